/*
 * Immutable value holding a component's label, leading and trailing slots, enabled flag, style,
 * sizing, accessory, tag set and tooltip, compared by value. copy$default builds a new instance
 * from an existing one, taking some fields from its arguments and the rest from the source as a
 * bit mask selects. equals and hashCode both cover all nine fields in the same order, so instances
 * that compare equal also hash alike.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Set;

public final class ComponentState {
    public final VariantHandler accessory;
    public final Boolean enabled;
    public final String label;
    public final CommentDetails leading;
    public final PollDeleted sizing;
    public final ComponentStyle style;
    public final Set tags;
    public final ParcelableSlot trailing;
    public final String tooltip;

    /**
     * Stores every argument as given; label must be non-null for hashCode, which dereferences it
     * directly, while the other fields are null-checked or handed on there.
     */
    public ComponentState(String str, CommentDetails commentDetails, ParcelableSlot parcelableSlot, Boolean bool, ComponentStyle componentStyle, PollDeleted pollDeleted, VariantHandler variantHandler, Set tags, String str2) {
        this.label = str;
        this.leading = commentDetails;
        this.trailing = parcelableSlot;
        this.enabled = bool;
        this.style = componentStyle;
        this.sizing = pollDeleted;
        this.accessory = variantHandler;
        this.tags = tags;
        this.tooltip = str2;
    }

    /**
     * Each set mask bit drops the matching argument and keeps the source's field: 2 leading, 4
     * trailing, 8 enabled, 16 style, 32 sizing, 256 tooltip. Label and tags always come from the
     * source. For example, mask 2 | 256 with a new style keeps the source's leading and tooltip
     * but takes style, trailing, enabled and sizing from the arguments.
     */
    public static ComponentState copy$default(ComponentState componentState, CommentDetails commentDetails, ParcelableSlot parcelableSlot, Boolean bool, ComponentStyle componentStyle, PollDeleted pollDeleted, String str, int i) {
        String label = componentState.label;
        if ((i & 2) != 0) {
            commentDetails = componentState.leading;
        }
        CommentDetails commentDetails2 = commentDetails;
        if ((i & 4) != 0) {
            parcelableSlot = componentState.trailing;
        }
        ParcelableSlot parcelableSlot2 = parcelableSlot;
        if ((i & 8) != 0) {
            bool = componentState.enabled;
        }
        Boolean bool2 = bool;
        if ((i & 16) != 0) {
            componentStyle = componentState.style;
        }
        ComponentStyle componentStyle2 = componentStyle;
        if ((i & 32) != 0) {
            pollDeleted = componentState.sizing;
        }
        PollDeleted pollDeleted2 = pollDeleted;
        VariantHandler variantHandler = (i & 64) != 0 ? componentState.accessory : null;
        Set tags = componentState.tags;
        if ((i & 256) != 0) {
            str = componentState.tooltip;
        }
        componentState.getClass();
        return new ComponentState(label, commentDetails2, parcelableSlot2, bool2, componentStyle2, pollDeleted2, variantHandler, tags, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComponentState)) {
            return false;
        }
        ComponentState componentState = (ComponentState) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal; the chain stops at
        // the first field that differs.
        return Intrinsics.areEqual(this.label, componentState.label) && Intrinsics.areEqual(this.leading, componentState.leading) && Intrinsics.areEqual(this.trailing, componentState.trailing) && Intrinsics.areEqual(this.enabled, componentState.enabled) && Intrinsics.areEqual(this.style, componentState.style) && Intrinsics.areEqual(this.sizing, componentState.sizing) && Intrinsics.areEqual(this.accessory, componentState.accessory) && Intrinsics.areEqual(this.tags, componentState.tags) && Intrinsics.areEqual(this.tooltip, componentState.tooltip);
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain: each step adds the next field's hash, or 0 when that field
        // is null, then multiplies by 31.
        int hashCode = this.label.hashCode() * 31;
        CommentDetails commentDetails = this.leading;
        int hashCode2 = (hashCode + (commentDetails == null ? 0 : commentDetails.hashCode())) * 31;
        ParcelableSlot parcelableSlot = this.trailing;
        int hashCode3 = (hashCode2 + (parcelableSlot == null ? 0 : parcelableSlot.hashCode())) * 31;
        Boolean bool = this.enabled;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        ComponentStyle componentStyle = this.style;
        int hashCode5 = (hashCode4 + (componentStyle == null ? 0 : componentStyle.hashCode())) * 31;
        PollDeleted pollDeleted = this.sizing;
        int hashCode6 = (hashCode5 + (pollDeleted == null ? 0 : pollDeleted.hashCode())) * 31;
        VariantHandler variantHandler = this.accessory;
        // Tags are folded in through HashHelpers.mixObject, and the tooltip hash is added last
        // without a further multiply.
        int h = HashHelpers.mixObject((hashCode6 + (variantHandler == null ? 0 : variantHandler.hashCode())) * 31, 31, this.tags);
        String str = this.tooltip;
        return h + (str != null ? str.hashCode() : 0);
    }
}
