/*
 * Builds a list section: invoked with a ListScope, it adds one composable item per entry of items,
 * each rendered by SectionItemContent with the stored layout flags, content function and state.
 * When config.enabled is set it appends one more element with default arguments, and it always
 * returns Unit, so it acts as a builder block run against the scope.
 */
package app.core;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SectionContent extends Lambda implements Function1 {
    public final ImmutableList items;
    public final NamedFlags config;
    public final boolean reverseLayout;
    public final Function1 itemContent;
    public final MutableState modifier;
    public final boolean enabled;
    public final boolean clickable;
    public final boolean showHeader;

    public SectionContent(ImmutableList chartItems, NamedFlags namedFlags, boolean reverseLayout, boolean showHeader, Function1 function1, MutableState enabledState, boolean enabled, boolean clickable) {
        // Arity 1 matches invoke, which takes the ListScope as its only argument.
        super(1);
        this.items = chartItems;
        this.config = namedFlags;
        this.reverseLayout = reverseLayout;
        this.showHeader = showHeader;
        this.itemContent = function1;
        this.modifier = enabledState;
        this.enabled = enabled;
        this.clickable = clickable;
    }

    @Override
    public final Object invoke(Object obj) {
        ListScope accessor0 = (ListScope) obj;
        ImmutableList itemList = this.items;
        int size = this.items.size();
        ListItemAccessor accessor = new ListItemAccessor(itemList, 5);
        Function1 composable = this.itemContent;
        MutableState modifier = this.modifier;
        boolean reverseLayout = this.reverseLayout;
        boolean showHeader = this.showHeader;
        boolean enabled = this.enabled;
        boolean clickable = this.clickable;
        // itemList is passed in two argument positions, so both refer to the same list instance
        // that supplies the item count.
        SectionItemContent function4 = new SectionItemContent(itemList, reverseLayout, showHeader, composable, modifier, enabled, clickable, itemList);
        // The count and the per-item accessor come from the same ImmutableList, so both see the same
        // entries.
        accessor0.items(size, null, accessor, new ComposableLambdaImpl(2039820996, true, function4));
        // When config.enabled is false nothing is added after the items.
        if (this.config.enabled) {
            PodcastUiHelpers2.invokeWithOptionalArg(accessor0, null, Defaults8.DEFAULT, 3);
        }
        return Unit.INSTANCE;
    }
}
