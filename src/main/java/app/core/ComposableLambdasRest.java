/*
 * Builds comment and episode UI with Compose, converts and parses durations, and offers standalone
 * helpers. Each show method opens a restart group and folds its arguments' change state into a bit
 * set. It skips when the masked bits report nothing changed and otherwise emits UI, then hands any
 * returned scope a restarter built from its arguments. For durations, parseIsoDuration reads each
 * component through parseLongSafely and toDurationFromLong, which stores nanoseconds through
 * encodeRawValue and larger values as milliseconds through encodeFlaggedValue. The standalone
 * helpers are an error report builder, a hash-ordered lookup, shared-flow creation, chain
 * constraint emission for a linear solver, a frame header check and a class probe.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import com.google.protobuf.GeneratedMessageLite;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

import android.content.Context;
import android.content.res.Configuration;
import android.os.LocaleList;
import android.util.Log;

import com.spotify.messages.BetamaxPlaybackErrorDevice;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONArray;

/**
 * HeaderLambda wraps sectionDivider, FooterLambda wraps sppEarningsBody and DividerLambda wraps
 * sppEarningsTitle. All three are built once when the class initializes. The rest are static helpers
 * and shared static fields.
 */
/**
 * ComposableLambdas's members that need classes no file holds, moved here verbatim from ComposableLambdas so that
 * ComposableLambdas compiles; this file is left out (src/build/left-out.txt names what they need). A member moves back
 * into ComposableLambdas when its names come into the build.
 */
abstract class ComposableLambdasRest {
    /**
     * The three lambda fields are final and assigned only in the static block, so every read
     * returns the same instance for as long as the class stays loaded.
     */
    public static final ComposableLambda DividerLambda;
    public static final ComposableLambda FooterLambda;
    public static final ComposableLambda HeaderLambda;

    static {
        ScreenSectionLambda screenSectionLambda = ScreenSectionLambda.sectionDivider;
        // Each lambda gets its own fixed integer key and is created with the tracking flag off,
        // the false argument of ComposableLambdaImpl.
        HeaderLambda = new ComposableLambdaImpl(-2056470746, false, screenSectionLambda);
        ScreenSectionLambda screenSectionLambda2 = ScreenSectionLambda.sppEarningsBody;
        FooterLambda = new ComposableLambdaImpl(-934191547, false, screenSectionLambda2);
        ScreenSectionLambda screenSectionLambda3 = ScreenSectionLambda.sppEarningsTitle;
        DividerLambda = new ComposableLambdaImpl(1310366851, false, screenSectionLambda3);
    }

    public static SharedResource firstResource;
    public static SharedResource secondResource;
    public static SharedResource thirdResource;
    public static SharedResource fourthResource;
    public static SharedResource fifthResource;
    public static SharedResource sixthResource;
    /**
     * One shared instance is created at class load; being final, every read returns that same
     * object, so identity comparison against it is reliable.
     */
    public static final NamedMarker NO_VALUE = new NamedMarker("NO_VALUE", 5);

    // Durations are stored shifted left by one; the low bit marks a millisecond value.
    public static final long encodeRawValue(long j) {
        int i = DurationMath.INIT_MARKER;
        int i2 = TimeScaleInit.SCALE;
        // Shifting left by one frees the low bit, which stays 0 here: 1500 nanoseconds becomes
        // 3000. The shown callers first keep j within ±4611686018426999999, so the shift never
        // drops the sign bit.
        return (j << 1) + ((long) 0);
    }

    /**
     * Returns renderable itself only when i is 0 or -3 and i2 is 1; any other pair allocates a
     * BufferedFlow carrying i, i2, the context and the renderable. For example, (0, 1) returns the
     * input, while (0, 2) or (5, 1) wrap it.
     */
    public static final TransitionResult wrapFlowWithBuffer(Renderable renderable, FlowContext flowContext, int i, int i2) {
        return ((i == 0 || i == -3) && i2 == 1) ? renderable : new BufferedFlow(i, i2, flowContext, renderable);
    }

    /**
     * Keeps the first ':'-separated piece of str and appends it to the fixed episode link prefix,
     * so "abc:xyz" contributes "abc" and a string with no ':' contributes all of itself. When
     * firstElement yields null the piece is empty and only the prefix is returned.
     */
    public static final String episodeUrl(String str) {
        String str2 = (String) CollectionOps.firstElement(TextOps.split(str, new String[]{":"}));
        StringBuilder sb = new StringBuilder();
        sb.append("https://open.spotify.com/episode/");
        if (str2 == null) {
            str2 = "";
        }
        sb.append(str2);
        return sb.toString();
    }

    /**
     * Fills a BetamaxPlaybackErrorDevice from an error code, a source label, the playback's device
     * id and session, and whatever exc holds. exc may be null, in which case the message,
     * exception name, stack trace and causes all become empty strings; a non-null exc with a null
     * message also gets an empty message.
     */
    public static final BetamaxPlaybackErrorDevice buildPlaybackErrorDevice(PlaybackInfo playbackInfo, String str, int i, Exception exc) {
        String str2;
        GeneratedMessageLite.Builder builder = BetamaxPlaybackErrorDevice.newBuilder();
        // copyOnWrite must come before every setter, because it gives the builder its own mutable
        // instance for the static setters to write through builder.instance.
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setErrorCode((BetamaxPlaybackErrorDevice) builder.instance, i);
        if (exc == null || (str2 = exc.getMessage()) == null) {
            str2 = "";
        }
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setMessage((BetamaxPlaybackErrorDevice) builder.instance, str2);
        String str3 = "";
        String simpleName = exc != null ? exc.getClass().getSimpleName() : str3;
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setExceptionName((BetamaxPlaybackErrorDevice) builder.instance, simpleName);
        // Log.getStackTraceString returns an empty string for a null throwable, so this line needs
        // no null guard when exc is null.
        String stackTraceString = Log.getStackTraceString(exc);
        // Traces longer than 2000 characters are cut to their first 1999; a trace of exactly 2000
        // characters is kept whole.
        if (stackTraceString.length() > 2000) {
            stackTraceString = stackTraceString.substring(0, 1999);
        }
        // Tabs and newlines become spaces, so the stored trace is a single line.
        String replace = stackTraceString.replace('\t', ' ').replace('\n', ' ');
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setStackTrace((BetamaxPlaybackErrorDevice) builder.instance, replace);
        ArrayList arrayList = new ArrayList();
        // Walks the cause chain starting below exc, so exc's own class is not listed. A
        // RuntimeException wrapping an IOException that wraps an EOFException yields
        // ["IOException","EOFException"].
        for (Throwable th = exc != null ? exc.getCause() : null; th != null; th = th.getCause()) {
            arrayList.add(th.getClass().getSimpleName());
        }
        JSONArray jSONArray = new JSONArray((List) arrayList);
        // With no causes the JSON array is empty, and the field gets an empty string instead of
        // "[]".
        String jSONArray2 = jSONArray.length() > 0 ? jSONArray.toString() : str3;
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setCauses((BetamaxPlaybackErrorDevice) builder.instance, jSONArray2);
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setErrorSource((BetamaxPlaybackErrorDevice) builder.instance, str);
        // Unlike exc, playbackInfo and its device are dereferenced without a check, so both must
        // be non-null.
        String str4 = playbackInfo.device.id;
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setDeviceId((BetamaxPlaybackErrorDevice) builder.instance, str4);
        String str5 = playbackInfo.session;
        builder.copyOnWrite();
        BetamaxPlaybackErrorDevice.setSession((BetamaxPlaybackErrorDevice) builder.instance, str5);
        return (BetamaxPlaybackErrorDevice) builder.build();
    }

    /**
     * Looks up obj among entries whose hashes array is sorted, with i as obj's hash. The binary
     * search lands on some entry with that hash, then the run of equal hashes is scanned forward
     * and then backward for a key equal to obj under null-safe Intrinsics.areEqual. An empty table
     * gives -1, and a negative search result is returned unchanged.
     */
    public static final int indexOfEntry(EntryTable entryTable, Object obj, int i) {
        int size = entryTable.size;
        if (size == 0) {
            return -1;
        }
        int binarySearch;
        try {
            binarySearch = SharedHelpers.binarySearch(size, i, entryTable.hashes);
        } catch (IndexOutOfBoundsException unused) {
            // The table changed size while it was being searched.
            throw new ConcurrentModificationException();
        }
        if (binarySearch < 0 || Intrinsics.areEqual(obj, entryTable.keys[binarySearch])) {
            return binarySearch;
        }
        // The forward scan stops at the first different hash or at size, leaving i2 one past the
        // run of equal hashes; the miss result below encodes that position.
        int i2 = binarySearch + 1;
        while (i2 < size && entryTable.hashes[i2] == i) {
            if (Intrinsics.areEqual(obj, entryTable.keys[i2])) {
                return i2;
            }
            i2++;
        }
        for (int i3 = binarySearch - 1; i3 >= 0 && entryTable.hashes[i3] == i; i3--) {
            if (Intrinsics.areEqual(obj, entryTable.keys[i3])) {
                return i3;
            }
        }
        // A miss returns the complement of the index just past the run. With hashes [3,5,5,5,9], i
        // = 5, the search landing on 2 and no key matching, the forward scan checks 3 and stops at
        // 4, the backward scan checks 1, and the result is ~4 = -5.
        return ~i2;
    }

    /**
     * Parses a decimal long that may start with '+' or '-'. Only strings with more than 16
     * characters after the sign have their significant digits counted, so that over-long inputs
     * saturate instead of throwing. Everything else, malformed text included, goes to
     * Long.parseLong, which throws NumberFormatException on bad input such as an empty string.
     */
    public static final long parseLongSafely(String str) {
        int length = str.length();
        int i = 0;
        if (length > 0 && TextOps.containsChar("+-", str.charAt(0))) {
            i = 1;
        }
        // Digit strings with more than 16 significant digits are clamped to the long range.
        checkOverflow:
        {
            // Leading zeros are skipped by advancing firstSignificant only while it still equals
            // the scan index, so zeros after the first nonzero digit count as significant.
            if (length - i > 16) {
                int firstSignificant = i;
                for (; i < length; i++) {
                    char charAt = str.charAt(i);
                    if (charAt == '0') {
                        if (firstSignificant == i) {
                            firstSignificant++;
                        }
                    } else if ('1' > charAt || charAt >= ':') {
                        // A character outside '0' to '9' (':' is the character right after '9')
                        // abandons the count and leaves the string to Long.parseLong, which
                        // rejects it.
                        break checkOverflow;
                    }
                }
                // More than 16 significant digits return Long.MIN_VALUE for a leading '-' and
                // Long.MAX_VALUE otherwise, even for 17 to 19 digit values that would fit a long:
                // "12345678901234567" gives Long.MAX_VALUE. A '-' followed by eighteen zeros and
                // "12" has only 2 significant digits and parses normally to -12.
                if (length - firstSignificant > 16) {
                    return str.charAt(0) == '-' ? Long.MIN_VALUE : Long.MAX_VALUE;
                }
            }
        }
        // A leading '+' followed by a digit is removed before parsing. A lone "+" or a "+" before
        // a non-digit falls through to Long.parseLong(str) and is rejected there.
        if (StringQueries.startsWith(str, "+", false) && length > 1) {
            char charAt = str.charAt(1);
            if ('0' <= charAt && charAt < ':') {
                return Long.parseLong(TextOps.drop(1, str));
            }
        }
        return Long.parseLong(str);
    }

    /**
     * Subscribes both sources, first then second, with the direct executor to one
     * CommentActionTracker. That tracker holds the TaskCompleter, a fresh AtomicBoolean set to
     * false and the Dispatcher4. The returned task belongs to that completer, so how the tracker
     * uses these three decides when and how the task completes.
     */
    public static Task mergeSignals(SignalSource signalSource, SignalSource signalSource2) {
        Dispatcher4 dispatcher4 = new Dispatcher4(22);
        TaskCompleter taskCompleter = new TaskCompleter((TaskTarget) dispatcher4.target);
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        CommentActionTracker commentActionTracker = new CommentActionTracker();
        commentActionTracker.extra = taskCompleter;
        commentActionTracker.analyticsLogger = atomicBoolean;
        commentActionTracker.state = dispatcher4;
        DispatchExecutor dispatchExecutor = DispatchExecutor.direct;
        signalSource.collect(dispatchExecutor, commentActionTracker);
        signalSource2.collect(dispatchExecutor, commentActionTracker);
        return taskCompleter.taskSource;
    }

    /**
     * True when scope1 is null, inactive, equal to scope2, or holding a pending value equal to
     * scope2's under null-safe comparison. For a non-null scope1 the instanceof test always passes
     * because of its declared type. scope2 must be non-null whenever scope1 is active and not
     * equal to it, since its pending field is then read.
     */
    public static final boolean isSameComposeScope(SubscriptionHandle scope1, SubscriptionHandle scope2) {
        return scope1 == null || ((scope1 instanceof SubscriptionHandle) && (!scope1.isActive() || scope1.equals(scope2) || Intrinsics.areEqual(scope1.pending, scope2.pending)));
    }

    /**
     * Strips other's class name and the '.' after it from the front of self's name: self "a.b.c"
     * against other "a.b" gives "c". A root class id in other returns self as it is, even for
     * equal mappings. Equal mappings against a non-root other give MutableClassMapping.EMPTY.
     */
    public static final MutableClassMapping makeRelativePath(MutableClassMapping self, MutableClassMapping other) {
        boolean z = self.equals(other);
        ClassId classId = other.classId;
        ClassId classId2 = self.classId;
        if (!z && !classId.isRoot()) {
            String name = classId2.name;
            String prefix = classId.name;
            // The '.' check rejects a mere text prefix: self "a.bc" starts with "a.b", but the
            // character at index 3 is 'c', so self is returned unchanged.
            if (!StringQueries.startsWith(name, prefix, false) || name.charAt(prefix.length()) != '.') {
                return self;
            }
        }
        if (!classId.isRoot()) {
            if (self.equals(other)) {
                return MutableClassMapping.EMPTY;
            }
            // The substring skips the prefix plus one character for the separating '.'; "a.b.c"
            // minus "a.b" starts at index 4 and gives "c".
            self = new MutableClassMapping(classId2.name.substring(classId.name.length() + 1));
        }
        return self;
    }

    /**
     * DurationUnit's order runs from NANOSECONDS up to DAYS, so units up to SECONDS convert
     * straight to nanoseconds. Even Integer.MAX_VALUE seconds is about 2.1e18 ns, inside the
     * nanosecond range, so no range check is needed. Example: 3 MILLISECONDS becomes 3,000,000 ns,
     * encoded as 6,000,000. Larger units can exceed the range and go through toDurationFromLong.
     */
    public static final long toDurationFromInt(int i, DurationUnit durationUnit) {
        if (durationUnit.compareTo(DurationUnit.SECONDS) <= 0) {
            return encodeRawValue(DurationUnit.NANOSECONDS.timeUnit.convert((long) i, durationUnit.timeUnit));
        }
        return toDurationFromLong((long) i, durationUnit);
    }

    /**
     * convert is the largest nanosecond magnitude, 4611686018426999999, expressed in the given
     * unit; TimeUnit.convert truncates, so DAYS gives 53375. Values within ±convert become exact
     * nanoseconds, so 3 DAYS gives 259200000000000 ns, stored doubled. Anything beyond is
     * converted to milliseconds, where TimeUnit.convert saturates at the long limits, and is then
     * clamped and flagged.
     */
    public static final long toDurationFromLong(long j, DurationUnit durationUnit) {
        DurationUnit durationUnit2 = DurationUnit.NANOSECONDS;
        long convert = durationUnit.timeUnit.convert(4611686018426999999L, durationUnit2.timeUnit);
        TimeUnit timeUnit = durationUnit.timeUnit;
        if (-convert <= j && j <= convert) {
            return encodeRawValue(durationUnit2.timeUnit.convert(j, timeUnit));
        }
        // 2^62 − 1 is the largest magnitude whose doubled value plus the flag bit still fits a
        // signed long, so the clamp keeps encodeFlaggedValue from overflowing.
        return encodeFlaggedValue(UiHelpers5.coerceInLong(DurationUnit.MILLISECONDS.timeUnit.convert(j, timeUnit), -4611686018427387903L, 4611686018427387903L));
    }

    /**
     * Restartable composable showing a surface whose content is a memoized lambda over action2.
     * The passed noModifier survives only when the call is skipped. When it composes,
     * Modifier.Companion is used and handed to the restarter.
     */
    public static final void showEpisodeCard(int i, Composer composer, Function0 action2, Modifier noModifier) {
        composer.startRestartGroup(1961771734);
        Modifier modifier;
        // 0x13 keeps bits 0, 1 and 4, and 18 needs bits 1 and 4 set with bit 0 clear. The forced 6
        // always sets bit 1, so the modifier never affects skipping. Bit 4 comes from the 16
        // chosen when composer.changed(action2) is false. A caller that sets bit 0 of i forces
        // composition.
        if (((i | 6 | (composer.changed(action2) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = noModifier;
        } else {
            modifier = Modifier.Companion;
            // The Surface call receives Modifier.Companion, not the caller's modifier; its content
            // is the lambda memoized under its own group key.
            SurfaceHost.show(modifier, null, null, null, null, 0, 0L, 0L, null, rememberMemoized(1744467813, new ActionLambda(0, action2), composer), composer, 805306374, 510);
        }
        // endRestartGroup returns null when nothing in this group needs restarting. Otherwise the
        // registered restarter receives the modifier chosen above, action2 and the original i.
        // This call must pair with the startRestartGroup at the top on both the skip and compose
        // paths.
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new EpisodeCardRestarter(modifier, action2, i, 0));
        }
    }

    /**
     * Shows a full-size, end-inset, padded and scrollable container over remembered comment-panel
     * state. layoutBoxScope is passed as the padding argument, and action2 goes into the content
     * lambda.
     */
    public static final void showCommentsPanel(LayoutBoxScope layoutBoxScope, Function0 action2, Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(-1178673050);
        int i3;
        // Change bits are asked of the composer only for slots the caller left at 0: bits 1 to 3
        // hold layoutBoxScope's state and bits 4 to 6 hold action2's.
        if ((i & 6) == 0) {
            i3 = i | (composer.changed(layoutBoxScope) ? 4 : 2);
        } else {
            i3 = i;
        }
        Modifier modifier;
        // Slot 2 is forced by 0x180, so noModifier never blocks skipping. 0x93 keeps bits 0, 1, 4
        // and 7, and 146 needs bits 1, 4 and 7, meaning both arguments are unchanged and bit 0 of
        // i is clear.
        if (((((i & 0x30) == 0 ? i3 | (composer.changed(action2) ? 32 : 16) : i3) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = noModifier;
        } else {
            // Composing always replaces the caller's modifier with Modifier.Companion, which is
            // also what the restarter receives.
            modifier = Modifier.Companion;
            // Modifier order decides the result: the size is filled first, then the end inset,
            // then padding from layoutBoxScope, then scrolling with a scroll position remembered
            // across recompositions.
            Modifier scrollModifier = ScrollModifiers.scroll(androidx.compose.foundation.layout.PaddingKt.padding(ThemeUtils.endInset(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F)),
                    layoutBoxScope), ScrollModifiers.rememberScrollPosition(composer), 14);
            // This replaceable group is closed by the endReplaceGroup after ContentContainer.show.
            // The five remembered values below each sit in their own nested group and must keep
            // this order, because remembered slots are matched by position.
            composer.startReplaceableGroup(475845883);
            // The context is read from the composition local on every pass, but only the first
            // value reaches ContextHolder; later passes reuse the stored holder even if the
            // context differs.
            ContinuationArgs context = (ContinuationArgs) composer.consume(ServiceKey.CONTEXT_LOCAL);
            composer.startReplaceableGroup(-492369756);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // rememberedValue returns the Empty marker only until a value has been stored in this
            // slot, so each object below is built once and then reused.
            if (remembered == empty) {
                remembered = new ContextHolder(context);
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceGroup();
            ContextHolder holder = (ContextHolder) remembered;
            composer.startReplaceableGroup(-492369756);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new SnapshotHolder();
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceGroup();
            SnapshotHolder snapshotHolder = (SnapshotHolder) remembered2;
            composer.startReplaceableGroup(-492369756);
            Object remembered3 = composer.rememberedValue();
            if (remembered3 == empty) {
                // The flag starts false and is shared by the ListChangeRecorder and the
                // SnapshotToggle built below.
                remembered3 = StateFactory.mutableState(Boolean.FALSE);
                composer.updateRememberedValue(remembered3);
            }
            composer.endReplaceGroup();
            MutableState enabledState = (MutableState) remembered3;
            composer.startReplaceableGroup(-492369756);
            Object remembered4 = composer.rememberedValue();
            if (remembered4 == empty) {
                // The reader is built from the SnapshotHolder remembered just above, so its group
                // has to stay after that one.
                remembered4 = new SnapshotReader(snapshotHolder);
                composer.updateRememberedValue(remembered4);
            }
            composer.endReplaceGroup();
            SnapshotReader reader = (SnapshotReader) remembered4;
            composer.startReplaceableGroup(-492369756);
            Object remembered5 = composer.rememberedValue();
            if (remembered5 == empty) {
                Unit unitValue = Unit.INSTANCE;
                Dispatcher2 kind = Dispatcher2.KIND_28;
                // The producer is stored as the remembered value and then read back with a cast to
                // MutableState, so StateProducer must implement it.
                StateProducer stateProducer = new StateProducer(unitValue, kind);
                composer.updateRememberedValue(stateProducer);
                remembered5 = stateProducer;
            }
            composer.endReplaceGroup();
            MutableState producedState = (MutableState) remembered5;
            // recorder and toggle are not remembered: new instances are built on every composition
            // and wired to the remembered state objects.
            ListChangeRecorder recorder = new ListChangeRecorder(producedState, holder, reader, enabledState, 0);
            SnapshotToggle toggle = new SnapshotToggle(enabledState, reader, 0);
            // The semantics callback gets the ContextHolder. The content lambda goes through
            // rememberStickyState, so its identity stays fixed while it is updated with the latest
            // producedState, snapshotHolder, toggle and action2.
            ContentContainer.show(SemanticsModifiers.appendSemantics(scrollModifier, false, new SemanticsCallback(holder, 0)),
                    rememberStickyState(composer, new ComposeLambda9(producedState, snapshotHolder, toggle, action2)), recorder, composer, 48);
            composer.endReplaceGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the original i, together with Modifier.Companion on the compose
            // path or the caller's modifier when skipped.
            scope.updateScope(new CommentsPanelRestarter(layoutBoxScope, action2, modifier, i, 0));
        }
    }

    /**
     * Composable for the comment or reply input. i carries the caller's change bits, and i2 marks
     * defaulted arguments. Bit 1 makes the modifier Modifier.Companion; bit 2 derives the
     * placeholder from commentInputState. Any state other than NewCommentInput or ReplyInput
     * throws NoWhenBranchMatchedException.
     */
    public static final void showCommentInput(CommentInputState commentInputState, Modifier modifier2, String str, ComposableLambda7 composableLambda7, Composer composer, int i, int i2) {
        composer.startRestartGroup(1454557135);
        int i3;
        // Slot 0: bit 3 of i decides whether commentInputState is compared with composer.changed
        // or composer.changedInstance; 4 marks it changed and 2 unchanged.
        if ((i & 6) == 0) {
            i3 = (((i & 8) == 0 ? composer.changedInstance(commentInputState) : composer.changed(commentInputState)) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Bit 1 of i2 marks the modifier as defaulted. Its slot is then forced to 0x30, which sets
        // the unchanged bit 4, so it never blocks skipping.
        int defaultModifier = i2 & 2;
        Modifier modifier3;
        if (defaultModifier != 0) {
            i3 |= 0x30;
            modifier3 = modifier2;
        } else if ((i & 0x30) == 0) {
            modifier3 = modifier2;
            i3 |= composer.changed(modifier2) ? 32 : 16;
        } else {
            modifier3 = modifier2;
        }
        String inputPlaceholder;
        // A defaulted placeholder (bit 2 of i2) is recorded as unchanged (128) here, because its
        // value is derived later from commentInputState. A supplied one is compared with
        // changedInstance.
        if ((i & 0x180) == 0) {
            int placeholderFlag;
            if ((i2 & 4) == 0) {
                inputPlaceholder = str;
                if (composer.changedInstance(str)) {
                    placeholderFlag = 256;
                } else {
                    placeholderFlag = 128;
                }
            } else {
                inputPlaceholder = str;
                placeholderFlag = 128;
            }
            i3 |= placeholderFlag;
        } else {
            inputPlaceholder = str;
        }
        if ((i & 0xc00) == 0) {
            // Slot 3 holds composableLambda7's state; 2048 means changed and 1024 unchanged.
            i3 |= composer.changed(composableLambda7) ? 2048 : 1024;
        }
        // 0x493 keeps bits 0, 1, 4, 7 and 10, and 1170 needs bits 1, 4, 7 and 10 with bit 0 clear,
        // so every slot must report unchanged before the call can skip.
        if ((i3 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            // When bit 0 of i is set and the composer reports defaults still valid, default
            // computation is skipped and the values passed in are used as they are; only the
            // placeholder slot's bits are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= ~0x380;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier3 = Modifier.Companion;
                }
                // The default placeholder is the reply text with the target's name for a
                // ReplyInput whose replyToName is non-null; otherwise it is the new-comment text,
                // which a NewCommentInput always gets. The nested replace groups keep the two
                // branches' remembered slots apart.
                if ((i2 & 4) != 0) {
                    composer.startReplaceGroup(1563116107);
                    String replyName;
                    if (commentInputState instanceof ReplyInput) {
                        replyName = ((ReplyInput) commentInputState).replyToName;
                    } else {
                        replyName = null;
                    }
                    composer.startReplaceGroup(49793828);
                    if (replyName != null) {
                        composer.startReplaceGroup(1644305644);
                        inputPlaceholder = ComposeUtils.getFormattedString(R.string.comments_reply_placeholder, new Object[]{replyName}, composer);
                        composer.endReplaceGroup();
                    } else {
                        inputPlaceholder = Strings2.stringResourceKeyed(composer, 1644392754, R.string.comments_new_comment_placeholder, composer, false);
                    }
                    composer.endReplaceGroup();
                    composer.endReplaceGroup();
                    // The derived placeholder was never compared, so its slot's bits are cleared
                    // to mark its change state as unknown.
                    i3 &= ~0x380;
                }
            }
            composer.endDefaults();
            // Both states map to the same model type with different fields. For a new comment the
            // first argument is null and enabled is the negation of isLocked; for a reply it is
            // replyToName and enabled is the negation of isClosed.
            boolean isNewComment = commentInputState instanceof NewCommentInput;
            int one = 1;
            CommentInputModel commentInputModel;
            if (isNewComment) {
                NewCommentInput newCommentInput = (NewCommentInput) commentInputState;
                boolean enabled = !newCommentInput.isLocked;
                String commentId = newCommentInput.commentId;
                String authorName = newCommentInput.authorName;
                String avatarUrl = newCommentInput.avatarUrl;
                boolean isEditable = newCommentInput.isEditable;
                commentInputModel = new CommentInputModel(null, commentId, authorName, avatarUrl, inputPlaceholder, isEditable, enabled);
            } else {
                if (!(commentInputState instanceof ReplyInput)) {
                    throw new NoWhenBranchMatchedException();
                }
                ReplyInput replyInput = (ReplyInput) commentInputState;
                boolean enabled = !replyInput.isClosed;
                String avatarUrl = replyInput.avatarUrl;
                String text = replyInput.text;
                String timestamp = replyInput.timestamp;
                boolean isEdited = replyInput.isEdited;
                String replyToName = replyInput.replyToName;
                commentInputModel = new CommentInputModel(replyToName, avatarUrl, text, timestamp, inputPlaceholder, isEdited, enabled);
            }
            composer.startReplaceGroup(-1633490746);
            // The submit callback is rebuilt when slot 3 reads exactly 2048, when slot 0 reads
            // exactly 4, or when bit 3 is set and composer.changed(commentInputState) reports a
            // change. Otherwise the remembered callback is reused and keeps its identity.
            int changed = ((i3 & 0x1c00) == 2048 ? 1 : 0) | ((i3 & 0xe) != 4 && ((i3 & 8) == 0 || !composer.changed(commentInputState)) ? 0 : one);
            Object remembered = composer.rememberedValue();
            if (changed != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new DispatchLambda2(1, composableLambda7, commentInputState);
                composer.updateRememberedValue(remembered);
            }
            UnaryAction onSubmit = (UnaryAction) remembered;
            composer.endReplaceGroup();
            // Only the modifier slot's bits (0x70) are forwarded, so the text field learns the
            // modifier's change state and nothing else.
            PollUiUtils.ComposeTextFieldSection(commentInputModel, modifier3, onSubmit, composer, i3 & 0x70);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter captures the original i and i2 along with the modifier and placeholder
            // as resolved on this pass.
            scope.updateScope(new CommentInputUpdater(commentInputState, modifier3, inputPlaceholder, composableLambda7, i, i2, 0));
        }
    }

    /**
     * Shows a surface with two memoized lambdas: the second argument wraps action22,
     * replyThreadState and unaryAction2, and the tenth wraps replyThreadState, action2,
     * unaryAction and unaryAction2. All five arguments are compared unconditionally, whatever bits
     * the caller passed.
     */
    public static final void showReplyThread(Function0 action2, Function0 action22, UnaryAction unaryAction, UnaryAction unaryAction2, ReplyThreadState replyThreadState, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-117878374);
        Modifier modifier;
        // 0x12493 covers bit 0 and the "unchanged" bits of six slots. Slot 5 is forced by 0x30000,
        // so modifier2 never blocks skipping. When this composes, Modifier.Companion replaces
        // modifier2 and goes to the restarter.
        if (((i | (composer.changed(action2) ? 4 : 2) | (composer.changed(action22) ? 32 : 16) | (composer.changed(unaryAction) ? 256 : 128) | (composer.changed(unaryAction2) ? 2048 : 1024)
                | (composer.changedInstance(replyThreadState) ? 16384 : 8192) | 0x30000) & 0x12493) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier2;
        } else {
            Modifier noModifier = Modifier.Companion;
            // The surface gets an end inset over Modifier.Companion; the caller's modifier2 is not
            // applied anywhere in this call.
            SurfaceHost.show(ThemeUtils.endInset(noModifier), rememberMemoized(-158206114, new ComposeLambda9(action22, replyThreadState, unaryAction2), composer), null, null, null, 0, 0L, 0L, null,
                    rememberMemoized(1608196329, new ComposableLambdaWrapper2((Object) replyThreadState, (Object) action2, unaryAction, (Object) unaryAction2, 4), composer), composer, 805306416, 508);
            modifier = noModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // This restarter receives every argument plus i, with the modifier as set on whichever
            // path ran.
            scope.updateScope(new EpisodeContentLambda(action2, action22, unaryAction, unaryAction2, replyThreadState, modifier, i));
        }
    }

    /**
     * Draws the blocked label as caption text in a box that is clipped to small rounded corners,
     * filled with the elevated background and padded. The skip test needs bit 1 set and bit 0
     * clear, that is, the modifier compared unchanged and no forced composition.
     */
    public static final void showBlockedTag(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1316824969);
        if (((i | (composer.changed(modifier2) ? 4 : 2)) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Clipping comes first so the background is painted inside the rounded shape. Padding
            // comes last, so it insets the text rather than shrinking the fill.
            Modifier clipped = CommentUiHelpers.clip(modifier2, ShapeDefaults.allCorners(AppTheme.spacing(composer).corner.small));
            ColorSwatch swatch = AppTheme.colors(composer).background.elevated;
            ShapeRef shape = Shapes.RECTANGLE;
            Modifier padded = app.core.ComposeBridge.padding(app.core.ComposeBridge.background(clipped, swatch.base, shape), AppTheme.spacing(composer).padding.contentPadding);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasure(Alignment.TOP_START, false);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key hash into an int by XOR of its two halves;
            // 0x0000000100000002 folds to 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeFactory.withCompositionModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            // This is an inlined layout node: a new node is created while inserting and the
            // existing one is reused otherwise. startReusableNode must be matched by the endNode
            // at the end of this branch.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The updaters set the measure policy, the composition locals, the key hash and the
            // modifier, in that order.
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            WrappedComposables updateNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed only when the node is new or the remembered hash differs from
            // the current one, so an unchanged node is not updated again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, updateNode);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            String label = ComposeUtils.getStringResource(R.string.comment_row_blocked_tag, composer);
            TextColors textColors = AppTheme.colors(composer).text;
            TextStyle2 caption = AppTheme.typography(composer).caption;
            IndexKey3 textAlign = new IndexKey3(1);
            ButtonComponent.showButtonText(label, null, caption, textColors.primary, null, 2, false, textAlign, 0, null, composer, 0, 0, 1714);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets the caller's modifier2 and i; this function never swaps in
            // another modifier.
            scope.updateScope(new ModifierUpdater(modifier2, i, 8));
        }
    }

    /**
     * Shows a titled banner with a subtitle and an action button whose click runs action2;
     * modifier2, extended with remembered semantics, is applied to the banner.
     */
    public static final void showCommentsOffBanner(int i, Composer composer, Function0 action2, Modifier modifier2) {
        composer.startRestartGroup(443538341);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(action2) ? 32 : 16;
        }
        // Slot bits come from the composer only where the caller left them at 0. 0x13 masked equal
        // to 18 then means both arguments are unchanged and bit 0 of i is clear.
        if ((i2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The semantics action is a shared constant, so it is stored once and never replaced.
            if (remembered == empty) {
                remembered = ScreenRouteLambda.EMPTY_ACTION_21;
                composer.updateRememberedValue(remembered);
            }
            UnaryAction semantics = (UnaryAction) remembered;
            composer.endReplaceGroup();
            Modifier clickable = SemanticsModifiers.appendSemantics(modifier2, true, semantics);
            String stringResource = ComposeUtils.getStringResource(R.string.comments_off_banner_title, composer);
            String stringResource2 = ComposeUtils.getStringResource(R.string.comments_off_banner_subtitle, composer);
            String stringResource3 = ComposeUtils.getStringResource(R.string.comments_off_banner_cta, composer);
            String stringResource4 = ComposeUtils.getStringResource(R.string.comments_off_banner_cta_action_label, composer);
            composer.startReplaceGroup(5004770);
            // (i2 & 0x70) equal to 32 means action2's slot reported a change, which forces a new
            // click lambda; otherwise the remembered one keeps its identity.
            int changed = (i2 & 0x70) != 32 ? 0 : 1;
            Object remembered2 = composer.rememberedValue();
            if (changed != 0 || remembered2 == empty) {
                remembered2 = new ActionLambda2(26, action2);
                composer.updateRememberedValue(remembered2);
            }
            // The fourth string becomes the dialog state's label and the remembered lambda its
            // action.
            DialogState dialogState = Strings2.rememberDialogState(composer, false, stringResource4, (Function0) remembered2);
            ComposeUtilsKt.TitledSection(stringResource, stringResource2, new ButtonLabelState(stringResource3, dialogState), clickable, ComposableSingletons.lambdaOne, null, composer, 25088, 96);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives modifier2, action2 and the original i.
            scope.updateScope(new ComposableWrapper(modifier2, action2, i, 2));
        }
    }

    /**
     * Combines the display density and the configuration's font scale with a converter for that
     * scale. When FontScaleProvider has no converter for the scale, a LinearFontScaleConverter
     * over the same scale is used; for example, a scale of 1.3 with none registered yields a
     * linear converter at 1.3.
     */
    public static final DensityInfo buildDisplayMetrics(Context context) {
        float f = context.getResources().getConfiguration().fontScale;
        FontScaleConverter converter;
        return new DensityInfo(context.getResources().getDisplayMetrics().density, f,
                (converter = FontScaleProvider.converterFor(f)) == null ? new LinearFontScaleConverter(f) : converter);
    }

    /**
     * Draws a full-width strip in the elevated highlight colour. It skips under the same rule as
     * showBlockedTag: bit 1 set and bit 0 clear after masking with 3.
     */
    public static final void showFullWidthSpacer(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-114457317);
        if ((((composer.changed(modifier2) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The width is filled before the height is set to the divider thickness, and the
            // background is added last so it covers exactly that size.
            Modifier sized = app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F),
                    AppTheme.spacing(composer).divider.thickness);
            ColorSwatch swatch = AppTheme.colors(composer).background.elevated;
            ShapeRef shape = Shapes.RECTANGLE;
            SpacerHelpers.showBox(composer, app.core.ComposeBridge.background(sized, swatch.highlight, shape));
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierUpdater(modifier2, i, 17));
        }
    }

    /**
     * Shows a button layout whose icon and dialog action exist only when z is true; with z false
     * both are null and action2 is never wired in.
     */
    public static final void showEpisodeOffAction(int i, int i2, Composer composer, Function0 action2, Modifier modifier2, boolean z) {
        composer.startRestartGroup(-956420580);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        // Slot 0 is modifier2. Slot 1 is a constant false compared with changedFlag, unless bit 1
        // of i2 forces it unchanged with 0x30. Slot 2 is z and slot 3 is action2.
        if ((i2 & 2) != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= composer.changedFlag(false) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changedFlag(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i3 |= composer.changed(action2) ? 2048 : 1024;
        }
        // 0x493 masked equal to 1170 needs all four slots unchanged and bit 0 of i clear before
        // the call skips.
        if ((i3 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = ScreenRouteLambda.EMPTY_ACTION_22;
                composer.updateRememberedValue(remembered);
            }
            UnaryAction semantics = (UnaryAction) remembered;
            composer.endReplaceGroup();
            int one = 1;
            Modifier clickable = SemanticsModifiers.appendSemantics(modifier2, true, semantics);
            ComposableLambda icon = ComposableDefaults.ICON;
            if (!z) {
                icon = null;
            }
            // This replace group is opened whether z is true or false, so flipping z does not
            // shift the remembered slots that follow it.
            composer.startReplaceGroup(2846437);
            DialogState dialogState;
            if (z) {
                String stringResource = ComposeUtils.getStringResource(R.string.comments_episode_off_action_label, composer);
                composer.startReplaceGroup(5004770);
                // The action lambda is rebuilt only when action2's slot reads exactly 2048
                // (changed).
                int changed = (i3 & 0x1c00) != 2048 ? 0 : one;
                Object remembered2 = composer.rememberedValue();
                if (changed != 0 || remembered2 == empty) {
                    remembered2 = new ActionLambda2(27, action2);
                    composer.updateRememberedValue(remembered2);
                }
                dialogState = Strings2.rememberDialogState(composer, false, stringResource, (Function0) remembered2);
            } else {
                dialogState = null;
            }
            composer.endReplaceGroup();
            ComposeUtilsKt.ButtonLayout(ComposableSingletons.lambdaTwo, null, icon, dialogState, clickable, null, null, composer, 6, 96);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets modifier2, z, action2 and both original flag words.
            scope.updateScope(new EpisodeOffUpdater(modifier2, z, action2, i, i2));
        }
    }

    /**
     * Shows a panel whose header comes from a PodcastHeaderReady source, or HeaderModel.EMPTY for
     * any other impressionSource2, in colours taken from the current theme.
     */
    public static final void showAvatarTitle(ImpressionSource2 impressionSource2, ComposableLambdaHolder composableLambdaHolder, UnaryAction unaryAction, Function0 action2, UnaryAction unaryAction2, Composer composer, int i) {
        composer.startRestartGroup(466701586);
        // Only four arguments are compared here. Bit 10 (action2's unchanged bit) and bit 16 come
        // only from i. 0x12493 masked must equal 74898, which needs bits 1, 4, 7, 10, 13 and 16,
        // so skipping is possible only if the caller sets bits 10 and 16 itself.
        int i2 = i | (composer.changed(impressionSource2) ? 4 : 2) | (composer.changedInstance(composableLambdaHolder) ? 32 : 16) | (composer.changed(unaryAction) ? 256 : 128) | (composer.changed(unaryAction2) ? 16384 : 8192);
        if ((0x12493 & i2) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HeaderModel header = impressionSource2 instanceof PodcastHeaderReady ? (HeaderModel) ((PodcastHeaderReady) impressionSource2).header : HeaderModel.EMPTY;
            float defaultSize = ThemeColors.DEFAULT_SIZE;
            long background = ColorValue.BACKGROUND_DEFAULT;
            TextColors textColors = AppTheme.colors(composer).text;
            TextColors textColors2 = AppTheme.colors(composer).text;
            long content = ColorValue.CONTENT_DEFAULT;
            // create gets the default background colour twice, the primary text colour twice and
            // the default content colour last.
            ThemedColors colors = ThemeColors.forTheme((ThemeHolder) composer.consume(ThemeKey.KEY)).create(background, background, textColors.primary, textColors2.primary, content);
            ComposableLambda titleLambda = HeaderSingletons.title;
            // i2 << 18 & 0x1c00000 moves bits 4 to 6, composableLambdaHolder's change state, up to
            // bits 22 to 24 before 0xdb6 is ORed in; a set bit 5 becomes bit 23.
            PanelLayout.show(rememberMemoized(-270051112, new ScreenContentLambda5(unaryAction, 10), composer),
                    rememberMemoized(-1158690175, new ComposableLambdaWrapper2((Object) header, unaryAction, (Object) unaryAction2, (Object) action2, 11), composer), 0.0F, null, colors, composableLambdaHolder,
                    composer, i2 << 18 & 0x1c00000 | 0xdb6);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives all five arguments and the original i.
            scope.updateScope(new ScreenContentLambda2((Object) impressionSource2, (Object) composableLambdaHolder, unaryAction, (Object) action2, (Object) unaryAction2, i, 11));
        }
    }

    /**
     * Draws a box clipped to rounded corners of size 8 and filled with a two-colour gradient, the
     * palette's pressed surface colour followed by its accent gradient end. The box is then padded
     * by the avatar padding and filled with a fixed content lambda.
     */
    public static final void showUserAvatars(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-824558272);
        if ((((composer.changed(modifier2) ? 4 : 2) | i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Clipping before the background keeps the gradient inside the rounded corners;
            // padding comes last so it insets the content, not the fill.
            Modifier clipped = CommentUiHelpers.clip(modifier2, ShapeDefaults.allCorners(8));
            CompositionKey colorsKey = AppTheme.LOCAL_COLORS;
            androidx.compose.ui.graphics.Color[] gradientColors = new androidx.compose.ui.graphics.Color[2];
            PaletteSet palette = ColorPalette3.palette;
            ColorSwatch swatch = (ColorSwatch) ((PaletteGroups) palette.groups).surface;
            gradientColors[0] = ComposeBridge.color(swatch.pressed);
            AccentColors accent = (AccentColors) ((PaletteGroups) palette.groups).accent;
            gradientColors[1] = ComposeBridge.color(accent.gradientEnd);
            List list = CollectionsKt.toList(gradientColors);
            Modifier padded = app.core.ComposeBridge.padding(app.core.ComposeBridge.background(clipped,
                    new GradientSpec(list, null, 0L, 9187343241974906880L), null, 6), AppTheme.spacing(composer).padding.avatarPadding);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasure(Alignment.TOP_START, false);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeFactory.withCompositionModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            WrappedComposables updateNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, updateNode);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The content is a fixed singleton lambda, so nothing shown inside depends on this
            // function's arguments.
            ContentHost.show(7, ComposableSingletons.lambdaThree, composer, 54);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierUpdater(modifier2, i, 12));
        }
    }

    /**
     * Validates replay (i), extra buffer capacity (i2) and the overflow code (i3), then builds a
     * SharedFlowImpl with the total buffer size. An overflow code other than 1 needs some buffer:
     * (0, 0, 2) throws, while (0, 0, 1) and (0, 1, 2) are accepted.
     */
    public static final SharedFlowImpl createSharedFlow(int i, int i2, int i3) {
        if (i < 0) {
            throw new IllegalArgumentException(MiscHelpers.concatInt(i, "replay cannot be negative, but was ").toString());
        } else if (i2 < 0) {
            throw new IllegalArgumentException(MiscHelpers.concatInt(i2, "extraBufferCapacity cannot be negative, but was ").toString());
        } else if (i <= 0 && i2 <= 0 && i3 != 1) {
            throw new IllegalArgumentException(("replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy " + LayerRestorer.overflowName(i3)).toString());
        } else {
            int i4 = i + i2;
            // An int overflow of the sum wraps negative and is clamped, so replay 1 with extra
            // capacity Integer.MAX_VALUE gives Integer.MAX_VALUE rather than a negative size.
            if (i4 < 0) {
                i4 = Integer.MAX_VALUE;
            }
            return new SharedFlowImpl(i, i4, i3);
        }
    }

    /**
     * Bits of i4 replace arguments with defaults: bit 0 sets replay to 0, bit 1 sets extra
     * capacity to 0 and bit 2 sets the overflow code to 1. Mask 7 thus always yields
     * createSharedFlow(0, 0, 1).
     */
    public static SharedFlowImpl createSharedFlowDefaults(int i, int i2, int i3, int i4) {
        if ((i4 & 1) != 0) {
            i = 0;
        }
        if ((i4 & 2) != 0) {
            i2 = 0;
        }
        if ((i4 & 4) != 0) {
            i3 = 1;
        }
        return createSharedFlow(i, i2, i3);
    }

    /**
     * Shows a padded full-width column with a title, an HTML-formatted subtitle in secondary text
     * colour, and then three rows built from fixed leading, headline and supporting lambdas.
     */
    public static final void showUsingSpotifyInfo(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(1320499277);
        // The modifier is compared only when the caller left slot 0 at 0; masking with 3 must give
        // 2, meaning unchanged with bit 0 of i clear.
        if ((((i & 6) == 0 ? i | (composer.changed(modifier2) ? 4 : 2) : i) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier noModifier = Modifier.Companion;
            Modifier padding = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F),
                    AppTheme.spacing(composer).padding.sectionPadding);
            ProcessorHub processorHub = RowColumnDefaults.INSTANCE;
            DimensionSet spacingValue = AppTheme.spacing(composer).padding;
            VerticalAlignment center = Alignment.BIAS_CENTER;
            // Items are spaced by the theme's item spacing through RowColumnDefaults.arrangementOf
            // and aligned horizontally with Alignment.WEIGHT_MIN.
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.measure(RowColumnDefaults.arrangementOf(spacingValue.itemSpacing, center), Alignment.WEIGHT_MIN, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeFactory.withCompositionModifier(composer, padding);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            WrappedComposables updateNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, updateNode);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ButtonComponent.showButtonText(ComposeUtils.getStringResource(R.string.using_spotify_title, composer), null, AppTheme.typography(composer).title, 0L, null, 0, false, null, 0, null, composer, 0,
                    0, 2042);
            ButtonComponent.showButtonSubtitle(UiHelpers.formatHtmlResource(R.string.using_spotify_subtitle, new Object[0], composer), null, AppTheme.typography(composer).body, AppTheme.colors(composer).text.secondary, null,
                    null, 0, false, null, 0, null, null, composer, 0, 0, 4082);
            // Each row is shifted left by the theme's horizontal inset over Modifier.Companion
            // rather than modifier2. Each row reads the display local again and copies it with the
            // same arguments.
            Modifier padding2 = app.core.ComposeBridge.offset(-AppTheme.spacing(composer).padding.horizontalInset, 0.0F, 2, noModifier);
            LocalKey displayKey = DisplayLocals.LOCAL_DISPLAY;
            ResizableLayoutRow.show(padding2, DisplayState2.copyWithDefaults((DisplayState2) composer.consume(displayKey), 1, null, 27), null, null, null, null, UsingSpotifySingletons.rowOneLeading, null, null, UsingSpotifySingletons.rowOneHeadline, null, null,
                    null, UsingSpotifySingletons.rowOneSupporting, composer, 12582976, 24582, 15228);
            ResizableLayoutRow.show(app.core.ComposeBridge.offset(-AppTheme.spacing(composer).padding.horizontalInset, 0.0F, 2, noModifier),
                    DisplayState2.copyWithDefaults((DisplayState2) composer.consume(displayKey), 1, null, 27), null, null, null, null, UsingSpotifySingletons.rowTwoLeading, null, null, UsingSpotifySingletons.rowTwoHeadline, null, null,
                    null, UsingSpotifySingletons.rowTwoSupporting, composer, 12582976, 24582, 15228);
            ResizableLayoutRow.show(app.core.ComposeBridge.offset(-AppTheme.spacing(composer).padding.horizontalInset, 0.0F, 2, noModifier),
                    DisplayState2.copyWithDefaults((DisplayState2) composer.consume(displayKey), 1, null, 27), null, null, null, null, UsingSpotifySingletons.rowThreeLeading, null, null, UsingSpotifySingletons.rowThreeHeadline, null, null,
                    null, UsingSpotifySingletons.rowThreeSupporting, composer, 12582976, 24582, 15228);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter receives the caller's modifier2 and the original i.
            scope.updateScope(new InfoSectionRestarter(modifier2, i, 0));
        }
    }

    /**
     * modifier2 is neither compared nor applied; only bit 0 of i can stop skipping. A composed
     * banner uses Modifier.Companion, which then goes to the restarter.
     */
    public static final void showEpisodeOffBanner(Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-1608062052);
        Modifier modifier;
        if (((i | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier = modifier2;
        } else {
            Modifier noModifier = Modifier.Companion;
            VerticalAlignment center = Alignment.BIAS_CENTER;
            ProcessorHub processorHub = RowColumnDefaults.INSTANCE;
            DimensionSet spacingValue = AppTheme.spacing(composer).padding;
            HorizontalAlignment start = Alignment.WEIGHT_MIN;
            // The row places the info icon and the title apart by the theme's icon gap, centred
            // vertically.
            RowMeasurePolicy rowMeasurePolicy = RowLayout.measure(RowColumnDefaults.horizontalArrangement(spacingValue.iconGap, start), center, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap density = composer.getCurrentCompositionLocalMap();
            Modifier materialized = NodeFactory.withCompositionModifier(composer, noModifier);
            ComposeUiNode.Companion.getClass();
            NodeConstructor constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(rowMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(density, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            WrappedComposables updateNode = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                ComposeBridge.applyKeyHash(hash, composer, hash, updateNode);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            InformationAltIcon informationAltIcon = InformationAltIcon.icon;
            NoContentDescription colorHolder = NoContentDescription.DEFAULT;
            // The icon takes the theme's small icon size and the secondary text colour for both
            // colour arguments.
            Modifier iconModifier = app.core.ComposeBridge.size(noModifier, AppTheme.spacing(composer).icon.small);
            TextColors textColors = AppTheme.colors(composer).text;
            TextColors textColors2 = AppTheme.colors(composer).text;
            int flags = InformationAltIcon.iconSize | 0x30030;
            SharedHelpers.drawIcon(informationAltIcon, colorHolder, iconModifier, textColors.secondary, textColors2.secondary, true, composer, flags, 0);
            ButtonComponent.showButtonText(ComposeUtils.getStringResource(R.string.comments_episode_off_banner_title, composer), null, AppTheme.typography(composer).label, AppTheme.colors(composer).text.primary, null, 0,
                    false, null, 0, null, composer, 0, 0, 2034);
            composer.endNode();
            modifier = noModifier;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter gets Modifier.Companion on the compose path or the caller's modifier
            // when skipped, plus the original i.
            scope.updateScope(new InfoSectionRestarter(modifier, i, 6));
        }
    }

    /**
     * Hands modifier2 and action2 to a memoized content lambda shown by ContentHost.showWrapped;
     * the modifier is passed into that lambda and not applied to any node here.
     */
    public static final void showCommentsSection(int i, Composer composer, Function0 action2, Modifier modifier2) {
        composer.startRestartGroup(-463021549);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 0x13 masked equal to 18 requires both arguments unchanged and bit 0 of i clear.
        if ((((i & 0x30) == 0 ? i2 | (composer.changed(action2) ? 32 : 16) : i2) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ContentHost.showWrapped(13, rememberMemoized(698427200, new ModifierContentLambda(modifier2, action2, 0), composer), composer, 54);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableWrapper(modifier2, action2, i, 0));
        }
    }

    /**
     * Shows the options icon button with its content description. Its click is a remembered lambda
     * over action2, rebuilt only when slot 0 reads exactly 4 (changed).
     */
    public static final void showOptionsButton(Function0 action2, Composer composer, int i) {
        composer.startRestartGroup(998252252);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composer.changed(action2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i2 & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String stringResource = ComposeUtils.getStringResource(R.string.content_description_options, composer);
            composer.startReplaceGroup(5004770);
            int changed = (i2 & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (changed != 0 || remembered == Composer.Companion.getEmpty()) {
                remembered = new ActionLambda3(17, action2);
                composer.updateRememberedValue(remembered);
            }
            IconButtons.actionButton(Strings2.rememberDialogState(composer, false, stringResource, (Function0) remembered), IconSet.OPTIONS, null, null, null, null, null, HeaderSingletons.optionsIcon, composer, 100663296, 252);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ShowOptionsUpdater(action2, i, 3));
        }
    }

    /**
     * Parses an ISO-8601 style duration: an optional sign, 'P', a day component and, after one
     * 'T', hour, minute and second components, returning the encoded value. Units must strictly
     * decrease, so "PT1M2H" and "PT1H1H" both throw, and only seconds may carry a fraction.
     * Example: "-P1DT2H" sums one day and two hours in nanoseconds, then negates the total.
     */
    public static final long parseIsoDuration(String str) {
        int length = str.length();
        if (length == 0) {
            throw new IllegalArgumentException("The string is empty");
        }
        int marker = DurationMath.INIT_MARKER;
        char charAt = str.charAt(0);
        int start;
        if (charAt != '+' && charAt != '-') {
            start = 0;
        } else {
            start = 1;
        }
        // negative repeats the sign check; a leading '+' leaves it false, and the sign is simply
        // stepped over.
        boolean negative = start > 0 && str.length() > 0 && CharOps.equalsChar(str.charAt(0), '-', false);
        // A lone "+" or "-" has nothing after the sign and is rejected here. A missing 'P' or a
        // bare "P" is rejected just below, without a message.
        if (length <= start) {
            throw new IllegalArgumentException("No components");
        }
        if (str.charAt(start) != 'P') {
            throw new IllegalArgumentException();
        }
        int index = start + 1;
        if (index == length) {
            throw new IllegalArgumentException();
        }
        DurationUnit durationUnit = null;
        boolean inTimePart = false;
        long result = 0L;
        while (index < length) {
            // 'T' may appear only once and must be followed by more text, so "PT" and "P1DTT" both
            // throw.
            if (str.charAt(index) == 'T') {
                if (inTimePart || ++index == length) {
                    throw new IllegalArgumentException();
                }
                inTimePart = true;
                continue;
            }
            int end;
            // The number is the run of digits, '+', '-' and '.' starting at index, and the
            // character right after it is taken as the unit; "PTS" has an empty run and throws.
            for (end = index; end < str.length(); end++) {
                char charAt2 = str.charAt(end);
                if (('0' > charAt2 || charAt2 >= ':') && !TextOps.containsChar("+-.", charAt2)) {
                    break;
                }
            }
            String substring = str.substring(index, end);
            if (substring.length() == 0) {
                throw new IllegalArgumentException();
            }
            int unitIndex = substring.length() + index;
            // A number running to the end of the string has no unit: "PT5" throws "Missing unit
            // for value 5".
            if (unitIndex < 0 || unitIndex >= str.length()) {
                throw new IllegalArgumentException("Missing unit for value ".concat(substring));
            }
            char unitChar = str.charAt(unitIndex);
            index = unitIndex + 1;
            DurationUnit unit;
            if (!inTimePart) {
                if (unitChar != 'D') {
                    throw new IllegalArgumentException("Invalid or unsupported duration ISO non-time unit: " + unitChar);
                }
                unit = DurationUnit.DAYS;
            } else if (unitChar != 'H') {
                if (unitChar != 'M') {
                    if (unitChar != 'S') {
                        throw new IllegalArgumentException("Invalid duration ISO time unit: " + unitChar);
                    }
                    unit = DurationUnit.SECONDS;
                } else {
                    unit = DurationUnit.MINUTES;
                }
            } else {
                unit = DurationUnit.HOURS;
            }
            // durationUnit holds the previous component's unit, so a unit equal to or larger than
            // it breaks the descending order.
            if (durationUnit != null && durationUnit.compareTo(unit) <= 0) {
                throw new IllegalArgumentException("Unexpected order of duration components");
            }
            // A '.' at index 0 of the number is not taken as a fraction. In that case, or for any
            // unit other than seconds, the '.' reaches parseLongSafely, and Long.parseLong throws
            // NumberFormatException, itself an IllegalArgumentException.
            int indexOf = TextOps.indexOf(substring, '.', 0, 6);
            if (unit == DurationUnit.SECONDS && indexOf > 0) {
                // The whole part is added to the running total first; the fraction keeps its
                // leading '.' and is parsed as a double.
                long wholePart = DurationMath.addExact(result, toDurationFromLong(parseLongSafely(substring.substring(0, indexOf)), unit));
                double parseDouble = Double.parseDouble(substring.substring(indexOf));
                TimeUnit nanoseconds = DurationUnit.NANOSECONDS.timeUnit;
                TimeUnit unitTime = unit.timeUnit;
                // For seconds, convert is 1,000,000,000 nanoseconds, so the fraction is scaled by
                // multiplication.
                long convert = nanoseconds.convert(1L, unitTime);
                double scaled;
                if (convert > 0L) {
                    scaled = convert * parseDouble;
                } else {
                    scaled = parseDouble / unitTime.convert(1L, nanoseconds);
                }
                if (Double.isNaN(scaled)) {
                    throw new IllegalArgumentException("Duration value cannot be NaN.");
                }
                // Example: "PT1.5S" gives a whole part of 1 second, encoded 2,000,000,000, and a
                // fraction of 500,000,000 ns after roundDoubleToLong, encoded 1,000,000,000. Their
                // sum, 3,000,000,000, is 1.5 s in nanoseconds shifted left.
                long rounded = roundDoubleToLong(scaled);
                long fraction;
                // A scaled fraction inside the nanosecond range is stored as raw nanoseconds; a
                // larger one is recomputed in milliseconds and flagged.
                if (-4611686018426999999L <= rounded && rounded < 4611686018427000000L) {
                    fraction = encodeRawValue(rounded);
                    durationUnit = unit;
                } else {
                    TimeUnit milliseconds = DurationUnit.MILLISECONDS.timeUnit;
                    durationUnit = unit;
                    long convert1 = milliseconds.convert(1L, unitTime);
                    fraction = toDurationFromMillis(roundDoubleToLong(convert1 > 0L ? parseDouble * convert1 : parseDouble / unitTime.convert(1L, milliseconds)));
                }
                result = DurationMath.addExact(wholePart, fraction);
            } else {
                durationUnit = unit;
                // Whole components convert at their own unit. parseLongSafely saturates over-long
                // digit strings, which toDurationFromLong then stores as clamped milliseconds.
                result = DurationMath.addExact(result, toDurationFromLong(parseLongSafely(substring), durationUnit));
            }
        }
        // The sign applies once, to the total after all components have been added.
        if (negative) {
            return DurationMath.negateExact(result);
        }
        return result;
    }

    /**
     * Adds solver constraints for the container's chains along one axis. i == 0 picks the
     * horizontal chains with anchor offset 0, otherwise the vertical chains with offset 2; offset
     * indexes a widget's begin anchor and offset + 1 its end anchor. Each chain is walked once to
     * cache its facts in ChainInfo, then its constraints are emitted if arrayList is null or
     * contains the chain's head.
     */
    public static void applyChainConstraints(LayoutContainer layoutContainer, SolverSystem solverSystem, ArrayList arrayList, int i) {
        int offset;
        int chainCount;
        ChainInfo[] chains;
        if (i == 0) {
            chainCount = layoutContainer.horizontalChainCount;
            chains = layoutContainer.horizontalChains;
            offset = 0;
        } else {
            chainCount = layoutContainer.verticalChainCount;
            chains = layoutContainer.verticalChains;
            offset = 2;
        }
        for (int chainIndex = 0; chainIndex < chainCount; chainIndex++) {
            ChainInfo chainInfo = chains[chainIndex];
            boolean visited = chainInfo.visited;
            WidgetNode first = chainInfo.head;
            SolverVariable lastTargetVar = null;
            // visited makes the walk run once per chain; later calls reuse the cached first and
            // last visible widgets, the flexible list and the weights.
            if (!visited) {
                // Walk the chain once to collect its visible and match-constraint widgets.
                int orientation = chainInfo.position;
                int anchorIndex = orientation * 2;
                WidgetNode widget = first;
                WidgetNode previous = widget;
                boolean done = false;
                while (!done) {
                    // passCount counts every widget walked, visibility 8 included, while
                    // flexibleCount counts only visible ones; the spread branches later compare
                    // the two.
                    chainInfo.passCount++;
                    // Chain links are cleared before they are rebuilt, so each walk sets them from
                    // scratch.
                    widget.nextInChain[orientation] = null;
                    widget.prevInChain[orientation] = null;
                    int visibility = widget.visibility;
                    Anchor[] anchors = widget.anchors;
                    // A widget with visibility 8 is left out of first and last visible, weights
                    // and the flexible list, but is still linked forward through nextInChain.
                    if (visibility != 8) {
                        widget.resetChainState(orientation);
                        anchors[anchorIndex].getMargin();
                        int endIndex = anchorIndex + 1;
                        anchors[endIndex].getMargin();
                        anchors[anchorIndex].getMargin();
                        anchors[endIndex].getMargin();
                        if (chainInfo.firstWidget == null) {
                            chainInfo.firstWidget = widget;
                        }
                        chainInfo.lastWidget = widget;
                        int behaviour = widget.behaviours[orientation];
                        // Behaviour 3 with match default 0, 2 or 3 counts as flexible, and only
                        // positive weights add to totalWeight. Defaults 0 and 3 also join the
                        // flexible list, setting hasLeft for a negative weight and hasRight
                        // otherwise.
                        if (behaviour == 3) {
                            int matchDefault = widget.matchDefaults[orientation];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chainInfo.flexibleCount++;
                                float weight = widget.weights[orientation];
                                if (weight > 0.0F) {
                                    chainInfo.totalWeight += weight;
                                }
                                if (widget.visibility != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0F) {
                                        chainInfo.hasLeft = true;
                                    } else {
                                        chainInfo.hasRight = true;
                                    }
                                    if (chainInfo.flexible == null) {
                                        chainInfo.flexible = new ArrayList<>();
                                    }
                                    chainInfo.flexible.add(widget);
                                }
                                if (chainInfo.firstFlexible == null) {
                                    chainInfo.firstFlexible = widget;
                                }
                                WidgetNode lastFlexible = chainInfo.lastFlexible;
                                if (lastFlexible != null) {
                                    // Flexible widgets are linked through prevInChain: the
                                    // previous flexible widget's entry points at this one.
                                    lastFlexible.prevInChain[orientation] = widget;
                                }
                                chainInfo.lastFlexible = widget;
                            }
                            if (orientation == 0) {
                                if (widget.minWidthConstraint == 0 && widget.maxWidthConstraint == 0) {
                                    int widthPercent = widget.widthPercent;
                                }
                            } else if (widget.minHeightConstraint == 0 && widget.maxHeightConstraint == 0) {
                                int heightPercent = widget.heightPercent;
                            }
                        }
                    }
                    // Links the previous widget forward to this one; the head, being its own
                    // predecessor, gets no link.
                    if (previous != widget) {
                        previous.nextInChain[orientation] = widget;
                    }
                    // The next widget is the owner of this widget's end-anchor target, accepted
                    // only when its begin anchor points back at this widget; a one-way link or
                    // none ends the chain.
                    Anchor target = anchors[anchorIndex + 1].target;
                    WidgetNode next;
                    if (target != null) {
                        next = target.owner;
                        Anchor back = next.anchors[anchorIndex].target;
                        if (back == null || back.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // At the end, widget stays on the last node, so resolved below is the chain's
                    // last widget, visible or not.
                    if (next == null) {
                        next = widget;
                        done = true;
                    }
                    previous = widget;
                    widget = next;
                }
                WidgetNode firstWidget = chainInfo.firstWidget;
                if (firstWidget != null) {
                    firstWidget.anchors[anchorIndex].getMargin();
                }
                WidgetNode lastWidget = chainInfo.lastWidget;
                if (lastWidget != null) {
                    anchorIndex++;
                    lastWidget.anchors[anchorIndex].getMargin();
                }
                chainInfo.resolved = widget;
                // The last widget stands in as head only for an orientation-0 chain marked
                // isCentered; otherwise the first widget is used. The head's alignment and bias
                // are read below.
                if (orientation == 0 && chainInfo.isCentered) {
                    chainInfo.effective = widget;
                } else {
                    chainInfo.effective = first;
                }
                // isRigid holds only when the flexible list saw both a negative weight and a
                // non-negative one.
                chainInfo.isRigid = chainInfo.hasRight && chainInfo.hasLeft;
            }
            chainInfo.visited = true;
            // A null filter processes every chain; otherwise only chains whose head is listed get
            // constraints.
            if (arrayList == null || arrayList.contains(first)) {
                WidgetNode last = chainInfo.resolved;
                WidgetNode firstVisible = chainInfo.firstWidget;
                WidgetNode lastVisible = chainInfo.lastWidget;
                WidgetNode head = chainInfo.effective;
                float totalWeight = chainInfo.totalWeight;
                // wrapContent holds when the container's behaviour on this axis is 2. Each widget
                // is then kept after the container's begin, and the container's end after the last
                // widget.
                boolean wrapContent = layoutContainer.behaviours[i] == 2;
                boolean isSpreadInside;
                boolean isSpread;
                WidgetNode widget;
                boolean done;
                boolean isPacked;
                if (i == 0) {
                    int style = head.horizontalAlignment;
                    // Alignment style 0 spreads the chain, 1 spreads it inside and 2 packs it.
                    isSpread = style == 0;
                    isSpreadInside = style == 1;
                    isPacked = style == 2;
                    done = false;
                    widget = first;
                } else {
                    int style = head.verticalAlignment;
                    isSpread = style == 0;
                    isSpreadInside = style == 1;
                    isPacked = style == 2;
                    widget = first;
                    done = false;
                }
                Anchor[] containerAnchors;
                while (true) {
                    containerAnchors = layoutContainer.anchors;
                    if (done) {
                        break;
                    }
                    Anchor begin = widget.anchors[offset];
                    // The begin equality's strength starts at 4, or 1 in a packed chain. Packed
                    // widgets other than the head and first visible get 8, match widgets in
                    // unpacked chains get 5, and the first visible widget of a packed chain marked
                    // terminal gets 5.
                    int strength = isPacked ? 1 : 4;
                    int margin = begin.getMargin();
                    int[] behaviours = widget.behaviours;
                    boolean isMatch = behaviours[i] == 3 && widget.matchDefaults[i] == 0;
                    Anchor beginTarget = begin.target;
                    if (beginTarget != null && widget != first) {
                        // For every widget but the head, the target's own margin is added, so the
                        // gap between neighbours is the sum of both facing margins: 8 and 4 give
                        // 12.
                        margin = beginTarget.getMargin() + margin;
                    }
                    if (isPacked && widget != first && widget != firstVisible) {
                        strength = 8;
                    }
                    Anchor target = begin.target;
                    if (target != null) {
                        if (widget == firstVisible) {
                            // Besides the equality, a greater-than keeps the begin anchor after
                            // its target, at strength 6 for the first visible widget and 8 for the
                            // others.
                            solverSystem.addGreaterThan(begin.solverVar, target.solverVar, margin, 6);
                        } else {
                            solverSystem.addGreaterThan(begin.solverVar, target.solverVar, margin, 8);
                        }
                        if (isMatch && !isPacked) {
                            strength = 5;
                        }
                        int finalStrength = widget == firstVisible && isPacked && widget.isTerminal[i] ? 5 : strength;
                        solverSystem.addEquality(begin.solverVar, begin.target.solverVar, margin, finalStrength);
                    }
                    Anchor[] anchors = widget.anchors;
                    if (wrapContent) {
                        if (widget.visibility != 8 && behaviours[i] == 3) {
                            solverSystem.addGreaterThan(anchors[offset + 1].solverVar, anchors[offset].solverVar, 0, 5);
                        }
                        solverSystem.addGreaterThan(anchors[offset].solverVar, containerAnchors[offset].solverVar, 0, 8);
                    }
                    Anchor endTarget = anchors[offset + 1].target;
                    WidgetNode next;
                    if (endTarget != null) {
                        next = endTarget.owner;
                        Anchor back = next.anchors[offset].target;
                        if (back == null || back.owner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                    } else {
                        done = true;
                    }
                }
                // Closes the chain at its end target. An unpacked chain whose last visible widget
                // has behaviour 3 with match default 0 and targets the container gets an equality
                // at 5, and a packed chain targeting the container gets one at 4. Every case then
                // keeps the last visible end before the target by its margin at strength 6.
                if (lastVisible != null) {
                    Anchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    if (lastAnchors[endIndex].target != null) {
                        Anchor end = lastVisible.anchors[endIndex];
                        Anchor endTarget;
                        if (lastVisible.behaviours[i] == 3 && lastVisible.matchDefaults[i] == 0 && !isPacked && (endTarget = end.target).owner == layoutContainer) {
                            solverSystem.addEquality(end.solverVar, endTarget.solverVar, -end.getMargin(), 5);
                        } else if (isPacked) {
                            Anchor packedTarget = end.target;
                            if (packedTarget.owner == layoutContainer) {
                                solverSystem.addEquality(end.solverVar, packedTarget.solverVar, -end.getMargin(), 4);
                            }
                        }
                        solverSystem.addLowerThan(end.solverVar, last.anchors[endIndex].target.solverVar, -end.getMargin(), 6);
                    }
                }
                if (wrapContent) {
                    int endIndex = offset + 1;
                    SolverVariable containerEnd = containerAnchors[endIndex].solverVar;
                    Anchor lastEnd = last.anchors[endIndex];
                    solverSystem.addGreaterThan(containerEnd, lastEnd.solverVar, lastEnd.getMargin(), 8);
                }
                // Weighted sizing applies only with two or more flexible widgets.
                ArrayList flexible = chainInfo.flexible;
                if (flexible != null) {
                    int size = flexible.size();
                    if (size > 1) {
                        // When every flexible weight is negative (hasLeft without hasRight), each
                        // counts as 1 and the total becomes the flexible count, so the widgets
                        // share the space equally.
                        if (chainInfo.hasLeft && !chainInfo.isRigid) {
                            totalWeight = chainInfo.flexibleCount;
                        }
                        WidgetNode lastWeighted = null;
                        float lastWeight = 0.0F;
                        for (int k = 0; k < size; k++) {
                            WidgetNode match = (WidgetNode) flexible.get(k);
                            float weight = match.weights[i];
                            Anchor[] matchAnchors = match.anchors;
                            // In a rigid chain a negative-weight widget is pinned to zero size at
                            // strength 4 and takes no part in the ratios.
                            if (weight < 0.0F) {
                                if (chainInfo.isRigid) {
                                    solverSystem.addEquality(matchAnchors[offset + 1].solverVar, matchAnchors[offset].solverVar, 0, 4);
                                    continue;
                                }
                                weight = 1.0F;
                            }
                            int sign = weight > 0.0F ? 1 : weight == 0.0F ? 0 : -1;
                            if (sign == 0) {
                                // A zero weight fixes the widget's size to zero at strength 8.
                                solverSystem.addEquality(matchAnchors[offset + 1].solverVar, matchAnchors[offset].solverVar, 0, 8);
                            } else {
                                if (lastWeighted != null) {
                                    Anchor[] prevAnchors = lastWeighted.anchors;
                                    SolverVariable prevBegin = prevAnchors[offset].solverVar;
                                    int endIndex = offset + 1;
                                    SolverVariable prevEnd = prevAnchors[endIndex].solverVar;
                                    SolverVariable matchBegin = matchAnchors[offset].solverVar;
                                    SolverVariable matchEnd = matchAnchors[endIndex].solverVar;
                                    SolverRow row = solverSystem.createRow();
                                    row.constant = 0.0F;
                                    // Each weighted widget is tied to the previous one by prevSize
                                    // = ratio × size, with ratio = lastWeight / weight. Weights 1
                                    // then 2 give ratio 0.5, so the second widget is twice the
                                    // first. Equal weights or a zero total make the two sizes
                                    // equal.
                                    if (totalWeight != 0.0F && lastWeight != weight) {
                                        if (lastWeight == 0.0F) {
                                            row.variables.putTerm(prevBegin, 1.0F);
                                            row.variables.putTerm(prevEnd, -1.0F);
                                        } else if (sign == 0) {
                                            row.variables.putTerm(matchBegin, 1.0F);
                                            row.variables.putTerm(matchEnd, -1.0F);
                                        } else {
                                            float ratio = lastWeight / totalWeight / (weight / totalWeight);
                                            row.variables.putTerm(prevBegin, 1.0F);
                                            row.variables.putTerm(prevEnd, -1.0F);
                                            row.variables.putTerm(matchEnd, ratio);
                                            row.variables.putTerm(matchBegin, -ratio);
                                        }
                                    } else {
                                        row.variables.putTerm(prevBegin, 1.0F);
                                        row.variables.putTerm(prevEnd, -1.0F);
                                        row.variables.putTerm(matchEnd, 1.0F);
                                        row.variables.putTerm(matchBegin, -1.0F);
                                    }
                                    solverSystem.addConstraint(row);
                                }
                                lastWeighted = match;
                                lastWeight = weight;
                            }
                        }
                    }
                }
                // A single visible widget or a packed chain is centred as one block between the
                // chain's outer targets. It uses the head's bias for this axis at strength 7, and
                // only when both targets exist.
                if (firstVisible != null && (firstVisible == lastVisible || isPacked)) {
                    Anchor begin = first.anchors[offset];
                    Anchor[] lastAnchors = last.anchors;
                    int endIndex = offset + 1;
                    Anchor end = lastAnchors[endIndex];
                    Anchor beginTarget = begin.target;
                    SolverVariable beginTargetVar;
                    if (beginTarget != null) {
                        beginTargetVar = beginTarget.solverVar;
                    } else {
                        beginTargetVar = null;
                    }
                    Anchor endTarget = end.target;
                    SolverVariable endTargetVar;
                    if (endTarget != null) {
                        endTargetVar = endTarget.solverVar;
                    } else {
                        endTargetVar = null;
                    }
                    Anchor firstBegin = firstVisible.anchors[offset];
                    if (lastVisible != null) {
                        end = lastVisible.anchors[endIndex];
                    }
                    if (beginTargetVar != null && endTargetVar != null) {
                        float bias = i == 0 ? head.horizontalBias : head.verticalBias;
                        int beginMargin = firstBegin.getMargin();
                        int endMargin = end.getMargin();
                        solverSystem.addCentering(firstBegin.solverVar, beginTargetVar, beginMargin, bias, endTargetVar, end.solverVar, endMargin, 7);
                    }
                } else if (isSpread && firstVisible != null) {
                    // allMatched means every widget walked was counted flexible, and the centring
                    // strength is then 8 instead of 5.
                    int matchCount = chainInfo.flexibleCount;
                    boolean allMatched = matchCount > 0 && chainInfo.passCount == matchCount;
                    WidgetNode current = firstVisible;
                    WidgetNode previousVisible = current;
                    WidgetNode next;
                    for (; current != null; current = next) {
                        // Steps past widgets with visibility 8 to the next visible one.
                        for (next = current.nextInChain[i]; next != null && next.visibility == 8; next = next.nextInChain[i]) {}
                        if (next != null || current == lastVisible) {
                            Anchor[] currentAnchors = current.anchors;
                            Anchor begin = currentAnchors[offset];
                            SolverVariable beginVar = begin.solverVar;
                            Anchor beginTarget = begin.target;
                            SolverVariable beginTargetVar;
                            if (beginTarget != null) {
                                beginTargetVar = beginTarget.solverVar;
                            } else {
                                beginTargetVar = null;
                            }
                            // Each visible widget is centred at bias 0.5. It sits between the
                            // previous visible widget's end, or for the first one the chain's
                            // begin target, and the next visible widget's begin, or for the last
                            // one the chain's end target.
                            if (previousVisible != current) {
                                beginTargetVar = previousVisible.anchors[offset + 1].solverVar;
                            } else if (current == firstVisible) {
                                Anchor chainStart = first.anchors[offset].target;
                                if (chainStart != null) {
                                    beginTargetVar = chainStart.solverVar;
                                } else {
                                    beginTargetVar = null;
                                }
                            }
                            int beginMargin = begin.getMargin();
                            int endIndex = offset + 1;
                            int endMargin = currentAnchors[endIndex].getMargin();
                            Anchor nextAnchor;
                            SolverVariable nextVar;
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                nextVar = nextAnchor.solverVar;
                            } else {
                                nextAnchor = last.anchors[endIndex].target;
                                if (nextAnchor != null) {
                                    nextVar = nextAnchor.solverVar;
                                } else {
                                    nextVar = null;
                                }
                            }
                            SolverVariable endVar = currentAnchors[endIndex].solverVar;
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.getMargin();
                            }
                            // The begin margin adds the previous visible widget's end margin to
                            // this widget's own. The first and last visible widgets use only their
                            // outer margin instead.
                            int totalBeginMargin = previousVisible.anchors[endIndex].getMargin() + beginMargin;
                            if (beginVar != null && beginTargetVar != null && nextVar != null && endVar != null) {
                                if (current == firstVisible) {
                                    totalBeginMargin = firstVisible.anchors[offset].getMargin();
                                }
                                if (current == lastVisible) {
                                    endMargin = lastVisible.anchors[endIndex].getMargin();
                                }
                                solverSystem.addCentering(beginVar, beginTargetVar, totalBeginMargin, 0.5F, nextVar, endVar, endMargin, allMatched ? 8 : 5);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                } else if (isSpreadInside && firstVisible != null) {
                    int matchCount = chainInfo.flexibleCount;
                    boolean allMatched = matchCount > 0 && chainInfo.passCount == matchCount;
                    WidgetNode current = firstVisible;
                    WidgetNode previousVisible = current;
                    WidgetNode next;
                    for (; current != null; current = next) {
                        for (next = current.nextInChain[i]; next != null && next.visibility == 8; next = next.nextInChain[i]) {}
                        // Spread-inside centres only the interior visible widgets; the first and
                        // last are pinned to the chain ends after the loop.
                        if (current != firstVisible && current != lastVisible && next != null) {
                            // When the next visible widget is the last one, spacing is measured
                            // against the last visible widget's begin anchor and this widget's own
                            // end, and the loop stops after this widget.
                            if (next == lastVisible) {
                                next = null;
                            }
                            Anchor[] currentAnchors = current.anchors;
                            Anchor begin = currentAnchors[offset];
                            SolverVariable beginVar = begin.solverVar;
                            Anchor[] previousAnchors = previousVisible.anchors;
                            int endIndex = offset + 1;
                            SolverVariable previousEnd = previousAnchors[endIndex].solverVar;
                            int beginMargin = begin.getMargin();
                            int endMargin = currentAnchors[endIndex].getMargin();
                            Anchor nextAnchor;
                            SolverVariable nextVar;
                            SolverVariable endVar;
                            if (next != null) {
                                nextAnchor = next.anchors[offset];
                                nextVar = nextAnchor.solverVar;
                                Anchor nextTarget = nextAnchor.target;
                                endVar = nextTarget != null ? nextTarget.solverVar : null;
                            } else {
                                nextAnchor = lastVisible.anchors[offset];
                                nextVar = nextAnchor != null ? nextAnchor.solverVar : null;
                                endVar = currentAnchors[endIndex].solverVar;
                            }
                            if (nextAnchor != null) {
                                endMargin += nextAnchor.getMargin();
                            }
                            int totalBeginMargin = previousVisible.anchors[endIndex].getMargin() + beginMargin;
                            int strength = allMatched ? 8 : 4;
                            if (beginVar != null && previousEnd != null && nextVar != null && endVar != null) {
                                solverSystem.addCentering(beginVar, previousEnd, totalBeginMargin, 0.5F, nextVar, endVar, endMargin, strength);
                            }
                        }
                        if (current.visibility != 8) {
                            previousVisible = current;
                        }
                    }
                    Anchor begin = firstVisible.anchors[offset];
                    Anchor chainStart = first.anchors[offset].target;
                    Anchor[] lastVisibleAnchors = lastVisible.anchors;
                    int endIndex = offset + 1;
                    Anchor end = lastVisibleAnchors[endIndex];
                    Anchor chainEnd = last.anchors[endIndex].target;
                    // With several visible widgets both ends are pinned at strength 5. A single
                    // visible widget is instead centred at 0.5 when both chain targets exist.
                    if (chainStart != null) {
                        if (firstVisible != lastVisible) {
                            solverSystem.addEquality(begin.solverVar, chainStart.solverVar, begin.getMargin(), 5);
                        } else if (chainEnd != null) {
                            solverSystem.addCentering(begin.solverVar, chainStart.solverVar, begin.getMargin(), 0.5F, end.solverVar, chainEnd.solverVar, end.getMargin(), 5);
                        }
                    }
                    if (chainEnd != null && firstVisible != lastVisible) {
                        solverSystem.addEquality(end.solverVar, chainEnd.solverVar, -end.getMargin(), 5);
                    }
                }
                // For spread styles with more than one visible widget, the span from the first
                // visible begin to the last visible end is also centred at 0.5, strength 5,
                // between the chain's outer targets. When the last widget is not the last visible
                // one, the last widget's end target is used.
                if ((isSpread || isSpreadInside) && firstVisible != null && firstVisible != lastVisible) {
                    Anchor[] firstAnchors = firstVisible.anchors;
                    Anchor begin = firstAnchors[offset];
                    if (lastVisible == null) {
                        lastVisible = firstVisible;
                    }
                    int endIndex = offset + 1;
                    Anchor[] lastAnchors = lastVisible.anchors;
                    Anchor end = lastAnchors[endIndex];
                    Anchor beginTarget = begin.target;
                    SolverVariable beginTargetVar;
                    if (beginTarget != null) {
                        beginTargetVar = beginTarget.solverVar;
                    } else {
                        beginTargetVar = null;
                    }
                    Anchor endTarget = end.target;
                    SolverVariable endTargetVar;
                    if (endTarget != null) {
                        endTargetVar = endTarget.solverVar;
                    } else {
                        endTargetVar = null;
                    }
                    if (last != lastVisible) {
                        Anchor lastEndTarget = last.anchors[endIndex].target;
                        if (lastEndTarget != null) {
                            lastTargetVar = lastEndTarget.solverVar;
                        }
                        endTargetVar = lastTargetVar;
                    }
                    if (firstVisible == lastVisible) {
                        end = firstAnchors[endIndex];
                    }
                    if (beginTargetVar != null && endTargetVar != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastAnchors[endIndex].getMargin();
                        solverSystem.addCentering(begin.solverVar, beginTargetVar, beginMargin, 0.5F, endTargetVar, end.solverVar, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Checks whether the bytes at the current position form a frame header matching frameSpec,
     * reading fields as it goes and storing a derived value in subscriptionList.lastId. It returns
     * false at the first mismatch. The read position is not restored on any path, and lastId is
     * written before the later checks, so a false result can still change it.
     */
    public static boolean matchesFrameHeader(ParsableByteArray parsableByteArray, FrameSpec frameSpec, int i, LastIdCursorMapper subscriptionList) {
        long j;
        int i2 = parsableByteArray.position;
        long readLongValue = parsableByteArray.readLongValue();
        // Everything above bit 16 of the value read must equal i exactly, so bit 16, used as z
        // below, always equals the low bit of i, and a negative i never matches because the
        // unsigned shift is never negative.
        if ((readLongValue >>> 16) != ((long) i)) {
            return false;
        }
        int i3 = 0;
        boolean z = (1 & (readLongValue >>> 16)) == 1;
        // The low 16 bits split into fields: bits 12 to 15 go to frameSizeForIndex, bits 8 to 11
        // are checked against pictureType or timestamp, bits 4 to 7 against layerIndex and bits 1
        // to 3 against mode; bit 0 must be clear.
        int i4 = (int) ((readLongValue >> 12) & 15);
        int i5 = (int) ((readLongValue >> 8) & 15);
        int i6 = (int) ((readLongValue >> 4) & 15);
        int i7 = (int) ((readLongValue >> 1) & 7);
        boolean z2 = (readLongValue & 1) == 1;
        // An i6 up to 7 must equal layerIndex − 1; 8 to 10 pass only when layerIndex is 2;
        // anything above 10 fails. With layerIndex 2, i6 may be 1, 8, 9 or 10.
        if (!(i6 <= 7 ? i6 == frameSpec.layerIndex - 1 : !(i6 > 10 || frameSpec.layerIndex != 2))) {
            return false;
        }
        // An i7 of 0 matches any mode; otherwise it must equal frameSpec.mode.
        if (!(i7 == 0 || i7 == frameSpec.mode)) {
            return false;
        }
        if (z2) {
            return false;
        }
        try {
            j = parsableByteArray.readLong();
        } catch (NumberFormatException unused) {
            return false;
        }
        // With z set the value read is stored as it is; otherwise it is multiplied by
        // frameSpec.multiplier, so 3 with a multiplier of 10 stores 30.
        subscriptionList.lastId = z ? j : frameSpec.multiplier * j;
        int frameSizeForIndex = frameSizeForIndex(i4, parsableByteArray);
        if (frameSizeForIndex == -1 || frameSizeForIndex > frameSpec.multiplier) {
            return false;
        }
        // An i5 of 0 needs no check, and 1 to 11 must equal pictureType. 12 reads a byte and
        // compares it times 1000 with timestamp; 13 and 14 read an unsigned short, multiplied by
        // 10 for 14; anything above 14 fails. An i5 of 14 reading 4410 compares 44100.
        if (i5 != 0) {
            if (i5 <= 11) {
                if (i5 != frameSpec.pictureType) {
                    return false;
                }
            } else {
                int i8 = frameSpec.timestamp;
                if (i5 == 12) {
                    if (parsableByteArray.readUnsignedByte() * 1000 != i8) {
                        return false;
                    }
                } else if (i5 > 14) {
                    return false;
                } else {
                    int readUnsignedShort = parsableByteArray.readUnsignedShort();
                    if (i5 == 14) {
                        readUnsignedShort *= 10;
                    }
                    if (readUnsignedShort != i8) {
                        return false;
                    }
                }
            }
        }
        int readUnsignedByte = parsableByteArray.readUnsignedByte();
        int i9 = parsableByteArray.position;
        byte[] bArr = parsableByteArray.data;
        // The checksum covers every byte from the starting position up to, but not including, the
        // trailing byte just read: starting at 100 and ending at 106, bytes 100 to 104 are folded
        // through crcTable and compared with byte 105.
        int i10 = i9 - 1;
        String str = BitmapDecoder.header;
        // Checksum over the header bytes, compared with the trailing byte.
        while (i2 < i10) {
            i3 = BitmapDecoder.crcTable[i3 ^ (bArr[i2] & 255)];
            i2++;
        }
        if (readUnsignedByte == i3) {
            return true;
        }
        return false;
    }

    /**
     * Class.forName(String) also initializes the class, so its static initializers run whenever
     * the result is true. Only ClassNotFoundException is caught, reported through
     * BaseDrawer.reportMissing and turned into false; linkage and initializer errors propagate.
     */
    public static final boolean isClassAvailable(String str) {
        try {
            Class.forName(str);
            return true;
        } catch (ClassNotFoundException unused) {
            BaseDrawer.reportMissing();
            return false;
        }
    }

    /**
     * Keeps one ComposableLambdaImpl per call site: it is created tracked on the first pass and
     * stored, then updated in place with the new source on later passes. Callers see a lambda
     * whose identity stays stable while its body follows the latest source. The group key is the
     * lambda's own key rotated left by one bit.
     */
    public static final ComposableLambda rememberStickyState(Composer composer, ComposableLambda2Source composableLambda2Source) {
        composer.startMovableGroup(Integer.rotateLeft(-1488813576, 1), lambdaKey);
        Object remembered = composer.rememberedValue();
        ComposableLambda composableLambda2;
        if (remembered == Composer.Companion.getEmpty()) {
            composableLambda2 = new ComposableLambdaImpl(-1488813576, true, composableLambda2Source);
            composer.updateRememberedValue(composableLambda2);
        } else {
            composableLambda2 = (ComposableLambda) remembered;
            // update swaps in the new source without recreating the instance, so anything holding
            // the earlier reference keeps the same object.
            composableLambda2.update(composableLambda2Source);
        }
        composer.endReplaceGroup();
        return composableLambda2;
    }

    /**
     * Sets the low bit to mark a millisecond value, so 5 ms becomes 11. The shown callers clamp j
     * to ±(2^62 − 1) first, so the shift cannot overflow.
     */
    public static final long encodeFlaggedValue(long j) {
        int i = DurationMath.INIT_MARKER;
        int i2 = TimeScaleInit.SCALE;
        return (j << 1) + ((long) 1);
    }

    /**
     * Milliseconds from -4611686018426 up to 4611686018426 still fit the nanosecond range once
     * multiplied by 1,000,000 and are stored as raw nanoseconds: 2000 ms becomes 2,000,000,000 ns,
     * encoded as 4,000,000,000. Anything beyond is clamped and kept in milliseconds with the flag
     * bit.
     */
    public static final long toDurationFromMillis(long j) {
        if (-4611686018426L <= j && j < 4611686018427L) {
            return encodeRawValue(j * 1000000);
        }
        return encodeFlaggedValue(UiHelpers5.coerceInLong(j, -4611686018427387903L, 4611686018427387903L));
    }
}
