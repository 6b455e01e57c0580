/*
 * Zero-argument function that reads the title of the state's current ShowItem and wraps it with
 * the item context. Variants 0 to 3 produce TextContent, and any other variant produces
 * PodcastEpisodeRepository. Both constructors set the same three fields and differ only in
 * parameter order.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextProvider extends Lambda implements Function0 {
    public final int variant;
    public final ItemContext $$this$rememberSaveable;
    public final ShowProgressState $showProgressState;

    public TextProvider(ItemContext context, ShowProgressState showProgressState, int variant) {
        super(0);
        this.variant = variant;
        this.$$this$rememberSaveable = context;
        this.$showProgressState = showProgressState;
    }

    public TextProvider(ShowProgressState showProgressState, ItemContext context, int variant) {
        super(0);
        this.variant = variant;
        this.$showProgressState = showProgressState;
        this.$$this$rememberSaveable = context;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // The item is read when invoke runs, not at construction, so the title always
                // reflects the current state.
                ShowItem showItem = this.$showProgressState.getItem();
                String title = showItem != null ? showItem.getTitle() : null;
                // A missing item or a null title both become the empty string, so the wrapper
                // always receives a non-null title.
                if (title == null) {
                    title = "";
                }
                return new TextContent(title, this.$$this$rememberSaveable);
            case 1:
                ShowItem showItem2 = this.$showProgressState.getItem();
                String title2 = showItem2 != null ? showItem2.getTitle() : null;
                if (title2 == null) {
                    title2 = "";
                }
                return new TextContent(title2, this.$$this$rememberSaveable);
            case 2:
                ShowItem showItem3 = this.$showProgressState.getItem();
                String title3 = showItem3 != null ? showItem3.getTitle() : null;
                if (title3 == null) {
                    title3 = "";
                }
                return new TextContent(title3, this.$$this$rememberSaveable);
            case 3:
                ShowItem showItem4 = this.$showProgressState.getItem();
                String title4 = showItem4 != null ? showItem4.getTitle() : null;
                if (title4 == null) {
                    title4 = "";
                }
                return new TextContent(title4, this.$$this$rememberSaveable);
            // Default covers every other variant value, negative numbers and values above 3 alike.
            default:
                ShowItem showItem5 = this.$showProgressState.getItem();
                String title5 = showItem5 != null ? showItem5.getTitle() : null;
                if (title5 == null) {
                    title5 = "";
                }
                return new PodcastEpisodeRepository(title5, this.$$this$rememberSaveable);
        }
    }
}
