/*
 * Immutable bundle of an item's text, flags, kind, layout, source and tags, with value equality
 * over every constructor field. The constructor derives hidden from locked and pinned.
 * copy$default builds a modified copy controlled by a bit mask, and equals and hashCode walk the
 * fields in the same order.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ItemConfig {
    public final boolean compact;
    public final String description;
    public final boolean dismissible;
    public final boolean enabled;
    public final boolean expanded;
    public final boolean focusable;
    public final boolean hidden;
    public final boolean locked;
    public final PlaceholderMarker4 kind;
    public final Tag4 layout;
    public final String key;
    public final String label;
    public final String name;
    public final boolean pinned;
    public final boolean raised;
    public final boolean selected;
    public final SlotMarker source;
    public final String subtitle;
    public final Set tags;
    public final String title;
    public final String tooltip;
    public final boolean visible;

    public ItemConfig(String key, String name, String title, String subtitle, String description, PlaceholderMarker4 kind, boolean enabled, boolean visible, SlotMarker source, boolean locked, boolean pinned, Tag4 layout, boolean expanded, boolean selected, boolean compact, String label, boolean raised, boolean focusable, Set tags, boolean dismissible, String tooltip) {
        this.key = key;
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.source = source;
        this.locked = locked;
        this.pinned = pinned;
        this.layout = layout;
        this.expanded = expanded;
        this.selected = selected;
        this.compact = compact;
        this.label = label;
        this.raised = raised;
        this.focusable = focusable;
        this.tags = tags;
        this.dismissible = dismissible;
        this.tooltip = tooltip;
        // hidden is true when the item is locked or pinned; for example, locked=false and
        // pinned=true gives hidden=true. It is never taken as an argument, so every copy
        // recomputes it from the copied flags.
        this.hidden = locked || pinned;
    }

    // Each set bit in mask keeps the item's own value instead of the argument.
    public static ItemConfig copy$default(ItemConfig itemConfig, PlaceholderMarker4 kind, boolean enabled, boolean visible, SlotMarker source, Tag4 layout, boolean expanded, String label, boolean raised, boolean focusable, int mask) {
        // key, name, title, subtitle and description always come from the source item; only the
        // fields tested against a mask bit below can change.
        String key = itemConfig.key;
        String name = itemConfig.name;
        String title = itemConfig.title;
        String subtitle = itemConfig.subtitle;
        String description = itemConfig.description;
        // The bits used are 0x20 kind, 0x40 enabled, 0x80 visible, 0x100 source, 0x800 layout,
        // 0x1000 expanded, 0x4000 compact, 0x8000 label, 0x10000 raised and 0x20000 focusable. For
        // mask 0xC0, the copy keeps enabled and visible and takes kind, source, layout, expanded,
        // label, raised and focusable from the arguments.
        PlaceholderMarker4 newKind = (mask & 0x20) != 0 ? itemConfig.kind : kind;
        boolean newEnabled = (mask & 0x40) != 0 ? itemConfig.enabled : enabled;
        boolean newVisible = (mask & 0x80) != 0 ? itemConfig.visible : visible;
        SlotMarker newSource = (mask & 0x100) != 0 ? itemConfig.source : source;
        // locked and pinned are copied as they are, so hidden comes out the same in the copy.
        boolean locked = itemConfig.locked;
        boolean pinned = itemConfig.pinned;
        Tag4 newLayout = (mask & 0x800) != 0 ? itemConfig.layout : layout;
        boolean newExpanded = (mask & 0x1000) != 0 ? itemConfig.expanded : expanded;
        boolean selected = itemConfig.selected;
        // There is no compact argument: with bit 0x4000 clear the copy gets false, and with it set
        // the copy keeps the original value.
        boolean newCompact = (mask & 0x4000) != 0 ? itemConfig.compact : false;
        String newLabel = (mask & 0x8000) != 0 ? itemConfig.label : label;
        boolean newRaised = (mask & 0x10000) != 0 ? itemConfig.raised : raised;
        boolean newFocusable = (mask & 0x20000) != 0 ? itemConfig.focusable : focusable;
        // tags, selected, dismissible and tooltip are always carried over, and the same Set
        // instance is shared with the copy.
        Set tags = itemConfig.tags;
        boolean dismissible = itemConfig.dismissible;
        String tooltip = itemConfig.tooltip;
        return new ItemConfig(key, name, title, subtitle, description, newKind, newEnabled, newVisible, newSource, locked, pinned, newLayout, newExpanded, selected, newCompact, newLabel, newRaised, newFocusable, tags, dismissible, tooltip);
    }

    /**
     * Compares fields in constructor order and returns false at the first mismatch; hidden is not
     * compared because it follows from locked and pinned.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ItemConfig)) {
            return false;
        }
        // Object fields go through Intrinsics.areEqual, so two nulls count as equal.
        if(!Intrinsics.areEqual(this.key, ((ItemConfig)other).key)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.name, ((ItemConfig)other).name)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.title, ((ItemConfig)other).title)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.subtitle, ((ItemConfig)other).subtitle)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.description, ((ItemConfig)other).description)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.kind, ((ItemConfig)other).kind)) {
            return false;
        }
        if(this.enabled != ((ItemConfig)other).enabled) {
            return false;
        }
        if(this.visible != ((ItemConfig)other).visible) {
            return false;
        }
        if(!Intrinsics.areEqual(this.source, ((ItemConfig)other).source)) {
            return false;
        }
        if(this.locked != ((ItemConfig)other).locked) {
            return false;
        }
        if(this.pinned != ((ItemConfig)other).pinned) {
            return false;
        }
        if(!Intrinsics.areEqual(this.layout, ((ItemConfig)other).layout)) {
            return false;
        }
        if(this.expanded != ((ItemConfig)other).expanded) {
            return false;
        }
        if(this.selected != ((ItemConfig)other).selected) {
            return false;
        }
        if(this.compact != ((ItemConfig)other).compact) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, ((ItemConfig)other).label)) {
            return false;
        }
        if(this.raised != ((ItemConfig)other).raised) {
            return false;
        }
        return this.focusable == ((ItemConfig)other).focusable ? Intrinsics.areEqual(this.tags, ((ItemConfig)other).tags) && this.dismissible == ((ItemConfig)other).dismissible && Intrinsics.areEqual(this.tooltip, ((ItemConfig)other).tooltip) : false;
    }

    /**
     * Uses a 31-multiplier chain that matches equals, again leaving out hidden. title, source,
     * layout and label add 0 when null, while key, kind and tooltip are dereferenced directly and
     * must be non-null.
     */
    @Override
    public final int hashCode() {
        int keyHash = key.hashCode() * 31;
        // MiscHelpers.hashString receives the running hash and 31, which continues the chain for
        // name, subtitle and description.
        int nameHash = MiscHelpers.hashString(name, keyHash, 31);
        int absent = 0;
        String title = this.title;
        int titleHash = (nameHash + (title == null ? 0 : title.hashCode())) * 31;
        int subtitleHash = MiscHelpers.hashString(subtitle, titleHash, 31);
        int descriptionHash = MiscHelpers.hashString(this.description, subtitleHash, 31);
        int kindHash = (kind.hashCode() + descriptionHash) * 31;
        int enabledHash = (SharedHelpers2.hashBoolean(enabled) + kindHash) * 31;
        int visibleHash = (SharedHelpers2.hashBoolean(this.visible) + enabledHash) * 31;
        SlotMarker source = this.source;
        int sourceHash = (visibleHash + (source == null ? 0 : source.hashCode())) * 31;
        int lockedHash = (SharedHelpers2.hashBoolean(locked) + sourceHash) * 31;
        int pinnedHash = (SharedHelpers2.hashBoolean(pinned) + lockedHash) * 31;
        Tag4 layout = this.layout;
        int layoutHash = (pinnedHash + (layout == null ? 0 : layout.hashCode())) * 31;
        int expandedHash = (SharedHelpers2.hashBoolean(expanded) + layoutHash) * 31;
        int selectedHash = (SharedHelpers2.hashBoolean(selected) + expandedHash) * 31;
        int compactHash = (SharedHelpers2.hashBoolean(compact) + selectedHash) * 31;
        String label = this.label;
        int labelHash = (compactHash + (label != null ? label.hashCode() : absent)) * 31;
        int raisedHash = (SharedHelpers2.hashBoolean(raised) + labelHash) * 31;
        // tags are mixed in through HashHelpers.mixObject after focusable's flag has been folded
        // in.
        int tagsHash = HashHelpers.mixObject((SharedHelpers2.hashBoolean(focusable) + raisedHash) * 31, 31, tags);
        int dismissibleHash = (SharedHelpers2.hashBoolean(dismissible) + tagsHash) * 31;
        // tooltip's hash is added last, without a trailing multiply, which ends the chain.
        return tooltip.hashCode() + dismissibleHash;
    }
}
