/*
 * Keeps list spans in step with edits to a Spannable; each SpanRange holds SpanItem entries that
 * carry text markers. applyEdit picks a path from BitUtils.flagOf(editMode): a single applyChange,
 * an applyChange followed by joinSpans, removal of every LimitSpan, or the list path. The list
 * path first plans one SpanOperation per touched list span, then applies them in order and folds
 * each step's SpanResult into one. applyChange moves span and item offsets after a change point,
 * and joinSpans merges two adjacent lists of one type. Spans, their item lists and markers are
 * changed in place on the same Spannable throughout.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import android.text.Spannable;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class SpanEditor {
    public final SpanShifter spanUpdater;

    public SpanEditor(SpanShifter spanUpdater) {
        this.spanUpdater = spanUpdater;
    }

    /**
     * Returns null for an empty list or one without a first item. Otherwise it returns the first
     * item's start when cursor lies within that item's start..end, else cursor minus maxLimit.
     * Example: with a first range of 10..20, cursor 15 gives 10, and cursor 25 with maxLimit 3
     * gives 22.
     */
    public static Integer findOffset(PagedList pagedList, int cursor, int maxLimit) {
        if (!pagedList.isEmpty()) {
            RangeTuple firstRange = (IndexRange) CollectionsKt.firstOrNull(pagedList.getItems());
            if (firstRange != null) {
                int offset;
                // The assignment inside the condition only runs once cursor is known not to be
                // past end, so offset keeps start exactly when start <= cursor <= end.
                if (cursor > firstRange.end || (offset = firstRange.start) > cursor) {
                    offset = cursor - maxLimit;
                }
                return offset;
            }
        }
        return null;
    }

    /**
     * An empty operation yields SectionsData with its items and headers and no marker. Any other
     * yields ItemsWithMarker, whose marker is findOffset over the operation's own offset and
     * count.
     */
    public static ItemListContainer createResult(ItemList itemList) {
        if (itemList.isEmpty()) {
            return new SectionsData(itemList.getItems(), itemList.getHeaders());
        }
        return new ItemsWithMarker(itemList.getItems(), itemList.getHeaders(), findOffset(itemList,
                itemList.getOffset(), itemList.getCount()));
    }

    /**
     * Joins the first two list spans overlapping range when they share a list type and have
     * exactly one newline between them. Returns the second span's items after a join, else
     * EmptyList.INSTANCE.
     */
    public static List joinSpans(Spannable chapter, IndexRange range) {
        int length = chapter.length();
        int index = 0;
        // Overlap is tested against the span's start..end IndexRange rather than the rangeUntilInt
        // form. take(2) then keeps the first two matches in FieldComparator(7) order.
        Iterable sortedSpans = (Iterable) kotlin.collections.ArraysKt.sortedWith(chapter.getSpans(0, length, SpanRange.class), new FieldComparator(7));
        ArrayList arrayList = new ArrayList<>();
        for (Object next : sortedSpans) {
            SpanRange spanRange = (SpanRange) next;
            if (EventFactory.overlaps(range, new IndexRange(spanRange.start, spanRange.end, 1))) {
                arrayList.add(next);
            }
        }
        List take = CollectionsKt.take(arrayList, 2);
        // With fewer than two overlapping spans there is nothing to join, and EmptyList is
        // returned.
        if (take.size() >= 2) {
            // Takes the text from the first span's end up to the second span's start, and a join
            // needs exactly one '\n' in it. Example: with the first span ending at 12, the second
            // starting at 13 and a '\n' at 12, the count is 1.
            String between = ComposeHelpers.textBetween(chapter, RangeHelpers.rangeUntilInt(((SpanRange) take.get(0)).end, ((SpanRange) take.get(1)).start));
            int betweenLength = between.length();
            int count = 0;
            for (int startIndex = 0; startIndex < betweenLength; startIndex++) {
                if (between.charAt(startIndex) == '\n') {
                    count++;
                }
            }
            if (count == 1) {
                SpanRange first = (SpanRange) take.get(0);
                SpanRange second = (SpanRange) take.get(1);
                if (first.listType == second.listType) {
                    // The joined list holds the same SpanItem objects as both old spans.
                    // Renumbering them therefore also changes the markers seen through
                    // second.items, which is what gets returned. Example: two items in each span
                    // are renumbered 1 to 4, and the returned list holds the items now marked 3
                    // and 4.
                    ArrayList joinedItems = new ArrayList<>();
                    SpanRange joinedRange = new SpanRange(first.start, second.end, first.listType, joinedItems);
                    joinedItems.addAll(CollectionsKt.plus(first.items, second.items));
                    // renumber the markers of the joined list
                    for (Object item : joinedItems) {
                        int counter = index + 1;
                        // index only turns negative after counting past Integer.MAX_VALUE items;
                        // this check guards that overflow.
                        if (index < 0) {
                            CollectionsIndex.throwIndexOverflow();
                            throw null;
                        }
                        ((SpanItem) item).marker = TypeFactory.listMarker(joinedRange.listType, Integer.valueOf(counter));
                        index = counter;
                    }
                    // Both old spans are detached before the joined span is attached.
                    // SPAN_INCLUSIVE_EXCLUSIVE lets the joined span grow with text inserted at its
                    // start but not at its end.
                    for (Object spanRange : take) {
                        chapter.removeSpan(spanRange);
                    }
                    chapter.setSpan(joinedRange, joinedRange.start, joinedRange.end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    return ((SpanRange) take.get(1)).items;
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Dispatches on flagOf(editMode), but the list path also tests editMode itself for 4 and 5.
     * Flag 1 runs applyChange with a DeleteOperation of length range and returns
     * EmptyMessage.EMPTY. Flag 5 does the same, then joins lists around the range and returns the
     * joined items as SectionsData. Flag 8 removes every LimitSpan. Flags 2, 3 and 4 take the list
     * path, and any other flag returns BuiltinTypes.DEFAULT.
     */
    public final SpanResult applyEdit(Spannable spannable, int cursor, int range, int editMode, int chapterId) {
        int flag = BitUtils.flagOf(editMode);
        EmptyMessage spanResult = EmptyMessage.EMPTY;
        if (flag != 1) {
            EmptyList chapters = EmptyList.INSTANCE;
            BuiltinTypes builtinTypes = BuiltinTypes.DEFAULT;
            if (flag != 2 && flag != 3 && flag != 4) {
                if (flag != 5) {
                    if (flag == 8) {
                        Object[] limitSpans = spannable.getSpans(0, spannable.length(), LimitSpan.class);
                        for (Object span55 : limitSpans) {
                            spannable.removeSpan((LimitSpan) span55);
                        }
                    }
                    return builtinTypes;
                }
                // DeleteOperation takes the length first and the position second, as its use on
                // the list path shows.
                applyChange(spannable, cursor, new DeleteOperation(range, 0));
                List overlapping3 = joinSpans(spannable, new IndexRange(cursor, range + cursor, 1));
                return new SectionsData(overlapping3, chapters);
            }
            // The list path works in two passes. The loop below plans one SpanOperation into
            // arrayList2 for each list span it reaches, and the later loop applies those
            // operations in list order.
            int end = range + cursor;
            IndexRange intRange = new IndexRange(cursor, end, 1);
            // Spans are gathered over the whole text and kept only if they overlap
            // cursor..cursor+range. After sorting with FieldComparator(6), lastSpan is the span
            // whose planned end is always clamped to the range end.
            Object[] spanList = spannable.getSpans(0, spannable.length(), SpanRange.class);
            ArrayList arrayList = new ArrayList<>();
            for (Object span : spanList) {
                SpanRange spanRange = (SpanRange) span;
                if (EventFactory.overlaps(intRange, new IndexRange(spanRange.start, spanRange.end, 1))) {
                    arrayList.add(span);
                }
            }
            List sortedWith = CollectionsKt.sortedWith(arrayList, new FieldComparator(6));
            SpanRange lastSpan = (SpanRange) CollectionsKt.lastOrNull(sortedWith);
            ArrayList arrayList2 = new ArrayList<>(); // ops
            int firstCursor = cursor;
            int j = 0;
            // Each pass looks from firstCursor to the range end. Planning stops when no span
            // matches or when the span just handled ends at or past rangeEnd.
            while (true) {
                int rangeEnd = intRange.end;
                IndexRange fullRange = new IndexRange(firstCursor, rangeEnd, 1);
                int nextJ = j + 1;
                // j counts passes. Only the first pass with editMode 4 matches spans by their full
                // start..end, so a span ending exactly at cursor is still caught. Later passes use
                // rangeUntilInt, which leaves out a span whose end equals the new firstCursor.
                boolean isReplace = editMode == 4;
                // first span of the requested list type that overlaps the rest of the range
                SpanRange matchedSpan = null;
                for (Object candidate : sortedWith) {
                    SpanRange spanRange = (SpanRange) candidate;
                    boolean matches;
                    // A chapterId of 0 accepts any list type; otherwise a span matches only if its
                    // listType equals chapterId.
                    if (chapterId != 0 && spanRange.listType != chapterId) {
                        matches = false;
                    } else {
                        IndexRange spanBounds;
                        if (isReplace && j == 0) {
                            spanBounds = new IndexRange(spanRange.start, spanRange.end, 1);
                        } else {
                            spanBounds = RangeHelpers.rangeUntilInt(spanRange.start, spanRange.end);
                        }
                        matches = EventFactory.overlaps(fullRange, spanBounds);
                    }
                    if (matches) {
                        matchedSpan = spanRange;
                        break;
                    }
                }
                ValuePair mergeSpanCallback;
                if (matchedSpan == null) {
                    mergeSpanCallback = null;
                } else {
                    // The items kept by ItemRangeFilter become the affected items. A null from
                    // filterOrNull becomes an empty list, which leads to a plain DeleteOperation
                    // below.
                    ArrayList filtered = SpanFilters.filterOrNull(matchedSpan.items, new ItemRangeFilter(isReplace, fullRange, 6));
                    if (filtered == null) {
                        mergeSpanCallback = new ValuePair(matchedSpan, chapters);
                    } else {
                        mergeSpanCallback = new ValuePair(matchedSpan, filtered);
                    }
                }
                if (mergeSpanCallback == null) {
                    break;
                }
                SpanRange fullSpan = (SpanRange) mergeSpanCallback.first;
                List items = (List) mergeSpanCallback.second;
                int spanEnd;
                // spanEnd is the span's end clamped to rangeEnd, and always rangeEnd for lastSpan.
                // Example: with the range ending at 40, a span ending at 25 gives 25, while a span
                // ending at 50, or lastSpan, gives 40.
                if (Intrinsics.areEqual(fullSpan, lastSpan) || (spanEnd = fullSpan.end) > rangeEnd) {
                    spanEnd = rangeEnd;
                }
                if (items.isEmpty()) {
                    // With no affected items, only the stretch from firstCursor to spanEnd is
                    // recorded for deletion.
                    arrayList2.add(new DeleteOperation(spanEnd - firstCursor, firstCursor));
                } else {
                    int overlappingCount = spanEnd - firstCursor;
                    int spanStart = fullSpan.start;
                    int startAt = firstCursor < spanStart ? spanStart : firstCursor;
                    SpanItem lastItem = (SpanItem) CollectionsKt.last(items);
                    SpanItem firstItem = (SpanItem) CollectionsKt.firstOrNull(items);
                    // oldCounter is the count handed to the operation. For editMode 4 it is the
                    // total marker length of the affected items. Otherwise it is overlappingCount
                    // when more than one character is covered, else the first item's marker
                    // length, or 0. Example: markers "1." and "2." under editMode 4 give 4, and
                    // any other edit covering 6 characters gives 6.
                    boolean isMultipleItems = overlappingCount > 1;
                    int oldCounter;
                    if (editMode == 4) {
                        oldCounter = 0;
                        for (Object item : items) {
                            oldCounter += ((SpanItem) item).marker.length();
                        }
                    } else if (overlappingCount > 1) {
                        oldCounter = overlappingCount;
                    } else if (firstItem != null) {
                        String marker = firstItem.marker;
                        if (marker != null) {
                            oldCounter = marker.length();
                        } else {
                            oldCounter = 0;
                        }
                    } else {
                        oldCounter = 0;
                    }
                    // These are the ranges tied to the edit: each affected marker for editMode 4,
                    // the first marker plus one character for editMode 5, and the first marker
                    // shortened by overlappingCount for an edit of at most one character. Any
                    // other case gets 0..0. Example: marker "2." at 30 with overlappingCount 1
                    // gives 30..31.
                    List spanItemRanges;
                    if (editMode == 4) {
                        Iterable iterable = (Iterable) items;
                        ArrayList arrayList3 = new ArrayList<>(IterableSizes.collectionSizeOrDefault(iterable, 10));
                        for (Object obj : iterable) {
                            SpanItem item = (SpanItem) obj;
                            int itemStart = item.start;
                            arrayList3.add(new IndexRange(itemStart, item.marker.length() + itemStart, 1));
                        }
                        spanItemRanges = arrayList3;
                    } else if (editMode == 5 && firstItem != null) {
                        int itemStart = firstItem.start;
                        spanItemRanges = Collections.singletonList(new IndexRange(itemStart, firstItem.marker.length() + 1 + itemStart, 1));
                    } else if (overlappingCount <= 1 && firstItem != null) {
                        int itemStart = firstItem.start;
                        spanItemRanges = Collections.singletonList(new IndexRange(itemStart, firstItem.marker.length() - overlappingCount + itemStart, 1));
                    } else {
                        spanItemRanges = Collections.singletonList(new IndexRange(0, 0, 1));
                    }
                    List followingItems;
                    // followingItems, which the apply pass renumbers, come from
                    // TypeFactory.deleteListMarkerPrefix only for listType 1. For other list types
                    // nothing is renumbered.
                    if (fullSpan.listType == 1) {
                        followingItems = TypeFactory.deleteListMarkerPrefix(fullSpan, new ActionLambda(10, lastItem));
                    } else {
                        followingItems = chapters;
                    }
                    ArrayList spanItems = fullSpan.items;
                    int itemIndex = spanItems.indexOf(lastItem);
                    // itemIndex is taken before any removal below. containsFirst makes the apply
                    // pass number following items from 1 instead of continuing after itemIndex.
                    boolean containsFirst = items.contains(CollectionsKt.first(spanItems));
                    Object mergeSpanListener = new MergeOperation(fullSpan, lastItem, itemIndex, spanItemRanges, oldCounter, followingItems, containsFirst, startAt, isMultipleItems);
                    // A span with a single item, or with all of its items affected, is detached
                    // and gets a ReplaceOperation. Affected items strictly inside the list give a
                    // PagedListState that splits it. Affected items at the list's head or tail are
                    // removed from the item list now, and the MergeOperation is kept.
                    if (spanItems.size() != 1 && items.size() != spanItems.size()) {
                        int firstIndex = spanItems.indexOf(CollectionsKt.first(items));
                        int lastIndex = spanItems.indexOf(CollectionsKt.last(items));
                        if (firstIndex != 0 && lastIndex != CollectionsIndex.lastIndex(spanItems)) {
                            mergeSpanListener = new PagedListState(fullSpan, items, editMode == 4, spanItemRanges, oldCounter, followingItems, startAt, isMultipleItems);
                        } else {
                            spanItems.removeAll((Collection) items);
                        }
                    } else {
                        spannable.removeSpan(fullSpan);
                        mergeSpanListener = new ReplaceOperation(fullSpan, spanItemRanges, oldCounter, startAt, isMultipleItems);
                    }
                    arrayList2.add(mergeSpanListener);
                }
                // The next pass starts at this span's recorded end, even when spanEnd was clamped
                // to the range end.
                firstCursor = fullSpan.end;
                if (firstCursor >= rangeEnd) {
                    break;
                }
                j = nextJ;
            }
            // partialProduct starts as BuiltinTypes.DEFAULT. lastOp keeps the previous operation
            // because a MergeOperation's shift point and a preceding DeleteOperation both feed
            // into the next step.
            SpanResult partialProduct = builtinTypes;
            SpanOperation lastOp = null;
            for (Object op : arrayList2) {
                SpanOperation spanOperation = (SpanOperation) op;
                SpanResult itemsWithMarker;
                if (spanOperation instanceof MergeOperation) {
                    MergeOperation mergeOperation = (MergeOperation) spanOperation;
                    // shiftFrom is the merge start minus the previous operation's getCount().
                    // Example: a start of 50 after an operation counting 5 gives 45.
                    int shiftFrom = mergeOperation.start - (lastOp != null ? lastOp.getCount() : 0);
                    ArrayList priorSpans = new ArrayList<>();
                    Object[] allElements = spannable.getSpans(0, spannable.length(), SpanRange.class);
                    for (Object element : allElements) {
                        SpanRange spanRange3 = (SpanRange) element;
                        // priorSpans collects every span that starts at or after shiftFrom, or
                        // ends after it.
                        if (spanRange3.start >= shiftFrom || spanRange3.end > shiftFrom) {
                            priorSpans.add(spanRange3);
                        }
                    }
                    // Each item of those spans is passed to shiftSpan with delta -removedLength,
                    // or only minus its distance past shiftFrom when it ends inside the removed
                    // stretch. Example: with shiftFrom 10 and removedLength 5, an item ending at
                    // 12 gets -2 and one ending at 20 gets -5.
                    int removedLength = mergeOperation.length;
                    for (Object prior : priorSpans) {
                        for (Object element : ((SpanRange) prior).items) {
                            SpanItem spanItem = (SpanItem) element;
                            int itemEnd = spanItem.end;
                            // an item ending inside the removed text only loses the part up to its end
                            if (shiftFrom + removedLength > itemEnd) {
                                SpanShifter.shiftSpan(shiftFrom, -(itemEnd - shiftFrom), null, spanItem);
                            } else {
                                SpanShifter.shiftSpan(shiftFrom, -removedLength, null, spanItem);
                            }
                        }
                    }
                    SpanRange mergedSpan = mergeOperation.span;
                    int index = 0;
                    // Following items are renumbered 1, 2, ... when the affected items included
                    // the list's first item, and otherwise from itemIndex + 1 on. Example: with
                    // lastItem at index 2, the following items become 3, 4 and so on.
                    for (Object element : (Iterable) mergeOperation.followingItems) {
                        int counter = index + 1;
                        if (index < 0) {
                            CollectionsIndex.throwIndexOverflow();
                            throw null;
                        }
                        int number = index + mergeOperation.index;
                        if (mergeOperation.containsFirst) {
                            number = counter;
                        } else {
                            number++;
                        }
                        ((SpanItem) element).marker = TypeFactory.listMarker(mergedSpan.listType, number);
                        index = counter;
                    }
                    // When the merged span still has items, its bounds are reset to its first
                    // item's start and its last item's end.
                    if (mergedSpan.items.size() >= 1) {
                        ArrayList mergedItems = mergedSpan.items;
                        mergedSpan.start = ((SpanItem) mergedItems.get(0)).start;
                        mergedSpan.end = ((SpanItem) CollectionsKt.last(mergedItems)).end;
                    }
                    // Every other collected span then goes to shiftList with delta -removedLength
                    // from shiftFrom. The merged span is left out because its bounds were just
                    // taken from its items.
                    ArrayList stubs = new ArrayList<>();
                    for (Object spanRange4 : priorSpans) {
                        if (!Intrinsics.areEqual((SpanRange) spanRange4, mergedSpan)) {
                            stubs.add(spanRange4);
                        }
                    }
                    SpanShifter.shiftList(shiftFrom, -removedLength, null, stubs);
                    // After a DeleteOperation, the last span returned for 0..position-1, together
                    // with its items, gets a further shift, using shift as both delta and limit.
                    // Example: an item end of 60, position 40, delete length 5 and removedLength 3
                    // give a shift of 12.
                    DeleteOperation deleteOperation = lastOp instanceof DeleteOperation ? (DeleteOperation) lastOp : null;
                    if (deleteOperation != null) {
                        int position = deleteOperation.position;
                        int shift = mergeOperation.item.end - position - deleteOperation.length - removedLength;
                        Object[] arrayOfChapters = spannable.getSpans(0, position - 1, SpanRange.class);
                        SpanRange lastSpanBefore = (SpanRange) (arrayOfChapters.length == 0 ? null : arrayOfChapters[arrayOfChapters.length - 1]);
                        if (lastSpanBefore != null) {
                            Integer shiftLimit = shift;
                            PathCommandList copyOfRanges = new PathCommandList(2);
                            copyOfRanges.add(lastSpanBefore);
                            copyOfRanges.addSpread(lastSpanBefore.items.toArray(new SpanItem[0]));
                            ArrayList items2 = copyOfRanges.items;
                            SpanShifter.shiftList(position, shift, shiftLimit, CollectionsIndex.toList(items2.toArray(new LimitSpan[items2.size()])));
                        }
                    }
                    itemsWithMarker = createResult((ItemList) spanOperation);
                } else if (spanOperation instanceof ReplaceOperation) {
                    // applyChange runs at the operation's start. The result keeps the operation's
                    // ranges and takes its marker from findOffset over that start and length.
                    ReplaceOperation replaceOperation = (ReplaceOperation) spanOperation;
                    applyChange(spannable, replaceOperation.start, spanOperation);
                    Integer markingCursor = findOffset((PagedList) spanOperation, replaceOperation.start, replaceOperation.length);
                    List flatten2 = replaceOperation.ranges;
                    itemsWithMarker = new ItemsWithMarker(flatten2, chapters, markingCursor);
                } else if (spanOperation instanceof PagedListState) {
                    // Splits the span around the affected items: disjoint1 keeps the items before
                    // them and disjoint2 the items after, renumbered from 1 as a new list. Both
                    // halves are non-empty, because this operation is only planned when the
                    // affected items neither start nor end the list, so the first and last calls
                    // below have elements to return.
                    PagedListState pagedListState = (PagedListState) spanOperation;
                    int listLimit = pagedListState.start;
                    ArrayList disjoint1 = new ArrayList<>();
                    ArrayList disjoint2 = new ArrayList<>();
                    SpanRange clonedRange = pagedListState.span;
                    ArrayList spanItems = clonedRange.items;
                    List overlappedSpanItems = pagedListState.items;
                    int firstIndex = spanItems.indexOf(CollectionsKt.first(overlappedSpanItems));
                    int lastIndex = spanItems.indexOf(CollectionsKt.last(overlappedSpanItems));
                    disjoint1.addAll((Collection) spanItems.subList(0, firstIndex));
                    disjoint2.addAll((Collection) spanItems.subList(lastIndex + 1, spanItems.size()));
                    int listType = clonedRange.listType;
                    int index = 0;
                    for (Object obj1 : disjoint2) {
                        int counter = index + 1;
                        if (index < 0) {
                            CollectionsIndex.throwIndexOverflow();
                            throw null;
                        }
                        ((SpanItem) obj1).marker = TypeFactory.listMarker(listType, counter);
                        index = counter;
                    }
                    int removedLength = pagedListState.length;
                    int newEndIndex;
                    // This sets the first half's end. For a multi-character edit outside editMode
                    // 4, it is the last kept item's end, or the last affected item's end minus
                    // removedLength when the edit starts at or before that kept end. In every
                    // other case it is one before the first affected item's start. Example: a
                    // first affected item starting at 40 gives 39.
                    if (pagedListState.isMultipleItems && !pagedListState.isReplace) {
                        SpanItem lastOverlapped = (SpanItem) CollectionsKt.last(overlappedSpanItems);
                        newEndIndex = ((SpanItem) CollectionsKt.last(disjoint1)).end;
                        if (listLimit <= newEndIndex) {
                            newEndIndex = lastOverlapped.end - listLimit - removedLength + listLimit;
                        }
                    } else {
                        newEndIndex = ((SpanItem) CollectionsKt.first(overlappedSpanItems)).start - 1;
                    }
                    int rangeStart = clonedRange.start;
                    RangeTuple range1 = new IndexRange(rangeStart, newEndIndex, 1);
                    // The second half is attached at its old bounds minus removedLength, while its
                    // SpanRange records the unshifted values. Example: with removedLength 4 and a
                    // second half running from 30 to span end 50, it is attached at 26..46 but
                    // records 30..50.
                    int shiftedStart = ((SpanItem) CollectionsKt.first(disjoint2)).start - removedLength;
                    int shiftedEnd = clonedRange.end - removedLength;
                    RangeTuple range2 = new IndexRange(shiftedStart, shiftedEnd, 1);
                    int secondStart = ((SpanItem) CollectionsKt.first(disjoint2)).start;
                    int secondEnd = clonedRange.end;
                    RangeTuple range3 = new IndexRange(secondStart, secondEnd, 1);
                    int firstEnd = range1.end;
                    // The first half uses SPAN_INCLUSIVE_EXCLUSIVE and the second
                    // SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at the second half's start does
                    // not join it. The original span is removed only after both halves are
                    // attached.
                    spannable.setSpan(new SpanRange(rangeStart, firstEnd, listType, disjoint1), rangeStart, firstEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    int thirdEnd = range3.end;
                    spannable.setSpan(new SpanRange(secondStart, thirdEnd, listType, disjoint2), shiftedStart, range2.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    spannable.removeSpan(clonedRange);
                    // The spans chosen by TypeFactory.collectOverlapping with a ChapterFormatter
                    // over listLimit and disjoint1 have their items, and then themselves, passed
                    // to shiftList with delta -removedLength from listLimit.
                    ArrayList chaptersnubs = TypeFactory.collectOverlapping(spannable, new ChapterFormatter(listLimit, disjoint1, 2));
                    for (Object k1d : chaptersnubs) {
                        ArrayList shiftSpan3 = ((SpanRange) k1d).items;
                        SpanShifter.shiftList(listLimit, -removedLength, null, shiftSpan3);
                    }
                    SpanShifter.shiftList(listLimit, -removedLength, null, chaptersnubs);
                    itemsWithMarker = createResult((ItemList) spanOperation);
                } else if (spanOperation instanceof DeleteOperation) {
                    DeleteOperation deleteOperation2 = (DeleteOperation) spanOperation;
                    // The gap goes through applyChange at its own position, using a fresh
                    // DeleteOperation with position 0, as on the flag 1 path. Its result is
                    // EmptyMessage.EMPTY.
                    applyChange(spannable, deleteOperation2.position, new DeleteOperation(deleteOperation2.length, 0));
                    itemsWithMarker = spanResult;
                } else {
                    itemsWithMarker = builtinTypes;
                }
                // Consecutive ItemListContainer results are concatenated, keeping the newest
                // headers and, for ItemsWithMarker, the newest marker. Any other result replaces
                // what was gathered. Example: items [a] followed by ItemsWithMarker [b] with
                // marker 12 give ItemsWithMarker [a, b] with marker 12.
                if (partialProduct instanceof ItemListContainer && itemsWithMarker instanceof ItemListContainer) {
                    Collection previousItems = (Collection) ((ItemListContainer) partialProduct).getItems();
                    ItemListContainer current = (ItemListContainer) itemsWithMarker;
                    ArrayList concat = CollectionsKt.plus(previousItems, (Iterable) current.getItems());
                    if (itemsWithMarker instanceof ItemsWithMarker) {
                        ItemsWithMarker withMarker = (ItemsWithMarker) itemsWithMarker;
                        partialProduct = new ItemsWithMarker(concat, withMarker.headers, withMarker.marker);
                    } else {
                        partialProduct = new SectionsData(concat, current.getHeaders());
                    }
                } else {
                    partialProduct = itemsWithMarker;
                }
                lastOp = spanOperation;
            }
            // After all operations, lists that now sit one newline apart around the original range
            // are joined. The items joinSpans returns are not added to the result.
            joinSpans(spannable, new IndexRange(cursor, end, 1));
            return partialProduct;
        }
        applyChange(spannable, cursor, new DeleteOperation(range, 0));
        return spanResult;
    }

    /**
     * Spans are moved for a change of getCount() characters at index. Every SpanRange starting at
     * or after index, and each of its items, goes to shiftList with delta -count. Then the first
     * span containing index is adjusted, and with no containing span or item nothing more changes.
     */
    public final void applyChange(Spannable text, int index, SpanOperation spanOperation) {
        int lengthCount = spanOperation.getCount(); // length

        ArrayList mList = new ArrayList<>(); // listToShift

        Object[] array = text.getSpans(0, text.length(), SpanRange.class);
        for (Object element : array) {
            SpanRange spanRange = (SpanRange) element;
            if (index <= spanRange.start) {
                mList.add(spanRange);
            }
        }
        int i12 = -lengthCount;
        SpanShifter.shiftList(index, i12, null, mList);

        for (Object element : mList) {
            SpanRange spanRange2 = (SpanRange) element;
            SpanShifter.shiftList(index, i12, null, spanRange2.items);
        }

        Object[] array2 = text.getSpans(0, text.length(), SpanRange.class);
        SpanRange containing = null;
        for (Object element : array2) {
            SpanRange it2 = (SpanRange) element;
            int startIndex = it2.start;
            // Both bounds are inclusive, so an index equal to a span's end still counts as inside;
            // the first match in getSpans order is used.
            if (index <= it2.end && startIndex <= index) {
                containing = it2;
                break;
            }
        }

        if (containing != null) {
            ArrayList mList1 = containing.items;

            SpanItem spanItem = null;
            for (Object next1 : mList1) {
                SpanItem candidate = (SpanItem) next1;
                int i6 = candidate.start;
                if (index <= candidate.end && i6 <= index) {
                    spanItem = candidate;
                    break;
                }
            }
            if (spanItem != null) {
                if (spanItem.equals(CollectionsKt.last(mList1))) {
                    // the last item now runs to the end of its line
                    int sCursor = index; // sCursor
                    int i15 = text.length();
                    // Scans from index to the first '\n', or to text.length() when there is none.
                    // Example: in "1. ab\n2. c", index 3 stops at the newline at 5, so the item
                    // and the span both end at 5.
                    while (true) {
                        if (sCursor >= i15) {
                            sCursor = text.length();
                            break;
                        } else if (text.charAt(sCursor) == '\n') {
                            break;
                        } else {
                            ++sCursor;
                        }
                    }

                    spanItem.end = sCursor;
                    containing.end = sCursor;
                    return;
                }
                // For an inner item, the containing span's items plus the span itself go to
                // shiftList from index with delta -count.
                SpanShifter.shiftList(index, i12, null, CollectionsKt.plus(mList1, (Collection) Collections.singletonList(containing)));
            }
        }
    }
}
