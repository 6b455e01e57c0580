package app.core;

import io.reactivex.rxjava3.core.Scheduler;

/**
 * Builds one of three service objects from four suppliers. Each invoke calls all four suppliers
 * again, so nothing is cached here.
 */
public final class FactoryFunction extends LambdaBase implements Action2 {
    public final int kind;
    public final LambdaBase third;
    public final LambdaBase owner;
    public final LambdaBase fourth;
    public final LambdaBase first;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Suppliers feed parameters in the order first, owner, third, fourth. Swapping a
                // field gives a ClassCastException at run time.
                return new ServiceClient((Retrofit2) ((Action2) this.first).invoke(), (ApiProvider2) ((Action2) this.owner).invoke(), (ServiceApiWrapper) ((Action2) this.third).invoke(), (DataSink) ((Action2) this.fourth).invoke());
            case 1:
                // Kind 1 builds Analytics. Every kind other than 0 and 1 builds ServiceApiHolder.
                return new Analytics((AdRequestConfig) ((Action2) this.first).invoke(), (Retrofit2) ((Action2) this.owner).invoke(), (Scheduler) ((Action2) this.third).invoke(), (ApiProvider2) ((Action2) this.fourth).invoke());
            default:
                return new ServiceApiHolder((Retrofit2) ((Action2) this.first).invoke(), (ApiProvider2) ((Action2) this.owner).invoke(), (ServiceApiWrapper) ((Action2) this.third).invoke(), (DataSink) ((Action2) this.fourth).invoke());
        }
    }

    /**
     * All branches assign the fields the same way. Each argument must be a LambdaBase or the cast
     * throws ClassCastException. The kind is stored without checking.
     */
    public FactoryFunction(Action2 action2, Action2 action22, Action2 action23, Action2 action24, int i) {
        super(0);
        this.kind = i;
        switch (i) {
            case 1:
                this.first = (LambdaBase) action2;
                this.owner = (LambdaBase) action22;
                this.third = (LambdaBase) action23;
                this.fourth = (LambdaBase) action24;
                return;
            case 2:
                this.first = (LambdaBase) action2;
                this.owner = (LambdaBase) action22;
                this.third = (LambdaBase) action23;
                this.fourth = (LambdaBase) action24;
                return;
            default:
                this.first = (LambdaBase) action2;
                this.owner = (LambdaBase) action22;
                this.third = (LambdaBase) action23;
                this.fourth = (LambdaBase) action24;
                return;
        }
    }
}
