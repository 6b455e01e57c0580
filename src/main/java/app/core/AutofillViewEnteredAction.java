/*
 * Tells the Android autofill framework that the user entered a virtual view, taking that view's
 * bounds as four numbers when the lambda is invoked. The PendingAutofill supplies both the host
 * view and the holder of the AutofillManager.
 */
package app.core;

import kotlin.jvm.functions.Function4;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillViewEnteredAction extends Lambda implements Function4 {
    public final PendingAutofill this$0;
    public final int $viewId;

    public AutofillViewEnteredAction(PendingAutofill pendingAutofill, int i) {
        super(4);
        this.this$0 = pendingAutofill;
        this.$viewId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The four boxed arguments are used in Rect's left, top, right, bottom order; for example
        // (0, 10, 100, 60) gives a rectangle 100 wide and 50 high.
        int i = ((Number) obj).intValue();
        int i2 = ((Number) obj2).intValue();
        int i3 = ((Number) obj3).intValue();
        int i4 = ((Number) obj4).intValue();
        PendingAutofill pendingAutofill = this.this$0;
        DelegatingHandler3 managerHolder = pendingAutofill.managerHolder;
        Rect rect = new Rect(i, i2, i3, i4);
        ((AutofillManager) managerHolder.delegate).notifyViewEntered(pendingAutofill.view, this.$viewId, rect);
        return Unit.INSTANCE;
    }
}
