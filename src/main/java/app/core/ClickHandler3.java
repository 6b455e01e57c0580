/*
 * A one-argument click lambda chosen by caseIndex. Case 0 ignores the click and returns a new
 * DisposeCallback built from 2 and the state. Any other index runs the state's onAvailable
 * callback, but only when its availability reports available, and then returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ClickHandler3 extends kotlin.jvm.internal.Lambda implements Function1 {
    public final int caseIndex;
    public final PurchaseAvailableState state;

    public ClickHandler3(PurchaseAvailableState purchaseAvailableState, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = purchaseAvailableState;
    }

    @Override
    public final Object invoke(Object click) {
        switch (this.caseIndex) {
            case 0:
                return new DisposeCallback(2, this.state);
            default:
                PurchaseAvailableState purchaseAvailableState = this.state;
                if (purchaseAvailableState.availability.available) {
                    purchaseAvailableState.onAvailable.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
