/*
 * Static helpers of three kinds share this class: protobuf wire-format readers, Jetpack Compose
 * screens and widgets, and a few standalone utilities. The readers walk a byte array by offset.
 * Each returns the next offset and leaves the decoded int, long or object, plus the nesting depth,
 * in the shared ParseContext, so a caller must read ctx before the next call overwrites it. The
 * composables open a restart group, fold argument changes into a $dirty bitmask and skip when
 * nothing changed. Otherwise they emit layout nodes or call one another, as commentRow does
 * through commentRowExpanded or commentRowCompact into commentBody.
 */
package app.core;

import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;


import kotlin.jvm.functions.Function0;

import android.content.res.Configuration;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.Size;
import android.util.SizeF;
import android.view.KeyEvent;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationResponse;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.protobuf.InvalidProtocolBufferException;
import com.spotify.eventsender.droppedevents.DroppedCounts;
import com.spotify.s4p.analyticsadsrepository.model.Points;

import fm.anchor.android.R;

import java.io.Serializable;
import java.lang.reflect.Array;
import java.net.UnknownHostException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.NoWhenBranchMatchedException;

/**
 * SharedHelpers's members that need classes no file holds, moved out of SharedHelpers verbatim; each goes back
 * when its names are in.
 */
public abstract class SharedHelpersRest extends SharedHelpers {
    /**
     * Six public, mutable static VectorIcon slots. No method in this class reads or assigns them,
     * so each holds null until something assigns it.
     */
    public static VectorIcon debugLogger;
    public static VectorIcon errorLogger;
    public static VectorIcon fileLogger;
    public static VectorIcon globalLogger;
    public static VectorIcon hostLogger;
    public static VectorIcon infoLogger;
    /**
     * One shared, final ContextKey named "session_id". Every user of SESSION_ID gets this same
     * instance, so comparisons by identity and by name agree.
     */
    public static final ContextKey SESSION_ID = new ContextKey("session_id");

    /**
     * Reads a length-delimited bytes field: a varint length, then that many bytes, which become a
     * StatsEntry left in ctx.objectValue. The return is the offset just past the bytes. Example:
     * data {0x03, x, y, z} at offset 0 decodes length 3 with newOffset 1, takes three bytes, and
     * returns 4.
     */
    public static int readBytes(byte[] data, int offset, ParseContext ctx) throws InvalidProtocolBufferException {
        int newOffset = readVarint32(data, offset, ctx);
        int length = ctx.intValue;
        // This test has to come first: a negative length would pass the remaining-bytes test
        // below, since any negative number is smaller than the bytes left.
        if (length < 0) {
            throw InvalidProtocolBufferException.f();
        }
        // The bound is the whole array, data.length, not an end offset supplied by the caller. A
        // length reaching past the array throws before any bytes are taken.
        if (length > data.length - newOffset) {
            throw InvalidProtocolBufferException.h();
        }
        // Zero length shares StatsEntry.EMPTY instead of calling copyOf, and returns newOffset,
        // since no content bytes follow the length.
        if (length == 0) {
            ctx.objectValue = StatsEntry.EMPTY;
            return newOffset;
        }
        ctx.objectValue = StatsEntry.copyOf(data, newOffset, length);
        return newOffset + length;
    }

    /**
     * Walks every translation response, keyed by semantics node id, and takes its "android:text"
     * value. It hands that text, wrapped as an AnnotatedString, to the SET_TEXT action of the
     * matching node. A null at any lookup (response, value, text, node entry, node data, action
     * holder or callback) quietly skips that key, so a partial response changes only the nodes it
     * fully covers.
     */
    public static void applyTranslationResponses(TranslationHost parent, LongSparseArray responses) {
        int size = responses.size();
        for (int i = 0; i < size; i++) {
            long key = responses.keyAt(i);
            ViewTranslationResponse response = (ViewTranslationResponse) responses.get(key);
            if (response != null) {
                TranslationResponseValue value = response.getValue("android:text");
                if (value != null) {
                    CharSequence text = value.getText();
                    if (text != null) {
                        // The LongSparseArray key is a long but the node map is indexed by int, so
                        // the key is narrowed with (int). Only keys inside the int range reach the
                        // node with the same id.
                        SemanticsEntry container = (SemanticsEntry) parent.getNodes().get((int) key);
                        if (container != null) {
                            SemanticsNodeData node = container.node;
                            if (node != null) {
                                // SET_TEXT is read from the node's semantics config map. Its value
                                // is cast to ActionHolder, whose action field holds the callback
                                // that receives the new text.
                                Object value2 = node.config.values.get(SemanticsActionKeys.SET_TEXT);
                                if (value2 == null) {
                                    value2 = null;
                                }
                                ActionHolder action = (ActionHolder) value2;
                                if (action != null) {
                                    Action1 callback = (Action1) action.action;
                                    if (callback != null) {
                                        Boolean bool = (Boolean) callback.invoke(ComposeBridge.annotatedString(text.toString()));
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    // Flattens the per-event dropped counts and groups them by event name.
    public static LinkedHashMap groupDroppedEvents(DroppedEventsStore store) {
        // store.snapshot(store.state) gives a LinkedHashMap from event name to DroppedEntry. Its
        // iteration order sets the order of the flat list and therefore the key order of the
        // grouped result.
        LinkedHashMap map = store.snapshot(store.state);
        ArrayList list = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            String key = (String) entry.getKey();
            // withIndex pairs each element of the counts array with its position, and that
            // position is later used as the drop-reason code.
            IndexedIterable indexed = ArrayExtensions.withIndex(((DroppedEntry) entry.getValue()).counts);
            ArrayList items = new ArrayList<>();
            Iterator iterator = indexed.iterator();
            // Drains the indexed iterator by testing its underlying source for more elements and
            // calling next each time. items ends up holding one IndexedItem per counts element, in
            // array order.
            while (true) {
                IndexingIterator indexing = (IndexingIterator) iterator;
                if (!indexing.source.hasNext()) {
                    break;
                }
                items.add(indexing.next());
            }
            // collectionSizeOrDefault presizes the output to the number of items, falling back to
            // 10 for an iterable that is not a Collection.
            ArrayList counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (IndexedItem item : (ArrayList<IndexedItem>) items) {
                DroppedCounts dropped = (DroppedCounts) item.value;
                long total = dropped.total;
                // The element index is looked up in DropReason.BY_CODE, and an index with no entry
                // becomes DropReason.UNKNOWN. The third value is total minus reported, the dropped
                // events not yet reported. Example: total 10 and reported 7 at index 2 give a
                // DroppedEventCount with 10, 3 and the reason stored under code 2.
                DropReason reason = (DropReason) DropReason.BY_CODE.get(Integer.valueOf(item.index));
                counts.add(new DroppedEventCount(key, total, total - dropped.reported,
                        reason == null ? DropReason.UNKNOWN : reason));
            }
            ListUtils.appendAll(counts, list);
        }
        // Groups the flat list by eventName into lists, keeping names in first-seen order. A list
        // is created the first time a name appears, so no name maps to an empty list.
        LinkedHashMap grouped = new LinkedHashMap<>();
        for (Object o : list) {
            String name = ((DroppedEventCount) o).eventName;
            Object group = grouped.get(name);
            if (group == null) {
                group = new ArrayList<>();
                grouped.put(name, group);
            }
            ((List) group).add(o);
        }
        return grouped;
    }

    /**
     * Translates the platform key code with KeyCodes.keyFromCode. Only the code is used, so the
     * action, meta state and repeat count of the event do not affect the result.
     */
    public static final long getKey(KeyEvent event) {
        return KeyCodes.keyFromCode(event.getKeyCode());
    }

    /**
     * Parses a group-encoded message field. A new message from schema is filled by parseGroupField
     * between offset and end, frozen by makeImmutable, then published in ctx.objectValue. The
     * return is the offset parseGroupField reached.
     */
    public static int parseMessageField(MessageCodec schema, byte[] data, int offset, int end, int fieldNumber, ParseContext ctx) throws InvalidProtocolBufferException {
        Object result;
        result = schema.newMessage();
        int newPosition = parseGroupField(result, schema, data, offset, end, fieldNumber, ctx);
        // makeImmutable runs after the body is parsed and before the message is stored in
        // ctx.objectValue, so callers reading ctx receive the frozen instance.
        schema.makeImmutable(result);
        ctx.objectValue = result;
        return newPosition;
    }

    /**
     * Parses one repeated message element, then keeps parsing more while the next tag equals
     * fieldTag, adding each frozen message to list. It returns the offset of the first tag that
     * does not match, or the end, so the caller reads that tag again. Example: three elements
     * tagged 0x12 followed by a 0x18 tag add three messages and return the offset of the 0x18
     * byte.
     */
    public static int parseRepeatedMessage(MessageCodec schema, int fieldTag, byte[] data, int pos, int end, IndexedList list, ParseContext ctx) throws InvalidProtocolBufferException {
        Object obj1;
        int currentPos;

        obj1 = schema.newMessage();
        currentPos = parseLengthDelimitedMessage(obj1, schema, data, pos, end, ctx);
        schema.makeImmutable(obj1);
        ctx.objectValue = obj1;
        list.add(obj1);
        while (currentPos < end) {
            // nextPos is adopted only when the tag matches. On a mismatch the loop breaks with
            // currentPos still pointing at that tag, and ctx.intValue holds the unmatched tag.
            int nextPos = readVarint32(data, currentPos, ctx);
            if (fieldTag == ctx.intValue) {
                Object obj2 = schema.newMessage();
                currentPos = parseLengthDelimitedMessage(obj2, schema, data, nextPos, end, ctx);
                schema.makeImmutable(obj2);
                ctx.objectValue = obj2;
                list.add(obj2);
            } else {
                break;
            }
        }
        return currentPos;
    }

    /**
     * Consumes one field whose tag is already read and records its value in unknownFields under
     * that tag, returning the offset after the field. Field number 0 and wire types 4, 6 and 7
     * throw InvalidProtocolBufferException. Groups recurse and count toward parseContext.depth.
     */
    public static int skipField(int tag,
                                byte[] data,
                                int offset,
                                int endOffset,
                                com.google.protobuf.k unknownFields,
                                ParseContext parseContext) throws InvalidProtocolBufferException {

        // The tag holds the wire type in its low three bits and the field number above them.
        // Example: tag 0x1A (26) gives field 26 >>> 3 = 3 and wire type 26 & 7 = 2,
        // length-delimited.
        int fieldNumber = tag >>> 3;
        if (fieldNumber == 0) {
            throw InvalidProtocolBufferException.b();
        }

        int wireType = tag & 7;
        switch (wireType) {
            case 0: { // VARINT
                // Varints are decoded as 64-bit values so that values above the int range keep all
                // their bits. The value is read back from parseContext.longValue.
                int newOffset = readVarint64(data, offset, parseContext);
                unknownFields.f(tag, parseContext.longValue);
                return newOffset;
            }

            case 1: { // FIXED64
                // Fixed64 is eight little-endian bytes read in place, and the offset simply moves
                // by 8.
                long fixed64 = readLittleEndianLong(data, offset);
                unknownFields.f(tag, fixed64);
                return offset + 8;
            }

            case 2: { // LENGTH_DELIMITED
                // readVarint32 returns the offset after the length prefix, so the variable named
                // length holds that position. The decoded byte count sits in
                // parseContext.intValue, and contentEnd adds the two. Example: prefix 0x05 at
                // offset 20 gives position 21 and contentEnd 26.
                int length = readVarint32(data, offset, parseContext);
                int contentStart = length; // position after length
                int contentEnd = length + parseContext.intValue;

                // Checked before the remaining-bytes test because a negative count would always
                // pass that test.
                if (parseContext.intValue < 0) {
                    throw InvalidProtocolBufferException.f();
                }

                // The bound is the bytes left in the whole array, not endOffset.
                int remainingBytes = data.length - contentStart;
                if (parseContext.intValue > remainingBytes) {
                    throw InvalidProtocolBufferException.h();
                }

                // An empty value stores the shared StatsEntry.EMPTY. Anything longer goes through
                // StatsEntry.copyOf with the content range.
                if (parseContext.intValue == 0) {
                    unknownFields.f(tag, StatsEntry.EMPTY);
                } else {
                    Object copy = StatsEntry.copyOf(data, contentStart, parseContext.intValue);
                    unknownFields.f(tag, copy);
                }
                return contentEnd;
            }

            case 3: { // START_GROUP
                com.google.protobuf.k nestedUnknownFields = new com.google.protobuf.k();
                // The matching end-group tag keeps the field number and replaces the wire type
                // with 4. Example: start tag 0x0B (field 1, type 3) expects end tag 0x0C.
                int endGroupTag = (tag & ~7) | 4;

                // depth is raised before the test, so reaching 100 nested groups throws. Each
                // group that finishes normally lowers it again.
                if (++parseContext.depth >= 100) {
                    throw new InvalidProtocolBufferException(
                            "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                }

                int nestedTag = 0;
                int currentOffset = offset;

                // Reads nested tags until the matching end-group tag or endOffset, skipping each
                // nested field recursively into nestedUnknownFields. Nested groups raise depth
                // further.
                while (currentOffset < endOffset) {
                    currentOffset = readVarint32(data, currentOffset, parseContext);
                    nestedTag = parseContext.intValue;
                    if (nestedTag == endGroupTag) {
                        break;
                    }

                    currentOffset = skipField(
                            nestedTag,
                            data,
                            currentOffset,
                            endOffset,
                            nestedUnknownFields,
                            parseContext
                    );
                }

                parseContext.depth--;

                // Throws when the scan overran endOffset, or stopped at endOffset without having
                // read the end-group tag, as when the input ends inside the group.
                if (currentOffset > endOffset || nestedTag != endGroupTag) {
                    throw InvalidProtocolBufferException.g();
                }

                // The whole group is recorded as one unknownFields entry under the start tag,
                // holding its own nested record.
                unknownFields.f(tag, nestedUnknownFields);
                return currentOffset;
            }

            // Fixed32 reads four little-endian bytes and moves the offset by 4.
            case 5: { // FIXED32
                int fixed32 = readLittleEndianInt(data, offset);
                unknownFields.f(tag, fixed32);
                return offset + 4;
            }

            default:
                throw InvalidProtocolBufferException.b();
        }
    }

    /**
     * Finishes a varint whose first byte, already consumed with its continuation bit set, arrives
     * in firstByte; offset points at the byte after it. Up to four more bytes add 7 bits each, the
     * int result goes to out.intValue, and the return is the offset past the last byte. Example:
     * bytes 0xAC 0x02 give 0xAC & 0x7F = 44, then 2 is non-negative, so the result is 44 | 2 << 7
     * = 300.
     */
    public static int readVarint64Slow(int firstByte, byte[] source, int offset, ParseContext out) {
        int value = firstByte & 0x7F;
        int pos = offset + 1;
        // A Java byte with its top bit clear is non-negative, which is how each step detects the
        // final byte of the varint.
        byte b1 = source[offset];
        if (b1 >= 0) {
            out.intValue = value | (b1 << 7);
            return pos;
        }

        value |= (b1 & 0x7F) << 7;
        int pos2 = offset + 2;
        byte b2 = source[pos];
        if (b2 >= 0) {
            out.intValue = value | (b2 << 14);
            return pos2;
        }

        value |= (b2 & 0x7F) << 14;
        int pos3 = offset + 3;
        byte b3 = source[pos2];
        if (b3 >= 0) {
            out.intValue = value | (b3 << 21);
            return pos3;
        }

        value |= (b3 & 0x7F) << 21;
        int pos4 = offset + 4;
        byte b4 = source[pos3];
        if (b4 >= 0) {
            out.intValue = value | (b4 << 28);
            return pos4;
        }

        // The first byte and four more supply 35 bits, and the shift by 28 drops what does not
        // fit, so only the low 32 bits are kept.
        value |= (b4 & 0x7F) << 28;

        // If more bytes remain, skip them
        pos = pos4;
        // Further bytes with the top bit set are passed over until a terminating byte. A 10-byte
        // sign-extended encoding of a negative int32 therefore still ends at the right offset, and
        // the bits of those extra bytes are ignored.
        while (true) {
            int nextPos = pos + 1;
            if (source[pos] < 0) {
                pos = nextPos;
            } else {
                out.intValue = value;
                return nextPos;
            }
        }
    }

    /**
     * A non-negative first byte is the whole value, 0 to 127; otherwise readVarint64Slow finishes
     * the varint. Example: byte 0x05 at pos sets intValue 5 and returns pos + 1.
     */
    public static int readVarint32(byte[] data, int pos, ParseContext out) {
        int p = pos + 1;
        byte b = data[pos];
        if (b >= 0) {
            out.intValue = b;
            return p;
        }
        return readVarint64Slow(b, data, p, out);
    }

    /**
     * Reads a run of repeated varint fields that share tag: first the value at pos, whose tag is
     * already consumed, then tag-and-value pairs while the tag matches. Values are appended to
     * list, which must be an IntList or the cast throws ClassCastException. Example: tag 8 and
     * bytes 01 08 02 10 add 1 and 2 and return the offset of 0x10.
     */
    public static int readPackedVarints(int tag, byte[] data, int pos, int endPos, IndexedList list, ParseContext ctx) {
        IntList intList = (IntList) list;

        int value = readVarint32(data, pos, ctx);
        intList.addInt(ctx.intValue);

        // On a tag mismatch the offset before that tag is returned, so the caller reads the tag
        // again. ctx.intValue then holds the mismatched tag, not the last value.
        while (value < endPos) {
            int tagPos = readVarint32(data, value, ctx);
            if (tag != ctx.intValue) {
                return value;
            }
            value = readVarint32(data, tagPos, ctx);
            intList.addInt(ctx.intValue);
        }

        return value;
    }

    /**
     * Repeats compareAndSet until it succeeds, returning true, or until the field holds something
     * other than expect, returning false. The comparison is by reference, so an equal but distinct
     * object counts as different.
     */
    public static boolean compareAndSetField(AtomicReferenceFieldUpdater updater, AtomicNode field, Object expect, Object newValue) {
        while (!updater.compareAndSet(field, expect, newValue)) {
            if (updater.get(field) != expect && updater.get(field) != expect) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses a group body into obj by casting schema to com.google.protobuf.g and passing obj, the
     * byte range, fieldNum and ctx to parser.H, whose result is returned. Any other MessageCodec
     * fails the cast with ClassCastException.
     */
    public static int parseGroupField(Object obj, MessageCodec schema, byte[] data, int offset, int limit, int fieldNum, ParseContext ctx) throws InvalidProtocolBufferException {
        com.google.protobuf.g parser = (com.google.protobuf.g) schema;
        // As in the other nested readers, depth is raised first and checked against 100, then
        // lowered once H returns normally.
        if (++ctx.depth >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }
        int result = parser.H(obj, data, offset, limit, fieldNum, ctx);
        ctx.depth--;
        ctx.objectValue = obj;
        return result;
    }

    /**
     * Merges one length-delimited message into source. It reads the length prefix, checks that the
     * content fits before limit, and calls schema.mergeFrom on that slice inside one extra depth
     * level. The slice end is returned and source is left in ctx.objectValue. Example: byte 0x02
     * at offset gives content from offset + 1 to offset + 3, and offset + 3 is returned.
     */
    public static int parseLengthDelimitedMessage(Object source, MessageCodec schema, byte[] data, int offset, int limit, ParseContext ctx) throws InvalidProtocolBufferException {
        int newOffset = offset + 1;
        // The first length byte is read inline. A negative byte means more length bytes follow,
        // and readVarint64Slow takes over from the offset after it.
        int length = data[offset];
        if (length < 0) {
            newOffset = readVarint64Slow(length, data, newOffset, ctx);
            length = ctx.intValue;
        }

        // Unlike readBytes, the bound here is limit, the end of the enclosing range, so a nested
        // message cannot run past its parent. The negative test is needed because a negative
        // length would pass the limit test.
        if (length < 0 || length > limit - newOffset) {
            throw InvalidProtocolBufferException.h();
        }

        if (++ctx.depth >= 100) {
            throw new InvalidProtocolBufferException("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
        }

        int endOffset = newOffset + length;
        schema.mergeFrom(source, data, newOffset, endOffset, ctx);
        ctx.depth--;
        ctx.objectValue = source;
        return endOffset;
    }

    /**
     * Produces a pin string: "sha256/" followed by the base64 form of the SHA-256 digest of the
     * certificate's encoded public key, computed through FunctionHub.
     */
    public static String computeSha256Pin(X509Certificate cert) throws NoSuchAlgorithmException {
        // The parameter type already guarantees an X509Certificate, so this test fails only for
        // null. A null certificate therefore raises IllegalArgumentException instead of a
        // NullPointerException.
        if (!(cert instanceof X509Certificate)) {
            throw new IllegalArgumentException("Certificate pinning requires X509 certificates");
        }

        return "sha256/" + FunctionHub.of(cert.getPublicKey().getEncoded()).digest("SHA-256").base64();
    }

    // Returns the index of the segment that contains the given byte position.
    public static final int binarySearchIndex(SegmentedBytes table, int value) {
        // Searches directory for value + 1. An exact hit returns that index, and a miss returns
        // low, the first index whose entry exceeds the target. Example with directory {3, 7, 10}:
        // value 2 hits 3 at index 0, value 6 hits 7 at index 1, and value 4 misses and returns 1.
        int target = value + 1;
        int low = 0;
        // The upper bound comes from segments.length, so only that many directory entries are
        // searched even if directory is longer.
        int high = table.segments.length - 1;

        while (low <= high) {
            // The unsigned shift halves low + high without going negative should the sum exceed
            // Integer.MAX_VALUE.
            int mid = (low + high) >>> 1;
            int midVal = table.directory[mid];

            if (midVal < target) {
                low = mid + 1;
            } else if (midVal > target) {
                high = mid - 1;
            } else {
                return mid;
            }
        }

        // When value + 1 is above every searched entry, low ends at segments.length, one past the
        // last segment.
        return low;
    }

    /**
     * Advances past one field whose tag is already read without recording it, returning the offset
     * after the field. It applies skipField's tag checks but does not change parseContext.depth,
     * and it skips length-delimited content by arithmetic alone.
     */
    public static int skipUnknownField(int tag,
                                       byte[] data,
                                       int offset,
                                       int endOffset,
                                       ParseContext parseContext) throws InvalidProtocolBufferException {

        int fieldNumber = tag >>> 3;
        if (fieldNumber == 0) {
            throw InvalidProtocolBufferException.b();
        }

        int wireType = tag & 7; // lower 3 bits

        switch (wireType) {
            case 0: // VARINT
                // The 64-bit reader consumes varints longer than five bytes in full; the decoded
                // value itself is not used.
                return readVarint64(data, offset, parseContext);

            case 1: // FIXED64
                return offset + 8;

            // Example: a length prefix 0x03 at offset 10 returns 11 + 3 = 14.
            case 2: // LENGTH_DELIMITED
                offset = readVarint32(data, offset, parseContext);
                return offset + parseContext.intValue;

            case 3: // START_GROUP
                // Same end-group rule as skipField: for start tag 0x13 (field 2, type 3) the loop
                // waits for 0x14.
                int endGroupTag = (tag & ~7) | 4;
                int pos = 0;

                while (offset < endOffset) {
                    offset = readVarint32(data, offset, parseContext);
                    pos = parseContext.intValue; // nested tag

                    if (pos == endGroupTag) {
                        break;
                    }

                    offset = skipUnknownField(
                            pos,
                            data,
                            offset,
                            endOffset,
                            parseContext
                    );
                }

                // Throws if the scan passed endOffset or finished without the end-group tag.
                if (offset > endOffset || pos != endGroupTag) {
                    throw InvalidProtocolBufferException.g();
                }
                return offset;

            case 4: // END_GROUP (shouldn't occur in valid input)
                throw InvalidProtocolBufferException.b();

            case 5: // FIXED32
                return offset + 4;

            default:
                throw InvalidProtocolBufferException.b();
        }
    }

    /**
     * Decodes a varint of up to 64 bits into parseContext.longValue and returns the offset past
     * it. A non-negative first byte is the value. Otherwise the first two bytes are combined, and
     * the loop adds 7 more bits per byte while the continuation bit stays set. Example: 0xAC 0x02
     * give 44 | 2 << 7 = 300 and return offset + 2.
     */
    public static int readVarint64(byte[] data, int offset, ParseContext parseContext) {
        int newOffset = offset + 1;
        long result = data[offset];

        if (result >= 0L) {
            parseContext.longValue = result;
            return newOffset;
        }

        int nextOffset = newOffset + 1;
        byte currentByte = data[newOffset];
        long shift = 7L;
        // result & 0x7F drops the sign extension of the first byte before the second byte's 7 bits
        // are placed at bit 7.
        result = (result & 0x7F) | ((currentByte & 0x7F) << 7);
        int bytePos = nextOffset;

        // shift is raised before use, so the third byte lands at bit 14, the fourth at bit 21 and
        // so on. The long cast keeps shifts past bit 31 intact.
        while (currentByte < 0) {
            currentByte = data[bytePos];
            shift += 7L;
            result |= ((long) (currentByte & 0x7F)) << shift;
            bytePos++;
        }

        parseContext.longValue = result;
        return bytePos;
    }

    /**
     * Shows the ad impressions list for one of three states: the loaded content, or an empty-state
     * panel. The panel's title and subtitle depend on whether the state is the Failed or the Empty
     * singleton, both matched with equals on their INSTANCE objects. Any other state throws
     * through ComposeErrors.unexpectedBranch.
     */
    public static final void adImpressionsContent(AdImpressionsState listState, Action1 onCropAndShareClicked, Modifier modifier, Action1 onRetryClicked, Composer composer, int $changed) {
        composer.startRestartGroup(1003234186);
        // $dirty packs three bits per parameter above a force bit 0: for parameter n, 2 << 3n
        // means the argument is unchanged and 4 << 3n that it changed. Example: listState gives 4
        // or 2 in slot 0, onCropAndShareClicked 32 or 16 in slot 1, and onRetryClicked 2048 or
        // 1024 in slot 3. changed compares with equals, changedInstance by identity.
        int $dirty = $changed | (composer.changed(listState) ? 4 : 2);
        $dirty |= composer.changedInstance(onCropAndShareClicked) ? 32 : 16;
        // 0x180 marks slot 2, modifier, as static, so the modifier never triggers a rerun.
        $dirty |= 0x180;
        $dirty |= composer.changedInstance(onRetryClicked) ? 2048 : 1024;
        Modifier targetModifier;
        // 1171 selects bit 0 plus the low bit of each of the four slots. Equality with 1170 means
        // no forced run and every argument unchanged or static, and only then, if the composer is
        // skipping, is the body skipped. Example: a changed listState contributes 4, whose low
        // slot bit is clear, so the body runs.
        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            // On a skip the caller's modifier is kept, so the restart block receives the same
            // value.
            targetModifier = modifier;
        } else {
            targetModifier = Modifier.Companion;
            if (listState instanceof AdImpressionsLoaded) {
                composer.startReplaceGroup(-1327520839);
                // $dirty & 0x1ff0 forwards bits 4 to 12, the slots of onCropAndShareClicked,
                // modifier and onRetryClicked, which adImpressionsLoaded reads at the same
                // positions. Slot 0 is cleared, so that function compares state itself.
                adImpressionsLoaded((AdImpressionsLoaded) listState, onCropAndShareClicked, onRetryClicked, composer, $dirty & 0x1ff0);
                composer.endReplaceGroup();
            } else if (listState.equals(AdImpressionsFailed.INSTANCE)) {
                // Each branch has its own replace-group key, so switching between loaded, failed
                // and empty replaces the slot contents instead of reusing the previous branch's.
                composer.startReplaceGroup(-1327392344);
                composer.startReplaceGroup(2000051168);
                EmptyStateContent state = new EmptyStateContent(UiStrings.string(R.string.couldnt_get_data, composer), UiStrings.string(R.string.pull_to_refresh_try_again, composer), null);
                composer.endReplaceGroup();
                EmptyStateViews.show(state, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else if (listState.equals(AdImpressionsEmpty.INSTANCE)) {
                composer.startReplaceGroup(-1327278264);
                composer.startReplaceGroup(2055858341);
                EmptyStateContent state = new EmptyStateContent(UiStrings.string(R.string.ad_impressions_empty_title, composer), UiStrings.string(R.string.ad_impressions_empty_subtitle, composer), null);
                composer.endReplaceGroup();
                EmptyStateViews.show(state, null, composer, 0, 2);
                composer.endReplaceGroup();
            } else {
                throw ComposeErrors.unexpectedBranch(2035385413, composer, false);
            }
        }
        // endRestartGroup returns null when nothing read in the body can invalidate it. Otherwise
        // AdImpressionsRestart receives the arguments and the original $changed, for Compose to
        // use when it recomposes this scope.
        androidx.compose.runtime.ScopeUpdateScope lastScopeBlock = composer.endRestartGroup();
        if (lastScopeBlock != null) {
            lastScopeBlock.updateScope(new AdImpressionsRestart(listState, onCropAndShareClicked, targetModifier, onRetryClicked, $changed, 0));
        }
    }

    /**
     * Draws the ad impressions line chart. chartData.model becomes at most one series whose points
     * are (index, timestamp, count as a double or null, formatted count), styled from AppTheme.
     * The chart gets height 140 and a width of the screen minus xLarge spacing. A null model
     * leaves the series list empty and both axis specs with count 0.
     */
    public static final void adImpressionsChart(ImpressionChartState chartData, Action1 onCropAndShareClicked, Modifier modifier, Function0 bubbleTemplate, Composer composer, int $changed) {
        composer.startRestartGroup(35682302);

        int $dirty = $changed | (composer.changedInstance(chartData) ? 4 : 2);
        $dirty |= composer.changedInstance(onCropAndShareClicked) ? 32 : 16;
        $dirty |= 0x180;
        $dirty |= composer.changedInstance(bubbleTemplate) ? 2048 : 1024;

        Modifier targetModifier;
        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            targetModifier = modifier;
        } else {
            targetModifier = Modifier.Companion;

            // Width in dp is taken from the consumed Configuration minus the theme's xLarge
            // spacing. Example: a 400 dp screen with xLarge 32 gives 368.
            float totalWidthDp = ((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp
                    - AppTheme.dimensions(composer).spacing.xLarge;

            composer.startReplaceGroup(-470333097);
            ChartModel model = chartData.model;

            int visibleCount = (model != null) ? model.pointCount : 0;

            AxisSpecBuilder wnBuilder = new AxisSpecBuilder();
            // The gap between points is the width left after medium spacing, divided by the number
            // of gaps. max(count - 1, 1) keeps the divisor at least 1 for zero or one point.
            // Example: width 368, medium 16 and 8 points give 352 / 7 ≈ 50.29.
            wnBuilder.spacing = (totalWidthDp - AppTheme.dimensions(composer).spacing.medium) / ((float) Math.max(visibleCount - 1, 1));
            wnBuilder.count = visibleCount;
            AxisSpec wn = wnBuilder.build();

            AxisSpecBuilder metaBuilder2 = new AxisSpecBuilder();
            metaBuilder2.count = visibleCount;
            AxisSpec visibleMetaSpec = metaBuilder2.build();

            ItemList seriesList = PersistentLists.builder();

            composer.startReplaceGroup(-1018520335);
            if (model != null) {
                // The branch depends only on ChartSeriesMapping.ORDINALS[0], a fixed entry, not on
                // the model. Any value but 1 throws NoWhenBranchMatchedException.
                switch (ChartSeriesMapping.ORDINALS[0]) {
                    case 1: {
                        // The palette color is read from a lazily held value, and its argb feeds
                        // the legend, line, points and tooltip.
                        ChartColor color = (ChartColor) ((LazyValue) ChartColors.PALETTE.holder).value;

                        composer.startReplaceGroup(733557030);
                        Integer legendRes = R.string.ad_impressions_line_chart_legend_automated_ads;
                        long argb = color.argb;
                        androidx.compose.ui.graphics.Color legendColor = ComposeBridge.color(argb);
                        Pair legend = new Pair(legendRes, legendColor);
                        Iterable pointsSource = (Iterable) model.points;
                        ArrayList points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pointsSource, 10));
                        int index = 0;
                        for (Object o : pointsSource) {
                            int nextIndex = index + 1;
                            Double value = null;
                            // The guard stops the running index from wrapping past
                            // Integer.MAX_VALUE into negative values.
                            if (index < 0) {
                                CollectionErrors.throwIndexOverflow();
                                throw null;
                            }
                            Points point = (Points) o;
                            Long count = point.count;
                            // A null count leaves the chart value null rather than 0, while the
                            // label is still formatted from point.count.
                            if (count != null) {
                                value = (double) count;
                            }
                            String label = NumberFormats.format(point.count);
                            long time = point.timestamp;
                            points.add(new ChartPoint(index, time, value, label));
                            index = nextIndex;
                        }

                        composer.startReplaceGroup(573685904);
                        // The theme's chart stroke width is converted to pixels with the current
                        // density before LineStyle receives it.
                        float strokeWidth = ((ScreenDensity) composer.consume(UiLocals.DENSITY)).toPx(AppTheme.dimensions(composer).strokes.chart);
                        composer.endReplaceGroup();

                        LineStyle lineStyle = new LineStyle(argb, strokeWidth, 12);
                        PointStyle pointStyle = new PointStyle(argb);
                        SurfaceColors surface = AppTheme.colors(composer).surface;
                        TextColors text = AppTheme.colors(composer).text;
                        TooltipStyle tooltipStyle = new TooltipStyle(argb, surface.container, text.secondary, 0.0F, 248);

                        SurfaceColors axisSurface = AppTheme.colors(composer).surface;
                        FontStyleSpec bodyStyle = AppTheme.typography(composer).body;
                        Typeface bodyTypeface = PodcastUiHelpers2.typeface(AppTheme.typography(composer).body, composer);
                        TextColors axisText = AppTheme.colors(composer).text;
                        LabelFormatter formatter = model.labelFormatter;
                        AxisLabelStyle axisStyle = new AxisLabelStyle(axisSurface.container, bodyStyle, bodyTypeface, axisText.secondary, formatter, 0, 902);

                        TextColors valueText = AppTheme.colors(composer).text;
                        FontStyleSpec labelStyle = AppTheme.typography(composer).label;
                        Typeface labelTypeface = PodcastUiHelpers2.typeface(AppTheme.typography(composer).label, composer);
                        SurfaceColors valueSurface = AppTheme.colors(composer).surface;
                        ValueLabelStyle valueStyle = new ValueLabelStyle(valueText.primary, labelStyle, labelTypeface, valueSurface.container, null, 198);

                        TextColors legendText = AppTheme.colors(composer).text;
                        FontStyleSpec captionStyle = AppTheme.typography(composer).caption;
                        Typeface captionTypeface = ScaffoldViews.typefaceOf(AppTheme.typography(composer).caption, composer, 0);
                        TextColors legendText2 = AppTheme.colors(composer).text;
                        LegendStyle legendStyle = new LegendStyle(legendText.primary, captionStyle, captionTypeface, legendText2.secondary, null, 198);

                        String title = UiStrings.string(R.string.ad_impressions_line_chart_legend_automated_ads, composer);
                        ChartSeries series = new ChartSeries(legend, points, lineStyle, pointStyle, tooltipStyle, axisStyle, valueStyle, legendStyle, title, 512);
                        composer.endReplaceGroup();

                        seriesList.add(series);
                        break;
                    }
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            composer.endReplaceGroup();

            ItemList finalSeries = PersistentLists.build(seriesList);

            SeriesLayout spec = new SeriesLayout(
                    new SeriesGroup(finalSeries),
                    wn,
                    visibleMetaSpec
            );

            composer.endReplaceGroup();

            // Innermost first: padding of 0 and medium spacing on the plain modifier, then width
            // totalWidthDp, then height 140.
            Modifier baseModifier = app.core.ComposeBridge.height(
                    app.core.ComposeBridge.width(
                            app.core.ComposeBridge.paddingSymmetric(
                                    0.0f,
                                    AppTheme.dimensions(composer).spacing.medium,
                                    1,
                                    targetModifier
                            ),
                            totalWidthDp
                    ),
                    140
            );

            composer.startReplaceGroup(5004770);
            // ($dirty & 112) == 32 holds only when slot 1, onCropAndShareClicked, was reported
            // changed. Then, or on first composition, a new ForwardingAction is remembered;
            // otherwise the stored one is reused, so lineChart receives the same callback
            // instance.
            boolean keyDirty = (($dirty & 112) == 32);
            Object valueObj = composer.rememberedValue();
            if (keyDirty || valueObj == SlotMarkers.EMPTY) {
                valueObj = new ForwardingAction(onCropAndShareClicked, 0);
                composer.updateRememberedValue(valueObj);
            }
            Action1 openChartAction = (Action1) valueObj;
            composer.endReplaceGroup();

            // $dirty & 7168 keeps slot 3, bubbleTemplate. It is lineChart's fourth parameter as
            // well, so its change state passes through at the same bits.
            LineCharts.lineChart(
                    spec,
                    baseModifier,
                    openChartAction,
                    bubbleTemplate,
                    composer,
                    8 | ($dirty & 7168)
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new AdImpressionsRestart(chartData, onCropAndShareClicked, targetModifier, bubbleTemplate, $changed, 1));
        }
    }

    /**
     * Shows the period selector and, inside it, the chart for a loaded state. It remembers two
     * mutable states, the legend and the currently selected period. It passes the selected range
     * id to Effects.launched with a remembered PeriodSelectedEffect, and builds one chip per
     * option, each marked against the remembered period.
     */
    public static final void adImpressionsLoaded(AdImpressionsLoaded state, Action1 onCropAndShareClicked, Action1 onRetryClicked, Composer composer, int $changed) {
        Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(1266448599);

        int $dirty = $changed;
        // Each slot is compared only when the caller left its bits at 0, meaning uncertain.
        // adImpressionsContent already supplies slots 1 to 3, so those comparisons are skipped on
        // that path.
        $dirty |= ($changed & 6) == 0 ? (composer.changedInstance(state) ? 4 : 2) : 0;
        $dirty |= ($changed & 0x30) == 0 ? (composer.changedInstance(onCropAndShareClicked) ? 32 : 16) : 0;
        // modifier is a local Modifier.Companion, so this function fills its slot by comparison
        // instead of relying on the caller.
        $dirty |= ($changed & 384) == 0 ? (composer.changedInstance(modifier) ? 256 : 128) : 0;
        $dirty |= ($changed & 3072) == 0 ? (composer.changedInstance(onRetryClicked) ? 2048 : 1024) : 0;

        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SlotMarker emptyKey = SlotMarkers.EMPTY;
            String cropTitle = UiStrings.string(R.string.ad_impressions_line_chart_legend_automated_ads, composer);

            Iterable options = state.options;
            ArrayList timePeriods = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(options, 10));
            for (PeriodOption item : (Iterable<PeriodOption>) options) {
                timePeriods.add(item.period);
            }

            TextColors typography = AppTheme.colors(composer).text;

            composer.startReplaceGroup(1849434622);
            Object valueObj = composer.rememberedValue();
            long keyArg = typography.primary;

            PeriodOption lastTimePeriod = state.selected;
            // Built on first composition only. The legend entry uses the selected range id, the
            // legend title and the primary text color, and a null id leaves both legend entries
            // null. Later changes to these inputs do not reset the stored state.
            if (valueObj == emptyKey) {
                String chartPeriod = lastTimePeriod.range.id;
                LegendEntry tapMetricX = null;
                if (chartPeriod != null) {
                    tapMetricX = new LegendEntry(chartPeriod, cropTitle, keyArg);
                }
                valueObj = StateFactory.mutableState(new LegendState(tapMetricX, tapMetricX, true));
                composer.updateRememberedValue(valueObj);
            }
            MutableValue tapTooltipState = (MutableValue) valueObj;

            // The selected period is likewise stored only once. A new state.selected on
            // recomposition does not reset it, so later selections have to change tapScrollState.
            Object valueObj2 = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (valueObj2 == emptyKey) {
                valueObj2 = StateFactory.mutableState(lastTimePeriod);
                composer.updateRememberedValue(valueObj2);
            }
            MutableValue tapScrollState = (MutableValue) valueObj2;
            composer.endReplaceGroup();

            String chartPeriod = lastTimePeriod.range.id;
            composer.startReplaceGroup(-1633490746);
            int retryFlags = $dirty & 0x1c00;
            // retryFlags == 2048 means onRetryClicked was reported changed. That, or a new state
            // instance, rebuilds the PeriodSelectedEffect.
            boolean periodDirty = (retryFlags == 2048) | composer.changedInstance(state);
            Object valueObj3 = composer.rememberedValue();
            if (periodDirty || valueObj3 == emptyKey) {
                valueObj3 = new PeriodSelectedEffect(onRetryClicked, state, null);
                composer.updateRememberedValue(valueObj3);
            }
            Function0 bubbleTemplate = (Function0) valueObj3;
            composer.endReplaceGroup();

            Effects.launched(chartPeriod, composer, bubbleTemplate);

            ArrayList mappedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(timePeriods, 10));
            for (PeriodType period : (ArrayList<PeriodType>) timePeriods) {
                // Each chip compares its own period with the period held in tapScrollState, which
                // is re-read for every option. Both go through mapPeriod, which throws for an
                // ordinal above 2.
                PeriodType current = ((PeriodOption) tapScrollState.getValue()).period;
                mappedList.add(Chips.periodChip(mapPeriod(period), mapPeriod(current)));
            }

            FrozenList chartData = FrozenLists.of(mappedList);

            Modifier mod2 = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);

            composer.startReplaceGroup(-1224400529);
            // The click handler captures eight values, so a change in any of them rebuilds it.
            // keyArg, a long color, and cropTitle are compared by value.
            boolean stateDirty = composer.changed(timePeriods);
            stateDirty |= ($dirty & 112) == 32;
            stateDirty |= composer.changedInstance(state);
            stateDirty |= composer.changedInstance(tapScrollState);
            stateDirty |= retryFlags == 2048;
            stateDirty |= composer.changed(keyArg);
            stateDirty |= composer.changed(cropTitle);
            stateDirty |= composer.changedInstance(tapTooltipState);

            Object updateAction = composer.rememberedValue();
            if (stateDirty || updateAction == emptyKey) {
                PeriodClickHandler action = new PeriodClickHandler(timePeriods, onCropAndShareClicked, state, onRetryClicked, tapScrollState, keyArg, cropTitle, tapTooltipState);
                composer.updateRememberedValue(action);
                updateAction = action;
            }
            Action1 openPeriodsAction = (Action1) updateAction;
            composer.endReplaceGroup();

            PeriodSelectors.selector(
                    chartData,
                    mod2,
                    openPeriodsAction,
                    Lambdas.composable(
                            905430037,
                            new ChartContent(onCropAndShareClicked, tapTooltipState, tapScrollState, 0),
                            composer
                    ),
                    composer,
                    24968,
                    0
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ComposableRestart(state, onCropAndShareClicked, onRetryClicked, $changed, 2));
        }
    }

    /**
     * Maps PeriodType by ordinal: 0 to WEEK, 1 to MONTH and 2 to QUARTER. Any other ordinal throws
     * NoWhenBranchMatchedException. Only the ordinal is used, so reordering or adding PeriodType
     * constants changes or breaks the mapping.
     */
    public static final ChartPeriod mapPeriod(PeriodType eeVar) {
        int ordinal = eeVar.ordinal();
        switch (ordinal) {
            case 0:
                return ChartPeriod.WEEK;
            case 1:
                return ChartPeriod.MONTH;
            case 2:
                return ChartPeriod.QUARTER;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Emits a Column holding the legend for state.primary alone; a null primary gives an empty
     * legend list. Only state is compared, and the modifier slot is fixed as static.
     */
    public static final void chartLegend(LegendState state, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-121799915);

        int $dirty = $changed;

        $dirty |= composer.changed(state) ? 4 : 2;
        $dirty |= 0x30;

        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier baseModifier = Modifier.Companion;

            // The next steps emit one layout node by hand and must keep this order. Start a
            // reusable node, create it when inserting or reuse the existing one, then set the
            // measure policy, composition locals, key hash and modifier. Emit the children and
            // close with endNode. A missing endNode would leave the node stack unbalanced.
            MeasurePolicy alignment = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long hash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XORing its two halves. Example:
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier fullModifier = Modifiers.materialize(composer, baseModifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(alignment, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only for a new node or when the remembered hash differs,
            // which avoids a write on every recomposition.
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashCode)) {
                ComposeBridge.applyKeyHash(hashCode, composer, hashCode, executor);
            }

            ComposeBridge.updaterSet(fullModifier, composer, ComposeUiNode.Companion.getSetModifier());

            ArrayList tooltipItems = new ArrayList<>();

            LegendEntry firstItem = state.primary;
            if (firstItem != null) {
                tooltipItems.add(firstItem);
            }

            FrozenList tooltips = FrozenLists.of(tooltipItems);

            TextColors typography = AppTheme.colors(composer).text;

            Modifier tooltipModifier = app.core.ComposeBridge.padding(
                    baseModifier,
                    0.0F,
                    AppTheme.dimensions(composer).spacing.xSmall,
                    0.0F,
                    0.0F,
                    13
            );

            LegendViews.legend(
                    tooltips,
                    typography.primary,
                    tooltipModifier,
                    composer,
                    0, 0
            );

            composer.endNode();

            // After a full run modifier becomes Modifier.Companion, and the restart block then
            // carries that value.
            modifier = baseModifier;
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new StateRestart($changed, 3, state, modifier));
        }
    }

    /**
     * Wraps a new ProviderImpl built from the source's id, ProviderRef.DEFAULTS.empty and the
     * source itself. Each call makes a fresh ProviderImpl and ProviderRef.
     */
    public static ProviderRef newProvider(ProviderSource context) {
        return new ProviderRef(new ProviderImpl(context.getId(), ProviderRef.DEFAULTS.empty, context));
    }

    /**
     * Shows a modal bottom sheet in the surface container color. Its SheetContent receives a
     * remembered event state, a remembered coroutine scope, the sheet state and both actions.
     * mobExpressAction is also passed as the sheet's second argument.
     */
    public static final void optionsSheet(Action0 mobExpressAction, Action1 openSortOptionsAction, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1913111601);
        int $dirty = $changed | (composer.changedInstance(mobExpressAction) ? 4 : 2);
        $dirty |= composer.changedInstance(openSortOptionsAction) ? 32 : 16;
        $dirty |= 0x180;

        Modifier baseModifier;
        if (($dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            baseModifier = modifier;
        } else {
            baseModifier = Modifier.Companion;

            SheetState scaffoldState = SheetStates.remember(6, 2, composer, null);

            Object valueObj = composer.rememberedValue();
            SlotMarker emptyKey = SlotMarkers.EMPTY;
            // The scope is created on first composition and stored, so the same scope instance
            // survives recompositions.
            if (valueObj == emptyKey) {
                valueObj = Effects.rememberScope(composer);
                composer.updateRememberedValue(valueObj);
            }
            UiScope coroutineScope = (UiScope) valueObj;

            composer.startReplaceGroup(-79061497);
            // A new EventSource is built on every composition, but only the one from the first
            // composition ends up inside the remembered EventState.
            EventSource onEvent = new EventSource(23, new EventBuffer());

            composer.startReplaceGroup(1849434622);
            Object onEventStateValue = composer.rememberedValue();
            if (onEventStateValue == emptyKey) {
                onEventStateValue = new EventState(onEvent);
                composer.updateRememberedValue(onEventStateValue);
            }
            EventState eventState = (EventState) onEventStateValue;

            composer.endReplaceGroup();
            composer.endReplaceGroup();

            SurfaceColors colors = AppTheme.colors(composer).surface;

            ComposeLambda content = Lambdas.composable(
                    1776418504,
                    new SheetContent(eventState, coroutineScope, scaffoldState, mobExpressAction, openSortOptionsAction, 2),
                    composer
            );

            // ($dirty << 3) & 112 moves mobExpressAction's bits from slot 0 to slot 1, its
            // position in BottomSheets.modal. 0xC00006 marks slot 0, the modifier, and slot 7, the
            // content lambda, as static.
            BottomSheets.modal(
                    baseModifier,
                    mobExpressAction,
                    scaffoldState,
                    colors.container,
                    0,
                    0.0f,
                    null,
                    content,
                    composer,
                    (($dirty << 3) & 112) | 0xC00006,
                    112
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new SheetRestart(mobExpressAction, openSortOptionsAction, baseModifier, $changed));
        }
    }

    /**
     * Lays out one comment row, using commentRowExpanded when isDarkTheme is true and
     * commentRowCompact otherwise. Before that it builds screen reader descriptions for the
     * reaction count and for the creator's reaction.
     */
    public static final void commentRow(CommentItem talkback, Action1 onPlayToggled, Action1 onQuickReaction, Modifier modifier, boolean isDarkTheme, Composer composer, int $changed, int $default) {
        composer.startRestartGroup(-182827468);
        int $dirty;
        if (($changed & 6) == 0) {
            // Bit 3 of the caller's slot selects the comparison: when set, talkback is compared by
            // identity with changedInstance, otherwise by equals with changed.
            $dirty = ((($changed & 8) == 0 ? composer.changed(talkback) : composer.changedInstance(talkback)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        $dirty |= ($changed & 0x30) == 0 ? (composer.changedInstance(onPlayToggled) ? 32 : 16) : 0;
        $dirty |= ($changed & 384) == 0 ? (composer.changedInstance(onQuickReaction) ? 256 : 128) : 0;
        // Bit 8 of $default marks the fourth parameter, modifier, as omitted. It is then flagged
        // static (3072) and replaced with Modifier.
        int modifierDefault = $default & 8;
        Modifier modifier2 = modifier;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        // isDarkTheme sits in slot 4, bits 13 to 15, where 16384 means changed and 8192 unchanged.
        $dirty |= ($changed & 24576) == 0 ? (composer.changed(isDarkTheme) ? 16384 : 8192) : 0;

        // 9363 selects bit 0 plus the low bit of all five slots; 9362 means every argument
        // unchanged or static.
        if (($dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier initialModifier = Modifier.Companion;
            if (modifierDefault != 0) {
                modifier2 = initialModifier;
            }

            ReactionSummary reactionData = talkback.reactions;

            composer.startReplaceGroup(-1470671059);
            int count = reactionData.count;
            String userDescription = null;
            // The counter description exists only for a positive count; 0 reactions leave it null.
            String countDescription = (count > 0)
                    ? UiStrings.plural(R.plurals.comment_row_multi_reactions_counter_description, count, new Object[]{count}, composer)
                    : null;
            composer.endReplaceGroup();

            int talkbackFlags = $dirty & 0x0E;

            composer.startReplaceGroup(541697016);
            CreatorReaction userReaction = reactionData.creatorReaction;
            if (userReaction != null) {
                // When the creator reacted, the description is formatted with the localized label
                // of that reaction kind; otherwise it stays null.
                userDescription = UiStrings.format(R.string.comment_row_creator_reaction_description, new Object[]{UiStrings.string(userReaction.kind.labelRes, composer)}, composer);
            }
            composer.endReplaceGroup();

            Set defaultKinds = SetUtils.setOf(ReactionKinds.defaultSet);
            // Set equality ignores order, so isDefaultSet is true whenever the comment allows
            // exactly the default reaction kinds.
            boolean isDefaultSet = talkback.reactionKinds.equals(defaultKinds);

            Modifier widthModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F);

            composer.startReplaceGroup(-1633490746);
            // The semantics block is rebuilt only when either description changes by equals.
            boolean dirty = composer.changed(countDescription) | composer.changed(userDescription);
            Object valueObj = composer.rememberedValue();
            if (dirty || valueObj == SlotMarkers.EMPTY) {
                valueObj = new ReactionSemantics(1, countDescription, userDescription);
                composer.updateRememberedValue(valueObj);
            }
            Action1 semanticsBlock = (Action1) valueObj;
            composer.endReplaceGroup();

            Modifier semanticsModifier = Semantics.semantics(widthModifier, semanticsBlock);
            MeasurePolicy columnPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);

            long version = composer.getCompoundKeyHash();
            int hashVal = (int) (version ^ (version >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, semanticsModifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            if (isDarkTheme) {
                composer.startReplaceGroup(-603620720);
                // Slots are remapped to the callee's order. talkbackFlags keeps slot 0, and
                // ($dirty << 3) & 0x380 moves onPlayToggled from slot 1 (bits 4 to 6) to slot 2
                // (bits 7 to 9). 0xE000 & ($dirty << 6) moves onQuickReaction from slot 2 to slot
                // 4 (bits 13 to 15). isDefaultSet and modifier stay uncertain, so the callee
                // compares them.
                commentRowExpanded(talkback, isDefaultSet, onPlayToggled, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(initialModifier, 1.0F), onQuickReaction, composer,
                        0xE000 & ($dirty << 6) | (($dirty << 3) & 0x380 | talkbackFlags));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-603390204);
                if (!(1.0F > 0.0)) {
                    Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
                }
                // The compact variant gets weight 1 with fill true, taking the row's remaining
                // width. Its flags use the same remapping as the expanded branch.
                commentRowCompact(talkback, isDefaultSet, onPlayToggled, new LayoutWeightElement(1.0F, true), onQuickReaction, composer,
                        ($dirty << 3) & 0x380 | talkbackFlags | (0xE000 & ($dirty << 6)));
                composer.endReplaceGroup();
            }

            // Closes the row node opened above; both branches emit their content inside it.
            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new CommentRowRestart(
                    $changed, $default,
                    talkback, onPlayToggled, onQuickReaction, modifier2, isDarkTheme
            ));
        }
    }

    /**
     * Builds a row with the reaction bar and, when isDefaultSet is true, an overflow button keyed
     * by talkback.id. The button's click is a remembered ClickForwarder over onQuickReaction.
     * Children are spaced by medium spacing and centered vertically.
     */
    public static final void commentActions(CommentItem talkback, boolean isDefaultSet, Modifier modifier, Action1 onQuickReaction, Composer composer, int $changed) {
        composer.startRestartGroup(-1686267042);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(talkback) : composer.changedInstance(talkback)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        $dirty |= ($changed & 0x30) == 0 ? (composer.changed(isDefaultSet) ? 32 : 16) : 0;
        // The modifier slot is always static here. The row ignores the parameter and uses
        // Modifier.
        $dirty |= 0x180;
        $dirty |= ($changed & 0xC00) == 0 ? (composer.changedInstance(onQuickReaction) ? 2048 : 1024) : 0;

        Modifier resultModifier;
        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            Modifier baseModifier = Modifier.Companion;
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.medium), alignment, composer, 0);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, baseModifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;

            int reactionFlags = $dirty & 0x1c00;

            // $dirty & 0x1c0e keeps only the bits of slot 0 (talkback) and slot 3
            // (onQuickReaction) for the reaction bar.
            ReactionBars.reactionBar($dirty & 0x1c0e, talkback, composer, onQuickReaction, null);

            composer.startReplaceGroup(606109896);

            if (isDefaultSet) {
                IconColorSet focusColor = IconColorDefaults.current(composer);

                composer.startReplaceGroup(5004770);
                // reactionFlags == 2048 means onQuickReaction was reported changed. That is the
                // only case besides first composition that rebuilds the forwarder.
                boolean keyDirty = reactionFlags == 2048;
                Object valueObj = composer.rememberedValue();
                if (keyDirty || valueObj == SlotMarkers.EMPTY) {
                    valueObj = new ClickForwarder(onQuickReaction, 23);
                    composer.updateRememberedValue(valueObj);
                }
                Action0 clickAction = (Action0) valueObj;
                composer.endReplaceGroup();

                MenuViews.overflowButton(talkback.id, 1, focusColor.tint, null, false, clickAction, composer, 48, 24);
            }

            composer.endReplaceGroup();
            composer.endNode();
            resultModifier = baseModifier;
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ActionsRestart(
                    $changed, 2, talkback, resultModifier, onQuickReaction, isDefaultSet
            ));
        }
    }

    /**
     * Pairs the given weight with a fixed 1.0f as WeightSpec's second value.
     */
    public static WeightSpec createWeight(float weight) {
        return new WeightSpec(weight, 1.0f);
    }

    /**
     * Draws str as text with a remembered semantics callback. The first parameter i plays the
     * $changed role, str sits in slot 0, and 0x30 fixes the modifier slot as static.
     */
    public static final void clampedText(int i, String str, Composer composer, Modifier modifier) {
        composer.startRestartGroup(1497975862);

        int $dirty = i | (composer.changed(str) ? 4 : 2) | 0x30;

        Modifier defaultModifier;
        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            defaultModifier = modifier;
        } else {
            defaultModifier = Modifier.Companion;

            composer.startReplaceGroup(1849434622);
            Object valueObj = composer.rememberedValue();
            // The remembered value is the shared StaticLambdas.TEXT_SEMANTICS constant, stored
            // once on first composition.
            if (valueObj == SlotMarkers.EMPTY) {
                valueObj = StaticLambdas.TEXT_SEMANTICS;
                composer.updateRememberedValue(valueObj);
            }
            Action1 clickAction = (Action1) valueObj;
            composer.endReplaceGroup();

            // $dirty & 0x0E forwards str's slot bits, since str is also the first argument here.
            TextViews.text(
                    str,
                    defaultModifier,
                    null,
                    0L,
                    null,
                    2,
                    false,
                    new TextCallback(clickAction),
                    0,
                    null,
                    composer,
                    ($dirty & 0x0E) | 0x180030,
                    0,
                    0x6BC
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new TextRestart(str, defaultModifier, i, 5));
        }
    }

    /**
     * Hosts a modal sheet whose position follows modelRenderer.sheetValue, collected as state. The
     * host's action is a remembered DismissForwarder over onStatusSelected, and the content is a
     * FilterSheetContent lambda.
     */
    public static final void filterSheet(FilterSheetState modelRenderer, Action1 onStatusSelected, Modifier baseModifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1532425908);
        // Slots 0 and 1 are compared only when the caller left them uncertain, and 0x180 fixes the
        // modifier slot as static.
        int $dirty = ($changed & 6) == 0 ? ((composer.changedInstance(modelRenderer) ? 4 : 2) | $changed) : $changed;
        $dirty = (($changed & 0x30) == 0 ? $dirty | (composer.changedInstance(onStatusSelected) ? 32 : 16) : $dirty) | 0x180;

        if (($dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            baseModifier = Modifier.Companion;

            ModalSheetController modelView = SheetControllers.remember(composer);
            // The controller receives the latest collected position on every composition, not only
            // when it changes.
            modelView.update((SheetPosition) StateFactory.collect(modelRenderer.sheetValue, composer).getValue());

            composer.startReplaceGroup(5004770);
            boolean keyDirty = ($dirty & 0x70) == 32;
            Object valueObj = composer.rememberedValue();
            if (keyDirty || valueObj == SlotMarkers.EMPTY) {
                valueObj = new DismissForwarder(onStatusSelected, 23);
                composer.updateRememberedValue(valueObj);
            }
            Action0 onAction = (Action0) valueObj;
            composer.endReplaceGroup();

            ComposeLambda contentLambda = Lambdas.composable(
                    994653292,
                    new FilterSheetContent(22, modelRenderer, onStatusSelected),
                    composer
            );

            SheetHosts.host(modelView, onAction, null, contentLambda, composer, 3080, 4);
        }

        // After a skip this is the caller's modifier and after a full run Modifier.Companion; the
        // restart block receives whichever applies.
        Modifier finalModifier = baseModifier;
        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new FilterSheetRestart(modelRenderer, onStatusSelected, finalModifier, $changed, 1));
        }
    }

    /**
     * Loading placeholder: a full-width Column with merged semantics carrying the localized
     * pagination description, containing two placeholder rows.
     */
    public static final void paginationIndicator(Modifier baseModifier, Composer composer, int $changed) {
        composer.startRestartGroup(1957754779);
        // OR-ing in 6 marks the only parameter static, so the skip test (3 == 2) depends only on
        // bit 0 being clear.
        int $dirty = $changed | 6;

        if (($dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            baseModifier = Modifier.Companion;

            String loadingDesc = UiStrings.string(R.string.episode_pagination_indicator_description, composer);

            Modifier loadingMod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);

            composer.startReplaceGroup(5004770);
            // The semantics block is rebuilt only when the localized description string changes.
            boolean keyDirty = composer.changed(loadingDesc);
            Object valueObj = composer.rememberedValue();
            if (keyDirty || valueObj == SlotMarkers.EMPTY) {
                valueObj = new DescriptionSemantics(loadingDesc, 10);
                composer.updateRememberedValue(valueObj);
            }
            Action1 descAction = (Action1) valueObj;
            composer.endReplaceGroup();

            Modifier semanticsModifier = Semantics.mergedSemantics(loadingMod, true, descAction);

            MeasurePolicy alignment = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, semanticsModifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(alignment, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            composer.startReplaceGroup(1176015115);
            // There are always exactly two placeholder rows; the count does not depend on any
            // argument.
            for (int row = 0; row < 2; row++) {
                Shimmers.placeholderRow(null, composer, 0);
            }
            composer.endReplaceGroup();

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ModifierRestart(baseModifier, $changed, 11));
        }
    }

    /**
     * Plays the raw animation resource i centered in a Box. The second parameter, shapeCornerSize,
     * plays the $changed role. Unlike most functions here, the caller's modifier is applied to the
     * Box.
     */
    public static final void animatedIcon(int i, int shapeCornerSize, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1356525944);

        // Only slot 0 is compared here. Slot 1, modifier, takes whatever bits the caller put in
        // shapeCornerSize.
        int $dirty = shapeCornerSize | (composer.changed(i) ? 4 : 2);

        if (($dirty & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier itemModifier = Modifier.Companion;

            // The composition is remembered per resource spec, and its current value goes to the
            // animation on each run.
            AnimationResult shape = Animations.rememberComposition(new RawResSpec(i), composer);

            MeasurePolicy rowPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            AnimationViews.animation(
                    shape.getValue(),
                    itemModifier,
                    Integer.MAX_VALUE,
                    null,
                    null,
                    composer,
                    1572912,
                    2097084
            );

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new AnimationRestart(i, modifier, shapeCornerSize));
        }
    }

    /**
     * Hosts the episodes list in a full-size sheet host. It remembers three mutable states, a
     * selection pair starting at EmptySelection and two values starting at null. It passes them,
     * with all the arguments, to EpisodesSheetContent.
     */
    public static final void episodesScreen(FrozenList state,
                                            boolean approvedAds,
                                            EpisodePager speckleState,
                                            boolean userExpanded,
                                            boolean podcastReady,
                                            boolean dataReady,
                                            ListScroll uiState,
                                            Action1 episodeMetadataDescription,
                                            Modifier baseModifier,
                                            MenuState listState,
                                            Composer composer,
                                            int $changed) {
        composer.startRestartGroup(1440486934);

        // Ten parameters fill slots 0 to 9 (bits 1 to 30), and 0x6000000 marks slot 8,
        // baseModifier, as static.
        int $dirty = $changed
                | (composer.changed(state) ? 4 : 2)
                | (composer.changed(approvedAds) ? 32 : 16)
                | (composer.changed(speckleState) ? 256 : 128)
                | (composer.changed(userExpanded) ? 2048 : 1024)
                | (composer.changed(podcastReady) ? 16384 : 8192)
                | (composer.changed(dataReady) ? 131072 : 65536)
                | (composer.changed(uiState) ? 1048576 : 524288)
                | (composer.changedInstance(episodeMetadataDescription) ? 8388608 : 4194304)
                | 0x6000000
                | (composer.changed(listState) ? 536870912 : 268435456);

        Modifier modifier;
        // 0x12492493 selects bit 0 plus the low bit of each of the ten slots; 306783378 is that
        // mask without bit 0.
        if (($dirty & 0x12492493) == 306783378 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = baseModifier;
        } else {
            // In the defaults group, when bit 0 of $changed is set and defaults are still valid,
            // the group is skipped and the given modifier kept. Otherwise modifier becomes
            // Modifier.Companion.
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                modifier = baseModifier;
            } else {
                modifier = Modifier.Companion;
            }
            composer.endDefaults();

            composer.startReplaceGroup(1849434622);
            Object seenEpisodes = composer.rememberedValue();
            SlotMarker seenEpisodesTracker = SlotMarkers.EMPTY;

            // Each of the three states is created only on first composition, so it survives
            // recomposition until this call leaves the composition.
            if (seenEpisodes == seenEpisodesTracker) {
                EmptySelection emptySelection = EmptySelection.INSTANCE;
                seenEpisodes = StateFactory.mutableState(new Pair(emptySelection, null));
                composer.updateRememberedValue(seenEpisodes);
            }
            MutableValue drawPositions = (MutableValue) seenEpisodes;

            Object itemsValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (itemsValue == seenEpisodesTracker) {
                itemsValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(itemsValue);
            }
            MutableValue drawItems = (MutableValue) itemsValue;

            Object previousValue = ComposeHelpers.nextRemembered(1849434622, composer, false);
            if (previousValue == seenEpisodesTracker) {
                previousValue = StateFactory.mutableState(null);
                composer.updateRememberedValue(previousValue);
            }
            MutableValue previousState = (MutableValue) previousValue;

            composer.endReplaceGroup();

            ModalSheetController modelView = SheetControllers.remember(composer);

            Modifier matchParent = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);

            composer.startReplaceGroup(5004770);
            // Slot 7 occupies bits 22 to 24. A value of 8388608 there means
            // episodeMetadataDescription changed, which rebuilds the DismissAction.
            boolean keyDirty = ($dirty & 0x01C00000) == 8388608;
            Object valueObj = composer.rememberedValue();
            if (keyDirty || valueObj == seenEpisodesTracker) {
                valueObj = new DismissAction(episodeMetadataDescription, 29);
                composer.updateRememberedValue(valueObj);
            }
            Action0 modelDisplay = (Action0) valueObj;
            composer.endReplaceGroup();

            SheetHosts.host(
                    modelView,
                    modelDisplay,
                    matchParent,
                    Lambdas.composable(
                            -356366026,
                            new EpisodesSheetContent(
                                    userExpanded,
                                    modelView,
                                    state,
                                    listState,
                                    speckleState,
                                    podcastReady,
                                    episodeMetadataDescription,
                                    uiState,
                                    approvedAds,
                                    dataReady,
                                    drawPositions,
                                    drawItems,
                                    previousState
                            ),
                            composer
                    ),
                    composer,
                    3080,
                    0
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new EpisodesRestart(
                    state,
                    approvedAds,
                    speckleState,
                    userExpanded,
                    podcastReady,
                    dataReady,
                    uiState,
                    episodeMetadataDescription,
                    modifier,
                    listState,
                    $changed
            ));
        }
    }

    /**
     * Builds the podcast screen through ScreenScaffolds.scaffold on a full-size modifier. It
     * passes a top bar lambda over onGoToPastPodcasts and a second lambda over onGoToPastPodcasts
     * and shareMenuState.
     */
    public static final void podcastScreen(PodcastScreenState listState, Action1 onGoToPastPodcasts, Modifier baseModifier, MenuState shareMenuState, Composer composer, int $changed) {
        composer.startRestartGroup(-1163761838);
        // All three compared slots are compared unconditionally, whatever the caller put in
        // $changed for them.
        int $dirty = $changed | (composer.changedInstance(listState) ? 4 : 2);
        $dirty |= composer.changedInstance(onGoToPastPodcasts) ? 32 : 16;
        $dirty |= 384;
        $dirty |= composer.changed(shareMenuState) ? 2048 : 1024;

        Modifier modifier;
        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = baseModifier;
        } else {
            composer.startDefaults();
            // On first composition, or when defaults are invalid, the modifier falls back to
            // Modifier.
            if (($changed & 1) == 0 || composer.getDefaultsInvalid()) {
                modifier = Modifier.Companion;
            } else {
                composer.skipToGroupEnd();
                modifier = baseModifier;
            }
            composer.endDefaults();

            Modifier matchParent = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0f);

            ComposeLambda topBar = Lambdas.composable(176597197, new TopBarContent(onGoToPastPodcasts, 18), composer);
            ComposeLambda bottomBar = Lambdas.composable(584394897, new ScreenBody(onGoToPastPodcasts, shareMenuState, 1), composer);

            long screenColor = 0L;
            int screenFlags = $dirty & 0x0E;
            // screenFlags passes listState's slot 0, and 0x1B6000 marks slots 4 to 6, the insets
            // and both lambdas, as static.
            int finalFlags = screenFlags | 0x001B6000;
            int containerOverride = 12;

            ScreenScaffolds.scaffold(
                    listState,
                    matchParent,
                    screenColor,
                    null,
                    InsetsDefaults.NONE,
                    topBar,
                    bottomBar,
                    composer,
                    finalFlags,
                    containerOverride
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ScreenRestart(listState, onGoToPastPodcasts, modifier, shareMenuState, $changed, 1));
        }
    }

    /**
     * Empty-episodes panel. The title and animation depend on isHost alone. The subtitle is the
     * regular one for a host who can manage, the no-permissions one for a host who cannot, and the
     * non-hosted one otherwise, whatever canManage says.
     */
    public static final void noEpisodesState(boolean isHost, boolean canManage, Modifier modifier, Composer composer, int $changed) {
        composer.startRestartGroup(2116045061);

        int $dirty = $changed | (composer.changed(isHost) ? 4 : 2);
        $dirty |= composer.changed(canManage) ? 32 : 16;
        $dirty |= 0x180;

        if (($dirty & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier targetModifier = Modifier.Companion;

            ResourceText titleRes = isHost ? new ResourceText(R.string.no_episodes_title) : new ResourceText(R.string.no_episodes_title_non_hosted);

            ResourceText subtitleRes = isHost
                    ? (canManage ? new ResourceText(R.string.no_episodes_subtitle) : new ResourceText(R.string.no_episodes_no_permissions_subtitle))
                    : new ResourceText(R.string.no_episodes_subtitle_non_hosted);

            int iconRes = isHost ? R.raw.empty_hosted_show_anim : R.raw.empty_nonhosted_show_anim;

            ComposeLambda iconRenderer = Lambdas.composable(
                    575080101,
                    new AnimationSlot(iconRes, 2),
                    composer
            );

            EmptyStates.emptyState(
                    targetModifier,
                    iconRenderer,
                    titleRes,
                    subtitleRes,
                    null,
                    null,
                    composer,
                    54,
                    100
            );

            modifier = targetModifier;
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new NoEpisodesRestart(isHost, canManage, modifier, $changed));
        }
    }

    /**
     * Static empty-results panel with fixed filtered-results strings and no icon.
     */
    public static final void noFilteredResults(Modifier baseModifier, Composer composer, int $changed) {
        composer.startRestartGroup(-1577068428);

        // Uses the same single-slot scheme as paginationIndicator: the only parameter is static.
        int $dirty = $changed | 6;

        if (($dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = Modifier.Companion;

            ResourceText titleRes = new ResourceText(R.string.no_results_filtered_title);
            ResourceText subtitleRes = new ResourceText(R.string.no_results_filtered_subtitle);

            EmptyStates.emptyState(
                    modifier,
                    null,
                    titleRes,
                    subtitleRes,
                    null,
                    null,
                    composer,
                    6,
                    102
            );

            baseModifier = modifier;
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ModifierRestart(baseModifier, $changed, 12));
        }
    }

    /**
     * Main episodes scaffold. It remembers a scrolled flag starting at false, a coroutine scope
     * and a sheet state, and shows the sort sheet while uiState.showSortSheet is true. It maps
     * uiState.toast to a snackbar message and draws EpisodesContent inside a snackbar scaffold.
     */
    public static final void episodesScaffold(EpisodesUiState uiState, Action1 onSortClicked, Modifier modifier, MenuState shareMenuState, Composer composer, int $changed) {
        composer.startRestartGroup(-806253956);

        // uiState and shareMenuState are compared by equals and onSortClicked by identity, each
        // only when the caller left its slot uncertain.
        int $dirty = ($changed & 6) == 0 ? ((composer.changed(uiState) ? 4 : 2) | $changed) : $changed;
        $dirty = (($changed & 0x30) == 0 ? $dirty | (composer.changedInstance(onSortClicked) ? 32 : 16) : $dirty) | 0x180;
        $dirty |= ($changed & 3072) == 0 ? (composer.changed(shareMenuState) ? 2048 : 1024) : 0;

        Modifier resultModifier;
        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            Modifier baseModifier;
            composer.startDefaults();
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                baseModifier = modifier;
            } else {
                baseModifier = Modifier.Companion;
            }
            composer.endDefaults();

            composer.startReplaceGroup(1849434622);
            Object valueObj = composer.rememberedValue();
            SlotMarker emptyKey = SlotMarkers.EMPTY;
            if (valueObj == emptyKey) {
                valueObj = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(valueObj);
            }
            MutableValue scrolledState = (MutableValue) valueObj;
            composer.endReplaceGroup();

            valueObj = composer.rememberedValue();
            if (valueObj == emptyKey) {
                valueObj = Effects.rememberScope(composer);
                composer.updateRememberedValue(valueObj);
            }
            UiScope coroutineScope = (UiScope) valueObj;

            SheetState scaffoldState = SheetStates.remember(6, 2, composer, null);

            composer.startReplaceGroup(-1715923453);
            if (uiState.showSortSheet) {
                composer.startReplaceGroup(5004770);
                boolean textDirty = ($dirty & 112) == 32;
                Object textValue = composer.rememberedValue();
                if (textDirty || textValue == emptyKey) {
                    textValue = new SortClickForwarder(onSortClicked, 2);
                    composer.updateRememberedValue(textValue);
                }
                Action0 textAction = (Action0) textValue;
                composer.endReplaceGroup();

                MenuViews.sortSheet(textAction, scaffoldState, null, composer, 0);
            }
            composer.endReplaceGroup();

            composer.startReplaceGroup(224990876);
            // The bottom inset is the sum of the fab_size and spacer_16 dimensions; the other
            // three sides are 0.
            Insets buttonInsets = app.core.ComposeBridge.paddingValues(
                    0.0f,
                    0.0f,
                    0.0f,
                    UiDimens.dimen(R.dimen.fab_size, composer) + UiDimens.dimen(R.dimen.spacer_16, composer),
                    7
            );
            composer.endReplaceGroup();

            ToastEvent toast = uiState.toast;
            boolean toastVisible = (toast != null);
            UiText messageText;

            // A null toast gives type 0, which maps to -1 before ORDINALS is indexed, so it falls
            // to UiTexts.NONE. The same default covers any mapped value outside 1 to 6.
            int toastType = (toast != null) ? toast.type : 0;
            switch (toastType == 0 ? -1 : ToastTypeMapping.ORDINALS[ComposeUtils.ordinalOf(toastType)]) {
                case 1:
                    messageText = new ResourceText(R.string.episode_reverted_to_draft_snackbar_message);
                    break;
                case 2:
                    messageText = new ResourceText(R.string.episode_reverted_to_draft_failed_snackbar_message);
                    break;
                case 3:
                    messageText = new ResourceText(R.string.podcast_episode_delete_snackbar_message);
                    break;
                case 4:
                    messageText = new ResourceText(R.string.podcast_episode_delete_failed_snackbar_message);
                    break;
                case 5:
                    messageText = new ResourceText(R.string.podcast_episode_scheduled_snackbar_message);
                    break;
                case 6:
                    messageText = new ResourceText(R.string.podcast_episode_changes_saved_snackbar_message);
                    break;
                default:
                    messageText = UiTexts.NONE;
                    break;
            }

            composer.startReplaceGroup(-1633490746);
            // The action is rebuilt when onSortClicked (slot 1 reads 32) or uiState (slot 0 reads
            // 4) was reported changed.
            boolean dirty = (($dirty & 112) == 32) | (($dirty & 14) == 4);
            valueObj = composer.rememberedValue();
            if (dirty || valueObj == emptyKey) {
                valueObj = new ToastDismissAction(21, onSortClicked, uiState);
                composer.updateRememberedValue(valueObj);
            }
            Action0 snackbarAction = (Action0) valueObj;
            composer.endReplaceGroup();

            // EpisodesContent receives the modifier resolved in the defaults group, so a caller's
            // modifier reaches the content only when that group keeps it.
            ComposeLambda snackbarContent = Lambdas.composable(
                    1678345447,
                    new EpisodesContent(baseModifier, uiState, onSortClicked, coroutineScope, shareMenuState, scrolledState),
                    composer
            );

            ScaffoldViews.snackbarScaffold(
                    toastVisible,
                    messageText,
                    snackbarAction,
                    null,
                    null,
                    null,
                    null,
                    null,
                    buttonInsets,
                    null,
                    0,
                    0,
                    0L,
                    snackbarContent,
                    composer,
                    0,
                    3072,
                    7928
            );
            resultModifier = baseModifier;
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new EpisodesScaffoldRestart(uiState, onSortClicked, resultModifier, shareMenuState, $changed, 1));
        }
    }

    /**
     * Welcome header: a full-width, centered Column holding a Box with the header illustration,
     * then a spacer, the headline text with heading semantics, and another spacer.
     */
    public static final void welcomeHeader(Modifier baseModifier, Composer composer, int $changed) {
        composer.startRestartGroup(162940671);

        int $dirty = $changed | 6;

        Modifier modifier;
        if (($dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = baseModifier;
        } else {
            modifier = Modifier.Companion;

            Modifier matchRow = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);

            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy rowPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, matchRow);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            // The node setters, applier and executor are kept in locals because the nested Box
            // node reuses them.
            Function2 vectorFactory = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(rowPolicy, composer, vectorFactory);

            Function2 densityFactory = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(density, composer, densityFactory);

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            Function2 lineFactory = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(finalModifier, composer, lineFactory);

            Modifier bottomPadding = app.core.ComposeBridge.paddingSymmetric(
                    AppTheme.dimensions(composer).spacing.xxLarge,
                    0.0f,
                    2,
                    modifier
            );

            // The Box opens as a child of the Column and reads its own compound key hash and
            // composition locals, since both depend on position.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            long boxHash = composer.getCompoundKeyHash();
            int boxHashVal = (int) (boxHash ^ (boxHash >>> 32));
            density = composer.currentCompositionLocalMap();
            finalModifier = Modifiers.materialize(composer, bottomPadding);

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(boxPolicy, composer, vectorFactory);
            ComposeBridge.updaterSet(density, composer, densityFactory);

            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), boxHashVal)) {
                ComposeBridge.applyKeyHash(boxHashVal, composer, boxHashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, lineFactory);

            VectorPainter headerDrawable = PodcastUiHelpers2.painter(
                    2131232418,
                    composer
            );

            FunctionHub scale = ContentScales.FIT;

            Modifier imageModifier = app.core.ComposeBridge.heightIn(
                    0.0f,
                    UiDimens.dimen(R.dimen.first_show_illustration_max_height, composer),
                    1,
                    modifier
            );

            Modifier finalImageModifier = app.core.ComposeBridge.aspectRatio(
                    imageModifier,
                    AppTheme.INSETS.current().content
            );

            int opacity = 48;

            composer.startReplaceGroup(1849434622);
            Object valueObj = composer.rememberedValue();
            SlotMarker emptyKey = SlotMarkers.EMPTY;
            if (valueObj == emptyKey) {
                valueObj = HeaderSemantics.DECORATIVE;
                composer.updateRememberedValue(valueObj);
            }
            Action1 action = (Action1) valueObj;
            composer.endReplaceGroup();

            Modifier semanticsModifier = Semantics.semantics(finalImageModifier, action);

            Images.image(
                    headerDrawable,
                    semanticsModifier,
                    scale,
                    null,
                    composer,
                    opacity,
                    opacity
            );

            // This endNode closes the Box. The spacers and text below are Column children until
            // the final endNode.
            composer.endNode();

            Spacers.spacer(
                    composer,
                    app.core.ComposeBridge.height(
                            modifier,
                            AppTheme.dimensions(composer).spacing.large
                    )
            );

            Modifier paddingModifier = app.core.ComposeBridge.paddingSymmetric(
                    0.0f,
                    AppTheme.dimensions(composer).spacing.smallPlus,
                    1,
                    modifier
            );

            composer.startReplaceGroup(1849434622);
            valueObj = composer.rememberedValue();
            if (valueObj == emptyKey) {
                valueObj = HeaderSemantics.HEADING;
                composer.updateRememberedValue(valueObj);
            }
            action = (Action1) valueObj;
            composer.endReplaceGroup();

            Modifier finalSemantics = Semantics.mergedSemantics(paddingModifier, false, action);

            String headerText = UiStrings.string(R.string.header_welcome, composer);

            FontStyleSpec typography = AppTheme.typography(composer).headline;

            TextColors textColors = AppTheme.colors(composer).text;

            TextViews.text(
                    headerText,
                    finalSemantics,
                    typography,
                    textColors.primary,
                    new TextAlignSpec(3),
                    0,
                    false,
                    null,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    0x7E0
            );

            Spacers.spacer(
                    composer,
                    app.core.ComposeBridge.height(
                            modifier,
                            AppTheme.dimensions(composer).spacing.large
                    )
            );

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ModifierRestart(modifier, $changed, 15));
        }
    }

    /**
     * Column of comment content for talkback, spaced by xxSmall, offset through a remembered
     * CommentLayoutBlock over filterEnabled, reactionsState, isLive and dimensions. Thirteen
     * parameters need two change words. $changed covers slots 0 to 9, $default covers isLive,
     * filterEnabled and openUserId, and $mask flags omitted defaults.
     */
    public static final void commentBody(String talkback, int index, int sourcePostIndex, ReactionSummary reactionsState, int remainingReactionKinds, ReplyInfo replies, boolean isHostView, Insets innerPadding, Action1 onReplyClicked, Modifier modifier, boolean isLive, boolean filterEnabled, Action1 openUserId, Composer composer, int $changed, int $default, int $mask) {
        composer.startRestartGroup(-1784474005);

        int $dirty = ($changed & 6) == 0 ? ((composer.changed(talkback) ? 4 : 2) | $changed) : $changed;
        // index, sourcePostIndex and remainingReactionKinds go through ComposeUtils.ordinalOf
        // before comparison.
        $dirty |= ($changed & 0x30) == 0 ? (composer.changed(ComposeUtils.ordinalOf(index)) ? 32 : 16) : 0;
        $dirty |= ($changed & 384) == 0 ? (composer.changed(ComposeUtils.ordinalOf(sourcePostIndex)) ? 256 : 128) : 0;
        // Bit 12, the extra bit of slot 3, switches reactionsState to an identity comparison; bit
        // 18 does the same for replies in slot 5.
        $dirty |= ($changed & 3072) == 0 ? ((($changed & 0x1000) == 0 ? composer.changed(reactionsState) : composer.changedInstance(reactionsState)) ? 2048 : 1024) : 0;
        $dirty |= ($changed & 0x6000) == 0 ? (composer.changed(ComposeUtils.ordinalOf(remainingReactionKinds)) ? 16384 : 8192) : 0;
        $dirty |= ($changed & 0x30000) == 0 ? ((($changed & 0x40000) == 0 ? composer.changed(replies) : composer.changedInstance(replies)) ? 131072 : 65536) : 0;
        $dirty |= ($changed & 0x180000) == 0 ? (composer.changed(isHostView) ? 1048576 : 524288) : 0;
        $dirty |= ($changed & 0xC00000) == 0 ? (composer.changedInstance(innerPadding) ? 8388608 : 4194304) : 0;
        $dirty |= ($changed & 0x6000000) == 0 ? (composer.changedInstance(onReplyClicked) ? 67108864 : 33554432) : 0;
        // Bit 9 of $mask stands for parameter 9, modifier. When it is set, the slot is marked
        // static and the body substitutes Modifier.Companion.
        int modifierDefault = $mask & 0x200;
        if (modifierDefault != 0) {
            $dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            $dirty |= composer.changedInstance(modifier) ? 536870912 : 268435456;
        }

        // The second word uses the same three-bits-per-slot layout starting at bit 1. isLive sits
        // at 2 or 4, filterEnabled at 16 or 32, and openUserId at 128 or 256.
        int $dirty1 = ($default & 6) == 0 ? $default | (composer.changed(isLive) ? 4 : 2) : $default;
        $dirty1 |= ($default & 0x30) == 0 ? (composer.changed(filterEnabled) ? 32 : 16) : 0;
        int $dirty2 = ($default & 0x180) == 0 ? $dirty1 | (composer.changedInstance(openUserId) ? 256 : 128) : $dirty1;

        Modifier modifier2;
        // Skipping needs both words clean: the ten-slot test on $dirty and the three-slot test
        // (0x93 == 146) on $dirty2.
        if (($dirty & 0x12492493) == 306783378 && ($dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = modifier;
        } else {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            } else {
                modifier2 = modifier;
            }

            Dimensions dimensions = AppTheme.dimensions(composer);
            Arrangement.Horizontal startArrangement = Arrangement.INSTANCE.getStart();
            SpacedArrangement verticalArrangement = app.core.ComposeBridge.spacedBy(AppTheme.dimensions(composer).spacing.xxSmall);
            Arrangement.HorizontalOrVertical horizontalAlignment = Arrangement.INSTANCE.getCenter();

            composer.startReplaceGroup(-1224400529);
            // The block is rebuilt when filterEnabled changed (32 in slot 1 of $dirty2) or isLive
            // changed (4 in slot 0 of $dirty2). It is also rebuilt when reactionsState was
            // reported changed or, when marked unstable, differs by identity, or when the
            // dimensions instance changed.
            boolean replyDirty = ($dirty2 & 112) == 32
                    | (($dirty & 0x1c00) == 2048 || ($dirty & 0x1000) != 0 && composer.changedInstance(reactionsState))
                    | ($dirty2 & 14) == 4
                    | composer.changedInstance(dimensions);

            Object valueObj = composer.rememberedValue();
            if (replyDirty || valueObj == SlotMarkers.EMPTY) {
                valueObj = new CommentLayoutBlock(filterEnabled, reactionsState, isLive, dimensions);
                composer.updateRememberedValue(valueObj);
            }
            Action1 headerFooter = (Action1) valueObj;
            composer.endReplaceGroup();

            // The lambda form of offset runs the block when the layout is placed, instead of
            // storing a fixed offset.
            Modifier listModifier = androidx.compose.foundation.layout.OffsetKt.offset(modifier2, headerFooter);

            ComposeLambda contentAction = Lambdas.composable(
                    1520180582,
                    new CommentBodyContent(index, isHostView, talkback, innerPadding, openUserId, sourcePostIndex, reactionsState, onReplyClicked, isLive, filterEnabled, remainingReactionKinds, replies),
                    composer
            );

            Columns.column(
                    listModifier,
                    verticalArrangement,
                    horizontalAlignment,
                    null,
                    0,
                    0,
                    contentAction,
                    composer,
                    1572864,
                    56
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new CommentBodyRestart(
                    talkback, index, sourcePostIndex, reactionsState, remainingReactionKinds, replies,
                    isHostView, innerPadding, onReplyClicked, modifier2, isLive, filterEnabled, openUserId,
                    $changed, $default, $mask
            ));
        }
    }

    /**
     * Row with space between its children: commentBody weighted to the remaining width without
     * fill, then commentActions. isLive and filterEnabled are passed as false.
     */
    public static final void commentRowExpanded(CommentItem talkback, boolean isDefaultSet, Action1 onPlayToggled, Modifier modifier, Action1 onQuickReaction, Composer composer, int $changed) {
        composer.startRestartGroup(-1242399339);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(talkback) : composer.changedInstance(talkback)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        $dirty |= ($changed & 0x30) == 0 ? (composer.changed(isDefaultSet) ? 32 : 16) : 0;
        $dirty |= ($changed & 384) == 0 ? (composer.changedInstance(onPlayToggled) ? 256 : 128) : 0;
        $dirty |= ($changed & 3072) == 0 ? (composer.changedInstance(modifier) ? 2048 : 1024) : 0;
        $dirty |= ($changed & 24576) == 0 ? (composer.changedInstance(onQuickReaction) ? 16384 : 8192) : 0;

        if (($dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy alignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 0);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(alignment, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            LayoutWeightElement weightElement = new LayoutWeightElement(1.0F, false);

            String text = talkback.id;
            Insets contentPadding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
            ReactionSummary reactionsData = talkback.reactions;
            ReplyInfo reactionActions = talkback.replies;

            // Flags are remapped into commentBody. ($dirty << 15) & 0x380000 moves isDefaultSet
            // from slot 1 to slot 6, isHostView. ($dirty << 18) & 0xE000000 moves onPlayToggled
            // from slot 2 to slot 8, onReplyClicked. In the second word, ($dirty >> 6) & 0x380
            // moves onQuickReaction from slot 4 to slot 2, openUserId, and 0x36 marks isLive and
            // filterEnabled static.
            commentBody(
                    text,
                    talkback.authorRole,
                    talkback.visibility,
                    reactionsData,
                    talkback.badgeType,
                    reactionActions,
                    isDefaultSet,
                    contentPadding,
                    onPlayToggled,
                    weightElement,
                    false,
                    false,
                    onQuickReaction,
                    composer,
                    (($dirty << 15) & 0x380000) | (($dirty << 18) & 0xE000000),
                    (($dirty >> 6) & 0x0380) | 0x36,
                    0
            );

            // ($dirty >> 3) & 0x1C00 moves onQuickReaction from bits 13 to 15 into commentActions'
            // slot 3, and $dirty & 0x7E keeps talkback and isDefaultSet in their shared slots. A
            // null modifier is passed, and commentActions uses Modifier.Companion when its body
            // runs.
            commentActions(talkback, isDefaultSet, null, onQuickReaction, composer, (($dirty >> 3) & 0x1C00) | ($dirty & 0x7E));

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new CommentRowVariantRestart(
                    $changed,
                    0,
                    talkback,
                    onPlayToggled,
                    onQuickReaction,
                    modifier,
                    isDefaultSet
            ));
        }
    }

    /**
     * Top-aligned row: commentBody with its modifier omitted through $mask 0x200 and with isLive
     * and filterEnabled true, then a weighted spacer. After the row closes, an overflow button
     * follows when isDefaultSet is true.
     */
    public static final void commentRowCompact(CommentItem talkback, boolean isDefaultSet, Action1 onPlayToggled, Modifier modifier, Action1 onQuickReaction, Composer composer, int $changed) {
        composer.startRestartGroup(1676843929);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ((($changed & 8) == 0 ? composer.changed(talkback) : composer.changedInstance(talkback)) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        $dirty |= ($changed & 0x30) == 0 ? (composer.changed(isDefaultSet) ? 32 : 16) : 0;
        $dirty |= ($changed & 384) == 0 ? (composer.changedInstance(onPlayToggled) ? 256 : 128) : 0;
        $dirty |= ($changed & 3072) == 0 ? (composer.changedInstance(modifier) ? 2048 : 1024) : 0;
        $dirty |= ($changed & 24576) == 0 ? (composer.changedInstance(onQuickReaction) ? 16384 : 8192) : 0;

        if (($dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, modifier);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(rowPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            String text = talkback.id;
            Insets contentPadding = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
            ReactionSummary reactionsData = talkback.reactions;
            ReplyInfo replies = talkback.replies;

            // Uses the same slot remapping as the expanded row; the call differs only in the
            // omitted modifier and the two true flags.
            commentBody(
                    text,
                    talkback.authorRole,
                    talkback.visibility,
                    reactionsData,
                    talkback.badgeType,
                    replies,
                    isDefaultSet,
                    contentPadding,
                    onPlayToggled,
                    null,
                    true,
                    true,
                    onQuickReaction,
                    composer,
                    (($dirty << 15) & 0x380000) | (($dirty << 18) & 0xE000000),
                    (($dirty >> 6) & 0x0380) | 0x36,
                    0x200
            );

            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            Spacers.spacer(composer, new LayoutWeightElement(1.0F, true));
            // The row closes before the overflow button is emitted, so the button is a sibling of
            // the row in the parent layout, not one of its children.
            composer.endNode();

            if (isDefaultSet) {
                IconColorSet focusColor = IconColorDefaults.current(composer);

                composer.startReplaceGroup(5004770);
                // 0xE000 selects slot 4, onQuickReaction, and 0x4000 means it was reported
                // changed.
                boolean keyDirty = ($dirty & 0xE000) == 0x4000;
                Object valueObj = composer.rememberedValue();
                if (keyDirty || valueObj == SlotMarkers.EMPTY) {
                    valueObj = new ClickForwarder(onQuickReaction, 27);
                    composer.updateRememberedValue(valueObj);
                }
                Action0 clickAction = (Action0) valueObj;
                composer.endReplaceGroup();

                MenuViews.overflowButton(
                        talkback.id,
                        1,
                        focusColor.tint,
                        null,
                        false,
                        clickAction,
                        composer,
                        48,
                        24
                );
            }
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new CommentRowVariantRestart(
                    $changed,
                    1,
                    talkback,
                    onPlayToggled,
                    onQuickReaction,
                    modifier,
                    isDefaultSet
            ));
        }
    }

    /**
     * Sheet content explaining clips. It shows an illustration on a rounded surface, a centered
     * title, a description ending in a "learn_more" link, a requirements title and the caller's
     * text. A row of dismiss and got-it buttons and a bottom spacer close it.
     */
    public static final void aboutClipSheet(AnnotatedString text, Action0 onClick, Action1 onLearnMoreClick, Modifier baseModifier, Composer composer, int $changed) {
        composer.startRestartGroup(-7497715);

        int $dirty = ($changed & 6) == 0 ? ((composer.changedInstance(text) ? 4 : 2) | $changed) : $changed;
        $dirty |= ($changed & 0x30) == 0 ? (composer.changedInstance(onClick) ? 32 : 16) : 0;
        $dirty |= ($changed & 384) == 0 ? (composer.changedInstance(onLearnMoreClick) ? 256 : 128) : 0;
        // 0x0C00 marks the modifier slot as static. The sheet always uses Modifier.
        $dirty |= 0x0C00;

        Modifier modifier;

        if (($dirty & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = baseModifier;
        } else {
            modifier = Modifier.Companion;

            String titleText = UiStrings.string(R.string.about_clip_bottom_sheet_title, composer);
            String dismissText = UiStrings.string(R.string.dismiss_action, composer);
            String gotItText = UiStrings.string(R.string.got_it, composer);

            Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            Modifier horizontalPadding = app.core.ComposeBridge.paddingSymmetric(
                    AppTheme.dimensions(composer).spacing.medium,
                    0.0f,
                    2,
                    fillModifier
            );

            Arrangement.Horizontal startHandle = Arrangement.INSTANCE.getStart();
            float bottomMargin = AppTheme.dimensions(composer).spacing.small;
            // The column spaces children by small spacing and aligns them at the start; only the
            // title is centered, through HorizontalAlignElement.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(bottomMargin), Alignment.Companion.getStart(), composer, 0);
            long hash = composer.getCompoundKeyHash();
            int hashVal = (int) (hash ^ (hash >>> 32));
            LocalValues density = composer.currentCompositionLocalMap();
            Modifier finalModifier = Modifiers.materialize(composer, horizontalPadding);

            ComposeUiNode.Companion.getClass();
            Function0 applier = ComposeUiNode.Companion.getConstructor();

            composer.startReusableNode();

            if (composer.getInserting()) {
                composer.createNode(applier);
            } else {
                composer.useNode();
            }

            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());

            Function2 executor = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !ValueChecks.isSame(composer.rememberedValue(), hashVal)) {
                ComposeBridge.applyKeyHash(hashVal, composer, hashVal, executor);
            }

            ComposeBridge.updaterSet(finalModifier, composer, ComposeUiNode.Companion.getSetModifier());

            Modifier topPadding = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                    app.core.ComposeBridge.padding(
                            modifier,
                            0.0f,
                            0.0f,
                            0.0f,
                            AppTheme.dimensions(composer).spacing.large,
                            7
                    ),
                    1.0f
            );

            SurfaceColors surface = AppTheme.colors(composer).surface;
            RoundedShape shape = RoundedShapes.of(AppTheme.dimensions(composer).corners.medium);
            Modifier imageBackground = app.core.ComposeBridge.background(topPadding, surface.container, shape);
            DefaultFilter alignmentEnd = new DefaultFilter();

            ImageViews.image(
                    PodcastUiHelpers2.painter(2131230937, composer),
                    ImageDefaults.DEFAULT,
                    imageBackground,
                    null,
                    null,
                    alignmentEnd,
                    ContentScales.CROP,
                    null,
                    null,
                    composer,
                    48,
                    408
            );

            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();

            TextViews.text(
                    titleText,
                    new HorizontalAlignElement(horizontalAlignment),
                    AppTheme.typography(composer).title,
                    0L,
                    new TextAlignSpec(3),
                    0,
                    false,
                    null,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    2024
            );

            composer.startReplaceGroup(5004770);
            // ($dirty & 0x380) == 256 holds when onLearnMoreClick, slot 2, was reported changed,
            // which rebuilds the forwarder used by the link.
            boolean learnMoreDirty = ($dirty & 0x380) == 256;
            Object valueObj = composer.rememberedValue();
            if (learnMoreDirty || valueObj == SlotMarkers.EMPTY) {
                valueObj = new ForwardingAction(onLearnMoreClick, 19);
                composer.updateRememberedValue(valueObj);
            }
            Action1 learnMoreAction = (Action1) valueObj;
            composer.endReplaceGroup();

            composer.startReplaceGroup(-533816971);
            String lineOne = UiStrings.string(R.string.about_clip_bottom_sheet_description_line_1, composer);
            String lineTwo = UiStrings.string(R.string.about_clip_bottom_sheet_description_line_2, composer);
            String learnMore = UiStrings.string(R.string.learn_more, composer);
            RichTextBuilder builder = new RichTextBuilder();
            builder.append(lineOne);
            builder.append("\n\n");
            builder.append(lineTwo);

            LinkSpanStyle colorRole = LinkDefaults.STYLE;
            // pushLink returns the index to pop. The finally block keeps push and pop balanced
            // even if append throws, so only the learn-more text carries the link.
            int startIndex = builder.pushLink(new ClickableLink("learn_more", new LinkStyles(colorRole, null, null, null), new LinkClickForwarder(learnMoreAction, 0)));
            try {
                builder.append(learnMore);
            } finally {
                builder.pop(startIndex);
            }

            builder.append("\n");

            AnnotatedString richText = builder.build();
            composer.endReplaceGroup();

            TextColors typography2 = AppTheme.colors(composer).text;

            TextViews.richText(
                    richText,
                    null,
                    AppTheme.typography(composer).body,
                    typography2.secondary,
                    null,
                    null,
                    0,
                    false,
                    null,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    4082
            );

            String requirementsTitle = UiStrings.string(R.string.about_clip_file_requirements_section_title, composer);
            TextColors typography3 = AppTheme.colors(composer).text;

            TextViews.text(
                    requirementsTitle,
                    null,
                    AppTheme.typography(composer).subtitle,
                    typography3.primary,
                    null,
                    0,
                    false,
                    null,
                    0,
                    null,
                    composer,
                    0,
                    0,
                    2034
            );

            TextColors typography4 = AppTheme.colors(composer).text;

            // $dirty & 14 forwards text's slot 0 bits, since text is the first argument here too.
            TextViews.richText(
                    text,
                    null,
                    AppTheme.typography(composer).body,
                    typography4.secondary,
                    null,
                    null,
                    0,
                    false,
                    null,
                    0,
                    null,
                    null,
                    composer,
                    $dirty & 14,
                    0,
                    4082
            );

            int count = 4;

            ComposeLambda bottomBarContent = Lambdas.composable(
                    1228538736,
                    new SheetButtons(dismissText, onClick, gotItText, 0),
                    composer
            );

            ButtonRows.buttonRow(count, bottomBarContent, composer, 54);

            Modifier spacerPadding = app.core.ComposeBridge.height(
                    modifier,
                    AppTheme.dimensions(composer).spacing.medium
            );

            Spacers.spacer(composer, spacerPadding);

            composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new AboutClipRestart(
                    text,
                    onClick,
                    false,
                    onLearnMoreClick,
                    modifier,
                    $changed,
                    14
            ));
        }
    }

    /**
     * Small reply text button whose action label is formatted with talkback. When disabled it
     * carries a DisabledState with the localized reason, otherwise EnabledState.INSTANCE.
     */
    public static final void replyButton(String talkback, Insets padding, Modifier modifier, boolean enabled, Action0 onClick, Composer composer, int $changed) {
        composer.startRestartGroup(-1586370718);

        int $dirty = ($changed & 6) == 0 ? ((composer.changed(talkback) ? 4 : 2) | $changed) : $changed;
        $dirty |= ($changed & 0x30) == 0 ? (composer.changedInstance(padding) ? 32 : 16) : 0;
        $dirty |= ($changed & 384) == 0 ? (composer.changedInstance(modifier) ? 256 : 128) : 0;
        $dirty |= ($changed & 3072) == 0 ? (composer.changed(enabled) ? 2048 : 1024) : 0;
        $dirty |= ($changed & 24576) == 0 ? (composer.changedInstance(onClick) ? 16384 : 8192) : 0;

        if (($dirty & 9363) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String replyDescription = UiStrings.format(R.string.comment_row_reply_button_action_label, new Object[]{talkback}, composer);
            ButtonSizes ringSize = ButtonSizes.SMALL;
            ButtonAction chipShape = new ButtonAction(replyDescription, onClick);
            IconColorSet selected = IconColorDefaults.current(composer);

            composer.startReplaceGroup(211147584);
            ButtonState onDisabledResId = enabled
                    ? EnabledState.INSTANCE
                    : new DisabledState(UiStrings.string(R.string.comment_row_reply_button_disabled_reason, composer));
            composer.endReplaceGroup();

            int boxShape = $dirty << 15;
            ButtonStyles menuState = ButtonStyles.DEFAULT;

            Buttons.textButton(
                    chipShape,
                    ringSize,
                    modifier,
                    onDisabledResId,
                    selected,
                    padding,
                    null,
                    null,
                    null,
                    menuState,
                    composer,
                    ($dirty & 0x380) | (boxShape & 0x380000),
                    6,
                    904
            );
        }

        androidx.compose.runtime.ScopeUpdateScope block = composer.endRestartGroup();
        if (block != null) {
            block.updateScope(new ReplyButtonRestart(talkback, padding, modifier, enabled, onClick, $changed));
        }
    }
}
