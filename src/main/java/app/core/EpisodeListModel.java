/*
 * Immutable model holding config, isFabHidden, fetchState, an optional state and currentFilter.
 * The constructor that takes seen1 is the deserialization path: each bit of seen1 tells whether a
 * field was present, absent fields get defaults, and a missing isFabHidden is derived from config.
 * copy$default rebuilds a model from a mask, and equals and hashCode cover all five fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;

public final class EpisodeListModel {

     public static final EpisodeSerializerProvider Companion;
    /**
     * Entry i pairs with bit 1 << i of seen1. Index 2 is FetchState's enum serializer, 3 is
     * state's and 4 is currentFilter's, and the first two entries are null.
     */
    public static final KSerializer[] childSerializers;

     public final EpisodeListModelConfig config;
     public final FilterType currentFilter;
     public final DefaultsHolder2 state;
     public final boolean isFabHidden;
     public final FetchState fetchState;
    static {
        EnumSerializer serializer;
        Companion = new EpisodeSerializerProvider();
        FetchState[] enumConstants = FetchState.values();
        // The enum serializer gets a serial name and every FetchState constant from values().
        serializer = new EnumSerializer("com.spotify.s4c_kmp.episodelist.domain.FetchState", enumConstants);
        childSerializers = new KSerializer[]{null, null, serializer, DefaultsHolder2.Companion.serializer(), FilterType.Companion.serializer()};    }

    public EpisodeListModel(int seen1, EpisodeListModelConfig config, boolean isFabHidden, FetchState fetchState, DefaultsHolder2 state, FilterType currentFilter) {
        super();
        // Bit 1 is config, the only field without a default, so its absence is reported through
        // throwMissingFieldException.
        if ((seen1 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 1, EpisodeSerializer.INSTANCE.e());
            // If throwMissingFieldException returns, throw null raises NullPointerException, so
            // construction never continues without config.
            throw null;
        }
        this.config = config;
        // Worked example: with seen1 equal to 1, isFabHidden becomes !config.showFab, fetchState
        // is Loading, state is null and currentFilter is FILTER_TYPE_UNSPECIFIED.
        if ((seen1 & 2) == 0) {
            this.isFabHidden = !config.showFab;
        } else {
            this.isFabHidden = isFabHidden;
        }
        if ((seen1 & 4) == 0) {
            this.fetchState = FetchState.Loading;
        } else {
            this.fetchState = fetchState;
        }
        if ((seen1 & 8) == 0) {
            this.state = null;
        } else {
            this.state = state;
        }
        if ((seen1 & 16) == 0) {
            this.currentFilter = FilterType.FILTER_TYPE_UNSPECIFIED;
        } else {
            this.currentFilter = currentFilter;
        }
    }

    /**
     * In i, bit 4 keeps the original fetchState, bit 8 keeps the original state and bit 16 keeps the
     * original currentFilter. config and isFabHidden are always copied.
     */
    public static EpisodeListModel copy$default(EpisodeListModel episodeListModel, FetchState fetchState, DefaultsHolder2 state, FilterType currentFilter, int i) {
        EpisodeListModelConfig config = episodeListModel.config;
        boolean isFabHidden = episodeListModel.isFabHidden;
        if ((i & 4) != 0) {
            fetchState = episodeListModel.fetchState;
        }
        if ((i & 8) != 0) {
            state = episodeListModel.state;
        }
        if ((i & 16) != 0) {
            currentFilter = episodeListModel.currentFilter;
        }
        // For example, a mask of 28 sets the 4, 8 and 16 bits, so every field is kept and the copy
        // equals the original.
        return new EpisodeListModel(config, isFabHidden, fetchState, state, currentFilter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpisodeListModel)) {
            return false;
        }
        EpisodeListModelConfig otherConfig = ((EpisodeListModel) other).config;
        if (!Intrinsics.areEqual(this.config, otherConfig)) {
            return false;
        }
        if (isFabHidden != ((EpisodeListModel) other).isFabHidden) {
            return false;
        }
        // fetchState and currentFilter are enums and are compared by identity. state may be null,
        // so it goes through Intrinsics.areEqual.
        if (this.fetchState != ((EpisodeListModel) other).fetchState) {
            return false;
        }
        if (!Intrinsics.areEqual(this.state, ((EpisodeListModel) other).state)) {
            return false;
        }
        return this.currentFilter == ((EpisodeListModel) other).currentFilter;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplied sum over config, isFabHidden, fetchState, state and currentFilter, in
        // that order. The boolean contributes 1231 or 1237, as Boolean.hashCode does, and a null
        // state contributes 0. A null config, fetchState or currentFilter throws here.
        int hashCode = this.config.hashCode() * 31;
        int j = isFabHidden ? 1231 : 1237;
        return this.currentFilter.hashCode() + ((((this.fetchState.hashCode() + ((hashCode + j) * 31)) * 31)
                + (this.state == null ? 0 : this.state.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "EpisodeListModel(config=" + this.config + ", isFabHidden=" + this.isFabHidden + ", fetchState=" + this.fetchState + ", state=" + this.state + ", currentFilter=" + this.currentFilter + ")";
    }

    /**
     * Unlike the seen1 constructor, this one applies no defaults and no checks.
     */
    public EpisodeListModel(EpisodeListModelConfig config, boolean isFabHidden, FetchState fetchState, DefaultsHolder2 state, FilterType currentFilter) {
        super();
        this.config = config;
        this.isFabHidden = isFabHidden;
        this.fetchState = fetchState;
        this.state = state;
        this.currentFilter = currentFilter;
    }
}
