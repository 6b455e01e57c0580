/*
 * Orders objects of one of several types by a single field, chosen by kind at construction. Each
 * branch casts both arguments to its type and defers to compareValues, which places a null before
 * any non-null value. Most branches sort ascending; the branches that swap their arguments sort
 * descending.
 */
package app.core;

import kotlin.comparisons.ComparisonsKt;

import com.spotify.betamax.player.VideoSurfaceView;

import java.util.Comparator;

public final class FieldComparator implements Comparator {
    // Selects which pair of fields is compared.
    public final int kind;

    public FieldComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((LanguageOption) obj).second, ((LanguageOption) obj2).second);
            case 1:
                // Negating hidden puts hidden items (false) before visible ones (true), since
                // false orders before true.
                return ComparisonsKt.compareValues(!((FlaggedItem) obj).hidden, !((FlaggedItem) obj2).hidden);
            case 2:
                // The flag for obj2 is computed first and compared against obj's, so codecs
                // starting with "av01", in any letter case, sort first; a null codec counts as
                // false.
                BabyPoolEntry entry = (BabyPoolEntry) obj2;
                String str = entry.format.codecs;
                Boolean boolValueOf = Boolean.valueOf(str != null && Strings.startsWith(str, "av01", true));
                BabyPoolEntry entry2 = (BabyPoolEntry) obj;
                String str2 = entry2.format.codecs;
                return ComparisonsKt.compareValues(boolValueOf, Boolean.valueOf(str2 != null && Strings.startsWith(str2, "av01", true)));
            case 3:
                return ComparisonsKt.compareValues(((ColumnInfo) obj).position, ((ColumnInfo) obj2).position);
            case 4:
                return ComparisonsKt.compareValues(((IndexInfo) obj).index, ((IndexInfo) obj2).index);
            case 5:
                return ComparisonsKt.compareValues(((TimedSample) obj).time, ((TimedSample) obj2).time);
            case 6:
                return ComparisonsKt.compareValues(((TimedRange) obj).time, ((TimedRange) obj2).time);
            case 7:
                return ComparisonsKt.compareValues(((TimedRange) obj).time, ((TimedRange) obj2).time);
            case 8:
                // The arguments are swapped, so higher priority sorts first.
                return ComparisonsKt.compareValues(((VideoSurfaceView) obj2).getPriority(), ((VideoSurfaceView) obj).getPriority());
            default:
                return ComparisonsKt.compareValues(((RankedItem) obj).rank, ((RankedItem) obj2).rank);
        }
    }
}
