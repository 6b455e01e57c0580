/*
 * Lists the places an impression can come from. Each is paired with an optional drawable plus
 * title and subtitle string resources for a bottom sheet.
 */
package app.core;

import fm.anchor.android.R;

public enum ImpressionSource {
    CHAPTERS(R.drawable.bottom_sheet_source_image_chapters, R.string.impression_source_chapters_title, R.string.impression_source_chapters_subtitle),
    CLIPS(R.drawable.bottom_sheet_source_image_clips, R.string.impression_source_clips_title, R.string.impression_source_clips_subtitle),
    EPISODES(R.drawable.bottom_sheet_source_image_episodes, R.string.impression_source_episodes_title, R.string.impression_source_episodes_subtitle),
    HOME(R.drawable.bottom_sheet_source_image_home, R.string.impression_source_home_title, R.string.impression_source_home_subtitle),
    LIBRARY(R.drawable.bottom_sheet_source_image_library, R.string.impression_source_library_title, R.string.impression_source_library_subtitle),
    SEARCH(R.drawable.bottom_sheet_source_image_search, R.string.impression_source_search_title, R.string.impression_source_search_subtitle),
    SHOW(R.drawable.bottom_sheet_source_image_show, R.string.impression_source_show_title, R.string.impression_source_show_subtitle),
    /**
     * OTHER has no image, so its icon is null and callers must handle a missing drawable.
     */
    OTHER(null, R.string.impression_source_other_title, R.string.impression_source_other_subtitle);
    
    /**
     * The icon is a boxed Integer so that a missing icon can be null. The two text resource ids
     * are plain ints.
     */
    public final Integer icon;
    public final int subtitleRes;
    public final int titleRes;

    /**
     * The arguments come in the order icon, title, subtitle, while the fields are declared
     * subtitle before title.
     */
    private ImpressionSource(Integer icon, int titleRes, int subtitleRes) {
        this.icon = icon;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }
}
