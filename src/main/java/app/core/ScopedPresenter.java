/*
 * Presenter built from a parent scope and a class mapping whose getPresentation returns
 * Presentations.DEFAULT for every variant value.
 */
package app.core;

public final class ScopedPresenter extends BasePresenter {
    public final int variant;

    public ScopedPresenter(ParentScope t, MutableClassMapping fo, int i) {
        this.variant = i;
        super(t, fo);
    }

    @Override
    public final Presentation getPresentation() {
        switch (this.variant) {
            case 0:
                return Presentations.DEFAULT;
            default:
                return Presentations.DEFAULT;
        }
    }
}
