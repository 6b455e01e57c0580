/*
 * Resolves once, at class load, the layout alignments whose constant names are ALIGN_LEFT and
 * ALIGN_RIGHT and exposes them as ALIGN_START and ALIGN_END. Matching by name() finds constants
 * the public enum API does not list; if a name is absent, that field stays ALIGN_NORMAL.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.text.Layout;

public abstract class AlignmentUtils {
    public static final Layout.Alignment ALIGN_START;
    public static final Layout.Alignment ALIGN_END;

    static {
        Layout.Alignment start = Layout.Alignment.ALIGN_NORMAL;
        Layout.Alignment end = Layout.Alignment.ALIGN_NORMAL;
        for (Layout.Alignment alignmentEntry : Layout.Alignment.values()) {
            if (Intrinsics.areEqual(alignmentEntry.name(), "ALIGN_LEFT")) {
                start = alignmentEntry;
            } else if (Intrinsics.areEqual(alignmentEntry.name(), "ALIGN_RIGHT")) {
                end = alignmentEntry;
            }
        }
        ALIGN_START = start;
        ALIGN_END = end;
    }
}
