/*
 * Holds two shared static HashMaps, which have no synchronization, and two fixed lists of font
 * resource ids: a two-element list and a one-element immutable list.
 */
package app.core;

import kotlin.collections.CollectionsKt;

import fm.anchor.android.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class FontResources {
    public static final HashMap fontCache = new HashMap();
    public static final HashMap fontFamilyCache = new HashMap();
    public static final List boldFontIds = CollectionsKt.listOf(new Integer[]{R.font.spotify_mix_ui_bold, R.font.spotify_mix_ui_title_bold});
    public static final List extraBoldFontIds = Collections.singletonList(Integer.valueOf(R.font.spotify_mix_ui_title_extrabold));
}
