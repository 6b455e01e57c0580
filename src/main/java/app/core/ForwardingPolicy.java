/*
 * Wraps another BasePolicy, with mode choosing how calls are answered. In mode 0 it reports the
 * delegate's isApproximating, always reports contravariant approximation, and re-wraps a non-null
 * delegate projection with sorting tied to the item head's declaration. In any other mode the two
 * approximation flags come from the base class and projections pass straight through. filterSet,
 * isEmpty and prepareType forward to the delegate in every mode.
 */
package app.core;

public final class ForwardingPolicy extends BasePolicy
{
    public final BasePolicy delegate;
    public final int mode;

    public ForwardingPolicy(final BasePolicy delegate, int mode) {
        super();
        this.mode = mode;
        this.delegate = delegate;
    }

    @Override
    public boolean isApproximating() {
        switch (mode) {
            default: {
                return super.isApproximating();
            }
            case 0: {
                return this.delegate.isApproximating();
            }
        }
    }

    @Override
    public boolean isContravariantApproximating() {
        switch (mode) {
            default: {
                return super.isContravariantApproximating();
            }
            case 0: {
                return true;
            }
        }
    }

    @Override
    public final ItemSet3 filterSet(final ItemSet3 set3) {
        switch (mode) {
            default: {
                return this.delegate.filterSet(set3);
            }
            case 0: {
                return this.delegate.filterSet(set3);
            }
        }
    }

    @Override
    public final Projection project(final ItemType item) {
        switch (mode) {
            default: {
                return this.delegate.project(item);
            }
            case 0: {
                final Projection queryModifiers = this.delegate.project(item);
                Projection wrapWithSorting = null;
                // A null delegate projection stays null and is not wrapped.
                if (queryModifiers != null) {
                    final Configurable declaration = item.head().declaration();
                    // The declaration is passed only when it is a SourceTypeInfo; any other
                    // declaration becomes null.
                    wrapWithSorting = CommentUiHelpers.wrapWithSorting(queryModifiers, (SourceTypeInfo)((declaration instanceof SourceTypeInfo) ? declaration : null));
                }
                return wrapWithSorting;
            }
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (mode) {
            default: {
                return this.delegate.isEmpty();
            }
            case 0: {
                return this.delegate.isEmpty();
            }
        }
    }

    @Override
    public final ItemType prepareType(final int n, final ItemType item) {
        switch (mode) {
            default: {
                return this.delegate.prepareType(n, item);
            }
            case 0: {
                return this.delegate.prepareType(n, item);
            }
        }
    }
}
