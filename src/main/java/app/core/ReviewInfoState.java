/*
 * Holds a preference source and the flag key "show_review_info_bottom_sheet", derived from
 * FlagKey.DEFAULT.
 */
package app.core;

public final class ReviewInfoState {

    public static final FlagKey REVIEW_INFO_KEY = FlagKey.DEFAULT.key("show_review_info_bottom_sheet");
    public final Source2 preferences;

    public ReviewInfoState(Source2 source2) {
        this.preferences = source2;
    }
}
