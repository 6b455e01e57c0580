/*
 * Dismisses the presenter's dialog, reading it from the presenter at each dismiss call.
 */
package app.core;

public final class PresenterDismisser {
    public final DialogPresenter presenter;

    public PresenterDismisser(DialogPresenter presenter) {
        this.presenter = presenter;
    }

    public final void dismiss() {
        this.presenter.dialog.dismiss();
    }
}
