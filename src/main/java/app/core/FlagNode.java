/*
 * Wraps a SimpleKotlinType and reports nullability from variant: 0 means not nullable and any
 * other value means nullable.
 */
package app.core;

public final class FlagNode extends DelegatingKotlinType {
    public final int variant;

    public FlagNode(SimpleKotlinType delegate, int variant) {
        super(delegate);
        this.variant = variant;
    }

    @Override
    public final boolean isMarkedNullable() {
        switch (this.variant) {
            case 0:
                return false;
            default:
                return true;
        }
    }

    @Override
    public final DelegatingWrapper rewrap(SimpleKotlinType delegate) {
        // Normalises variant to 0 or 1 while keeping the same nullability; variant 5 rewraps as 1.
        switch (this.variant) {
            case 0:
                return new FlagNode(delegate, 0);
            default:
                return new FlagNode(delegate, 1);
        }
    }
}
