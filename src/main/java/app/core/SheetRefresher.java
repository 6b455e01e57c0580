/*
 * Asks the sheet's dispatcher to dispatch code 2 when the sheet is attached, or when it is
 * detached but pending. Otherwise it does nothing.
 */
package app.core;

public final class SheetRefresher {
    public final Sheet target;

    public SheetRefresher(Sheet sheet) {
        this.target = sheet;
    }

    public final void refresh() {
        boolean canRefresh;
        if (target.attached) {
            // fails fast when no behavior is set
            target.behavior.getClass();
            canRefresh = true;
        } else {
            canRefresh = target.pending;
        }
        if (!canRefresh) {
            return;
        }
        target.dispatcher.dispatch(2);
    }
}
