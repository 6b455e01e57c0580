/*
 * Static helpers of two kinds: plain data helpers (byte-array readers, int-code converters,
 * settings copies, reader factories and a hash-backed multimap) and composable UI functions that
 * drive the Compose Composer by hand. putValue, removeValue and removeValueFromAll share one
 * storage rule: a key holds either one plain value or a MutableScatterSet once a second, different
 * instance arrives. Each composable follows one protocol: open a restart group, fold argument
 * comparisons into a dirty bitmask, skip when every slot is unchanged, otherwise emit layout nodes
 * between startReusableNode and endNode, then register a restart lambda built from the original
 * changedFlags. Some composables call others here, such as LabelRow into SliderVoiceOverLabel and
 * StatusSection into ScheduledForText, remapping dirty bits into the callee's slot layout.
 */
package app.core;
import kotlin.coroutines.Continuation;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.collection.MutableScatterSet;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.UserManager;
import android.text.Layout;
import android.view.ViewOutlineProvider;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import fm.anchor.android.R;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import kotlin.NoWhenBranchMatchedException;

/**
 * The members of EffectUtils that need classes no file holds, moved out of EffectUtils verbatim so that it
 * compiles; each goes back to EffectUtils when what it names is in.
 */
abstract class EffectUtilsRest{
    /**
     * The wrapper's list is compacted in place before the check, so a non-empty result comes back
     * as the same wrapper instance but with compact() already applied to its list.
     */
    public static ListWrapper keepIfNotEmpty(ListWrapper wrapper) {
        CompactingList list = wrapper.list;
        // size is read after compact(), so the emptiness check sees the compacted list. An empty
        // list is replaced by the shared ListWrapper.EMPTY.
        list.compact();
        if (list.size > 0) {
            return wrapper;
        }
        return ListWrapper.EMPTY;
    }

    /**
     * The whole body sits inside a try that catches every Throwable, so checked exceptions leave
     * this method unchecked through sneakyThrow even though it declares no throws clause. A null
     * bytes array fails at bytes.length with NullPointerException, which takes the same path.
     */
    public static final LinkedHashSet deserializeUriSet(byte[] bytes) {
        try {
            LinkedHashSet set = new LinkedHashSet<>();
            // An empty array returns an empty set without creating an ObjectInputStream, whose
            // constructor would fail reading the missing stream header.
            if (bytes.length != 0) {
                // Two nested resource blocks: on success the object stream closes first and the
                // byte stream after it, the reverse of the opening order. On failure each level
                // closes its own stream before rethrowing.
                ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                try {
                    try {
                        ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                        try {
                            // Format: entry count, then a URI string and a flag per entry.
                            int count = objectStream.readInt();
                            // A negative stored count skips the loop and yields an empty set.
                            // Entries keep their stored order because the result is a
                            // LinkedHashSet.
                            for (int index = 0; index < count; index++) {
                                // readUTF expects the length-prefixed modified UTF-8 form that
                                // DataOutput.writeUTF produces, so the writer must use writeUTF
                                // for each string.
                                Uri uri = Uri.parse(objectStream.readUTF());
                                boolean flag = objectStream.readBoolean();
                                // The UriTrigger constructor takes the flag first, although the
                                // stream stores the string before the flag.
                                set.add(new UriTrigger(flag, uri));
                            }
                        } catch (Throwable e) {
                            // Closes the stream while keeping e as the primary failure, then
                            // rethrows. IOExceptions still reach the handler below; anything else
                            // propagates unchecked.
                            MiscUtils.closeFinally(objectStream, e);
                            throw e;
                        }
                        // Reached only when the whole loop finished without throwing. The byte
                        // stream is closed separately by the outer block.
                        objectStream.close();
                    } catch (IOException e) {
                        // An IOException from opening or reading, including a truncated stream, is
                        // only printed. The entries read before the failure are still returned.
                        e.printStackTrace();
                    }
                } catch (Throwable e) {
                    MiscUtils.closeFinally(byteStream, e);
                    throw e;
                }
                // Runs only for a non-empty input, after both nested blocks have completed without
                // a rethrow.
                byteStream.close();
            }
            return set;
        } catch (Throwable thrown) {
            // Turns any Throwable, checked or not, into an unchecked throw, so callers see
            // IOExceptions from close and any non-IOException from reading here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns a new, empty multimap, ready for putValue, removeValue and removeValueFromAll.
     */
    public static HashBackedMap newObjectMap() {
        // Reads the shared empty table so that it is initialised first.
        long[] emptyGroup = ScatterTables.EMPTY_GROUP;
        return new HashBackedMap();
    }

    /**
     * All four edges are inclusive. A NaN coordinate fails every comparison and returns false.
     */
    public static final boolean containsPoint(FloatRect rect, float x, float y) {
        float left = rect.left;
        // Example: with left 0, top 0, right 10, bottom 5, the point (10, 5) is inside because the
        // right and bottom edges count, while (10.01, 5) is outside.
        return x <= rect.right && left <= x && y <= rect.bottom && rect.top <= y;
    }

    /**
     * Builds the tag from Locale.getDefault() with "-" as the separator argument, so the result
     * follows the process default locale at call time rather than a Context's configuration;
     * getConfigLocaleTag reads the configuration instead.
     */
    public static final String localeTag() {
        return LocaleTags.toTag("-", Locale.getDefault());
    }

    /**
     * Unlike localeTag, this reads the locale from the resources configuration of the given
     * context, which can differ from the process default locale.
     */
    public static final String getConfigLocaleTag(Context context) {
        // Uses only the first locale of the configuration's locale list.
        return LocaleTags.toDefaultTag(UiCompat.getLocales(context.getResources().getConfiguration()).get(0));
    }

    /**
     * Example: -5 returns NEGATIVE_INFINITE, while 0 and 3 both return POSITIVE_INFINITE. The
     * result depends only on the sign of value.
     */
    public static final long getSignDirection(long value) {
        // Zero counts as non-negative and yields POSITIVE_INFINITE.
        if (value < 0L) {
            int marker = WorkInfoKind.INIT_MARKER;
            return WorkInfoKind.NEGATIVE_INFINITE;
        }
        int marker = WorkInfoKind.INIT_MARKER;
        return WorkInfoKind.POSITIVE_INFINITE;
    }

    /**
     * Maps 0 and 1 to 1 and 2; any other input throws.
     */
    public static final int convertBackoffPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(UiHelpers.messageWithInt(i, "Could not convert ", " to BackoffPolicy"));
    }

    /**
     * Inputs 0 to 4 each map to the next integer, so for example 2 returns 3. Negative inputs and
     * anything above 5 reach the final check and throw IllegalArgumentException.
     */
    public static final int convertNetworkType(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 5;
        }
        // Input 5 maps to 6 only from API level 30. Below that, or for any value outside 0-5, the
        // call throws.
        if (Build.VERSION.SDK_INT < 30 || i != 5) {
            throw new IllegalArgumentException(UiHelpers.messageWithInt(i, "Could not convert ", " to NetworkType"));
        }
        return 6;
    }

    /**
     * Maps 0 to 1 and 1 to 2. Every other value, negative ones included, throws
     * IllegalArgumentException with the input in the message.
     */
    public static final int convertOutOfQuotaPolicy(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        throw new IllegalArgumentException(UiHelpers.messageWithInt(i, "Could not convert ", " to OutOfQuotaPolicy"));
    }

    /**
     * Each input 0-5 maps to the next integer; anything else throws.
     */
    public static final int convertWorkState(int i) {
        if (i == 0) {
            return 1;
        }
        if (i == 1) {
            return 2;
        }
        if (i == 2) {
            return 3;
        }
        if (i == 3) {
            return 4;
        }
        if (i == 4) {
            return 5;
        }
        if (i == 5) {
            return 6;
        }
        throw new IllegalArgumentException(UiHelpers.messageWithInt(i, "Could not convert ", " to State"));
    }

    /**
     * Calls getValue() once and returns true exactly when it yields null. Any non-null value,
     * whatever it holds, counts as having a value.
     */
    public static final boolean hasNoValue(ValueHolder holder) {
        if (holder.getValue() == null) {
            return true;
        }
        return false;
    }

    /**
     * Returns false until both the layout state and its coordinates exist.
     */
    public static final boolean isRectVisible(TextSelectionState state, boolean isStartHandle) {
        // The state's layout fields are read on every call, so the result can change from one call
        // to the next as layout data becomes available.
        LayoutState layoutState = state.layoutState;
        if (layoutState != null) {
            NodeCoordinates coordinates = layoutState.getCoordinates();
            if (coordinates != null) {
                // The handle's position must fall inside the bounds computed from the coordinates;
                // a position outside those bounds gives false even when layout exists.
                FloatRect bounds = UiFunctions.boundsOf(coordinates);
                return UiFunctions.containsOffset(state.handlePosition(isStartHandle), bounds);
            }
        }
        return false;
    }

    /**
     * Removes one value from the key's entry under the single-or-set rule that putValue keeps, and
     * returns true only when something was actually removed.
     */
    public static final boolean removeValue(HashBackedMap map, Object key, Object value) {
        // A null lookup means nothing is stored under key, so there is nothing to remove.
        Object current = map.get(key);
        if (current == null) {
            return false;
        }
        // When the key holds a set, only that one value leaves it. The key itself is dropped once
        // the set becomes empty, so no empty set is left stored under a key.
        if (current instanceof MutableScatterSet) {
            MutableScatterSet set = (MutableScatterSet) current;
            boolean removed = set.remove(value);
            if (removed && set.isEmpty()) {
                map.remove(key);
            }
            return removed;
        }
        // A single stored value is matched with equals and removes the key. Compare
        // removeValueFromAll, which matches by identity.
        if (current.equals(value)) {
            map.remove(key);
            return true;
        }
        return false;
    }

    /**
     * Walks the open-addressing table directly through its metadata words, eight one-byte control
     * slots per long, and drops value from every occupied slot's entry. Keys and values are read
     * at the same index as the control byte, so the three arrays must stay aligned.
     */
    public static final void removeValueFromAll(HashBackedMap map, Object value) {
        long[] metadata = map.metadata;
        // The scan stops at metadata.length - 2, so the last array element is never read as a
        // group. An array of fewer than two longs means no groups are scanned at all.
        int lastIndex = metadata.length - 2;
        if (lastIndex >= 0) {
            int groupIndex = 0;
            while (true) {
                // Each long packs eight control bytes, lowest byte first. The slot loop shifts
                // group right by 8 after every slot to bring the next byte into the low position.
                long group = metadata[groupIndex];
                // Skips groups in which every slot is empty.
                if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                    // For every group before the last this is 8; for the last group it is 7. When
                    // groupIndex < lastIndex the difference is negative, its complement is
                    // non-negative, and ">>> 31" gives 0. When groupIndex == lastIndex, ~0 is -1
                    // and ">>> 31" gives 1.
                    int slotCount = 8 - (~(groupIndex - lastIndex) >>> 31);
                    // slot runs over the control bytes from least to most significant, which
                    // matches the index order of the slots within this group.
                    for (int slot = 0; slot < slotCount; slot++) {
                        // A control byte below 128 (high bit clear) marks a slot that holds an
                        // entry. Bytes with the high bit set are skipped.
                        if ((0xffL & group) < 128L) {
                            // groupIndex << 3 is groupIndex * 8. Example: group 2, slot 5 gives
                            // index 21.
                            int index = (groupIndex << 3) + slot;
                            Object key = map.keys[index];
                            Object current = map.values[index];
                            boolean remove;
                            if (current instanceof MutableScatterSet) {
                                MutableScatterSet set = (MutableScatterSet) current;
                                // The set removes by its own equality, not identity, unlike the
                                // single-value branch below. The value is removed whether or not
                                // the set held it, and only the resulting emptiness decides
                                // whether the key goes.
                                set.remove(value);
                                remove = set.isEmpty();
                            } else {
                                // A single stored value is removed only when it is the very same
                                // instance. For a MutableScatterSet, the key goes once removing the value
                                // leaves the set empty.
                                remove = current == value;
                            }
                            if (remove) {
                                // group is a local copy of the metadata word taken before the slot
                                // loop. Removing an entry here does not change which slots of this
                                // group are still visited.
                                map.removeValueAt(index);
                            }
                        }
                        group >>= 8;
                    }
                    // A group shorter than 8 slots can only be the last one, so the scan ends
                    // here. Otherwise the groupIndex check below ends the scan.
                    if (slotCount != 8) {
                        return;
                    }
                }
                // Reached after a full group of 8 slots or a group skipped as empty; the scan
                // stops once the last group index has been handled.
                if (groupIndex == lastIndex) {
                    return;
                }
                groupIndex++;
            }
        }
    }

    /**
     * Passes null for all five field arguments of SettingsState.copy. What the result keeps or
     * resets is decided inside copy from these arguments and the trailing int.
     */
    public static final SettingsState copyWithDefaults(SettingsState settingsState) {
        return SettingsState.copy(settingsState, null, null, null, null, null, 33);
    }

    /**
     * Switches the view between two outline modes by radius. Example: 0.0F uses the background
     * outline with no clipping, and 8.0F clips to an outline built from ConstantFloat(8.0F).
     * Because -0.0F == 0.0F in Java, a negative zero also takes the background path, while NaN
     * takes the clipping path.
     */
    public static final void setRoundedOutline(RoundedContainerView view, float radius) {
        // A radius of 0 falls back to the background outline without clipping. Any other radius
        // clips to an outline built from that radius.
        if (radius == 0.0F) {
            view.setOutlineProvider(ViewOutlineProvider.BACKGROUND);
            view.setClipToOutline(false);
            return;
        }
        ConstantFloat constantFloat = new ConstantFloat(radius);
        // Clipping is switched on here and the provider set next; the view clips to the provider's
        // outline only while clipToOutline is true.
        view.setClipToOutline(true);
        view.setOutlineProvider(new TaggedOutlineProvider(1, constantFloat));
    }

    /**
     * Mirrors withTrailingTrim: the two differ only in which boolean position of SettingsItem.copy
     * receives z and in the trailing int passed along with it.
     */
    public static final SettingsState withLeadingTrim(SettingsState settingsState, boolean z) {
        SettingsConfig settingsConfig = settingsState.config;
        // Only a SettingsItem config is changed. Any other config returns the same state instance.
        if (settingsConfig instanceof SettingsItem) {
            return SettingsState.copy(settingsState, SettingsItem.copy((SettingsItem) settingsConfig, null, z, false, 5), null, null, null, null, 62);
        }
        return settingsState;
    }

    /**
     * As in withLeadingTrim, a config that is not a SettingsItem returns the same state instance
     * unchanged.
     */
    public static final SettingsState withTrailingTrim(SettingsState settingsState, boolean z) {
        SettingsConfig settingsConfig = settingsState.config;
        if (settingsConfig instanceof SettingsItem) {
            return SettingsState.copy(settingsState, SettingsItem.copy((SettingsItem) settingsConfig, null, false, z, 3), null, null, null, null, 62);
        }
        return settingsState;
    }

    /**
     * Opens the file stream eagerly and passes it to the reader with StreamTimeout.NONE. Nothing
     * in this method closes the FileInputStream; it stays open after the method returns, held by
     * the reader.
     */
    public static final JsonStreamReader createFileReader(File file) {
        try {
            Logger logger = StartupTrace.LOGGER;
            // A missing file's FileNotFoundException is rethrown unchecked through sneakyThrow.
            return new JsonStreamReader(1, new FileInputStream(file), StreamTimeout.NONE);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike createFileReader, this takes an already open stream and builds a fresh StreamTimeout
     * instead of StreamTimeout.NONE. No checked exception arises here, so there is no sneakyThrow
     * wrapper.
     */
    public static final JsonStreamReader createStreamReader(InputStream inputStream) {
        Logger logger = StartupTrace.LOGGER;
        return new JsonStreamReader(1, inputStream, new StreamTimeout());
    }

    /**
     * Ordinals 0-5 pass through unchanged; any other ordinal throws NoWhenBranchMatchedException.
     */
    public static final int mapToIndex(int value) {
        // value is first turned into an ordinal by CommonHelpers.ordinalOf, and that ordinal is
        // returned when it falls in 0 to 5. Example: an ordinal of 3 returns 3.
        int ordinal = CommonHelpers.ordinalOf(value);
        if (ordinal == 0) {
            return 0;
        }
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        if (ordinal == 3) {
            return 3;
        }
        if (ordinal == 4) {
            return 4;
        }
        if (ordinal == 5) {
            return 5;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Wraps the caller's continuation and its context in a ScopedTask, then passes task, true and
     * block to CoroutineStarter.startUndispatched. Whatever that call returns is returned as this
     * suspend call's result.
     */
    public static final Object runWithContext(kotlin.coroutines.jvm.internal.SuspendLambda block, Continuation continuation) {
        ScopedTask task = new ScopedTask(continuation.getContext(), continuation, 1);
        return CoroutineStarter.startUndispatched(task, true, task, block);
    }

    /**
     * Draws a column holding a slider from 0 to maxValue, whose semantics carry a formatted
     * voice-over string, followed by a full-width row with the start and end labels. labels is
     * invoked on each run of the body to obtain the pair of label strings.
     */
    public static final void SliderVoiceOverLabel(float maxValue, UnaryCallback onValueChange, Producer labels,
            Modifier modifier, Producer onValueChangeFinished, Producer currentValue, Composer composer,
            int changedFlags) {
        // Opens the restart group that endRestartGroup closes at the end. Every path between them,
        // skipped or composed, must keep the groups and nodes balanced.
        composer.startRestartGroup(866058666);
        int dirty;
        // Parameter flags use three bits per argument starting at bit 1. 2/4 are the first slot's
        // unchanged/changed marks, 16/32 the second's, 128/256 the third's, and so on. A slot
        // already decided by the caller (non-zero in changedFlags) is not compared again.
        if ((changedFlags & 6) == 0) {
            // maxValue occupies slot 0, bits 1 to 3: 4 when it compared different, 2 when equal.
            // Example: changedFlags 0 and an unchanged float give dirty 2.
            dirty = (composer.changedFloat(maxValue) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // 0xc00 marks the modifier slot as unchanged. This function composes with
        // Modifier.Companion regardless of the argument.
        int dirty2 = ((changedFlags & 0x180) == 0 ? dirty | (composer.changedInstance(labels) ? 256 : 128) : dirty)
                | 0xc00;
        if ((changedFlags & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onValueChangeFinished) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty2 |= composer.changedInstance(currentValue) ? 131072 : 65536;
        }
        Modifier usedModifier;
        // The body is skipped only when bit 0 (forced recompose) is clear and every compared slot
        // has its unchanged bit set. 0x12493 covers bit 0 and the low bits of slots 0-5, and 74898
        // is that mask without bit 0.
        if ((0x12493 & dirty2) == 74898 && composer.getSkipping()) {
            // A skip composes nothing and keeps the caller's modifier, which is then stored in the
            // restart lambda.
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier base = Modifier.Companion;
            SentinelValue empty = ComposerConstants.EMPTY;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key to 32 bits the same way as Long.hashCode. For example
            // 0x0000000100000002 becomes 1 ^ 2 = 3.
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            // The same node constructor is reused for the label row node further down.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // Node setup order: create or reuse the node, set the measure policy and locals, set
            // the key hash only when it differs from the remembered value, then set the modifier.
            // endGroup(true) later closes this node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // setMeasurePolicy, setLocals, setKeyHash and setModifier are fetched once here and
            // reused for the row node below, in the same order.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(columnLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // On insert the key hash is always applied. On recomposition the setter runs only when
            // the hash differs from the remembered one, so an unchanged hash is not written again.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(columnModifier, composer, setModifier);
            Object[] formatArgs = new Object[2];
            // labels must return a ValuePair whose first and second are Strings; any other type
            // fails these casts with ClassCastException.
            ValuePair labelPair = (ValuePair) labels.invoke();
            String startLabel = (String) labelPair.first;
            formatArgs[0] = startLabel;
            String endLabel = (String) labelPair.second;
            formatArgs[1] = endLabel;
            // The voice-over string takes the start and end labels, which are read from labels on
            // every recomposition. The semantics block below is rebuilt only when the resulting
            // string changes.
            String voiceOver = UiFunctions.formattedStringResource(R.string.slider_voice_over, formatArgs, composer);
            // Each startReplaceGroup(5004770) below pairs with the next endReplaceGroup. The three
            // cache groups must stay in this order, because each rememberedValue call reads back
            // the slot written at the same position on the previous run.
            composer.startReplaceGroup(5004770);
            boolean voiceOverChanged = composer.changed(voiceOver);
            Object cachedSemantics = composer.rememberedValue();
            if (voiceOverChanged || cachedSemantics == empty) {
                cachedSemantics = new ContentDescriptionSetter(voiceOver, 17);
                composer.updateRememberedValue(cachedSemantics);
            }
            UnaryCallback semanticsBlock = (UnaryCallback) cachedSemantics;
            composer.endReplaceGroup();
            // Semantics are attached to a fresh Modifier.Companion, not to the modifier argument.
            Modifier sliderModifier = SemanticsModifiers.semantics(base, false, semanticsBlock);
            // currentValue must return a Number; its float value becomes the slider position for
            // this run.
            float floatValue = ((Number) currentValue.invoke()).floatValue();
            // The slider always runs from 0 to maxValue.
            FloatRange range = new FloatRange(0.0F, maxValue);
            composer.startReplaceGroup(5004770);
            // A slot equal to 32 means onValueChange compared different. Otherwise the forwarder
            // cached in this group is reused unless nothing has been remembered yet (EMPTY).
            int valueChangeChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object cachedChange = composer.rememberedValue();
            if (valueChangeChanged != 0 || cachedChange == empty) {
                cachedChange = new ValueChangeForwarder(onValueChange, 29);
                composer.updateRememberedValue(cachedChange);
            }
            UnaryCallback changeHandler = (UnaryCallback) cachedChange;
            composer.endReplaceGroup();
            composer.startReplaceGroup(5004770);
            // onValueChangeFinished sits in slot 4, bits 13 to 15, so 0xe000 isolates it and 16384
            // means it compared different.
            int finishedChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
            Object cachedFinished = composer.rememberedValue();
            if (finishedChanged != 0 || cachedFinished == empty) {
                cachedFinished = new CallbackInvoker(28, onValueChangeFinished);
                composer.updateRememberedValue(cachedFinished);
            }
            Producer finishedHandler = (Producer) cachedFinished;
            composer.endReplaceGroup();
            // The slider receives the cached handlers, so their identity stays stable across
            // recompositions while the caller's callbacks compare equal.
            SliderComponent.slider(floatValue, changeHandler, sliderModifier, false, range, finishedHandler, null, null,
                    composer, 0);
            // The row fills the width and uses SpaceBetween, placing the start label at one edge
            // and the end label at the other.
            Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(),
                    Alignment.Companion.getCenterVertically(), composer, 6);
            long rowHash = composer.getCompoundKeyHash();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalsMap rowLocals = composer.currentLocalsMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(rowPolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeBridge.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(rowMaterialized, composer, setModifier);
            // Both labels use the theme's body style and secondary text color.
            ThemeColors startColors = AppTheme.colors(composer).textColors;
            TextComponents.text(startLabel, null, AppTheme.typography(composer).body, startColors.secondaryText, null, 0,
                    false, null, 0, null, composer, 0, 0, 2034);
            ThemeColors endColors = AppTheme.colors(composer).textColors;
            TextComponents.text(endLabel, null, AppTheme.typography(composer).body, endColors.secondaryText, null, 0,
                    false, null, 0, null, composer, 0, 0, 2034);
            // The first endGroup(true) closes the label row and the second closes the column that
            // holds the slider.
            composer.endNode();
            composer.endNode();
            // After composing, the restart lambda receives Modifier.Companion rather than the
            // modifier argument.
            usedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart lambda stores the original changedFlags, not dirty, so a restart compares
        // every argument afresh.
        if (scope != null) {
            scope.updateScope(new SliderRestartLambda(maxValue, onValueChange, labels, usedModifier, onValueChangeFinished,
                    currentValue, changedFlags));
        }
    }

    /**
     * Example: stored ints 2, 10, 11, 1, 7 give a first array [10, 11] and a second array [7], so
     * fromArrays receives ([7], [10, 11]).
     */
    public static final RequestCapabilities deserializeIntRanges(byte[] bytes) {
        try {
            // Below API level 28, or for an empty array, the stream is never opened and the result
            // is RequestCapabilities(null).
            if (Build.VERSION.SDK_INT >= 28 && bytes.length != 0) {
                ByteArrayInputStream byteStream = new ByteArrayInputStream(bytes);
                RequestCapabilities result;
                try {
                    ObjectInputStream objectStream = new ObjectInputStream(byteStream);
                    try {
                        // Format: two int arrays, each written as its length followed by the values.
                        int firstCount = objectStream.readInt();
                        // A negative stored length throws NegativeArraySizeException. Unlike
                        // deserializeUriSet, no IOException is caught here, so a truncated stream
                        // fails the whole call through sneakyThrow.
                        int[] firstValues = new int[firstCount];
                        for (int index = 0; index < firstCount; index++) {
                            firstValues[index] = objectStream.readInt();
                        }
                        int secondCount = objectStream.readInt();
                        int[] secondValues = new int[secondCount];
                        for (int index = 0; index < secondCount; index++) {
                            secondValues[index] = objectStream.readInt();
                        }
                        // The arrays are handed over in reverse order of reading: the second array
                        // read goes first. Keep this order if the stored layout changes.
                        result = RequestCapabilitiesFactory.fromArrays(secondValues, firstValues);
                    } catch (Throwable e) {
                        MiscUtils.closeFinally(objectStream, e);
                        throw e;
                    }
                    objectStream.close();
                } catch (Throwable e) {
                    MiscUtils.closeFinally(byteStream, e);
                    throw e;
                }
                byteStream.close();
                // The result is returned only after both streams have closed. A failure in either
                // close reaches the outer catch and leaves through sneakyThrow.
                return result;
            }
            // Below API level 28 the bytes are ignored even when they hold data.
            return new RequestCapabilities(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * content is never compared here. The skip test needs bit 4, content's unchanged mark, to come
     * from the caller's changedFlags, so a skip happens only when the caller has already marked
     * content unchanged and color compares equal.
     */
    public static final void ProvideContentColor(long color, ComposableContent content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-473001194);
        if ((((composer.changedLong(color) ? 4 : 2) | changedFlags) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The defaults group holds nothing but the skip check, yet it must still open and
            // close on every run so the composer's group structure stays balanced.
            composer.startDefaults();
            // When the caller forces recomposition while defaults are still valid, the defaults
            // group is skipped and the already computed values stay.
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // One color is provided as both the content color and the icon tint.
            LocalsProvider.provide(new ProvidedLocal[]{ContentColorLocal.LOCAL.provides(ComposeBridge.color(color)),
                    IconTintLocal.LOCAL.provides(ComposeBridge.color(color))}, content, composer, 56);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentColorRestartLambda(changedFlags, color, content));
        }
    }

    /**
     * Unlike ProvideContentColor, both style and content are compared. Example: style unchanged
     * (2) and content unchanged (16) give 18, a skip candidate when the composer is skipping.
     */
    public static final void ProvideTextStyle(TextStyleSpec style, ComposableContent content, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-1966408357);
        int dirty = (composer.changedInstance(style) ? 4 : 2) | changedFlags;
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // dirty & 0x70 forwards content's slot, bits 4 to 6, to LocalsProvider.provide, with 8
            // always set.
            LocalsProvider.provide(new ProvidedLocal[]{TextStyleLocal.LOCAL.provides(style),
                    SecondaryTextStyleLocal.LOCAL.provides(style)}, content, composer, dirty & 0x70 | 8);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextStyleRestartLambda(style, content, changedFlags, 0));
        }
    }

    /**
     * Draws a padded column with an optional scheduled line, then either a single action button
     * when the status maps to case 1, or a flow row of actions for any other mapped status.
     */
    public static final void StatusSection(EpisodeLoadedState state, UnaryCallback onAction, Producer onClick,
            Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1089750204);
        // All three arguments are compared unconditionally, and 0xc00 marks the modifier slot
        // unchanged because the body composes with Modifier.Companion.
        int dirty = changedFlags | (composer.changedInstance(state) ? 4 : 2)
                | (composer.changedInstance(onAction) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128)
                | 0xc00;
        Modifier usedModifier;
        // 0x493 covers bit 0 and the low bit of slots 0 to 3; 1170 (0x492) means every slot
        // compared unchanged and no recomposition was forced.
        if ((dirty & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            Spacing bottomSpacing = AppTheme.dimens(composer).spacing;
            Spacing startSpacing = AppTheme.dimens(composer).spacing;
            Spacing endSpacing = AppTheme.dimens(composer).spacing;
            // The column fills the width; huge spacing is passed in three of the four padding
            // positions and 0 in the second.
            Modifier padded = app.core.ComposeBridge.padding(fillWidth, startSpacing.huge, 0.0F,
                    endSpacing.huge, bottomSpacing.huge, 2);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // The replace group wraps the conditional ScheduledForText call, so its presence or
            // absence does not shift the groups that follow.
            composer.startReplaceGroup(1667146721);
            Episode episode = state.episode;
            // The scheduled text appears above the actions only for SCHEDULED episodes. It renders
            // nothing if the date or time is empty.
            if (episode.status == EpisodeStatus.SCHEDULED) {
                Modifier scheduledModifier = app.core.ComposeBridge.padding(
                        androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F), 0.0F, 0.0F, 0.0F,
                        AppTheme.dimens(composer).spacing.medium, 7);
                ScheduledForText(episode.scheduledDate, episode.scheduledTime, scheduledModifier, composer, 0);
            }
            composer.endReplaceGroup();
            // MAPPING turns the status ordinal into a case number. Only case 1 gets the single
            // button; every other value falls through to the flow row.
            switch (EpisodeStatusCases.MAPPING[episode.status.ordinal()]) {
                case 1:
                    {
                        composer.startReplaceGroup(142381869);
                        Modifier buttonModifier = app.core.ComposeBridge.padding(
                                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F), 0.0F,
                                AppTheme.dimens(composer).spacing.medium, 0.0F, 0.0F, 13);
                        ActionStyle style = ActionStyle.DEFAULT;
                        composer.startReplaceGroup(5004770);
                        // The click forwarder is rebuilt only when onClick compared different
                        // (slot 2 equal to 256).
                        int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
                        Object cachedClick = composer.rememberedValue();
                        if (clickChanged != 0 || cachedClick == ComposerConstants.EMPTY) {
                            cachedClick = new CallbackInvoker(15, onClick);
                            composer.updateRememberedValue(cachedClick);
                        }
                        ActionState actionState = ActionStates.remember(composer, false, style, (Producer) cachedClick);
                        ButtonSize size = ButtonSize.MEDIUM;
                        ButtonColorsSpec colors = ButtonColorsFactory.defaults(composer);
                        composer.startReplaceGroup(1667173131);
                        // Placeholder episodes get a button without a label.
                        ButtonLabel label = episode.isPlaceholder() ? NoLabel.INSTANCE
                                : new TextLabel(UiFunctions.stringResource(EpisodeUi.actionLabelRes(state), composer));
                        composer.endReplaceGroup();
                        // The button's content lambda captures state, so its inner content reads
                        // the same EpisodeLoadedState this call received.
                        ButtonComponents.button(actionState, size, buttonModifier, label, colors, null, null,
                                UiCompat.composableLambda(68320583, new StatusContent(state, 0), composer), null,
                                SharedContent.BUTTON_CONTENT, composer, 100663296, 6, 712);
                        composer.endReplaceGroup();
                        break;
                    }
                default:
                    composer.startReplaceGroup(143653427);
                    // Actions flow in a full-width row with medium spacing passed for both
                    // directions. The content lambda captures state and onAction, so onClick is
                    // not used on this path.
                    MiscUtils.flowRow(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F),
                            app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.medium),
                            app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.medium), null, 2, 2,
                            UiCompat.composableLambda(2098178728, new ActionsContent(1, state, onAction), composer),
                            composer, 1794048, 8);
                    composer.endReplaceGroup();
                    break;
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // usedModifier is the argument when the body was skipped and Modifier.Companion after
            // composing.
            scope.updateScope(new StatusRestartLambda(changedFlags, 11, state, onClick, usedModifier, onAction));
        }
    }

    /**
     * Hands tabs, the callbacks and pagerState to SectionComponents.tabbedPager. One content
     * lambda captures tabs and onPageAction, the other tabs, onSelect and onPageAction.
     */
    public static final void TabContent(TabsState tabs, UnaryCallback onSelect, UnaryCallback onPageAction,
            TabPagerState pagerState, Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-2130249596);
        // tabs is compared with changed, which uses equals, while the callbacks and pagerState use
        // changedInstance, which compares identity. 0x6000 marks slot 4, the modifier, unchanged.
        int dirty = changedFlags | (composer.changed(tabs) ? 4 : 2) | (composer.changedInstance(onSelect) ? 32 : 16)
                | (composer.changedInstance(onPageAction) ? 256 : 128)
                | (composer.changedInstance(pagerState) ? 2048 : 1024) | 0x6000;
        Modifier usedModifier;
        // 0x2493 covers bit 0 and the low bits of slots 0 to 4. Slot 4 always has its bit from the
        // 0x6000 above, so only bit 0 and slots 0 to 3 decide; 9362 is 0x2492.
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            SectionComponents.tabbedPager(SharedContent.TAB_CONTENT, usedModifier, 0L, 0L, pagerState,
                    UiCompat.composableLambda(-1648713127, new TabHeaderContent(9, tabs, onPageAction), composer),
                    UiCompat.composableLambda(470337848,
                            new CapturedArgsLambda((Object) tabs, (Object) onSelect, (Object) onPageAction, 21),
                            composer),
                    composer, 0x1b0036 | dirty << 3 & 0xe000, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RestartLambda((Object) tabs, (Object) onSelect, (Object) onPageAction,
                    (Object) pagerState, (Object) usedModifier, changedFlags, 14));
        }
    }

    /**
     * Wraps source in a new ProviderAdapter and pairs it with name; no lookup happens here.
     */
    public static final NamedProvider createLabel(String name, ProviderSource source) {
        return new NamedProvider(name, new ProviderAdapter(source));
    }

    /**
     * Stacks a title row and SliderVoiceOverLabel in a column spaced by huge spacing, passing
     * every argument except modifier on to those two children.
     */
    public static final void LabelRow(Producer labels, Modifier modifier, Producer currentValue, float maxValue,
            String title, String subtitle, UnaryCallback onValueChange, Producer onValueChangeFinished,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-347987138);
        // The modifier slot is fixed at 0x30 because the column always uses
        // Modifier.Companion. The passed modifier is only stored for the restart lambda when
        // the call is skipped.
        int dirty = changedFlags | (composer.changedInstance(labels) ? 4 : 2) | 0x30
                | (composer.changedInstance(currentValue) ? 256 : 128) | (composer.changedFloat(maxValue) ? 2048 : 1024)
                | (composer.changed(title) ? 16384 : 8192) | (composer.changed(subtitle) ? 131072 : 65536)
                | (composer.changedInstance(onValueChange) ? 1048576 : 524288)
                | (composer.changedInstance(onValueChangeFinished) ? 8388608 : 4194304);
        Modifier usedModifier;
        // 0x492493 tests bit 0 plus the low bit of all eight parameter slots. 4793490 (0x492492)
        // means every slot compared unchanged and no recomposition was forced.
        if ((0x492493 & dirty) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier base = Modifier.Companion;
            ArrangementSpec defaultArrangement = Arrangements.DEFAULT;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.huge), Alignment.Companion.getStart(), composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            // Remaps this function's dirty bits into the children's layout. "dirty >> 9" moves the
            // title and subtitle slots (bits 13-18) down to bits 4-9, and 0x3f0 keeps only those
            // two slots.
            int shifted = dirty >> 9;
            // Example: a changed title sets 16384 (bit 14); shifted right by 9 it becomes 32, slot
            // 1's changed mark. A changed subtitle, 131072, becomes 256, slot 2's changed mark.
            Headers.titleRow(shifted & 0x3f0, title, subtitle, composer, null);
            // Flag mapping into SliderVoiceOverLabel, slot by slot. maxValue moves from bits 10-12
            // to 1-3 (shifted & 0xe). onValueChange moves from bits 19-21 to 4-6 (dirty >> 15).
            // labels moves from bits 1-3 to 7-9 (dirty << 6). onValueChangeFinished moves from
            // bits 22-24 to 13-15 (shifted & 0xe000). currentValue moves from bits 7-9 to 16-18
            // (dirty << 9).
            SliderVoiceOverLabel(maxValue, onValueChange, labels, null, onValueChangeFinished, currentValue, composer,
                    shifted & 0xe000 | (shifted & 0xe | dirty >> 15 & 0x70 | dirty << 6 & 0x380) | dirty << 9 & 0x70000);
            // endNode closes the column opened above; the title row and slider compose their own
            // nodes inside it.
            composer.endNode();
            usedModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRowRestartLambda(labels, usedModifier, currentValue, maxValue, title, subtitle,
                    onValueChange, onValueChangeFinished, changedFlags));
        }
    }

    /**
     * Builds one styled string from segments, a map from Color keys to the strings drawn in them,
     * and shows it in a body-based style through TextComponents.annotatedText.
     */
    public static final void AnnotatedTextBlock(boolean highlightSingle, ColorTextMap segments, Modifier modifier,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1779115754);
        Modifier usedModifier;
        // 0x180 marks the modifier slot unchanged, and the 0x93 / 146 test checks bit 0 and slots
        // 0 to 2.
        if (((changedFlags | (composer.changedBoolean(highlightSingle) ? 4 : 2) | (composer.changed(segments) ? 32 : 16)
                | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            composer.startReplaceGroup(-333247986);
            // Each branch opens its own replace group with a distinct key, so moving between cases
            // replaces the previous branch's groups instead of reusing them.
            StyledTextBuilder builder = new StyledTextBuilder();
            AbstractMapView entries = (AbstractMapView) segments;
            // An empty map appends nothing, so the text is empty.
            if (entries.isEmpty()) {
                composer.startReplaceGroup(19168836);
                composer.endReplaceGroup();
            } else if (entries.count() == 1 && highlightSingle) {
                composer.startReplaceGroup(19261619);
                // With exactly one entry, its key gives the color and its value the text.
                Map.Entry entry = (Map.Entry) CollectionsKt.first(entries.entries());
                long color = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) entry.getKey());
                String text = (String) entry.getValue();
                FontWeightSpec weight = AppTheme.typography(composer).body.spanStyle.fontWeight;
                FontFamilySpec family = AppTheme.typography(composer).body.spanStyle.fontFamily;
                // The single-entry case always uses body weight and family, never bodyStrong.
                int styleIndex = builder.pushStyle(new SpanStyleSpec(color, 0L, weight, null, null, family, null, 0L,
                        null, null, null, 0L, null, null, 65498));
                // pop in finally keeps push and pop balanced even if append throws, so later spans
                // are not nested inside this style.
                try {
                    builder.append(text);
                } finally {
                    builder.pop(styleIndex);
                }
                composer.endReplaceGroup();
            } else if (entries.count() > 1) {
                // Example: entries red "a", blue "" and green "b" produce "a b ", with "a" in
                // bodyStrong because red is the first key, "b" in body, and nothing for the empty
                // blue entry.
                composer.startReplaceGroup(19726526);
                // Iteration follows the map's entry order, which decides both the order of the
                // text and which entry counts as first.
                for (Map.Entry entry : (Set<Map.Entry>) entries.entries()) {
                    long color = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) entry.getKey());
                    String text = (String) entry.getValue();
                    // Empty strings are skipped entirely, including their trailing space.
                    if (text.length() == 0) {
                        continue;
                    }
                    // The entry whose color matches the first key is drawn with the emphasised style.
                    FontWeightSpec weight;
                    // Keys are unique, so only the entry whose color equals the first key's color
                    // gets the bodyStrong weight and family. Every other entry uses body.
                    if ((color == ((androidx.compose.ui.graphics.Color) CollectionsKt.first(entries.keys())).value)) {
                        composer.startReplaceGroup(385173480);
                        weight = AppTheme.typography(composer).bodyStrong.spanStyle.fontWeight;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(385175592);
                        weight = AppTheme.typography(composer).body.spanStyle.fontWeight;
                        composer.endReplaceGroup();
                    }
                    FontFamilySpec family;
                    if ((color == ((androidx.compose.ui.graphics.Color) CollectionsKt.first(entries.keys())).value)) {
                        composer.startReplaceGroup(385180808);
                        family = AppTheme.typography(composer).bodyStrong.spanStyle.fontFamily;
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(385182920);
                        family = AppTheme.typography(composer).body.spanStyle.fontFamily;
                        composer.endReplaceGroup();
                    }
                    int styleIndex = builder.pushStyle(new SpanStyleSpec(color, 0L, weight, null, null, family, null,
                            0L, null, null, null, 0L, null, null, 65498));
                    try {
                        builder.append(text);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // Each appended segment is followed by one space, so the result ends with a
                    // trailing space.
                    builder.append(" ");
                }
                composer.endReplaceGroup();
            } else {
                // Reached for exactly one entry with highlightSingle false. Nothing is appended,
                // so the shown text is empty.
                composer.startReplaceGroup(20475455);
                composer.endReplaceGroup();
            }
            // Built after the branch groups close, so the text holds whatever the chosen branch
            // appended, or nothing.
            StyledText styledText = builder.toStyledText();
            composer.endReplaceGroup();
            TextComponents.annotatedText(styledText, usedModifier, TextStyleSpec.copy(AppTheme.typography(composer).body,
                    0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777151), 0L, null, null, 2, false,
                    new TextBreakMode(2), 2, null, null, composer, 805306416, 0, 3256);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagRestartLambda(highlightSingle, segments, usedModifier, changedFlags, 5));
        }
    }

    /**
     * Shows one or two colored labels in heading typography, with a semantics block built from the
     * whole list.
     */
    public static final void VersusTitle(SegmentList labels, long separatorColor, Modifier modifier,
            Composer composer, int changedFlags, int defaults) {
        composer.startRestartGroup(729099069);
        // labels uses changed, which compares with equals, and separatorColor uses changedLong.
        // The modifier slot is decided below from defaults.
        int dirty = changedFlags | (composer.changed(labels) ? 4 : 2) | (composer.changedLong(separatorColor) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirty2;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            // Bit 4 of defaults means modifier was not passed. Its slot is marked unchanged, and
            // Modifier.Companion is used when composing.
            dirty2 = dirty | 0x180;
            usedModifier = modifier;
        } else {
            usedModifier = modifier;
            dirty2 = dirty | (composer.changedInstance(modifier) ? 256 : 128);
        }
        // On a skip, usedModifier stays the argument even when it was defaulted, and the restart
        // lambda stores it as is.
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                usedModifier = Modifier.Companion;
            }
            composer.startReplaceGroup(5004770);
            // The semantics block is rebuilt only when labels compared different (slot 0 equal to
            // 4).
            int labelsChanged = (dirty2 & 0xe) == 4 ? 1 : 0;
            Object cachedSemantics = composer.rememberedValue();
            if (labelsChanged != 0 || cachedSemantics == ComposerConstants.EMPTY) {
                // The setter captures the whole labels list, not only the items drawn below.
                cachedSemantics = new ListSemanticsSetter(1, labels);
                composer.updateRememberedValue(cachedSemantics);
            }
            UnaryCallback semanticsBlock = (UnaryCallback) cachedSemantics;
            composer.endReplaceGroup();
            Modifier textModifier = SemanticsModifiers.semantics(usedModifier, false, semanticsBlock);
            StyledTextBuilder builder = new StyledTextBuilder();
            // Exactly two labels render as "first / second" with the separator in separatorColor.
            // Any other size renders only the first label, so an empty list fails on get(0).
            if (labels.size() == 2) {
                int firstIndex = builder.pushStyle(new SpanStyleSpec(((ColoredLabel) labels.get(0)).color, 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(((ColoredLabel) labels.get(0)).text);
                } finally {
                    builder.pop(firstIndex);
                }
                int separatorIndex = builder.pushStyle(new SpanStyleSpec(separatorColor, 0L, null, null, null, null,
                        null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    // Example: labels ("A", red) and ("B", blue) with a gray separator produce "A
                    // / B", with A in red, " / " in gray and B in blue.
                    builder.append(" / ");
                } finally {
                    builder.pop(separatorIndex);
                }
                int secondIndex = builder.pushStyle(new SpanStyleSpec(((ColoredLabel) labels.get(1)).color, 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(((ColoredLabel) labels.get(1)).text);
                } finally {
                    builder.pop(secondIndex);
                }
            } else {
                int firstIndex = builder.pushStyle(new SpanStyleSpec(((ColoredLabel) labels.get(0)).color, 0L, null,
                        null, null, null, null, 0L, null, null, null, 0L, null, null, 65534));
                try {
                    builder.append(((ColoredLabel) labels.get(0)).text);
                } finally {
                    builder.pop(firstIndex);
                }
            }
            // The text style is the theme's heading passed through TextStyleSpec.copy with
            // default-valued arguments.
            TextComponents.annotatedText(builder.toStyledText(), textModifier, TextStyleSpec.copy(
                    AppTheme.typography(composer).heading, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777151),
                    0L, null, null, 0, false, new TextBreakMode(1), 0, null, null, composer, 0, 0, 3832);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new VersusRestartLambda(labels, separatorColor, usedModifier, changedFlags, defaults));
        }
    }

    /**
     * Chooses one of three result states from listState and draws it inside a full-size scaffold.
     * onShowClick goes both to the top bar lambda and to the results lambda.
     */
    public static final void SearchResults(ListState listState, UnaryCallback onShowClick, Modifier modifier,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(849575172);
        Modifier usedModifier;
        if (((changedFlags | (composer.changed(listState) ? 4 : 2) | (composer.changedInstance(onShowClick) ? 32 : 16)
                | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            // showEmpty takes precedence over showPlaceholder; only when both are false are the
            // loaded results shown.
            Object resultsState = listState.showEmpty ? new EmptyResults()
                    : listState.showPlaceholder ? ResultStates.placeholder() : new LoadedResults(listState);
            // The scaffold modifier fills the whole size first and then applies
            // WindowInsetsModifiers.padded.
            LayoutHelpers.scaffold(null, WindowInsetsModifiers.padded(
                    androidx.compose.foundation.layout.SizeKt.fillMaxSize(usedModifier, 1.0F)), 0L, 0L, null,
                    UiCompat.composableLambda(1243109342, new TopBarContent(onShowClick, 17), composer), null,
                    UiCompat.composableLambda(-181201863, new ResultsContent(resultsState, onShowClick, listState, 26),
                            composer),
                    composer, 102236166, 188);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StateRestartLambda(listState, onShowClick, usedModifier, changedFlags, 14));
        }
    }

    /**
     * Provides color to ContentColorLocal and IconTintLocal and style to TextStyleLocal and
     * SecondaryTextStyleLocal in one call, combining what ProvideContentColor and ProvideTextStyle
     * each do.
     */
    public static final void ProvideLocalsWithStyle(TextStyleSpec style, long color, ComposableContent content,
            Composer composer, int changedFlags, int defaults) {
        composer.startRestartGroup(-1172395740);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedInstance(style) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // When bit 2 of defaults is set, the color is not compared and its slot is written as
            // unchanged (16), because the value will come from ContentColorLocal.
            dirty |= (defaults & 2) == 0 && composer.changedLong(color) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On a forced restart with valid defaults, color keeps the value passed in, which
                // is the one the restart lambda stored, and its slot is cleared as in the branch
                // below.
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // A defaulted color is read from the current content color. Its slot is then
                // cleared because the value used differs from the one passed.
                color = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) composer.consume(ContentColorLocal.LOCAL));
                dirty &= ~0x70;
            }
            composer.endDefaults();
            LocalsProvider.provide(new ProvidedLocal[]{ContentColorLocal.LOCAL.provides(ComposeBridge.color(color)),
                    IconTintLocal.LOCAL.provides(ComposeBridge.color(color)), TextStyleLocal.LOCAL.provides(style),
                    SecondaryTextStyleLocal.LOCAL.provides(style)}, content, composer, dirty >> 3 & 0x70 | 8);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // When defaults ran, color here is the resolved value, so a restart passes that value
            // back while defaults still carries the defaulted bit.
            scope.updateScope(new LocalsRestartLambda(style, color, content, changedFlags, defaults));
        }
    }

    /**
     * Shows the scheduled date and time in body style and secondary text color through a formatted
     * string resource.
     */
    public static final void ScheduledForText(String date, String time, Modifier modifier, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(705267578);
        // Unlike most functions here, the modifier is compared and passed through, because the
        // text is drawn with the modifier argument itself.
        int dirty = changedFlags | (composer.changed(date) ? 4 : 2) | (composer.changed(time) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (date.length() > 0 && time.length() > 0) {
            // date fills the first format argument and time the second.
            String text = UiFunctions.formattedStringResource(R.string.scheduled_for_text, new Object[]{date, time},
                    composer);
            TextStyleSpec style = AppTheme.typography(composer).body;
            ThemeColors colors = AppTheme.colors(composer).textColors;
            TextAlignSpec align = new TextAlignSpec(3);
            // dirty >> 3 & 0x70 moves modifier's slot from bits 7 to 9 down to bits 4 to 6, the
            // slot of text's second argument.
            TextComponents.text(text, modifier, style, colors.secondaryText, align, 0, false, null, 0, null, composer,
                    dirty >> 3 & 0x70, 0, 2016);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CapturedArgsLambda(date, time, modifier, changedFlags, 22));
        }
    }

    /**
     * Shows labels over a clickable surface that calls onDismiss. Outside the restart path, the
     * overlay color, background and indicator come from defaults rather than from the arguments.
     */
    public static final void ProgressOverlay(SegmentList labels, String text, Producer onDismiss, Modifier modifier,
            long overlayColor, boolean showIndicator, ComposableContent background, ComposableContent indicator,
            Composer composer, int changedFlags, int defaults) {
        composer.startRestartGroup(863947807);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(labels) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changed(text) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        Modifier usedModifier;
        if (modifierDefault != 0) {
            // A defaulted modifier marks its slot unchanged; Modifier.Companion replaces it only
            // when defaults run below.
            dirty |= 0xc00;
            usedModifier = modifier;
        } else if ((changedFlags & 0xc00) == 0) {
            usedModifier = modifier;
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        } else {
            usedModifier = modifier;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        int indicatorDefault = defaults & 0x20;
        if (indicatorDefault != 0) {
            // A defaulted showIndicator marks slot 5, bits 16 to 18, as unchanged without
            // comparing the value.
            dirty |= 0x30000;
        } else if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedBoolean(showIndicator) ? 131072 : 65536;
        }
        // 0xd80000 writes 0b011 into slots 6 and 7 (bits 19-24), so background and indicator never
        // block skipping. These two arguments are replaced below whenever defaults run.
        int dirtyAll = dirty | 0xd80000;
        ComposableContent usedBackground;
        ComposableContent usedIndicator;
        // Same eight-slot test as 0x492493 / 0x492492. The overlayColor slot was fixed to 0x2000
        // above, so a changed color alone never forces recomposition.
        if ((0x492493 & dirtyAll) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedBackground = background;
            usedIndicator = indicator;
        } else {
            composer.startDefaults();
            int finalDirty;
            ComposableContent indicatorToUse;
            int changedFlag;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // The overlayColor slot (bits 13-15) is cleared because the value used may no
                // longer be the one that was compared.
                finalDirty = dirtyAll & ~0xe000;
                usedBackground = background;
                indicatorToUse = indicator;
                changedFlag = 1;
            } else {
                // Outside the restart path, overlayColor, background and indicator are always
                // replaced. They become the palette's overlayColor, OverlayDefaults.CONTENT and an
                // indicator built from showIndicator and text.
                usedModifier = modifierDefault != 0 ? Modifier.Companion : usedModifier;
                ThemeLocal themeLocal = AppTheme.THEME_LOCAL;
                // The palette comes from a Kotlin Lazy, so it is created on first access and
                // reused afterwards.
                Palette palette = (Palette) ((kotlin.Lazy) PaletteHolder.DEFAULT.palette).getValue();
                finalDirty = dirtyAll & ~0xe000;
                // Bit 0x20 of defaults means showIndicator was not supplied; it then defaults to
                // false.
                if (indicatorDefault != 0) {
                    showIndicator = false;
                }
                usedBackground = OverlayDefaults.CONTENT;
                // The indicator lambda captures the resolved showIndicator and text.
                indicatorToUse = UiCompat.composableLambda(132493414, new OverlayIndicator(showIndicator, text), composer);
                overlayColor = palette.overlayColor;
                changedFlag = 1;
            }
            composer.endDefaults();
            composer.startReplaceGroup(5004770);
            // changedFlag is always 1 here, so the dismiss handler is rebuilt exactly when
            // onDismiss compared different (slot 2 equal to 256).
            int dismissChanged = (finalDirty & 0x380) != 256 ? 0 : changedFlag;
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged != 0 || cachedDismiss == ComposerConstants.EMPTY) {
                cachedDismiss = new DismissInvoker(16, onDismiss);
                composer.updateRememberedValue(cachedDismiss);
            }
            Producer dismissHandler = (Producer) cachedDismiss;
            composer.endReplaceGroup();
            usedIndicator = indicatorToUse;
            // The clickable surface gets the cached dismiss handler; its content lambda captures
            // the resolved modifier, labels, background, indicator and overlay color.
            Surfaces.clickable(null, 0.0F, null, dismissHandler, null, UiCompat.composableLambda(635398165,
                    new OverlayContent(usedModifier, labels, usedBackground, usedIndicator, overlayColor), composer),
                    composer, 196608, 23);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the resolved overlayColor, background and indicator, so a
            // restart passes them back as arguments.
            scope.updateScope(new OverlayRestartLambda(labels, text, onDismiss, usedModifier, overlayColor, showIndicator,
                    usedBackground, usedIndicator, changedFlags, defaults));
        }
    }

    /**
     * Each call returns a new OptionalState holding null.
     */
    public static OptionalState createEmptyState() {
        return new OptionalState(null);
    }

    /**
     * Draws one selection handle, start or end according to isStartHandle, with drag input wired
     * through a cached observer, position provider and pointer handler.
     */
    public static final void DraggableBox(boolean isStartHandle, int direction, TextSelectionState state,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1344558920);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedBoolean(isStartHandle) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            // direction is compared through its ordinal as an int rather than as the raw value.
            dirty |= composer.changedInt(CommonHelpers.ordinalOf(direction)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(state) ? 256 : 128;
        }
        boolean trueValue = true;
        // Runs the body unless every compared slot is unchanged and bit 0 is clear. 0x93 / 146 is
        // the three-slot form of the skip test.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            int handleBits = dirty & 0xe;
            // Uses "|" so that changed(state) is always called, whichever value the handle slot
            // has.
            boolean observerChanged = handleBits == 4 | composer.changed(state);
            Object cachedObserver = composer.rememberedValue();
            SentinelValue empty = ComposerConstants.EMPTY;
            if (observerChanged || cachedObserver == empty) {
                // The observer captures both state and isStartHandle and is rebuilt when either
                // compared different.
                cachedObserver = new HandleDragObserver(state, isStartHandle);
                composer.updateRememberedValue(cachedObserver);
            }
            DragObserver observer = (DragObserver) cachedObserver;
            // Same rebuild rule as the observer, with the two tests in the other order.
            // changedInstance compares state by identity, while changed above uses equals.
            boolean providerChanged = composer.changedInstance(state) | (handleBits != 4 ? false : trueValue);
            Object cachedProvider = composer.rememberedValue();
            if (providerChanged || cachedProvider == empty) {
                cachedProvider = new HandlePositionProvider(state, isStartHandle);
                composer.updateRememberedValue(cachedProvider);
            }
            PositionProvider positionProvider = (PositionProvider) cachedProvider;
            // Example for the packed selection: a value of (5 << 32) | 9 gives offset 5 for the
            // start handle and 9 for the end handle.
            boolean reversed = RangeUtils.isReversed(state.getFieldValue().selection);
            // The selection range packs its start in the upper and its end in the lower 32 bits.
            int offset = (int) (isStartHandle ? state.getFieldValue().selection >> 32
                    : state.getFieldValue().selection & 0xffffffffL);
            LayoutState layoutState = state.layoutState;
            TextLayoutData layoutData;
            float lineHeight;
            // Before the text has a layout, the handle gets a line height of 0.
            if (layoutState != null && (layoutData = layoutState.getLayoutResult()) != null) {
                lineHeight = LayoutHelpers.lineHeightForOffset(layoutData.layout, offset);
            } else {
                lineHeight = 0.0F;
            }
            // The pointer handler is rebuilt whenever the observer instance changes, which follows
            // the observer's own rebuild above.
            boolean handlerChanged = composer.changedInstance(observer);
            Object cachedHandler = composer.rememberedValue();
            if (handlerChanged || cachedHandler == empty) {
                cachedHandler = new PointerHandlerFactory(8, observer);
                composer.updateRememberedValue(cachedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) cachedHandler;
            // dirty << 3 & 0x3f0 moves isStartHandle and direction from bits 1 to 6 up to bits 4
            // to 9, matching their places as the second and third arguments of selectionHandle.
            HandleComponents.selectionHandle(positionProvider, isStartHandle, direction, reversed, 0L, lineHeight,
                    new SuspendPointerInputElement(observer, null, handler, 6), composer, dirty << 3 & 0x3f0, 16);
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart stores the raw changedFlags so every argument is compared again on
            // restart.
            HandleRestartLambda restart = new HandleRestartLambda();
            restart.isStartHandle = isStartHandle;
            restart.direction = direction;
            restart.state = state;
            restart.changedFlags = changedFlags;
            scope.updateScope(restart);
        }
    }

    /**
     * Wraps stats in a titled section with a subtitle. stats is compared with changed and showInfo
     * with changedBoolean, while the modifier slot is fixed unchanged.
     */
    public static final void VideoStatsSection(SegmentList stats, boolean showInfo, Modifier modifier,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-696323053);
        Modifier usedModifier;
        if (((changedFlags | (composer.changed(stats) ? 4 : 2) | (composer.changedBoolean(showInfo) ? 32 : 16) | 0x180)
                & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            // The info icon is shown only when showInfo is true.
            SectionComponents.section(R.string.overview_section_video_stats, usedModifier, 2,
                    showInfo ? SectionIcons.INFO : null, null, null, R.string.overview_section_video_stats_subtitle,
                    null, null, true, UiCompat.composableLambda(272896816, new VideoStatsContent(stats), composer),
                    composer, 432, 432, 1896);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FlagRestartLambda(stats, showInfo, usedModifier, changedFlags, 9));
        }
    }

    public static final void HelpSection(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(368211624);
        Modifier usedModifier;
        // "| 6" marks the only slot (modifier) as unchanged, so skipping depends only on bit 0.
        // For example changedFlags 0 gives 6 & 3 = 2, a skip candidate, and changedFlags 1 gives
        // 3, no skip.
        if (((changedFlags | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(usedModifier, 1.0F);
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.huge, 1,
                    fillWidth);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextComponents.text(UiFunctions.stringResource(R.string.help_section_title, composer), null,
                    AppTheme.typography(composer).title, 0L, new TextAlignSpec(5), 0, false, null, 0, null, composer,
                    0, 0, 2026);
            // A tiny spacer separates title and subtitle; the subtitle then gets small bottom
            // padding.
            Spacers.spacer(composer, app.core.ComposeBridge.height(usedModifier,
                    AppTheme.dimens(composer).spacing.tiny));
            Modifier subtitleModifier = app.core.ComposeBridge.padding(usedModifier, 0.0F, 0.0F, 0.0F,
                    AppTheme.dimens(composer).spacing.small, 7);
            String subtitle = UiFunctions.stringResource(R.string.help_section_subtitle, composer);
            TextStyleSpec style = AppTheme.typography(composer).body;
            ThemeColors colors = AppTheme.colors(composer).textColors;
            TextAlignSpec align = new TextAlignSpec(5);
            TextComponents.text(subtitle, subtitleModifier, style, colors.secondaryText, align, 0, false, null, 0, null,
                    composer, 0, 0, 2016);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(usedModifier, changedFlags, 2));
        }
    }

    /**
     * Shows text in body style and primary text color; only text is compared.
     */
    public static final void BodyText(String text, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1578638068);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ThemeColors colors = AppTheme.colors(composer).textColors;
            TextStyleSpec style = AppTheme.typography(composer).body;
            TextBreakMode mode = new TextBreakMode(1);
            // dirty & 0xe forwards text's slot as is, and 0x30 marks the modifier argument
            // unchanged because Modifier.Companion is passed.
            TextComponents.text(text, Modifier.Companion, style, colors.primaryText, null, 2, false, mode, 0, null,
                    composer, dirty & 0xe | 0x30, 0, 1712);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRestartLambda(changedFlags, 5, text));
        }
    }

    public static final void FormattedValueText(boolean percent, double value, String description, Composer composer,
            int changedFlags) {
        composer.startRestartGroup(-479738319);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changedBoolean(percent) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedDouble(value) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changed(description) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The formatted string from value, percent and 1 is both what is shown and what the
            // semantics describe.
            String formatted = NumberFormats.formatValue(value, percent, 1);
            ThemeColors colors = AppTheme.colors(composer).textColors;
            TextStyleSpec style = TextStyleSpec.copy(AppTheme.typography(composer).body, 0L, 0L, null, null, 0L, null,
                    0, 0L, null, null, 16777151);
            composer.startReplaceGroup(-1633490746);
            // The formatted text already reflects percent and value, so comparing it covers those
            // two arguments.
            boolean semanticsChanged = (dirty & 0x380) == 256 | composer.changed(formatted);
            Object cachedSemantics = composer.rememberedValue();
            if (semanticsChanged || cachedSemantics == ComposerConstants.EMPTY) {
                cachedSemantics = new ValueSemanticsSetter(9, formatted, description);
                composer.updateRememberedValue(cachedSemantics);
            }
            // The semantics element wraps the cached setter, which captures the formatted string
            // and description.
            AppendedSemanticsElement element = UiHelpers.appendSemantics(composer, false, false,
                    (UnaryCallback) cachedSemantics);
            TextBreakMode mode = new TextBreakMode(1);
            TextComponents.text(formatted, element, style, colors.primaryText, null, 0, false, mode, 0, null, composer,
                    0, 0, 1776);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ValueTextRestartLambda(percent, value, description, changedFlags));
        }
    }

    /**
     * Draws a padded column with heading, subtitle and the list of shows. onLoadMore goes straight
     * to showList, while onShowClick is wrapped with listState in a cached handler.
     */
    public static final void ShowsSection(ListState listState, UnaryCallback onShowClick, Producer onLoadMore,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(-1703296392);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(listState) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(onShowClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onLoadMore) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(base, 1.0F);
            Spacing startSpacing = AppTheme.dimens(composer).spacing;
            Spacing endSpacing = AppTheme.dimens(composer).spacing;
            Spacing topSpacing = AppTheme.dimens(composer).spacing;
            Modifier padded = app.core.ComposeBridge.padding(fillMax, startSpacing.huge, topSpacing.huge,
                    endSpacing.huge, 0.0F, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextComponents.text(UiFunctions.stringResource(R.string.shows_title, composer), null,
                    AppTheme.typography(composer).heading, 0L, new TextAlignSpec(5), 0, false, null, 0, null, composer,
                    0, 0, 2026);
            Spacers.spacer(composer, app.core.ComposeBridge.height(base,
                    AppTheme.dimens(composer).spacing.medium));
            Modifier subtitleModifier = app.core.ComposeBridge.padding(base, 0.0F, 0.0F, 0.0F,
                    AppTheme.dimens(composer).spacing.large, 7);
            String subtitle = UiFunctions.stringResource(R.string.search_results_subtitle, composer);
            TextStyleSpec style = AppTheme.typography(composer).body;
            ThemeColors colors = AppTheme.colors(composer).textColors;
            TextAlignSpec align = new TextAlignSpec(5);
            TextComponents.text(subtitle, subtitleModifier, style, colors.secondaryText, align, 0, false, null, 0, null,
                    composer, 0, 0, 2016);
            Spacers.spacer(composer, app.core.ComposeBridge.height(base,
                    AppTheme.dimens(composer).spacing.huge));
            // loading and listState.items are read here and passed to showList as separate
            // arguments.
            boolean loading = listState.loading;
            composer.startReplaceGroup(-1633490746);
            // Rebuilt when either listState or onShowClick compared different; "|" evaluates both
            // tests.
            int clickChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object cachedClick = composer.rememberedValue();
            if (clickChanged != 0 || cachedClick == ComposerConstants.EMPTY) {
                cachedClick = new ShowClickHandler(listState, onShowClick);
                composer.updateRememberedValue(cachedClick);
            }
            UnaryCallback clickHandler = (UnaryCallback) cachedClick;
            composer.endReplaceGroup();
            // dirty & 0x380 forwards onLoadMore's slot unchanged, since it is also the third
            // argument of showList, and 0x6000 marks the literal 10 in slot 4 unchanged.
            ListComponents.showList(loading, listState.items, onLoadMore, null, 10, null, null, clickHandler, composer,
                    dirty & 0x380 | 0x6000, 104);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestartLambda(listState, onShowClick, onLoadMore, changedFlags, 0));
        }
    }

    public static final void EmptySearchResults(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1743095710);
        Modifier usedModifier;
        if (((changedFlags | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            Modifier fillMax = androidx.compose.foundation.layout.SizeKt.fillMaxSize(usedModifier, 1.0F);
            Spacing startSpacing = AppTheme.dimens(composer).spacing;
            Spacing endSpacing = AppTheme.dimens(composer).spacing;
            Spacing topSpacing = AppTheme.dimens(composer).spacing;
            Modifier padded = app.core.ComposeBridge.padding(fillMax, startSpacing.huge, topSpacing.huge,
                    endSpacing.huge, 0.0F, 8);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                    composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(columnPolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(columnLocals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(columnModifier, composer, ComposeUiNode.Companion.getSetModifier());
            TextComponents.text(UiFunctions.stringResource(R.string.shows_title, composer), null,
                    AppTheme.typography(composer).heading, 0L, new TextAlignSpec(5), 0, false, null, 0, null, composer,
                    0, 0, 2026);
            Spacers.spacer(composer, app.core.ComposeBridge.height(usedModifier,
                    AppTheme.dimens(composer).spacing.medium));
            Modifier subtitleModifier = app.core.ComposeBridge.padding(usedModifier, 0.0F, 0.0F, 0.0F,
                    AppTheme.dimens(composer).spacing.large, 7);
            String subtitle = UiFunctions.stringResource(R.string.search_results_subtitle, composer);
            TextStyleSpec style = AppTheme.typography(composer).body;
            ThemeColors colors = AppTheme.colors(composer).textColors;
            TextAlignSpec align = new TextAlignSpec(5);
            TextComponents.text(subtitle, subtitleModifier, style, colors.secondaryText, align, 0, false, null, 0, null,
                    composer, 0, 0, 2016);
            Spacers.spacer(composer, app.core.ComposeBridge.height(usedModifier,
                    AppTheme.dimens(composer).spacing.huge));
            // The empty state shows the same heading and subtitle as ShowsSection, followed by
            // placeholder rows in place of the list.
            EpisodeUi.placeholderList(PlaceholderContent.ITEM, null, 10, false, false, composer, 3462, 18);
            WindowInsetsModifiers.bottomSpacer(null, composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(usedModifier, changedFlags, 3));
        }
    }

    public static final void DividerSection(Modifier modifier, Composer composer, int changedFlags) {
        composer.startRestartGroup(987814301);
        int dirty = changedFlags | 6;
        // With the modifier slot fixed to 6, only bit 0 can force recomposition.
        if ((dirty & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            // dirty & 0xe passes slot 0, always 6 and so unchanged, to the divider, and 0x200 is
            // ORed in as a fixed flag.
            Dividers.divider(base, 0L,
                    new DividerStyle(1, null, 3, app.core.ComposeBridge.paddingValues(0.0F,
                            AppTheme.dimens(composer).spacing.medium, 1), null, null, 0, null, 498),
                    composer, dirty & 0xe | 0x200);
            // The restart lambda receives the modifier actually used, which is always
            // Modifier.Companion after composing.
            modifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, changedFlags, 4));
        }
    }

    /**
     * Lays out a column holding a row, with a weighted label box beside the value text, and below
     * it a bar whose length comes from entry.fraction.
     */
    public static final void BarChartRow(BarEntry entry, ComposableContent label, ComposableContent valueText,
            Modifier modifier, long barColor, boolean hideEmpty, Composer composer, int changedFlags) {
        composer.startRestartGroup(-940094861);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(entry) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedInstance(label) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(valueText) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changedLong(barColor) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composer.changedBoolean(hideEmpty) ? 131072 : 65536;
        }
        // The skip test is inverted: the body runs unless all six slots compared unchanged, no
        // recomposition was forced and the composer is skipping.
        if ((0x12493 & dirty) != 74898 || !composer.getSkipping()) {
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            if ((changedFlags & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            ArrangementSpec defaultArrangement = Arrangements.DEFAULT;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.medium), Alignment.Companion.getStart(), composer, 0);
            long columnHash = composer.getCompoundKeyHash();
            int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
            LocalsMap columnLocals = composer.currentLocalsMap();
            // Unlike most functions here, this column is built from the modifier argument itself.
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeBridge.updaterSet(columnPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeBridge.updaterSet(columnLocals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposeBridge.updaterSet(columnModifier, composer, setModifier);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(
                    app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.small), centerVertically, composer, 0);
            long rowHash = composer.getCompoundKeyHash();
            int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
            LocalsMap rowLocals = composer.currentLocalsMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(rowPolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(rowLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeBridge.applyKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(rowModifier, composer, setModifier);
            // The weight literal is checked before LayoutWeightElement is built; with 1.0F the
            // check never fails.
            if (!(1.0F > 0.0)) {
                Requirements.illegalArgument("invalid weight; must be greater than zero");
            }
            // Weight 1.0 with fill lets the label box take the row width not used by the value
            // text.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long boxHash = composer.getCompoundKeyHash();
            int boxKeyHash = (int) (boxHash ^ boxHash >>> 32);
            LocalsMap boxLocals = composer.currentLocalsMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, composer, setMeasurePolicy);
            ComposeBridge.updaterSet(boxLocals, composer, setLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                ComposeBridge.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            ComposeBridge.updaterSet(boxModifier, composer, setModifier);
            // Finds the category whose key matches the entry's label.
            String key = entry.label.toLowerCase(Locale.ROOT);
            // Matching uses the label lowercased under Locale.ROOT, so locale rules such as dotted
            // and dotless i cannot change the comparison. Keys match only exactly.
            int[] categories = CommonHelpers.valuesOf(6);
            // The loop stops at the first category whose key equals the lowered label. Example:
            // "Search" becomes "search" and matches the case keyed "search".
            int count = categories.length;
            int position = 0;
            int category;
            while (true) {
                if (position >= count) {
                    // No matching key leaves category 0. The label is then shown as entry.label,
                    // unlocalised.
                    category = 0;
                    break;
                }
                category = categories[position];
                String categoryKey;
                switch (category) {
                    case 1:
                        categoryKey = "home";
                        break;
                    case 2:
                        categoryKey = "library";
                        break;
                    case 3:
                        categoryKey = "search";
                        break;
                    case 4:
                        categoryKey = "other";
                        break;
                    case 5:
                        categoryKey = "60-150";
                        break;
                    case 6:
                        categoryKey = "unknown";
                        break;
                    default:
                        // A category outside 1 to 6 throws NullPointerException through throw
                        // null.
                        throw null;
                }
                if (categoryKey.equals(key)) {
                    break;
                }
                position++;
            }
            composer.startReplaceGroup(1627571471);
            String localizedLabel;
            if (category == 0) {
                localizedLabel = null;
            } else {
                // ordinalOf turns the matched category into an ordinal from 0 to 5, which picks
                // the string resource.
                int ordinal = CommonHelpers.ordinalOf(category);
                int resId;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal != 5) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    resId = R.string.nonhosted_barchart_age_unknown;
                                } else {
                                    resId = R.string.nonhosted_barchart_age_60plus;
                                }
                            } else {
                                resId = R.string.nonhosted_title_impressions__source_other;
                            }
                        } else {
                            resId = R.string.nonhosted_title_impressions__source_search;
                        }
                    } else {
                        resId = R.string.nonhosted_title_impressions__source_library;
                    }
                } else {
                    resId = R.string.nonhosted_title_impressions__source_home;
                }
                localizedLabel = UiFunctions.stringResource(resId, composer);
            }
            composer.endReplaceGroup();
            // label receives the localised text when a category matched and the raw entry.label
            // otherwise; dirty & 0x70 forwards label's own slot.
            label.invoke(localizedLabel == null ? entry.label : localizedLabel, composer, Integer.valueOf(dirty & 0x70));
            // Closes the weighted box, so the value text below is a sibling in the row rather than
            // inside the box.
            composer.endNode();
            // dirty >> 3 & 0x70 moves valueText's slot from bits 7 to 9 down to bits 4 to 6.
            valueText.invoke(Double.valueOf(entry.value), composer, Integer.valueOf(dirty >> 3 & 0x70));
            // Closes the row; the bar that follows sits under it in the column.
            composer.endNode();
            // The fraction is narrowed from double to float before the zero test, so a double too
            // small for float becomes 0.0F and counts as empty.
            float fraction = (float) entry.fraction;
            composer.startReplaceGroup(-1757427539);
            // A zero-length bar is still drawn unless hideEmpty is true.
            if (fraction != 0.0F || !hideEmpty) {
                // dirty >> 6 & 0x380 moves barColor's slot from bits 13 to 15 down to bits 7 to 9,
                // and 0x30 is ORed in.
                BarComponents.bar(fraction, barColor, composer, dirty >> 6 & 0x380 | 0x30);
            }
            composer.endReplaceGroup();
            // Closes the column; the label box and the row were closed above.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BarRowRestartLambda(entry, label, valueText, modifier, barColor, hideEmpty, changedFlags));
        }
    }

    /**
     * Builds an icon, title and message from the insight kind and shows them in an info sheet that
     * calls onDismiss.
     */
    public static final void ViewerBottomSheet(ViewerInsight insight, Modifier modifier, Producer onDismiss,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1848776635);
        int dirty = ((changedFlags & 6) == 0 ? (composer.changed(insight) ? 4 : 2) | changedFlags : changedFlags) | 0x30;
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        Modifier usedModifier;
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            usedModifier = Modifier.Companion;
            composer.startReplaceGroup(-738151251);
            boolean isViewers = insight instanceof ViewersInsight;
            String noMessage = null;
            InsightText insightText;
            // Only these four insight kinds produce sheet text. Any other kind leaves the icon,
            // title and message null.
            if (isViewers) {
                composer.startReplaceGroup(-31170726);
                InsightItem item = ((ViewersInsight) insight).item;
                String title = item.title;
                String message = UiFunctions.stringResource(R.string.overview_bottom_sheet_viewers_message, composer);
                int icon = item.icon;
                insightText = new InsightText(title, icon, message);
                composer.endReplaceGroup();
            } else if (insight instanceof ViewersPercentageInsight) {
                composer.startReplaceGroup(-30891788);
                Object[] formatArgs = new Object[3];
                ViewersPercentageInsight percentage = (ViewersPercentageInsight) insight;
                InsightItem item = percentage.item;
                String title = item.title;
                formatArgs[0] = percentage.first;
                formatArgs[1] = percentage.second;
                formatArgs[2] = title;
                // The plural form is picked by count, and its arguments are first, second and the
                // item title, in that order.
                String message = UiFunctions.pluralStringResource(
                        R.plurals.overview_bottom_sheet_viewer_percentage_message, percentage.count, formatArgs,
                        composer);
                int icon = item.icon;
                insightText = new InsightText(title, icon, message);
                composer.endReplaceGroup();
            } else if (insight instanceof WatchInsight) {
                composer.startReplaceGroup(-30404964);
                InsightItem item = ((WatchInsight) insight).item;
                String title = item.title;
                String message = UiFunctions.stringResource(R.string.overview_bottom_sheet_watch_message, composer);
                int icon = item.icon;
                insightText = new InsightText(title, icon, message);
                composer.endReplaceGroup();
            } else if (insight instanceof WatchPercentageInsight) {
                composer.startReplaceGroup(-30125003);
                Object[] formatArgs = new Object[3];
                WatchPercentageInsight percentage = (WatchPercentageInsight) insight;
                InsightItem item = percentage.item;
                String title = item.title;
                formatArgs[0] = percentage.first;
                formatArgs[1] = percentage.second;
                formatArgs[2] = title;
                String message = UiFunctions.pluralStringResource(
                        R.plurals.overview_bottom_sheet_watch_percentage_message, percentage.count, formatArgs,
                        composer);
                int icon = item.icon;
                insightText = new InsightText(title, icon, message);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-29681456);
                composer.endReplaceGroup();
                insightText = null;
            }
            composer.endReplaceGroup();
            // The icon is boxed, so a missing insightText gives null instead of 0.
            Integer sheetIcon = insightText != null ? Integer.valueOf(insightText.icon) : null;
            String sheetTitle = insightText != null ? insightText.title : null;
            // noMessage is always null, so a null insightText leaves the message null like the
            // other two fields.
            String sheetMessage = insightText != null ? insightText.message : noMessage;
            SheetModel model = new SheetModel(sheetIcon, sheetTitle, null, null, null, true, sheetMessage, null, 852);
            composer.startReplaceGroup(5004770);
            // The dismiss forwarder is rebuilt only when onDismiss compared different (slot 2
            // equal to 256).
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object cachedDismiss = composer.rememberedValue();
            if (dismissChanged != 0 || cachedDismiss == ComposerConstants.EMPTY) {
                cachedDismiss = new DismissInvoker(29, onDismiss);
                composer.updateRememberedValue(cachedDismiss);
            }
            Producer dismissHandler = (Producer) cachedDismiss;
            composer.endReplaceGroup();
            // 8 | dirty & 0x70 forwards the modifier slot, fixed to 0x30 above, and ORs in 8.
            ListComponents.infoSheet(model, usedModifier, null, false, dismissHandler, composer, 8 | dirty & 0x70, 12);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SectionRestartLambda(insight, usedModifier, onDismiss, changedFlags, 21));
        }
    }

    /**
     * Example: putValue(k, a) stores a; putValue(k, a) again leaves a; putValue(k, b) stores the
     * set {a, b}; putValue(k, c) adds c to that same set.
     */
    public static final void putValue(HashBackedMap map, Object key, Object value) {
        // A negative result means the key is absent, and its complement is the free slot to fill
        // (for example -4 means slot 3). A non-negative result is the slot already holding the
        // key.
        int index = map.findInsertIndex(key);
        int inserting;
        if (index < 0) {
            inserting = 1;
        } else {
            inserting = 0;
        }
        Object existing;
        if (inserting != 0) {
            existing = null;
        } else {
            existing = map.values[index];
        }
        // Values act as a multimap. A key holds either one plain value or a MutableScatterSet once a second,
        // different instance arrives.
        if (existing != null) {
            // An existing MutableScatterSet is grown in place and stored back into the same slot.
            if (existing instanceof MutableScatterSet) {
                ((MutableScatterSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                // Two equal but distinct instances become a set that, comparing with equals, keeps
                // only one element.
                MutableScatterSet set = new MutableScatterSet();
                set.add(existing);
                set.add(value);
                value = set;
            } else {
                value = existing;
            }
        }
        if (inserting != 0) {
            // A negative index encodes the free slot as its bitwise complement.
            int slot = ~index;
            map.keys[slot] = key;
            map.values[slot] = value;
            return;
        }
        // An existing key keeps its slot; only the value array changes.
        map.values[index] = value;
    }

    /**
     * With unwrap false, value is returned unchanged, whatever its type.
     */
    public static final Object unwrapIfNeeded(Object value, boolean unwrap) {
        if (unwrap) {
            // With unwrap set, the value must be a ValueWrapper or the cast throws
            // ClassCastException. Only a DeclaredWrapper with a reference is replaced, by a
            // NamedWrapper of the descriptor's fully qualified name.
            value = (ValueWrapper) value;
            if (value instanceof DeclaredWrapper) {
                TypeReference reference = ((DeclaredWrapper) value).reference;
                if (reference != null) {
                    Descriptor descriptor = reference.descriptor;
                    if (descriptor == null) {
                        TypeReference.reportNull(15);
                        // A null descriptor is reported first; "throw null" then throws
                        // NullPointerException.
                        throw null;
                    }
                    // The descriptor's fully qualified name, as a string, becomes the
                    // NamedWrapper's content.
                    String name = Descriptors.fqName(descriptor).asString();
                    return new NamedWrapper(name);
                }
            }
        }
        return value;
    }
}
