/*
 * Function from a list position to something derived from that element, with the behaviour picked
 * by a type fixed at construction. Types 2, 6, 9, 17, 21, 25 and 27 cast the element to a concrete
 * entry class and return its key. Type 14 returns the name of an EntryType element. Every other
 * type reads the element and returns null.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class ListItemAccessor implements Function1 {
    public final int type;
    public final List items;

    /**
     * The list is kept by reference, so later changes to it show up in each lookup.
     */
    public ListItemAccessor(List list, int i) {
        this.type = i;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        ListEntry listEntry;
        CardEntry cardEntry;
        ItemInfo itemInfo;
        NoteData noteData;
        ListItemModel listItemModel;
        EpisodeInfo episodeInfo;
        EntryType entryType;
        RowEntry rowEntry;
        // The argument must be a Number and its intValue is used as the list position; a
        // non-Number throws ClassCastException before any lookup.
        switch (this.type) {
            case 0:
                // Even the cases that return null still call get, so a position outside 0 to
                // size-1 throws IndexOutOfBoundsException for every type.
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                return null;
            case 2:
                int intValue3 = ((Number) obj).intValue();
                // Type 2 expects ListEntry elements; for example, argument 0 returns
                // items.get(0).key, and any other element class throws ClassCastException.
                listEntry = (ListEntry) this.items.get(intValue3);
                return listEntry.key;
            case 3:
                int intValue4 = ((Number) obj).intValue();
                this.items.get(intValue4);
                return null;
            case 4:
                int intValue5 = ((Number) obj).intValue();
                this.items.get(intValue5);
                return null;
            case 5:
                int intValue6 = ((Number) obj).intValue();
                this.items.get(intValue6);
                return null;
            case 6:
                int intValue7 = ((Number) obj).intValue();
                // Same pattern as type 2, but for EpisodeInfo elements.
                episodeInfo = (EpisodeInfo) this.items.get(intValue7);
                return episodeInfo.key;
            case 7:
                int intValue8 = ((Number) obj).intValue();
                this.items.get(intValue8);
                return null;
            case 8:
                int intValue9 = ((Number) obj).intValue();
                this.items.get(intValue9);
                return null;
            case 9:
                int intValue10 = ((Number) obj).intValue();
                cardEntry = (CardEntry) this.items.get(intValue10);
                return cardEntry.key;
            case 10:
                int intValue11 = ((Number) obj).intValue();
                this.items.get(intValue11);
                return null;
            case 11:
                int intValue12 = ((Number) obj).intValue();
                this.items.get(intValue12);
                return null;
            case 12:
                int intValue13 = ((Number) obj).intValue();
                this.items.get(intValue13);
                return null;
            case 13:
                int intValue14 = ((Number) obj).intValue();
                this.items.get(intValue14);
                return null;
            case 14:
                int intValue15 = ((Number) obj).intValue();
                entryType = (EntryType) this.items.get(intValue15);
                // Returns the constant's declared name, not a key field; an element that is not an
                // EntryType throws ClassCastException.
                return entryType.name();
            case 15:
                int intValue16 = ((Number) obj).intValue();
                this.items.get(intValue16);
                return null;
            case 16:
                int intValue17 = ((Number) obj).intValue();
                this.items.get(intValue17);
                return null;
            case 17:
                int intValue18 = ((Number) obj).intValue();
                itemInfo = (ItemInfo) this.items.get(intValue18);
                return itemInfo.key;
            case 18:
                int intValue19 = ((Number) obj).intValue();
                this.items.get(intValue19);
                return null;
            case 19:
                int intValue20 = ((Number) obj).intValue();
                this.items.get(intValue20);
                return null;
            case 20:
                int intValue21 = ((Number) obj).intValue();
                this.items.get(intValue21);
                return null;
            case 21:
                int intValue22 = ((Number) obj).intValue();
                noteData = (NoteData) this.items.get(intValue22);
                return noteData.key;
            case 22:
                int intValue23 = ((Number) obj).intValue();
                this.items.get(intValue23);
                return null;
            case 23:
                int intValue24 = ((Number) obj).intValue();
                this.items.get(intValue24);
                return null;
            case 24:
                int intValue25 = ((Number) obj).intValue();
                this.items.get(intValue25);
                return null;
            case 25:
                int intValue26 = ((Number) obj).intValue();
                listItemModel = (ListItemModel) this.items.get(intValue26);
                return listItemModel.key;
            case 26:
                int intValue27 = ((Number) obj).intValue();
                this.items.get(intValue27);
                return null;
            case 27:
                int intValue28 = ((Number) obj).intValue();
                rowEntry = (RowEntry) this.items.get(intValue28);
                return rowEntry.key;
            case 28:
                int intValue29 = ((Number) obj).intValue();
                this.items.get(intValue29);
                return null;
            // Reached by types 29 and above and by negative types, all of which return null after
            // the lookup.
            default:
                int intValue30 = ((Number) obj).intValue();
                this.items.get(intValue30);
                return null;
        }
    }
}
