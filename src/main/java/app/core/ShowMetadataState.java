/*
 * Event that holds two nullable maps and a nullable show metadata response. Equality and hashing
 * accept null in each of the three fields. The second constructor takes a bitmask that nulls out
 * chosen arguments before delegating to the first. Tags are stored from the first map, attributes
 * from the second, and metadata from the response.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.s4p.showmanagementrepository.model.ShowMetadataResponse;

import java.util.Map;
import kotlin.collections.builders.MapBuilder;

/**
 * Immutable state event; all three fields are final and set only in the constructor.
 */
public final class ShowMetadataState extends InteractEvent {
    /**
     * Second map argument, which may be null; it is compared and hashed after tags.
     */
    public final Map attributes;
    public final ShowMetadataResponse metadata;
    public final Map tags;

    public ShowMetadataState(Map map, Map map2, ShowMetadataResponse showMetadataResponse) {
        // The argument order (tags, attributes, metadata) differs from the field declaration
        // order.
        this.tags = map;
        this.attributes = map2;
        this.metadata = showMetadataResponse;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowMetadataState)) {
            return false;
        }
        ShowMetadataState showMetadataState = (ShowMetadataState) obj;
        // Null-tolerant comparison, so two states with all fields null are equal.
        return Intrinsics.areEqual(this.tags, showMetadataState.tags)
                && Intrinsics.areEqual(this.attributes, showMetadataState.attributes)
                && Intrinsics.areEqual(this.metadata, showMetadataState.metadata);
    }

    @Override
    public final int hashCode() {
        // Each null field counts as 0, following the 31-multiplier pattern in the same order as
        // equals.
        Map map = this.tags;
        int hashCode = (map == null ? 0 : map.hashCode()) * 31;
        Map map2 = this.attributes;
        int hashCode2 = (hashCode + (map2 == null ? 0 : map2.hashCode())) * 31;
        ShowMetadataResponse showMetadataResponse = this.metadata;
        return hashCode2 + (showMetadataResponse != null ? showMetadataResponse.hashCode() : 0);
    }

    /**
     * Each set bit replaces one argument with null: bit 1 clears tags, bit 2 clears attributes,
     * and bit 4 clears metadata. For example, i = 3 keeps only the metadata.
     */
    public ShowMetadataState(
            MapBuilder mapBuilder,
            MapBuilder mapBuilder2,
            ShowMetadataResponse showMetadataResponse,
            int i) {
        // MapBuilder arguments are stored as they are, as plain Map values.
        this(
                (i & 1) != 0 ? null : mapBuilder,
                (i & 2) != 0 ? null : mapBuilder2,
                (i & 4) != 0 ? null : showMetadataResponse);
    }
}
