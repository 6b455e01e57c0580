/*
 * Groups static helpers for the poll screens: an await bridge from a future to a suspended caller,
 * packed text-unit longs and their checks, converter lookup by class name, TLS handshake capture,
 * intrinsic-size measuring, and a set of Compose UI functions with their dialogs. Every composable
 * here follows one cycle: it opens a restart group, builds a bitmask of which arguments changed,
 * skips the body when nothing changed, and registers a lambda that replays the call with the same
 * arguments. The dialog paths chain: ActionDialog feeds AlertDialogContent, SendCodeErrorDialog
 * and VerifyCodeErrorDialog feed ErrorDialog, and all of them end in
 * AppHelpers3Rest.AlertDialogContent. EventSummary draws DeletePollButton, and packFloat is the
 * shared encoder behind getEmType, toSpUnit and intToSpUnit. Subclasses must supply applyTo and
 * mergeWith.
 */
package app.core;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.View;
import android.view.Window;
import fm.anchor.android.R;
import java.io.IOException;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutionException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import kotlin.KotlinNullPointerException;
import kotlin.NoWhenBranchMatchedException;

/**
 * PollUiUtils' members that need classes no compiled file holds, moved out of PollUiUtils verbatim so that the rest of it
 * compiles; each member goes back to PollUiUtils when what it names is in.
 */
public abstract class PollUiUtilsRest extends PollUiUtils {
    /**
     * Returns the result of the given future, suspending the caller until the future is done.
     *
     * @param future the future to await
     * @return the result of the future, or the suspension marker while it is still pending
     */
    public static final Object awaitListenableFuture(
            final ExecutorFuture future,
            final CoroutineContinuation await) {
        // The outer try catches every Throwable, including the cause rethrown from the inner
        // catch, and hands it to sneakyThrow, so checked exceptions escape without being declared.
        try {
            try {
                // lets the ExecutionException handler compile when no callee declares it
                if (false) {
                    throw (ExecutionException) null;
                }
                // Fast path: an already finished future is read at once through
                // FutureResults.getResult, and no continuation or listener is created.
                if (future.isDone()) {
                    return FutureResults.getResult(future);
                }
            } catch (final ExecutionException e) {
                // An ExecutionException is unwrapped so the caller sees the future's own failure
                // rather than the wrapper; for example, a future failed with an IOException
                // surfaces as that IOException.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                // With no cause to unwrap, a KotlinNullPointerException is thrown instead, after
                // Objects2.sanitizeStackTrace has processed its stack trace against the Objects2
                // class name.
                final KotlinNullPointerException nullCause = new KotlinNullPointerException();
                Objects2.sanitizeStackTrace(nullCause, Objects2.class.getName());
                throw nullCause;
            }
            // Slow path: the await continuation is passed through OptionsSheet.intercept and
            // wrapped in a CancellableResult, which becomes the handle the listener and the
            // cancellation hook share.
            final CancellableResult awaitedResponse = new CancellableResult(1,
                    OptionsSheet.intercept(await));
            // The listener receives both the future and awaitedResponse, and it runs through
            // DirectExecutor.INSTANCE. It is registered only after the isDone check has failed.
            future.addListener(new ListenerRunnable(future, awaitedResponse, 1), DirectExecutor.INSTANCE);
            // The cancellation hook is built around the future itself, so cancelling
            // awaitedResponse has a path back to the pending future.
            awaitedResponse.invokeOnCancellation(new EventHandler3(15, future));
            return awaitedResponse.getResult();
        } catch (final Throwable undeclared) {
            // sneakyThrow is called inside a throw statement, which ends the branch for flow
            // analysis whatever the helper returns.
            throw sneakyThrow(undeclared);
        }
    }
    /**
     * The unit tag sits in bits 32 to 39 (mask 0xff00000000), and a zero tag means unspecified.
     * For example, packFloat(1f, 1L << 32) gives 0x13F800000, whose masked tag 0x100000000 is
     * nonzero, so the check passes; a value holding only float bits fails.
     */
    public static final void requireSpecifiedType(final long type) {
        TextUnitType[] units = TextUnitConstants.units;
        if ((type & 0xff00000000L) == 0L) {
            Preconditions2.fail("Cannot perform operation for Unspecified type.");
        }
    }
    public static final void requireSameSpecifiedType(final long type0, final long type1) {
        TextUnitType[] units = TextUnitConstants.units;
        // Both values are checked for a zero tag before their units are compared, so an
        // unspecified operand reports the unspecified message rather than a unit mismatch.
        if ((type0 & 0xff00000000L) == 0L || (0xff00000000L & type1) == 0L) {
            Preconditions2.fail("Cannot perform operation for Unspecified type.");
        }
        // The units are read with unitOf on each packed long and compared with
        // TextUnitType.areEqual; the failure message names both units through unitName.
        if (!TextUnitType.areEqual(TextUnitConstants.unitOf(type0), TextUnitConstants.unitOf(type1))) {
            Preconditions2.fail("Cannot perform operation for " + TextUnitType.unitName(TextUnitConstants.unitOf(type0))
                    + " and " + TextUnitType.unitName(TextUnitConstants.unitOf(type1)));
        }
    }
    public static final TypeConverter lookupTypeConverter(
            final Converter2 converter2,
            final PlatformClass type,
            final ConverterContext converters) {
        // Dots in the relative name become '$' to form a nested-class name. With package "a.b" and
        // relative name "Outer.Inner", the key is "Outer$Inner" and the lookup name is
        // "a.b.Outer$Inner".
        final String classLookupKey = type.relativeName.path.text.replace('.', '$');
        final MutableClassMapping packageName = type.packageName;
        // For a root package there is no prefix, so the bare key is used. Otherwise the package's
        // string form is joined to the key with a dot.
        final String qualifyClassName = packageName.path.isRoot() ?
                classLookupKey : packageName + "." + classLookupKey;
        final SessionProvider converter = converter2.findConverter(qualifyClassName);
        // A converter that is not found gives null rather than an exception, so callers must
        // handle a null result.
        return converter != null ? (TypeConverter) converter.value : null;
    }
    /**
     * Checks run in a fixed order: cipher suite null, then null cipher, then protocol null, then
     * "NONE". Only then are the certificates read, so a rejected session never reaches the
     * certificate calls.
     */
    public static TlsHandshake handshakeFromSession(final SSLSession session) throws IOException {
        final List emptyList = ListDefaults.EMPTY;
        List peerCertificates;
        List localCertificates;
        final String cipherSuiteString = session.getCipherSuite();
        // nullCipher starts true and is cleared only when the suite matches neither null-cipher
        // name. Any other string, for example "TLS_AES_128_GCM_SHA256", passes on to forJavaName.
        boolean nullCipher = true;
        if (cipherSuiteString == null) {
            // A missing suite is treated as a broken session state (IllegalStateException),
            // whereas a null-cipher suite below is reported as an I/O failure of the connection.
            throw new IllegalStateException("cipherSuite == null");
        }
        if (!cipherSuiteString.equals("TLS_NULL_WITH_NULL_NULL")) {
            if (!cipherSuiteString.equals("SSL_NULL_WITH_NULL_NULL")) {
                nullCipher = false;
            }
        }
        if (nullCipher) {
            throw new IOException("cipherSuite == ".concat(cipherSuiteString));
        }
        // The suite is parsed only after both null-cipher names have been rejected, so forJavaName
        // never sees them.
        final TlsCipherSuite cipherSuite = TlsCipherSuite.Companion.forJavaName(cipherSuiteString);
        final String tlsVersionString = session.getProtocol();
        if (tlsVersionString == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        // "NONE" is compared before parsing, so EffectUtils.parseTlsVersion never receives it.
        if ("NONE".equals(tlsVersionString)) {
            throw new IOException("tlsVersion == NONE");
        }
        final TlsProtocolVersion tlsVersion = EffectUtils.parseTlsVersion(tlsVersionString);
        try {
            // The peer array is copied with Arrays.copyOf before being wrapped, so the list does
            // not share the array the session returned. A null array gives the shared empty list.
            final Certificate[] peerCertificatesCopy = session.getPeerCertificates();
            peerCertificates = peerCertificatesCopy != null ?
                    TaskHelper.immutableList(
                            Arrays.copyOf(peerCertificatesCopy, peerCertificatesCopy.length)) :
                    emptyList;
        } catch (final SSLPeerUnverifiedException e) {
            // A peer that was never verified is not an error here: the handshake is still built,
            // with no peer certificates.
            peerCertificates = emptyList;
        }
        {
            // Local certificates get the same copy-or-empty treatment. No
            // SSLPeerUnverifiedException handler is needed, because getLocalCertificates does not
            // declare that exception.
            final Certificate[] localCertificatesCopy = session.getLocalCertificates();
            localCertificates = localCertificatesCopy !=
                    null ? TaskHelper.immutableList(
                    Arrays.copyOf(localCertificatesCopy, localCertificatesCopy.length)) :
                    emptyList;
        }
        // The peer list is passed inside a ListProvider with argument 1, while the local list is
        // passed directly.
        return new TlsHandshake(tlsVersion, cipherSuite, localCertificates,
                new ListProvider(peerCertificates, 1)
        );
    }
    public static final Object getCompositionValue(
            final SemanticsPropertyReceiver lookup,
            final CompositionKey key) {
        // Looks the key up in the receiver's values map; an absent key gives null.
        final Object model = lookup.values.get(key);
        return model == null ? null : model;
    }
    public static final long packFloat(final float value, final long type) {
        // Operator precedence makes this type | (bits & 0xffffffffL). The mask stops a negative
        // float's sign-extended bits from overwriting the tag: -1f has raw bits 0xBF800000, and
        // without the mask the int would widen to 0xFFFFFFFFBF800000.
        final long result = type | Float.floatToRawIntBits(value) & 0xffffffffL;
        TextUnitType[] units = TextUnitConstants.units;
        return result;
    }
    public static final Object subcompose(
            final Subcomposer sub,
            final String slotId,
            final SlotIdProvider slotProvider,
            final ValueDeserializer deserializer) {
        // The measurer is built from the subcomposer, the slot provider, the slot id and the
        // deserializer's descriptor, then decodes with that same deserializer. The decoded value
        // is returned unchanged.
        return new SubcomposeMeasurer(sub, slotProvider,
                slotId, deserializer.getDescriptor()).decodeFrom(deserializer);
    }
    public static int minIntrinsicWidth(
            final LayoutMeasurePolicy measurePolicy,
            final DensityScope scope,
            final List list,
            final int availableHeight) {
        // The list is pre-sized to the input count, and each measurable is wrapped in a
        // RangeMapper. An empty input still measures, with an empty list.
        final ArrayList mapped = new ArrayList<>(list.size());
        int index = 0;
        final int size = ((Collection) list).size();
        while (index < size) {
            final MeasurableItem current = (MeasurableItem) list.get(index);
            // The two int flags pick the query. Across the four intrinsic helpers the first is 2
            // for width and 1 for height, and the second is 2 for min and 1 for max; this helper
            // uses 2, 2.
            mapped.add(new RangeMapper(current, 2, 2, 0));
            ++index;
        }
        // The min helpers pass the available size as the first packConstraints argument with 13,
        // and the max helpers pass it as the second with 7. Each helper then measures once and
        // reads one dimension of the result.
        final long constraints = ColorFactory.packConstraints(
                availableHeight, 0, 13);
        return measurePolicy.measure(new LayoutInput(scope, scope.getLayoutDirection()),
                mapped, constraints).getWidth();
    }
    public static int maxIntrinsicWidth(
            final LayoutMeasurePolicy measurePolicy,
            final DensityScope scope,
            final List list,
            final int availableHeight) {
        final ArrayList mapped = new ArrayList<>(list.size());
        int index = 0;
        final int size = ((Collection) list).size();
        while (index < size) {
            final MeasurableItem current = (MeasurableItem) list.get(index);
            // Width query, max variant (2, 1). Here the packed constraints put availableHeight
            // second, and the measured height is returned.
            mapped.add(new RangeMapper(current, 2, 1, 0));
            ++index;
        }
        final long constraints = ColorFactory.packConstraints(
                0, availableHeight, 7);
        return measurePolicy.measure(new LayoutInput(scope, scope.getLayoutDirection()), mapped,
                constraints).getHeight();
    }
    public static int minIntrinsicHeight(
            final LayoutMeasurePolicy measurePolicy,
            final DensityScope scope,
            final List list,
            final int availableWidth) {
        final ArrayList mapped = new ArrayList<>(list.size());
        int index = 0;
        final int size = ((Collection) list).size();
        while (index < size) {
            final MeasurableItem current = (MeasurableItem) list.get(index);
            // Height query, min variant (1, 2), with availableWidth in the first constraint
            // position.
            mapped.add(new RangeMapper(current, 1, 2, 0));
            ++index;
        }
        final long constraints = ColorFactory.packConstraints(
                availableWidth, 0, 13);
        return measurePolicy.measure(new LayoutInput(scope, scope.getLayoutDirection()), mapped,
                constraints).getWidth();
    }
    public static int maxIntrinsicHeight(
            final LayoutMeasurePolicy measurePolicy,
            final DensityScope scope,
            final List list,
            final int availableWidth) {
        final ArrayList mapped = new ArrayList<>(list.size());
        int index = 0;
        final int size = ((Collection) list).size();
        while (index < size) {
            final MeasurableItem current = (MeasurableItem) list.get(index);
            // Height query, max variant (1, 1), with availableWidth in the second constraint
            // position.
            mapped.add(new RangeMapper(current, 1, 1, 0));
            ++index;
        }
        final long constraints = ColorFactory.packConstraints(
                0, availableWidth, 7);
        return measurePolicy.measure(new LayoutInput(scope, scope.getLayoutDirection()), mapped,
                constraints).getHeight();
    }
    public static final void AlertDialogContent(
            final String title,
            final String message,
            final String positiveButtonLabel,
            final DialogState positiveButtonState,
            final String neutralButtonLabel,
            final Function0 onDismissRequest,
            final Composer composer,
            final int n,
            final int n2) {
        // Each parameter owns a three-bit slot in n at shift 1 + 3i: 2 in the slot means unchanged
        // and 4 means changed. When the caller already filled a slot (n & 6 nonzero for title),
        // the composer is not asked again.
        composer.startRestartGroup(-388401711);
        int defaultsChanged;
        if ((n & 6) == 0) {
            defaultsChanged = (composer.changed(title) ? 4 : 2) | n;
        } else {
            defaultsChanged = n;
        }
        if ((n & 0x30) == 0) {
            defaultsChanged |= composer.changed(message) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            defaultsChanged |= composer.changed(positiveButtonLabel) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            defaultsChanged |= composer.changedInstance(positiveButtonState) ? 2048 : 1024;
        }
        // Bit 0x10 of n2 marks neutralButtonLabel as defaulted. Its slot is then forced to 0x6000,
        // so it never blocks skipping, and the body replaces the label with null.
        final int neutralDefault = n2 & 0x10;
        String neutralLabel;
        if (neutralDefault != 0) {
            defaultsChanged |= 0x6000;
            neutralLabel = neutralButtonLabel;
        } else if ((n & 0x6000) == 0) {
            neutralLabel = neutralButtonLabel;
            defaultsChanged |= composer.changed(neutralButtonLabel) ? 16384 : 8192;
        } else {
            neutralLabel = neutralButtonLabel;
        }
        if ((0x30000 & n) == 0) {
            defaultsChanged |= composer.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        // Skipping needs bit 0 clear and the "unchanged" bit set in all six slots: 2 + 16 + 128 +
        // 1024 + 8192 + 65536 = 74898 under mask 0x12493. One changed argument, for example a
        // message slot of 32, breaks the equality.
        if ((0x12493 & defaultsChanged) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (neutralDefault != 0) {
                neutralLabel = null;
            }
            // The positive button is built by ComposeHelpers.buttonThenStartGroup from the label
            // and the caller's state, with group key 408123034.
            final DialogButton positiveButton = ComposeHelpers.buttonThenStartGroup(positiveButtonLabel, positiveButtonState, composer, 408123034);
            final DialogButton neutralButton;
            if (neutralLabel == null) {
                neutralButton = null;
            } else {
                composer.startReplaceGroup(5004770);
                // The remembered dismiss adapter is rebuilt only when onDismissRequest's slot
                // (0x70000) reads 131072, which means changed, or when nothing has been remembered
                // yet.
                final boolean invalid = (0x70000 & defaultsChanged) == 131072;
                Object nextValue = composer.rememberedValue();
                if (invalid || nextValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    nextValue = new CallbackAdapter3(12, onDismissRequest);
                    composer.updateRememberedValue(nextValue);
                }
                // The neutral button gets its own dialog state, whose callback is the
                // CallbackAdapter3 wrapping onDismissRequest, so pressing it runs the dismiss
                // path.
                final DialogState neutralButtonState =
                        BitUtils.rememberDialogState(composer, false, neutralLabel, (Function0) nextValue);
                neutralButton = new DialogButton(neutralLabel, neutralButtonState);
            }
            composer.endReplaceGroup();
            // Slots are moved to the callee's parameter positions. message's slot 0x70 shifted
            // left 15 lands at 0x380000, onDismissRequest's slot 0x70000 shifted right 9 lands at
            // 0x380, title's bits 0xe stay in place, and constant bits 0x40 and 0x1000000 are
            // added.
            AppHelpers3Rest.AlertDialogContent(title, positiveButton, onDismissRequest, null, null, false, message, neutralButton, null, composer,
                    defaultsChanged << 15 & 0x380000 | (defaultsChanged & 0xe | 0x40 | defaultsChanged >> 9 & 0x380) | 0x1000000,
                    312);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The replay passes the original n and n2, so a defaulted neutral label is again
            // turned into null on the next run.
            endRestartGroup.updateScope(new AlertDialogUpdate(title, message, positiveButtonLabel, positiveButtonState, neutralLabel, onDismissRequest, n, n2, 9));
        }
    }
    public static final void AnimatedSlideContent(
            final EventCallback scheduleAlarmWakelockDelayed,
            final Modifier modifier,
            final long unsafeAlphaToPx,
            final PairCallback onSlideEnd,
            final EventCallback onSlideStart,
            final EventCallback eventBroadcastReceiver,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(-1123765336);
        // onSlideStart is absent from the skip test, so the test looks at five slots under mask
        // 0x12493. All five must read unchanged, and bit 0 must be clear, for the body to be
        // skipped.
        if (((n | (composer.changedInstance(scheduleAlarmWakelockDelayed) ? 4 : 2)
                | (composer.changed(modifier) ? 32 : 16)
                | (composer.changed(unsafeAlphaToPx) ? 256 : 128)
                | (composer.changedInstance(onSlideEnd) ? 2048 : 1024)
                | (composer.changedInstance(eventBroadcastReceiver) ? 131072 : 65536)) & 0x12493) == 74898
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == empty) {
                // Two remembered float states, both starting at 0f, survive recomposition because
                // they are created only when the slot holds the Empty marker.
                rememberedValue = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState state = (MutableState) rememberedValue;
            // The second state is read after GroupHelpers.restartAndRemember reopens a group with
            // the same key 1849434622, so each state keeps its own remembered slot.
            Object rememberedValue2 = GroupHelpers.restartAndRemember(1849434622, composer, false);
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(0.0F, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue2);
            }
            final MutableState state2 = (MutableState) rememberedValue2;
            composer.endReplaceGroup();
            final float floatValue = ((Number) state.getValue()).floatValue();
            final float floatValue2 = ((Number) state2.getValue()).floatValue();
            final long high = Float.floatToRawIntBits(floatValue);
            // The first state's raw float bits fill the high 32 bits, and the second's, masked,
            // fill the low 32. For example, 1f and 2f pack to 0x3F80000040000000. The shift by 32
            // pushes any sign extension of high out of the long.
            final long packedOffset = Float.floatToRawIntBits(floatValue2) & 0xffffffffL | high << 32;
            // rememberUpdatedState lets the long-lived content lambda read the newest packed
            // offset without being rebuilt when the floats change.
            final State rememberState = SnapshotStateKt.rememberUpdatedState(new PackedOffset(packedOffset), composer, 0);
            // All callbacks, both raw states and the updated offset state go into one memoized
            // lambda (key -843696024), so the drag logic inside can write the states that this
            // function reads on the next pass.
            ComposeHelper.BoxContentLayout(new LocalProvider[0], ComposableLambdas.rememberMemoized(-843696024, new SlideContentLambda(modifier, unsafeAlphaToPx, onSlideEnd, eventBroadcastReceiver, rememberState, onSlideStart, scheduleAlarmWakelockDelayed, state, state2), composer),
                    composer, 48);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new ShapedBoxUpdate(scheduleAlarmWakelockDelayed, modifier, unsafeAlphaToPx, onSlideEnd, onSlideStart, eventBroadcastReceiver, n));
    }
    public static final void LazyItemLayout(
            final ItemProvider itemContentFactory,
            final Modifier itemSlot,
            final ItemState modifier,
            final Measurable2 itemContent,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(1055276397);
        final int changed = n | (composer.changedInstance(itemContentFactory) ? 4 : 2)
                | (composer.changed(itemSlot) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128)
                | (composer.changed(itemContent) ? 2048 : 1024);
        // shouldExecute takes the skip test (four slots under 0x493 against 2 + 16 + 128 + 1024 =
        // 1170) together with the force bit changed & 1. The composer then decides whether the
        // body runs.
        if (composer.shouldExecute((changed & 0x493) != 1170, changed & 1)) {
            // The factory is held in an updated state so that the memoized content lambda reads
            // the newest factory even when it is not recreated.
            final State rememberState = SnapshotStateKt.rememberUpdatedState(itemContentFactory, composer, 0);
            CompositionProviders.ProvideCompositionValues(ComposableLambdas.rememberMemoized(-933153643, new androidx.compose.foundation.lazy.layout.c(modifier, itemSlot, itemContent, rememberState), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // CallbackBinder stores all four arguments in fields, so the registered replay can call
        // this function again with the same inputs.
        final CallbackBinder binder = new CallbackBinder(1);
        binder.provider = itemContentFactory;
        binder.modifier = itemSlot;
        binder.state = modifier;
        binder.content = itemContent;
        endRestartGroup.updateScope(binder);
    }
    public static final ViewModelFactory createViewModelProvider(
            final Class clazz,
            final FactoryRouter factoryRouter) {
        // The router is wrapped in FactoryAdapter with mode 3 and paired with the target class in
        // a new ViewModelFactory on each call.
        return new ViewModelFactory(clazz, new FactoryAdapter(3, factoryRouter));
    }
    public static final void EventDetailsContent(
            final PollForm event,
            final EventCallback eventBroadcastReceiver,
            final Modifier modifier,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(1548517660);
        int changed;
        // The event slot is queried only when the caller left bits 6 empty; the callback slot
        // follows the same rule under 0x30.
        if ((n & 6) == 0) {
            changed = n | (composer.changedInstance(event) ? 4 : 2);
        } else {
            changed = n;
        }
        // 0x180 is always set, so the modifier slot never blocks skipping. The running body
        // ignores the argument and uses Modifier.Companion.
        final int defaultsChanged = ((n & 0x30) == 0 ? changed | (composer.changedInstance(eventBroadcastReceiver) ? 32 : 16) : changed) | 0x180;
        Modifier resolvedModifier;
        // With the modifier slot forced, skipping depends on the event and callback slots: 2 + 16
        // + 128 = 146 under mask 0x93.
        if ((defaultsChanged & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object profileSnapshotBuilder = composer.rememberedValue();
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The builder is built only on the first composition. Later passes reuse it even if
            // event changes, because this slot is not keyed on the event.
            if (profileSnapshotBuilder == empty) {
                final TrackInfo trackInfo = event.details;
                // The question and each option go through Localizer.localize with different first
                // arguments (140 and 50). The options are then joined into one string by
                // DateFormatter.joinNames.
                final MutableState createState = SnapshotStateKt.mutableStateOf(Localizer.localize(140, trackInfo.question), SnapshotStateKt.structuralEqualityPolicy());
                final MutableState createState2 = SnapshotStateKt.mutableStateOf(trackInfo.choiceMode, SnapshotStateKt.structuralEqualityPolicy());
                final Iterable options = trackInfo.options;
                // collectionSizeOrDefault sizes the list from options when it is a collection, and
                // falls back to 10 otherwise.
                final int expectedSize = CollectionsKt.collectionSizeOrDefault(options, 10);
                final ArrayList list = new ArrayList<>(expectedSize);
                for (final String option : (Iterable<String>) options) {
                    list.add(Localizer.localize(50, option));
                }
                final MutableState createState3 = SnapshotStateKt.mutableStateOf(DateFormatter.joinNames(list), SnapshotStateKt.structuralEqualityPolicy());
                final TimeZone eventTimezone = event.timeZone;
                final long roundedEndTime = trackInfo.endMillis;
                // The end instant is shifted by the zone's offset at that instant, to give local
                // wall-clock millis. For example, an end of 0 in a zone one hour ahead of UTC
                // gives 3600000. The start time gets the same treatment.
                final MutableState createState4 = SnapshotStateKt.mutableStateOf(roundedEndTime + eventTimezone.getOffset(roundedEndTime), SnapshotStateKt.structuralEqualityPolicy());
                final long roundedStartTime = trackInfo.startMillis;
                final MutableState createState5 = SnapshotStateKt.mutableStateOf(roundedStartTime + eventTimezone.getOffset(roundedStartTime), SnapshotStateKt.structuralEqualityPolicy());
                final DateLimits dateLimits = event.dateLimits;
                final TimeZone builderTimezone = event.timeZone;
                final ProfileSnapshotBuilder newBuilder = new ProfileSnapshotBuilder(builderTimezone, createState, createState3, createState5, createState4, createState2, dateLimits);
                composer.updateRememberedValue(newBuilder);
                profileSnapshotBuilder = newBuilder;
            }
            final ProfileSnapshotBuilder builder = (ProfileSnapshotBuilder) profileSnapshotBuilder;
            // A remembered boolean state, false at first, is shared below by the toggle setter,
            // the range callback and the sheet content.
            Object rememberedValue3 = GroupHelpers.restartAndRemember(1849434622, composer, false);
            if (rememberedValue3 == empty) {
                rememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState enabledState = (MutableState) rememberedValue3;
            composer.endReplaceGroup();
            // Mode 3 is passed to the range picker as modalSheetError.
            final boolean modalSheetError = event.mode == 3;
            composer.startReplaceGroup(1849434622);
            Object nextValueC = composer.rememberedValue();
            if (nextValueC == empty) {
                // The derived state recomputes from event and builder, and its int value is read
                // at every pass as the picker's selection value.
                nextValueC = SnapshotStateKt.derivedStateOf(new ActionRunner6(11, event, builder));
                composer.updateRememberedValue(nextValueC);
            }
            final WrapperState composeScope = (WrapperState) nextValueC;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            final int callbackChanged = defaultsChanged & 0x70;
            final boolean changedDismissRequest = callbackChanged == 32;
            Object dismissValue = composer.rememberedValue();
            // The dismiss action is rebuilt only when the callback slot reads changed (32), so a
            // stable callback keeps the same lambda instance.
            if (changedDismissRequest || dismissValue == empty) {
                dismissValue = new ActionDispatcher5(eventBroadcastReceiver, 11);
                composer.updateRememberedValue(dismissValue);
            }
            final Function0 onDismissRequest = (Function0) dismissValue;
            composer.endReplaceGroup();
            // The back-press handler is registered with false as its first argument and the
            // remembered dismiss action.
            BackPressHandler.handle(false, onDismissRequest, composer, 0, 1);
            final Modifier c = ThemeUtils.endInset(androidx.compose.foundation.layout.SizeKt.fillMaxSize(resolvedModifier, 1.0F));
            final LayoutMeasurePolicy h = LayoutPolicies.columnPolicy(ComponentDispatcher.TOP_START, false);
            final long composerHash = composer.getCompoundKeyHash();
            // The 64-bit compound key is folded to an int by XOR-ing its halves. For example,
            // 0x0000000100000002 folds to 3.
            final int compoundKeyHash = (int) (composerHash ^ composerHash >>> 32);
            final LocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier composed = DrawingUtils.withLayoutModifier(composer, c);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Emits the column node by hand: a new node is created while inserting and reused
            // otherwise. Measure policy, locals and modifier are set only when they differ from
            // the node's current values.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(h, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHashCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is pushed to the node only on insert or when the remembered hash
            // differs, which avoids a redundant update on every pass.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeBridge.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHashCallback);
            }
            TypeChecks.setIfChanged(composed, composer, ComposeUiNode.Companion.getSetModifier());
            composer.startReplaceGroup(-682870976);
            final PollMessage lastIcon = event.banner;
            if (lastIcon != null) {
                // The callback's slot 0x70 shifted left 3 becomes 0x380, the slot of
                // ChoiceBarContent's third parameter, where the callback is passed.
                LifecycleState.ChoiceBarContent(lastIcon, null, eventBroadcastReceiver, composer, defaultsChanged << 3 & 0x380);
            }
            composer.endReplaceGroup();
            // Reading the builder's start and end states and the derived selection here subscribes
            // this scope, so a change to any of them recomposes the column.
            final long longValue = ((Number) builder.startFlow.getValue()).longValue();
            final long longValue2 = ((Number) builder.endFlow.getValue()).longValue();
            final int intValue = ((Number) composeScope.getValue()).intValue();
            final boolean booleanValue = (Boolean) enabledState.getValue();
            composer.startReplaceGroup(5004770);
            final boolean changedModalSheetError = composer.changedInstance(enabledState);
            Object nextValueF = composer.rememberedValue();
            if (changedModalSheetError || nextValueF == empty) {
                nextValueF = new StateSetter(enabledState, 1);
                composer.updateRememberedValue(nextValueF);
            }
            final Function0 onToggle = (Function0) nextValueF;
            // restartGroupChanged closes the setter group, opens the next group (key -1746271574)
            // and reports whether enabledState changed. Together with the builder and callback
            // checks, this decides whether the range callback is rebuilt.
            final boolean b2 = ComposeHelpers.restartGroupChanged(composer, false, -1746271574, enabledState);
            final boolean b3 = composer.changedInstance(builder) | b2 | callbackChanged == 32;
            Object lambda4 = composer.rememberedValue();
            if (b3 || lambda4 == empty) {
                lambda4 = new PageLambda((Object) builder, (Object) eventBroadcastReceiver, (Object) enabledState, 19);
                composer.updateRememberedValue(lambda4);
            }
            final PairCallback onRangeSelected = (PairCallback) lambda4;
            composer.endReplaceGroup();
            final long minuteSeconds = event.minDateMillis;
            // The picker gets the event's locale and minimum date, the shifted start and end
            // millis, the derived selection, the toggle state and the mode-3 flag.
            PollDatePickers.rangePicker(event.locale, minuteSeconds, longValue, longValue2, intValue, booleanValue, modalSheetError, onToggle, onRangeSelected, null, composer, 0);
            composer.startReplaceGroup(5004770);
            final boolean b4 = callbackChanged == 32;
            Object nextValue8 = composer.rememberedValue();
            if (b4 || nextValue8 == empty) {
                nextValue8 = new ActionDispatcher5(eventBroadcastReceiver, 12);
                composer.updateRememberedValue(nextValue8);
            }
            final Function0 onSettings = (Function0) nextValue8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final boolean b5 = callbackChanged == 32;
            final boolean b6 = composer.changedInstance(builder) | b5;
            Object rememberedValue13 = composer.rememberedValue();
            if (b6 || rememberedValue13 == empty) {
                rememberedValue13 = new ActionRunner6(10, eventBroadcastReceiver, builder);
                composer.updateRememberedValue(rememberedValue13);
            }
            final Function0 nextValue10 = (Function0) rememberedValue13;
            composer.endReplaceGroup();
            // Saving is offered only when the event allows it and the builder's snapshot state is
            // true.
            final boolean editable = event.saveEnabled && (Boolean) builder.snapshot.getValue();
            final ComposableBlock rememberMemoized = ComposableLambdas.rememberMemoized(1012683120, new ContentLambda4(event, builder, eventBroadcastReceiver, enabledState, 1), composer);
            // 196608 is 0x30000, the flag word given to HyperlinkSheetHandler.handle.
            HyperlinkSheetHandler.handle(event.mode, onSettings, nextValue10, editable, null, rememberMemoized, composer, 196608);
            composer.startReplaceGroup(-682824222);
            // The progress overlay is added inside the same column node, after the sheet handler.
            if (event.showProgress) {
                FlowUtils.GradientBox(0, 7, 0L, 0L, composer, null);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The listener gets resolvedModifier rather than the argument, so after a pass that ran
        // the body it replays Modifier.Companion.
        endRestartGroup.updateScope(new ContentLambda20Update(event, eventBroadcastReceiver, resolvedModifier, n, 3));
    }
    public static final void DeletePollButton(
            final int n,
            final Composer composer,
            final Function0 onDelete,
            Modifier modifier) {
        composer.startRestartGroup(2131862883);
        // OR-ing 6 fills the modifier slot, so only onDelete's slot can block skipping: 2 + 16 =
        // 18 under mask 0x13.
        if (((n | 6 | (composer.changedInstance(onDelete) ? 32 : 16)) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When the body runs, the modifier parameter is overwritten with Modifier.Companion,
            // and the replay below receives that value.
            modifier = Modifier.Companion;
            final ColorTheme colors = ComposeHelpersKt.themeColors(composer);
            // The button's dialog state pairs the delete label from resources with onDelete, and
            // the section fills the full width.
            UiComponents.ContentSection(
                    new DialogState(ComposeUiUtils.getStringResource(R.string.poll_create_delete_button_action_label, composer), onDelete),
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    null,
                    colors, null,
                    null,
                    ComposeLambdas2.INSTANCE,
                    composer,
                    12582912,
                    116);
        }
        final androidx.compose.runtime.ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        endRestartGroup.updateScope(new SectionUpdate(modifier, onDelete, n, 5));
    }
    public static final void ActionDialog(final EventMode dialog, final Function0 onSubmit, final Function0 onDismiss, final Composer composer, final int n, final int n2) {
        composer.startRestartGroup(-414187846);
        // The enum is compared by its ordinal, which is an int, so changed tests a plain value
        // rather than the instance.
        int defaultsChanged2 = ((n & 6) == 0 ? (composer.changed(dialog.ordinal()) ? 4 : 2) | n : n)
                | (composer.changedInstance(onSubmit) ? 32 : 16);
        // Bit 4 of n2 marks onDismiss as defaulted. Its slot is then forced to 0x180, and the body
        // uses null instead of the argument.
        final int dismissDefault = n2 & 4;
        Function0 onDismissRequest;
        if (dismissDefault != 0) {
            defaultsChanged2 |= 0x180;
            onDismissRequest = onDismiss;
        } else if ((n & 0x180) == 0) {
            onDismissRequest = onDismiss;
            defaultsChanged2 |= composer.changedInstance(onDismiss) ? 256 : 128;
        } else {
            onDismissRequest = onDismiss;
        }
        // Skipping needs all three slots unchanged: 2 + 16 + 128 = 146 under mask 0x93.
        if ((defaultsChanged2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (dismissDefault != 0) {
                onDismissRequest = null;
            }
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            final int messageRes = dialog.messageRes;
            final int titleRes = dialog.titleRes;
            // The dialog kind picks a branch. Each branch opens its own replace group, so
            // switching kinds does not reuse the other branch's remembered values.
            switch (dialog.ordinal()) {
                case 0: {
                    composer.startReplaceGroup(1397444934);
                    final String stringResource = ComposeUiUtils.getStringResource(titleRes, composer);
                    final String stringResource2 = ComposeUiUtils.getStringResource(messageRes, composer);
                    final String stringResource3 = ComposeUiUtils.getStringResource(R.string.ok, composer);
                    final String stringResource4 = ComposeUiUtils.getStringResource(R.string.ok, composer);
                    composer.startReplaceGroup(5004770);
                    // The confirm adapter is rebuilt when onSubmit's slot (0x70) reads changed,
                    // 32.
                    final boolean changedInstance = (defaultsChanged2 & 0x70) == 32;
                    Object rememberedValue = composer.rememberedValue();
                    if (changedInstance || rememberedValue == empty) {
                        rememberedValue = new CallbackAdapter3(13, onSubmit);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // onSubmit's slot 0x70 shifted left 12 becomes 0x70000, the slot of
                    // AlertDialogContent's sixth parameter, where onSubmit is passed. n2 = 16
                    // marks the neutral label as defaulted.
                    AlertDialogContent(stringResource, stringResource2, stringResource3,
                            BitUtils.rememberDialogState(composer, false, stringResource4, (Function0) rememberedValue),
                            null, onSubmit, composer, defaultsChanged2 << 12 & 0x70000, 16);
                    composer.endReplaceGroup();
                    break;
                }
                // This branch matches the ordinal 0 branch apart from its group key and its
                // adapter number (14 instead of 13).
                case 1: {
                    composer.startReplaceGroup(1397457894);
                    final String stringResource5 = ComposeUiUtils.getStringResource(titleRes, composer);
                    final String stringResource6 = ComposeUiUtils.getStringResource(messageRes, composer);
                    final String stringResource7 = ComposeUiUtils.getStringResource(R.string.ok, composer);
                    final String stringResource8 = ComposeUiUtils.getStringResource(R.string.ok, composer);
                    composer.startReplaceGroup(5004770);
                    final boolean changedInstance2 = (defaultsChanged2 & 0x70) == 32;
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changedInstance2 || rememberedValue2 == empty) {
                        rememberedValue2 = new CallbackAdapter3(14, onSubmit);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    AlertDialogContent(stringResource5, stringResource6, stringResource7,
                            BitUtils.rememberDialogState(composer, false, stringResource8, (Function0) rememberedValue2),
                            null, onSubmit, composer, defaultsChanged2 << 12 & 0x70000, 16);
                    composer.endReplaceGroup();
                    break;
                }
                case 2: {
                    composer.startReplaceGroup(371927205);
                    final String stringResource9 = ComposeUiUtils.getStringResource(titleRes, composer);
                    final String stringResource10 = ComposeUiUtils.getStringResource(messageRes, composer);
                    // The action label resource is read twice: once as the button label and once
                    // as the dialog-state label.
                    final Integer opt = dialog.actionLabelRes;
                    final String stringResource11 = ComposeUiUtils.getStringResource(opt, composer);
                    final String stringResource12 = ComposeUiUtils.getStringResource(dialog.secondaryLabelRes, composer);
                    final String stringResource13 = ComposeUiUtils.getStringResource(opt, composer);
                    composer.startReplaceGroup(5004770);
                    // Here the positive adapter wraps onDismissRequest and is keyed on its slot
                    // (0x380 reading 256). When the dismiss action was defaulted, the adapter
                    // wraps null.
                    final boolean b = (defaultsChanged2 & 0x380) == 256;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (b || rememberedValue3 == empty) {
                        rememberedValue3 = new CallbackAdapter3(15, onDismissRequest);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // n2 = 0 keeps the secondary label, so this kind shows a neutral button too.
                    AlertDialogContent(stringResource9, stringResource10, stringResource11,
                            BitUtils.rememberDialogState(composer, false, stringResource13, (Function0) rememberedValue3),
                            stringResource12, onSubmit, composer, defaultsChanged2 << 12 & 0x70000, 0);
                    composer.endReplaceGroup();
                    break;
                }
                case 3: {
                    // Ordinal 3 opens and closes an empty group and draws nothing.
                    composer.startReplaceGroup(372415858);
                    composer.endReplaceGroup();
                    break;
                }
                default:
                    // Any other ordinal throws the error built by ComposeErrors.noWhenBranch.
                    throw ComposeErrors.noWhenBranch(1397444363, composer, false);
            }
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The replay captures onDismissRequest after the default was applied, along with the
        // original n and n2.
        scopeUpdate.updateScope(new ContentLambda5Update(dialog, onSubmit, onDismissRequest, n, n2));
    }
    public static final void SendCodeErrorDialog(
            final Function0 onRetry,
            final EventCallback feedbackCallback,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(384669829);
        int n2;
        if ((n & 6) == 0) {
            n2 = (composer.changedInstance(onRetry) ? 4 : 2) | n;
        } else {
            n2 = n;
        }
        if ((n & 0x30) == 0) {
            n2 |= composer.changedInstance(feedbackCallback) ? 32 : 16;
        }
        // Two slots must read unchanged: 2 + 16 = 18 under mask 0x13.
        if ((n2 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String stringResource = ComposeUiUtils.getStringResource(R.string.error_code_send_code, composer);
            final String stringResource2 = ComposeUiUtils.getStringResource(R.string.retry, composer);
            final String stringResource3 = ComposeUiUtils.getStringResource(R.string.retry, composer);
            composer.startReplaceGroup(5004770);
            final int callbackChanged = n2 & 0x70;
            final boolean changedInstance = callbackChanged == 32;
            Object rememberedValue = composer.rememberedValue();
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changedInstance || rememberedValue == empty) {
                // The button labelled with the retry string runs a ClickCallback over
                // feedbackCallback, variant 6, and is rebuilt when that callback's slot reads 32.
                rememberedValue = new ClickCallback(feedbackCallback, 6);
                composer.updateRememberedValue(rememberedValue);
            }
            final DialogState rememberDialogState = BitUtils.rememberDialogState(composer, false, stringResource3, (Function0) rememberedValue);
            final DialogButton dialogButton = new DialogButton(stringResource2, rememberDialogState);
            final String stringResource4 = ComposeUiUtils.getStringResource(R.string.cancel, composer);
            final String stringResource5 = ComposeUiUtils.getStringResource(R.string.cancel, composer);
            composer.startReplaceGroup(5004770);
            // The cancel-labelled button wraps onRetry in ErrorCallback 22, keyed on onRetry's
            // slot (0xe reading 4).
            final boolean changedInstance2 = (n2 & 0xe) == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == empty) {
                rememberedValue2 = new ErrorCallback(22, onRetry);
                composer.updateRememberedValue(rememberedValue2);
            }
            // buttonThenStartGroup builds the cancel button and then opens the next group (key
            // 5004770), which the dismiss lambda below uses.
            final DialogButton dialogButton2 = ComposeHelpers.buttonThenStartGroup(stringResource4,
                    BitUtils.rememberDialogState(composer, false, stringResource5, (Function0) rememberedValue2), composer, 5004770);
            final boolean b = callbackChanged == 32;
            Object rememberedValue3 = composer.rememberedValue();
            if (b || rememberedValue3 == empty) {
                rememberedValue3 = new ClickCallback(feedbackCallback, 7);
                composer.updateRememberedValue(rememberedValue3);
            }
            final Function0 onDismissRequest = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // The flag 4608 is 0x1200. ErrorDialog sees bit 0x1000 set, so it tests the dismiss
            // button with changedInstance; its n of 0 keeps the button.
            ErrorDialog(onDismissRequest, stringResource, dialogButton, dialogButton2, composer, 4608, 0);
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new DialogUpdate(n, 0, onRetry, feedbackCallback));
    }
    public static final void TermsOfServiceAlert(
            final EventCallback composeViewUpdate,
            final boolean isChecked,
            final boolean surfaceColor,
            final Function0 shape,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(-2041656756);
        final int defaultsChanged = n | (composer.changedInstance(composeViewUpdate) ? 4 : 2)
                | (composer.changed(isChecked) ? 32 : 16)
                | (composer.changed(surfaceColor) ? 256 : 128)
                | (composer.changedInstance(shape) ? 2048 : 1024);
        // Four slots must read unchanged: 2 + 16 + 128 + 1024 = 1170 under mask 0x493.
        if ((defaultsChanged & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String stringResource = ComposeUiUtils.getStringResource(R.string.terms_of_service_alert_title, composer);
            final String stringResource2 = ComposeUiUtils.getStringResource(R.string.terms_of_service_alert_subtitle, composer);
            final String stringResource3 = ComposeUiUtils.getStringResource(R.string.terms_of_service_alert_positive_button, composer);
            final String stringResource4 = ComposeUiUtils.getStringResource(R.string.terms_of_service_alert_positive_button_label, composer);
            composer.startReplaceGroup(-1746271574);
            final int callbackChanged = defaultsChanged & 0xe;
            // The confirm lambda depends on the callback and both booleans, so a change in any of
            // those three slots rebuilds it.
            final boolean b = (defaultsChanged & 0x70) == 32 | (callbackChanged == 4 | (defaultsChanged & 0x380) == 256);
            Object rememberedValue = composer.rememberedValue();
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (b || rememberedValue == empty) {
                rememberedValue = new TermsLambda(surfaceColor, composeViewUpdate, isChecked);
                composer.updateRememberedValue(rememberedValue);
            }
            final DialogState rememberDialogState = BitUtils.rememberDialogState(composer, false, stringResource4, (Function0) rememberedValue);
            final DialogButton dialogButton = new DialogButton(stringResource3, rememberDialogState);
            final String stringResource5 = ComposeUiUtils.getStringResource(R.string.terms_of_service_alert_negative_button, composer);
            final String stringResource6 = ComposeUiUtils.getStringResource(R.string.terms_of_service_alert_negative_button_label, composer);
            composer.startReplaceGroup(5004770);
            final boolean changedInstance = callbackChanged == 4;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance || rememberedValue2 == empty) {
                // The negative button's lambda depends on the callback alone, keyed on slot 0xe
                // reading 4.
                rememberedValue2 = new CallbackLambda(composeViewUpdate, 16);
                composer.updateRememberedValue(rememberedValue2);
            }
            final DialogState rememberDialogState2 = BitUtils.rememberDialogState(composer, false, stringResource6, (Function0) rememberedValue2);
            // The shape callback's slot 0x1c00 shifted right 3 becomes 0x380, the slot of the
            // third parameter, where shape is passed. Constant bits 0x1030040 are added.
            AppHelpers3Rest.AlertDialogContent(stringResource, dialogButton, shape, null, null, true, stringResource2, new DialogButton(stringResource5, rememberDialogState2), null, composer, defaultsChanged >> 3 & 0x380 | 0x1030040, 280);
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new TermsAlertUpdate(composeViewUpdate, isChecked, surfaceColor, shape, n));
    }
    public static final void ToastHost(
            final ToastState text,
            final EventCallback positiveButton,
            final Modifier snackbarHostState,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(1684176860);
        Modifier resolvedModifier;
        // The modifier slot is forced to 0x180, so only text and positiveButton can stop skipping.
        // The body always uses Modifier.Companion.
        if (((n | (composer.changed(text) ? 4 : 2) | (composer.changedInstance(positiveButton) ? 32 : 16) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = snackbarHostState;
        } else {
            // The same Modifier.Companion value is stored in resolvedModifier below, so the replay
            // uses it rather than the argument.
            final Modifier a = Modifier.Companion;
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                // A remembered boolean state, false at first, is shared by the second and last
                // memoized lambdas together with the toast state.
                rememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableState enabledState = (MutableState) rememberedValue;
            composer.endReplaceGroup();
            // Three memoized lambdas fill the sheet's slots. Each has its own fixed key, so it is
            // kept across passes while its captured values stay the same.
            ModalSheetLayout.layout(ThemeUtils.endInset(a),
                    ComposableLambdas.rememberMemoized(370972056, new ScreenContentLambda5(positiveButton, 22), composer),
                    ComposableLambdas.rememberMemoized(-303094729, new VerificationLambda(8, enabledState, text), composer), null,
                    null, 0, 0L, 0L, null,
                    ComposableLambdas.rememberMemoized(-802772563, new ContentLambda7((Object) text, (Object) positiveButton, (Object) enabledState, 1), composer),
                    composer, 805306800, 504);
            resolvedModifier = a;
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new SwitchLambda2(text, positiveButton, resolvedModifier, n, 0));
    }
    public static final void BoxContent(final Composer composer, final Modifier modifier) {
        final EmptyMeasurePolicy measurePolicy = EmptyMeasurePolicy.INSTANCE;
        final long composerHash = composer.getCompoundKeyHash();
        // Folds the 64-bit key hash to an int by XOR-ing its high and low halves.
        final int n = (int) (composerHash ^ (composerHash >>> 32));
        final Modifier composed = DrawingUtils.withLayoutModifier(composer, modifier);
        final LocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        final Function0 constructor = ComposeUiNode.Companion.getConstructor();
        final NodeApplier applier = composer.applier;
        // No restart group or skip test is opened here; this function only emits a node with an
        // empty measure policy, so any skip or restart handling rests with the caller.
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        TypeChecks.setIfChanged(measurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
        TypeChecks.setIfChanged(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        TypeChecks.setIfChanged(composed, composer, ComposeUiNode.Companion.getSetModifier());
        final Function2 setCompositeKeyHashCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
        // As in the other node emitters, the key hash is written only on insert or when the
        // remembered value differs.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), n)) {
            ComposeBridge.applyKeyHash(n, composer, n, setCompositeKeyHashCallback);
        }
        composer.endNode();
    }
    public static final void ScaffoldContent(final ScreenScaffoldState state, final EventCallback it, final Modifier modifier, final Composer composer, final int n) {
        composer.startRestartGroup(948159909);
        Modifier resolvedModifier;
        // The modifier slot is filled with 0x180, leaving only state and it to decide skipping
        // (146 under mask 0x93).
        if (((n | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(it) ? 32 : 16) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            final Modifier a = Modifier.Companion;
            // The scaffold receives a start inset of Modifier.Companion, not the argument, and two
            // memoized lambdas keyed -1171321217 and -567972902.
            ScaffoldLayouts.scaffold(null, ThemeUtils.startInset(a), 0L, 0L, null,
                    ComposableLambdas.rememberMemoized(-1171321217, new ScreenContentLambda5(it, 26), composer), null,
                    ComposableLambdas.rememberMemoized(-567972902, new ComposableScreenLambda(24, (Object) state, (Object) it), composer),
                    composer, 102236166, 188);
            resolvedModifier = a;
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // Variant 12 of SwitchLambda2 replays with the resolved modifier.
        scopeUpdate.updateScope(new SwitchLambda2(state, it, resolvedModifier, n, 12));
    }
    public static final void ErrorDialog(final Function0 nextValue, final String shape, final DialogButton it, final DialogButton dismissButton, final Composer composer, final int defaultsChanged, final int n) {
        DialogButton resolvedDismissButton = dismissButton;
        composer.startRestartGroup(-590984287);
        // The caller's defaultsChanged is OR-ed in after the first three slots are queried
        // unconditionally.
        final int n2 = (composer.changedInstance(nextValue) ? 4 : 2) | defaultsChanged
                | (composer.changed(shape) ? 32 : 16)
                | (composer.changedInstance(it) ? 256 : 128);
        // Bit 8 of n marks dismissButton as defaulted. Its slot is then forced to 0xc00, and the
        // body passes null.
        final int dismissDefault = n & 8;
        final int n3;
        if (dismissDefault != 0) {
            n3 = n2 | 0xc00;
        } else {
            // Caller bit 0x1000 chooses changedInstance over changed for the dismiss button.
            // SendCodeErrorDialog sets it by passing 4608.
            n3 = n2 | (((defaultsChanged & 0x1000) == 0 ? composer.changed(dismissButton) : composer.changedInstance(dismissButton)) ? 2048 : 1024);
        }
        // Skipping needs four unchanged slots: 1170 under mask 0x493.
        if ((n3 & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            resolvedDismissButton = dismissDefault != 0 ? null : resolvedDismissButton;
            final String stringResource = ComposeUiUtils.getStringResource(R.string.default_error_title, composer);
            composer.startReplaceGroup(5004770);
            // The dismiss adapter is rebuilt when nextValue's slot (0xe) reads 4, meaning changed.
            final boolean changedCallback = (n3 & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            if (changedCallback || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new ErrorCallback(23, nextValue);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 onDismissRequest = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // Slots are moved to the callee's positions. it's slot 0x380 shifted right 3 becomes
            // 0x70, shape's slot 0x70 shifted left 15 becomes 0x380000, and the dismiss slot
            // 0x1c00 shifted left 12 becomes 0x1c00000.
            AppHelpers3Rest.AlertDialogContent(stringResource, it, onDismissRequest, null, null, false, shape, resolvedDismissButton, null, composer,
                    n3 >> 3 & 0x70 | 0x40 | n3 << 15 & 0x380000 | 0x1000000 | n3 << 12 & 0x1c00000, 312);
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The replay keeps the original defaultsChanged and n, so a defaulted dismiss button is
        // again dropped on the next run.
        scopeUpdate.updateScope(new ErrorDialogUpdate(nextValue, shape, it, resolvedDismissButton, defaultsChanged, n, 13, false));
    }
    public static final void VerifyCodeErrorDialog(final Function0 onConfirm, final EventCallback scheduleAlarmWakelockDelayed, final Composer composer, final int n) {
        composer.startRestartGroup(-1109258252);
        int defaultsChanged;
        if ((n & 6) == 0) {
            defaultsChanged = (composer.changedInstance(onConfirm) ? 4 : 2) | n;
        } else {
            defaultsChanged = n;
        }
        if ((n & 0x30) == 0) {
            defaultsChanged |= composer.changedInstance(scheduleAlarmWakelockDelayed) ? 32 : 16;
        }
        // Skipping needs both slots unchanged: 18 under mask 0x13.
        if ((defaultsChanged & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            final String stringResource = ComposeUiUtils.getStringResource(R.string.error_code_verify_code, composer);
            final String stringResource2 = ComposeUiUtils.getStringResource(R.string.ok, composer);
            final String stringResource3 = ComposeUiUtils.getStringResource(R.string.ok, composer);
            composer.startReplaceGroup(5004770);
            final boolean b = (defaultsChanged & 0xe) == 4;
            Object rememberedValue = composer.rememberedValue();
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (b || rememberedValue == empty) {
                // The OK button runs onConfirm through ErrorCallback 24, and is rebuilt when
                // onConfirm's slot reads 4.
                rememberedValue = new ErrorCallback(24, onConfirm);
                composer.updateRememberedValue(rememberedValue);
            }
            final DialogButton dialogButton = ComposeHelpers.buttonThenStartGroup(stringResource2,
                    BitUtils.rememberDialogState(composer, false, stringResource3, (Function0) rememberedValue), composer, 5004770);
            final boolean b2 = (defaultsChanged & 0x70) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (b2 || rememberedValue2 == empty) {
                rememberedValue2 = new ClickCallback(scheduleAlarmWakelockDelayed, 8);
                composer.updateRememberedValue(rememberedValue2);
            }
            final Function0 onDismissRequest = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            // The flags 512 and 8 mark the dismiss button as defaulted, so ErrorDialog forces its
            // slot and shows only the OK button.
            ErrorDialog(onDismissRequest, stringResource, dialogButton, null, composer, 512, 8);
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new DialogUpdate(n, 1, onConfirm, scheduleAlarmWakelockDelayed));
    }
    public static final void OptionsList(
            final OptionsItem options,
            final EventCallback composeViewUpdate,
            final Modifier modifier,
            final Composer composer,
            final int n) {
        composer.startRestartGroup(860591068);
        int changed;
        if ((n & 6) == 0) {
            changed = n | (composer.changedInstance(options) ? 4 : 2);
        } else {
            changed = n;
        }
        Modifier resolvedModifier;
        // The modifier slot is forced to 0x180 and the argument is replaced by Modifier.Companion
        // when the body runs.
        if (((((n & 0x30) == 0 ? changed | (composer.changedInstance(composeViewUpdate) ? 32 : 16) : changed) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            resolvedModifier = Modifier.Companion;
            // The fill-width modifier is built from Modifier.Companion, not from the argument,
            // whenever the body runs.
            final Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            composer.startReplaceGroup(5004770);
            // The click lambda is keyed on the options instance itself, through changedInstance,
            // rather than on a slot bit.
            final boolean changedOptions = composer.changedInstance(options);
            Object rememberedValue = composer.rememberedValue();
            if (changedOptions || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new OptionsLambda(options, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The clickable modifier gets the remembered click lambda; the trailing 15 is the flag
            // value passed to ComposeBridge.clickable.
            final Modifier clickable = app.core.ComposeBridge.clickable(fillWidth, false, null, null, onClick, 15);
            final TintFilter jo = TintFilter.TINTED;
            final PaddingSpec a = app.core.ComposeBridge.paddingValues(0.0F, 0.0F,
                    AppTheme.current(composer).spacing.medium, 0.0F, 11);
            final PaddingSpec b = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, 3);
            final Fill fill = new Fill(0.0F, 0.0F, 0.0F);
            // Compared with OptionsListWide, this version uses zero vertical padding,
            // CheckboxContentLambda variant 0 and the dark scheme.
            ListItems.item(clickable, new DisplayState2(1, jo, 3, a, b, fill, 0, null, 448), null, null, null, null,
                    ComposableLambdas.rememberMemoized(1411987079, new CheckboxContentLambda(options, composeViewUpdate, 0), composer), null, null, null, null,
                    null, null, ThemeSchemes.DARK_SCHEME, composer, 12582976, 24576, 16252);
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new OptionsUpdate(options, composeViewUpdate, resolvedModifier, n, 0));
    }
    public static final void EventSummary(
            final PollForm model,
            final ProfileSnapshotBuilder modelVerController,
            final EventCallback onEvent,
            final Function0 onClick,
            final PickerWindowState isPipSwipeEnabled,
            final Composer composer,
            final int n) {
        // modifier is a local constant, not a parameter, yet it still takes part in the skip test
        // as slot 5 (0x30000).
        final Modifier modifier = Modifier.Companion;
        composer.startRestartGroup(221458031);
        int changed;
        if ((n & 6) == 0) {
            changed = (composer.changedInstance(model) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        if ((n & 0x30) == 0) {
            changed |= composer.changedInstance(modelVerController) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            changed |= composer.changedInstance(onEvent) ? 256 : 128;
        }
        if ((n & 0xc00) == 0) {
            changed |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            changed |= composer.changedInstance(isPipSwipeEnabled) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0) {
            changed |= composer.changedInstance(modifier) ? 131072 : 65536;
        }
        // All six slots must read unchanged: 74898 under mask 0x12493.
        if ((0x12493 & changed) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(1849434622);
            Object rememberedValue3 = composer.rememberedValue();
            final VariantHandler empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue3 == empty) {
                // A remembered state holding null is passed into the picker and content lambdas.
                // They can read and write it across passes.
                rememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(rememberedValue3);
            }
            final MutableState emptyHolder = (MutableState) rememberedValue3;
            composer.endReplaceGroup();
            final Locale locale = model.locale;
            final long startMillis = ((Number) modelVerController.startFlow.getValue()).longValue();
            final TimeZone utc = TimeZoneConstants.UTC;
            // Dates are formatted with the fixed pattern "MMM d, yyyy" in UTC, so no further zone
            // offset is applied to the stored millis.
            final String formatDate = DateFormatter.formatDate(startMillis, "MMM d, yyyy", locale, utc, 8);
            final String e2 = DateFormatter.formatDate(((Number) modelVerController.endFlow.getValue()).longValue(), "MMM d, yyyy", model.locale, utc, 8);
            final ArrangementSpec defaultArrangement = ArrangementFactory.DEFAULT;
            final SpacedArrangement arrangement = ArrangementFactory.fromSpacing(AppTheme.current(composer).spacing.large);
            final Modifier j = app.core.ComposeBridge.padding(ScrollModifiers.verticalScroll(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F),
                    ScrollModifiers.rememberScrollState(composer), 14), AppTheme.current(composer).insets.horizontal);
            final MeasurePolicy a5 = RowKt.rowMeasurePolicy(arrangement, ComponentDispatcher.START, composer, 0);
            final long composerHash = composer.getCompoundKeyHash();
            // Same half-XOR fold of the key hash as the other node emitters.
            final int compoundKeyHash = (int) (composerHash ^ (composerHash >>> 32));
            final LocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            final Modifier composed = DrawingUtils.withLayoutModifier(composer, j);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(a5, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(currentCompositionLocalMap, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            final Function2 setCompositeKeyHashCallback = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compoundKeyHash)) {
                ComposeBridge.applyKeyHash(compoundKeyHash, composer, compoundKeyHash, setCompositeKeyHashCallback);
            }
            TypeChecks.setIfChanged(composed, composer, ComposeUiNode.Companion.getSetModifier());
            final String subtitle = model.subtitle;
            final String title = model.title;
            final HeaderText headerText = new HeaderText(title, subtitle);
            composer.startReplaceGroup(5004770);
            final int eventChanged = changed & 0x380;
            final boolean changedEvent = eventChanged == 256;
            Object headerValue = composer.rememberedValue();
            if (changedEvent || headerValue == empty) {
                headerValue = new HeaderCallback(onEvent, 14);
                composer.updateRememberedValue(headerValue);
            }
            final EventCallback onHeaderEvent = (EventCallback) headerValue;
            composer.endReplaceGroup();
            // The header callback is rebuilt only when onEvent's slot (0x380) reads 256, meaning
            // changed.
            PollHeaders.header(headerText, onHeaderEvent, null, composer, 0);
            composer.startReplaceGroup(-802472509);
            final Number messageRes = model.messageRes;
            // The banner is drawn only when the model carries a message resource id.
            if (messageRes != null) {
                MessageBanners.banner(messageRes.intValue(), null, null, null, composer, 0);
            }
            composer.endReplaceGroup();
            final int mode = model.mode;
            // Any mode other than 3 gets the full date editor; mode 3 gets a placeholder instead.
            if (mode != 3) {
                composer.startReplaceGroup(893292709);
                composer.startReplaceGroup(-1746271574);
                // Each editor callback is keyed on exactly the objects it captures. The range
                // callback, for example, rebuilds when the builder, the picker state or onEvent
                // changes.
                final boolean rangeChanged = composer.changedInstance(modelVerController) | composer.changedInstance(isPipSwipeEnabled) | eventChanged == 256;
                Object rangeValue = composer.rememberedValue();
                if (rangeChanged || rangeValue == empty) {
                    rangeValue = new PageLambda(modelVerController, onEvent, isPipSwipeEnabled, 20);
                    composer.updateRememberedValue(rangeValue);
                }
                final PairCallback onRangeChange = (PairCallback) rangeValue;
                final boolean pickerChanged = ComposeHelpers.restartGroupChanged(composer, false, -1746271574, emptyHolder)
                        | composer.changedInstance(isPipSwipeEnabled) | composer.changedInstance(model);
                Object pickerValue = composer.rememberedValue();
                if (pickerChanged || pickerValue == empty) {
                    pickerValue = new PageLambda(isPipSwipeEnabled, model, emptyHolder, 21);
                    composer.updateRememberedValue(pickerValue);
                }
                final PairCallback onPickerChange = (PairCallback) pickerValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                final boolean verifyChanged = composer.changedInstance(modelVerController) | eventChanged == 256;
                Object verifyValue = composer.rememberedValue();
                if (verifyChanged || verifyValue == empty) {
                    verifyValue = new VerificationLambda(0, (Object) modelVerController, (Object) onEvent);
                    composer.updateRememberedValue(verifyValue);
                }
                final PairCallback onVerify = (PairCallback) verifyValue;
                final boolean holderChanged = ComposeHelpers.restartGroupChanged(composer, false, -1224400529, emptyHolder);
                final boolean contentChanged = composer.changedInstance(isPipSwipeEnabled) | holderChanged | composer.changedInstance(modelVerController) | eventChanged == 256;
                Object contentValue = composer.rememberedValue();
                if (contentChanged || contentValue == empty) {
                    final ContentLambda8 contentLambda = new ContentLambda8(isPipSwipeEnabled, modelVerController, onEvent, emptyHolder, 8);
                    composer.updateRememberedValue(contentLambda);
                    contentValue = contentLambda;
                }
                final EventCallback onContent = (EventCallback) contentValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1633490746);
                final boolean modeChanged = composer.changedInstance(modelVerController) | eventChanged == 256;
                Object modeValue = composer.rememberedValue();
                if (modeChanged || modeValue == empty) {
                    modeValue = new ModeLambda(26, modelVerController, onEvent);
                    composer.updateRememberedValue(modeValue);
                }
                final EventCallback onModeChange = (EventCallback) modeValue;
                composer.endReplaceGroup();
                // modelVerController's slot 0x70 shifted left 6 becomes 0x1c00, and
                // isPipSwipeEnabled's slot 0xe000 shifted right 6 becomes 0x380.
                CommonUtilsKt.dateEditor(isPipSwipeEnabled, modelVerController, model.dateLimits, onRangeChange, onPickerChange, onVerify, onContent, onModeChange, composer,
                        changed << 6 & 0x1c00 | changed >> 6 & 0x380);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(894860472);
                PlaceholderContent.placeholder(null, composer, 0);
                composer.endReplaceGroup();
            }
            // Mode 3 also makes the date row read-only, matching the placeholder drawn above.
            final boolean readOnly = mode == 3;
            composer.startReplaceGroup(-1633490746);
            final int clickChanged = changed & 0x1c00;
            // The start and end click lambdas both depend on onEvent (0x380 reading 256) and
            // onClick (0x1c00 reading 2048). They differ only in their variant number, 5 or 6.
            final boolean startChanged = eventChanged == 256 | clickChanged == 2048;
            Object startValue = composer.rememberedValue();
            if (startChanged || startValue == empty) {
                startValue = new DateClickLambda(onEvent, onClick, 5);
                composer.updateRememberedValue(startValue);
            }
            final Function0 onStartClick = (Function0) startValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            final boolean endChanged = eventChanged == 256 | clickChanged == 2048;
            Object endValue = composer.rememberedValue();
            if (endChanged || endValue == empty) {
                endValue = new DateClickLambda(onEvent, onClick, 6);
                composer.updateRememberedValue(endValue);
            }
            final Function0 onEndClick = (Function0) endValue;
            composer.endReplaceGroup();
            PollHeaders.dateRow(formatDate, e2, readOnly, onStartClick, onEndClick, null, composer, 0);
            composer.startReplaceGroup(-802403728);
            // The delete button is shown in every mode except 1.
            if (mode != 1) {
                composer.startReplaceGroup(5004770);
                final boolean deleteChanged = eventChanged == 256;
                Object deleteValue = composer.rememberedValue();
                if (deleteChanged || deleteValue == empty) {
                    deleteValue = new ActionDispatcher5(onEvent, 13);
                    composer.updateRememberedValue(deleteValue);
                }
                final Function0 onDelete = (Function0) deleteValue;
                composer.endReplaceGroup();
                // Passing 0 leaves every slot open, so DeletePollButton queries onDelete itself.
                DeletePollButton(0, composer, onDelete, null);
            }
            composer.endReplaceGroup();
            composer.endNode();
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new EventSummaryUpdate(model, modelVerController, onEvent, onClick, isPipSwipeEnabled, n, 17));
    }
    public static final void OptionsListWide(
            final OptionsItem options,
            final EventCallback value,
            final Modifier modifier,
            final Composer composer,
            final int n
    ) {
        composer.startRestartGroup(919770735);
        int changed;
        if ((n & 6) == 0) {
            changed = n | (composer.changedInstance(options) ? 4 : 2);
        } else {
            changed = n;
        }
        Modifier resolvedModifier;
        if (((((n & 0x30) == 0 ? changed | (composer.changedInstance(value) ? 32 : 16) : changed) | 0x180) & 0x93) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        } else {
            // As in OptionsList, the body ignores the modifier argument.
            resolvedModifier = Modifier.Companion;
            final Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(resolvedModifier, 1.0F);
            composer.startReplaceGroup(5004770);
            final boolean changedOptions = composer.changedInstance(options);
            Object rememberedValue = composer.rememberedValue();
            if (changedOptions || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new OptionsLambda(options, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            final Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            final Modifier clickable = app.core.ComposeBridge.clickable(fillWidth, false, null, null, onClick, 15);
            final TintFilter jo = TintFilter.TINTED;
            final PaddingSpec a = app.core.ComposeBridge.paddingValues(0.0F, 0.0F, AppTheme.current(composer).spacing.medium, 0.0F, 11);
            // Unlike OptionsList, this version applies the theme's medium spacing as vertical
            // padding.
            final PaddingSpec b = app.core.ComposeBridge.paddingValues(0.0F, AppTheme.current(composer).spacing.medium, 1);
            final Fill fill = new Fill(0.0F, 0.0F, 0.0F);
            // This version uses CheckboxContentLambda variant 1 and the light scheme.
            ListItems.item(clickable, new DisplayState2(1, jo, 3, a, b, fill, 0, null, 448), null, null, null, null,
                    ComposableLambdas.rememberMemoized(1471166746, new CheckboxContentLambda(options, value, 1), composer), null, null, null, null, null, null, ThemeSchemes.LIGHT_SCHEME, composer, 12582976, 24576, 16252);
        }
        final androidx.compose.runtime.ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scopeUpdate.updateScope(new OptionsUpdate(options, value, resolvedModifier, n, 1));
    }
    public static final String describeQuestion(final QuestionKind kind) {
        // An OptionItem is named by its index; for example, index 2 gives "Option2".
        if (kind instanceof OptionItem) {
            return "Option" + ((OptionItem) kind).index;
        }
        // Only the QuestionItem singleton is accepted after that check. Any other kind, including
        // null, which fails instanceof, throws NoWhenBranchMatchedException.
        if (!Intrinsics.areEqual(kind, QuestionItem.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
        }
        return "Question";
    }
    public void addAllTo(final Accumulator accumulator, final Collection collection) {
        // Adds the whole collection to the accumulator with addAll.
        accumulator.addAll(collection);
    }
    public abstract void applyTo(final Accumulator accumulator);
    public abstract void mergeWith(final Accumulator first, final Accumulator second);

    public static final long getEmType() {
        // Tag 2L << 32 with the value 1f packs to 0x23F800000.
        return packFloat(1, 8589934592L);
    }
    public static final long toSpUnit(final double fontScale) {
        // The double is narrowed to float before packing, so precision beyond float is lost; 0.1
        // becomes the nearest float.
        return packFloat((float) fontScale, 4294967296L);
    }
    public static final long intToSpUnit(final int fontScale) {
        // The int converts to float, which is exact only up to 2^24; for example, 16777217 packs
        // as 16777216f.
        return packFloat(fontScale, 4294967296L);
    }
}
