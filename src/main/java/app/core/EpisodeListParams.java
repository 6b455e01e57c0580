package app.core;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value class: equals compares all eight fields, and hashCode must combine the same fields to stay
 * consistent with it.
 */
public final class EpisodeListParams implements EpisodeListParamsBase {
    public final boolean components6;
    public final boolean counters;
    public final int hexBgColor;
    public final boolean fallbackImg;
    public final int iconShapeColor;
    public final String cardWidgetModel;

    public final String matchServerJsonPath2;

    public final String description;

    /**
     * The constructor's argument order differs from the field declaration order, so callers must
     * follow the parameter list.
     */
    public EpisodeListParams(String matchServerJsonPath2, String description, String cardWidgetModel, boolean components6, boolean counters, int hexBgColor, int iconShapeColor, boolean fallbackImg) {
        this.matchServerJsonPath2 = matchServerJsonPath2;
        this.description = description;
        this.cardWidgetModel = cardWidgetModel;
        this.components6 = components6;
        this.counters = counters;
        this.hexBgColor = hexBgColor;
        this.iconShapeColor = iconShapeColor;
        this.fallbackImg = fallbackImg;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpisodeListParams)) {
            return false;
        }
        EpisodeListParams episodeListParams = (EpisodeListParams) obj;
        String a = episodeListParams.matchServerJsonPath2;
        if (!Intrinsics.areEqual(this.matchServerJsonPath2, a)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, episodeListParams.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cardWidgetModel, episodeListParams.cardWidgetModel)) {
            return false;
        }
        if (this.components6 != episodeListParams.components6) {
            return false;
        }
        if (this.counters != episodeListParams.counters) {
            return false;
        }
        if (this.hexBgColor != episodeListParams.hexBgColor) {
            return false;
        }
        if (this.iconShapeColor != episodeListParams.iconShapeColor) {
            return false;
        }
        return this.fallbackImg == episodeListParams.fallbackImg;
    }

    public final int hashCode() {
        // matchServerJsonPath2 must be non-null because hashCode dereferences it directly. The
        // fields are combined with factor 31, and booleans hash as 1231 or 1237, like
        // Boolean.hashCode.
        int hashCode = this.matchServerJsonPath2.hashCode() * 31;
        return ((((((((HashUtils.combine(this.cardWidgetModel, HashUtils.combine(this.description, hashCode, 31), 31) + (this.components6 ? 1231 : 1237)) * 31) + (this.counters ? 1231 : 1237)) * 31) + this.hexBgColor) * 31) + this.iconShapeColor) * 31) + (this.fallbackImg ? 1231 : 1237);
    }
}
