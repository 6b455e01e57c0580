/*
 * Builds one of three service objects on each invoke(), picking the type by kind and getting each
 * constructor argument from one of four stored Function0 suppliers. The suppliers are invoked
 * again on every call, in the order first, owner, third, fourth, so each invoke() creates a new
 * object. Kind 0 makes a ServiceClient, kind 1 an Analytics, and any other kind a
 * ServiceApiHolder.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import io.reactivex.rxjava3.core.Scheduler;

public final class FactoryFunction extends Lambda implements Function0 {
    public final int kind;
    public final Lambda third;
    /**
     * Supplies the second argument: a Retrofit2 for kind 1 and an ApiProvider2 otherwise.
     */
    public final Lambda owner;
    public final Lambda fourth;
    /**
     * Supplies the first argument: an AdRequestConfig for kind 1 and a Retrofit2 otherwise.
     */
    public final Lambda first;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each supplier's result is cast to the parameter type. A supplier that yields the
                // wrong type throws ClassCastException here, not at construction.
                return new ServiceClient((Retrofit2) ((Function0) this.first).invoke(), (ApiProvider2) ((Function0) this.owner).invoke(), (ServiceApiWrapper) ((Function0) this.third).invoke(), (DataSink) ((Function0) this.fourth).invoke());
            case 1:
                // Kind 1 maps the suppliers differently: third must yield a Scheduler and fourth
                // an ApiProvider2.
                return new Analytics((AdRequestConfig) ((Function0) this.first).invoke(), (Retrofit2) ((Function0) this.owner).invoke(), (Scheduler) ((Function0) this.third).invoke(), (ApiProvider2) ((Function0) this.fourth).invoke());
            default:
                // Uses the same argument types and order as kind 0.
                return new ServiceApiHolder((Retrofit2) ((Function0) this.first).invoke(), (ApiProvider2) ((Function0) this.owner).invoke(), (ServiceApiWrapper) ((Function0) this.third).invoke(), (DataSink) ((Function0) this.fourth).invoke());
        }
    }

    /**
     * All branches assign the fields the same way. Each argument must be a Lambda or the cast
     * throws ClassCastException. The kind is stored without checking.
     */
    public FactoryFunction(Function0 action2, Function0 action22, Function0 action23, Function0 action24, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.first = (Lambda) action2;
                this.owner = (Lambda) action22;
                this.third = (Lambda) action23;
                this.fourth = (Lambda) action24;
                return;
            case 2:
                this.first = (Lambda) action2;
                this.owner = (Lambda) action22;
                this.third = (Lambda) action23;
                this.fourth = (Lambda) action24;
                return;
            default:
                this.first = (Lambda) action2;
                this.owner = (Lambda) action22;
                this.third = (Lambda) action23;
                this.fourth = (Lambda) action24;
                return;
        }
    }
}
