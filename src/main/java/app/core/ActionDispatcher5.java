/*
 * Turns a click-style callback into a no-argument action. Each instance is bound to one index, and
 * when invoked it hands the callback the single event or option value that index selects, then
 * returns Unit. Most indices map to a shared singleton event, a few map to ViewMode or SortOption
 * constants, and a few build a fresh event object on every call. Several indices deliver the same
 * value: 11 and 12 both send SortOption.DATE, 17 and 18 both send CollapseClicked, and 25 and 26
 * both send a new ReloadRequest.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher5 extends Lambda implements Function0 {
    /**
     * Index fixed at construction that picks which value invoke() sends; any value without its own
     * case, such as 29 or -1, falls to the default branch.
     */
    public final int which;
    /**
     * Receives every event; only indices 19 and 20 check it for null before calling it.
     */
    public final Function1 callback;

    public ActionDispatcher5(Function1 callback, int which) {
        // Arity 0 matches Function0, since invoke() takes no arguments.
        super(0);
        this.which = which;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Each branch invokes the callback once and sets unit, so unit is assigned on every path
        // before the return.
        switch (this.which) {
            case 0:
                RetryClicked retry = RetryClicked.INSTANCE;
                this.callback.invoke(retry);
                unit = Unit.INSTANCE;
                break;
            case 1:
                OpenClicked open = OpenClicked.INSTANCE;
                this.callback.invoke(open);
                unit = Unit.INSTANCE;
                break;
            case 2:
                EditClicked edit = EditClicked.INSTANCE;
                this.callback.invoke(edit);
                unit = Unit.INSTANCE;
                break;
            case 3:
                DeleteClicked delete = DeleteClicked.INSTANCE;
                this.callback.invoke(delete);
                unit = Unit.INSTANCE;
                break;
            case 4:
                CopyClicked copy = CopyClicked.INSTANCE;
                this.callback.invoke(copy);
                unit = Unit.INSTANCE;
                break;
            case 5:
                // Indices 5, 7, 14 and 15 send ViewMode constants rather than click events.
                ViewMode compactMode = ViewMode.COMPACT;
                this.callback.invoke(compactMode);
                unit = Unit.INSTANCE;
                break;
            case 6:
                ShareClicked share = ShareClicked.INSTANCE;
                this.callback.invoke(share);
                unit = Unit.INSTANCE;
                break;
            case 7:
                ViewMode gridMode = ViewMode.GRID;
                this.callback.invoke(gridMode);
                unit = Unit.INSTANCE;
                break;
            case 8:
                SaveClicked save = SaveClicked.INSTANCE;
                this.callback.invoke(save);
                unit = Unit.INSTANCE;
                break;
            case 9:
                // Indices 9 to 13 send SortOption constants, and 11 and 12 both resolve to DATE.
                SortOption recentSort = SortOption.RECENT;
                this.callback.invoke(recentSort);
                unit = Unit.INSTANCE;
                break;
            case 10:
                SortOption nameSort = SortOption.NAME;
                this.callback.invoke(nameSort);
                unit = Unit.INSTANCE;
                break;
            case 14:
                ViewMode detailedMode = ViewMode.DETAILED;
                this.callback.invoke(detailedMode);
                unit = Unit.INSTANCE;
                break;
            case 15:
                ViewMode listMode = ViewMode.LIST;
                this.callback.invoke(listMode);
                unit = Unit.INSTANCE;
                break;
            case 16:
                ExpandClicked expand = ExpandClicked.INSTANCE;
                this.callback.invoke(expand);
                unit = Unit.INSTANCE;
                break;
            case 17:
                CollapseClicked collapse = CollapseClicked.INSTANCE;
                this.callback.invoke(collapse);
                unit = Unit.INSTANCE;
                break;
            case 18:
                CollapseClicked collapseAgain = CollapseClicked.INSTANCE;
                this.callback.invoke(collapseAgain);
                unit = Unit.INSTANCE;
                break;
            case 19:
                Function1 detailCallback;
                // Unlike most branches, this one skips the call when callback is null and still
                // returns Unit.
                if (this.callback != null) {
                    detailCallback = this.callback;
                    detailCallback.invoke(UiEvent.OnDetailClicked);
                }
                unit = Unit.INSTANCE;
                break;
            case 20:
                Function1 menuCallback;
                if (this.callback != null) {
                    menuCallback = this.callback;
                    menuCallback.invoke(UiEvent.ContextMenuClicked);
                }
                unit = Unit.INSTANCE;
                break;
            case 21:
                PlayClicked play = PlayClicked.INSTANCE;
                this.callback.invoke(play);
                unit = Unit.INSTANCE;
                break;
            case 22:
                // A new FollowToggled is created per invocation, always with false.
                FollowToggled follow = new FollowToggled(false);
                this.callback.invoke(follow);
                unit = Unit.INSTANCE;
                break;
            case 23:
                PauseClicked pause = PauseClicked.INSTANCE;
                this.callback.invoke(pause);
                unit = Unit.INSTANCE;
                break;
            case 24:
                MoreClicked more = MoreClicked.INSTANCE;
                this.callback.invoke(more);
                unit = Unit.INSTANCE;
                break;
            case 25:
                // A fresh ReloadRequest is built on each call, so two invocations never hand the
                // callback the same instance.
                ReloadRequest reload = new ReloadRequest();
                this.callback.invoke(reload);
                unit = Unit.INSTANCE;
                break;
            case 26:
                ReloadRequest reloadAgain = new ReloadRequest();
                this.callback.invoke(reloadAgain);
                unit = Unit.INSTANCE;
                break;
            case 27:
                LoadMoreRequest loadMore = LoadMoreRequest.INSTANCE;
                this.callback.invoke(loadMore);
                unit = Unit.INSTANCE;
                break;
            case 28:
                ConfirmClicked confirm = ConfirmClicked.INSTANCE;
                this.callback.invoke(confirm);
                unit = Unit.INSTANCE;
                break;
            // Java matches case labels regardless of their order, so cases 11, 12 and 13 below are
            // still reached directly; only indices with no label land here and send CancelClicked.
            default:
                CancelClicked cancel = CancelClicked.INSTANCE;
                this.callback.invoke(cancel);
                unit = Unit.INSTANCE;
                break;
            case 11:
                SortOption dateSort = SortOption.DATE;
                this.callback.invoke(dateSort);
                unit = Unit.INSTANCE;
                break;
            case 12:
                SortOption dateSortAgain = SortOption.DATE;
                this.callback.invoke(dateSortAgain);
                unit = Unit.INSTANCE;
                break;
            case 13:
                SortOption customSort = SortOption.CUSTOM;
                this.callback.invoke(customSort);
                unit = Unit.INSTANCE;
                break;
        }

        // The callback's own return value is discarded; Unit is returned for every index.
        return unit;
    }
}
