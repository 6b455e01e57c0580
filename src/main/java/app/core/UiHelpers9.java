/*
 * Static helpers of several kinds: lightness and sRGB channel math, hash folds, an app-locale
 * string kept in a private XML file, semantics walks that find which nodes stay visible once nodes
 * above them cover screen area, a scanner that copies chosen SEI payloads to caption track
 * outputs, drawable-to-bitmap conversion and recursive delete. Most methods are composables. Each
 * opens a restart group, folds parameter changes into a bit mask to decide whether to skip, emits
 * nodes or child composables, then registers a lambda that reruns it with the same arguments.
 * getUncoveredSemanticsMap drives collectUncoveredNodes, which calls isBoundaryNode through
 * hasTargetDescendant.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.runtime.Composer;

import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Trace;
import android.util.Xml;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import fm.anchor.android.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class UiHelpers9 {
    /**
     * Declared without an initializer, so each of these image vectors is null until something
     * assigns it.
     */
    public static ImageVector _GitHub;
    public static ImageVector _Hourglass;
    public static ImageVector _X;
    public static ImageVector _Chevron_left;
    public static ImageVector _Chevron_right;
    public static ImageVector _Extra;

    /**
     * Row-major 3x3 matrix: output component i is row i dotted with the three input channels;
     * lmsToRgbMatrix below has the same layout.
     */
    public static final float[][] rgbToLmsMatrix = new float[][]{
        new float[]{0.401288f, 0.650173f, -0.051461f},
        new float[]{-0.250268f, 1.204414f, 0.045854f},
        new float[]{-0.002079f, 0.048952f, 0.953127f},
    };
    public static final float[][] lmsToRgbMatrix = new float[][]{
        new float[]{1.8620678f, -1.0112547f, 0.14918678f},
        new float[]{0.38752654f, 0.62144744f, -0.00897398f},
        new float[]{-0.0158415f, -0.03412294f, 1.0499644f},
    };
    /**
     * Reference white on a 0 to 100 scale; labToArgb multiplies its X, Y and Z factors by these
     * three entries in that order.
     */
    public static final float[] whitePointD65 = new float[]{95.047f, 100.0f, 108.883f};
    /**
     * The second row holds the luminance weights 0.2126, 0.7152 and 0.0722, so row 1 times a
     * linear (r, g, b) gives Y; for example, pure linear green of 1.0 gives Y of 0.7152.
     */
    public static final float[][] srgbToXyzMatrix = new float[][]{
        new float[]{0.41233894f, 0.35762063f, 0.18051042f},
        new float[]{0.2126f, 0.7152f, 0.0722f},
        new float[]{0.01932141f, 0.11916382f, 0.9503448f},
    };
    public static final Key typeRefinerKey = new Key("KotlinTypeRefiner", 0);

    /**
     * Fallback bounds of 10 by 10 at the origin, used by collectUncoveredNodes for a merged node
     * whose parent is missing or not placed.
     */
    public static final Rect2 defaultBounds = new Rect2(0.0f, 0.0f, 10.0f, 10.0f);
    public static final EmptyMarker emptyHolder = new EmptyMarker();

    /**
     * Maps the three media kinds to a MIME pattern, with OtherType giving null; any other value,
     * including null, fails every instanceof test and raises NoWhenBranchMatchedException.
     */
    public static String mimeTypeFor(MediaType mediaType) {
        if (mediaType instanceof ImageType) {
            return "image/*";
        }
        if (mediaType instanceof VideoType) {
            return "video/*";
        }
        if (mediaType instanceof OtherType) {
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Converts a lightness value into an ARGB color. Below 1 and above 99, fixed constants are
     * returned without any math. In between, the result comes from ColorConversions.toArgb applied
     * to X, Y and Z factors scaled by the white point.
     */
    public static int labToArgb(float lVal) {
        float y;
        float x;
        if (lVal < 1.0f) {
            return -16777216;
        }
        if (lVal > 99.0f) {
            return -1;
        }
        // v8 is (L + 16) / 116; for lVal 50 this is 66 / 116 ≈ 0.5690, whose cube is ≈ 0.1842.
        float v8 = (lVal + 16.0f) / 116.0f;
        // Above L 8 the cubic form gives y; at or below it the linear form lVal / 903.2963 is
        // used. The two forms meet near L 8, where both give about 0.008856.
        if (lVal > 8.0f) {
            y = v8 * v8 * v8;
        } else {
            y = lVal / 903.2963f;
        }
        // x and z repeat the same choice, but compare the cube against 0.008856452 instead of
        // comparing L against 8. In the linear branch (v8 * 116 - 16) is just lVal again, so x, y
        // and z end up equal up to rounding. For lVal 50 all three are ≈ 0.1842, giving X ≈ 17.51,
        // Y ≈ 18.42 and Z ≈ 20.06.
        float v9 = v8 * v8 * v8;
        boolean v5 = v9 > 0.008856452f;
        if (v5) {
            x = v9;
        } else {
            x = ((v8 * 116.0f) - 16.0f) / 903.2963f;
        }
        float z = v5 ? v9 : ((v8 * 116.0f) - 16.0f) / 903.2963f;
        return ColorConversions.toArgb(
                x * whitePointD65[0],
                y * whitePointD65[1],
                z * whitePointD65[2]);
    }

    /**
     * Returns true when the node's coordinator exists and is valid. When the coordinator is null
     * or invalid, the answer depends only on whether the node's configuration map contains the
     * hidden key or the container key.
     */
    public static final boolean isBoundaryNode(SemanticsNode node) {
        LayoutCoordinator coordinator = node.getPage();
        if (coordinator != null ? !coordinator.isValid() : true) {
            SemanticsKey boundaryKey = SemanticsProperties.boundaryKey;
            SemanticsKey semanticsKey = SemanticsProperties.hiddenKey;
            SemanticsPropertyReceiver config = node.config;
            return config.map.contains(semanticsKey) || config.map.contains(SemanticsProperties.containerKey);
        }
        return true;
    }

    /**
     * Reports whether the node's own configuration carries a flagged key. A node for which
     * isBoundaryNode is true gives false at once, and a frozen configuration gives true without
     * its entries being read. Otherwise the hash table's keys are scanned group by group until a
     * key whose flagged field is true turns up.
     */
    public static final boolean hasTargetDescendant(SemanticsNode node) {
        if (!isBoundaryNode(node)) {
            SemanticsPropertyReceiver config = node.config;
            if (!config.frozen) {
                HashTable table = config.map;
                Object[] keys = table.keys;
                Object[] values = table.values;
                long[] control = table.control;
                // i is the index of the last control word scanned; a control array with fewer than
                // two words makes i negative, and the method returns false without scanning.
                int i = control.length - 2;
                if (i >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = control[group];
                        boolean found = true;
                        // The mask test on the whole control word decides whether this group is
                        // scanned slot by slot; a word that fails it is passed over without any
                        // key being read.
                        if ((-9187201950435737472L & (~(slots << 7) & slots)) != -9187201950435737472L) {
                            // slotCount is 8 for every group before i. For group == i, (group - i)
                            // is 0, its complement is -1 and -1 >>> 31 is 1, so the last group
                            // scans 7 slots and the check after the slot loop then returns false.
                            int slotCount = 8 - ((~(group - i)) >>> 31);
                            int slot = 0;
                            while (slot < slotCount) {
                                // Only slots whose low control byte is below 128 are read as
                                // entries. The key sits at index group * 8 + slot, so group 2,
                                // slot 3 is index 19. After each slot the word shifts right 8
                                // bits, so the next slot's byte becomes the low byte.
                                if ((slots & 255L) < 128L) {
                                    Object key = keys[(group << 3) + slot];
                                    int index = (group << 3) + slot;
                                    Object value = values[index];
                                    if (((SemanticsKey) key).flagged) {
                                        return found;
                                    }
                                }
                                slots >>= 8;
                                ++slot;
                            }
                            if (slotCount != 8) {
                                return false;
                            }
                        }
                        if (group == i) {
                            return false;
                        }
                        found = true;
                        ++group;
                    }
                }
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies the piecewise sRGB decoding curve to one 0–255 channel and scales the result to
     * 0–100. Value 10 gives f ≈ 0.0392, below 0.04045, so 0.0392 / 12.92 * 100 ≈ 0.30. Value 128
     * gives f ≈ 0.502, and ((0.502 + 0.055) / 1.055)^2.4 * 100 ≈ 21.6.
     */
    public static float linearizeChannel(int value) {
        float f = (float) value / 255.0f;
        return (f <= 0.04045f ? f / 12.92f : (float) Math.pow((f + 0.055f) / 1.055f, 2.4000000953674316d)) * 100.0f;
    }

    /**
     * Folds the high 32 bits onto the low 32 with XOR, as Long.hashCode does; for example,
     * 0x1_0000_0002 gives 1 ^ 2 = 3. The & -1 leaves the long unchanged, and the int cast keeps
     * the low word.
     */
    public static int hashLong(long $this$hashCode) {
        return (int) (($this$hashCode ^ ($this$hashCode >>> 0x20)) & -1);
    }

    /**
     * Uses the same two constants as Boolean.hashCode, so the results match the JDK's own boolean
     * hashes.
     */
    public static int hashBoolean(boolean $this$hashCode) {
        return $this$hashCode ? 1231 : 1237;
    }

    /**
     * Stores the serialized locale list as the application_locales attribute of a single locales
     * element in a private app file. An empty string deletes the file instead, which
     * loadAppLocales then reads back as empty. Serializer errors and close errors are swallowed,
     * and a FileNotFoundException from opening the file leaves nothing written.
     */
    public static void saveAppLocales(final Context context, String serializedLocales) {
        if (serializedLocales.equals("")) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            return;
        }
        try {
            // Mode 0 is Context.MODE_PRIVATE, which replaces any earlier content of the file
            // instead of appending to it.
            FileOutputStream fos = context.openFileOutput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file", 0);
            XmlSerializer serializer = Xml.newSerializer();
            try {
                serializer.setOutput(fos, null);
                serializer.startDocument("UTF-8", true);
                serializer.startTag(null, "locales");
                serializer.attribute(null, "application_locales", serializedLocales);
                serializer.endTag(null, "locales");
                serializer.endDocument();
            } catch (Exception n) {
            } finally {
                // Closing runs in finally, so the stream is released whether serialization
                // finished or threw; a failure to close is ignored.
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException ee) {}
                }
            }
        } catch (FileNotFoundException fnfe) {}
    }

    /**
     * Reads back the value written by saveAppLocales. A missing file returns "" straight from the
     * catch, and parse or read errors also leave "" unless the attribute had already been read.
     * When the result is empty the file is deleted, so a record with no usable content does not
     * survive to the next read.
     */
    public static String loadAppLocales(final Context context) {
        String languageTags = "";
        try {
            FileInputStream fis = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
            try {
                XmlPullParser parser = Xml.newPullParser();
                parser.setInput(fis, "UTF-8");
                // Before the first next() the parser sits outside any element at depth 0, so the
                // loop below can run across the whole document.
                int outerDepth = parser.getDepth();
                int type;
                // Stops at the end of the document or of the enclosing tag; reads only the first "locales" tag.
                while ((type = parser.next()) != 1 && (type != 3 || parser.getDepth() > outerDepth)) {
                    // Types 3 and 4 are END_TAG and TEXT in XmlPullParser, and type 1 already ends
                    // the loop, so only start tags reach getName(); break makes the first locales
                    // element the one that counts.
                    if (type != 3 && type != 4 && parser.getName().equals("locales")) {
                        languageTags = parser.getAttributeValue(null, "application_locales");
                        break;
                    }
                }
            } catch (XmlPullParserException e) {
            } catch (IOException e) {
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                    }
                }
            }
        } catch (FileNotFoundException e) {
            return languageTags;
        }
        if (languageTags.isEmpty()) {
            context.deleteFile("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file");
        }
        return languageTags;
    }

    /**
     * Wraps the factory in a new ValueFlowFactory on every call; nothing is cached here.
     */
    public static final ValueFlowFactory rememberStateWrapper(Action2 factory) {
        return new ValueFlowFactory(factory);
    }

    /**
     * Builds one flat list of filter options: the entries of tags come first, followed by the
     * entries of items, because CollectionsKt.plus appends its second argument. Item options are
     * selected when their kind equals the state's kind, use an ItemMarker test as the fourth flag
     * and copy selectable. Tag options copy their selected flag, use a non-null kind test as the
     * fourth flag and are never selectable. Empty inputs give an empty immutable list.
     */
    public static ImmutableList buildSemanticsRows(FilterState ei) {
        Iterable $this$map$iv = (Iterable) ei.items;
        // The destination is presized to the source's size, or to 10 when the iterable does not
        // expose one.
        Collection destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        for (ItemEntry item : (Iterable<ItemEntry>) $this$map$iv) {
            ItemEntry it = item;
            destination$iv$iv.add(new FilterOption(it.getKind(), it.kind == ei.kind, it.getLabel(), it.getKind() instanceof ItemMarker, it.selectable));
        }
        Iterable $this$map$iv2 = (Iterable) ei.tags;
        Collection destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
        for (ItemExtra item2 : (Iterable<ItemExtra>) $this$map$iv2) {
            ItemExtra it2 = item2;
            destination$iv$iv2.add(new FilterOption(it2.getKind(), it2.selected, it2.getLabel(), Objects.nonNull(it2.getKind()), false));
        }
        List plus = CollectionsKt.plus((List) destination$iv$iv2, (Iterable) destination$iv$iv);
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(plus);
    }

    /**
     * Computes Y for L 50: (66 / 116)³ ≈ 0.1842, times 100 ≈ 18.42, the same Y that labToArgb
     * derives for lVal 50.
     */
    public static float lightnessMidpoint() {
        double v0 = (50.0f + 16.0) / 116.0;
        return (float) Math.pow(v0, 3.0d) * 100.0f;
    }

    /**
     * Lays out a column of upgrade actions: a button row built from info and onEvent, plus, when
     * info.isRecommended, a second row whose button sends a not-now event through onEvent. Each
     * parameter owns a bit group in the flags: 32 or 16 for info changed or unchanged, 256 or 128
     * for onEvent, and 0xc00 fills the modifier group. The body is skipped only when the bits
     * masked by 0x493 equal 1170 and the composer allows skipping; a changed info contributes 32
     * instead of 16.
     */
    public static final void ForcedUpgradeActions(ForcedUpgradeInfo info, Function1 onEvent, Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(-2120123728);
        int dirty = flags | ($composer.changed(info) ? 32 : 16) | ($composer.changedInstance(onEvent) ? 256 : 128) | 0xc00;
        Modifier modifier;
        if ((dirty & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier = mod;
        } else {
            // The body works with Modifier.Companion rather than mod, and that value is what the
            // restart lambda receives.
            modifier = Modifier.Companion;
            Modifier columnMod = app.core.ComposeBridge.padding(UiHelpers8.weightModifier(modifier, 0.25f), 0.0f, 0.0f, 0.0f, AppTheme.getSpacing($composer).scale.large, 7);
            HorizontalAlignment start = ComponentDispatcher.start;
            MeasurePolicy colPolicy = RowColumnPolicies.createPolicy(Arrangement.INSTANCE.getTop(), start, $composer, 0);
            // The 64-bit compound key is folded to an int the same way as hashLong, by XOR of its
            // two halves.
            long keyHash = $composer.getCompoundKeyHash();
            int currentCompKey = (int) (keyHash ^ keyHash >>> 32);
            PersistentMap currentLocals = $composer.getCurrentLocals();
            Modifier materializedColMod = DrawingUtils.composeModifier($composer, columnMod);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            // Node emission keeps a fixed order: startNode, then createNode when inserting or
            // useNode when reusing, then the measure policy, locals, key hash and modifier
            // setters, then the children, then a matching endNode.
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridge.updaterSet(colPolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(currentLocals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 onUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash setter runs only on insertion or when the remembered key differs, so an
            // unchanged node gets no repeated update.
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompKey)) {
                BitUtils.updateKeyHash(currentCompKey, $composer, currentCompKey, onUpdate);
            }
            ComposeBridge.updaterSet(materializedColMod, $composer, ComposeUiNode.Companion.getSetModifier());
            ContainerSetup.buttonRow(4, ComposableLambdas.rememberMemoized(-1759403373, new ForcedUpgradeLambda(6, onEvent, info), $composer), $composer, 54);
            // A replace group wraps the optional button, so the slots after it line up whether or
            // not the recommended branch runs.
            $composer.startReplaceGroup(-1639364957);
            if (info.isRecommended) {
                String text = ComposeUtils.getStringResource(R.string.forced_upgrade_not_now_button_clicked, $composer);
                $composer.startReplaceGroup(5004770);
                // changed is 1 only when onEvent's bits report 256, that is, changed. A new
                // WrapLambda is allocated only for a new onEvent or on first composition;
                // otherwise the remembered one is reused.
                int changed = (dirty & 0x380) == 256 ? 1 : 0;
                Object rememberedValue = $composer.rememberedValue();
                if (changed != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    rememberedValue = new WrapLambda(onEvent, 4);
                    $composer.updateRememberedValue(rememberedValue);
                }
                StateContent.RowContent(BitUtils.createDialogState($composer, false, text, (Action2) rememberedValue), null, null, ComposeHelpersKt.getDefaultTextStyle($composer), null, null, ForcedUpgradeContent.notNowButtonContent, $composer, 12582912, 118);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
        }
        // endRestartGroup may return null, and then no restart lambda is registered. When it
        // returns a scope, the lambda reruns this composable with the original flags, not the
        // computed dirty bits.
        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new RetryLambda(info, onEvent, modifier, flags, 17));
        }
    }

    /**
     * Shows the clips section as an info sheet row titled by the clips string, given a remembered
     * boolean derived from showClips and content built from clipsState and onClipSelected.
     * Skipping needs clipsState, showClips and onClipSelected all reported unchanged under mask
     * 0x493 with pattern 1170.
     */
    public static final void ClipsSection(final ClipsState clipsState,
                                          boolean showClips,
                                          Modifier mod,
                                          Function1 onClipSelected,
                                          Composer $composer,
                                          final int flags
    ) {
        $composer.startRestartGroup(-1313998979);
        Modifier modifier;
        if (((flags | ($composer.changed(clipsState) ? 4 : 2) | ($composer.changedBoolean(showClips) ? 32 : 16) | 0x180
                | ($composer.changedInstance(onClipSelected) ? 2048 : 1024)) & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier = mod;
        } else {
            modifier = Modifier.Companion;
            SectionComposables.InfoSheetRow(R.string.clips_section_title,
                    modifier,
                    2,
                    StateHelpers.rememberBooleanValue(showClips, $composer),
                    null,
                    null,
                    null,
                    SeededGenerators.defaultGenerator,
                    null,
                    false,
                    ComposableLambdas.rememberMemoized(-1508654784,
                            new BranchingLambda(18, clipsState, onClipSelected),
                            $composer), $composer,
                    100663728, 432, 1768);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new ScreenContentLambda3(flags, 1, clipsState, modifier, onClipSelected, showClips));
        }
    }

    /**
     * Provides one composition local around content. The ValueHolder remembered from the last
     * composition is passed to updatedStateOf, and only a different result is stored back. The map
     * passed down is either the parent's map with this local added or the previous scope reused.
     * providersInvalid tells nested readers whether the map changed; its previous value is saved
     * on providersInvalidStack and restored after content returns.
     */
    public static final void ProvideValue(ProvidedValue value, Function2 content, Composer $composer, int flags) {
        $composer.startRestartGroup(-149765515);
        PersistentMap providers = $composer.getCurrentLocals();
        $composer.startGroup(201, GroupKeys.providerKey);
        Object rememberedValue = $composer.rememberedValue();
        ValueHolder oldState;
        // On first composition the remembered slot holds the empty sentinel, so oldState is null
        // and updatedStateOf builds a fresh holder.
        if (Intrinsics.areEqual(rememberedValue, androidx.compose.runtime.Composer.Companion.getEmpty())) {
            oldState = null;
        } else {
            oldState = (ValueHolder) rememberedValue;
        }
        CompositionLocalKey local = (CompositionLocalKey) value.local;
        ValueHolder newState = local.updatedStateOf(value, oldState);
        boolean unchanged = newState.equals(oldState);
        if (!unchanged) {
            $composer.updateRememberedValue(newState);
        }
        boolean invalid;
        // While inserting, the local is added unless canOverride is false and a parent already
        // provides it; in that case the parent's value stays.
        if ($composer.getInserting()) {
            if (value.canOverride || !((LocalsHashMap) providers).containsKey(local)) {
                providers = ((LocalsHashMap) providers).putValue(local, newState);
            }
            $composer.writerHasAProvider = true;
            invalid = false;
        } else {
            // The scope stored with this group last time is read from the group's aux slot, so it
            // can be reused or compared.
            SlotReader reader = $composer.reader;
            int currentGroup = reader.currentGroup;
            PersistentMap oldScope = (PersistentMap) reader.groupAux(reader.groups, currentGroup);
            // The old scope is reused when skipping with an unchanged value, or when this provider
            // cannot override a local the parent already has, but only while providersInvalid is
            // false, since the nested test reduces to that. If providersInvalid is true, the
            // parent's current map passes through as is. In every other case the parent map gains
            // the new value.
            if ($composer.getSkipping() && unchanged || !value.canOverride && ((LocalsHashMap) providers).containsKey(local)) {
                if (unchanged && !$composer.providersInvalid || !$composer.providersInvalid) {
                    providers = oldScope;
                }
            } else {
                providers = ((LocalsHashMap) providers).putValue(local, newState);
            }
            // invalid compares the scopes by reference, so any newly built map counts as a change
            // even when its contents match the old one.
            invalid = $composer.reusing || oldScope != providers;
        }
        // Only recomposition records a provider update; during insertion there is no earlier scope
        // to replace.
        if (invalid && !$composer.getInserting()) {
            $composer.recordProviderUpdate(providers);
        }
        // The outer invalid flag is pushed before content runs and popped after it. Nested
        // providers therefore see this level's flag, and the caller gets its own flag back.
        int wasInvalid = $composer.providersInvalid ? 1 : 0;
        IntStack invalidStack = $composer.providersInvalidStack;
        invalidStack.push(wasInvalid);
        $composer.providersInvalid = invalid;
        $composer.providerCache = providers;
        $composer.start(202, 0, GroupKeys.providerDataKey, providers);
        // flags >> 3 moves content's bit group (bits 3–5) down to slot 0, and & 14 keeps bits 1–3;
        // flags 0x30, for example, becomes 6.
        content.invoke($composer, flags >> 3 & 14);
        // The two endReplaceGroup calls close the groups opened with keys 202 and 201, innermost
        // first.
        $composer.endReplaceGroup();
        $composer.endReplaceGroup();
        $composer.providersInvalid = invalidStack.pop() != 0;
        $composer.providerCache = null;
        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            ProviderContentLambda it = new ProviderContentLambda(3);
            it.values = value;
            it.content = content;
            it.flags = flags;
            target.updateScope(it);
        }
    }

    /**
     * Follows the same protocol as ProvideValue, for an array of values. The group keeps the
     * resulting scope in slot 0 and the merged values in slot 1. When skipping, not reusing, and
     * the freshly merged values equal the stored ones, the reader skips ahead and the old scope is
     * kept without a new map being built.
     */
    public static final void ProvideValues(ProvidedValue[] values, Function2 content, Composer $composer, int flags) {
        $composer.startRestartGroup(415205898);
        PersistentMap parentScope = $composer.getCurrentLocals();
        $composer.startGroup(201, GroupKeys.providerKey);
        PersistentMap scope;
        boolean invalid;
        if ($composer.getInserting()) {
            // On insertion the values are merged against LocalsHashMap.EMPTY, because there are no
            // earlier values to merge with.
            scope = $composer.updateProviderMapGroup(parentScope, ComposeHelpers2.mergeLocals(values, parentScope, LocalsHashMap.EMPTY));
            $composer.writerHasAProvider = true;
            invalid = false;
        } else {
            SlotReader reader = $composer.reader;
            PersistentMap oldScope = (PersistentMap) reader.groupGet(reader.currentGroup, 0);
            SlotReader reader2 = $composer.reader;
            PersistentMap oldValues = (PersistentMap) reader2.groupGet(reader2.currentGroup, 1);
            LocalsHashMap newValues = ComposeHelpers2.mergeLocals(values, parentScope, oldValues);
            if ($composer.getSkipping() && !$composer.reusing && oldValues.equals(newValues)) {
                // The skipped group's node count is added to groupNodeCount, so the running count
                // of emitted nodes still includes them.
                int nodeCount = $composer.groupNodeCount;
                $composer.groupNodeCount = $composer.reader.skipGroup() + nodeCount;
                scope = oldScope;
                invalid = false;
            } else {
                scope = $composer.updateProviderMapGroup(parentScope, newValues);
                // Here invalid uses areEqual on the scopes, so a rebuilt map equal to the old one
                // does not count as a change, unlike the reference test in ProvideValue.
                invalid = $composer.reusing || !Intrinsics.areEqual(scope, oldScope);
            }
        }

        if (invalid && !$composer.getInserting()) {
            $composer.recordProviderUpdate(scope);
        }

        int wasInvalid = $composer.providersInvalid ? 1 : 0;
        IntStack invalidStack = $composer.providersInvalidStack;
        invalidStack.push(wasInvalid);
        $composer.providersInvalid = invalid;
        $composer.providerCache = scope;
        $composer.start(202, 0, GroupKeys.providerDataKey, scope);
        content.invoke($composer, flags >> 3 & 14);
        $composer.endReplaceGroup();
        $composer.endReplaceGroup();
        $composer.providersInvalid = invalidStack.pop() != 0;
        $composer.providerCache = null;
        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            ProviderContentLambda it = new ProviderContentLambda(4);
            it.values = values;
            it.content = content;
            it.flags = flags;
            target.updateScope(it);
        }
    }

    /**
     * Shows a cover image loaded from url, with an overlay whose lambda holds an activity
     * launcher. The launcher's result goes to a lambda that captures onDismiss and a remembered
     * Uri state. Skipping needs url and onDismiss unchanged under mask 0x93 with pattern 146.
     */
    public static final void CoverImagePicker(String url, Function1 onDismiss, Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(1679434749);
        int dirty = flags | ($composer.changed(url) ? 4 : 2) | ($composer.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        Modifier modifier;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier = mod;
        } else {
            Modifier baseModifier = Modifier.Companion;
            $composer.startReplaceGroup(1849434622);
            Object rememberedValue = $composer.rememberedValue();
            EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                // The Uri state is created once from the first url and kept while this slot lives.
                // Later url values still reach asyncImage but do not replace this state.
                rememberedValue = StateFactory.createState(Uri.parse(url));
                $composer.updateRememberedValue(rememberedValue);
            }

            MutableState uriState = (MutableState) rememberedValue;
            $composer.endReplaceGroup();
            // A new contract holder is created on every run of the body and passed to
            // rememberActivityLauncher.
            ActivityLauncherHolder contract = new ActivityLauncherHolder(0);
            $composer.startReplaceGroup(-1633490746);
            // (dirty & 0x70) == 32 means onDismiss was reported changed, so the result lambda is
            // rebuilt for a new onDismiss and reused otherwise.
            int changed = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedValue2 = $composer.rememberedValue();
            if (changed != 0 || rememberedValue2 == empty) {
                rememberedValue2 = new StateUpdateLambda2(5, onDismiss, uriState);
                $composer.updateRememberedValue(rememberedValue2);
            }

            Function1 onResult = (Function1) rememberedValue2;
            $composer.endReplaceGroup();
            ActivityLauncher launcher = ComposeHelpers2.rememberActivityLauncher(contract, onResult, $composer);
            // The box measure policy uses bottomEnd alignment, with the propagate flag set to
            // false.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.bottomEnd, false);
            long keyHash = $composer.getCompoundKeyHash();
            int currentCompKey = (int) (keyHash ^ keyHash >>> 32);
            PersistentMap currentLocals = $composer.getCurrentLocals();
            Modifier materializedBoxMod = DrawingUtils.composeModifier($composer, baseModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridge.updaterSet(boxPolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(currentLocals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 onUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompKey)) {
                BitUtils.updateKeyHash(currentCompKey, $composer, currentCompKey, onUpdate);
            }
            ComposeBridge.updaterSet(materializedBoxMod, $composer, ComposeUiNode.Companion.getSetModifier());
            // dirty & 14 forwards url's change bits into asyncImage's first slot, and 48 sets bits
            // in its second slot, where the modifier is passed.
            UiHelpers7.asyncImage(url, baseModifier, new ContentDescription(ComposeUtils.getStringResource(R.string.content_description_cover_image, $composer)), null, null, AppTheme.getSpacing($composer).imageStyles.cover, null,
                    $composer, dirty & 14 | 48, 88);
            ContainerSetup.overlayBox(17, ComposableLambdas.rememberMemoized(-1830218654, new OverlayLambda(19, launcher), $composer), $composer, 54);
            $composer.endNode();
            modifier = baseModifier;
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new PreviewLambda(url, onDismiss, modifier, flags, 1));
        }
    }

    /**
     * Shows the remove-word bottom sheet. A remembered scope, a sheet state given a fixed callback
     * from DefaultCallbacks, and a dismiss action built from onEvent are passed to BottomSheet.
     * Its content lambda captures state, scope, sheetState and onEvent. Skipping needs both state
     * and onEvent unchanged under mask 0x13 with pattern 18.
     */
    public static final void RemoveWordBottomSheet(SuspendState state, Function1 onEvent, Composer $composer, int flags) {
        $composer.startRestartGroup(1410089454);
        int dirty = ($composer.changed(state) ? 4 : 2) | flags | ($composer.changedInstance(onEvent) ? 32 : 16);
        if ((dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // The scope is created on first composition only and the same object is reused on
            // every rerun.
            Object rember = $composer.rememberedValue();
            EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (rember == empty) {
                rember = StateHelpers.rememberScope($composer);
                $composer.updateRememberedValue(rember);
            }

            SheetScope scope = (SheetScope) rember;
            $composer.startReplaceGroup(1849434622);
            Object rember_1 = $composer.rememberedValue();
            if (rember_1 == empty) {
                rember_1 = DefaultCallbacks.noOpFirst;
                $composer.updateRememberedValue(rember_1);
            }

            Function1 confirmChange = (Function1) rember_1;
            $composer.endReplaceGroup();
            SheetStateController sheetState = SheetStateHelpers.rememberSheetState(54, 0, $composer, confirmChange);
            $composer.startReplaceGroup(5004770);
            int changed = (dirty & 0x70) == 32 ? 1 : 0;
            Object rember_2 = $composer.rememberedValue();
            if (changed != 0 || rember_2 == empty) {
                rember_2 = new ClickLambda(onEvent, 6);
                $composer.updateRememberedValue(rember_2);
            }

            Action2 onDismiss = (Action2) rember_2;
            $composer.endReplaceGroup();
            UiComponents.BottomSheet(null, onDismiss, sheetState, 0L, 0, 0.0f, null, ComposableLambdas.rememberMemoized(1145965589, new ComposeLambda4(state, scope, sheetState, onEvent, 27), $composer), $composer, 14155776, 57);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new TapLambda(state, onEvent, flags));
        }
    }

    /**
     * Lays out the remove-word dialog as a column: title, a body in the secondary text color, a
     * button row built from shortTapTargetWidth and pendingChoice, a small spacer, then a cancel
     * button. The cancel action wraps shortTapTargetWidth and is rebuilt only when (dirty & 0x70)
     * == 32 reports that parameter changed.
     */
    public static final void RemoveWordDialogContent(final SuspendState pendingChoice, Function1 shortTapTargetWidth, Modifier mod, Composer $composer, final int flags) {
        $composer.startRestartGroup(1601868128);
        int dirty = flags | ($composer.changed(pendingChoice) ? 4 : 2) | ($composer.changedInstance(shortTapTargetWidth) ? 32 : 16) | 0x180;
        Modifier modifier;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            modifier = mod;
        } else {
            modifier = Modifier.Companion;
            Modifier buttonMod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0f);
            SpacingScale topScale = AppTheme.getSpacing($composer).scale;
            SpacingScale bottomScale = AppTheme.getSpacing($composer).scale;
            Modifier paddedMod = app.core.ComposeBridge.padding(buttonMod, 0.0f, topScale.xLarge, 0.0f, bottomScale.large, 5);
            Modifier sectionMod = app.core.ComposeBridge.paddingSymmetric(AppTheme.getSpacing($composer).scale.large, 0.0f, 2, paddedMod);
            HorizontalAlignment start = ComponentDispatcher.start;
            MeasurePolicy colPolicy = RowColumnPolicies.createPolicy(Arrangement.INSTANCE.getStart(), start, $composer, 0);
            long keyHash = $composer.getCompoundKeyHash();
            int currentCompKey = (int) (keyHash ^ keyHash >>> 32);
            PersistentMap currentLocals = $composer.getCurrentLocals();
            Modifier materializedColMod = DrawingUtils.composeModifier($composer, sectionMod);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridge.updaterSet(colPolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(currentLocals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 onUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompKey)) {
                BitUtils.updateKeyHash(currentCompKey, $composer, currentCompKey, onUpdate);
            }
            ComposeBridge.updaterSet(materializedColMod, $composer, ComposeUiNode.Companion.getSetModifier());
            TextComponent.text(ComposeUtils.getStringResource(R.string.blocked_words_remove_word_dialog_title, $composer), null, AppTheme.getTypography($composer).title, 0L, new PaddingLambdaHolder(3), 0,
                    false, null, 0, null, $composer, 0, 0, 2026);
            String str = ComposeUtils.getStringResource(R.string.blocked_words_remove_word_dialog_body, $composer);
            TextStyle bodyStyle = AppTheme.getTypography($composer).caption;
            ComponentColors textColors = AppTheme.getColors($composer).text;
            TextComponent.text(str, app.core.ComposeBridge.paddingSymmetric(0.0f, AppTheme.getSpacing($composer).scale.medium, 1, modifier), bodyStyle, textColors.secondary, null, 0, false, null,
                    0, null, $composer, 0, 0, 2032);
            ContainerSetup.buttonRow(4, ComposableLambdas.rememberMemoized(-100702755, new TapLambda(shortTapTargetWidth, pendingChoice), $composer), $composer, 54);
            BoxContentKt.BoxContent($composer, app.core.ComposeBridge.height(modifier, AppTheme.getSpacing($composer).scale.xSmall));
            String negativeText = ComposeUtils.getStringResource(R.string.blocked_words_remove_word_dialog_cancel_action_label, $composer);
            $composer.startReplaceGroup(5004770);
            int changed = (dirty & 0x70) == 32 ? 1 : 0;
            Object rember_2 = $composer.rememberedValue();
            if (changed != 0 || rember_2 == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rember_2 = new ClickLambda(shortTapTargetWidth, 7);
                $composer.updateRememberedValue(rember_2);
            }
            StateContent.ButtonContent(BitUtils.createDialogState($composer, false, negativeText, (Action2) rember_2), null, null, null, null, null, null, BlockedWordsContent.cancelButtonContent, $composer, 12582912, 126);
            $composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new RetryLambda(pendingChoice, shortTapTargetWidth, modifier, flags, 0));
        }
    }

    /**
     * Lays out content in a lazy row with xSmall spacing and vertical centering. Bit 4 of flags2
     * marks contentPadding as defaulted, and then its bit group is set from 0x190 instead of from
     * a change check. Defaults resolve between startDefaults and endDefaults. When flags bit 0 is
     * set and the defaults are still valid, the caller's values are kept. Otherwise actions is
     * replaced by rememberActions(0, 3), and a defaulted padding becomes paddingValues(0, 0, 3).
     */
    public static final void ChipRow(final Modifier mod, androidx.compose.foundation.lazy.LazyListState actions, PaddingValues contentPadding, Function1 content, Composer $composer, int flags, final int flags2) {
        $composer.startRestartGroup(-208669306);
        int changed = flags | ($composer.changed(mod) ? 4 : 2);
        // The actions group is set to 16 without any change check, so actions never makes the body
        // run.
        int changedWithActions = changed | 0x10;
        int paddingDefault = flags2 & 4;
        int dirty;
        PaddingValues contentPadding2;
        if (paddingDefault != 0) {
            dirty = changed | 0x190;
            contentPadding2 = contentPadding;
        } else {
            contentPadding2 = contentPadding;
            dirty = changedWithActions | ($composer.changed(contentPadding) ? 256 : 128);
        }
        int dirty2 = dirty | ($composer.changedInstance(content) ? 2048 : 1024);
        androidx.compose.foundation.lazy.LazyListState divider;
        if ((dirty2 & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            divider = actions;
        } else {
            $composer.startDefaults();
            int dirty3;
            if ((flags & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // dirty3 clears the actions bits 0x70; only its bits under 896, the contentPadding
                // group, are forwarded to lazyRow.
                dirty3 = dirty2 & ~0x70;
                divider = actions;
            } else {
                divider = ActionDefaults.rememberActions(0, 3, $composer);
                dirty3 = dirty2 & ~0x70;
                if (paddingDefault != 0) {
                    contentPadding2 = app.core.ComposeBridge.paddingValues(0.0f, 0.0f, 3);
                }
            }
            $composer.endDefaults();
            // content fills a fresh builder on every run of the body. The row's item lambda is
            // rebuilt whenever changed(builder) reports this builder as different from the
            // remembered one.
            ModifierBuilder builder = new ModifierBuilder();
            content.invoke(builder);
            ArrangementHolder arrangement = Arrangements.defaultArrangement;
            SpacedArrangement horizontalArrangement = app.core.ComposeBridge.spacedBy(AppTheme.getSpacing($composer).scale.xSmall);
            VerticalAlignment alignment = ComponentDispatcher.centerVertically;
            $composer.startReplaceGroup(5004770);
            boolean changedList = $composer.changed(builder);
            Object rememberedValue = $composer.rememberedValue();
            if (changedList || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new SwitchLambda3(16, builder);
                $composer.updateRememberedValue(rememberedValue);
            }

            Function1 function1 = (Function1) rememberedValue;
            $composer.endReplaceGroup();
            // dirty3 & 896 forwards contentPadding's change bits, which sit in the third group in
            // both calls.
            LazyLists.lazyRow(mod, divider, contentPadding2, horizontalArrangement, alignment, null, false, null, function1, $composer, 0x30000 | dirty3 & 896, 456);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new CardLambda(mod, divider, contentPadding2, content, flags, flags2));
        }
    }

    /**
     * Picks content by uiState: a loading state emits nothing, an empty state shows BorderedCard,
     * a ready state shows EpisodeCard with its card list, and any other state goes to
     * ComposeErrors.unexpectedState, whose result is thrown. Each branch uses its own
     * replace-group key, so a switch between states replaces the slot content rather than reusing
     * it.
     */
    public static final void EpisodeAnalyticsSection(ContentState uiState, Action2 action, Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(-599643172);
        int changed;
        // Bits under 6 already set by the caller mean it has reported uiState's state itself, so
        // changed is called only when those bits are 0; action's bits under 48 follow the same
        // rule.
        if ((flags & 6) == 0) {
            changed = ($composer.changed(uiState) ? 4 : 2) | flags;
        } else {
            changed = flags;
        }
        int dirty = ((flags & 48) == 0 ? changed | ($composer.changedInstance(action) ? 32 : 16) : changed) | 0x180;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            mod = Modifier.Companion;
            if (uiState instanceof LoadingUiState) {
                $composer.startReplaceGroup(-731463904);
                $composer.endReplaceGroup();
            } else if (uiState instanceof EmptyUiState) {
                $composer.startReplaceGroup(-731462296);
                // dirty >> 6 & 14 moves the modifier group down to BorderedCard's first slot.
                BorderedCard(mod, $composer, dirty >> 6 & 14);
                $composer.endReplaceGroup();
            } else {
                if (!(uiState instanceof ReadyUiState)) {
                    throw ComposeErrors.unexpectedState(-731465490, $composer, false);
                }
                $composer.startReplaceGroup(-1200396827);
                // dirty << 3 & 896 moves action's group from the second slot into EpisodeCard's
                // third slot; for example, 32 becomes 256.
                EpisodeCard(((ReadyUiState) uiState).card, null, action, $composer, dirty << 3 & 896);
                $composer.endReplaceGroup();
            }
        }

        Modifier modifier2 = mod;
        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new BoundFunction2(uiState, action, modifier2, flags, 29));
        }
    }

    /**
     * Draws the empty-state card: a button surface with borderedModifier and a rounded shape whose
     * four padding values all equal the theme's medium spacing, filled by emptyCardContent.
     */
    public static final void BorderedCard(Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(1142884306);
        if ((((flags & 6) == 0 ? flags | ($composer.changed(mod) ? 4 : 2) : flags) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            Modifier borderedMod = borderedModifier($composer, mod);
            float radius = AppTheme.getSpacing($composer).scale.medium;
            ShapeParams padding = new ShapeParams(radius, radius, radius, radius);
            ButtonComponent.button(
                    borderedMod,
                    new RoundedShape(0, null, 1, padding, null, null, 0, null, 499),
                    null, null, null, null, null, null, null, null, null,
                    null, null, AnalyticsCardContent.emptyCardContent, $composer, 64, 24576, 16380);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new PaddingLambda(mod, flags, 10));
        }
    }

    /**
     * Shows the ready analytics card as a clickable bordered surface with semantics appended and
     * an accessibility description. Two content lambdas fill it: one renders card, the other a
     * label that captures action. After a full run the restart lambda receives Modifier.Companion.
     */
    public static final void EpisodeCard(ImmutableList card, Modifier mod,
                                         Action2 action,
                                         Composer $composer, int flags) {
        $composer.startRestartGroup(-2142958846);
        // With flags bit 8 clear the list is compared by equality through changed; with it set, by
        // identity through changedInstance. Either way 4 means changed and 2 unchanged, and 0x30
        // fills the modifier group.
        int dirty = ((flags & 6) == 0 ? (((flags & 8) == 0 ? $composer.changed(card) : $composer.changedInstance(card)) ? 4 : 2) | flags : flags) | 0x30;
        if ((flags & 384) == 0) {
            dirty |= $composer.changedInstance(action) ? 256 : 128;
        }

        Modifier mod2;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod2 = mod;
        } else {
            Modifier baseModifier = Modifier.Companion;
            Modifier borderedMod = borderedModifier($composer, baseModifier);
            $composer.startReplaceGroup(1849434622);
            Object rememberedValue = $composer.rememberedValue();
            EmptySentinel empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // The semantics block is a shared constant from DefaultCallbacks, so it is stored once
            // and never rebuilt.
            if (rememberedValue == empty) {
                rememberedValue = DefaultCallbacks.semanticsNoOp;
                $composer.updateRememberedValue(rememberedValue);
            }

            Function1 semantics = (Function1) rememberedValue;
            $composer.endReplaceGroup();
            Modifier semanticsMod = SemanticsModifiers.appendSemantics(borderedMod, true, semantics);
            String description = ComposeUtils.getStringResource(R.string.episode_analytics_card_accessibility_description, $composer);
            $composer.startReplaceGroup(5004770);
            // The click lambda is rebuilt only when action's bits under 0x380 equal 256, that is,
            // when action was reported changed.
            int changed = (dirty & 0x380) == 256 ? 1 : 0;
            Object invalid = $composer.rememberedValue();
            if (changed != 0 || invalid == empty) {
                invalid = new ValueLambda(6, action);
                $composer.updateRememberedValue(invalid);
            }

            Action2 onClick = (Action2) invalid;
            $composer.endReplaceGroup();
            DialogState dialogState = new DialogState(description, onClick);
            $composer.startReplaceGroup(-2137617681);
            SpacingScale outerScale = AppTheme.getSpacing($composer).scale;
            SpacingScale innerScale = AppTheme.getSpacing($composer).scale;
            SpacingScale gapScale = AppTheme.getSpacing($composer).scale;
            float check = AppTheme.getSpacing($composer).scale.small;
            // All four terms test the same small spacing value, so this throws only when that
            // spacing fails >= 0: a negative value, or NaN.
            if (((!(check >= 0.0f) ? 0 : 1) & ((check >= 0.0f ? 1 : 0) & (check >= 0.0f ? 1 : 0) & (check >= 0.0f ? 1 : 0))) == 0) {
                Preconditions.throwIllegalArgument("Padding must be non-negative");
            }
            $composer.endReplaceGroup();
            SpacingScale paddingScale = AppTheme.getSpacing($composer).scale;
            float f;
            // f takes the medium spacing and fills all four padding entries of the card style.
            ShapeParams padding = new ShapeParams(f = paddingScale.medium, f, f, f);
            mod2 = baseModifier;
            CommentUiHelpers.IconTextButton(semanticsMod, null, new CardStyle(outerScale.xxSmall, innerScale.small, gapScale.xSmall, padding), null, null, null, dialogState,
                    ComposableLambdas.rememberMemoized(-731099494, new AnalyticsCardLambda(1, card), $composer),
                    ComposableLambdas.rememberMemoized(1489634648, new LabelLambda(4, action), $composer), $composer, 512, 199680, 24506);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new EpisodeCardLambda(card, mod2, action, flags, 0));
        }
    }

    /**
     * Parameters arrive as flags, composer, action, mod. dirty = flags | 6 sets bits 1 and 2, so
     * the skip test on 0x13 depends only on action's bits and bit 0 of flags. The button uses
     * fixed title and trailing content, a label lambda around action, and shape padding values 0,
     * 6, 0, 6.
     */
    public static final void ListItemContent(final int flags, Composer $composer, Action2 action, Modifier mod) {
        $composer.startRestartGroup(1330791741);
        int dirty = flags | 6;
        Modifier mod2;
        if ((((flags & 48) == 0 ? dirty | ($composer.changedInstance(action) ? 32 : 16) : dirty) & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod2 = mod;
        } else {
            mod2 = Modifier.Companion;
            float f;
            float f1;
            ButtonComponent.button(
                    mod2,
                    new RoundedShape(0, null, 1, new ShapeParams(f = 0, f1 = 6, f, f1), null, null, 0, null, 499),
                    null, null, null, null, AnalyticsCardContent.titleContent, null, null, null,
                    ComposableLambdas.rememberMemoized(202385157, new LabelLambda(5, action), $composer), null, null,
                    AnalyticsCardContent.trailingContent,
                    $composer, 12582982, 24624, 14204);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new ListItemLambda(mod2, action, flags, 5));
        }
    }

    /**
     * Shows a placeholder thumbnail selection screen: a full-size padded layout with medium
     * spacing. It holds a rounded placeholder box at the theme's thumbnail aspect ratio, a
     * caption, and a list whose items come from ContentLambda16 with a computed width.
     */
    public static final void ThumbnailSelection(Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(-904606583);
        Modifier mod3;
        if (((flags | 6) & 3) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod3 = mod;
        } else {
            mod3 = Modifier.Companion;
            Modifier buttonsModifier = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(mod3, 1.0f),
                    AppTheme.getSpacing($composer).scale.medium);
            ArrangementHolder arrangement = Arrangements.defaultArrangement;
            MeasurePolicy rowPolicy = RowColumnPolicies.createPolicy(app.core.ComposeBridge.spacedBy(AppTheme.getSpacing($composer).scale.medium), ComponentDispatcher.top, $composer, 0);
            long keyHash = $composer.getCompoundKeyHash();
            int currentCompKey = (int) (keyHash ^ keyHash >>> 32);
            PersistentMap currentLocals = $composer.getCurrentLocals();
            Modifier materializedRowModifier = DrawingUtils.composeModifier($composer, buttonsModifier);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridge.updaterSet(rowPolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(currentLocals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 onUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompKey)) {
                BitUtils.updateKeyHash(currentCompKey, $composer, currentCompKey, onUpdate);
            }
            ComposeBridge.updaterSet(materializedRowModifier, $composer, ComposeUiNode.Companion.getSetModifier());
            BoxComposables.box(DrawingUtils.applyEffect(CommentUiHelpers.clipToShape(app.core.ComposeBridge.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mod3, 1.0f),
                    AppTheme.DEFAULT.getDimensions().thumbnailRatio), ShapeDefaults.allCorners(AppTheme.getSpacing($composer).radii.large)), ModifierEffects.placeholder), $composer, 0);
            String str = ComposeUtils.getStringResource(R.string.thumbnail_selection_description, $composer);
            TextStyle captionStyle = AppTheme.getTypography($composer).caption;
            TextComponent.text(
                    str, androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mod3, 1.0f), captionStyle,
                    0L, null, 0, false, null, 0, null, $composer, 0, 0, 2040);
            // A screen 360 dp wide with a medium spacing of 16 gives gaps of 48 and itemWidth (360
            // - 48) / 2 = 156.
            float gaps = AppTheme.getSpacing($composer).scale.medium * 3;
            // Two columns share the screen width left after the three gaps.
            float itemWidth = (((Configuration) $composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).screenWidthDp - gaps) / 2;
            SpacedArrangement verticalArrangement = app.core.ComposeBridge.spacedBy(AppTheme.getSpacing($composer).scale.medium);
            SpacedArrangement horizontalArrangement = app.core.ComposeBridge.spacedBy(AppTheme.getSpacing($composer).scale.medium);
            CommentsComposables.PaddedCommentListWithDefaults(
                    androidx.compose.foundation.layout.SizeKt.fillMaxWidth(mod3, 1.0f),
                    verticalArrangement, horizontalArrangement, null, 2, 0,
                    ComposableLambdas.rememberMemoized(1300116814, new ContentLambda16(itemWidth), $composer), $composer, 1597440, 40);
            $composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new ShimmerRetry(mod3, flags, 10));
        }
    }

    /**
     * Shows a bottom sheet whose content lambda receives the resolved modifier and title, the
     * items, the click handler and the dismiss handler. When defaults are recomputed (flags bit 0
     * clear, or defaults invalid), mod becomes Modifier.Companion and title becomes the filter
     * title string, replacing whatever was passed. Skipping needs vd and onFilterItemClick
     * unchanged under mask 0x2493 with pattern 9362, with 0x2c00 filling bits of the modifier and
     * title groups.
     */
    public static final void FilterBottomSheet(ImmutableList vd, Function1 onFilterItemClick,
                                               Action2 onDismissRequest,
                                               Modifier mod, String title,
                                               Composer $composer, int flags) {
        $composer.startRestartGroup(1152449048);
        Modifier mod2;
        String v2;
        if (((flags | ($composer.changed(vd) ? 4 : 2) | ($composer.changedInstance(onFilterItemClick) ? 32 : 16) | 0x2c00) & 0x2493) == 9362 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod2 = mod;
            v2 = title;
        } else {
            $composer.startDefaults();
            if ((flags & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                mod2 = mod;
                v2 = title;
            } else {
                mod2 = Modifier.Companion;
                v2 = ComposeUtils.getStringResource(R.string.filter_bottom_sheet_title, $composer);
            }

            $composer.endDefaults();
            UiComponents.BottomSheet(null, onDismissRequest, null, 0L, 0, 0.0f, null, ComposableLambdas.rememberMemoized(
                    1407646911, new FilterContentLambda(mod2, v2, vd, onFilterItemClick, onDismissRequest), $composer), $composer, 12582960, 125);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new FilterContentLambda(vd, onFilterItemClick, onDismissRequest, mod2, v2, flags));
        }
    }

    /**
     * Shows an accessibility filter button only when isTargetOnScreen is true. The button is full
     * width with tiny vertical padding and has a click state labelled by the accessibility string
     * that calls onTap. It also has a filter icon and content built from accessibility.
     */
    public static final void FilterAccessibility(FilterAccessibilityState accessibility,
                                                 boolean isTargetOnScreen,
                                                 Action2 onTap, Modifier mod, Composer $composer, int
                                                         flags) {
        $composer.startRestartGroup(922431522);
        Modifier mod2;
        if (((flags | ($composer.changed(accessibility) ? 4 : 2) | ($composer.changedBoolean(isTargetOnScreen) ? 32 : 16)
                | ($composer.changedInstance(onTap) ? 256 : 128) | 0xc00) & 0x493) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod2 = mod;
        } else {
            Modifier baseModifier = Modifier.Companion;
            if (!isTargetOnScreen) {
                // The early return still closes the restart group and registers a restart lambda,
                // because every startRestartGroup needs exactly one endRestartGroup.
                androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
                if (target != null) {
                    target.updateScope(new HiddenFilterLambda(accessibility, isTargetOnScreen, onTap, flags, 4));
                }
                return;
            }
            Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(baseModifier, 1.0f);
            ButtonComponent.button(app.core.ComposeBridge.paddingSymmetric(0.0f, AppTheme.getSpacing($composer).scale.tiny, 1, fullWidth), new RoundedShape(null, 2, null, null, 26),
                    null, null, null, new DialogState(ComposeUtils.getStringResource(R.string.filter_accessibility_label, $composer), onTap), null, FilterContent.filterIconContent, null,
                    null, null, null, null, ComposableLambdas.rememberMemoized(1195030173, new AccessibilityLambda(accessibility, 1), $composer), $composer, 100663360, 24576, 16092);
            mod2 = baseModifier;
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new ScreenContentLambda3(accessibility, isTargetOnScreen, onTap, mod2, flags, 6));
        }
    }

    /**
     * Builds the upgrade sheet from bannerContentState. Its callback picks empty, loading or ready
     * content; in the ready case the episode state key chooses the title and button strings.
     * During composition a listener is sent to the selection state, and a forced banner with
     * metadata sends a MetaEvent through onEvent. Both happen on every run of the body that is not
     * skipped, not just once.
     */
    public static final void ForcedUpgradeBanner(ForcedUpgradeSaveRequest bannerContentState, Function1 onEvent, Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(300860864);
        int dirty = flags | ($composer.changedInstance(bannerContentState) ? 4 : 2) | ($composer.changedInstance(onEvent) ? 32 : 16) | 0x180;
        Modifier mod2;
        if ((dirty & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod2 = mod;
        } else {
            mod2 = Modifier.Companion;
            FeedState feedState = FeedState.KIND_20;
            Callback callback = bannerContentState.callback;
            // The callback is compared with areEqual against three fixed values; any other
            // callback, including null, throws NoWhenBranchMatchedException.
            boolean isKind20 = Intrinsics.areEqual(callback, feedState);
            int changedFlag = 1;
            SheetContent content;
            if (isKind20) {
                content = Dispatcher2.createEmpty();
            } else if (Intrinsics.areEqual(callback, Dispatcher2.KIND_21)) {
                content = new ContentLoading();
            } else {
                if (!Intrinsics.areEqual(callback, ModuleRegistry.upgradeState)) {
                    throw new NoWhenBranchMatchedException();
                }
                // The switch goes through the ordinal map, not raw ordinals. Mapped cases 1 and 3
                // give the recommended title, 2 the forced title and 4 the blocked title; any
                // other mapped value hits default and throws.
                int[] ordinals = StateKeySwitchMap.stateKeyOrdinals;
                StateKey episode = bannerContentState.episode;
                int title;
                switch (ordinals[episode.ordinal()]) {
                    case 1:
                    case 3:
                        title = R.string.forced_upgrade_title_recommended;
                        break;
                    case 2:
                        title = R.string.forced_upgrade_title_forced;
                        break;
                    case 4:
                        title = R.string.forced_upgrade_title_blocked;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // isRecommended compares declaration order, so every key declared before FORCED
                // counts as recommended, independent of the title switch above.
                boolean isRecommended = episode.ordinal() < StateKey.FORCED.ordinal();
                boolean isBlocked = episode == StateKey.BLOCKED;
                int buttonLabel;
                // Only mapped case 4 gets the blocked button label; every other key that passed
                // the title switch gets the standard update label.
                switch (ordinals[episode.ordinal()]) {
                    case 4:
                        buttonLabel = R.string.forced_upgrade_update_button_blocked;
                        break;
                    default:
                        buttonLabel = R.string.forced_upgrade_update_button;
                        break;
                }
                boolean isNotNeeded = episode == StateKey.NOT_NEEDED;
                String key = bannerContentState.key;
                ForcedUpgradeInfo info = new ForcedUpgradeInfo(title, key, isRecommended, isBlocked, buttonLabel, isNotNeeded);
                content = new PodcastHeaderReady(info);
            }

            ((SelectionState2) $composer.consume(SelectionLocals.selectionState)).onEvent(new ForcedUpgradeListener(onEvent, bannerContentState));
            if (bannerContentState.isForced) {
                Meta meta = bannerContentState.meta;
                if (meta != null) {
                    onEvent.invoke(new MetaEvent(meta));
                }
            }

            Modifier sheetModifier = ThemeUtils.endInset(androidx.compose.foundation.layout.SizeKt.fillMaxSize(mod2, 1.0f));
            $composer.startReplaceGroup(5004770);
            // changedFlag is 1, so this is the usual onEvent-changed test: the dismiss lambda is
            // rebuilt only for a new onEvent.
            int changed = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object rememberedValue = $composer.rememberedValue();
            if (changed != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new WrapLambda(onEvent, 5);
                $composer.updateRememberedValue(rememberedValue);
            }

            Action2 onDismiss = (Action2) rememberedValue;
            $composer.endReplaceGroup();
            UpgradeSheets.upgradeSheet(content, sheetModifier, 0L, onDismiss, null, ComposableLambdas.rememberMemoized(405609893, new ActionLambda(onEvent, 19), $composer),
                    ComposableLambdas.rememberMemoized(1404924829, new ActionLambda(onEvent, 20), $composer), $composer, 1769472, 20);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new RetryLambda(bannerContentState, onEvent, mod2, flags, 18));
        }
    }

    /**
     * Lays out the upgrade header as a full-width column with weight 0.75, arranged to the center.
     * It holds a logo image of size 200, a spacer, the title from info.titleRes in the primary
     * text color, and info.body in the secondary color, each with its own padding. Skipping
     * depends on info reporting 16 (unchanged) and on bit 0 of flags being clear.
     */
    public static final void ForcedUpgradeLogo(final ForcedUpgradeInfo info, Modifier mod, Composer $composer, int flags) {
        $composer.startRestartGroup(-193057209);
        Modifier mod2;
        if (((flags | ($composer.changed(info) ? 32 : 16) | 0x180) & 0x93) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
            mod2 = mod;
        } else {
            mod2 = Modifier.Companion;
            Modifier columnMod = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(UiHelpers8.weightModifier(mod2, 0.75f), 1.0f);
            HorizontalAlignment start = ComponentDispatcher.start;
            MeasurePolicy colPolicy = RowColumnPolicies.createPolicy(Arrangement.INSTANCE.getCenter(), start, $composer, 0);
            long keyHash = $composer.getCompoundKeyHash();
            int currentCompKey = (int) (keyHash ^ keyHash >>> 32);
            PersistentMap currentLocals = $composer.getCurrentLocals();
            Modifier materializedColMod = DrawingUtils.composeModifier($composer, columnMod);
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            $composer.startNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeBridge.updaterSet(colPolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(currentLocals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 onUpdate = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), currentCompKey)) {
                BitUtils.updateKeyHash(currentCompKey, $composer, currentCompKey, onUpdate);
            }
            ComposeBridge.updaterSet(materializedColMod, $composer, ComposeUiNode.Companion.getSetModifier());
            ImageHelpers.image(
                    AnnotationBase.loadPainterResource(R.drawable.spotify_square_logo, $composer), NoContentDescription.color, app.core.ComposeBridge.size(
                            mod2, 200), null,
                    null, null, null, null, null, $composer, 48, 504);
            BoxContentKt.BoxContent($composer, app.core.ComposeBridge.height(mod2, AppTheme.getSpacing($composer).scale.xLarge));
            Modifier modifierStart = app.core.ComposeBridge.padding(mod2, 0.0f, 0.0f, 0.0f, AppTheme.getSpacing($composer).scale.xSmall, 7);
            String titleText = ComposeUtils.getStringResource(info.titleRes, $composer);
            TextStyle titleStyle = AppTheme.getTypography($composer).title;
            ComponentColors titleColors = AppTheme.getColors($composer).text;
            PaddingLambdaHolder titleAlign = new PaddingLambdaHolder(3);
            TextComponent.text(
                    titleText, modifierStart, titleStyle, titleColors.primary, titleAlign, 0,
                    false, null, 0, null, $composer, 0, 0, 2016);
            Modifier bodyModifier = app.core.ComposeBridge.padding(mod2, 0.0f, AppTheme.getSpacing($composer).scale.xxSmall, 0.0f, 0.0f, 13);
            TextStyle bodyTypography = AppTheme.getTypography($composer).body;
            ComponentColors bodyColors = AppTheme.getColors($composer).text;
            PaddingLambdaHolder bodyAlign = new PaddingLambdaHolder(3);
            TextComponent.text(
                    info.body, bodyModifier, bodyTypography, bodyColors.secondary, bodyAlign, 0,
                    false, null, 0, null, $composer, 0, 0, 2016);
            $composer.endNode();
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new ForcedUpgradeLambda(flags, 7, info, mod2));
        }
    }

    /**
     * Shows metrics in a lazy column whose content lambda captures onEvent and metrics. The lambda
     * is rebuilt when metrics is reported changed, when bit 8 is set and changedInstance sees a
     * different instance, or when onEvent's bits equal 32.
     */
    public static final void ProgressContent(final ImmutableList metrics, Function1 onEvent, Composer $composer, int changed) {
        $composer.startRestartGroup(-172491884);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? $composer.changed(metrics) : $composer.changedInstance(metrics)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= $composer.changedInstance(onEvent) ? 32 : 16;
        }

        if ((dirty & 0x13) == 18 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            $composer.startReplaceGroup(-1633490746);
            // Metrics bits 4 with onEvent bits 16 give invalid 1 from the first term, and 2 with
            // 32 give 1 from the second. With 2 and 16 and bit 8 clear the result is 0, and the
            // remembered lambda is reused.
            int invalid = ((dirty & 14) != 4 && ((dirty & 8) == 0 || !$composer.changedInstance(metrics)) ? 0 : 1) | ((dirty & 112) != 32 ? 0 : 1);
            Object rememberedValue = $composer.rememberedValue();
            if (invalid != 0 || rememberedValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                rememberedValue = new MetricsLambda(1, onEvent, metrics);
                $composer.updateRememberedValue(rememberedValue);
            }

            Function1 content = (Function1) rememberedValue;
            $composer.endReplaceGroup();
            LazyLists.lazyColumn(null, null, null, null, null, null, false, null, content, $composer, 0, 511);
        }

        androidx.compose.runtime.ScopeUpdateScope target = $composer.endRestartGroup();
        if (target != null) {
            target.updateScope(new EpisodeRetryLambda(changed, 1, metrics, onEvent));
        }
    }

    /**
     * Returns $this.copy with the key produced by PollKeys.fromString(key).
     */
    public static final DeletePollState runBlockingg(String key, DeletePollState $this) {
        return $this.copy(PollKeys.fromString(key));
    }

    /**
     * Adds to the receiver, in order: a border of the theme stroke width in the subtle border
     * color with small rounded corners, a background of the base surface color, then full width.
     */
    public static final Modifier borderedModifier(Composer $composer, Modifier $this$borderedModifier) {
        $composer.startReplaceGroup(-197735732);
        StrokeSpec thickness = AppTheme.getSpacing($composer).stroke;
        BorderColors node = AppTheme.getColors($composer).border;
        StrokeStyle shape = ShapeDefaults.allCorners(AppTheme.getSpacing($composer).radii.small);
        SolidBrush brush = new SolidBrush(node.subtle);
        BorderModifierNodeElement border = new BorderModifierNodeElement(thickness.width, brush, shape);
        SurfaceColors containerTonal = AppTheme.getColors($composer).surface.base;
        BorderAlignment alignment = AnimatorUtils.alignment;
        Modifier combined1 = $this$borderedModifier.then(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                app.core.ComposeBridge.background(border, containerTonal.color, alignment), 1.0f));
        $composer.endReplaceGroup();
        return combined1;
    }

    /**
     * Walks the SEI messages in seiBuffer and copies those that pass the checks below to every
     * caption track output. Each message is a type, a size and a payload. The loop stops when at
     * most one byte is left. Each iteration ends by jumping to a next position computed before the
     * payload was read, so reads inside the payload cannot shift where the next message starts.
     */
    public static void skipSeiMessages(long timeUs, ParsableByteArray seiBuffer, TrackOutput[] cea608TrackOutputs) {
        boolean hasSeiData;

        do {
            hasSeiData = (seiBuffer.bytesLeft() > 1);
            if (!hasSeiData) break;
            // Payload type and size are each coded as a run of 0xFF bytes plus a final byte.
            int payloadType = 0;
            int b;
            // Bytes 0xFF 0xFF 0x05 sum to 255 + 255 + 5 = 515; running out of bytes partway
            // through sets the value to -1.
            do {
                if (!(seiBuffer.bytesLeft() != 0)) {
                    payloadType = -1;
                    break;
                }
                b = seiBuffer.readUnsignedByte();
                payloadType += b;
            } while (b == 255);
            int payloadSize = 0;
            int b2;
            do {
                if (!(seiBuffer.bytesLeft() != 0)) {
                    payloadSize = -1;
                    break;
                }
                b2 = seiBuffer.readUnsignedByte();
                payloadSize += b2;
            } while (b2 == 255);

            int nextPayloadPosition = seiBuffer.position + payloadSize;
            // A size of -1, or one larger than what is left, sends the position to limit; that
            // leaves no bytes and ends the outer loop. A valid payload of another type, or shorter
            // than 8 bytes, is simply stepped over.
            if (payloadSize == -1 || payloadSize > seiBuffer.bytesLeft()) {
                Logs.warn("Skipping remainder of malformed SEI NAL unit.");
                nextPayloadPosition = seiBuffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                // The header fields are read big-endian: one country byte, a 16-bit provider code,
                // a 32-bit user identifier only for provider 49, then one data-type byte. For
                // provider 47 one more byte follows and is skipped.
                int countryCode = seiBuffer.readUnsignedByte();
                int providerCode = (seiBuffer.readUnsignedByte() << 8) | seiBuffer.readUnsignedByte();

                int userIdentifier = (providerCode == 49) ? seiBuffer.readInt() : 0;
                int userDataType = seiBuffer.readUnsignedByte();

                if (providerCode == 47) {
                    seiBuffer.skipBytes(1);
                }

                // A payload is written only for country 181, provider 49 or 47, and data type 3.
                // For provider 49 the user identifier must also equal 1195456820.
                boolean validPayload = countryCode == 181
                        && (providerCode == 49 || providerCode == 47)
                        && userDataType == 3;

                if (providerCode == 49) {
                    validPayload &= (userIdentifier == 1195456820);
                }

                if (validPayload) {
                    writeSeiPayload(timeUs, seiBuffer, cea608TrackOutputs);
                }
            }

            seiBuffer.setPosition(nextPayloadPosition);
        } while (true);
    }

    /**
     * Copies one caption block to each output. The header byte must have bit 64 set, or nothing is
     * written; the next byte is skipped. The sample length is the low five bits times three:
     * header 0x45 has bit 64 set and 0x45 & 31 = 5, so 15 bytes go to each output.
     */
    public static void writeSeiPayload(long timeUs, ParsableByteArray seiBuffer, TrackOutput[] cea608TrackOutputs) {
        int ccDataHeader = seiBuffer.readUnsignedByte();
        if ((ccDataHeader & 64) == 0) return;

        seiBuffer.skipBytes(1);
        int sampleLength = (ccDataHeader & 31) * 3;
        int startPosition = seiBuffer.position;

        for (TrackOutput output : cea608TrackOutputs) {
            // The position is reset before each output, so every output receives the same bytes
            // starting at startPosition.
            seiBuffer.setPosition(startPosition);
            output.appendData(sampleLength, seiBuffer);
            // checkState rejects timeUs equal to -9223372036854775807, so sample metadata is never
            // written with that value.
            Checks.checkState(timeUs != -9223372036854775807L);
            output.sampleMetadata(timeUs, 1, sampleLength, 0, null);
        }

    }

    /**
     * Turns a drawable into a bitmap of the size AnimatorUtils chooses from size and scaleType. A
     * BitmapDrawable whose bitmap already has the target config is returned as is when
     * allowHardware is true, or when computeScale gives exactly 1.0. Every other drawable is drawn
     * into a new bitmap.
     */
    public static Bitmap drawableToBitmap(
            Drawable drawable,
            Bitmap.Config config,
            ColorPairValue size,
            SizeConstraints scaleType,
            boolean allowHardware) {
        if (drawable instanceof BitmapDrawable) {
            Bitmap original = ((BitmapDrawable) drawable).getBitmap();
            // The target config is config unless it is null or a hardware config, in which case
            // ARGB_8888 is used; finalConfig below follows the same rule.
            if (original.getConfig() == ((config != null && !ImageHelpers.isHardwareBitmap(config)) ? config : Bitmap.Config.ARGB_8888)) {
                if (allowHardware) {
                    return original;
                }

                // computeSize packs the width into the high 32 bits and the height into the low
                // 32. A 200 by 100 size is (200 << 32) | 100, unpacked with >> 32 and &
                // 0xFFFFFFFF.
                long existingSize = AnimatorUtils.computeSize(
                        original.getWidth(),
                        original.getHeight(),
                        size,
                        scaleType,
                        ColorPairValue.defaultValue);

                if (AnimatorUtils.computeScale(
                        original.getWidth(),
                        original.getHeight(),
                        (int) (existingSize >> 32),
                        (int) (existingSize & 0xFFFFFFFFL),
                        scaleType) == 1.0) {
                    return original;
                }
            }
        }

        // Drawing uses the mutated drawable; its previous bounds are saved and put back after
        // draw, so its bounds are the same afterwards.
        Drawable mutable = drawable.mutate();
        int drawableWidth = DrawableSizes.intrinsicWidth(mutable);
        // A side with no positive intrinsic size falls back to 512, so drawables that report none,
        // such as plain colors, still get a finite bitmap.
        int drawableHeight = 512;
        if (drawableWidth <= 0) drawableWidth = 512;
        int intrinsicHeight = DrawableSizes.intrinsicHeight(mutable);
        if (intrinsicHeight > 0) drawableHeight = intrinsicHeight;

        long requiredSize = AnimatorUtils.computeSize(
                drawableWidth,
                drawableHeight,
                size,
                scaleType,
                ColorPairValue.defaultValue);
        int targetWidth = (int) (requiredSize >> 32);
        int targetHeight = (int) (requiredSize & 0xFFFFFFFFL);

        double scale = AnimatorUtils.computeScale(
                drawableWidth,
                drawableHeight,
                targetWidth,
                targetHeight,
                scaleType);

        // Each side is multiplied by the scale and rounded; a 100 by 50 drawable with scale 2.0
        // gives a 200 by 100 bitmap.
        int bitmapWidth = ComposableLambdas.roundDoubleToInt(drawableWidth * scale);
        int bitmapHeight = ComposableLambdas.roundDoubleToInt(scale * drawableHeight);

        Bitmap.Config finalConfig = (config == null || ImageHelpers.isHardwareBitmap(config))
                ? Bitmap.Config.ARGB_8888 : config;

        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, finalConfig);
        Rect oldBounds = mutable.getBounds();
        int left = oldBounds.left;
        int top = oldBounds.top;
        int right = oldBounds.right;
        int bottom = oldBounds.bottom;

        mutable.setBounds(0, 0, bitmapWidth, bitmapHeight);
        Canvas canvas = new Canvas(bitmap);
        mutable.draw(canvas);
        mutable.setBounds(left, top, right, bottom);

        return bitmap;
    }

    /**
     * Deletes directory contents recursively. A path that is not a directory gets delete() and
     * yields true, and a directory whose listFiles returns null yields false. Every child is
     * attempted even after one fails, and the result is true only if every child call returned
     * true.
     */
    public static boolean deleteRecursively(File directory) {
        if (!directory.isDirectory()) {
            directory.delete();
            return true;
        }

        File[] children = directory.listFiles();
        if (children == null) {
            return false;
        }

        boolean allDeleted = true;
        for (File child : children) {
            if (!deleteRecursively(child)) {
                allDeleted = false;
            }
        }

        return allDeleted;
    }

    /**
     * Entry point of the uncovered-node walk. Returns FeDefaults.DEFAULT when the root's layout
     * node is not placed or not attached. Otherwise it seeds the target region with the root's
     * integer bounds, walks the tree and returns the map from node id to visible bounds, with the
     * root stored under -1. endSection runs in finally, so the trace section closes on every
     * return and on exceptions.
     */
    public static final SemanticsNodeMap getUncoveredSemanticsMap(AutofillNotifier owner) {
        Trace.beginSection("getAllUncoveredSemanticsNodesToIntObjectMap");
        try {
            SemanticsNode root = owner.createSession();
            LayoutNode2 rootNode = root.layoutNode;
            if (!rootNode.isPlaced() || !rootNode.isAttached()) {
                return FeDefaults.DEFAULT;
            }
            SemanticsNodeMap uncoveredNodes = new SemanticsNodeMap(48);
            RegionHolder targetArea = new RegionHolder(1);
            IntRect rootRect = UiHelpers2.toIntRect(root.getBounds());
            Region region = (Region) targetArea.region;
            region.set(
                    rootRect.left,
                    rootRect.top,
                    rootRect.right,
                    rootRect.bottom
            );
            // A second RegionHolder serves the whole recursion as scratch space for each node's
            // region.
            collectUncoveredNodes(targetArea, root, uncoveredNodes, root, new RegionHolder(1));
            return uncoveredNodes;
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Records the visible bounds of currentNode and its subtree into collector, with targetArea
     * holding the screen area not yet covered. Children are visited topmost first. A node with a
     * flagged key removes its rectangle once its children are done, so nodes visited later lose
     * that area. A merged node with no visible part is still recorded using its parent's bounds,
     * and the root gets an entry even when none of it is visible.
     */
    public static final void collectUncoveredNodes(RegionHolder targetArea, SemanticsNode root, SemanticsNodeMap collector, SemanticsNode currentNode, RegionHolder tempRegion) {
        boolean isPlaced = currentNode.layoutNode.isPlaced();
        LayoutNode2 c = currentNode.layoutNode;
        boolean isLayoutNodeInTree = isPlaced && c.isAttached();
        Region targetRegion = (Region) targetArea.region;
        boolean isTargetAreaEmpty = targetRegion.isEmpty();
        final int rootId = root.id;
        final int currentId = currentNode.id;
        // Once the target area is empty, every further non-root node is skipped; an unplaced or
        // detached node is skipped unless it is merged.
        boolean shouldSkip = (isTargetAreaEmpty && currentId != rootId) || (!isLayoutNodeInTree && !currentNode.isMerged);
        if (shouldSkip) {
            return;
        }
        SemanticsModifierNode modifierNode = currentNode.getModifierNode();
        Rect2 boundsInWindow;
        // Bounds come from one of four cases: the outer coordinator when there is no semantics
        // modifier node; Rect2.ZERO when that node is not attached; a root-relative bounding box
        // from localBoundingBoxOf when the configuration has no action entry; and boundsInRoot
        // when it has one.
        if (modifierNode == null) {
            boundsInWindow = ((RootCoordinator) c.nodes.outerCoordinator).boundsInRoot();
        } else {
            ModifierNode node = ((ModifierNode) modifierNode).node;
            boolean hasAction = currentNode.config.map.get(SemanticsActions.actionKey) != null;
            if (!node.node.isAttached) {
                boundsInWindow = Rect2.ZERO;
            } else if (!hasAction) {
                LayoutCoordinator coordinator = CommentUiHelpers.requireCoordinator(node, 8);
                boundsInWindow = CoordinateHelpers.findRoot(coordinator).localBoundingBoxOf(coordinator, true);
            } else {
                boundsInWindow = CommentUiHelpers.requireCoordinator(node, 8).boundsInRoot();
            }
        }
        IntRect nodeRect = UiHelpers2.toIntRect(boundsInWindow);
        Region nodeRegion = (Region) tempRegion.region;
        nodeRegion.set(nodeRect.left, nodeRect.top, nodeRect.right, nodeRect.bottom);
        // The root's id is replaced by -1, so callers find the root under -1 rather than under its
        // real id.
        int newId = currentId == rootId ? -1 : currentId;
        // op with INTERSECT replaces nodeRegion with its overlap with the target area and returns
        // false when that overlap is empty. A node at (0, 0, 100, 100) whose target area is only
        // (0, 50, 100, 100) keeps (0, 50, 100, 100).
        boolean isVisible = nodeRegion.op(targetRegion, Region.Op.INTERSECT);
        if (isVisible) {
            Rect visibleBounds = nodeRegion.getBounds();
            IntRect boundsInScreen = new IntRect(visibleBounds.left, visibleBounds.top, visibleBounds.right, visibleBounds.bottom);
            collector.put(newId, new NodeBounds(currentNode, boundsInScreen));
            // The recursive calls below overwrite tempRegion, so after them only nodeRect, taken
            // before recursing, is used.
            List list = SemanticsNode.getChildren(4, currentNode);
            // Children are visited from the topmost one down.
            for (int i = list.size() - 1; -1 < i; i--) {
                SemanticsPropertyReceiver childConfig = ((SemanticsNode) list.get(i)).getConfig();
                if (!childConfig.map.contains(SemanticsProperties.skipKey)) {
                    collectUncoveredNodes(targetArea, root, collector, (SemanticsNode) list.get(i), tempRegion);
                }
            }
            // The subtraction comes after the children, so a node never hides its own descendants;
            // it only removes area from nodes visited afterwards.
            if (hasTargetDescendant(currentNode)) {
                targetRegion.op(nodeRect.left, nodeRect.top, nodeRect.right, nodeRect.bottom, Region.Op.DIFFERENCE);
            }
        } else if (currentNode.isMerged) {
            // A merged node with no visible part still gets an entry: its parent's bounds when the
            // parent's layout node is placed, and the 10 by 10 defaultBounds otherwise.
            SemanticsNode parent = currentNode.getParent();
            LayoutNode2 parentLayout;
            Rect2 bounds;
            if (parent != null && (parentLayout = parent.layoutNode) != null && parentLayout.isPlaced()) {
                bounds = parent.getBounds();
            } else {
                bounds = defaultBounds;
            }
            final IntRect intRect = UiHelpers2.toIntRect(bounds);
            collector.put(newId, new NodeBounds(currentNode, intRect));
        } else if (newId == -1) {
            Rect visibleBounds = nodeRegion.getBounds();
            IntRect intRect = new IntRect(visibleBounds.left, visibleBounds.top, visibleBounds.right, visibleBounds.bottom);
            collector.put(newId, new NodeBounds(currentNode, intRect));
        }
    }

}
