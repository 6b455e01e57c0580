package app.core;

import anchor.api.model.poll.Poll.PollType;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.AppendedSemanticsElement;
import androidx.media3.common.ParserException;

import com.spotify.s4p.identity.identity.impl.IdentityBffApi;
import com.spotify.s4p.pollrepository.model.EpisodeDetails;
import com.spotify.s4p.pollrepository.model.PollDetailsResponse;
import com.spotify.s4p.pollrepository.model.PollMetadata;
import com.spotify.s4p.pollrepository.model.PollOption;

import fm.anchor.android.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

/**
 * The members of AppHelpers3 that wait on classes no file holds (obfuscated or renamed Compose, library and model
 * names), moved out of AppHelpers3 verbatim so that the rest of it compiles; each member goes back to AppHelpers3 when
 * what it names is in.
 */
public abstract class AppHelpers3Rest extends AppHelpers3 implements OffsetNavigator {
    /**
     * Moves anchor to offset i: the new z8c keeps anchor's c unchanged and takes its first field
     * from the layout lookup ((mxd) info.e).a(i), so callers get an offset that stays tied to the
     * same c while its position changes.
     */
    public static final z8c remapOffset(z8c anchor, xg1 info, int i) {
        int a = ((mxd) info.e).a(i);
        long c = anchor.c;
        return new z8c(a, i, c);
    }

    /**
     * Picks the reflective accessor that reads or writes field, where z selects the getter side
     * (true) or the setter side, as createPropertyGetter passes it. When container passes k24.l
     * and either its outer declaration passes neither k24.n(outer, 2) nor k24.n(outer, 5), or
     * descriptor is an m34 whose B passes hy7.d, the labelled block is left early and
     * instance-style accessors are built even for a static field.
     */
    public static final pa1 createFieldAccessor(l18 l, boolean z, Field field) {
        qs3 descriptor = l.G().B();
        qs3 container = descriptor.o();
        skipStatic: {
            if (k24.l(container)) {
                qs3 outer = container.o();
                if (!k24.n(outer, 2) && !k24.n(outer, 5)
                        || descriptor instanceof m34 && hy7.d(((m34) descriptor).B)) {
                    break skipStatic;
                }
            }
            // Static fields: under the eoe.a check, l.E() chooses ca1 or ga1, and otherwise da1 or
            // ha1 with kind 1; without the eoe.a match the result is da1 or ha1 with kind 2
            // whatever l.E() says.
            if (Modifier.isStatic(field.getModifiers())) {
                if (l.G().B().d().M(eoe.a)) {
                    if (z) {
                        if (l.E()) {
                            return new ca1(field, false);
                        }
                        return new da1(field, true, 1);
                    }
                    if (l.E()) {
                        return new ga1(field, hasNonUnitType(l), false);
                    }
                    return new ha1(field, hasNonUnitType(l), true, 1);
                }
                if (z) {
                    return new da1(field, false, 2);
                }
                return new ha1(field, hasNonUnitType(l), false, 2);
            }
        }
        // Instance fields: when l.E() holds, the receiver from getBoundReceiver is captured up
        // front in ba1 or fa1; otherwise da1 or ha1 with kind 0 is built. Setter-side accessors
        // also get the hasNonUnitType flag.
        if (z) {
            if (l.E()) {
                return new ba1(field, getBoundReceiver(l));
            }
            return new da1(field, true, 0);
        }
        if (l.E()) {
            return new fa1(field, hasNonUnitType(l), getBoundReceiver(l));
        }
        return new ha1(field, hasNonUnitType(l), true, 0);
    }

    /**
     * True unless sde.e accepts the property's type; only the setter-side accessors (ga1, ha1,
     * fa1) receive this flag.
     */
    public static final boolean hasNonUnitType(l18 l) {
        return !sde.e(l.G().B().getType());
    }

    /**
     * Only i == 1 yields ym3; 0 and every other value, negatives included, give a new hvb, so
     * createStrategy(2) returns an hvb.
     */
    public static p21 createStrategy(int i) {
        if (i != 0) {
            return i != 1 ? new hvb() : new ym3();
        }
        return new hvb();
    }

    /**
     * Accepts str2 when it equals str outright, or when str is a single parenthesised group whose
     * inside, passed through add.V0, prints as str2. An empty str never matches a str2 it does not
     * equal.
     */
    public static final boolean matchesSignature(String str, String str2) {
        if (str.equals(str2)) {
            return true;
        }
        if (str.length() != 0) {
            int i = 0;
            int depth = 0;
            int position = 0;
            // i and position move together, so position is the index of charAt. The first
            // character must be '(' and a ')' that brings depth to 0 must be the last character:
            // for "(a(b))" depth goes 1, 2, 1, 0 at the very end and passes, while "(a)(b)"
            // reaches 0 at index 2 and is rejected.
            while (i < str.length()) {
                char charAt = str.charAt(i);
                int nextPosition = position + 1;
                if (position == 0 && charAt != '(') {
                    return false;
                }
                if (charAt != '(') {
                    if (charAt == ')' && --depth == 0 && position != str.length() - 1) {
                        return false;
                    }
                } else {
                    depth++;
                }
                i++;
                position = nextPosition;
            }
            // A leftover depth, as in "((a)" which ends at 1, fails; a balanced str such as "(x)"
            // has its outer pair stripped, leaving "x" for add.V0 and the string comparison.
            if (depth == 0) {
                return Intrinsics.areEqual(add.V0(str.substring(1, str.length() - 1)).toString(), str2);
            }
            return false;
        }
        return false;
    }

    /**
     * Leaves selection alone unless it is collapsed within one c value, or spans two c values with
     * its leading end at offset 0 and its trailing end at the full text length. Otherwise, given a
     * previous selection in layout.c and non-empty text, it moves one end to an offset found by
     * ww6.D or ww6.E, with layout.b deciding which end moves.
     */
    public static final b9c adjustSelection(b9c selection, v14 layout) {
        z8c start = selection.a;
        long c = start.c;
        z8c end = selection.b;
        long c2 = end.c;
        xg1 info = (xg1) layout.d;
        // Same c but different offsets is a real range inside one text and is returned untouched;
        // same c with equal offsets falls through to the adjustment.
        if (c == c2) {
            if (start.b != end.b) {
                return selection;
            }
        } else {
            // For a selection across two c values, crossed picks which end must sit at offset 0
            // and which at the text length; with crossed false, end must be at 0 and start at the
            // length. Any other shape is returned as it came.
            boolean crossed = selection.c;
            if ((crossed ? start : end).b != 0) {
                return selection;
            }
            z8c last = crossed ? end : start;
            if (((mxd) info.e).a.a.b.length() != last.b) {
                return selection;
            }
        }
        String str = ((mxd) info.e).a.a.b;
        b9c previous = (b9c) layout.c;
        // Without a previous selection, or with empty text, the selection comes back unchanged.
        if (previous != null && str.length() != 0) {
            String str2 = ((mxd) info.e).a.a.b;
            int length = str2.length();
            boolean handlesCrossed = false;
            boolean z = layout.b;
            int offset = info.b;
            // At offset 0 only ww6.D is used and at the text length only ww6.E, each with a fixed
            // crossed flag (true when D moves start, false when D moves end, and the reverse for
            // E), so the previous selection's direction is not consulted at either edge.
            if (offset == 0) {
                int boundary = ww6.D(0, str2);
                if (z) {
                    return b9c.a(selection, remapOffset(start, info, boundary), null, true, 2);
                }
                return b9c.a(selection, null, remapOffset(end, info, boundary), false, 1);
            }
            if (offset == length) {
                int boundary = ww6.E(length, str2);
                if (z) {
                    return b9c.a(selection, remapOffset(start, info, boundary), null, false, 2);
                }
                return b9c.a(selection, null, remapOffset(end, info, boundary), true, 1);
            }
            // Inside the text the previous selection's crossed flag steers the search: z XOR
            // handlesCrossed picks ww6.E, otherwise ww6.D. For example z true with previous.c
            // false uses E from offset, and the new selection carries handlesCrossed false.
            if (previous.c) {
                handlesCrossed = true;
            }
            int boundary;
            if (z ^ handlesCrossed) {
                boundary = ww6.E(offset, str2);
            } else {
                boundary = ww6.D(offset, str2);
            }
            // b9c.a replaces one end: the start with mask 2 when layout.b is set, otherwise the
            // end with mask 1, and the null argument's end is kept from selection.
            if (z) {
                return b9c.a(selection, remapOffset(start, info, boundary), null, handlesCrossed, 2);
            }
            // The end-moving case assigns and falls through to the shared return instead of
            // returning here.
            selection = b9c.a(selection, null, remapOffset(end, info, boundary), handlesCrossed, 1);
        }
        return selection;
    }

    /**
     * A non-empty collection goes through iw1.M0 with ",\n" and "\n" strings and then bdd.d0, and
     * ends in "},"; an empty one yields just " }", with no trailing comma.
     */
    public static final String formatBlock(Collection collection) {
        if (!collection.isEmpty()) {
            return bdd.d0(iw1.M0((Iterable) collection, ",\n", "\n", "\n", null, 56)) + "},";
        }
        return " }";
    }

    /**
     * The receiver that the accessors capture, built by zv6.t from the property's i field and its
     * descriptor; the accessor builders call this only when l.E() holds.
     */
    public static final Object getBoundReceiver(l18 l) {
        q18 property = l.G();
        z6b descriptor = property.B();
        return zv6.t(property.i, descriptor);
    }

    /**
     * Each entry is split at its first '=' only, so "TITLE=a=b" yields key TITLE and value "a=b".
     * An entry without '=' is logged and dropped, a METADATA_BLOCK_PICTURE value is Base64-decoded
     * with flag 0 (the default alphabet) and parsed by mda.d, with a RuntimeException logged and
     * the entry dropped, and every other pair becomes a g0f. Keys are compared case-sensitively,
     * and null comes back when nothing survived, including for an empty list.
     */
    public static q39 parseVorbisComments(List list) {
        ArrayList arrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            String str = (String) list.get(i);
            String a = coe.a;
            String[] split = str.split("=", 2);
            if (split.length != 2) {
                f28.e0("Failed to parse Vorbis comment: ".concat(str));
            } else if (split[0].equals("METADATA_BLOCK_PICTURE")) {
                try {
                    arrayList.add(mda.d(new v6a(Base64.decode(split[1], 0))));
                } catch (RuntimeException e) {
                    f28.f0("Failed to parse vorbis picture", e);
                }
            } else {
                arrayList.add(new g0f(split[0], split[1]));
            }
        }
        if (arrayList.isEmpty()) {
            return null;
        }
        return new q39(arrayList);
    }

    /**
     * Reads a comment header from data: with z the type-3 preamble is checked first and a mismatch
     * throws, then the vendor string, a comment count and that many length-prefixed strings
     * follow. With z2 one more byte is read and must have its low bit set. Any out-of-range field
     * ends the read with ParserException.
     */
    public static i8c readCommentHeader(v6a data, boolean z, boolean z2) throws ParserException {
        if (z) {
            checkVorbisHeader(3, data, false);
        }
        // Vendor string, not kept.
        readLengthPrefixedString(data);
        long count = data.o();
        // Every comment carries at least its four-byte length field.
        if (count < 0 || count > data.a() / 4) {
            throw ParserException.a(null, "invalid comment count: " + count);
        }
        // With 40 bytes left the count may be at most 10, so the array size comes from a count
        // already bounded by the remaining input.
        String[] strArr = new String[(int) count];
        for (int i = 0; i < count; i++) {
            strArr[i] = readLengthPrefixedString(data);
        }
        // The framing check reads one byte past the last comment; a value with bit 0 clear, such
        // as 0 or 2, is rejected.
        if (z2 && (data.x() & 1) == 0) {
            throw ParserException.a(null, "framing bit expected to be set");
        }
        return new i8c(17, strArr);
    }

    /**
     * Reads a length from data.o() and then that many bytes as UTF-8; a negative length or one
     * above data.a(), the bytes left, throws before any string is read, so a length of 9 with 8
     * bytes left fails.
     */
    private static String readLengthPrefixedString(v6a data) throws ParserException {
        long length = data.o();
        if (length < 0 || length > data.a()) {
            throw ParserException.a(null, "invalid string length: " + length);
        }
        return data.v((int) length, StandardCharsets.UTF_8);
    }

    /**
     * Runs only when drawable.a.b is present with its a flag set. It adds sxe.e of every ancestor
     * that is a View, stopping at the first parent that is not, and stores the sum in
     * drawable.a.l; ancestors giving 2 and 3 store 5. drawable.n() is called only when the sum
     * differs from the stored one, so repeated calls over an unchanged tree do nothing further.
     */
    public static void updateParentOffset(View view, vv8 drawable) {
        th4 overlay = drawable.a.b;
        if (overlay != null && overlay.a) {
            float f = 0.0f;
            for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
                View parentView = (View) parent;
                WeakHashMap a = bye.a;
                f += sxe.e(parentView);
            }
            uv8 state = drawable.a;
            if (state.l != f) {
                state.l = f;
                drawable.n();
            }
        }
    }

    // Removes every copy of the top value from the max-heap and returns that value.
    public static final int pollHeap(ee9 heap) {
        // The root, at index 0, holds the largest value. Each pass of the outer loop writes
        // heap.d() into the root, calls heap.e(heap.b - 1) and then sifts the new root down,
        // repeating while the root still equals top.
        int size = heap.b;
        int top = heap.c(0);
        while (heap.b != 0 && heap.c(0) == top) {
            heap.f(0, heap.d());
            heap.e(heap.b - 1);
            int count = heap.b;
            int half = count >>> 1;
            int index = 0;
            // Only indices below count/2 have a left child, at 2*index+1, with the right child at
            // 2*index+2: from index 0 the children are 1 and 2, from index 3 they are 7 and 8.
            while (index < half) {
                int value = heap.c(index);
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.c(left);
                // The larger child is swapped up only if it exceeds the sinking value; on equal
                // children the left one is taken, and the loop stops once neither child is larger,
                // so equal values are never swapped.
                if (right < count) {
                    int rightValue = heap.c(right);
                    if (rightValue > leftValue) {
                        if (rightValue > value) {
                            heap.f(index, rightValue);
                            heap.f(right, value);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                if (leftValue <= value) {
                    break;
                }
                heap.f(index, leftValue);
                heap.f(left, value);
                index = left;
            }
        }
        return top;
    }

    /**
     * Maps the server response to the editor model. With no metadata the poll is new: mode ADD, no
     * title, and an empty single-choice option set starting now. With metadata the mode is EDIT,
     * raised to EDIT_WITH_VOTES once any option has c above zero; option texts keep the server
     * order and the e and f second counts become milliseconds.
     */
    public static PollModel mapPollResponse(PollDetailsResponse pollDetailsResponse) {
        boolean z;
        PollMetadata pollMetadata = pollDetailsResponse.b;
        PollEditMode editMode = PollEditMode.ADD;
        if (pollMetadata != null) {
            Iterable iterable = (Iterable) pollMetadata.g;
            boolean z2 = iterable instanceof Collection;
            editMode = PollEditMode.EDIT;
            // The Collection test only lets an empty list skip the iterator; an empty option list
            // leaves the mode at EDIT.
            if (!z2 || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((PollOption) it.next()).c > 0L) {
                            editMode = PollEditMode.EDIT_WITH_VOTES;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // pollDetailsResponse.a is dereferenced in both branches, so the episode details must be
        // present even for a new poll.
        EpisodeDetails episodeDetails = pollDetailsResponse.a;
        PollOwner owner = new PollOwner(episodeDetails.b, episodeDetails.c);
        PollOptions options;
        if (pollMetadata != null) {
            PollType type = pollMetadata.h;
            PollType multipleChoice = PollType.MULTIPLE_CHOICE;
            if (type == multipleChoice) {
                z = true;
            } else {
                z = false;
            }
            Iterable iterable2 = (Iterable) pollMetadata.g;
            int capacity = kw1.o0(iterable2, 10);
            ArrayList arrayList = new ArrayList(capacity);
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList.add(((PollOption) it2.next()).b);
            }
            // e is converted into the argument where the new-poll branch passes the current time
            // and f into the one where it passes the end time; 90 seconds, for instance, becomes
            // 90000 ms.
            TimeUnit timeUnit = TimeUnit.SECONDS;
            long toMillis = timeUnit.toMillis(pollMetadata.f);
            long toMillis2 = timeUnit.toMillis(pollMetadata.e);
            String str = pollMetadata.b;
            options = new PollOptions(str, arrayList, toMillis2, toMillis, z);
        } else {
            long currentTimeMillis = System.currentTimeMillis();
            long currentTimeMillis2 = System.currentTimeMillis();
            // TimeSpan.DAYS.a is scaled by 1000 and by 7 and added to the current time before the
            // calendar adjusts it.
            long j2 = TimeSpan.DAYS.a * 1000 * 7 + currentTimeMillis2;
            // A new poll ends at the last second of the day one week from now.
            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            instance.setTimeInMillis(j2);
            // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the end
            // lands on 23:59:59.000 of that day in the device's default time zone.
            instance.set(11, 23);
            instance.set(12, 59);
            instance.set(13, 59);
            instance.set(14, 0);
            long timeInMillis = instance.getTimeInMillis();
            xl4 emptyList = xl4.a;
            options = new PollOptions("", emptyList, currentTimeMillis, timeInMillis, false);
        }
        String str2 = null;
        if (pollMetadata != null) {
            str2 = pollMetadata.c;
        }
        return new PollModel(owner, str2, options, editMode);
    }

    /**
     * Applies br to each queue item whose URI equals update.a, and to the current item under the
     * same test, keeping list order and leaving every other item as the same instance. Matching
     * uses Intrinsics.areEqual, so a null update.a matches items whose getUri() is null. The 2044
     * mask passes only the first two arguments, the new list and current item, and leaves the
     * other QueueContent fields to the copy's defaults.
     */
    public static QueueState replaceMatchingItem(QueueState state, ItemUpdate update, Function1 br) {
        QueueContent content = state.a;
        QueueItem current = content.b;
        String uri = current.getUri();
        String str = update.a;
        QueueItem newCurrent = Intrinsics.areEqual(uri, str) ? (QueueItem) br.invoke(current) : current;
        Iterable items = (Iterable) content.a;
        ArrayList arrayList = new ArrayList<>(kw1.o0(items, 10));
        for (QueueItem item : (Iterable<QueueItem>) items) {
            QueueItem kept;
            if (!Intrinsics.areEqual(str, item.getUri())) {
                kept = item;
            } else {
                kept = null;
            }
            if (kept == null) {
                kept = (QueueItem) br.invoke(item);
            }
            arrayList.add(kept);
        }
        return QueueState.b(state,
                QueueContent.a(state.a, arrayList, newCurrent, 0, 0, null, null, false, false, false, null, null, 2044));
    }

    /**
     * Checks the 7-byte preamble: one type byte equal to i, then six fixed bytes that the message
     * names 'vorbis'. With z set a failure returns false instead of throwing ParserException. The
     * chain of data.x() calls stops at the first mismatch, so after a failure the read position is
     * left wherever the comparison stopped.
     */
    public static boolean checkVorbisHeader(int i, v6a data, boolean z) throws ParserException {
        // Fewer than 7 bytes fails before any byte is read.
        if (data.a() < 7) {
            if (!z) {
                throw ParserException.a(null, "too short header: " + data.a());
            }
        } else if (data.x() != i) {
            if (!z) {
                throw ParserException.a(null, "expected header type " + Integer.toHexString(i));
            }
        } else if (data.x() != 118 || data.x() != 111 || data.x() != 114 || data.x() != 98 || data.x() != 105
                || data.x() != 115) {
            if (!z) {
                throw ParserException.a(null, "expected characters 'vorbis'");
            }
        } else {
            return true;
        }
        return false;
    }

    /**
     * Shows the empty-features message with the interact_no_features strings over PlaceholderArt.a
     * at full width, with the st6.u semantics lambda cached once. The skip test looks at the low
     * two bits only, so it passes when bit 0 of i is clear and either the modifier check gave 2 or
     * i already carries bit 1.
     */
    public static final void NoFeaturesPlaceholder(int i, s33 s) {
        g99 modifier = g99.a;
        s.Z(-888331433);
        if ((((s.i(modifier) ? 4 : 2) | i) & 3) == 2 && s.A()) {
            s.R();
        } else {
            j99 j = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            s.X(1849434622);
            Object cached = s.L();
            if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                cached = st6.u;
                s.i0(cached);
            }
            Function1 semantics = (Function1) cached;
            s.q(false);
            MessageViews.h(qac.b(j, true, semantics), PlaceholderArt.a,
                    new StringRes(R.string.interact_no_features_title),
                    new StringRes(R.string.interact_no_features_message), null, null, s, 48, 100);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new yac(i, 29, false);
        }
    }

    /**
     * Hosts a t69 dialog built from the current View, density, layout direction, a uuid, policy, a
     * cached coroutine scope and the dark-theme flag, with au as its content. dirty gives each
     * parameter three bits (2 unchanged, 4 changed, shifted by 3 per slot: yq, properties, policy,
     * au); 0x493 takes bit 0 and each slot's unchanged bit, and 1170 (0x492) means all four
     * unchanged, which allows the skip.
     */
    public static final void ComposeDialogHost(Function0 yq, j79 properties, py policy, au2 au, s33 s, int i) {
        s.Z(1254951810);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (s.i(yq) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= s.g(properties) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            // Bit 0x200 of i switches the policy comparison between s.i and s.g; either way 256
            // marks a change and 128 none.
            dirty |= ((i & 0x200) == 0 ? s.g(policy) : s.i(policy)) ? 256 : 128;
        }
        int dirty2 = (i & 0xc00) == 0 ? dirty | (s.i(au) ? 2048 : 1024) : dirty;
        if ((dirty2 & 0x493) == 1170 && s.A()) {
            s.R();
        } else {
            View view = (View) s.k(AndroidCompositionLocals_androidKt.f);
            a14 density = (a14) s.k(p43.h);
            f78 layoutDirection = (f78) s.k(p43.n);
            q33 parentContext = j83.F(s);
            ff9 currentContent = zv6.X(au, s);
            UUID uuid = (UUID) h47.a0(new Object[0], null, xo7.t, s, 3072, 6);
            Object cached = s.L();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                ng3 ng = es2.I(s);
                q43 holder = new q43(ng);
                s.i0(holder);
                cached = holder;
            }
            ng3 coroutineScope = ((q43) cached).a;
            boolean darkTheme = jef.O(s);
            boolean changed = s.g(view) | s.g(density);
            Object cachedDialog = s.L();
            // The dialog is created on first composition and again whenever view or density
            // compares changed; on creation its r69 layout gets the parent composition context and
            // the wrapped content, with layout.p set before layout.d() runs, and the new dialog is
            // stored for later passes. Changes to the other constructor values alone do not create
            // a new dialog; yq, properties and layoutDirection reach it through the update lambda
            // below.
            if (changed || cachedDialog == empty) {
                t69 created = new t69(yq, properties, view, layoutDirection, density, uuid, policy, coroutineScope,
                        darkTheme);
                cachedDialog = created;
                ia ia1 = new ia(currentContent, 11);
                au2 content = new au2(ia1, -1560960657, true);
                r69 layout = created.g;
                layout.setParentCompositionContext(parentContext);
                layout.n.setValue(content);
                layout.p = true;
                layout.d();
                s.i0(cachedDialog);
            }
            t69 dialog = (t69) cachedDialog;
            // The s69 callback is tied to the dialog instance and recreated with it; es2.i
            // receives both.
            boolean dialogChanged = s.i(dialog);
            Object cachedDispose = s.L();
            if (dialogChanged || cachedDispose == empty) {
                cachedDispose = new s69(dialog, 1);
                s.i0(cachedDispose);
            }
            es2.i(dialog, (Function1) cachedDispose, s);
            // The update lambda is rebuilt when the dialog instance, yq ((dirty2 & 0xe) == 4),
            // properties ((dirty2 & 0x70) == 32) or layoutDirection changed, and es2.y receives it
            // on every composed pass.
            boolean updateChanged = s.i(dialog) | (dirty2 & 0xe) == 4 | (dirty2 & 0x70) == 32 | s.g(layoutDirection);
            Object cachedUpdate = s.L();
            if (updateChanged || cachedUpdate == empty) {
                vs update = new vs(dialog, yq, properties, layoutDirection, 9);
                s.i0(update);
                cachedUpdate = update;
            }
            es2.y((Function0) cachedUpdate, s);
        }
        // r25 captures the four arguments and i for the scope.
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new r25(yq, properties, policy, au, i, 5);
        }
    }

    /**
     * Lays out sheet content under a nested-scroll connection taken from w6e.b's c, with a cached
     * boolean state showDialog that starts false. The back callback zl9 and the confirm dialog
     * share showDialog: while it is true, ConfirmDialogs.k shows with a confirm lambda built from
     * br and showDialog and a dismiss lambda built from showDialog alone. Skipping needs all three
     * parameters unchanged: 146 is 2 + 16 + 128 under mask 0x93.
     */
    public static final void BottomSheetContent(ImpressionSource2 source, Function1 br, j99 j, s33 s, int i) {
        s.Z(-1551444251);
        int dirty = i | (s.i(source) ? 4 : 2) | (s.i(br) ? 32 : 16) | (s.i(j) ? 256 : 128);
        if ((dirty & 0x93) == 146 && s.A()) {
            s.R();
        } else {
            xm9 scrollBehavior = w6e.b(null, s, 3);
            s.X(1849434622);
            Object cached = s.L();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = zv6.S(Boolean.FALSE);
                s.i0(cached);
            }
            ff9 showDialog = (ff9) cached;
            s.q(false);
            s.X(-1746271574);
            boolean changed = s.i(source) | s.i(showDialog);
            // callbackBits == 32 means br changed, so every lambda that captures br is rebuilt
            // with it.
            int callbackBits = dirty & 0x70;
            boolean backChanged = changed | callbackBits == 32;
            Object cachedBack = s.L();
            if (backChanged || cachedBack == empty) {
                cachedBack = new zl9(source, br, showDialog, 0);
                s.i0(cachedBack);
            }
            Function0 onBack = (Function0) cachedBack;
            s.q(false);
            p21.f(false, onBack, s, 0, 1);
            s.X(-584246031);
            if ((Boolean) showDialog.getValue()) {
                s.X(-1633490746);
                boolean confirmChanged = s.i(showDialog) | callbackBits == 32;
                Object cachedConfirm = s.L();
                if (confirmChanged || cachedConfirm == empty) {
                    cachedConfirm = new ee0(21, br, showDialog);
                    s.i0(cachedConfirm);
                }
                Function0 onConfirm = (Function0) cachedConfirm;
                boolean dismissChanged = qk5.q(s, false, 5004770, showDialog);
                Object cachedDismiss = s.L();
                if (dismissChanged || cachedDismiss == empty) {
                    cachedDismiss = new de0(showDialog, 27);
                    s.i0(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                s.q(false);
                ConfirmDialogs.k(0, s, onConfirm, onDismiss, null);
            }
            s.q(false);
            z1c.a(androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt.nestedScroll(j, (uu4) scrollBehavior.c, null),
                    yv8.J(-326046039, new cl5(source, showDialog, br, scrollBehavior), s), null, null, null, 0, 0L,
                    0L, null, yv8.J(945007028, new ao(source, br, 2), s), s, 805306416, 508);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new x58(source, br, j, i, 8);
        }
    }

    /**
     * Shows a c97.m sheet at full width with a sheet state from i79.f and a coroutine scope that
     * is created once and cached. The dismiss lambda mp0 captures scope, sheet state and yq and is
     * rebuilt when yq ((dirty & 0xe) == 4), the scope or the sheet state changes; the sheet's
     * content agb gets the same three values.
     */
    public static final void StatefulContent(int i, s33 s, Function0 yq, g99 g) {
        s.Z(-491029054);
        int dirty = (s.i(yq) ? 4 : 2) | i | 0x30;
        g99 modifier;
        if ((dirty & 0x13) == 18 && s.A()) {
            s.R();
            modifier = g;
        } else {
            modifier = g99.a;
            hkc sheetState = i79.f(6, 2, s, null);
            Object cached = s.L();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = es2.I(s);
                s.i0(cached);
            }
            ng3 coroutineScope = (ng3) cached;
            j99 j = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            s.X(-1746271574);
            boolean changed = (dirty & 0xe) == 4 | (s.i(coroutineScope) | s.i(sheetState));
            Object cachedDismiss = s.L();
            if (changed || cachedDismiss == empty) {
                cachedDismiss = new mp0(coroutineScope, sheetState, yq, 10);
                s.i0(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            s.q(false);
            c97.m(j, onDismiss, sheetState, 0L, 0, 0.0F, null,
                    yv8.J(-670021189, new agb(sheetState, yq, coroutineScope), s), s, 12582912, 120);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new u(yq, modifier, i, 6);
        }
    }

    /**
     * Lays out the read-only notice: a title, a subtitle with vertical padding, and a button row
     * agb using ng, sheetState and yq, inside a full-width container padded by the same theme
     * spacing value at the bottom and on both sides. Both texts use zpd(3) for alignment. The
     * 0xc00 forced into the skip test marks g's slot as unchanged, so only the first three
     * parameters decide the skip.
     */
    public static final void ReadOnlyBottomSheet(hkc sheetState, Function0 yq, ng3 ng, g99 g, s33 s, int i) {
        s.Z(-1704366683);
        g99 modifier;
        if (((i | (s.i(sheetState) ? 4 : 2) | (s.i(yq) ? 32 : 16) | (s.i(ng) ? 256 : 128) | 0xc00) & 0x493) == 1170
                && s.A()) {
            s.R();
            modifier = g;
        } else {
            modifier = g99.a;
            j99 j = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    0.0F, 0.0F, 0.0F, AppTheme.b(s).a.h, 7);
            j99 padded = app.core.ComposeBridge.paddingSymmetric(AppTheme.b(s).a.h, 0.0F, 2, j);
            gv0 alignment = gv6.p;
            nx1 nx = mx1.a(j70.c, alignment, s, 0);
            long l = s.T;
            // The 64-bit s.T is folded into an int by XOR of its halves: 0x0000000100000002 gives
            // 1 ^ 2 = 3. zz.v is called only when s.S is set or the value from s.L() differs from
            // it.
            int keyHash = (int) (l >>> 32 ^ l);
            pba locals = s.m();
            j99 materialized = ns3.Y(s, padded);
            i33.c0.getClass();
            xo7 factory = h33.b;
            s.b0();
            if (s.S) {
                s.l(factory);
            } else {
                s.l0();
            }
            zx6.S(nx, s, h33.f);
            zx6.S(locals, s, h33.e);
            g23 setKeyHash = h33.g;
            if (s.S || !Intrinsics.areEqual(s.L(), keyHash)) {
                zz.v(keyHash, s, keyHash, setKeyHash);
            }
            zx6.S(materialized, s, h33.d);
            TextComponents.g(ox6.D(R.string.read_only_bottom_sheet_title, s), null, AppTheme.d(s).d, 0L, new zpd(3),
                    0, false, null, 0, null, s, 0, 0, 2026);
            String subtitle = ox6.D(R.string.read_only_bottom_sheet_subtitle, s);
            iyd textStyle = AppTheme.d(s).h;
            ColorRole colorRole = AppTheme.a(s).b;
            j99 subtitleModifier = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.b(s).a.f, 1, modifier);
            zpd textAlign = new zpd(3);
            TextComponents.g(subtitle, subtitleModifier, textStyle, colorRole.b, textAlign, 0, false, null, 0, null, s,
                    0, 0, 2016);
            ButtonRows.d(4, yv8.J(1950866210, new agb(ng, sheetState, yq), s), s, 54);
            s.q(true);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new oe4(sheetState, yq, ng, modifier, i, 28);
        }
    }

    /**
     * Shows a themed alert through ko3.b with title str, a confirm button, an optional dismiss
     * button and an optional message. Bits in defaults mark omitted arguments: 8 makes the
     * modifier g99.a, 0x20 makes z true, 0x40 makes the message null and 0x80 builds a Cancel
     * button that runs yq. Whenever defaults are applied, titleStyle and messageStyle are replaced
     * by the theme's g and e styles.
     */
    public static final void AlertDialogContent(String str, DialogButton confirmButton, Function0 yq, j99 j,
            iyd titleStyle, boolean z, String str2, DialogButton dismissButton, iyd messageStyle, s33 composer, int i,
            int defaults) {
        Function0 onDismiss = yq;
        composer.startRestartGroup(2073420880);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composer.changed(str) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(confirmButton) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(yq) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        j99 modifier = j;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(j) ? 2048 : 1024;
        }
        // 0x2000 here and 0x2000000 below mark the two style slots as unchanged without comparing
        // them.
        if ((i & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int dismissibleDefault = defaults & 0x20;
        if (dismissibleDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            dirty |= composer.changed(z) ? 131072 : 65536;
        }
        int messageDefault = defaults & 0x40;
        String message = str2;
        if (messageDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & i) == 0) {
            dirty |= composer.changed(str2) ? 1048576 : 524288;
        }
        DialogButton secondButton = dismissButton;
        if ((0xc00000 & i) == 0) {
            dirty |= (defaults & 0x80) == 0 && composer.changedInstance(dismissButton) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= 0x2000000;
        }
        iyd titleTextStyle;
        iyd messageTextStyle;
        // Parameter k owns the three bits at 0xe << 3k; 0x2492493 takes bit 0 plus the unchanged
        // bit of all nine slots, and 38347922 (0x2492492) means every slot reported unchanged, so
        // the group is skipped.
        if ((0x2492493 & dirty) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            titleTextStyle = titleStyle;
            messageTextStyle = messageStyle;
        } else {
            composer.startDefaults();
            au2 au = null;
            int finalDirty;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                titleTextStyle = titleStyle;
                // The style slots (slot 4 at 0xe000, slot 8 at 0xe000000) and, with bit 0x80, the
                // dismiss button slot (slot 7 at 0x1c00000) are cleared because those values no
                // longer come from the caller; 0xfe3f1fff clears slots 4 and 7 together.
                finalDirty = ((defaults & 0x80) != 0 ? dirty & 0xfe3f1fff : dirty & ~0xe000) & 0xf1ffffff;
                messageTextStyle = messageStyle;
            } else {
                modifier = modifierDefault != 0 ? g99.a : modifier;
                titleTextStyle = AppTheme.d(composer).g;
                int withDefaults = dirty & ~0xe000;
                z = dismissibleDefault != 0 ? true : z;
                if (messageDefault != 0) {
                    message = null;
                }
                if ((defaults & 0x80) != 0) {
                    secondButton = new DialogButton(ox6.D(R.string.cancel, composer),
                            new DialogState(ox6.D(R.string.alert_default_negative_action_label, composer), yq));
                    withDefaults = dirty & 0xfe3f1fff;
                }
                messageTextStyle = AppTheme.d(composer).e;
                finalDirty = withDefaults & 0xf1ffffff;
            }
            composer.endDefaults();
            fvb shape = gvb.a(AppTheme.b(composer).e.e);
            SurfaceColors colors = AppTheme.a(composer).a.a;
            // When z is false onDismiss becomes the cached hoa.r, so dismissing the dialog never
            // reaches yq; yq still backs the default Cancel button.
            if (!z) {
                onDismiss = null;
            }
            composer.startReplaceGroup(-307334715);
            if (onDismiss == null) {
                composer.startReplaceGroup(1849434622);
                Object cached = composer.rememberedValue();
                if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = hoa.r;
                    composer.updateRememberedValue(cached);
                }
                onDismiss = (Function0) cached;
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            float f = 0;
            composer.startReplaceGroup(-307327442);
            au2 messageContent;
            if (message == null) {
                messageContent = null;
            } else {
                messageContent = yv8.J(538759079, new kh0(message, 22, (byte) 0), composer);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-307309324);
            // Both buttons are styled with the title style; without a second button the dismiss
            // content is null.
            au2 dismissContent = secondButton != null
                    ? yv8.J(-277477281, new jxb(secondButton, titleTextStyle, 1), composer)
                    : au;
            composer.endReplaceGroup();
            // finalDirty >> 3 & 0x380 moves the modifier slot (0x1c00) into ko3.b's
            // third-parameter slot (0x380), where modifier is passed.
            ko3.b(onDismiss, yv8.J(-2104066920, new jxb(confirmButton, titleTextStyle, 3), composer), modifier,
                    dismissContent, yv8.J(-1536095844, new iua(4, str, messageTextStyle), composer), messageContent,
                    shape, colors.a, 0L, 0L, 0L, f, null, composer, finalDirty >> 3 & 0x380 | 0x30030);
        }
        // rsb receives the resolved modifier, styles, z, message and second button together with
        // the original i and defaults.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new rsb(str, confirmButton, yq, modifier, titleTextStyle, z, message, secondButton,
                    messageTextStyle, i, defaults));
        }
    }

    /**
     * Shows a full-width button with one explicit padding of a theme spacing value (mask 13 leaves
     * the other three padding sides at their defaults), an n1a content padding of 0 and a spacing
     * value, and the show_all_countries accessibility label on its click. i goes to the content
     * oo2 and into the skip test; the click lambda zhc wraps yq and is rebuilt only when yq's slot
     * reads changed ((dirty & 0x70) == 32).
     */
    public static final void ShowAllCountriesButton(int i, Function0 yq, g99 g, s33 s, int i2) {
        s.Z(-861457403);
        int dirty = i2 | (s.e(i) ? 4 : 2) | (s.i(yq) ? 32 : 16) | 0x180;
        g99 modifier;
        if ((dirty & 0x93) == 146 && s.A()) {
            s.R();
            modifier = g;
        } else {
            modifier = g99.a;
            j99 padded = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    0.0F, AppTheme.b(s).a.f, 0.0F, 0.0F, 13);
            s.X(1849434622);
            Object cached = s.L();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = rpc.A;
                s.i0(cached);
            }
            Function1 semantics = (Function1) cached;
            s.q(false);
            j99 withSemantics = qac.b(padded, true, semantics);
            float f = 0;
            float f2 = AppTheme.b(s).a.b;
            n1a padding = new n1a(f, f2, f, f2);
            ButtonStyle style = new ButtonStyle(1, null, 1, padding, null, null, 0, null, 498);
            String label = ox6.D(R.string.show_all_countries_accessibility_label, s);
            s.X(5004770);
            int clickChanged = (dirty & 0x70) != 32 ? 0 : 1;
            Object cachedClick = s.L();
            if (clickChanged != 0 || cachedClick == empty) {
                cachedClick = new zhc(18, yq);
                s.i0(cachedClick);
            }
            Buttons.n(withSemantics, style, null, null, null, zz.s(s, false, label, (Function0) cachedClick), null, null,
                    null, null, ButtonPresets.a, null, null, yv8.J(-136229526, new oo2(i, 4), s), s, 64, 24624, 14300);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new li1(i, yq, modifier, i2);
        }
    }

    /**
     * Shows an h77.g list with an overlay state cached here that starts as OverlayHidden.
     * OverlayPrimary shows Overlays.e and OverlaySecondary shows Overlays.g, each with a dma
     * dismiss lambda over the overlay state; any other state throws. The same overlay state is
     * handed to the list content y9 along with listState, au, au2 and br.
     */
    public static final void OverlayListContent(FabListState listState, ed8 ed, au2 au, au2 au2, Function1 br, g99 g, s33 s,
            int i) {
        s.Z(-1270890058);
        int dirty = 0x30000 | (i | (s.i(listState) ? 4 : 2) | (s.i(ed) ? 32 : 16) | (s.i(au) ? 256 : 128)
                | (s.i(au2) ? 2048 : 1024) | (s.i(br) ? 16384 : 8192));
        g99 modifier;
        if ((0x12493 & dirty) == 74898 && s.A()) {
            s.R();
            modifier = g;
        } else {
            modifier = g99.a;
            s.X(1849434622);
            Object cached = s.L();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (cached == empty) {
                cached = zv6.S(OverlayHidden.a);
                s.i0(cached);
            }
            ff9 overlay = (ff9) cached;
            s.q(false);
            OverlayState value = (OverlayState) overlay.getValue();
            if (value instanceof OverlayHidden) {
                s.X(-948419286);
                s.q(false);
            } else if (value instanceof OverlayPrimary) {
                s.X(-948347924);
                PrimaryOverlayData primary = ((OverlayPrimary) value).a;
                s.X(5004770);
                boolean changed = s.i(overlay);
                Object cachedDismiss = s.L();
                if (changed || cachedDismiss == empty) {
                    cachedDismiss = new dma(overlay, 6);
                    s.i0(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                s.q(false);
                Overlays.e(primary, onDismiss, null, s, 0);
                s.q(false);
            } else {
                if (!(value instanceof OverlaySecondary)) {
                    throw ia3.l(-1554617708, s, false);
                }
                s.X(-948092701);
                SecondaryOverlayData secondary = ((OverlaySecondary) value).a;
                s.X(5004770);
                boolean changed = s.i(overlay);
                Object cachedDismiss = s.L();
                if (changed || cachedDismiss == empty) {
                    cachedDismiss = new dma(overlay, 7);
                    s.i0(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                s.q(false);
                // dirty >> 6 & 0x380 moves br's slot (0xe000) into Overlays.g's third-parameter
                // slot, where br is passed.
                Overlays.g(secondary, onDismiss, br, s, 8 | dirty >> 6 & 0x380);
                s.q(false);
            }
            j99 j = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F);
            n1a padding;
            // With listState.c set, the bottom padding is fab_size plus the theme spacing value
            // and the other sides use that spacing; otherwise all four sides use it, so a fab_size
            // of 56 with spacing 16 gives 72 at the bottom.
            if (listState.c) {
                s.X(-947719895);
                Spacing top = AppTheme.b(s).a;
                Spacing bottom = AppTheme.b(s).a;
                // Leaves room below the list for the floating action button.
                float bottomPadding = ba7.v(R.dimen.fab_size, s) + bottom.f;
                Spacing start = AppTheme.b(s).a;
                Spacing end = AppTheme.b(s).a;
                padding = new n1a(start.f, top.f, end.f, bottomPadding);
                s.q(false);
            } else {
                s.X(-947432122);
                Spacing spacing = AppTheme.b(s).a;
                float f = spacing.f;
                padding = new n1a(f, f, f, f);
                s.q(false);
            }
            s.X(-1224400529);
            // Slot tests: (dirty & 0xe) == 4 for listState, 0x380 == 256 for au, 0x1c00 == 2048
            // for au2 and 0xe000 == 16384 for br; listState also falls back to an instance
            // comparison.
            boolean changed = ((dirty & 0xe) == 4 || s.i(listState)) | (0xe000 & dirty) == 16384
                    | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | s.i(overlay);
            Object cachedContent = s.L();
            if (changed || cachedContent == empty) {
                y9 content = new y9(listState, au, br, au2, overlay, 8);
                s.i0(content);
                cachedContent = content;
            }
            Function1 listContent = (Function1) cachedContent;
            s.q(false);
            // dirty & 0x70 passes on ed's slot, since ed is h77.g's second argument as well.
            h77.g(j, ed, padding, null, null, null, false, null, listContent, s, dirty & 0x70, 504);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new r8(listState, ed, au, au2, br, modifier, i);
        }
    }

    /**
     * Draws nothing but the scope hook unless section.a is GEO_LOCATION. Then it stacks the header
     * for section.d, up to five items and, when more than five exist, a ShowAllCountriesButton
     * carrying the full count, so 7 items give five rows and a button with 7.
     */
    public static final void LocationList(FilterSection section, Function0 yq, s33 s, int i) {
        s.Z(256320687);
        int dirty = (s.g(section) ? 4 : 2) | i | (s.i(yq) ? 32 : 16);
        if ((dirty & 0x13) == 18 && s.A()) {
            s.R();
        } else {
            LocationType geoLocation = LocationType.GEO_LOCATION;
            if (section.a == geoLocation) {
                s.X(1849434622);
                Object cached = s.L();
                if (cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    cached = rpc.B;
                    s.i0(cached);
                }
                AppendedSemanticsElement element = d59.b(s, false, true, (Function1) cached);
                nx1 nx = mx1.a(j70.c, gv6.o, s, 0);
                long l = s.T;
                // Same key-hash folding as in ReadOnlyBottomSheet.
                int keyHash = (int) (l >>> 32 ^ l);
                pba locals = s.m();
                j99 j = ns3.Y(s, element);
                i33.c0.getClass();
                xo7 factory = h33.b;
                s.b0();
                if (s.S) {
                    s.l(factory);
                } else {
                    s.l0();
                }
                zx6.S(nx, s, h33.f);
                zx6.S(locals, s, h33.e);
                g23 setKeyHash = h33.g;
                if (s.S || !Intrinsics.areEqual(s.L(), keyHash)) {
                    zz.v(keyHash, s, keyHash, setKeyHash);
                }
                zx6.S(j, s, h33.d);
                List items = section.b();
                RowStyle rowStyle = section.d;
                FilterHeaders.e(rowStyle, null, s, 0);
                // Only the first five entries are shown inline.
                List shown = iw1.d1((Iterable) items, 5);
                s.X(901856709);
                int index = 0;
                for (Object item : shown) {
                    int next = index + 1;
                    // index counts up from 0, so this branch is reached only after int overflow.
                    if (index < 0) {
                        jw1.n0();
                        throw null;
                    }
                    ns3.l((FilterItem) item, rowStyle, null, s, 0);
                    s.X(901860109);
                    // A separator follows an item when index is below jw1.h0(shown) or when more
                    // than five items exist; in the second case every shown item, the fifth
                    // included, gets one, which sets the button apart from the rows.
                    if (index < jw1.h0(shown) || items.size() > 5) {
                        zv6.d(384, 1, AppTheme.a(s).d.b, s, null, true);
                    }
                    s.q(false);
                    index = next;
                }
                s.q(false);
                s.X(901866337);
                if (items.size() > 5) {
                    ShowAllCountriesButton(items.size(), yq, null, s, dirty & 0x70);
                }
                s.q(false);
                s.q(true);
            }
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new iua(i, 13, section, yq);
        }
    }

    /**
     * The list counts as empty when there is no error and either the group list is empty or every
     * group has no items: groups of sizes 0 and 0 are empty, 0 and 2 are not. With an error the
     * flag stays false, and the error goes to es2.a along with the content xt6 built from state
     * and yq.
     */
    public static final void ListSection(FilterScreenState state, g99 g, Function0 yq, s33 s, int i) {
        s.Z(474731992);
        g99 modifier;
        if ((((s.g(state) ? 4 : 2) | i | 0x30 | (s.i(yq) ? 256 : 128)) & 0x93) == 146 && s.A()) {
            s.R();
            modifier = g;
        } else {
            modifier = g99.a;
            ScreenError error = state.b;
            boolean z = false;
            if (error == null) {
                FilterSection section = state.a;
                if (!section.b.isEmpty()) {
                    int total = 0;
                    for (FilterGroup group : (List<FilterGroup>) section.b) {
                        total += group.b.size();
                    }
                    if (total == 0) {
                        z = true;
                    }
                } else {
                    z = true;
                }
            }
            EmptyState emptyState = new EmptyState(z);
            es2.a(yv8.J(362576075, new xt6(23, state, yq), s), emptyState, modifier, state.b, s, 390, 0);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new ooc((Object) state, (Object) modifier, (Object) yq, i, 9);
        }
    }

    /**
     * Shows the unblock confirmation through ko3.b: yq is both the dismiss action and the action
     * of the second button qie(1, ...), yq2 is the action of the first, str feeds the title kh0,
     * and z picks unblock_user_dialog_text over its no_comments variant.
     */
    public static final void UnblockUserDialog(String str, boolean z, Function0 yq, g99 g, Function0 yq2, s33 composer, int i) {
        composer.startRestartGroup(1725425254);
        int dirty = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changedInstance(yq) ? 256 : 128) | 0xc00
                | (composer.changedInstance(yq2) ? 16384 : 8192);
        g99 modifier;
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = g;
        } else {
            modifier = g99.a;
            int textRes = z ? R.string.unblock_user_dialog_text : R.string.unblock_user_dialog_text_no_comments;
            fvb shape = gvb.a(AppTheme.b(composer).e.e);
            ThemeColors colors = AppTheme.a(composer).a;
            // dirty >> 6 & 0xe moves yq's slot (0x380) down to ko3.b's first-parameter slot, where
            // yq is passed.
            ko3.b(yq, yv8.J(1793032366, new qie(0, yq2), composer), modifier,
                    yv8.J(-744307792, new qie(1, yq), composer),
                    yv8.J(1013319346, new kh0(str, 28, (byte) 0), composer),
                    yv8.J(-255350733, new ii(textRes, 7), composer), shape, colors.c, 0L, 0L, 0L, 0, null, composer,
                    dirty >> 6 & 0xe | 0x1b0db0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new c22(str, z, yq, modifier, yq2, i));
        }
    }

    /**
     * Hands panel.d, br and an ei7.b modifier to c97.r with content jwe built from panel and br.
     * br's slot bits pass through as dirty2 & 0x70 because br is the second argument in both
     * calls, and 0xc00 marks the content slot.
     */
    public static final void ContentPanel(PanelState panel, Function1 br, j99 j, s33 s, int i) {
        s.Z(780461959);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (s.g(panel) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int dirty2 = ((i & 0x30) == 0 ? dirty | (s.i(br) ? 32 : 16) : dirty) | 0x180;
        j99 modifier;
        if ((dirty2 & 0x93) == 146 && s.A()) {
            s.R();
            modifier = j;
        } else {
            g99 defaultModifier = g99.a;
            j99 panelModifier = ei7.b(defaultModifier);
            au2 content = yv8.J(-1403430751, new jwe(3, panel, br), s);
            c97.r(panel.d, br, panelModifier, content, s, dirty2 & 0x70 | 0xc00);
            modifier = defaultModifier;
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new xoa(panel, br, modifier, i, 22);
        }
    }

    /**
     * Fills j with zid.a whose content icf takes panel and br; it is skipped only when panel, br
     * and j all compare unchanged.
     */
    public static final void PanelSurface(PanelState panel, Function1 br, j99 j, s33 s, int i) {
        s.Z(1497855503);
        if (((i | (s.g(panel) ? 4 : 2) | (s.i(br) ? 32 : 16) | (s.i(j) ? 256 : 128)) & 0x93) == 146 && s.A()) {
            s.R();
        } else {
            zid.a(androidx.compose.foundation.layout.SizeKt.fillMaxSize(j, 1.0F), null, 0L, 0L, 0.0F, 0.0F, null,
                    yv8.J(-1857908524, new icf(1, panel, br), s), s, 12582912, 126);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new ooc(panel, br, j, i, 29);
        }
    }

    /**
     * Shows the empty-show alert through AlertDialogContent with the empty_show_alert strings. The
     * confirm and dismiss lambdas lxe(8) and lxe(9) both wrap yq and are rebuilt when yq's slot
     * reads changed (callbackBits == 4).
     */
    public static final void EmptyShowAlert(int i, s33 s, Function0 yq, g99 g) {
        s.Z(334235476);
        int dirty = ((i & 6) == 0 ? (s.i(yq) ? 4 : 2) | i : i) | 0x30;
        g99 modifier;
        if ((dirty & 0x13) == 18 && s.A()) {
            s.R();
            modifier = g;
        } else {
            modifier = g99.a;
            String s2 = ox6.D(R.string.empty_show_alert_title, s);
            String s3 = ox6.D(R.string.empty_show_alert_message, s);
            String s4 = ox6.D(R.string.empty_show_alert_positive_button, s);
            String s5 = ox6.D(R.string.empty_show_alert_positive_action_label, s);
            s.X(5004770);
            int callbackBits = dirty & 0xe;
            int confirmChanged = callbackBits == 4 ? 1 : 0;
            Object cachedConfirm = s.L();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (confirmChanged != 0 || cachedConfirm == empty) {
                cachedConfirm = new lxe(8, yq);
                s.i0(cachedConfirm);
            }
            DialogButton confirmButton = qk5.n(s4, zz.s(s, false, s5, (Function0) cachedConfirm), s, 5004770);
            int dismissChanged = callbackBits == 4 ? 1 : 0;
            Object cachedDismiss = s.L();
            if (dismissChanged != 0 || cachedDismiss == empty) {
                cachedDismiss = new lxe(9, yq);
                s.i0(cachedDismiss);
            }
            Function0 onDismiss = (Function0) cachedDismiss;
            s.q(false);
            // The defaults value 304 (0x100 | 0x20 | 0x10) includes 0x20, so the dialog is
            // dismissible although false is passed, and leaves 0x80 clear, so the null second
            // button stays null and only the confirm button shows. dirty << 6 & 0x1c00 lifts the
            // forced 0x30 of g into AlertDialogContent's modifier slot as 0xc00.
            AlertDialogContent(s2, confirmButton, onDismiss, modifier, null, false, s3, null, null, s,
                    0xc00040 | dirty << 6 & 0x1c00, 304);
        }
        rhb scope = s.s();
        if (scope != null) {
            scope.d = new li1(yq, modifier, i, 16);
        }
    }

    /**
     * Builds a selection from the raw start (info.b) and raw end (info.c), each turned by
     * computeOffset into one half of the boundary range; the crossed flag is true only when
     * layout.f() is 1.
     */
    public static final b9c createBoundsPair(v14 layout, o21 boundary) {
        boolean z;
        if (layout.f() == 1) {
            z = true;
        } else {
            z = false;
        }
        xg1 info = (xg1) layout.d;
        return new b9c(computeOffset(info, z, true, boundary), computeOffset(info, z, false, boundary), z);
    }

    /**
     * Picks a reflective accessor for property l, the getter when z is true and the setter
     * otherwise, and wraps it with zv6.w using l.F(); w0e.a comes back early when mz7.a.a accepts
     * the property's h. The signature kind decides the source: a tx7 looks up its accessor method
     * by name and descriptor, an rx7 uses its field, an sx7 its getter b or setter c, and a ux7
     * its b or c method. A required member that cannot be found throws wg3 naming the property.
     */
    public static final y91 createPropertyGetter(l18 l, boolean z) {
        if (mz7.a.a(l.G().h)) {
            return w0e.a;
        }
        bj1 mapper = gwb.a;
        t87 signature = gwb.b(l.G().B());
        y91 y;
        if (signature instanceof tx7) {
            tx7 kotlinProperty = (tx7) signature;
            ay7 propertySignature = kotlinProperty.d;
            Method method = null;
            yx7 accessor;
            if (z) {
                // Bit 4 of propertySignature.b marks a getter entry (e) and bit 8 a setter entry
                // (f): a value of 12 has both, 4 only the getter, so a setter request on it falls
                // to the field lookups below.
                if ((propertySignature.b & 4) == 4) {
                    accessor = propertySignature.e;
                } else {
                    accessor = null;
                }
            } else if ((propertySignature.b & 8) == 8) {
                accessor = propertySignature.f;
            } else {
                accessor = null;
            }
            if (accessor != null) {
                mz7 container = l.G().f;
                int c = accessor.c;
                ig9 nameResolver = kotlinProperty.e;
                method = container.y(nameResolver.w(c), nameResolver.w(accessor.d));
            }
            // With no method, a property that passes jh7.d and whose e() equals o24.d goes through
            // the method zv6.I finds on its class, and any other property uses the field held in j
            // and createFieldAccessor.
            if (method == null) {
                if (jh7.d(l.G().B()) && Intrinsics.areEqual(l.G().B().e(), o24.d)) {
                    Class c = zv6.c0(l.G().B().o());
                    if (c == null) {
                        throw new wg3("Underlying property of inline class " + l.G() + " should have a field");
                    }
                    Method unboxMethod = zv6.I(c, l.G().B());
                    if (l.E()) {
                        y = new dq7(getBoundReceiver(l), unboxMethod);
                    } else {
                        y = new eq7(unboxMethod, Collections.singletonList(unboxMethod.getDeclaringClass()));
                    }
                } else {
                    Field field = (Field) ((j88) l.G().j).getValue();
                    if (field == null) {
                        throw new wg3("No accessors or field is found for property " + l.G());
                    }
                    y = createFieldAccessor(l, z, field);
                }
            } else if (!Modifier.isStatic(method.getModifiers())) {
                if (l.E()) {
                    y = new ja1(getBoundReceiver(l), method);
                } else {
                    y = new na1(method, false, 6, 0);
                }
            } else if (l.G().B().d().M(eoe.a)) {
                if (l.E()) {
                    y = new ka1(method, false, 4);
                } else {
                    y = new na1(method, true, 4, 1);
                }
            } else if (l.E()) {
                y = new la1(method, false, getBoundReceiver(l));
            } else {
                y = new na1(method, false, 6, 2);
            }
        } else if (signature instanceof rx7) {
            y = createFieldAccessor(l, z, ((rx7) signature).b);
        } else {
            if (!(signature instanceof sx7)) {
                if (!(signature instanceof ux7)) {
                    throw new NoWhenBranchMatchedException();
                }
                kx7 accessorMethod;
                if (z) {
                    accessorMethod = ((ux7) signature).b;
                } else {
                    accessorMethod = ((ux7) signature).c;
                    if (accessorMethod == null) {
                        throw new wg3("No setter found for property " + l.G());
                    }
                }
                mz7 container = l.G().f;
                mx7 methodSignature = accessorMethod.e;
                String c = methodSignature.c;
                Method method = container.y(methodSignature.b, c);
                if (method == null) {
                    throw new wg3("No accessor found for property " + l.G());
                }
                Modifier.isStatic(method.getModifiers());
                if (l.E()) {
                    return new ja1(getBoundReceiver(l), method);
                }
                return new na1(method, false, 6, 0);
            }
            Method method;
            if (z) {
                method = ((sx7) signature).b;
            } else {
                sx7 javaProperty = (sx7) signature;
                method = javaProperty.c;
                if (method == null) {
                    throw new wg3("No source found for setter of Java method property: " + javaProperty.b);
                }
            }
            if (l.E()) {
                y = new ja1(getBoundReceiver(l), method);
            } else {
                y = new na1(method, 0);
            }
        }
        return zv6.w(y, l.F(), false);
    }

    /**
     * Chooses where the moving end lands: i is the raw start when layout.b is set and the raw end
     * otherwise. The anchor is kept when i equals the previous offset info.d, and the d9c fallback
     * is used when anchor.c is not 1 or when i lies on a different line than the previous offset.
     * On the same line, moving past previous in the selection's direction (or a previous of -1)
     * snaps to info.b(i) unless the anchor offset sits exactly on an end of its range, which takes
     * the fallback; moving back yields info.b(i). The line and fallback values are read only on
     * the paths that use them.
     */
    public static final z8c resolveTargetOffset(v14 layout, xg1 info, z8c anchor) {
        boolean z = layout.b;
        int rawEnd = info.c;
        int rawStart = info.b;
        int i;
        if (z) {
            i = rawStart;
        } else {
            i = rawEnd;
        }
        ry7 lineLookup = new ry7(2);
        lineLookup.c = info;
        lineLookup.b = i;
        j88 currentLine = zv6.N(3, lineLookup);
        int other = z ? rawEnd : rawStart;
        d9c fallback = new d9c();
        fallback.a = info;
        fallback.b = i;
        fallback.c = other;
        fallback.d = layout;
        fallback.e = currentLine;
        j88 fallbackOffset = zv6.N(3, fallback);
        if (1L != anchor.c) {
            return (z8c) fallbackOffset.getValue();
        }
        int previous = info.d;
        if (i == previous) {
            return anchor;
        }
        mxd textLayout = (mxd) info.e;
        int previousLine = textLayout.b.d(previous);
        if (((Number) currentLine.getValue()).intValue() != previousLine) {
            return (z8c) fallbackOffset.getValue();
        }
        int offset = anchor.b;
        // j returns a range packed into the high and low 32-bit halves; for halves 4 and 9, an
        // offset of 6 lies on neither end and snaps to info.b(i), while 4 or 9 takes the fallback.
        long wordBoundary = textLayout.j(offset);
        if (previous == -1
                || i != previous && (z ^ (rawStart >= rawEnd && rawStart > rawEnd) ? i < previous : i > previous)) {
            int c = zxd.c;
            if (offset != (int) (wordBoundary >> 32) && offset != (int) (0xffffffffL & wordBoundary)) {
                return info.b(i);
            }
            return (z8c) fallbackOffset.getValue();
        }
        return info.b(i);
    }

    /**
     * Inserts i into the max-heap unless the root or the last slot already holds it; other
     * positions are not searched, and pollHeap removes every copy of the top anyway. Parents
     * smaller than i move down into the hole until i can be written: the parent of index is
     * ((index + 1) >>> 1) - 1, so index 4 has parent 1 and index 2 parent 0. A parent equal to i
     * stops the climb.
     */
    public static final void addToHeap(ee9 heap, int i) {
        if (heap.b == 0 || (heap.c(0) != i && heap.c(heap.b - 1) != i)) {
            int index = heap.b;
            heap.a(i);
            while (index > 0) {
                int parent = ((index + 1) >>> 1) - 1;
                int parentValue = heap.c(parent);
                if (i > parentValue) {
                    heap.f(index, parentValue);
                    index = parent;
                } else {
                    heap.f(index, i);
                    return;
                }
            }
            heap.f(index, i);
        }
    }

    /**
     * Asks boundary.n for the range around the raw start (z2) or raw end and takes its high half
     * when exactly one of z and z2 is set, otherwise its low half; with z false the start takes
     * the high half and the end the low half. The chosen int goes through info.b.
     */
    public static final z8c computeOffset(xg1 info, boolean z, boolean z2, o21 boundary) {
        long range = boundary.n(info, z2 ? info.b : info.c);
        long l;
        if (z ^ z2) {
            int c = zxd.c;
            l = range >> 32;
        } else {
            int c = zxd.c;
            l = 0xffffffffL & range;
        }
        return info.b((int) l);
    }

    /**
     * Returns a packed long whose high 32 bits carry an offset and whose low bits come from vtb.z
     * or, on the fallthrough, are all ones. i == -1 returns i2 as the offset: i2 = 7 gives
     * 0x00000007FFFFFFFF. Otherwise forward is set when i > i2, and the kind that zz.z derives
     * from the zxd.d tests of g and its range decides whether an end of the range replaces i.
     */
    public static final long computeSelectionRange(int i, int i2, d9e ranges) {
        long l;
        if (i == -1) {
            l = i2;
        } else {
            int after = 1;
            int forward;
            if (i > i2) {
                forward = 1;
            } else {
                forward = 0;
            }
            long g = ranges.g(i);
            long range = ranges.i(g);
            int kind = zz.z(zxd.d(g) && zxd.d(range) ? 1
                    : !zxd.d(g) && !zxd.d(range) ? 3 : zxd.d(g) && !zxd.d(range) ? 2 : 4);
            if (kind == 0) {
                return vtb.z(i, forward == 0 ? 2 : after);
            }
            // Kind 1 with forward set keeps i when it equals the range's high half, else moves to
            // the low half; without forward the roles swap. Kind 2 always moves to one end, and
            // kind 3 falls through to i with all-ones low bits.
            if (kind == 1) {
                if (forward != 0) {
                    if (i == (int) (range >> 32)) {
                        return vtb.z(i, 1);
                    }
                    return vtb.z((int) (range & 0xffffffffL), 2);
                }
                if (i == (int) (range & 0xffffffffL)) {
                    return vtb.z(i, 2);
                }
                return vtb.z((int) (range >> 32), 1);
            }
            if (kind == 2) {
                if (forward != 0) {
                    return vtb.z((int) (range & 0xffffffffL), 1);
                }
                return vtb.z((int) (range >> 32), 2);
            }
            if (kind != 3) {
                throw new NoWhenBranchMatchedException();
            }
            l = i;
        }
        // 0xffffffffL & -1 is 0xffffffffL, so the low half here is always all ones.
        return l << 32 | 0xffffffffL & -1;
    }

    /**
     * Passes findNextOffset through unfiltered, the last offset included.
     */
    @Override
    public int getNextOffset(int i) {
        return findNextOffset(i);
    }

    /**
     * Returns the next offset only when another one follows it: if findNextOffset(10) is 12 and
     * findNextOffset(12) is -1, the answer for 10 is -1, so the final offset is never reported as
     * valid. A -1 from the first lookup comes back at once.
     */
    @Override
    public int getNextValidOffset(int i) {
        int findNextOffset = findNextOffset(i);
        if (findNextOffset == -1) {
            return -1;
        }
        if (findNextOffset(findNextOffset) == -1) {
            return -1;
        }
        return findNextOffset;
    }

    /**
     * Mirror of getNextValidOffset over findPrevOffset: the result needs a predecessor of its own,
     * so the first offset is never reported.
     */
    @Override
    public int getPrevValidOffset(int i) {
        int findPrevOffset = findPrevOffset(i);
        if (findPrevOffset == -1) {
            return -1;
        }
        if (findPrevOffset(findPrevOffset) == -1) {
            return -1;
        }
        return findPrevOffset;
    }

    @Override
    public int getPrevOffset(int i) {
        return findPrevOffset(i);
    }

    /**
     * Hands b to the main thread: a new Handler on the main looper posts an fd0 task whose c is
     * this and b is the value, both set before posting so the task has them when it runs. The call
     * returns at once, even on the main thread.
     */
    public void postUpdate(int b) {
        Handler handler = new Handler(Looper.getMainLooper());
        fd0 task = new fd0(6);
        task.c = this;
        task.b = b;
        handler.post(task);
    }

    /**
     * Works like postUpdate for a typeface, with a kc4 task holding this in b and the typeface in
     * c.
     */
    public void postTypefaceUpdate(Typeface typeface) {
        Handler handler = new Handler(Looper.getMainLooper());
        kc4 task = new kc4(28);
        task.b = this;
        task.c = typeface;
        handler.post(task);
    }

    public abstract TextLayoutHandle getTextLayout();

    /**
     * Returns -1 when there is no next offset; the valid-offset methods rely on that value.
     */
    public abstract int findNextOffset(int i);

    public abstract void setSelectionOffset(int i);

    public abstract void setTypeface(Typeface typeface);

    /**
     * Returns -1 when there is no previous offset, which getPrevValidOffset relies on.
     */
    public abstract int findPrevOffset(int i);
}
