/*
 * Static helpers for text hit-testing and selection ranges, SQL column lookup, a binary
 * delta-patch applier, Kotlin type intersection, modifier-local and semantics node lookup, image
 * conversions, and several Compose screens for the episode editor, language picker, status banner
 * and podcast page. The text helpers share one convention: a position or range travels as a long
 * with one value in the high 32 bits and the other in the low 32 bits, and a miss comes back as -1
 * or PackedRange.ZERO. The patch applier reads a header and then loops over opcodes, handing each
 * copy to copyFromStream or copyPatchRange, which both check it against the bytes still owed to
 * the output. Every composable follows one restart-group protocol: fold the per-argument change
 * bits, skip when nothing changed, otherwise build nodes and remembered callbacks, then register a
 * lambda that re-invokes it with the same arguments.
 */
package app.core;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaCodecInfo;
import android.os.Build;
import android.text.SpannableStringBuilder;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil.DecoderQueryException;

import com.google.android.play.core.internal.zzck;

import fm.anchor.android.R;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

/**
 * TypeChecks' members that need classes no file holds (hit paths, SQL cursors, text layout and selection, patches,
 * the episode editor and language panels...), moved out of TypeChecks verbatim; each goes back when its names are in.
 */
public abstract class TypeChecksRest extends TypeChecks {
    /**
     * Collects descendant items of piObject into listenerHolder.filters. It then copies them into
     * a new list, dropping leading sentinels, runs of repeated sentinels, items that any predicate
     * rejects, and one trailing sentinel. Example with every item accepted: [S, a, S, S, b, S]
     * yields [a, S, b]. The first S is skipped as leading, the fourth because the previously kept
     * item was already S, and the last is trimmed after the loop.
     */
    public static final PiRegistry buildHitPathNodes(PiObject piObject) {
        ListenerHolder listenerHolder = new ListenerHolder();
        new DashboardEventFunction(1, listenerHolder, ListenerHolder.class, "addFilter", "addFilter$foundation_release(Lkotlin/jvm/functions/Function1;)V", 0, 15);
        // callbackWrapper (kind 11) targets the holder and callbackWrapper2 (kind 10) wraps
        // callbackWrapper, so each descendant the traversal hands to its callback passes through
        // both wrappers before reaching listenerHolder; NoOpFilter is passed as the traversal's
        // filter argument.
        CallbackWrapper callbackWrapper = new CallbackWrapper(11);
        callbackWrapper.target = listenerHolder;
        NoOpFilter filter = NoOpFilter.INSTANCE;
        CallbackWrapper callbackWrapper2 = new CallbackWrapper(10);
        callbackWrapper2.target = callbackWrapper;
        ComposeUtils.traverseDescendants(piObject, filter, callbackWrapper2);
        ObjectList objectList = new ObjectList();
        ObjectList filters = listenerHolder.filters;
        Object[] objArr = filters.content;
        int size = filters.size;
        // first stays true only until the loop meets something other than a leading sentinel, so
        // the check below drops sentinels only at the very start; previous holds the last item
        // actually added to objectList, not the last item seen.
        boolean first = true;
        ValueHolder5 previous = null;
        ValueHolder5 sentinel = SentinelHolder.SENTINEL;
        for (int i = 0; i < size; i++) {
            ValueHolder5 item = (ValueHolder5) objArr[i];
            if (first && item == sentinel) {
                continue;
            }
            // A sentinel directly after a kept sentinel is skipped. A rejected item does not
            // update previous, so in [a, S, x, S] with x rejected, the second S is compared with
            // the first S and dropped. The trailing S is then trimmed, leaving [a].
            if (item != sentinel || previous != sentinel) {
                boolean accepted = true;
                // Sentinels bypass the predicates. Any other item is kept only when every function
                // in listenerHolder.predicates returns true for it, and the scan stops at the
                // first false.
                if (item != sentinel) {
                    ObjectList predicates = listenerHolder.predicates;
                    Object[] predicateArr = predicates.content;
                    int predicateCount = predicates.size;
                    for (int j = 0; j < predicateCount; j++) {
                        if (!(Boolean) ((Function1) predicateArr[j]).invoke(item)) {
                            accepted = false;
                            break;
                        }
                    }
                }
                if (accepted) {
                    objectList.add(item);
                    first = false;
                    previous = item;
                    continue;
                }
            }
            first = false;
        }
        // Repeated sentinels were already collapsed, so at most one sentinel can end the list and
        // removing a single last entry is enough; an empty list leaves last null and nothing is
        // removed.
        ValueHolder5 last = objectList.isEmpty() ? null : (ValueHolder5) objectList.content[objectList.size - 1];
        if (last == sentinel) {
            objectList.removeAt(objectList.size - 1);
        }
        // The list view is created on demand and stored back on the list, so the returned
        // PiRegistry and the list refer to one view object.
        ObjectListView objectListView = objectList.listView;
        if (objectListView == null) {
            objectListView = new ObjectListView(0, objectList);
            objectList.listView = objectListView;
        }
        return new PiRegistry(objectListView);
    }

    /**
     * Returns the index of the cursor column matching str, or -1. Three passes run in order, each
     * only if the previous one found nothing. The first is an exact name match. The second matches
     * str wrapped by HashUtils.joinWithChar with backquotes. The third, on API level 25 or below,
     * matches by suffix. Within a pass the lowest matching index wins, so duplicate column names
     * resolve to the first one.
     */
    public static final int findColumnIndex(SqlCursor sqlCursor, String str) {
        int columnCount = sqlCursor.getColumnCount();
        int i = 0;
        // Linear scan over column names; i is set to -1 when the scan runs past the last column,
        // so the check after the loop can tell a match from a miss.
        while (true) {
            if (i >= columnCount) {
                i = -1;
                break;
            }
            if (str.equals(sqlCursor.getColumnName(i))) {
                break;
            }
            i++;
        }
        if (i >= 0) {
            return i;
        }
        String joinWithChar = HashUtils.joinWithChar('`', "`", str);
        int columnCount2 = sqlCursor.getColumnCount();
        int i2 = 0;
        while (true) {
            if (i2 >= columnCount2) {
                i2 = -1;
                break;
            }
            if (joinWithChar.equals(sqlCursor.getColumnName(i2))) {
                break;
            }
            i2++;
        }
        if (i2 >= 0) {
            return i2;
        }
        // Older SQLite versions may report columns qualified with the table name
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            int columnCount3 = sqlCursor.getColumnCount();
            // concat is str with a leading dot, and joinWithChar2 is built from the same dot and
            // str with backquotes. A column qualifies if it ends with the dotted form, or if it
            // starts with a backquote and ends with the backquoted dotted form.
            String concat = ".".concat(str);
            String joinWithChar2 = HashUtils.joinWithChar('`', ".", str);
            for (int i3 = 0; i3 < columnCount3; i3++) {
                String columnName = sqlCursor.getColumnName(i3);
                // The length check needs at least two characters beyond str, room for a dot and
                // one prefix character. For str "id", column "t.id" has length 4, passes, and ends
                // with ".id", so its index is returned. An empty str never reaches this loop.
                if (columnName.length() >= str.length() + 2 && (columnName.endsWith(concat) || (columnName.charAt(0) == '`' && columnName.endsWith(joinWithChar2)))) {
                    return i3;
                }
            }
        }
        return -1;
    }

    /**
     * Ranks AVC decoding support as 0, 1 or 2. It looks up decoders for the video/avc format and
     * examines the first decoder whose capabilities list any performance points: 2 if one of those
     * points covers 1280x720 at 60 fps, otherwise 1. It returns 0 in all other cases, including
     * when no decoder lists points or when the decoder query throws DecoderQueryException, which
     * is caught and dropped.
     */
    public static int getAvcDecoderTier(boolean secure) {
        try {
            FormatBuilder formatBuilder = new FormatBuilder();
            formatBuilder.sampleMimeType = MediaUtil.normalizeMimeType("video/avc");
            Format2 format2 = new Format2(formatBuilder);
            if (format2.drmInitData != null) {
                EmptyValues decoders = CodecSelector.getDecoderInfos(FeedState.KIND_25, format2, secure, false);
                for (int i = 0; i < decoders.size; i++) {
                    if (((CodecInfoHolder) decoders.get(i)).mediaCodecInfo != null) {
                        MediaCodecInfo.VideoCapabilities videoCapabilities = ((CodecInfoHolder) decoders.get(i)).mediaCodecInfo.getVideoCapabilities();
                        if (videoCapabilities != null) {
                            List<MediaCodecInfo.VideoCapabilities.PerformancePoint> supportedPerformancePoints = videoCapabilities.getSupportedPerformancePoints();
                            if (supportedPerformancePoints != null && !supportedPerformancePoints.isEmpty()) {
                                // PerformancePoint.covers is true when a supported point can meet
                                // this 720p at 60 fps target; the loop returns 2 at the first
                                // point that does.
                                MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint = new MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
                                for (int i2 = 0; i2 < supportedPerformancePoints.size(); i2++) {
                                    if (supportedPerformancePoints.get(i2).covers(performancePoint)) {
                                        return 2;
                                    }
                                }
                                // Reaching this line means this decoder listed points but none
                                // covered the target; later decoders in the list are not examined.
                                return 1;
                            }
                        }
                    }
                }
            }
        } catch (DecoderQueryException e) {
        }
        return 0;
    }

    /**
     * Performs the same lookup as findColumnIndex but never returns -1. A missing column throws
     * IllegalArgumentException naming str and listing every column name in cursor order, joined by
     * CollectionsKt.joinToString. For example: "Column 'id' does not exist. Available columns:
     * [title, date]".
     */
    public static final int requireColumnIndex(SqlCursor sqlCursor, String str) {
        int findColumnIndex = findColumnIndex(sqlCursor, str);
        if (findColumnIndex >= 0) {
            return findColumnIndex;
        }
        int columnCount = sqlCursor.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(sqlCursor.getColumnName(i));
        }
        throw new IllegalArgumentException("Column '" + str + "' does not exist. Available columns: [" + CollectionsKt.joinToString(arrayList, null, null, null, null, 63) + "]");
    }

    /**
     * Returns the line under position j, or -1 when the point lies outside that line's vertical
     * extent or outside the layout's width. Both limits are widened by the tolerance from
     * delayProvider, which is 0 when delayProvider is null. j carries x as float bits in its high
     * 32 bits and y in its low 32 bits. Example with tolerance 2 and a line from top 10 to bottom
     * 30: y 31 is accepted and y 33 gives -1; x -1.5 is accepted and x -3 gives -1.
     */
    public static final int hitTestLine(LineLayout lineLayout, long j, DelayProvider delayProvider) {
        float tolerance = delayProvider != null ? delayProvider.getTolerance() : 0.0f;
        int line = lineLayout.getLineForVertical(Float.intBitsToFloat((int) (j & 4294967295L)));
        if (Float.intBitsToFloat((int) (j & 4294967295L)) < lineLayout.getLineTop(line) - tolerance || Float.intBitsToFloat((int) (j & 4294967295L)) > lineLayout.getLineBottom(line) + tolerance || Float.intBitsToFloat((int) (j >> 32)) < (-tolerance) || Float.intBitsToFloat((int) (j >> 32)) > lineLayout.width + tolerance) {
            return -1;
        }
        return line;
    }

    /**
     * Picks one half of the packed viewport size: the low 32 bits for a vertical layout and the
     * high 32 bits otherwise. For a packed value with 300 in the high half and 800 in the low
     * half, a vertical layout yields 800 and a horizontal one yields 300.
     */
    public static final int getMainAxisOffset(OrientedLayout orientedLayout) {
        return (int) (orientedLayout.orientation == LayoutOrientation.Vertical ? 4294967295L & orientedLayout.getViewportSize() : orientedLayout.getViewportSize() >> 32);
    }

    /**
     * Maps j into layout-local coordinates and hit-tests it with hitTestLine. It then asks the
     * layout for the character offset at a point built by PackedOffset.copy from the local
     * position and the line's vertical midpoint, so a touch near the line's top or bottom edge
     * still resolves inside the line it hit. Returns -1 when coordinateMapper is null or the point
     * misses every line, tolerance included.
     */
    public static final int getOffsetForPosition(LineLayout lineLayout, long j, CoordinateMapper coordinateMapper, DelayProvider delayProvider) {
        if (coordinateMapper != null) {
            long local = coordinateMapper.mapPosition(j);
            int hitTestLine = hitTestLine(lineLayout, local, delayProvider);
            if (hitTestLine != -1) {
                return lineLayout.getOffsetForPosition(PackedOffset.copy(local, 0.0f, (lineLayout.getLineBottom(hitTestLine) + lineLayout.getLineTop(hitTestLine)) / 2.0f, 1));
            }
        }
        return -1;
    }

    /**
     * Returns the text range inside rect2 after translating the rect by the position that
     * coordinates maps the origin to. It passes i through and uses Pool.INCLUDE_CENTER as the
     * inclusion rule. The result is PackedRange.ZERO when the provider has no layout state or no
     * coordinates yet, so callers see text that is not laid out as an empty hit.
     */
    public static final long getRangeInRect(TextLayoutProvider textLayoutProvider, Rect2 rect2, int i) {
        KeyboardState layoutState = textLayoutProvider.getLayoutState();
        LineLayout lineLayout = layoutState != null ? layoutState.layoutResult.lineLayout : null;
        CoordinateMapper coordinates = textLayoutProvider.getCoordinates();
        return (lineLayout == null || coordinates == null) ? PackedRange.ZERO : lineLayout.getRangeForRect(rect2.translate(coordinates.mapPosition(0L)), i, Pool.INCLUDE_CENTER);
    }

    /**
     * Does the same as getRangeInRect but reads the line layout from TextLayout's layout result
     * instead of a provider's layout state; the null handling and the INCLUDE_CENTER rule are the
     * same.
     */
    public static final long getRangeInRectFromState(TextLayout textLayout, Rect2 rect2, int i) {
        TextLayoutSnapshot layoutResult = textLayout.getLayoutResult();
        LineLayout lineLayout = layoutResult != null ? layoutResult.lineLayout : null;
        CoordinateMapper coordinates = textLayout.getCoordinates();
        return (lineLayout == null || coordinates == null) ? PackedRange.ZERO : lineLayout.getRangeForRect(rect2.translate(coordinates.mapPosition(0L)), i, Pool.INCLUDE_CENTER);
    }

    /**
     * Registers factory with playerComponents under the key "CoroutineScopeProviderService",
     * wrapped in a WrappedInvoker of kind 2, and returns whatever register returns.
     */
    public static final ServiceProvider2 registerCoroutineScopeService(PlayerComponents playerComponents, Function0 factory) {
        return playerComponents.register("CoroutineScopeProviderService", new WrappedInvoker(2, factory));
    }

    /**
     * Intersects a list of Kotlin types. An empty list throws IllegalStateException and a
     * one-element list returns its element. Otherwise each type is reduced to a simple type, and a
     * FlexibleType contributes its primary part. If any input is an error type, the result is an
     * intersection error type. If none was flexible, the simple types are intersected directly. If
     * some were flexible, the result spans from the intersection of the simple parts to the
     * intersection of every input's upper bound. Any other KotlinTypeBase subtype throws
     * NoWhenBranchMatchedException.
     */
    public static final KotlinTypeBase intersectTypes(ArrayList arrayList) {
        int size = arrayList.size();
        if (size == 0) {
            throw new IllegalStateException("Expected some types");
        }
        if (size != 1) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator iterator = arrayList.iterator();
            boolean hasErrorType = false;
            boolean hasFlexibleType = false;
            while (iterator.hasNext()) {
                KotlinTypeBase kotlinTypeBase = (KotlinTypeBase) iterator.next();
                // hasErrorType latches: once one element is an error type it stays true for the
                // rest of the loop, while later elements are still classified and collected.
                if (!hasErrorType && !isErrorType(kotlinTypeBase)) {
                    hasErrorType = false;
                } else {
                    hasErrorType = true;
                }
                SimpleKotlinType simpleType;
                if (kotlinTypeBase instanceof SimpleKotlinType) {
                    simpleType = (SimpleKotlinType) kotlinTypeBase;
                } else {
                    if (!(kotlinTypeBase instanceof FlexibleType)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    simpleType = ((FlexibleType) kotlinTypeBase).primary;
                    hasFlexibleType = true;
                }
                arrayList2.add(simpleType);
            }
            if (hasErrorType) {
                // One error input makes the whole intersection an error type, labelled with the
                // input list's string form.
                return ErrorUtils.createErrorType(ErrorKind.INTERSECTION_OF_ERROR_TYPES, arrayList.toString());
            }
            TypeConstructorFactory typeConstructorFactory = TypeConstructorFactory.INSTANCE;
            if (!hasFlexibleType) {
                // With no flexible input, the list of simple types is the whole intersection, so
                // it is created from them alone.
                return typeConstructorFactory.create(arrayList2);
            }
            // Example: for inputs A and a flexible B..B?, the lower list is [A, B] and this upper
            // list holds ComposableUtils.getUpperBound of A and of B..B?. The two intersections
            // are then passed to TypeFactory.unionOf as the two ends.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList3.add(ComposableUtils.getUpperBound((KotlinTypeBase) it.next()));
            }
            return TypeFactory.unionOf(typeConstructorFactory.create(arrayList2), typeConstructorFactory.create(arrayList3));
        }
        return (KotlinTypeBase) CollectionsKt.single(arrayList);
    }

    /**
     * True when the unwrapped type is a NonNullMarker, or is a FlexibleType whose delegate is one;
     * any other type, including a flexible type with a different delegate, gives false.
     */
    public static final boolean isErrorType(ItemType itemType) {
        KotlinTypeBase kotlinType = itemType.unwrap();
        if (kotlinType instanceof NonNullMarker) {
            return true;
        }
        if (kotlinType instanceof FlexibleType) {
            return ((FlexibleType) kotlinType).getDelegate() instanceof NonNullMarker;
        }
        return false;
    }

    /**
     * Copies the four integer edges into a new android.graphics.Rect in left, top, right, bottom
     * order, with no reordering, so inverted bounds stay inverted.
     */
    public static final Rect toAndroidRect(RectBounds rectBounds) {
        return new Rect(rectBounds.left, rectBounds.top, rectBounds.right, rectBounds.bottom);
    }

    /**
     * Looks up key's value among modifier-local providers above localNode. It first checks the
     * nodes before it in its own chain, then each ancestor layout node's chain from tail to head.
     * Kind bit 32 marks nodes that may provide locals, and a layout node whose head aggregate
     * lacks that bit is skipped whole. The first LocalProviderNode whose provided values contain
     * key wins, so the nearest provider shadows farther ones. If none has it, key.defaultFactory
     * supplies the value.
     */
    public static Object findModifierLocal(LocalProviderNode localNode, Function0Holder key) {
        Modifier.Node modifierNode = (Modifier.Node) localNode;
        if (!modifierNode.node.isAttached) {
            ComposeCallbacks.fail("ModifierLocal accessed from an unattached node");
        }
        if (!modifierNode.node.isAttached) {
            ComposeCallbacks.failState("visitAncestors called on an unattached node");
        }
        Modifier.Node ancestor = modifierNode.node.parent;
        LayoutNode2 layoutNode = NodeUtils.requireLayoutNode(localNode);
        while (layoutNode != null) {
            // aggregateChildKindSet on the chain head sums up every node in that chain, so
            // checking bit 32 there avoids walking chains that hold no provider.
            if ((((Modifier.Node) layoutNode.nodes.head).aggregateChildKindSet & 32) != 0) {
                for (; ancestor != null; ancestor = ancestor.parent) {
                    if ((ancestor.kindSet & 32) != 0) {
                        Modifier.Node current = ancestor;
                        SomeSet stack = null;
                        // Depth-first walk of current and its delegates. A ScopedBase with exactly
                        // one matching delegate is followed directly, with no allocation. When
                        // there are two or more, they go onto a 16-slot stack, together with the
                        // pending current, and are taken back one at a time through NodeUtils.pop.
                        while (current != null) {
                            if (current instanceof LocalProviderNode) {
                                LocalProviderNode provider = (LocalProviderNode) current;
                                if (provider.getProvidedValues().contains(key)) {
                                    return provider.getProvidedValues().get(key);
                                }
                            } else if ((current.kindSet & 32) != 0 && current instanceof ScopedBase) {
                                Modifier.Node delegate = ((ScopedBase) current).delegate;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.child) {
                                    if ((delegate.kindSet & 32) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (stack == null) {
                                                stack = new SomeSet(0, new Modifier.Node[16]);
                                            }
                                            if (current != null) {
                                                stack.add(current);
                                                current = null;
                                            }
                                            stack.add(delegate);
                                        }
                                    }
                                }
                                // With exactly one match, current already points at that delegate,
                                // so the loop restarts on it; with zero or several matches, the
                                // next node comes from the stack.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = NodeUtils.pop(stack);
                        }
                    }
                }
            }
            // Moves up one layout node and continues from the tail of its chain; when there is no
            // parent, or it has no chain, ancestor is cleared and the outer loop ends after that
            // level.
            layoutNode = layoutNode.getParent();
            if (layoutNode != null) {
                NodeChain chain = layoutNode.nodes;
                if (chain != null) {
                    ancestor = (NodeChild) chain.tail;
                    continue;
                }
            }
            ancestor = null;
        }
        // No ancestor provided key, so the key's default factory is invoked, and it runs again on
        // every such lookup.
        return key.defaultFactory.invoke();
    }

    /**
     * Rebuilds newSize bytes into sink from source and a patch stream. The header is a 4-byte
     * magic that must equal the expected constant and a version byte that must be 4; a mismatch in
     * either throws zzck. Opcodes are then read one byte at a time until opcode 0. Literal opcodes
     * copy bytes from the patch itself through copyFromStream, and 249 to 255 copy a range of
     * source through copyPatchRange. written tracks the output so far, and each copy is refused
     * when its length exceeds newSize - written.
     */
    public static void applyPatch(DeltaSource source, InputStream patch, ByteSink sink, long newSize) {
        try {
            // One 16384-byte buffer is reused by both copy helpers, which move data in chunks of
            // at most that size, so no opcode needs a buffer as large as its length.
            byte[] buffer = new byte[16384];
            // The 4096-byte BufferedInputStream under DataInputStream serves the many single-byte
            // opcode and field reads without going to the underlying patch stream each time.
            BufferedInputStream bufferedInput = new BufferedInputStream(patch, 4096);
            DataInputStream input = new DataInputStream(bufferedInput);
            int magic = input.readInt();
            if (magic != -771763713) {
                String hex;
                throw new zzck((hex = String.format("%x", Integer.valueOf(magic))).length() != 0
                        ? "Unexpected magic=".concat(hex) : new String("Unexpected magic="));
            }
            int version = input.read();
            if (version != 4) {
                throw new zzck(new StringBuilder(30).append("Unexpected version=").append(version).toString());
            }
            long written = 0L;
            while (true) {
                long remaining = newSize - written;
                int length;
                try {
                    int op = input.read();
                    // End of stream before opcode 0 means the patch is cut short, so it fails with
                    // Patch file overrun instead of returning short output.
                    if (op == -1) {
                        throw new IOException("Patch file overrun");
                    }
                    if (op == 0) {
                        break;
                    }
                    // Opcodes 1..246 copy that many literal bytes; 247..255 select copy forms
                    switch (op) {
                        // Wider literal forms for runs the single-byte opcodes cannot express: 247
                        // takes an unsigned 16-bit length and 248 a signed 32-bit length, which
                        // copyFromStream rejects if negative.
                        case 247:
                            length = input.readUnsignedShort();
                            copyFromStream(buffer, input, sink, length, remaining);
                            break;
                        case 248:
                            length = input.readInt();
                            copyFromStream(buffer, input, sink, length, remaining);
                            break;
                        // The source-copy opcodes differ only in field widths: 249 reads a 16-bit
                        // offset and an 8-bit length, 250 16/16, 251 16/32, 252 32/8, 253 32/16,
                        // 254 32/32, and 255 a 64-bit offset with a 32-bit length. An 8-bit length
                        // comes from read(), so -1 means end of stream and is rejected right away.
                        case 249: {
                            long offset = input.readUnsignedShort();
                            length = input.read();
                            if (length == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        case 250: {
                            long offset = input.readUnsignedShort();
                            length = input.readUnsignedShort();
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        case 251: {
                            long offset = input.readUnsignedShort();
                            length = input.readInt();
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        case 252: {
                            // readInt is signed, so an offset with its top bit set becomes
                            // negative, and copyPatchRange rejects it with inputOffset negative.
                            long offset = input.readInt();
                            length = input.read();
                            if (length == -1) {
                                throw new IOException("Unexpected end of patch");
                            }
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        case 253: {
                            long offset = input.readInt();
                            length = input.readUnsignedShort();
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        case 254: {
                            long offset = input.readInt();
                            length = input.readInt();
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        case 255: {
                            long offset = input.readLong();
                            length = input.readInt();
                            copyPatchRange(buffer, source, sink, offset, length, remaining);
                            break;
                        }
                        // Setting length to the opcode lets the shared written += length after the
                        // switch count this case the same way as the others.
                        default:
                            length = op;
                            copyFromStream(buffer, input, sink, op, remaining);
                            break;
                    }
                } catch (Throwable e) {
                    sink.flush();
                    throw e;
                }
                // written advances only after a copy completes, so the remaining count passed to
                // the next opcode is exactly the unwritten tail. For newSize 100 after 98 bytes, a
                // 5-byte literal fails with Output length overrun.
                written += (long) length;
            }
            sink.flush();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Composes a centered column, padded symmetrically with the theme's medium and large spacing,
     * holding one handle bar sized to the theme's handle height. The fold of modifier2's change
     * bit into changed decides whether the whole group can be skipped.
     */
    public static final void ColumnContentLayout(Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(1303297653);
        // With changed 0, an unchanged modifier gives 2, and 2 & 3 is 2, so the group may be
        // skipped. A changed modifier gives 4, and 4 & 3 is 0, so the column is rebuilt. A set bit
        // 0 in changed forces the rebuild either way.
        if ((((composer.changedInstance(modifier2) ? 4 : 2) | changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier noModifier = Modifier.Companion;
            SpacingScale spacing = AppTheme.dimensions(composer).spacing;
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(modifier2, AppTheme.dimensions(composer).spacing.medium, spacing.large);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves;
            // that int is what the node stores as its composite key hash.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues localMap = composer.getCurrentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode then createNode on insertion or useNode on recomposition keeps one
            // layout node for this column across recompositions. The measure policy, composition
            // locals, key hash and modifier are then applied to it in that order, and endNode
            // closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            setIfChanged(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is applied on first insertion, or when the remembered value no longer
            // equals the current hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier handle = app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).sizes.handleHeight);
            Radii radii = AppTheme.dimensions(composer).radius;
            // The handle bar uses the theme's primary text color and medium corner radius.
            HandleBar.draw(handle, AppTheme.colors(composer).text.primary, radii.medium, 0L, 1, composer, 0, 8);
            composer.endNode();
        }
        // endRestartGroup returns a scope when this group may need to recompose on its own; the
        // lambda registered there re-invokes the function with the same modifier and changed
        // flags.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier2, changed, 1));
        }
    }

    /**
     * Copies i bytes starting at offset j of source into sink. It rejects a negative length, a
     * negative offset, or a length above j2, the bytes still owed to the output. The range is read
     * through a DeltaSlice stream in chunks of up to 16384 bytes. Each chunk is filled completely
     * before it is written, so a short read never writes a partial chunk. Example: 40000 bytes
     * move as 16384, 16384 and 7232.
     */
    public static void copyPatchRange(byte[] bArr, DeltaSource source, ByteSink sink, long j, int i, long j2) throws IOException {
        DeltaSlice slice;
        InputStream inputStream;
        if (i < 0) {
            throw new IOException("copyLength negative");
        } else if (j < 0) {
            throw new IOException("inputOffset negative");
        } else if (((long) i) <= j2) {
            try {
                slice = new DeltaSlice(source, j, (long) i);
                // The slice stream is opened while holding the slice's monitor and covers the
                // slice from position 0 to slice.end - slice.start.
                synchronized (slice) {
                    inputStream = slice.openStream(0, slice.end - slice.start);
                }
                while (i > 0) {
                    try {
                        int min = Math.min(i, 16384);
                        int i2 = 0;
                        // read may return fewer bytes than asked, so this loop keeps reading until
                        // min bytes are in the buffer; -1 before that means the source ended
                        // inside the range and raises truncated input stream.
                        while (i2 < min) {
                            int read = inputStream.read(bArr, i2, min - i2);
                            if (read != -1) {
                                i2 += read;
                            } else {
                                throw new IOException("truncated input stream");
                            }
                        }
                        sink.write(bArr, 0, min);
                        i -= min;
                    } catch (Throwable th) {
                        try {
                            inputStream.close();
                        } catch (Throwable th2) {
                        }
                        throw th;
                    }
                }
                inputStream.close();
            } catch (EOFException e) {
                throw new IOException("patch underrun", e);
            }
        } else {
            throw new IOException("Output length overrun");
        }
    }

    /**
     * Composes a centered, padded column with a network-error title in the headline style, a
     * message in the secondary text color, and a row whose content is a RetryButtonContent bound
     * to onRetry and retrying. Change bits: onRetry at 4 or 2, retrying at 32 or 16, modifier2 at
     * 256 or 128. Masking with 0x93 picks bit 0 and each slot's unchanged bit, so comparing with
     * 146 skips the body only when all three are unchanged and no forced recompose is set.
     */
    public static final void NetworkErrorContent(int changed, Composer composer, Function0 onRetry, Modifier modifier2, boolean retrying) {
        composer.startRestartGroup(53033290);
        if (((changed | (composer.changedInstance(onRetry) ? 4 : 2) | (composer.changedBoolean(retrying) ? 32 : 16) | (composer.changedInstance(modifier2) ? 256 : 128)) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier noModifier = Modifier.Companion;
            SpacingScale spacing = AppTheme.dimensions(composer).spacing;
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(modifier2, AppTheme.dimensions(composer).spacing.medium, spacing.large);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues localMap = composer.getCurrentLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            setIfChanged(localMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }
            setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Title and message come from string resources and are padded through
            // ComposeBridge.padding with the small and medium spacing, so the two texts stack with
            // the theme's gaps before the retry row.
            String title = ComposeUtils.stringResource(R.string.bottom_sheet_network_error_title, composer);
            TypeStyle headline = AppTheme.typography(composer).headline;
            TextColors titleColors = AppTheme.colors(composer).text;
            ButtonComponent.text(title, app.core.ComposeBridge.padding(noModifier, 0.0F, 0.0F, 0.0F, AppTheme.dimensions(composer).spacing.small, 7), headline, titleColors.primary, null, 0,
                    false, null, 0, null, composer, 0, 0, 2032);
            String message = ComposeUtils.stringResource(R.string.bottom_sheet_network_error_message, composer);
            TypeStyle body = AppTheme.typography(composer).body;
            TextColors messageColors = AppTheme.colors(composer).text;
            ButtonComponent.text(message, app.core.ComposeBridge.padding(noModifier, 0.0F, 0.0F, 0.0F, AppTheme.dimensions(composer).spacing.medium, 7), body, messageColors.secondary, null, 0,
                    false, null, 0, null, composer, 0, 0, 2032);
            ActionLayouts.row(4, ComposableLambdas.rememberLambda(-1649537593, new RetryButtonContent(onRetry, retrying, 1), composer), composer, 54);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures changed as received, together with the three arguments,
            // so a restarted call folds the change bits again from the same starting flags.
            scope.updateScope(new NetworkErrorRestart(onRetry, retrying, modifier2, changed));
        }
    }

    /**
     * Copies i literal bytes from the patch stream into sink, in chunks of at most 16384 through
     * the shared buffer. It rejects a negative length and any length above j, the bytes still owed
     * to the output. readFully waits until each chunk is complete, and an end of stream inside a
     * chunk becomes patch underrun. A zero length writes nothing and returns.
     */
    public static void copyFromStream(byte[] bArr, DataInputStream dataInputStream, ByteSink sink, int i, long j) throws IOException {
        if (i < 0) {
            throw new IOException("copyLength negative");
        } else if (((long) i) <= j) {
            while (i > 0) {
                try {
                    int min = Math.min(i, 16384);
                    dataInputStream.readFully(bArr, 0, min);
                    sink.write(bArr, 0, min);
                    i -= min;
                } catch (EOFException e) {
                    throw new IOException("patch underrun");
                }
            }
        } else {
            throw new IOException("Output length overrun");
        }
    }

    /**
     * Shows a modal sheet of language options while visible is true. When visible is false it
     * still remembers its scope and callbacks but composes no sheet. Bit 0x80 of defaults means
     * sheetMode was omitted; sheetMode then becomes 1 and its slot bits 0xc00000 are set without
     * asking the composer. hideSheet is a SheetDismissAction built from the remembered scope,
     * sheetState and onSelect, and confirm is a LanguageSelectAction built from onConfirm and
     * hideSheet.
     */
    public static final void LanguageOptionsPanel(LanguageOption language, boolean visible, LanguageOptions options, Function1 onSelect, Function1 onConfirm, Function0 onDismiss,
            Modifier modifier, int sheetMode, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(1056701552);
        int dirtyBase = changed | (composer.changed(language) ? 4 : 2) | (composer.changedBoolean(visible) ? 32 : 16) | (composer.changed(options) ? 256 : 128)
                | (composer.changedInstance(onSelect) ? 2048 : 1024) | (composer.changedInstance(onConfirm) ? 16384 : 8192) | (composer.changedInstance(onDismiss) ? 131072 : 65536);
        int dirty = 0x180000 | dirtyBase;
        int sheetModeDefault = defaults & 0x80;
        if (sheetModeDefault != 0) {
            dirty = 0xd80000 | dirtyBase;
        } else if ((changed & 0xc00000) == 0) {
            // When sheetMode is given and the caller left its slot unset, it is compared through
            // its ordinal, with 0 mapped to -1, so the same mode on two calls yields the same int.
            dirty |= composer.changedInt(sheetMode == 0 ? -1 : Strings2.ordinal(sheetMode)) ? 8388608 : 4194304;
        }
        Modifier resolvedModifier;
        // 0x492493 picks bit 0 and each slot's unchanged bit (2, 16, 128 and so on); 4793490 is
        // that mask without bit 0, so the body is skipped only when every parameter reports
        // unchanged and no forced recompose is set.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            if (sheetModeDefault != 0) {
                sheetMode = 1;
            }
            // The sheet state and a coroutine scope are remembered; the scope is created only on
            // the first composition, the one time its slot reads back as EMPTY.
            SheetStateHolder sheetState = SheetStates.rememberSheetState(6, 2, composer, null);
            Object scopeValue = composer.rememberedValue();
            MarkerValue empty = ComposerConstants.EMPTY;
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            UiScope scope = (UiScope) scopeValue;
            composer.startReplaceGroup(-1746271574);
            boolean scopeChanged = composer.changedInstance(scope) | composer.changedInstance(sheetState);
            int onSelectBits = dirty & 0x1c00;
            // hideSheet is rebuilt when the scope, the sheet state or onSelect changes; onSelect's
            // slot equals 2048 only when it was reported changed. confirm is rebuilt when
            // onConfirm or hideSheet changes, so it never holds an outdated hideSheet.
            boolean hideInvalid = scopeChanged | onSelectBits == 2048;
            Object hideValue = composer.rememberedValue();
            if (hideInvalid || hideValue == empty) {
                hideValue = new SheetDismissAction(scope, sheetState, onSelect, 7);
                composer.updateRememberedValue(hideValue);
            }
            Function0 hideSheet = (Function0) hideValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            boolean confirmInvalid = (dirty & 0xe000) == 16384 | composer.changed(hideSheet);
            Object confirmValue = composer.rememberedValue();
            if (confirmInvalid || confirmValue == empty) {
                confirmValue = new LanguageSelectAction(onConfirm, hideSheet, 2);
                composer.updateRememberedValue(confirmValue);
            }
            Function1 confirm = (Function1) confirmValue;
            composer.endReplaceGroup();
            if (visible) {
                composer.startReplaceGroup(5004770);
                int dismissInvalid = onSelectBits == 2048 ? 1 : 0;
                Object dismissValue = composer.rememberedValue();
                if (dismissInvalid != 0 || dismissValue == empty) {
                    dismissValue = new DismissAction(onSelect, 0);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 dismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                Sheets.modalSheet(resolvedModifier, dismiss, sheetState, 0L, sheetMode, 0.0F, null,
                        ComposableLambdas.rememberLambda(1923166724, new MultiArgLambda(options, onDismiss, confirm, language, hideSheet, 27), composer),
                        composer, dirty >> 9 & 0xe000 | 0xd80006, 40);
            }
        }
        androidx.compose.runtime.ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LanguagePanelRestart(language, visible, options, onSelect, onConfirm, onDismiss, resolvedModifier, sheetMode, changed, defaults));
        }
    }

    /**
     * Composes a full-width list item for one language, padded by the theme's medium spacing, with
     * a SelectionIndicator bound to selected and a LanguageLabel for the language. A click runs a
     * LanguageClickAction built from onClick and language, and the click is labelled with a
     * formatted string that includes language.displayName. The modifier's slot is fixed at 0x180,
     * so that argument never counts as changed.
     */
    public static final void LanguageButton(LanguageOption language, Function1 onClick, Modifier modifier, boolean selected, Composer composer, int changed) {
        composer.startRestartGroup(-128474625);
        int dirty = changed | (composer.changed(language) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | 0x180 | (composer.changedBoolean(selected) ? 2048 : 1024);
        Modifier resolvedModifier;
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Modifier itemModifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F),
                    AppTheme.dimensions(composer).spacing.medium, 0.0F, 0.0F, 0.0F, 14);
            ItemColors colors = ItemColors.copy((ItemColors) composer.consume(ListItemLocals.LOCAL_COLORS), 2, null, 27);
            String actionLabel = ComposeUtils.formattedStringResource(R.string.language_button_action_label, new Object[]{language.displayName}, composer);
            composer.startReplaceGroup(-1633490746);
            // The click action is remembered and rebuilt only when onClick (slot value 32) or
            // language (slot value 4) was reported changed. Otherwise the same instance is reused,
            // so the clickable modifier built from it stays the same between recompositions.
            int clickInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) != 4 ? 0 : 1);
            Object clickValue = composer.rememberedValue();
            if (clickInvalid != 0 || clickValue == ComposerConstants.EMPTY) {
                clickValue = new LanguageClickAction(29, onClick, language);
                composer.updateRememberedValue(clickValue);
            }
            ListItems.listItem(itemModifier, colors, null, null, null, Strings2.clickableWithLabel(composer, false, actionLabel, (Function0) clickValue), null, null, null, null,
                    ComposableLambdas.rememberLambda(220007223, new SelectionIndicator(8, selected), composer), null, null,
                    ComposableLambdas.rememberLambda(-954587270, new LanguageLabel(2, language), composer), composer, 64, 24624, 14300);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableBlock(language, onClick, resolvedModifier, selected, changed, 9));
        }
    }

    /**
     * Composes the episode editor. It has launched effects that react to state.saveRequested and
     * state.closeRequested, an optional dialog chosen by state.dialogKind, and a weighted
     * scrollable column with the title section, description editor, divider and detail rows, with
     * a publish bar below it. User actions reach the caller through onEvent, wrapped in remembered
     * action objects that keep their identity until onEvent reports changed.
     */
    public static final void EpisodeEditorContent(Function0 onSaved, Function1 onClosed, Function1 onEvent, EpisodeEditorState state, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(-461583871);
        int dirty = changed | (composer.changedInstance(onSaved) ? 4 : 2) | (composer.changedInstance(onClosed) ? 32 : 16) | (composer.changedInstance(onEvent) ? 256 : 128)
                | (composer.changed(state) ? 2048 : 1024) | (composer.changedInstance(modifier2) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier noModifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            // The hyperlink list state is remembered once and starts with an empty HyperlinkList;
            // its current value is read further down and handed to the description editor.
            Object linksValue = composer.rememberedValue();
            MarkerValue empty = ComposerConstants.EMPTY;
            if (linksValue == empty) {
                linksValue = SnapshotStates.mutableStateOf(new HyperlinkList());
                composer.updateRememberedValue(linksValue);
            }
            ReadableValue links = (MutableValue) linksValue;
            composer.endReplaceGroup();
            Boolean saveRequested = state.saveRequested;
            composer.startReplaceGroup(-1633490746);
            int stateBits = dirty & 0x1c00;
            int saveInvalid = (stateBits != 2048 ? 0 : 1) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object saveValue = composer.rememberedValue();
            if (saveInvalid != 0 || saveValue == empty) {
                saveValue = new SaveEffect(state, onSaved, null);
                composer.updateRememberedValue(saveValue);
            }
            Function2 saveEffect = (Function2) saveValue;
            composer.endReplaceGroup();
            // The save effect relaunches whenever state.saveRequested changes; the effect object
            // is rebuilt when state (slot 2048) or onSaved (slot 4) reports changed.
            Effects.launchedEffect(saveRequested, composer, saveEffect);
            Boolean closeRequested = state.closeRequested;
            composer.startReplaceGroup(-1633490746);
            int closeInvalid = ((dirty & 0x70) == 32 ? 1 : 0) | (stateBits != 2048 ? 0 : 1);
            Object closeValue = composer.rememberedValue();
            if (closeInvalid != 0 || closeValue == empty) {
                closeValue = new CloseEffect(state, onClosed, null);
                composer.updateRememberedValue(closeValue);
            }
            Function2 closeEffect = (Function2) closeValue;
            composer.endReplaceGroup();
            // Closing follows the same pattern: keyed on state.closeRequested, with the effect
            // rebuilt when onClosed or state reports changed.
            Effects.launchedEffect(closeRequested, composer, closeEffect);
            // dialogKind 0 means no dialog (case -1). Otherwise its ordinal indexes
            // EditorDialogMappings.DIALOG_KIND, and only cases 1 and 2 show a dialog. Each branch
            // opens a replace group with its own key, so switching dialogs replaces the group
            // instead of reusing another branch's slots.
            int dialogKind = state.dialogKind;
            int dialogCase;
            if (dialogKind == 0) {
                dialogCase = -1;
            } else {
                dialogCase = EditorDialogMappings.DIALOG_KIND[Strings2.ordinal(dialogKind)];
            }
            if (dialogCase != 1) {
                if (dialogCase != 2) {
                    composer.startReplaceGroup(1441296678);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1441035937);
                    // Case 2 sends DiscardEvent.INSTANCE to onEvent and shows
                    // NodeUtils.confirmDialog, whose two actions are EventDispatchAction kinds 27
                    // and 28, each rebuilt only when onEvent reports changed (256).
                    onEvent.invoke(DiscardEvent.INSTANCE);
                    composer.startReplaceGroup(5004770);
                    int eventBits = dirty & 0x380;
                    int confirmInvalid = eventBits == 256 ? 1 : 0;
                    Object confirmValue = composer.rememberedValue();
                    if (confirmInvalid != 0 || confirmValue == empty) {
                        confirmValue = new EventDispatchAction(onEvent, 27);
                        composer.updateRememberedValue(confirmValue);
                    }
                    Function0 confirm = (Function0) confirmValue;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(5004770);
                    int cancelInvalid = eventBits == 256 ? 1 : 0;
                    Object cancelValue = composer.rememberedValue();
                    if (cancelInvalid != 0 || cancelValue == empty) {
                        cancelValue = new EventDispatchAction(onEvent, 28);
                        composer.updateRememberedValue(cancelValue);
                    }
                    Function0 cancel = (Function0) cancelValue;
                    composer.endReplaceGroup();
                    NodeUtils.confirmDialog(0, 4, composer, confirm, cancel, null);
                    composer.endReplaceGroup();
                }
            } else {
                // Case 1 shows DialogHelpers.showDialog with EventDispatchAction kinds 25 and 26,
                // each remembered and rebuilt only when onEvent's slot reports changed (256).
                composer.startReplaceGroup(1440774514);
                composer.startReplaceGroup(5004770);
                int eventBits = dirty & 0x380;
                int firstInvalid = eventBits == 256 ? 1 : 0;
                Object firstValue = composer.rememberedValue();
                if (firstInvalid != 0 || firstValue == empty) {
                    firstValue = new EventDispatchAction(onEvent, 25);
                    composer.updateRememberedValue(firstValue);
                }
                Function0 firstAction = (Function0) firstValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(5004770);
                int secondInvalid = eventBits == 256 ? 1 : 0;
                Object secondValue = composer.rememberedValue();
                if (secondInvalid != 0 || secondValue == empty) {
                    secondValue = new EventDispatchAction(onEvent, 26);
                    composer.updateRememberedValue(secondValue);
                }
                Function0 secondAction = (Function0) secondValue;
                composer.endReplaceGroup();
                DialogHelpers.showDialog(0, composer, firstAction, secondAction, null);
                composer.endReplaceGroup();
            }
            // The outer column fills the size inside medium padding and holds two children: the
            // inner column and the publish bar. The inner column takes weight 1 and scrolls
            // vertically, so it gets all the height left over after the bar and scrolls when its
            // content is taller.
            ScrollPosition scrollPosition = ScrollHelpers.rememberScroll(composer);
            Modifier outer = androidx.compose.foundation.layout.SizeKt.fillMaxSize(app.core.ComposeBridge.padding(modifier2, AppTheme.dimensions(composer).spacing.medium),
                    1.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            MeasurePolicy outerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int outerHash = (int) (keyHash ^ keyHash >>> 32);
            LocalValues outerLocals = composer.getCurrentLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(composer, outer);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            setIfChanged(outerPolicy, composer, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            setIfChanged(outerLocals, composer, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), outerHash)) {
                ComposeBridge.applyKeyHash(outerHash, composer, outerHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            setIfChanged(outerMaterialized, composer, setModifier);
            if (!(1.0F > 0.0)) {
                WeightChecks.require("invalid weight; must be greater than zero");
            }
            Modifier weighted = ScrollHelpers.verticalScroll(new LayoutWeightElement(1.0F, true), scrollPosition, 14);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getCenterHorizontally(), composer, 0);
            long innerKeyHash = composer.getCompoundKeyHash();
            int innerHash = (int) (innerKeyHash ^ innerKeyHash >>> 32);
            LocalValues innerLocals = composer.getCurrentLocalMap();
            Modifier innerMaterialized = ComposedModifierKt.materializeModifier(composer, weighted);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            setIfChanged(innerPolicy, composer, setMeasurePolicy);
            setIfChanged(innerLocals, composer, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), innerHash)) {
                ComposeBridge.applyKeyHash(innerHash, composer, innerHash, setKeyHash);
            }
            setIfChanged(innerMaterialized, composer, setModifier);
            // stateArg moves state's change bits from slot 0x1c00 down to the first slot (0xe),
            // the position where titleSection and the description editor receive state.
            int stateArg = dirty >> 9 & 0xe;
            // dirty >> 3 & 0x70 moves onEvent's bits from 0x380 to the second slot, matching
            // onEvent's place as titleSection's second argument.
            EditorSections.titleSection(state, onEvent, null, composer, dirty >> 3 & 0x70 | stateArg);
            LayoutPrimitives.spacer(composer, app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).spacing.tiny));
            Modifier editorModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
            HyperlinkList linkList = (HyperlinkList) links.getValue();
            composer.startReplaceGroup(5004770);
            int eventBits = dirty & 0x380;
            int linkTapInvalid = eventBits == 256 ? 1 : 0;
            Object linkTapValue = composer.rememberedValue();
            if (linkTapInvalid != 0 || linkTapValue == empty) {
                linkTapValue = new EventDispatchAction(onEvent, 29);
                composer.updateRememberedValue(linkTapValue);
            }
            Function0 onLinkTap = (Function0) linkTapValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int textChangeInvalid = eventBits == 256 ? 1 : 0;
            Object textChangeValue = composer.rememberedValue();
            if (textChangeInvalid != 0 || textChangeValue == empty) {
                textChangeValue = new TextChangeAction(onEvent, 26);
                composer.updateRememberedValue(textChangeValue);
            }
            Function1 onTextChange = (Function1) textChangeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            int addLinkInvalid = eventBits == 256 ? 1 : 0;
            Object addLinkValue = composer.rememberedValue();
            if (addLinkInvalid != 0 || addLinkValue == empty) {
                addLinkValue = new LinkAction(onEvent, 0);
                composer.updateRememberedValue(addLinkValue);
            }
            Function0 onAddLink = (Function0) addLinkValue;
            composer.endReplaceGroup();
            // The description editor receives state, three remembered actions (link tap, text
            // change and add link, each rebuilt only when onEvent changes), the full-width
            // modifier and the current hyperlink list, with stateArg carrying state's change bits.
            DescriptionEditors.editor(state, onLinkTap, onTextChange, onAddLink, editorModifier, linkList, composer, stateArg);
            BorderColors border = AppTheme.colors(composer).border;
            Modifier dividerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
            Dividers.horizontal(0.0F, 0, 2, border.subtle, composer, dividerModifier);
            LayoutPrimitives.spacer(composer, app.core.ComposeBridge.size(noModifier, AppTheme.dimensions(composer).spacing.medium));
            boolean loading = state.isLoading;
            // dirty << 6 & 0xe000 moves onEvent's bits from 0x380 to 0xe000, the fifth slot, where
            // details receives onEvent after title, date, visibility and loading.
            DetailRows.details(state.episodeTitle, state.publishDate, state.visibility, loading, onEvent, null, composer, dirty << 6 & 0xe000);
            LayoutPrimitives.spacer(composer, app.core.ComposeBridge.height(noModifier, AppTheme.dimensions(composer).spacing.medium));
            // This endNode closes the inner scrolling column; the one after the publish bar closes
            // the outer column.
            composer.endNode();
            Modifier barModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F);
            UploadStatus uploadStatus = state.uploadStatus;
            // barMode is 2 only when the upload status is an ActiveUpload with inProgress set;
            // null or any other status gives 1.
            int barMode = (uploadStatus != null && (uploadStatus instanceof ActiveUpload ? ((ActiveUpload) uploadStatus).inProgress : false)) ? 2 : 1;
            composer.startReplaceGroup(-1633490746);
            // The publish action captures both onEvent and state, so it is rebuilt when either
            // reports changed.
            int publishInvalid = (eventBits == 256 ? 1 : 0) | (stateBits != 2048 ? 0 : 1);
            Object publishValue = composer.rememberedValue();
            if (publishInvalid != 0 || publishValue == empty) {
                publishValue = new PublishAction(onEvent, state, 0);
                composer.updateRememberedValue(publishValue);
            }
            Function0 onPublish = (Function0) publishValue;
            composer.endReplaceGroup();
            // The publish bar sits below the scrolling column inside the outer one and shows
            // state's primary and secondary labels in barMode.
            ActionBars.publishBar(state.primaryLabel, state.secondaryLabel, barMode, onPublish, barModifier, composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MultiArgLambda(onSaved, onClosed, onEvent, state, modifier2, changed, 18));
        }
    }

    /**
     * Composes a horizontal lazy layout with centered alignment and PagerDefaults.DEFAULT. It
     * wires up an item provider, a measure policy, semantics, scrolling, bring-into-view,
     * beyond-bounds support when scrolling is enabled, and a nested-scroll connection. Several
     * inputs are fixed inside (false, 1 and 0) but still go through the change checks. There are
     * more parameters than one change int holds, so changes are tracked in dirty and in dirtyAll,
     * which starts from changed1.
     */
    public static final void LazyNestedScrollLayout(Modifier modifier2, LazyState state, ContentPadding contentPadding, ScrollBehavior scrollBehavior, boolean userScrollEnabled,
            OverscrollSpec overscroll, float spacing, NestedScrollHandler nestedScrollConnection, Function1 keyFactory, RowArrangement horizontalArrangement,
            ItemPlacement placement, ItemContent content, Composer composer, int changed, int changed1) {
        LayoutOrientation orientation = LayoutOrientation.Horizontal;
        PagerDefaults defaults = PagerDefaults.DEFAULT;
        Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
        composer.startRestartGroup(-572816025);
        int dirty;
        // Each slot is compared only when the caller left it at 0; a caller that already knows the
        // argument's state passes nonzero bits, and the composer call is skipped.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(modifier2) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(state) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(contentPadding) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(false) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInt(1) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(scrollBehavior) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBoolean(userScrollEnabled) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(overscroll) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changedInt(0) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedFloat(spacing) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(defaults) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(nestedScrollConnection) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(keyFactory) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(alignment) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(horizontalArrangement) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changed(placement) ? 131072 : 65536;
        }
        int dirtyAll = (changed1 & 0x180000) == 0 ? dirty1 | (composer.changedInstance(content) ? 1048576 : 524288) : dirty1;
        // 0x12492493 and 0x92493 pick bit 0 and each slot's unchanged bit; 306783378 and 599186
        // are those masks without bit 0. composer.shouldExecute gets true unless both ints report
        // every parameter unchanged, along with bit 0 of dirty.
        if (composer.shouldExecute((dirty & 0x12492493) != 306783378 || (0x92493 & dirtyAll) != 599186, dirty & 1)) {
            int stateBits = dirty & 0x70;
            int countInvalid = stateBits == 32 ? 1 : 0;
            Object countValue = composer.rememberedValue();
            MarkerValue empty = ComposerConstants.EMPTY;
            if (countInvalid != 0 || countValue == empty) {
                // The item count lambda holds state and is rebuilt only when state's slot reports
                // changed (32).
                StateLambda stateLambda = new StateLambda(0);
                countValue = stateLambda;
                stateLambda.state = state;
                composer.updateRememberedValue(countValue);
            }
            Function0 itemCount = (Function0) countValue;
            int shifted = dirty >> 3;
            int stateArg = shifted & 0xe;
            int shifted1 = dirtyAll >> 15;
            // rememberUpdated keeps the latest content and keyFactory in state objects, so the
            // derived interval state reads current values without being recreated on every
            // recomposition.
            MutableValue latestContent = SnapshotStates.rememberUpdated(content, composer);
            int providerBits = stateArg | shifted1 & 0x70 | dirtyAll & 0x380;
            MutableValue latestKey = SnapshotStates.rememberUpdated(keyFactory, composer);
            // Each test reads a 3-bit slot. A slot of 0 means unknown: (bits ^ 6) > 4 holds and
            // composer.changed is asked. For 2 (same) the XOR gives 4 and for 4 (changed) it gives
            // 2, so neither asks the composer, and (bits & 6) == 4 then returns true only for the
            // changed case.
            boolean providerInvalid = ((providerBits & 0xe ^ 6) > 4 && composer.changed(state) || (providerBits & 6) == 4) | composer.changed(latestContent)
                    | composer.changed(latestKey) | composer.changed(itemCount);
            Object providerValue = composer.rememberedValue();
            if (providerInvalid || providerValue == empty) {
                // The interval state derives from content, key factory and item count, and the
                // item provider derives from the intervals and state. Both use the structural
                // policy, so an equal recomputed value does not notify readers. The remembered
                // value is a property reference to the provider state's value, read each time it
                // is accessed.
                MarkerValue policy = MarkerValue.STRUCTURAL;
                DerivedProvider intervals = new DerivedProvider(7);
                intervals.contentState = latestContent;
                intervals.keyState = latestKey;
                intervals.rangeProvider = itemCount;
                DerivedValue intervalState = SnapshotStates.derivedStateOf(intervals, policy);
                ItemProviderLambda providerLambda = new ItemProviderLambda(0);
                providerLambda.intervalState = intervalState;
                providerLambda.state = state;
                Class<ReadableValue> valueClass = ReadableValue.class;
                DerivedValue providerState = SnapshotStates.derivedStateOf(providerLambda, policy);
                providerValue = new PropertyReference(0, 1, valueClass, providerState, "value", "getValue()Ljava/lang/Object;");
                composer.updateRememberedValue(providerValue);
            }
            ItemProviderRef itemProvider = (ItemProviderRef) providerValue;
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            UiScope coroutineScope = (UiScope) scopeValue;
            int pageCountInvalid = stateBits == 32 ? 1 : 0;
            Object pageCountValue = composer.rememberedValue();
            if (pageCountInvalid != 0 || pageCountValue == empty) {
                StateLambda stateLambda = new StateLambda(1);
                pageCountValue = stateLambda;
                stateLambda.state = state;
                composer.updateRememberedValue(pageCountValue);
            }
            Function0 pageCount = (Function0) pageCountValue;
            int shifted9 = dirty >> 9;
            int shifted15 = dirtyAll << 15;
            // policyBits rearranges slots from dirty and dirtyAll into one int, so each test below
            // can apply the same slot rule to one group of its bits.
            int policyBits = dirty & 0xfff0 | shifted9 & 0x70000 | shifted9 & 0x380000 | dirtyAll << 21 & 0x1c00000 | shifted15 & 0xe000000
                    | shifted15 & 0x70000000;
            boolean stateChanged = (policyBits & 0x70 ^ 0x30) > 32 && composer.changed(state) || (policyBits & 0x30) == 32;
            // The measure policy is rebuilt when any input it depends on reports changed,
            // including the fixed values, the page count lambda and the coroutine scope; otherwise
            // the remembered LazyMeasurePolicy is reused.
            boolean policyInvalid = ((policyBits & 0x380 ^ 0x180) > 256 && composer.changed(contentPadding) || (policyBits & 0x180) == 256) | stateChanged
                    | ((policyBits & 0x1c00 ^ 0xc00) > 2048 && composer.changedBoolean(false) || (policyBits & 0xc00) == 2048)
                    | ((0xe000 & policyBits ^ 0x6000) > 16384 && composer.changedInt(1) || (policyBits & 0x6000) == 16384)
                    | ((0xe000000 & policyBits ^ 0x6000000) > 67108864 && composer.changed(alignment) || (policyBits & 0x6000000) == 67108864)
                    | ((0x70000000 & policyBits ^ 0x30000000) > 536870912 && composer.changed(horizontalArrangement) || (policyBits & 0x30000000) == 536870912)
                    | ((0x380000 & policyBits ^ 0x180000) > 1048576 && composer.changedFloat(spacing) || (policyBits & 0x180000) == 1048576)
                    | ((0x1c00000 & policyBits ^ 0xc00000) > 8388608 && composer.changed(defaults) || (policyBits & 0xc00000) == 8388608)
                    | ((shifted1 & 0xe ^ 6) > 4 && composer.changed(placement) || (shifted1 & 6) == 4) | composer.changed(pageCount)
                    | ((policyBits & 0x70000 ^ 0x30000) > 131072 && composer.changedInt(0) || (policyBits & 0x30000) == 131072) | composer.changed(coroutineScope);
            Object measurePolicyValue = composer.rememberedValue();
            if (policyInvalid || measurePolicyValue == empty) {
                measurePolicyValue = new LazyMeasurePolicy(state, contentPadding, spacing, itemProvider, pageCount, horizontalArrangement, placement, coroutineScope);
                composer.updateRememberedValue(measurePolicyValue);
            }
            LazyMeasurePolicyType measurePolicy = (LazyMeasurePolicyType) measurePolicyValue;
            // Semantic state depends on state and the fixed false flag; the scroll config on
            // scrollBehavior (slot 131072) and state; bring-into-view on state and the consumed
            // ViewSpec.
            boolean semanticInvalid = ((stateArg ^ 6) > 4 && composer.changed(state) || (shifted & 6) == 4) | composer.changedBoolean(false);
            Object semanticValue = composer.rememberedValue();
            if (semanticInvalid || semanticValue == empty) {
                semanticValue = new LazySemanticState(state, false, 0);
                composer.updateRememberedValue(semanticValue);
            }
            SemanticState semanticState = (SemanticState) semanticValue;
            int scrollInvalid = (stateBits == 32 ? 1 : 0) | ((dirty & 0x70000) == 131072 ? 1 : 0);
            Object scrollValue = composer.rememberedValue();
            if (scrollInvalid != 0 || scrollValue == empty) {
                scrollValue = new ScrollConfig(scrollBehavior, state);
                composer.updateRememberedValue(scrollValue);
            }
            ScrollConfig scrollConfig = (ScrollConfig) scrollValue;
            ViewSpec viewSpec = (ViewSpec) composer.consume(ViewSpecLocals.LOCAL);
            boolean bringInvalid = stateBits == 32 | composer.changed(viewSpec);
            Object bringValue = composer.rememberedValue();
            if (bringInvalid || bringValue == empty) {
                bringValue = new LazyBringIntoView(state, viewSpec);
                composer.updateRememberedValue(bringValue);
            }
            LazyBringIntoView bringIntoView = (LazyBringIntoView) bringValue;
            Modifier beyondBounds;
            // Beyond-bounds support is composed only when user scrolling is enabled. Otherwise an
            // empty replace group keeps the slot layout consistent and the modifier is
            // Modifier.Companion.
            if (userScrollEnabled) {
                composer.startReplaceGroup(-853761213);
                int boundsBits = stateArg | dirty >> 21 & 0x70;
                int boundsInvalid = ((boundsBits & 0xe ^ 6) > 4 && composer.changed(state) || (boundsBits & 6) == 4 ? 1 : 0)
                        | ((boundsBits & 0x70 ^ 0x30) > 32 && composer.changedInt(0) || (boundsBits & 0x30) == 32 ? 1 : 0);
                Object boundsValue = composer.rememberedValue();
                if (boundsInvalid != 0 || boundsValue == empty) {
                    boundsValue = new BeyondBoundsState(state);
                    composer.updateRememberedValue(boundsValue);
                }
                beyondBounds = ComposeBridge.lazyLayoutBeyondBounds((BeyondBoundsState) boundsValue, state.awaitLayoutModifier, orientation);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-853331429);
                composer.endReplaceGroup();
                beyondBounds = Modifier.Companion;
            }
            // The modifier chain is built in this order: the caller's modifier, the remeasurement
            // and prefetch modifiers from state, a layer built from the item provider, semantic
            // state, orientation and scroll flag, the optional beyond-bounds semantics, the
            // beyond-bounds layout, the scrolling container, a pointer input keyed on state, and
            // nested scroll last.
            Modifier layoutModifier = androidx.compose.foundation.lazy.layout.a.b(modifier2.then(state.remeasurementModifier).then(state.prefetchModifier), itemProvider,
                    semanticState, orientation, userScrollEnabled);
            Modifier noModifier = Modifier.Companion;
            Modifier withSemantics;
            if (userScrollEnabled) {
                BeyondBoundsModifier boundsModifier = new BeyondBoundsModifier();
                boundsModifier.reverseLayout = false;
                boundsModifier.state = state;
                boundsModifier.scope = coroutineScope;
                withSemantics = layoutModifier.then(Semantics.semantics(noModifier, false, boundsModifier));
            } else {
                withSemantics = layoutModifier.then(noModifier);
            }
            Modifier scrollable = ComposeBridge.scrollingContainer(withSemantics.then(beyondBounds), state, orientation, userScrollEnabled, scrollConfig, state.interactionSource,
                    false, overscroll, bringIntoView);
            // PointerHandler kind 3 holds state and is installed through
            // SuspendPointerInputElement with state as its key.
            PointerHandler pointerHandler = new PointerHandler(3, state);
            LayoutPrimitives.lazyLayout(itemProvider, androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(scrollable.then(new SuspendPointerInputElement(state, null, pointerHandler, 6)),
                    nestedScrollConnection, null), state.prefetchState, measurePolicy, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart object stores every parameter and both change ints, so a restarted call
        // recomposes with exactly the same inputs.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LazyLayoutRestart restart = new LazyLayoutRestart();
            restart.modifier = modifier2;
            restart.state = state;
            restart.contentPadding = contentPadding;
            restart.scrollBehavior = scrollBehavior;
            restart.userScrollEnabled = userScrollEnabled;
            restart.overscroll = overscroll;
            restart.spacing = spacing;
            restart.nestedScrollConnection = nestedScrollConnection;
            restart.keyFactory = keyFactory;
            restart.horizontalArrangement = horizontalArrangement;
            restart.placement = placement;
            restart.content = content;
            restart.changed = changed;
            restart.changed1 = changed1;
            scope.updateScope(restart);
        }
    }

    /**
     * Composes a banner for message. hasContent reports whether message.content was present, and
     * FeedState.DEFAULT_BANNER is used when it is null. The dismiss action wraps onAction and is
     * rebuilt only when onAction's slot reports changed. Skip check example: an unchanged message
     * (2), an unchanged onAction (16) and the fixed modifier slot 0x180 give 146 under mask 0x93,
     * so with bit 0 clear and a skipping composer the body is skipped.
     */
    public static final void StatusMessageBox(StatusMessage message, Function1 onAction, Modifier modifier2, Composer composer, int changed) {
        composer.startRestartGroup(147663505);
        int dirty = changed | (composer.changedInstance(message) ? 4 : 2) | (composer.changedInstance(onAction) ? 32 : 16) | 0x180;
        Modifier resolvedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier2;
        } else {
            Modifier noModifier = Modifier.Companion;
            BannerContent bannerContent = message.content;
            boolean hasContent = bannerContent != null;
            if (bannerContent == null) {
                bannerContent = FeedState.DEFAULT_BANNER;
            }
            composer.startReplaceGroup(5004770);
            int dismissInvalid = (dirty & 0x70) != 32 ? 0 : 1;
            Object dismissValue = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissValue == ComposerConstants.EMPTY) {
                dismissValue = new DismissMessageAction(onAction, 14);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 dismiss = (Function0) dismissValue;
            composer.endReplaceGroup();
            MessageBanners.banner(hasContent, bannerContent, dismiss, ModifierExtensions.applyInsets(noModifier), null, null, null, null, null, null, 0, 0, 0L,
                    ComposableLambdas.rememberLambda(-99779268, new MessageContent(message, onAction, 1), composer), composer, 0, 3072, 8176);
            resolvedModifier = noModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StatusMessageRestart(message, onAction, resolvedModifier, changed, 22));
        }
    }

    /**
     * Composes the podcast page top bar. It has a localized title in the theme's title style, an
     * actions lambda built from onAction, callbacks, podcast and following, and a
     * BackNavigationIcon built from onBack. The modifier slot is fixed at 0xc00, and the folded
     * bits are compared with 74898 under mask 0x12493, so skipping needs every other argument
     * unchanged and no forced recompose.
     */
    public static final void PodcastTopBar(PodcastDetails podcast, CallbackHolder callbacks, Function1 onAction, Modifier modifier, boolean following, Function0 onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-51416070);
        Modifier resolvedModifier;
        if (((changed | (composer.changedInstance(podcast) ? 4 : 2) | (composer.changedInstance(callbacks) ? 32 : 16) | (composer.changedInstance(onAction) ? 256 : 128) | 0xc00
                | (composer.changedBoolean(following) ? 16384 : 8192) | (composer.changedInstance(onBack) ? 131072 : 65536)) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.dimensions(composer).spacing.small, 0.0F, 2, resolvedModifier);
            TypeStyle titleStyle = AppTheme.typography(composer).title;
            TopBars.topBar(ComposeUtils.stringResource(R.string.podcast_page_top_bar_title, composer), padded, 0L, 0L, titleStyle, null,
                    ComposableLambdas.rememberLambda(1890517446, new ComposableBlock(onAction, callbacks, podcast, following), composer),
                    ComposableLambdas.rememberLambda(-211936057, new BackNavigationIcon(25, onBack), composer), composer, 14155776, 44);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PodcastTopBarRestart(podcast, callbacks, onAction, resolvedModifier, following, onBack, changed));
        }
    }

    /**
     * Composes the rich-text episode editor as a scaffold with a top bar, a bottom toolbar and a
     * body. Six remembered states are shared among them: the link draft, the editor text, the
     * selection, an int counter, the open sheet and the cursor offset. Three launched effects copy
     * the caller's input into that local state, keyed on input.text, input.selection and
     * input.sheet, and each relaunches only when its key changes. The same state objects are
     * captured by all three scaffold lambdas, so they share one copy of each value.
     */
    public static final void EpisodeRichTextEditor(String title, String placeholder, EditorInput input, AnalyticsContext analytics, Function1 onEvent, Modifier modifier2,
            boolean enabled, int mode, Composer composer, int changed) {
        composer.startRestartGroup(1398394513);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(placeholder) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(input) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // analytics is compared by equality unless bit 0x1000 of changed is set, in which case
            // it is compared by instance.
            dirty |= ((changed & 0x1000) == 0 ? composer.changed(analytics) : composer.changedInstance(analytics)) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onEvent) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(modifier2) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedBoolean(enabled) ? 1048576 : 524288;
        }
        // 0x492493 picks bit 0 and each slot's unchanged bit; 4793490 is that mask without bit 0,
        // so the body is skipped only when all eight arguments report unchanged and the composer
        // is skipping.
        if ((((0xc00000 & changed) == 0 ? dirty | (composer.changedInt(mode) ? 8388608 : 4194304) : dirty) & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object draftValue = composer.rememberedValue();
            MarkerValue empty = ComposerConstants.EMPTY;
            if (draftValue == empty) {
                draftValue = SnapshotStates.mutableStateOf(new LinkDraft("", null, 6));
                composer.updateRememberedValue(draftValue);
            }
            MutableValue linkDraft = (MutableValue) draftValue;
            // Each later state follows the same pattern through HashUtils.restartReplaceGroup with
            // group key 1849434622: an EMPTY result means first composition, so a fresh state is
            // created and stored.
            Object textValue = HashUtils.restartReplaceGroup(1849434622, composer, false);
            if (textValue == empty) {
                textValue = SnapshotStates.mutableStateOf(new EditorText("", 0, 0));
                composer.updateRememberedValue(textValue);
            }
            MutableValue editorText = (MutableValue) textValue;
            Object selectionValue = HashUtils.restartReplaceGroup(1849434622, composer, false);
            if (selectionValue == empty) {
                selectionValue = SnapshotStates.mutableStateOf(EmptySelection.INSTANCE);
                composer.updateRememberedValue(selectionValue);
            }
            MutableValue selection = (MutableValue) selectionValue;
            Object counterValue = HashUtils.restartReplaceGroup(1849434622, composer, false);
            if (counterValue == empty) {
                counterValue = SnapshotStates.mutableStateOf(0);
                composer.updateRememberedValue(counterValue);
            }
            MutableValue counter = (MutableValue) counterValue;
            Object sheetValue = HashUtils.restartReplaceGroup(1849434622, composer, false);
            if (sheetValue == empty) {
                sheetValue = SnapshotStates.mutableStateOf(SimpleSheets.NONE);
                composer.updateRememberedValue(sheetValue);
            }
            MutableValue sheet = (MutableValue) sheetValue;
            composer.endReplaceGroup();
            SheetStateHolder sheetState = SheetStates.rememberSheetState(6, 2, composer, null);
            composer.startReplaceGroup(1849434622);
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                // The cursor offset starts at (0, 0), with x's float bits in the high 32 bits and
                // y's in the low 32 bits, the same packing hitTestLine reads.
                long x = Float.floatToRawIntBits(0.0F);
                long packed = Float.floatToRawIntBits(0.0F) & 0xffffffffL | x << 32;
                offsetValue = SnapshotStates.mutableStateOf(new PackedOffset(packed));
                composer.updateRememberedValue(offsetValue);
            }
            MutableValue cursorOffset = (MutableValue) offsetValue;
            composer.endReplaceGroup();
            Scaffolds.scaffold(ModifierExtensions.applyInsets(modifier2), ComposableLambdas.rememberLambda(1447715925, new EditorTopBar(mode, title, onEvent, linkDraft, counter), composer),
                    ComposableLambdas.rememberLambda(1087256214, new EditorBottomBar(mode, enabled, onEvent, editorText, linkDraft, selection, cursorOffset, counter), composer), null, null, 0, 0L, 0L,
                    null, ComposableLambdas.rememberLambda(1020436960, new EditorBody(sheetState, analytics, onEvent, editorText, selection, linkDraft, cursorOffset, sheet, placeholder, counter), composer),
                    composer, 805306800, 504);
            composer.startReplaceGroup(-1746271574);
            // The text sync effect captures linkDraft, input and counter and is rebuilt when any
            // of those instances changes; its launch key is input.text, so new text restarts the
            // coroutine.
            boolean textInvalid = composer.changedInstance(linkDraft) | composer.changedInstance(input) | composer.changedInstance(counter);
            Object textEffectValue = composer.rememberedValue();
            if (textInvalid || textEffectValue == empty) {
                textEffectValue = new TextSyncEffect(input, linkDraft, counter, null);
                composer.updateRememberedValue(textEffectValue);
            }
            Function2 textEffect = (Function2) textEffectValue;
            composer.endReplaceGroup();
            Effects.launchedEffect(input.text, composer, textEffect);
            composer.startReplaceGroup(-1633490746);
            // Selection and sheet sync follow the same pattern, keyed on input.selection and
            // input.sheet, and rebuilt when their target state or input changes.
            boolean selectionInvalid = composer.changedInstance(selection) | composer.changedInstance(input);
            Object selectionEffectValue = composer.rememberedValue();
            if (selectionInvalid || selectionEffectValue == empty) {
                selectionEffectValue = new SelectionSyncEffect(input, selection, null);
                composer.updateRememberedValue(selectionEffectValue);
            }
            Function2 selectionEffect = (Function2) selectionEffectValue;
            composer.endReplaceGroup();
            Effects.launchedEffect(input.selection, composer, selectionEffect);
            composer.startReplaceGroup(-1633490746);
            boolean sheetInvalid = composer.changedInstance(sheet) | composer.changedInstance(input);
            Object sheetEffectValue = composer.rememberedValue();
            if (sheetInvalid || sheetEffectValue == empty) {
                sheetEffectValue = new SheetSyncEffect(input, sheet, null);
                composer.updateRememberedValue(sheetEffectValue);
            }
            Function2 sheetEffect = (Function2) sheetEffectValue;
            composer.endReplaceGroup();
            Effects.launchedEffect(input.sheet, composer, sheetEffect);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RichTextEditorRestart(title, placeholder, input, analytics, onEvent, modifier2, enabled, mode, changed));
        }
    }

    /**
     * Searches layoutNode's modifier chain from head to tail for the first node with kind bit 8
     * that is a SemanticsMarker. It descends into ScopedBase delegates with the same
     * single-delegate shortcut and stack that findModifierLocal uses. The returned SemanticsEntry
     * pairs that node's node with mergingEnabled, the layout node, and its semantics config or a
     * newly constructed SemanticsConfig when it has none.
     */
    public static final SemanticsEntry findPointerNode(LayoutNode2 layoutNode, boolean mergingEnabled) {
        Modifier.Node node = (Modifier.Node) layoutNode.nodes.head;
        // The head's aggregateChildKindSet covers the whole chain, so a clear bit 8 there skips
        // the search entirely.
        int hasSemantics = node.aggregateChildKindSet & 8;
        Modifier.Node found = null;
        if (hasSemantics != 0) {
            search:
            for (; node != null; node = node.child) {
                if ((node.kindSet & 8) != 0) {
                    Modifier.Node current = node;
                    SomeSet stack = null;
                    while (current != null) {
                        if (current instanceof SemanticsMarker) {
                            found = current;
                            break search;
                        }
                        if ((current.kindSet & 8) != 0 && current instanceof ScopedBase) {
                            Modifier.Node delegate = ((ScopedBase) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (stack == null) {
                                            stack = new SomeSet(0, new Modifier.Node[16]);
                                        }
                                        if (current != null) {
                                            stack.add(current);
                                            current = null;
                                        }
                                        stack.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeUtils.pop(stack);
                    }
                }
                // A node's aggregateChildKindSet covers it and every node after it, so once bit 8
                // is clear nothing further can match and the loop ends.
                if ((node.aggregateChildKindSet & 8) == 0) {
                    break;
                }
            }
        }
        Modifier.Node semanticsNode = ((Modifier.Node) (SemanticsMarker) found).node;
        SemanticsConfig config = layoutNode.getSemanticsConfig();
        SemanticsConfig resolvedConfig = config == null ? new SemanticsConfig() : config;
        return new SemanticsEntry(semanticsNode, mergingEnabled, layoutNode, resolvedConfig);
    }

    /**
     * Shows the sheet that sheet selects for the hyperlink editor and records an analytics
     * impression for it: the link options sheet, the edit link sheet, or the cancel confirmation
     * sheet. Any other value composes nothing and sets hideRequested, and a launched effect keyed
     * on that flag runs SheetHideEffect with the sheet state. Each impression path extends the
     * path from analytics.screen with named segments, and only the last build is marked terminal.
     */
    public static final void HyperlinkSheetHandler(long offset, SheetStateHolder sheetState, EditorSheet sheet, AnalyticsContext analytics, Function0 onAddLink, Function0 onEditLink,
            Function1 onSaveLink, Function0 onRemoveLink, Function0 onDismissEdit, Function0 onConfirmCancel, Function0 onDismissCancel, Modifier modifier,
            Composer composer, int changed) {
        composer.startRestartGroup(-1789204321);
        int dirty = changed | (composer.changedLong(offset) ? 4 : 2) | (composer.changedInstance(sheetState) ? 32 : 16) | (composer.changed(sheet) ? 256 : 128)
                | (composer.changed(analytics) ? 2048 : 1024) | (composer.changedInstance(onAddLink) ? 16384 : 8192) | (composer.changedInstance(onEditLink) ? 131072 : 65536)
                | (composer.changedInstance(onSaveLink) ? 1048576 : 524288) | (composer.changedInstance(onRemoveLink) ? 8388608 : 4194304)
                | (composer.changedInstance(onDismissEdit) ? 67108864 : 33554432) | (composer.changedInstance(onConfirmCancel) ? 536870912 : 268435456);
        // dirty1 holds the slot for onDismissCancel plus the fixed modifier slot 0x30; the skip
        // check needs both dirty and dirty1 to report every argument unchanged.
        int dirty1 = (!composer.changedInstance(onDismissCancel) ? 2 : 4) | 0x30;
        Modifier resolvedModifier;
        if ((0x12492493 & dirty) == 306783378 && (dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object hideValue = composer.rememberedValue();
            MarkerValue empty = ComposerConstants.EMPTY;
            // hideRequested starts false and is remembered across recompositions; only the
            // fallback branch sets it to true.
            if (hideValue == empty) {
                hideValue = SnapshotStates.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(hideValue);
            }
            MutableValue hideRequested = (MutableValue) hideValue;
            composer.endReplaceGroup();
            if (sheet instanceof LinkOptionsSheet) {
                composer.startReplaceGroup(-1641116491);
                // The path is built by chaining toBuilder, add and build three times. A screen
                // path P yields P, episode_rich_text_options, episode_hyperlink_button,
                // hyperlink_link_sheet, with isTerminal true only on the final build.
                EventPathBuilder builder = ((ScreenContext) analytics.screen).path.toBuilder();
                PathSegment segment = new PathSegment("episode_rich_text_options", null, null, null, null);
                ((ArrayList) builder.segments).add(segment);
                builder.isTerminal = false;
                EventPathBuilder builder1 = builder.build().toBuilder();
                PathSegment segment1 = new PathSegment("episode_hyperlink_button", null, null, null, null);
                ((ArrayList) builder1.segments).add(segment1);
                builder1.isTerminal = false;
                EventPathBuilder builder2 = builder1.build().toBuilder();
                PathSegment segment2 = new PathSegment("hyperlink_link_sheet", null, null, null, null);
                ((ArrayList) builder2.segments).add(segment2);
                builder2.isTerminal = true;
                EventPath path = builder2.build();
                EventBuilder eventBuilder = new ImpressionEventBuilder();
                eventBuilder.path = path;
                // The impression is stamped with System.currentTimeMillis and sent through
                // analytics.tracker each time this branch composes.
                eventBuilder.timestamp = System.currentTimeMillis();
                ImpressionEvent event = (ImpressionEvent) eventBuilder.build();
                ((EventTracker) analytics.tracker).track(event);
                int shifted = dirty >> 6;
                LinkOptionsSheets.show(offset, resolvedModifier, onAddLink, onEditLink, onRemoveLink, composer, dirty & 0xe | 0x30 | shifted & 0x380 | shifted & 0x1c00 | dirty >> 9 & 0xe000);
                composer.endReplaceGroup();
            } else if (sheet instanceof EditLinkSheet) {
                composer.startReplaceGroup(-1640749017);
                EventPathBuilder builder = ((ScreenContext) analytics.screen).path.toBuilder();
                PathSegment segment = new PathSegment("edit_link_sheet", null, null, null, null);
                ((ArrayList) builder.segments).add(segment);
                builder.isTerminal = true;
                EventPath path = builder.build();
                EventBuilder eventBuilder = new ImpressionEventBuilder();
                eventBuilder.path = path;
                eventBuilder.timestamp = System.currentTimeMillis();
                ImpressionEvent event = (ImpressionEvent) eventBuilder.build();
                ((EventTracker) analytics.tracker).track(event);
                EditLinkSheet editSheet = (EditLinkSheet) sheet;
                Hyperlink link = editSheet.link;
                String url;
                if (link != null) {
                    url = link.url;
                } else {
                    url = null;
                }
                int groupKey;
                int titleRes;
                // A link with a non-blank URL gets the edit title, while a missing link, a null
                // URL or a blank one gets the add title. Each choice has its own group key, so the
                // two strings sit in separate groups.
                if (url != null && !StringsKt.isBlank(url)) {
                    groupKey = -1640522717;
                    titleRes = R.string.episode_description_edit_hyperlink_title;
                } else {
                    groupKey = -1640622940;
                    titleRes = R.string.episode_description_Add_hyperlink_title;
                }
                String sheetTitle = Strings2.groupStringResource(composer, groupKey, titleRes, composer, false);
                Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(resolvedModifier, 1.0F);
                EditLinkSheets.show(sheetTitle, editSheet.link, sheetState, onSaveLink, onDismissEdit, fillModifier, composer, dirty << 3 & 0x380 | dirty >> 9 & 0x1c00 | dirty >> 12 & 0xe000);
                composer.endReplaceGroup();
            } else if (sheet.equals(SimpleSheets.CANCEL_CONFIRMATION)) {
                composer.startReplaceGroup(-1640130195);
                EventPathBuilder builder = ((ScreenContext) analytics.screen).path.toBuilder();
                PathSegment segment = new PathSegment("episode_editor_toolbar", null, null, null, null);
                ((ArrayList) builder.segments).add(segment);
                builder.isTerminal = false;
                EventPathBuilder builder1 = builder.build().toBuilder();
                PathSegment segment1 = new PathSegment("episode_cancel_button", null, null, null, null);
                ((ArrayList) builder1.segments).add(segment1);
                builder1.isTerminal = false;
                EventPathBuilder builder2 = builder1.build().toBuilder();
                PathSegment segment2 = new PathSegment("cancel_confirmation_bottomsheet", null, null, null, null);
                ((ArrayList) builder2.segments).add(segment2);
                builder2.isTerminal = true;
                EventPath path = builder2.build();
                EventBuilder eventBuilder = new ImpressionEventBuilder();
                eventBuilder.path = path;
                eventBuilder.timestamp = System.currentTimeMillis();
                ImpressionEvent event = (ImpressionEvent) eventBuilder.build();
                ((EventTracker) analytics.tracker).track(event);
                CancelSheets.show(onConfirmCancel, onDismissCancel, composer, dirty >> 24 & 0x70 | 6 | dirty1 << 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1639909475);
                composer.endReplaceGroup();
                // An unmatched sheet value opens an empty replace group, which keeps the slot
                // layout consistent, and requests that the sheet be hidden.
                hideRequested.setValue(Boolean.TRUE);
            }
            Boolean hide = (Boolean) hideRequested.getValue();
            composer.startReplaceGroup(-1633490746);
            boolean hideInvalid = composer.changedInstance(hideRequested) | composer.changedInstance(sheetState);
            Object hideEffectValue = composer.rememberedValue();
            if (hideInvalid || hideEffectValue == empty) {
                hideEffectValue = new SheetHideEffect(sheetState, hideRequested, null);
                composer.updateRememberedValue(hideEffectValue);
            }
            Function2 hideEffect = (Function2) hideEffectValue;
            composer.endReplaceGroup();
            // The hide effect is keyed on the flag's current value, so it relaunches when
            // hideRequested flips; it is rebuilt when the hideRequested or sheetState instance
            // changes.
            Effects.launchedEffect(hide, composer, hideEffect);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HyperlinkSheetRestart(offset, sheetState, sheet, analytics, onAddLink, onEditLink, onSaveLink, onRemoveLink, onDismissEdit, onConfirmCancel,
                    onDismissCancel, resolvedModifier, changed));
        }
    }

    /**
     * Widens the range j (start in the high 32 bits, end in the low 32 bits) across a run of
     * breaking spaces at one edge. A neighbour outside the text is taken as code point 10. If a
     * breaking space comes before start and whitespace or punctuation follows end, start moves
     * back over all the breaking spaces. Otherwise, if a breaking space follows end and whitespace
     * or punctuation comes before start, end moves forward over them. In any other case j is
     * returned unchanged.
     */
    public static final long expandToWordBoundary(long j, CharSequence charSequence) {
        int unset = PackedRange.UNSET;
        int start = (int) (j >> 32);
        int end = (int) (4294967295L & j);
        int after = 10;
        int before;
        if (start > 0) {
            before = Character.codePointBefore(charSequence, start);
        } else {
            before = 10;
        }
        if (end < charSequence.length()) {
            after = Character.codePointAt(charSequence, end);
        }
        // Example, if the spaces count as breaking spaces and '.' as punctuation: in "go  ." with
        // range 4..4, before is the space at index 3 and after is '.'. start steps back to 3, then
        // 2, stops at 'o', and 2..4 is returned.
        if (isBreakingSpace(before) && (isWhitespaceCodePoint(after) || isPunctuationCodePoint(after))) {
            while (true) {
                // charCount keeps each step correct for surrogate pairs, and the loop stops at
                // index 0 so codePointBefore is never called at the start of the text.
                start -= Character.charCount(before);
                if (start != 0) {
                    before = Character.codePointBefore(charSequence, start);
                    if (isBreakingSpace(before)) {
                        continue;
                    }
                }
                return SnapshotStates.packRange(start, end);
            }
        }
        if (isBreakingSpace(after) && (isWhitespaceCodePoint(before) || isPunctuationCodePoint(before))) {
            do {
                end += Character.charCount(after);
                if (end == charSequence.length()) {
                    break;
                }
                after = Character.codePointAt(charSequence, end);
            } while (isBreakingSpace(after));
            j = SnapshotStates.packRange(start, end);
            return j;
        }
        return j;
    }

    /**
     * Maps both positions into the layout, hit-tests each one against a line, and returns the
     * range covered by a rectangle 0.2 tall, centered on one line and spanning the two x
     * positions. If both points miss, the result is PackedRange.ZERO. If only one hits, its line
     * is used; if both hit, the smaller line index is used. The result is also ZERO when the
     * layout or coordinateMapper is null. INCLUDE_OVERLAP counts any character the thin rectangle
     * touches.
     */
    public static final long getSelectionBounds(TextLayoutSnapshot textLayoutResult, long j, long j2, CoordinateMapper coordinateMapper, DelayProvider delayProvider) {
        if (textLayoutResult != null && coordinateMapper != null) {
            long localStart = coordinateMapper.mapPosition(j);
            long localEnd = coordinateMapper.mapPosition(j2);
            LineLayout lineLayout = textLayoutResult.lineLayout;
            int startLine = hitTestLine(lineLayout, localStart, delayProvider);
            int endLine = hitTestLine(lineLayout, localEnd, delayProvider);
            if (startLine == -1) {
                if (endLine == -1) {
                    return PackedRange.ZERO;
                }
            } else {
                endLine = endLine != -1 ? Math.min(startLine, endLine) : startLine;
            }
            float lineTop = lineLayout.getLineTop(endLine);
            float centerY = (lineLayout.getLineBottom(endLine) + lineTop) / 2;
            int endX = (int) (localEnd >> 32);
            int startX = (int) (localStart >> 32);
            // Example: x positions 120 and 40 on a line from 10 to 30 give a rectangle from (40,
            // 19.9) to (120, 20.1); min and max make the order of the two points irrelevant.
            Rect2 rect2 = new Rect2(Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)),
                    centerY - 0.1F, Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX)), centerY + 0.1F);
            return lineLayout.getRangeForRect(rect2, 0, ArrangementSpec.INCLUDE_OVERLAP);
        }
        return PackedRange.ZERO;
    }

    /**
     * Gets ranges for two rectangles through getRangeInRect and returns a range from the start of
     * the first to the end of the second. If either rectangle gives a range that
     * PackedRange.isEmpty reports empty, the result is PackedRange.ZERO.
     */
    public static final long getTextRangeBetween(TextLayoutProvider textLayoutProvider, Rect2 rect2, Rect2 rect22, int i) {
        long rangeInRect = getRangeInRect(textLayoutProvider, rect2, i);
        if (PackedRange.isEmpty(rangeInRect)) {
            return PackedRange.ZERO;
        }
        long rangeInRect2 = getRangeInRect(textLayoutProvider, rect22, i);
        if (PackedRange.isEmpty(rangeInRect2)) {
            return PackedRange.ZERO;
        }
        return SnapshotStates.packRange(Math.min((int) (rangeInRect >> 32), (int) (rangeInRect >> 32)), Math.max((int) (rangeInRect2 & 4294967295L), (int) (rangeInRect2 & 4294967295L)));
    }

    /**
     * Combines the two ranges the same way as getTextRangeBetween, but takes each rectangle's
     * range from getRangeInRectFromState.
     */
    public static final long getTextRangeBetweenState(TextLayout textLayout, Rect2 startRect, Rect2 endRect, int i) {
        long rangeInRectFromState = getRangeInRectFromState(textLayout, startRect, i);
        if (PackedRange.isEmpty(rangeInRectFromState)) {
            return PackedRange.ZERO;
        }
        long rangeInRectFromState2 = getRangeInRectFromState(textLayout, endRect, i);
        if (PackedRange.isEmpty(rangeInRectFromState2)) {
            return PackedRange.ZERO;
        }
        return SnapshotStates.packRange(Math.min((int) (rangeInRectFromState >> 32), (int) (rangeInRectFromState >> 32)), Math.max((int) (rangeInRectFromState2 & 4294967295L), (int) (rangeInRectFromState2 & 4294967295L)));
    }


    /**
     * Reports a text-direction change at offset i. Inside a line it compares the direction at i
     * with the direction at i - 1. At the line's start or end it compares the direction at i with
     * the paragraph direction instead. True means the two differ, as at the border between a
     * left-to-right run and a right-to-left run.
     */
    public static final boolean isCursorAtWordBoundary(TextLayoutSnapshot layoutResult, int i) {
        LineLayout lineLayout = layoutResult.lineLayout;
        int line = lineLayout.getLineForOffset(i);
        if (i != layoutResult.getLineStart(line) && i != lineLayout.getLineEnd(line, false)
                ? layoutResult.getDirectionAt(i) != layoutResult.getDirectionAt(i - 1)
                : layoutResult.getParagraphDirectionAt(i) != layoutResult.getDirectionAt(i)) {
            return true;
        }
        return false;
    }

    /**
     * Grows a range from i over whitespace on both sides, stepping by whole code points: the start
     * moves left while the code point before it is whitespace, and the end moves right while the
     * one at it is. Example with spaces counted as whitespace: in "a   b" at i = 2, the start
     * stops at 1 after 'a' and the end at 4 before 'b', giving 1..4. With no whitespace on either
     * side, the range is empty at i.
     */
    public static final long getWordRangeAt(CharSequence charSequence, int i) {
        int codePointBefore;
        int codePointAt;
        int i2 = i;
        while (true) {
            if (i2 <= 0) {
                break;
            }
            codePointBefore = Character.codePointBefore(charSequence, i2);
            if (!isWhitespaceCodePoint(codePointBefore)) {
                break;
            }
            i2 -= Character.charCount(codePointBefore);
        }
        while (true) {
            if (i >= charSequence.length()) {
                break;
            }
            codePointAt = Character.codePointAt(charSequence, i);
            if (!isWhitespaceCodePoint(codePointAt)) {
                break;
            }
            i += Character.charCount(codePointAt);
        }
        return SnapshotStates.packRange(i2, i);
    }



    /**
     * Converts an ImageSource to a Drawable. A DrawableImage returns its wrapped drawable. A
     * BitmapImage gets a new BitmapDrawable bound to resources, which sets its density. Any other
     * source is wrapped in an ImageDrawable of kind 1.
     */
    public static final Drawable toDrawable(ImageSource imageSource, Resources resources) {
        if (imageSource instanceof DrawableImage) {
            return ((DrawableImage) imageSource).drawable;
        }
        if (imageSource instanceof BitmapImage) {
            Bitmap bitmap = ((BitmapImage) imageSource).bitmap;
            return new BitmapDrawable(resources, bitmap);
        }
        return new ImageDrawable(1, imageSource);
    }

    /**
     * Maps a Drawable back to an ImageSource: a BitmapDrawable yields its bitmap as a BitmapImage,
     * and any other drawable is wrapped as a DrawableImage.
     */
    public static final ImageSource toImageSource(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return new BitmapImage(((BitmapDrawable) drawable).getBitmap());
        }
        return new DrawableImage(drawable);
    }
}
