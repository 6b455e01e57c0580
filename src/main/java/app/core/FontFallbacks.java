/*
 * Builds a static map once, at class initialisation, from four font resource ids to arrays of six
 * font names. The first name in each array matches the resource's own name. The other five give
 * script-specific faces for Arabic, Hebrew, Cyrillic, Greek and Devanagari at a matching weight.
 */
package app.core;

import kotlin.Pair;

import kotlin.collections.MapsKt;
import fm.anchor.android.R;

import java.util.HashMap;

public abstract class FontFallbacks {
    public static final HashMap fontFallbacks;

    static {
        Pair[] pairs = {new Pair(R.font.spotify_mix_ui_regular, new String[]{"spotify_mix_ui_regular", "circular_sp_arab_book", "circular_sp_hebr_book", "circular_sp_cyrl_book", "circular_sp_grek_book", "circular_sp_deva_book"}), new Pair(R.font.spotify_mix_ui_bold, new String[]{"spotify_mix_ui_bold", "circular_sp_arab_bold", "circular_sp_hebr_bold", "circular_sp_cyrl_bold", "circular_sp_grek_bold", "circular_sp_deva_bold"}), new Pair(R.font.spotify_mix_ui_title_bold, new String[]{"spotify_mix_ui_title_bold", "circular_sp_arab_bold", "circular_sp_hebr_bold", "circular_sp_cyrl_bold", "circular_sp_grek_bold", "circular_sp_deva_bold"}), new Pair(R.font.spotify_mix_ui_title_extrabold, new String[]{"spotify_mix_ui_title_extrabold", "circular_sp_arab_black", "circular_sp_hebr_black", "circular_sp_cyrl_black", "circular_sp_grek_black", "circular_sp_deva_black"})};
        // Capacity comes from MapsKt.mapCapacity for four entries, so inserting the four pairs
        // needs no resize.
        HashMap map = new HashMap<>(MapsKt.mapCapacity(4));
        // Pairs are added in array order; a repeated key would keep the later array.
        MapsKt.putAll(map, pairs);
        fontFallbacks = map;
    }
}
