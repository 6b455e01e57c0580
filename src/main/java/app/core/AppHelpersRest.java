package app.core;
import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.graphics.ShaderBrush;
import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.text.TextStyle;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.semantics.SemanticsProperties;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStructure;
import android.view.autofill.AutofillId;
import android.view.autofill.AutofillValue;
import android.view.inputmethod.ExtractedText;

import androidx.compose.foundation.ScrollingLayoutElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.spotify.s4p.clipsoptions.api.models.Clip;
import com.spotify.s4p.clipsoptions.api.models.Episode;
import com.spotify.s4p.identity.models.WrappedShow;
import com.spotify.s4p.navigation.androidnavigation.DeeplinkPathNotImplementedException;
import com.spotify.s4p.navigation.androidnavigation.UnknownUriException;

import fm.anchor.android.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.serialization.json.internal.JsonDecodingException;
import kotlinx.serialization.json.internal.JsonEncodingException;

import org.xmlpull.v1.XmlPullParser;

/**
 * The members of AppHelpers that wait on classes no file holds (obfuscated or renamed Compose, library and model
 * names), moved out of AppHelpers verbatim so that the rest of it compiles; each member goes back to AppHelpers when
 * what it names is in.
 */
public abstract class AppHelpersRest extends AppHelpers {

    /**
     * Wraps modifier in a scroll container driven by scrollState and its interaction source, then
     * chains a ScrollingLayoutElement built from the same state; the vertical flag picks the
     * orientation for both pieces, while reverse reaches the container only.
     */
    public static Modifier scrollModifier(Modifier modifier, ScrollState scrollState, boolean reverse, boolean vertical) {
        return ComposeBridge.scrollingContainer(modifier, scrollState, vertical ? ScrollOrientation.Vertical : ScrollOrientation.Horizontal, reverse, null, scrollState.interactionSource, true, null,
                null).then(new ScrollingLayoutElement(scrollState, vertical));
    }

    /**
     * Gives the offset of alignmentLine for b, or Integer.MIN_VALUE when the line has no position.
     * A value carried by b's own measure result wins; otherwise the line is asked of the inner
     * node d and shifted by one component of d's measured size.
     */
    public static final int getAlignmentLine(BaseLayoutNode b, CallableHolder alignmentLine) {
        BaseLayoutNode d = b.getInnerNode();
        if (d == null) {
            // b must have an inner node, because the line is queried and offset through it below.
            Preconditions.throwIllegalState("Child of " + b + " cannot be null when calculating alignment line");
        }
        if (b.getMeasureResult().alignmentLines().containsKey(alignmentLine)) {
            Integer num = (Integer) b.getMeasureResult().alignmentLines().get(alignmentLine);
            // A key that is present but mapped to null yields Integer.MIN_VALUE, the same result
            // as an absent line.
            return num != null ? num.intValue() : Integer.MIN_VALUE;
        }
        int positionFromParent = d.queryAlignmentLine(alignmentLine);
        // When d also has no position for the line, MIN_VALUE goes back unchanged rather than
        // being offset by d's size.
        if (positionFromParent == Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        // The flags are raised before resetMeasureState and lowered right after it, so the reset
        // runs with d.pendingMeasure and b.isDetached both true, and both are false again before
        // the size is read below.
        d.pendingMeasure = true;
        b.isDetached = true;
        b.resetMeasureState();
        d.pendingMeasure = false;
        b.isDetached = false;
        // getMeasuredSize packs two ints into one long: the 4294967295L mask (0xFFFFFFFF) keeps
        // the low 32 bits and >> 32 gives the high ones. For a size of 0x00000064_000000C8 the low
        // half is 200 and the high half 100, so with positionFromParent 10 the first branch
        // returns 210 and the second 110.
        return alignmentLine instanceof CallableHolder ? (int) (d.getMeasuredSize() & 4294967295L) + positionFromParent : (int) (d.getMeasuredSize() >> 32) + positionFromParent;
    }

    /**
     * Fills viewStructure for one layout node from semantics in three steps. A scan of the node's
     * own property table records role, hints, editable text, length limit, selection and toggle
     * state, and writes description, focus and click flags at once. A scan of a merged
     * configuration yields disabled state and the text list. Then ids, autofill type, hints,
     * checked state, sensitivity, visibility, text, class name and edit properties are written
     * from what was gathered. The structure is also registered in autofillRegistry under the
     * node's semanticsId.
     */
    public static final void populateAutofillStructure(ViewStructure viewStructure, LayoutNode2 layoutNode2, AutofillId autofillId, String str, AutofillRegistry autofillRegistry) {
        SemanticsKey contentDescriptionKey = SemanticsProperties.CONTENT_DESCRIPTION;
        SemanticsKey autofillTextKey = SemanticsActions.AUTOFILL_TEXT;
        SemanticsConfig semanticsConfiguration = layoutNode2.getSemantics();
        // num ends up as the autofill type: it stays 1 when a ROLE or SET_TEXT entry was seen,
        // becomes 2 when neither was seen but a toggleable state was, and becomes null, so no type
        // is set, when none of the three was present.
        Number num = 1;
        SemanticsEntryMap entries;
        Role contentRole;
        int hasSetText;
        ContentTypeHints hints;
        Boolean bool;
        int password;
        Number maxTextLength;
        ToggleableState toggleableState;
        RoleHolder role;
        AnnotatedString editableText;
        // Without semantics, or with no property table, every collected value keeps its empty
        // default; the two else branches below assign the same null and 0 values so that all later
        // reads see them.
        if (semanticsConfiguration != null && (entries = semanticsConfiguration.props) != null) {
            Object[] keys = entries.keys;
            Object[] values = entries.values;
            long[] metadata = entries.metadata;
            // The scan covers metadata words 0 through length - 2; a metadata array with fewer
            // than two words counts as an empty table.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                contentRole = null;
                hasSetText = 0;
                toggleableState = null;
                hints = null;
                bool = null;
                role = null;
                password = 0;
                maxTextLength = null;
                editableText = null;
                // scan the occupied slots of the property table, eight per metadata word
                while (true) {
                    long word = metadata[group];
                    // -9187201950435737472 is 0x8080808080808080 as a signed long. For each byte
                    // the expression keeps the high bit only when that byte's high bit is set and
                    // its lowest bit clear, so a word in which all eight control bytes have that
                    // pattern is skipped without visiting its slots.
                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                        // ~(group - lastGroup) >>> 31 is 0 while group < lastGroup and 1 when
                        // group == lastGroup, so slots is 8 for every earlier word and 7 for the
                        // last; with lastGroup 2, groups 0 and 1 scan 8 slots and group 2 scans 7.
                        int slots = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slots; slot++) {
                            // A control byte below 128, high bit clear, marks an occupied slot
                            // whose key and value are read; other bytes are passed over.
                            if ((word & 0xffL) < 128L) {
                                // keys and values are parallel arrays indexed by group * 8 + slot,
                                // so slot 3 of group 2 reads index 19.
                                int index = (group << 3) + slot;
                                Object next = keys[index];
                                Object next2 = values[index];
                                SemanticsKey key = (SemanticsKey) next;
                                // Keys are matched by equality against known semantics keys and
                                // any other key is ignored. Entries that feed later decisions go
                                // into locals, while description, focus, click, long-click and
                                // focusable are written to the structure straight away.
                                if (Intrinsics.areEqual(key, SemanticsProperties.ROLE)) {
                                    contentRole = (Role) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.CONTENT_DESCRIPTION)) {
                                    // Only the first content description is used; an empty list
                                    // sets none.
                                    String s2 = (String) CollectionsKt.firstOrNull((List) next2);
                                    if (s2 != null) {
                                        viewStructure.setContentDescription(s2);
                                    }
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.AUTOFILL_HINTS)) {
                                    hints = (ContentTypeHints) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.EDITABLE_TEXT)) {
                                    editableText = (AnnotatedString) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.FOCUSED)) {
                                    viewStructure.setFocused((Boolean) next2);
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.MAX_TEXT_LENGTH)) {
                                    maxTextLength = (Integer) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.SENSITIVE)) {
                                    // The presence of SENSITIVE alone marks the node as sensitive;
                                    // its value is not read.
                                    password = 1;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.ROLE_TYPE)) {
                                    role = (RoleHolder) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.SELECTED)) {
                                    bool = (Boolean) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsProperties.TOGGLEABLE_STATE)) {
                                    toggleableState = (ToggleableState) next2;
                                } else if (Intrinsics.areEqual(key, SemanticsActions.CLICK)) {
                                    viewStructure.setClickable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.LONG_CLICK)) {
                                    viewStructure.setLongClickable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.FOCUS)) {
                                    viewStructure.setFocusable(true);
                                } else if (Intrinsics.areEqual(key, SemanticsActions.SET_TEXT)) {
                                    // A SET_TEXT action makes the node editable: it keeps the
                                    // autofill type at 1 and later sets the EditText class, length
                                    // limit, autofill value and, for sensitive nodes, the input
                                    // type.
                                    hasSetText = 1;
                                }
                            }
                            // Shifting by 8 brings the next slot's control byte into the low bits
                            // for the occupancy test.
                            word >>= 8;
                        }
                        // Only the last word has fewer than eight slots, so a short word ends the
                        // scan; when the last word was skipped whole by the empty-word test, the
                        // group check below ends it instead.
                        if (slots != 8) {
                            break;
                        }
                    }
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            } else {
                contentRole = null;
                hasSetText = 0;
                toggleableState = null;
                hints = null;
                bool = null;
                role = null;
                password = 0;
                maxTextLength = null;
                editableText = null;
            }
        } else {
            toggleableState = null;
            role = null;
            editableText = null;
            contentRole = null;
            hasSetText = 0;
            hints = null;
            bool = null;
            password = 0;
            maxTextLength = null;
        }
        // When the node merges its descendants and does not replace them, its configuration is
        // copied, leaving the node's own one unchanged, and descendants are folded in depth first
        // from a stack, last child first. A descendant without semantics, or one that merges
        // itself, is left out along with its subtree; one that replaces is merged but its children
        // are not visited.
        SemanticsConfig disabled = layoutNode2.getSemantics();
        if (disabled != null && disabled.isMerging && !disabled.isReplacing) {
            disabled = disabled.copy();
            // The stack starts with room for the node's direct children, which are pushed at once.
            ChildStack stack = new ChildStack(((NodeStack) ((ChildList) layoutNode2.getChildren()).vector).size);
            stack.pushAll(layoutNode2.getChildren());
            while (stack.isNotEmpty()) {
                LayoutNode2 child = (LayoutNode2) stack.removeAt(stack.size - 1);
                SemanticsConfig childConfig = child.getSemantics();
                if (childConfig != null && !childConfig.isMerging) {
                    disabled.mergeChild(childConfig);
                    if (!childConfig.isReplacing) {
                        stack.pushAll(child.getChildren());
                    }
                }
            }
        }
        List list;
        // A second scan over the merged table looks only for DISABLED and TEXT; breaking out of
        // collectText keeps the list found there and skips the null fallback at the end of the
        // block.
        collectText: {
            if (disabled != null) {
                SemanticsEntryMap mergedEntries = disabled.props;
                if (mergedEntries != null) {
                    Object[] keys = mergedEntries.keys;
                    Object[] values = mergedEntries.values;
                    long[] metadata = mergedEntries.metadata;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        list = null;
                        while (true) {
                            long word = metadata[group];
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                int slots = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < slots; slot++) {
                                    if ((word & 0xffL) < 128L) {
                                        int index = (group << 3) + slot;
                                        Object next = keys[index];
                                        Object next2 = values[index];
                                        SemanticsKey key = (SemanticsKey) next;
                                        if (Intrinsics.areEqual(key, SemanticsProperties.DISABLED)) {
                                            // DISABLED on the node or on any merged descendant
                                            // disables the whole structure.
                                            viewStructure.setEnabled(false);
                                        } else if (Intrinsics.areEqual(key, SemanticsProperties.TEXT)) {
                                            // The TEXT value is kept as a list of annotated
                                            // strings and joined into one string further down.
                                            list = (List) next2;
                                        }
                                    }
                                    word >>= 8;
                                }
                                if (slots != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                        break collectText;
                    }
                }
            }
            list = null;
        }
        // The id given to the structure is the node's semanticsId, except for a node without a
        // parent, which gets -1; a root with semanticsId 5 still reports -1.
        Integer accessibilityA11yNodeId = layoutNode2.semanticsId;
        if (layoutNode2.getParent() == null) {
            accessibilityA11yNodeId = null;
        }
        int accessibilityId;
        if (accessibilityA11yNodeId != null) {
            accessibilityId = accessibilityA11yNodeId;
        } else {
            accessibilityId = -1;
        }
        viewStructure.setAutofillId(autofillId, accessibilityId);
        // str is passed as the package-name argument of setId; the type and entry names are left
        // null.
        viewStructure.setId(accessibilityId, str, null, null);
        if (contentRole == null && hasSetText == 0) {
            if (toggleableState != null) {
                num = 2;
            } else {
                num = null;
            }
        }
        if (num != null) {
            viewStructure.setAutofillType(num.intValue());
        }
        // Hints are copied into a String array because setAutofillHints takes an array.
        if (hints != null) {
            String[] array = (String[]) ((Collection) ((HintSet) hints).hints).toArray(new String[0]);
            if (array != null) {
                viewStructure.setAutofillHints(array);
            }
        }
        // The registry keys the structure by the node's semanticsId directly, so a root node is
        // registered under its semanticsId even though setId received -1.
        autofillRegistry.registry.register(layoutNode2.semanticsId, new SwitchingComposable(16, viewStructure));
        if (bool != null) {
            viewStructure.setSelected(bool);
        }
        // 0 and 4 are the values of View.VISIBLE and View.INVISIBLE used with setVisibility below.
        int invisible = 4;
        // A toggleable state makes the node checkable, checked only for ToggleableState.On;
        // without one, a selected flag makes it checkable and checked as selected unless the role
        // holder's value is 4. SELECTED true with no role gives checked true.
        if (toggleableState != null) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(toggleableState == ToggleableState.On);
        } else if (bool != null && (role == null || role.value != 4)) {
            viewStructure.setCheckable(true);
            viewStructure.setChecked(bool);
        }
        ContentTypeHints.companion.getClass();
        // The first hint of the PASSWORD content type is the marker searched for in the node's own
        // hints.
        String passwordHint = (String) kotlin.collections.ArraysKt.first((String[]) ((Collection) ContentTypes.PASSWORD.hints).toArray(new String[0]));
        String[] autofillHints;
        int isPassword;
        if (hints != null && (autofillHints = (String[]) ((Collection) ((HintSet) hints).hints).toArray(new String[0])) != null && kotlin.collections.ArraysKt.contains(autofillHints, passwordHint)) {
            isPassword = 1;
        } else {
            isPassword = 0;
        }
        int sensitive;
        // The data is sensitive when SENSITIVE was present or the hints contain the password
        // marker; the same flag later sets the input type of editable nodes.
        if (password == 0 && isPassword == 0) {
            sensitive = 0;
        } else {
            sensitive = 1;
        }
        if (sensitive != 0) {
            viewStructure.setDataIsSensitive(true);
        }
        // A node whose outer coordinator is transparent is reported as invisible, any other as
        // visible.
        viewStructure.setVisibility(!((OuterCoordinator) layoutNode2.coordinatorHolder.outerCoordinator).isTransparent() ? 0 : invisible);
        // Each entry of the text list is appended through TextJoin.appendWithChar with '\n' as
        // separator, and the result is exposed as the text of a TextView.
        if (list != null) {
            int size = ((Collection) list).size();
            String text = "";
            for (int i3 = 0; i3 < size; i3++) {
                AnnotatedString snapshot2 = (AnnotatedString) list.get(i3);
                text = TextJoin.appendWithChar(new StringBuilder(text), snapshot2.getText(), '\n');
            }
            viewStructure.setText(text);
            viewStructure.setClassName("android.widget.TextView");
        }
        // Class names are set in the order TextView, role widget, EditText, so the last that
        // applies wins: a leaf with a known role overrides TextView, and a SET_TEXT action
        // overrides both. A node with children keeps TextView even when it has a role.
        if (((ChildList) layoutNode2.getChildren()).isEmpty() && role != null) {
            String strWidgetClassName = UiHelpers7.widgetClassName(role.value);
            if (strWidgetClassName != null) {
                viewStructure.setClassName(strWidgetClassName);
            }
        }
        if (hasSetText != 0) {
            viewStructure.setClassName("android.widget.EditText");
            // setMaxTextLength exists from API level 28, so older devices get no limit.
            if (Build.VERSION.SDK_INT >= 28 && maxTextLength != null) {
                viewStructure.setMaxTextLength(maxTextLength.intValue());
            }
            if (editableText != null) {
                // The editable text becomes the autofill value, so the field reports its current
                // content.
                viewStructure.setAutofillValue(AutofillValue.forText(editableText.getText()));
            }
            // Only sensitive editable nodes get an input type, 129.
            if (sensitive != 0) {
                viewStructure.setInputType(129);
            }
        }
    }

    /**
     * Builds, but does not throw, the error for a map key whose descriptor is neither primitive
     * nor enum; the message names the descriptor, shows getRegistry() as its kind and points to
     * the allowStructuredMapKeys builder option.
     */
    public static final JsonEncodingException mapKeyKindError(SchemaDescriptor keyDescriptor) {
        return new JsonEncodingException("Value of type '" + keyDescriptor.getName() + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '" + keyDescriptor.getRegistry() + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * Draws the resend section in a centered column: a secondary resend button labelled from
     * resources, a large spacer and the verification code field. While verificationState.loading
     * is true the button carries a loading accessibility description instead of none. Keyboard
     * done reaches onDone through a remembered wrapper.
     */
    public static final void showResendCode(VerificationState verificationState, Function0 onResend, ValueAction onSubmit, Function0 onDone, String str, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(764096613);
        // Each parameter owns three bits starting at bit 1: 4 << 3k when the composer reports it
        // changed, 2 << 3k when unchanged. 0x30000 sets both low bits of the sixth slot, which the
        // skip test reads as unchanged. The body uses Modifier and never reads modifier2.
        int flags = i | (composer.changedInstance(verificationState) ? 4 : 2) | (composer.changedInstance(onResend) ? 32 : 16) | (composer.changedInstance(onSubmit) ? 256 : 128) | (composer.changedInstance(onDone) ? 2048 : 1024)
                | (composer.changed(str) ? 16384 : 8192) | 0x30000;
        Modifier actualModifier;
        // Skipping happens only when bit 0 is clear, the low bit of each of the six slots is set
        // and the composer allows it; the caller's modifier2 is then kept for the restart lambda.
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier2;
        } else {
            Modifier base = Modifier.Companion;
            composer.startReplaceGroup(-142553588);
            // The loading value picks the button's accessibility: a LoadingAccessibility with the
            // loading label while true, NoAccessibility.INSTANCE otherwise.
            AccessibilityInfo accessibilityInfo = ((Boolean) verificationState.loading.getValue()).booleanValue()
                    ? new LoadingAccessibility(ComposeUtils.getStringResource(R.string.disabled_button_loading_accessibility_label, composer)) : NoAccessibility.INSTANCE;
            composer.endReplaceGroup();
            HorizontalAlign boxAlignment = GradientDirection.centerHorizontally;
            MeasurePolicy boxMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), boxAlignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // The 64-bit compound key hash is folded to an int by XOR of its halves:
            // 0x00000001_00000002 gives 2 ^ 1 = 3.
            int compositeKeyHashCode = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localsProvided = composer.currentCompositionLocals();
            Modifier modifier23 = ComposeHelpersKt.applyModifier(composer, base);
            ComposeUiNode.Companion.getClass();
            Function0 wrappedNodeConstructor = ComposeUiNode.Companion.getConstructor();
            // A node is created on first insertion and reused on recomposition; the updaterSet
            // calls that follow write measure policy, locals and modifier into whichever node is
            // current.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(wrappedNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localsProvided, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 getComposedBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when the node is new or the remembered hash differs.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHashCode)) {
                ComposeBridge.applyKeyHash(compositeKeyHashCode, composer, compositeKeyHashCode, getComposedBlock);
            }
            ComposeBridge.updaterSet(modifier23, composer, ComposeUiNode.Companion.getSetModifier());
            Buttons.button(new ButtonAction(ComposeUtils.getStringResource(R.string.resend_button_accessibility_label, composer), onResend), ButtonVariant.secondary, null, accessibilityInfo, LaunchHelpers.defaultButtonStyle(composer), null,
                    null, null, null, FieldContents.defaultTrailing, composer, 0, 6, 972);
            PollUiUtils.addSpacer(composer, app.core.ComposeBridge.height(base, AppTheme.dimens(composer).spacing.large));
            composer.startReplaceGroup(5004770);
            // 0x1c00 covers onDone's three flag bits; the value 2048 means the composer saw onDone
            // change, and then, or when the slot is still empty, the wrapper is rebuilt.
            int doneChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object doneAction = composer.rememberedValue();
            if (doneChanged != 0 || doneAction == Composer.Companion.getEmpty()) {
                doneAction = new ResendLambda(10, onDone);
                composer.updateRememberedValue(doneAction);
            }
            ValueAction onKeyboardDone = (ValueAction) doneAction;
            composer.endReplaceGroup();
            // Repacks flags for showVerificationCodeField: verificationState stays in bits 1-3 and
            // onSubmit in bits 7-9, while str moves down by 9 from bits 13-15 to bits 4-6, the
            // slot of the callee's second parameter. The wrapper's slot, bits 10-12, is left at
            // zero, so the callee compares it itself.
            showVerificationCodeField(verificationState, str, onSubmit, onKeyboardDone, null, composer, flags & 0x380 | (flags & 0xe | flags >> 9 & 0x70));
            composer.endNode();
            actualModifier = base;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda gets the original arguments and flags; actualModifier is the
            // caller's value when skipped and Modifier.Companion otherwise.
            scope.updateScope(new ResendRestartLambda(verificationState, onResend, onSubmit, onDone, str, actualModifier, i));
        }
    }

    /**
     * Shows the micro-site card for wrappedShow and, under it, a full-width divider with medium
     * padding on the list background color. itemScope takes no part in flag checks or skipping;
     * only the restart lambda receives it.
     */
    public static final void showMicroSite(ListItemScope itemScope, WrappedShow wrappedShow, boolean z, ValueAction onOpen, Modifier modifier2, Composer composer, int i) {
        composer.startRestartGroup(-987267548);
        int flags;
        // Each slot is compared only when the caller left its bits at zero; bits the caller
        // already filled are used as given.
        if ((i & 0x30) == 0) {
            flags = (composer.changedInstance(wrappedShow) ? 32 : 16) | i;
        } else {
            flags = i;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedBoolean(z) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changedInstance(onOpen) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            flags |= composer.changedInstance(modifier2) ? 16384 : 8192;
        }
        // Mask 0x2491 tests bit 0 and the low bits of slots 1 to 4, leaving out slot 0; the target
        // 0x2490 needs those four low bits set and bit 0 clear.
        if ((flags & 0x2491) == 9360 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier companion = Modifier.Companion;
            // flags >> 3 & 0x1ffe moves slots 1-4 down one slot, so wrappedShow, z, onOpen and
            // modifier2 land in slots 0-3, the order of showMicroSiteCard's parameters.
            showMicroSiteCard(wrappedShow, z, onOpen, modifier2, composer, flags >> 3 & 0x1ffe);
            AccentColors accentColors = AppTheme.colors(composer).accent;
            Modifier modifierD = app.core.ComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), BoxLayouts.backgroundColor(composer), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            Modifier modifierO = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.medium, 1, modifierD);
            CommonHelpers.divider(1, 0, 0, accentColors.divider, composer, modifierO);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MicroSiteRestartLambda(itemScope, wrappedShow, z, onOpen, modifier2, i, 13));
        }
    }

    public static final void showDivider(Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(-1550935754);
        // (i | 6) & 3 equals 2 exactly when bit 0 of i is clear, so only that bit and
        // composer.getSkipping() decide skipping. The modifier argument is replaced by Modifier
        // and never read.
        if (((i | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            noModifier = Modifier.Companion;
            // Draws a full-width placeholder block of height 48, clipped to the medium rounded
            // shape, through BoxKit.spacer.
            BoxKit.spacer(ComposeHelpersKt.placeholder(CommentUiHelpers.clipToShape(app.core.ComposeBridge.height(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F),
                    48), ShapeFactory.rounded(AppTheme.dimens(composer).shapes.medium)), ScreenLambda2.SHAPE), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // After composing, noModifier holds Modifier.Companion, so the restart lambda gets
            // that; when skipped it gets the caller's argument unchanged.
            scope.updateScope(new ModifierRestartLambda(noModifier, i, 17));
        }
    }

    /**
     * Draws the same kind of full-width rounded placeholder block as showDivider, sized by aspect
     * ratio from the theme's screen padding instead of a fixed height; its skip test and modifier
     * handling match showDivider.
     */
    public static final void showSpacer(Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(-318188683);
        if (((i | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            noModifier = Modifier.Companion;
            BoxKit.spacer(ComposeHelpersKt.placeholder(CommentUiHelpers.clipToShape(app.core.ComposeBridge.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(noModifier, 1.0F),
                    AppTheme.defaults.paddings().screen), ShapeFactory.rounded(AppTheme.dimens(composer).shapes.medium)), ScreenLambda2.SHAPE), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(noModifier, i, 18));
        }
    }

    /**
     * Shows labelInfo.text in the label style and primary text color, with a remembered semantics
     * block built from labelInfo and str attached to the text's modifier.
     */
    public static final void showLabel(LabelInfo labelInfo, String str, Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(1407706437);
        int flags;
        if ((i & 6) == 0) {
            // Bit 3 of the caller's flags chooses changedInstance over changed for labelInfo; the
            // same bit is read again when deciding whether to rebuild the remembered block.
            flags = i | (((i & 8) == 0 ? composer.changed(labelInfo) : composer.changedInstance(labelInfo)) ? 4 : 2);
        } else {
            flags = i;
        }
        // 0x180 fills both low bits of slot 2, so the modifier slot passes the skip test without a
        // comparison.
        int i3 = ((i & 0x30) == 0 ? flags | (composer.changed(str) ? 32 : 16) : flags) | 0x180;
        Modifier actualModifier;
        if ((i3 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = noModifier;
        } else {
            actualModifier = Modifier.Companion;
            String string = labelInfo.text;
            TextColors textColors = AppTheme.colors(composer).text;
            TextStyle labelStyle = TypeStyle.copy(AppTheme.typography(composer).label, 0L, 0L, null, null, 0L, null, 0, 0L, null, null, 16777151);
            composer.startReplaceGroup(-1633490746);
            // The block is rebuilt when labelInfo's slot reads 4, or bit 3 is set and
            // changedInstance sees a new instance, or str's slot reads 32; flags with 0x20 in bits
            // 4-6 rebuild it even when labelInfo is unchanged.
            int zChanged = ((i3 & 0xe) != 4 && ((i3 & 8) == 0 || !composer.changedInstance(labelInfo)) ? 0 : 1) | ((i3 & 0x70) != 32 ? 0 : 1);
            Object functionReference = composer.rememberedValue();
            if (zChanged != 0 || functionReference == Composer.Companion.getEmpty()) {
                functionReference = new EventActionLambda(13, labelInfo, str);
                composer.updateRememberedValue(functionReference);
            }
            ValueAction onClick = (ValueAction) functionReference;
            composer.endReplaceGroup();
            ButtonComponent.text(string, SemanticsModifiers.semantics(actualModifier, false, onClick), labelStyle, textColors.primary, null, 0, false, null, 0, null, composer, 0, 0, 2032);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabelRestartLambda(labelInfo, str, actualModifier, i, 1));
        }
    }

    /**
     * Renders a toggle row: z becomes StreamsSection On or Off and the work passes to
     * showLoadingButton. Bit 3 (8) of i2 leaves str2 null and bit 7 (0x80) builds a default
     * Bounds, while accessibility and checkColors are replaced by NoAccessibility and the default
     * check colors whenever defaults are computed, whatever was passed.
     */
    public static final void showToggleButton(String str, boolean z, Modifier modifier2, String str2, NoAccessibility accessibility, CheckColors checkColors, Bounds bounds, ValueAction onToggle, Composer composer, int i,
            int i2) {
        Bounds bounds3 = bounds;
        composer.startRestartGroup(1628243136);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= composer.changedBoolean(z) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changedInstance(modifier2) ? 256 : 128;
        }
        // i4 != 0 means str2 was not supplied: its slot gets 0xc00 so it cannot block skipping,
        // and it becomes null when defaults are computed.
        int i4 = i2 & 8;
        String description;
        if (i4 != 0) {
            i3 |= 0xc00;
            description = str2;
        } else if ((i & 0xc00) == 0) {
            description = str2;
            i3 |= composer.changed(str2) ? 2048 : 1024;
        } else {
            description = str2;
        }
        // Slot 4 always gets both low bits; slot 5's low bit is added unless the caller set bits
        // 16-17, and slot 6's low bit unless the caller set bits 19-20, so these slots do not
        // block skipping by being unknown.
        int opDeoptKey = i3 | 0x6000;
        if ((0x30000 & i) == 0) {
            opDeoptKey = 0x16000 | i3;
        }
        if ((0x180000 & i) == 0) {
            opDeoptKey |= 0x80000;
        }
        if ((0xc00000 & i) == 0) {
            // Bounds counts as unchanged, bit 22, when i2's 0x80 default bit is set; otherwise bit
            // 24 of i picks changedInstance over changed, and the result sets bit 23 for changed
            // or bit 22 for unchanged.
            opDeoptKey |= (i2 & 0x80) == 0 && ((0x1000000 & i) == 0 ? composer.changed(bounds) : composer.changedInstance(bounds)) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            opDeoptKey |= composer.changedInstance(onToggle) ? 67108864 : 33554432;
        }
        NoAccessibility actualAccessibility;
        CheckColors actualCheckColors;
        // 0x2492493 checks bit 0 and the low bit of slots 0 to 8; the target 0x2492492 (38347922)
        // needs all nine low bits set and bit 0 clear.
        if ((0x2492493 & opDeoptKey) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualAccessibility = accessibility;
            actualCheckColors = checkColors;
        } else {
            composer.startDefaults();
            int i5;
            // When bit 0 of i is set and the composer's defaults are still valid, the defaults
            // group is skipped and the passed values are kept; only the flag bits of defaulted
            // slots are cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // With the bounds default, 0xfe00ffff clears bits 16-24, slots 5 to 7; otherwise
                // ~0x3f0000 clears bits 16-21, slots 5 and 6, leaving the bounds bits as computed.
                i5 = (i2 & 0x80) != 0 ? opDeoptKey & 0xfe00ffff : opDeoptKey & ~0x3f0000;
                actualAccessibility = accessibility;
                actualCheckColors = checkColors;
            } else {
                if (i4 != 0) {
                    description = null;
                }
                actualAccessibility = NoAccessibility.INSTANCE;
                actualCheckColors = ContentColorsHolder.defaultCheckColors(composer);
                i5 = ~0x3f0000 & opDeoptKey;
                if ((i2 & 0x80) != 0) {
                    // The default Bounds is built fresh here, so its slot bits are cleared as
                    // unknown for the callee.
                    bounds3 = new Bounds(null, 2, null, null, 26);
                    i5 = opDeoptKey & 0xfe00ffff;
                }
            }
            composer.endDefaults();
            StreamsSection streamsSection = z ? StreamsSection.On : StreamsSection.Off;
            AnnotatedString label = description != null ? ComposeBridge.annotatedString(description) : null;
            ToggleColors labelColors = ContentColorsHolder.toggleColors(0, composer);
            // The colors passed on combine actualCheckColors with the thumb of the default toggle
            // colors.
            ToggleColors containerColor = new ToggleColors(actualCheckColors, labelColors.thumb);
            composer.startReplaceGroup(1373586328);
            composer.endReplaceGroup();
            // Repacks for showLoadingButton: slots 0 and 2 (str, modifier2) and slot 8 (onToggle)
            // stay in place, bits 22-24 where bounds was compared move down to bits 19-21, the
            // callee's bounds slot, and 0x240000 sets the top bit of slots 5 and 6. The section
            // slot is left at zero, so the callee compares the new section by ordinal.
            showLoadingButton(str, streamsSection, modifier2, label, actualAccessibility, containerColor, bounds3, null, onToggle, composer, i5 & 0xe000000 | (i5 & 0x38e | 0x240000 | i5 >> 3 & 0x380000),
                    0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The restart lambda receives the resolved description, accessibility, check colors
            // and bounds together with the original i and i2.
            scopeEndRestartGroup.updateScope(new ButtonLambda(str, z, modifier2, description, actualAccessibility, actualCheckColors, bounds3, onToggle, i, i2));
        }
    }

    /**
     * Lays out a toggle row through BoxLayouts.toggleRow, with a remembered semantics block built
     * from the section and a content lambda holding action, accessibility, section, colors and
     * onToggle. Bits 0x10, 0x20, 0x40 and 0x80 of i2 select defaults for accessibility, colors,
     * bounds and action.
     */
    public static final void showLoadingButton(String str, StreamsSection streamsSectionRow, Modifier modifier2, AnnotatedString description, NoAccessibility accessibility, ToggleColors colors, Bounds bounds, ButtonAction action, ValueAction onToggle, Composer composer, int i,
            int i2) {
        ToggleColors actualColors = colors;
        Bounds actualBounds = bounds;
        composer.startRestartGroup(-398021302);
        int flags;
        if ((i & 6) == 0) {
            flags = (composer.changed(str) ? 4 : 2) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            // The section enum is compared by ordinal through changedInt.
            flags |= composer.changedInt(streamsSectionRow.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            flags |= composer.changedInstance(modifier2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            flags |= composer.changedInstance(description) ? 2048 : 1024;
        }
        NoAccessibility actualAccessibility;
        if ((i & 0x6000) == 0) {
            int accessibilityFlag;
            // With the accessibility default bit set the slot is marked unchanged without a
            // comparison, because the default is substituted below.
            if ((i2 & 0x10) == 0) {
                actualAccessibility = accessibility;
                if (composer.changedInstance(accessibility)) {
                    accessibilityFlag = 16384;
                } else {
                    accessibilityFlag = 8192;
                }
            } else {
                actualAccessibility = accessibility;
                accessibilityFlag = 8192;
            }
            flags |= accessibilityFlag;
        } else {
            actualAccessibility = accessibility;
        }
        if ((0x30000 & i) == 0) {
            // Colors and bounds follow one rule: a default bit in i2 marks them unchanged,
            // otherwise a caller bit (0x40000 for colors, 0x200000 for bounds) picks
            // changedInstance over changed.
            flags |= (i2 & 0x20) == 0 && ((i & 0x40000) == 0 ? composer.changed(colors) : composer.changedInstance(colors)) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            flags |= (i2 & 0x40) == 0 && ((0x200000 & i) == 0 ? composer.changed(bounds) : composer.changedInstance(bounds)) ? 1048576 : 524288;
        }
        int actionDefault = i2 & 0x80;
        ButtonAction actualAction;
        if (actionDefault != 0) {
            flags |= 0xc00000;
            actualAction = action;
        } else if ((0xc00000 & i) == 0) {
            actualAction = action;
            flags |= composer.changedInstance(action) ? 8388608 : 4194304;
        } else {
            actualAction = action;
        }
        if ((i & 0x6000000) == 0) {
            flags |= composer.changedInstance(onToggle) ? 67108864 : 33554432;
        }
        if ((flags & 0x2492493) == 38347922 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            ButtonAction noAction = null;
            int loadingFlag = 0;
            // When bit 0 of i is set and defaults are valid, the passed values are kept but the
            // flag slots of defaulted parameters are cleared, leaving them unknown for the callee.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    flags &= ~0xe000;
                }
                if ((i2 & 0x20) != 0) {
                    flags &= ~0x70000;
                }
                if ((i2 & 0x40) != 0) {
                    flags &= ~0x380000;
                }
            } else {
                // Otherwise each default bit swaps in the default value and clears its slot; the
                // action default turns into null.
                if ((i2 & 0x10) != 0) {
                    actualAccessibility = NoAccessibility.INSTANCE;
                    flags &= ~0xe000;
                }
                if ((i2 & 0x20) != 0) {
                    actualColors = ContentColorsHolder.toggleColors(0, composer);
                    flags &= ~0x70000;
                }
                if ((i2 & 0x40) != 0) {
                    actualBounds = new Bounds(null, 2, null, null, 26);
                    flags &= ~0x380000;
                }
                if (actionDefault != 0) {
                    actualAction = null;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(5004770);
            // The semantics block is rebuilt only when the section's slot reads 32 or the
            // remembered slot is empty.
            int stateChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object objNextSlot = composer.rememberedValue();
            if (stateChanged != 0 || objNextSlot == Composer.Companion.getEmpty()) {
                objNextSlot = new ActionLambda4(4, streamsSectionRow);
                composer.updateRememberedValue(objNextSlot);
            }
            ValueAction semanticsBlock = (ValueAction) objNextSlot;
            composer.endReplaceGroup();
            // The row gets actualAction unless the section is Loading, when it gets null, so a
            // loading row has no action while section On passes the action through. The flag word
            // keeps str in slot 0 and accessibility in bits 13-15, moves description from bits
            // 10-12 to 4-6 and bounds from 19-21 to 16-18, and sets the fixed bits 0x40000 and
            // 0x180000.
            BoxLayouts.toggleRow(str, description, SemanticsModifiers.semantics(modifier2, true, semanticsBlock), (streamsSectionRow != StreamsSection.Loading ? 1 : loadingFlag) != 0 ? actualAction : noAction, actualAccessibility, actualBounds,
                    ComposableLambdas.rememberMemoized(-461062137, new ShowsListLambda(actualAction, actualAccessibility, streamsSectionRow, actualColors, onToggle, 3), composer), composer,
                    flags & 0xe | 0x180000 | flags >> 6 & 0x70 | 0xe000 & flags | 0x40000 | flags >> 3 & 0x70000, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            scopeEndRestartGroup.updateScope(new ButtonStateLambda(str, streamsSectionRow, modifier2, description, actualAccessibility, actualColors, actualBounds, actualAction, onToggle, i, i2));
        }
    }

    /**
     * Shows a full-width strip whose height follows stepState's ordinal and is animated through
     * animateContentSize: 0 gives height 0, 1 gives 100 * f rounded and capped at 120, 2 gives 120
     * and 3 wraps the content; any other ordinal throws NoWhenBranchMatchedException. For f = 0.5
     * the height is 50, for f = 1.5 it is capped at 120.
     */
    public static final void showStepIndicator(StepState stepState, float f, Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(2146904822);
        Modifier actualModifier;
        // The stepState and f flags are computed inline and 0x180 lets the modifier slot pass, so
        // skipping depends on those two values and bit 0.
        if (((i | (composer.changedInt(stepState.ordinal()) ? 4 : 2) | (composer.changedFloat(f) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = noModifier;
        } else {
            actualModifier = Modifier.Companion;
            int opOpIndex = stepState.ordinal();
            Modifier heightModifier;
            if (opOpIndex != 0) {
                int maxHeight = 120;
                if (opOpIndex != 1) {
                    if (opOpIndex != 2) {
                        if (opOpIndex != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        heightModifier = app.core.ComposeBridge.wrapContentHeight(3, actualModifier);
                    } else {
                        heightModifier = app.core.ComposeBridge.height(actualModifier, 120);
                    }
                } else {
                    int i2 = ComposableLambdas.roundToInt(100 * f);
                    heightModifier = app.core.ComposeBridge.height(actualModifier, i2 <= 120 ? i2 : maxHeight);
                }
            } else {
                heightModifier = app.core.ComposeBridge.height(actualModifier, 0);
            }
            Modifier modifier2A = ComposeBridge.animateContentSize(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier, 1.0F)).then(heightModifier);
            Modifier modifierO = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.medium, 1, modifier2A);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(GradientDirection.bottomCenter, false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localsProvided = composer.currentCompositionLocals();
            Modifier modifierMaterialize = ComposeHelpersKt.applyModifier(composer, modifierO);
            ComposeUiNode.Companion.getClass();
            Function0 wrappedNodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(wrappedNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(boxMeasurePolicy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localsProvided, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 getComposedBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, getComposedBlock);
            }
            ComposeBridge.updaterSet(modifierMaterialize, composer, ComposeUiNode.Companion.getSetModifier());
            // Inside the bottom-centered box, ordinals 1 and 2 show an indeterminate indicator, 3
            // a circular one in the accent indicator color with a thin stroke, and 0 composes only
            // an empty group.
            int opOpIndex2 = stepState.ordinal();
            if (opOpIndex2 != 1 && opOpIndex2 != 2) {
                if (opOpIndex2 != 3) {
                    composer.startReplaceGroup(-965281785);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-965547889);
                    Modifier modifier3 = app.core.ComposeBridge.size(actualModifier, AppTheme.dimens(composer).sizes.indicator);
                    AccentColors primaryAction = AppTheme.colors(composer).accent;
                    Strokes strokes = AppTheme.dimens(composer).strokes;
                    ProgressIndicators.circular(modifier3, primaryAction.indicator, strokes.thin, 0L, 0, composer, 0, 24);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(-965869607);
                ProgressSpec progressSpec = ProgressSpec.defaultSpec;
                ProgressShape progressShape = ProgressShape.defaultShape;
                Modifier modifier4 = app.core.ComposeBridge.size(actualModifier, AppTheme.dimens(composer).sizes.indicator);
                AccentColors primaryAction2 = AppTheme.colors(composer).accent;
                int i3 = ProgressSpec.flags | 0x30;
                Indicators.indeterminate(progressSpec, progressShape, modifier4, primaryAction2.indicator, 0L, false, composer, i3, 48);
                composer.endReplaceGroup();
            }
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StepIndicatorRestartLambda(stepState, f, actualModifier, i, 2));
        }
    }

    /**
     * Lays out a header row on the list background with medium padding: two body-style texts from
     * resources, spaced xSmall apart and centered vertically, the first taking the width left over
     * through a weight of 1.
     */
    public static final void showShowsHeader(Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(771002103);
        Modifier actualModifier;
        if (((i | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = noModifier;
        } else {
            actualModifier = Modifier.Companion;
            Modifier modifierO = app.core.ComposeBridge.padding(app.core.ComposeBridge.background(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(actualModifier,
                    1.0F), BoxLayouts.backgroundColor(composer), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape()), 0.0F, 0.0F, 0.0F, AppTheme.dimens(composer).spacing.medium, 7);
            Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();
            Spacing spacing = AppTheme.dimens(composer).spacing;
            HorizontalAlign verticalAlignment = GradientDirection.centerHorizontally;
            MeasurePolicy maxHeight = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(spacing.xSmall, verticalAlignment), GradientDirection.centerVertically, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localsProvided = composer.currentCompositionLocals();
            Modifier modifierMaterialize = ComposeHelpersKt.applyModifier(composer, modifierO);
            ComposeUiNode.Companion.getClass();
            Function0 wrappedNodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(wrappedNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(maxHeight, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localsProvided, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 getComposedBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, getComposedBlock);
            }
            ComposeBridge.updaterSet(modifierMaterialize, composer, ComposeUiNode.Companion.getSetModifier());
            String stringResource = ComposeUtils.getStringResource(R.string.shows_list_header_part1, composer);
            TextStyle title = AppTheme.typography(composer).body;
            TextColors textColor = AppTheme.colors(composer).text;
            IndexKey3 lineSpec = new IndexKey3(1);
            // The weight literal is 1.0, so this check passes and the weighted element is built
            // right after.
            if (!(1.0F > 0.0)) {
                ArgumentChecks.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // LayoutWeightElement(1.0F, true) gives the first text the width the second does not
            // use; the second keeps its own size.
            ButtonComponent.text(stringResource, new LayoutWeightElement(1.0F, true), title, textColor.primary, null, 2, false, lineSpec, 0, null, composer, 0, 0, 1712);
            String stringResource2 = ComposeUtils.getStringResource(R.string.shows_list_header_part2, composer);
            TextStyle title2 = AppTheme.typography(composer).body;
            TextColors textColor2 = AppTheme.colors(composer).text;
            IndexKey3 lineSpec2 = new IndexKey3(1);
            ButtonComponent.text(stringResource2, actualModifier, title2, textColor2.primary, null, 0, false, lineSpec2, 0, null, composer, 48, 0, 1776);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HeaderRestartLambda(actualModifier, i, 1));
        }
    }

    /**
     * Shows a column with a page of tab styles and, for the selected tab, its content. The
     * selection is a remembered state that starts at the first tab of immutableList; with an empty
     * list it starts null and nothing is composed inside the column node. Picking a style goes
     * through a lambda built from the selection state and the list.
     */
    public static final void showShowsList(ImmutableItemList immutableList, String str, Modifier modifier2, Function0 action2, ValueAction onShowClick, Composer composer, int i) {
        composer.startRestartGroup(1595046159);
        // 0xd80 sets both low bits in slots 2 and 3, so modifier2 and action2 pass the skip test
        // without a comparison; neither is read in the body.
        int flags = i | (composer.changed(immutableList) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | 0xd80 | (composer.changedInstance(onShowClick) ? 16384 : 8192);
        Modifier modifier3;
        Function0 onRefresh;
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier3 = modifier2;
            onRefresh = action2;
        } else {
            Modifier companion = Modifier.Companion;
            EmptyMarker empty = Composer.Companion.getEmpty();
            composer.startReplaceGroup(1849434622);
            Object objNextSlot = composer.rememberedValue();
            // onRefresh is a remembered no-op created once; the tab content and the restart lambda
            // receive it in place of action2.
            if (objNextSlot == empty) {
                objNextSlot = NoOpCallbacks.none;
                composer.updateRememberedValue(objNextSlot);
            }
            onRefresh = (Function0) objNextSlot;
            Object objRememberWithKey = SharedHelpers.nextGroupValue(1849434622, composer, false);
            // The selection state is created only when its slot is empty, so a later, different
            // immutableList does not reset it.
            if (objRememberWithKey == empty) {
                objRememberWithKey = ContentColorsHolder.mutableValueOf(CollectionsKt.firstOrNull(immutableList));
                composer.updateRememberedValue(objRememberWithKey);
            }
            ReadableState selection = (StateValue) objRememberWithKey;
            composer.endReplaceGroup();
            Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy maxHeight = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.medium), GradientDirection.centerHorizontally, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap localsProvided = composer.currentCompositionLocals();
            Modifier modifierMaterialize = ComposeHelpersKt.applyModifier(composer, companion);
            ComposeUiNode.Companion.getClass();
            Function0 wrappedNodeConstructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(wrappedNodeConstructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(maxHeight, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(localsProvided, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 getComposedBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, getComposedBlock);
            }
            ComposeBridge.updaterSet(modifierMaterialize, composer, ComposeUiNode.Companion.getSetModifier());
            ShowTab selectedTab = (ShowTab) selection.getValue();
            composer.startReplaceGroup(1330241211);
            if (selectedTab != null) {
                // Each tab's style is copied, in tab order, into a new immutable list for the page
                // selector.
                ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(immutableList, 10));
                Iterator it = immutableList.iterator();
                while (it.hasNext()) {
                    arrayList.add(((ShowTab) it.next()).style);
                }
                ImmutableItemList immutableListW = ExtensionsKt.toImmutableList(arrayList);
                composer.startReplaceGroup(-1633490746);
                // The selector callback is rebuilt when immutableList's slot reads 4 or a new
                // selection instance is seen; the non-short-circuit | runs changedInstance every
                // time.
                boolean z = (flags & 0xe) == 4 | composer.changedInstance(selection);
                Object objNextSlot2 = composer.rememberedValue();
                if (z || objNextSlot2 == empty) {
                    objNextSlot2 = new EventActionLambda(14, selection, immutableList);
                    composer.updateRememberedValue(objNextSlot2);
                }
                ValueAction onSelect = (ValueAction) objNextSlot2;
                composer.endReplaceGroup();
                showContentPage(immutableListW, onSelect, selectedTab.style, null, composer, 0);
                composer.startReplaceGroup(1849434622);
                Object objNextSlot3 = composer.rememberedValue();
                if (objNextSlot3 == empty) {
                    objNextSlot3 = NoOpHandlers.ignoreValue;
                    composer.updateRememberedValue(objNextSlot3);
                }
                ValueAction onIgnore = (ValueAction) objNextSlot3;
                composer.endReplaceGroup();
                // Tab content gets str's flags in the same bits 4-6 plus the fixed bits 0x36180;
                // the trailing lambda captures str and onShowClick.
                ItemBuilder.showTabContent(selectedTab, str, onRefresh, null, onIgnore, ComposableLambdas.rememberMemoized(-1274770879, new ContentLambda(22, (Object) str, (Object) onShowClick), composer), composer,
                        flags & 0x70 | 0x36180, 8);
            }
            composer.endReplaceGroup();
            composer.endNode();
            modifier3 = companion;
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ShowsListLambda(immutableList, str, modifier3, onRefresh, onShowClick, i));
        }
    }

    /**
     * Draws a full-width lazy column on the surface background with medium vertical padding, whose
     * remembered content lambda holds the list, pageStyle and onSelect.
     */
    public static final void showContentPage(ImmutableItemList immutableList, ValueAction onSelect, PageStyle pageStyle, Modifier noModifier, Composer composer, int i) {
        composer.startRestartGroup(-811702137);
        // 0xc00 lets the modifier slot pass, so skipping (mask 0x493, target 0x492) depends on the
        // list, onSelect, pageStyle by ordinal and bit 0.
        int flags = (composer.changed(immutableList) ? 4 : 2) | i | (composer.changedInstance(onSelect) ? 32 : 16) | (composer.changedInt(pageStyle.ordinal()) ? 256 : 128) | 0xc00;
        Modifier modifier2;
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            modifier2 = noModifier;
        } else {
            modifier2 = Modifier.Companion;
            SurfaceColors surfaceColors = AppTheme.colors(composer).surface;
            ShapeRef shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
            Modifier modifierD = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(app.core.ComposeBridge.background(modifier2, surfaceColors.background, shape), 1.0F);
            Modifier modifierD2 = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.medium, 1, modifierD);
            composer.startReplaceGroup(-1746271574);
            // The content lambda is rebuilt when the list's slot reads 4, onSelect's reads 32 or
            // pageStyle's reads 256, or when its slot is empty.
            int changed2 = ((flags & 0xe) == 4 ? 1 : 0) | ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0x70) != 32 ? 0 : 1);
            Object layoutLambda = composer.rememberedValue();
            if (changed2 != 0 || layoutLambda == Composer.Companion.getEmpty()) {
                layoutLambda = new ScreenActionHandler2(immutableList, pageStyle, onSelect, 26);
                composer.updateRememberedValue(layoutLambda);
            }
            ValueAction listContent = (ValueAction) layoutLambda;
            composer.endReplaceGroup();
            PopupPresenterKt.lazyColumn(modifierD2, null, null, listContent, composer, 0, 6);
        }
        androidx.compose.runtime.ScopeUpdateScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateScope(new ShowPageLambda(immutableList, onSelect, pageStyle, modifier2, i, 12));
        }
    }

    /**
     * Gathers focus-target children of node by walking its modifier chain and the child layout
     * nodes below depth first, stopping each path at the first node carrying kind bit 0x400, so a
     * target's own descendants are left to the recursive calls. The NodeHolders found are sorted
     * by NodeOrder.COMPARATOR and tried in ascending order with searchFocusBackward, passing over
     * non-focusable ones; the first success returns true, and false means none succeeded.
     */
    public static final boolean searchChildrenForward(NodeHolder node, ScreenActionHandler2 action) {
        // The collection array starts with 16 slots and, when full, grows to the larger of the
        // needed size and twice its length, copying the filled part; a 17th item makes it 32.
        Object[] branchesArray = new NodeHolder[16];
        if (!node.head.isAttached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        // The walk starts at head.child; when head has no child, collectChildNodes pushes the
        // nodes of the child layout nodes instead.
        NodeStack stackVector = new NodeStack(0, new Modifier.Node[16]);
        Modifier.Node directChild = node.head;
        Modifier.Node firstChild = directChild.child;
        if (firstChild == null) {
            CommentUiHelpers.collectChildNodes(stackVector, directChild);
        } else {
            stackVector.push(firstChild);
        }
        int branchCount = 0;
        while (true) {
            int size = stackVector.size;
            if (size == 0) {
                break;
            }
            size--;
            Modifier.Node coordinator = (Modifier.Node) stackVector.removeAt(size);
            // childKindMask tells whether any node further down carries the bit; without it the
            // chain is not scanned and only the child layout nodes are pushed.
            if ((coordinator.childKindMask & 0x400) == 0) {
                CommentUiHelpers.collectChildNodes(stackVector, coordinator);
                continue;
            }
            // Advances along the chain to the first node whose aggregateMask has the bit; the
            // break after handling it leaves nodes below it in this chain unvisited here.
            for (; coordinator != null; coordinator = coordinator.child) {
                if ((coordinator.aggregateMask & 0x400) != 0) {
                    NodeStack branches = null;
                    while (coordinator != null) {
                        // A NodeHolder counts as a focus target and is appended in the order
                        // found.
                        if (coordinator instanceof NodeHolder) {
                            NodeHolder item = (NodeHolder) coordinator;
                            int newSize = branchCount + 1;
                            if (branchesArray.length < newSize) {
                                int newCapacity = branchesArray.length;
                                Object[] newArray = new Object[Math.max(newSize, newCapacity * 2)];
                                System.arraycopy(branchesArray, 0, newArray, 0, newCapacity);
                                branchesArray = newArray;
                            }
                            branchesArray[branchCount] = item;
                            branchCount = newSize;
                        } else if ((coordinator.aggregateMask & 0x400) != 0 && coordinator instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) coordinator).delegate;
                            int subtreeCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.aggregateMask & 0x400) != 0) {
                                    if (++subtreeCount == 1) {
                                        coordinator = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeStack(0, new Modifier.Node[16]);
                                        }
                                        if (coordinator != null) {
                                            branches.push(coordinator);
                                            coordinator = null;
                                        }
                                        branches.push(delegate);
                                    }
                                }
                            }
                            if (subtreeCount == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending branch; the inner loop runs until popLastChild
                        // yields null.
                        coordinator = CommentUiHelpers.popLastChild(branches);
                    }
                    break;
                }
            }
        }
        // Sorting by NodeOrder.COMPARATOR fixes the try order regardless of the order in which the
        // stacks were popped.
        Arrays.sort(branchesArray, 0, branchCount, NodeOrder.COMPARATOR);
        for (int i = 0; i < branchCount; i++) {
            NodeHolder child = (NodeHolder) branchesArray[i];
            // Non-focusable children are passed over, not searched.
            if (ButtonComponent.isFocusable(child) && searchFocusBackward(child, action)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Searches below node in backward order, chosen by focus-state ordinal. Ordinals 0 and 2
     * search the children last to first; 3 searches the children and then node itself if it can
     * focus; 1, the active parent, works from its focused child. The result is true as soon as
     * action returns true for some node.
     */
    public static final boolean searchFocus(NodeHolder node, ScreenActionHandler2 action) {
        int stateOrdinal = node.getFocusState().ordinal();
        if (stateOrdinal != 0) {
            if (stateOrdinal == 1) {
                // An active parent must have a focused child; without one, or with one in state 3,
                // an IllegalStateException is thrown.
                NodeHolder childWithFocus = ButtonComponent.findFocusedChild(node);
                if (childWithFocus == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild");
                }
                int childStateInt = childWithFocus.getFocusState().ordinal();
                if (childStateInt != 0) {
                    if (childStateInt == 1) {
                        // When the focused child is itself an active parent, the search goes
                        // inside it first, then to the siblings before it (direction 2), and last
                        // to that child itself if it can focus.
                        return searchFocus(childWithFocus, action) || searchSiblingFocus(node, childWithFocus, 2, action) || childWithFocus.getFocusProperties().canFocus && (Boolean) action.invoke(childWithFocus);
                    }
                    if (childStateInt != 2) {
                        if (childStateInt != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        throw new IllegalStateException("ActiveParent must have a focusedChild");
                    }
                }
                // A focused child in state 0 or 2 leads only to a sibling search in direction 2.
                return searchSiblingFocus(node, childWithFocus, 2, action);
            }
            if (stateOrdinal != 2) {
                if (stateOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                return searchChildrenBackward(node, action) || (node.getFocusProperties().canFocus ? ((Boolean) action.invoke(node)).booleanValue() : false);
            }
        }
        return searchChildrenBackward(node, action);
    }

    /**
     * Mirrors searchFocus in forward order: an active parent searches inside its focused child and
     * then the siblings after it (direction 1); state 3 hands node itself to action when it can
     * focus and searches its children otherwise; states 0 and 2 search the children first to last
     * through searchChildrenForward.
     */
    public static final boolean searchFocusBackward(NodeHolder node, ScreenActionHandler2 action) {
        int stateOrdinal = node.getFocusState().ordinal();
        if (stateOrdinal != 0) {
            if (stateOrdinal == 1) {
                NodeHolder childWithFocus = ButtonComponent.findFocusedChild(node);
                if (childWithFocus == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild");
                }
                return searchFocusBackward(childWithFocus, action) || searchSiblingFocus(node, childWithFocus, 1, action);
            }
            if (stateOrdinal != 2) {
                if (stateOrdinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                if (node.getFocusProperties().canFocus) {
                    return (Boolean) action.invoke(node);
                }
                return searchChildrenForward(node, action);
            }
        }
        return searchChildrenForward(node, action);
    }

    /**
     * Gathers focus-target children the same way as searchChildrenForward, then tries the
     * focusable ones from last to first with searchFocus, returning true on the first success.
     */
    public static final boolean searchChildrenBackward(NodeHolder node, ScreenActionHandler2 action) {
        Object[] branchesArray = new NodeHolder[16];
        if (!node.head.isAttached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        NodeStack stackVector = new NodeStack(0, new Modifier.Node[16]);
        Modifier.Node directChild = node.head;
        Modifier.Node firstChild = directChild.child;
        if (firstChild == null) {
            CommentUiHelpers.collectChildNodes(stackVector, directChild);
        } else {
            stackVector.push(firstChild);
        }
        int branchCount = 0;
        while (true) {
            int size = stackVector.size;
            if (size == 0) {
                break;
            }
            size--;
            Modifier.Node coordinator = (Modifier.Node) stackVector.removeAt(size);
            if ((coordinator.childKindMask & 0x400) == 0) {
                CommentUiHelpers.collectChildNodes(stackVector, coordinator);
                continue;
            }
            for (; coordinator != null; coordinator = coordinator.child) {
                if ((coordinator.aggregateMask & 0x400) != 0) {
                    NodeStack branches = null;
                    while (coordinator != null) {
                        if (coordinator instanceof NodeHolder) {
                            NodeHolder item = (NodeHolder) coordinator;
                            int newSize = branchCount + 1;
                            if (branchesArray.length < newSize) {
                                int newCapacity = branchesArray.length;
                                Object[] newArray = new Object[Math.max(newSize, newCapacity * 2)];
                                System.arraycopy(branchesArray, 0, newArray, 0, newCapacity);
                                branchesArray = newArray;
                            }
                            branchesArray[branchCount] = item;
                            branchCount = newSize;
                        } else if ((coordinator.aggregateMask & 0x400) != 0 && coordinator instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) coordinator).delegate;
                            int subtreeCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.aggregateMask & 0x400) != 0) {
                                    if (++subtreeCount == 1) {
                                        coordinator = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeStack(0, new Modifier.Node[16]);
                                        }
                                        if (coordinator != null) {
                                            branches.push(coordinator);
                                            coordinator = null;
                                        }
                                        branches.push(delegate);
                                    }
                                }
                            }
                            if (subtreeCount == 1) {
                                continue;
                            }
                        }
                        coordinator = CommentUiHelpers.popLastChild(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(branchesArray, 0, branchCount, NodeOrder.COMPARATOR);
        // i starts at the last collected index; with no children it is -1 and the loop does
        // nothing.
        int i = branchCount - 1;
        if (i < branchesArray.length) {
            for (; i >= 0; i--) {
                NodeHolder child = (NodeHolder) branchesArray[i];
                if (ButtonComponent.isFocusable(child) && searchFocus(child, action)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches among the focused child's siblings inside node first; failing that, it asks
     * visitBeyondBounds in the same direction with a callback built from the focusManager field of
     * the owner's focus owner, node, the focused item, direction and action. A null result from
     * that call gives false.
     */
    public static final boolean searchSiblingFocus(NodeHolder node, NodeHolder focusedItem, int direction, ScreenActionHandler2 action) {
        if (searchFocusInSiblings(node, focusedItem, direction, action)) {
            return true;
        }
        NodeHolder nodeHolder = ((ModifierNode) ((PopupPresenter) CommentUiHelpers.requireOwner(node)).getFocusOwner()).focusManager;
        Boolean it = (Boolean) EarningsUiUtils.visitBeyondBounds(node, direction, new ActionFunction2(nodeHolder, node, focusedItem, direction, action, 1));
        if (it != null) {
            return it;
        }
        return false;
    }

    /**
     * Requires node to be an active parent, collects and sorts its focus-target children like the
     * other scans, locates focusedItem among them and tries the children past it in the given
     * direction. Direction 1 walks up the sorted array, 2 walks down; any other value throws.
     */
    public static final boolean searchFocusInSiblings(NodeHolder node, NodeHolder focusedItem, int direction, ScreenActionHandler2 action) {
        if (node.getFocusState() != FocusState.ActiveParent) {
            throw new IllegalStateException("This function should only be used within a parent that has focus.");
        }
        Object[] branchesArray = new NodeHolder[16];
        if (!node.head.isAttached) {
            Preconditions.throwIllegalState("visitChildren called on an unattached node");
        }
        NodeStack stackVector = new NodeStack(0, new Modifier.Node[16]);
        Modifier.Node directChild = node.head;
        Modifier.Node firstChild = directChild.child;
        if (firstChild == null) {
            CommentUiHelpers.collectChildNodes(stackVector, directChild);
        } else {
            stackVector.push(firstChild);
        }
        int branchCount = 0;
        Modifier.Node focusAncestor;
        while (true) {
            int size = stackVector.size;
            focusAncestor = null;
            if (size == 0) {
                break;
            }
            size--;
            Modifier.Node coordinator = (Modifier.Node) stackVector.removeAt(size);
            if ((coordinator.childKindMask & 0x400) == 0) {
                CommentUiHelpers.collectChildNodes(stackVector, coordinator);
                continue;
            }
            for (; coordinator != null; coordinator = coordinator.child) {
                if ((coordinator.aggregateMask & 0x400) != 0) {
                    NodeStack branches = null;
                    while (coordinator != null) {
                        if (coordinator instanceof NodeHolder) {
                            NodeHolder item = (NodeHolder) coordinator;
                            int newSize = branchCount + 1;
                            if (branchesArray.length < newSize) {
                                int newCapacity = branchesArray.length;
                                Object[] newArray = new Object[Math.max(newSize, newCapacity * 2)];
                                System.arraycopy(branchesArray, 0, newArray, 0, newCapacity);
                                branchesArray = newArray;
                            }
                            branchesArray[branchCount] = item;
                            branchCount = newSize;
                        } else if ((coordinator.aggregateMask & 0x400) != 0 && coordinator instanceof DelegatingNode) {
                            Modifier.Node delegate = ((DelegatingNode) coordinator).delegate;
                            int subtreeCount = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.aggregateMask & 0x400) != 0) {
                                    if (++subtreeCount == 1) {
                                        coordinator = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new NodeStack(0, new Modifier.Node[16]);
                                        }
                                        if (coordinator != null) {
                                            branches.push(coordinator);
                                            coordinator = null;
                                        }
                                        branches.push(delegate);
                                    }
                                }
                            }
                            if (subtreeCount == 1) {
                                continue;
                            }
                        }
                        coordinator = CommentUiHelpers.popLastChild(branches);
                    }
                    break;
                }
            }
        }
        Arrays.sort(branchesArray, 0, branchCount, NodeOrder.COMPARATOR);
        if (direction != 1) {
            if (direction != 2) {
                throw new IllegalStateException("This function should only be used for 1-D focus search");
            }
            // Direction 2 walks the sorted array from its last index to its first and tries, with
            // searchFocus, each child met after focusedItem; with children A, B, C and B focused,
            // C and B are passed and A is tried.
            IndexRange poolCleanerKt = RangeHelpers.rangeUntilInt(0, branchCount);
            int last = poolCleanerKt.first;
            int focusedIndex = poolCleanerKt.last;
            if (last <= focusedIndex) {
                int focusIdentified = 0;
                while (true) {
                    if (focusIdentified != 0) {
                        NodeHolder child = (NodeHolder) branchesArray[focusedIndex];
                        if (ButtonComponent.isFocusable(child) && searchFocus(child, action)) {
                            return true;
                        }
                    }
                    // focusedItem is marked after the try, so its own entry is passed over and
                    // only the children met after it are tried.
                    if (Intrinsics.areEqual(branchesArray[focusedIndex], focusedItem)) {
                        focusIdentified = 1;
                    }
                    if (focusedIndex == last) {
                        break;
                    }
                    focusedIndex--;
                }
            }
        } else {
            // Direction 1 walks from the first index upward and tries each child met after
            // focusedItem with searchFocusBackward; with A, B, C and B focused only C is tried.
            IndexRange poolCleanerKt2 = RangeHelpers.rangeUntilInt(0, branchCount);
            int first = poolCleanerKt2.first;
            int last2 = poolCleanerKt2.last;
            if (first <= last2) {
                int focusIdentified2 = 0;
                while (true) {
                    if (focusIdentified2 != 0) {
                        NodeHolder child2 = (NodeHolder) branchesArray[first];
                        if (ButtonComponent.isFocusable(child2) && searchFocusBackward(child2, action)) {
                            return true;
                        }
                    }
                    if (Intrinsics.areEqual(branchesArray[first], focusedItem)) {
                        focusIdentified2 = 1;
                    }
                    if (first == last2) {
                        break;
                    }
                    first++;
                }
            }
        }
        // For direction 2, when no sibling succeeded and node itself can focus, node is handed to
        // action if it has a focus-target ancestor. The ancestor walk climbs node's modifier chain
        // and then the parent layout nodes, starting each at its coordinator's tail.
        if (direction != 1 && node.getFocusProperties().canFocus) {
            if (!node.head.isAttached) {
                Preconditions.throwIllegalState("visitAncestors called on an unattached node");
            }
            Modifier.Node parentNode = node.head.parent;
            LayoutNode2 coordinator2 = CommentUiHelpers.getNodeCoordinator(node);
            ancestors: while (coordinator2 != null) {
                // A layout node whose head has no node with the bit below it is skipped without
                // walking its chain.
                if ((((Modifier.Node) coordinator2.coordinatorHolder.head).childKindMask & 0x400) != 0) {
                    for (; parentNode != null; parentNode = parentNode.parent) {
                        if ((parentNode.aggregateMask & 0x400) != 0) {
                            Modifier.Node localItem = parentNode;
                            NodeStack mutableVector = null;
                            while (localItem != null) {
                                if (localItem instanceof NodeHolder) {
                                    focusAncestor = localItem;
                                    break ancestors;
                                }
                                if ((localItem.aggregateMask & 0x400) != 0 && localItem instanceof DelegatingNode) {
                                    Modifier.Node branch = ((DelegatingNode) localItem).delegate;
                                    int subtreeCount = 0;
                                    for (; branch != null; branch = branch.child) {
                                        if ((branch.aggregateMask & 0x400) != 0) {
                                            if (++subtreeCount == 1) {
                                                localItem = branch;
                                            } else {
                                                if (mutableVector == null) {
                                                    mutableVector = new NodeStack(0, new Modifier.Node[16]);
                                                }
                                                if (localItem != null) {
                                                    mutableVector.push(localItem);
                                                    localItem = null;
                                                }
                                                mutableVector.push(branch);
                                            }
                                        }
                                    }
                                    if (subtreeCount == 1) {
                                        continue;
                                    }
                                }
                                localItem = CommentUiHelpers.popLastChild(mutableVector);
                            }
                        }
                    }
                }
                coordinator2 = coordinator2.getParent();
                if (coordinator2 != null) {
                    NodeCoordinator coordinator3 = coordinator2.coordinatorHolder;
                    if (coordinator3 != null) {
                        parentNode = (NodeChild) coordinator3.tail;
                        continue;
                    }
                }
                parentNode = null;
            }
            // Without a focus-target ancestor the parent is not chosen and the result is false.
            if (focusAncestor == null) {
                return false;
            }
            return (Boolean) action.invoke(node);
        }
        return false;
    }

    /**
     * Copies known notification fields from bundle into an analytics bundle under short parameter
     * names and logs it as event with origin "fcm" through the analytics component.
     */
    public static void logFcmEventToAnalytics(Bundle bundle, String event) {
        try {
            // An IllegalStateException from getInstance is taken as no initialized default app: an
            // error is logged and nothing else happens.
            FirebaseAppInstance.getInstance();
        } catch (IllegalStateException exc) {
            Log.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
            return;
        }
        // A null bundle is treated as empty, so at most the message type parameter can be added.
        if (bundle == null) {
            bundle = new Bundle();
        }
        Bundle analyticsBundle = new Bundle();
        String val = bundle.getString("google.c.a.c_id");
        // The id and name are copied even when empty, whereas the label and channel below need
        // non-empty values.
        if (val != null) {
            analyticsBundle.putString("_nmid", val);
        }
        String val2 = bundle.getString("google.c.a.c_l");
        if (val2 != null) {
            analyticsBundle.putString("_nmn", val2);
        }
        String val3 = bundle.getString("google.c.a.m_l");
        if (!TextUtils.isEmpty(val3)) {
            analyticsBundle.putString("label", val3);
        }
        String val4 = bundle.getString("google.c.a.m_c");
        if (!TextUtils.isEmpty(val4)) {
            analyticsBundle.putString("message_channel", val4);
        }
        String val5 = bundle.getString("from");
        String val7 = null;
        // The sender is kept only when it names a topic: "/topics/news" is copied to _nt, a plain
        // sender id is dropped.
        if (val5 == null || !val5.startsWith("/topics/")) {
            val5 = null;
        }
        if (val5 != null) {
            analyticsBundle.putString("_nt", val5);
        }
        String val6 = bundle.getString("google.c.a.ts");
        if (val6 != null) {
            // Timestamps are stored as ints: "42" becomes 42, while a value that does not parse,
            // such as "abc", is left out without an error.
            try {
                analyticsBundle.putInt("_nmt", Integer.parseInt(val6));
            } catch (NumberFormatException e) {
            }
        }
        // The udt value is read only when its key is present.
        if (bundle.containsKey("google.c.a.udt")) {
            val7 = bundle.getString("google.c.a.udt");
        }
        if (val7 != null) {
            try {
                analyticsBundle.putInt("_ndt", Integer.parseInt(val7));
            } catch (NumberFormatException e2) {
            }
        }
        String val8 = FcmMessage.isDisplayMessage(bundle) ? "display" : "data";
        // The display-or-data type is added only for the _nr and _nf events.
        if ("_nr".equals(event) || "_nf".equals(event)) {
            analyticsBundle.putString("_nmc", val8);
        }
        if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
            analyticsBundle.toString();
        }
        // When the component lookup returns null nothing is logged.
        AnalyticsComponent service = (AnalyticsComponent) FirebaseAppInstance.getInstance().get(AnalyticsComponent.class);
        if (service != null) {
            ((AnalyticsComponentImpl) service).logEvent("fcm", event, analyticsBundle);
        }
    }

    /**
     * Reports whether delivery metrics export is on: false when getInstance throws
     * IllegalStateException, otherwise the value stored in the messaging shared preferences, and
     * when no value is stored there, this package's manifest metadata flag. No stored key and no
     * metadata key, or a failed package lookup, gives false.
     */
    public static boolean isExportToBigQueryEnabled() {
        try {
            FirebaseAppInstance.getInstance();
        } catch (IllegalStateException exc) {
            return false;
        }
        FirebaseAppInstance firebaseApp = FirebaseAppInstance.getInstance();
        firebaseApp.ensureInitialized();
        Context context = firebaseApp.context;
        SharedPreferences prefs = context.getSharedPreferences("com.google.firebase.messaging", 0);
        // A stored preference wins; the manifest flag is read only when the preference key is
        // absent.
        if (prefs.contains("export_to_big_query")) {
            return prefs.getBoolean("export_to_big_query", false);
        }
        try {
            PackageManager manager = context.getPackageManager();
            if (manager != null) {
                // metaData comes from this package's own ApplicationInfo; NameNotFoundException is
                // swallowed and ends in false.
                ApplicationInfo info = manager.getApplicationInfo(context.getPackageName(), 128);
                if (info != null) {
                    BaseBundle metaData = info.metaData;
                    if (metaData != null && metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                        return info.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
        }
        return false;
    }

    /**
     * Resolves an XML color attribute: when the parser has attrName, a typed value of type 28 to
     * 31 becomes a ComplexColor holding value.data directly, and any other type is inflated from
     * its resource id with theme. A missing attribute or a failed inflation gives
     * ComplexColor(null, null, 0).
     */
    public static ComplexColor getComplexColorFromAttribute(TypedArray a, XmlPullParser parser, Resources.Theme theme, String attrName, int index) {
        if (hasAttribute(parser, attrName)) {
            TypedValue value = new TypedValue();
            a.getValue(index, value);
            int type = value.type;
            if (type >= 28 && type <= 31) {
                int data = value.data;
                return new ComplexColor(null, null, data);
            }
            Resources resources = a.getResources();
            int id = a.getResourceId(index, 0);
            ComplexColor complexColor;
            try {
                // Any exception during inflation is logged and turned into the fallback at the
                // end.
                complexColor = ComplexColor.inflate(resources, id, theme);
            } catch (Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                complexColor = null;
            }
            if (complexColor != null) {
                return complexColor;
            }
        }
        return new ComplexColor(null, null, 0);
    }

    /**
     * Merges two dimensions by kind: two WeightedDimensions combine into one; when only one side
     * is weighted, that side is returned; when neither is, outer is transformed with a
     * WorkCallable whose previous field holds inner.
     */
    public static Dimension mergeSizes(Dimension inner, Dimension outer) {
        if ((outer instanceof WeightedDimension) && (inner instanceof WeightedDimension)) {
            WeightedDimension weightedSelf = (WeightedDimension) outer;
            ShaderBrush brush = weightedSelf.brush;
            float weight = weightedSelf.weight;
            // A NaN outer weight is replaced by inner's weight: outer weight NaN and inner 0.3
            // give outer's brush with 0.3.
            if (Float.isNaN(weight)) {
                weight = ((WeightedDimension) inner).weight;
            }
            return new WeightedDimension(brush, weight);
        } else if (!(outer instanceof WeightedDimension) || (inner instanceof WeightedDimension)) {
            if ((outer instanceof WeightedDimension) || !(inner instanceof WeightedDimension)) {
                WorkCallable merge = new WorkCallable(13);
                merge.previous = inner;
                return outer.transform(merge);
            }
            return inner;
        } else {
            return outer;
        }
    }

    /**
     * Sets or clears the tooltip on view. From API 26 the platform helper handles it. Below that,
     * a pending hover tooltip anchored to view is dropped; empty or null text hides view's active
     * tooltip and removes its long-click and hover listeners and long-clickability, while other
     * text constructs a new HoverTooltip for view.
     */
    public static void setTooltipText(View view, CharSequence tooltipText) {
        if (Build.VERSION.SDK_INT >= 26) {
            ViewTooltips.setTooltip(view, tooltipText);
            return;
        }
        HoverTooltip hoverTooltip = HoverTooltip.pendingTooltip;
        if (hoverTooltip != null && hoverTooltip.anchor == view) {
            HoverTooltip.setPendingTooltip(null);
        }
        if (TextUtils.isEmpty(tooltipText)) {
            HoverTooltip hoverTooltip2 = HoverTooltip.activeTooltip;
            if (hoverTooltip2 != null && hoverTooltip2.anchor == view) {
                hoverTooltip2.hide();
            }
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
            view.setOnHoverListener(null);
            return;
        }
        new HoverTooltip(view, tooltipText);
    }

    /**
     * Lazily creates one ScopedInstance per holder without locking: an existing instance is
     * returned; otherwise a new one, on a supervisor job with the UI dispatcher's immediate
     * variant, is published by compareAndSet. Only the instance that wins the compareAndSet is
     * launched with InstanceStartTask and returned.
     */
    public static final ScopedInstance obtainScopedInstance(ScopedInstanceHolder holder) {
        while (true) {
            AtomicReference reference = holder.reference;
            ScopedInstance current = (ScopedInstance) reference.get();
            if (current != null) {
                return current;
            }
            RootJob job = JobFactory.supervisorJob();
            BackgroundDispatcher defaultDispatcher = DispatcherProvider.defaultDispatcher;
            ContextChain context = CommonHelpers.combineContext(job, ((UiDispatcher) UiDispatcherLoader.dispatcher).immediate);
            ScopedInstance created = new ScopedInstance(holder, context);
            // While the reference stays null the compareAndSet is retried; once another thread has
            // stored an instance the loop exits, the one built here is dropped without being
            // launched, and the outer loop returns the stored one.
            do {
                if (reference.compareAndSet(null, created)) {
                    BackgroundDispatcher dispatcher = DispatcherProvider.defaultDispatcher;
                    LaunchHelpers.launch(created, ((UiDispatcher) UiDispatcherLoader.dispatcher).immediate, 0, new InstanceStartTask(created, null), 2);
                    return created;
                }
            } while (reference.get() == null || reference.get() == null);
        }
    }

    /**
     * Reports a trailing comma before the end of entity; "object" gives "Trailing comma before the
     * end of JSON object". The position given is currentPosition - 1, one before the lexer's
     * position, and throw null ensures the method does not return normally.
     */
    public static final void failOnTrailingComma(JsonInputLexer lexer, String entity) {
        String message = "Trailing comma before the end of JSON ".concat(entity);
        lexer.fail(lexer.currentPosition - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingComma = true' in 'Json {}' builder to support them.");
        throw null;
    }

    public static void failOnTrailingCommaInObject(JsonInputLexer lexer) {
        failOnTrailingComma(lexer, "object");
        throw null;
    }

    /**
     * Converts a Clip into a ClipItem, replacing each missing string with "" and each missing
     * Boolean with false. The item is pending when the clip's media URL is null or empty and the
     * source is not a PendingClipSource; mediaUrl "" from another source gives pending true.
     */
    public static final ClipItem toClipItem(Clip clip, ClipSource source) {
        Episode episode = clip.episode;
        String empty = "";
        String episodeTitle;
        if (episode == null || (episodeTitle = episode.title) == null) {
            episodeTitle = "";
        }
        String imageUrl = clip.imageUrl;
        String imageUrlOrEmpty = imageUrl == null ? "" : imageUrl;
        String episodeId;
        if (episode != null) {
            episodeId = episode.id;
        } else {
            episodeId = null;
        }
        String episodeIdOrEmpty = episodeId == null ? "" : episodeId;
        String id = clip.id;
        String idOrEmpty = id == null ? "" : id;
        String mediaUrl = clip.mediaUrl;
        String mediaUrlOrEmpty = mediaUrl == null ? "" : mediaUrl;
        Boolean downloadable = clip.downloadable;
        boolean isDownloadable = downloadable != null ? downloadable.booleanValue() : false;
        Boolean published = clip.published;
        boolean isPublished = published != null ? published.booleanValue() : false;
        String title = clip.title;
        String titleOrEmpty = title == null ? "" : title;
        // The thumbnail uses the raw imageUrl or the empty string, the same value as
        // imageUrlOrEmpty.
        ClipThumbnail thumbnail = new ClipThumbnail(imageUrl != null ? imageUrl : empty);
        SelectionFlags selection = new SelectionFlags(false, false);
        boolean pending = (mediaUrl == null || mediaUrl.length() == 0) && !(source instanceof PendingClipSource);
        return new ClipItem(episodeTitle, idOrEmpty, mediaUrlOrEmpty, 2, false, titleOrEmpty, episodeIdOrEmpty, isPublished, false, isDownloadable, imageUrlOrEmpty, selection, false, false, thumbnail, source, pending, false, 669385216);
    }

    /**
     * Remembers a saveable value with the automatic saver; the inputs array is copied first, so
     * later changes to the caller's array do not affect the comparison with the stored inputs.
     */
    public static final Object rememberSaveable(Object[] inputs, Function0 init, Composer composer) {
        return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), DefaultSavers.autoSaver, init, composer, 3456, 0);
    }

    public static final Object rememberSaveableWithSaver(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed) {
        // The change flags are remapped for rememberSaveableImpl: bits 4-6 are kept, 0x180 is set
        // and bits 7-9 move up three to bits 10-12.
        return rememberSaveableImpl(Arrays.copyOf(inputs, inputs.length), saver, init, composer, changed & 0x70 | 0x180 | changed << 3 & 0x1c00, 0);
    }

    /**
     * Returns a value kept across recomposition and state saving. The key is the composer's
     * compound key hash in base 36; on first composition a value stored in the registry under that
     * key is restored through the saver, else init supplies it. An updater built from holder,
     * saver, registry, key, value and inputs is handed to EffectHelpers.sideEffect.
     */
    public static final Object rememberSaveableImpl(Object[] inputs, StateSaver saver, Function0 init, Composer composer, int changed, int defaults) {
        StateSaver actualSaver = (defaults & 2) != 0 ? DefaultSavers.autoSaver : saver;
        long keyHash = composer.getCompoundKeyHash();
        RadixChecks.checkRadix(36);
        // Base 36 uses digits and lowercase letters, so a hash of 71 becomes "1z"; a negative hash
        // gets a leading minus sign.
        String key = Long.toString(keyHash, 36);
        SaveableRegistry registry = (SaveableRegistry) composer.consume(SaveableRegistryLocals.local);
        Object remembered = composer.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        Object value = null;
        if (remembered == empty) {
            Object restoredRaw;
            Object restored;
            if (registry != null && (restoredRaw = registry.consumeRestored(key)) != null) {
                restored = actualSaver.restore(restoredRaw);
            } else {
                restored = null;
            }
            // A saver that restores null makes init run instead, so a restored null is not kept.
            Object initial = restored == null ? init.invoke() : restored;
            SaveableHolder created = new SaveableHolder(actualSaver, registry, key, initial, inputs);
            composer.updateRememberedValue(created);
            remembered = created;
        }
        SaveableHolder holder = (SaveableHolder) remembered;
        // The stored value is reused only when inputs equal the remembered inputs element by
        // element; otherwise, or when it is null, init runs again on this composition.
        if (Arrays.equals(inputs, holder.inputs)) {
            value = holder.value;
        }
        if (value == null) {
            value = init.invoke();
        }
        // The bitwise | runs every changed call on each composition. Slot bits 4-6 decide the
        // saver: 0x20 counts as changed, 0x10 or 0x30 as unchanged, and 0x00 triggers a
        // changedInstance comparison, since 0x00 ^ 0x30 = 48 > 32.
        boolean invalid = composer.changedInstance(holder) | ((changed & 0x70 ^ 0x30) > 32 && composer.changedInstance(actualSaver) || (changed & 0x30) == 32) | composer.changedInstance(registry) | composer.changed(key)
                | composer.changedInstance(value) | composer.changedInstance(inputs);
        Object updater = composer.rememberedValue();
        // A new updater is built when anything compared above changed or none is remembered yet,
        // carrying the latest holder, saver, registry, key, value and inputs.
        if (invalid || updater == empty) {
            SaveableUpdater newUpdater = new SaveableUpdater();
            updater = newUpdater;
            newUpdater.holder = holder;
            newUpdater.saver = actualSaver;
            newUpdater.registry = registry;
            newUpdater.key = key;
            newUpdater.value = value;
            newUpdater.inputs = inputs;
            composer.updateRememberedValue(updater);
        }
        EffectHelpers.sideEffect((Function0) updater, composer);
        return value;
    }

    /**
     * Remembers a ScrollState that is saved through ScrollState.SAVER; there are no inputs, so
     * input changes never recreate it.
     */
    public static final ScrollState rememberScrollState(Composer composer) {
        Object[] inputs = new Object[0];
        StateSaverImpl saver = ScrollState.SAVER;
        // The factory lambda is keyed on the constant 0, so once remembered it is reused.
        boolean changed = composer.changedInt(0);
        Object factory = composer.rememberedValue();
        if (changed || factory == Composer.Companion.getEmpty()) {
            factory = new ScrollStateFactory(6);
            composer.updateRememberedValue(factory);
        }
        return (ScrollState) rememberSaveableWithSaver(inputs, saver, (Function0) factory, composer, 0);
    }

    /**
     * Shows an alert dialog with the default error title as both title and message, a retry
     * confirm button built around onRetry and a cancel button built around onDismiss; dismissing
     * the dialog also goes through onDismiss. Each button's label and accessibility description
     * come from the same string.
     */
    public static final void showErrorDialog(Function0 onDismiss, Function0 onRetry, Composer composer, int changed) {
        composer.startRestartGroup(-601206093);
        int flags = (composer.changedInstance(onDismiss) ? 4 : 2) | changed | (composer.changedInstance(onRetry) ? 32 : 16);
        if ((flags & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String title = ComposeUtils.getStringResource(R.string.default_error_title, composer);
            String message = ComposeUtils.getStringResource(R.string.default_error_title, composer);
            String cancelLabel = ComposeUtils.getStringResource(R.string.cancel, composer);
            String cancelDescription = ComposeUtils.getStringResource(R.string.cancel, composer);
            composer.startReplaceGroup(5004770);
            int dismissFlags = flags & 0xe;
            // The cancel and dismiss wrappers are rebuilt when onDismiss's slot reads 4, and the
            // retry wrapper when onRetry's reads 32.
            int dismissChanged = dismissFlags == 4 ? 1 : 0;
            Object cancelAction = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (dismissChanged != 0 || cancelAction == empty) {
                cancelAction = new DialogActionLambda(5, onDismiss);
                composer.updateRememberedValue(cancelAction);
            }
            ButtonAction cancel = ComposeHelpers.buttonAction(composer, false, cancelDescription, (Function0) cancelAction);
            DialogButton cancelButton = new DialogButton(cancelLabel, cancel);
            String retryLabel = ComposeUtils.getStringResource(R.string.retry, composer);
            String retryDescription = ComposeUtils.getStringResource(R.string.retry, composer);
            composer.startReplaceGroup(5004770);
            int retryChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object retryAction = composer.rememberedValue();
            if (retryChanged != 0 || retryAction == empty) {
                retryAction = new DialogActionLambda(6, onRetry);
                composer.updateRememberedValue(retryAction);
            }
            DialogButton retryButton = DialogHelpers.confirmButton(retryLabel, ComposeHelpers.buttonAction(composer, false, retryDescription, (Function0) retryAction), composer, 5004770);
            int dismissChanged2 = dismissFlags == 4 ? 1 : 0;
            Object dismissAction = composer.rememberedValue();
            if (dismissChanged2 != 0 || dismissAction == empty) {
                dismissAction = new DialogActionLambda(7, onDismiss);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onDismissRequest = (Function0) dismissAction;
            composer.endReplaceGroup();
            AlertDialogs.alertDialog(title, retryButton, onDismissRequest, null, null, false, message, cancelButton, null, composer, 16777280, 312);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ErrorDialogRestartLambda(onDismiss, onRetry, changed, 2));
        }
    }

    /**
     * Maps url to a navigation request. Every path of every NavDestination yields three patterns,
     * the path itself, the path with "?{query}" and with "#{fragment}", each wrapped in a
     * DeeplinkMatcher, and among those that accept url the most specific wins. The winner's
     * destination ordinal picks the request type, with source, or HOME when null, as origin.
     */
    public static final NavRequest parseDeeplink(String url, NavDestination source) {
        try {
            NavDestination[] destinations = NavDestination.values();
            ArrayList matchers = new ArrayList<>();
            for (NavDestination destination : destinations) {
                String[] paths = destination.paths;
                ArrayList patterns = new ArrayList<>();
                int length = paths.length;
                for (int index = 0; index < length; index++) {
                    String[] variants = new String[3];
                    String path = paths[index];
                    variants[0] = path;
                    variants[1] = SharedHelpers.concat(path, "?{query}");
                    variants[2] = SharedHelpers.concat(path, "#{fragment}");
                    CollectionAdds.addAll((Iterable) ListFactory.listOf(variants), patterns);
                }
                ArrayList destinationMatchers = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(patterns, 10));
                for (String pattern : (ArrayList<String>) patterns) {
                    // Each pattern gets its own matcher tied to its destination, so every path
                    // contributes three matchers.
                    destinationMatchers.add(new DeeplinkMatcher(pattern, destination));
                }
                CollectionAdds.addAll(destinationMatchers, matchers);
            }
            ArrayList matching = new ArrayList<>();
            for (Object candidate : matchers) {
                if ((Boolean) ((DeeplinkMatcher) candidate).matches.invoke(url)) {
                    matching.add(candidate);
                }
            }
            // pick the most specific matching pattern
            Iterator iterator = matching.iterator();
            // Ties keep the earlier matcher, because only a strictly greater specificity replaces
            // the best; matchers come in enum order and, within a destination, in path order.
            Object best;
            if (!iterator.hasNext()) {
                best = null;
            } else {
                best = iterator.next();
                if (iterator.hasNext()) {
                    int bestSpecificity = ((DeeplinkMatcher) best).specificity;
                    do {
                        Object next = iterator.next();
                        int specificity = ((DeeplinkMatcher) next).specificity;
                        if (bestSpecificity < specificity) {
                            best = next;
                            bestSpecificity = specificity;
                        }
                    } while (iterator.hasNext());
                }
            }
            DeeplinkMatcher match = (DeeplinkMatcher) best;
            // No match for a URL starting with one of the app's own scheme or host prefixes is an
            // error; any other unmatched URL yields null.
            if (match == null) {
                if (TextMatch.startsWith(url, "studioapp://", false) || TextMatch.startsWith(url, "https://studio.example/", false)
                        || TextMatch.startsWith(url, "https://links-one.example/", false)
                        || TextMatch.startsWith(url, "https://short-one.example/", false) || TextMatch.startsWith(url, "mediaapp://", false)
                        || TextMatch.startsWith(url, "https://studio-two.example/", false)
                        || TextMatch.startsWith(url, "https://links-two.example/", false)
                        || TextMatch.startsWith(url, "https://short-two.example/", false)) {
                    throw new UnknownUriException(SharedHelpers.concatWithSuffix('<', "Unknown url from UrlNavRequest: >", url));
                }
                match = null;
            }
            if (match != null) {
                switch (match.destination.ordinal()) {
                    case 0:
                    case 1:
                        // Ordinals 0 and 1 share one request type; most cases pass url and origin,
                        // while 8 takes neither, 11 and 19 only the origin and 14 only url.
                        return new EpisodesRequest(url, source == null ? NavDestination.HOME : source);
                    case 2:
                        return new SettingsRequest(url, source == null ? NavDestination.HOME : source);
                    case 4:
                        return new EarningsRequest(url, source == null ? NavDestination.HOME : source);
                    case 5:
                        return new EpisodeDetailRequest(url, source == null ? NavDestination.HOME : source);
                    case 6:
                        return new MessagesRequest(url, source == null ? NavDestination.HOME : source);
                    // Ordinal 7 breaks out of the switch and ends with null, like an unmatched
                    // URL.
                    case 7:
                        break;
                    case 8:
                        return new OpenAppRequest();
                    case 9:
                        return new ShowRequest(url, source == null ? NavDestination.HOME : source);
                    case 10:
                        return new StatsRequest(url, source == null ? NavDestination.HOME : source);
                    case 11:
                        return new RecordRequest(source == null ? NavDestination.HOME : source);
                    case 14:
                        return new WebViewRequest(url);
                    case 15:
                        return new GuestsRequest(url, source == null ? NavDestination.HOME : source);
                    case 16:
                        return new AudienceRequest(url, source == null ? NavDestination.HOME : source);
                    case 18:
                        return new MonetizationRequest(url, source == null ? NavDestination.HOME : source);
                    case 19:
                        return new SupportRequest(source == null ? NavDestination.HOME : source);
                    case 21:
                        return new AnalyticsRequest(url, source == null ? NavDestination.HOME : source);
                    case 22:
                        return new AdsRequest(url, source == null ? NavDestination.HOME : source);
                    case 25:
                        return new VideoRequest(url, source == null ? NavDestination.HOME : source);
                    case 26:
                        return new DistributionRequest(url, source == null ? NavDestination.HOME : source);
                    case 27:
                        {
                            NavDestination origin = source == null ? NavDestination.HOME : source;
                            return new AccountRequest(url, origin);
                        }
                    // An ordinal with no case here, such as 3, throws
                    // DeeplinkPathNotImplementedException naming url.
                    default:
                        throw new DeeplinkPathNotImplementedException(("Deeplink path: " + url + " is registered as a valid deeplink but does not have an implementation"));
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Shows a loading placeholder list: a full-size padded column with xLarge spacing holding one
     * showSpacer block and six showDivider blocks.
     */
    public static final void showPlaceholderList(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(882434738);
        if (((changed | 6) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            modifier = Modifier.Companion;
            Modifier padded = app.core.ComposeBridge.padding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifier, 1.0F),
                    AppTheme.dimens(composer).padding.content);
            Arrangement.Vertical defaultArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.xLarge), GradientDirection.centerHorizontally, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.currentCompositionLocals();
            Modifier materialized = ComposeHelpersKt.applyModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // The children get a null modifier and zero flags; each replaces the modifier with
            // Modifier.Companion before use, and zero flags leave their skipping to the composer.
            showSpacer(null, composer, 0);
            showDivider(null, composer, 0);
            showDivider(null, composer, 0);
            showDivider(null, composer, 0);
            showDivider(null, composer, 0);
            showDivider(null, composer, 0);
            showDivider(null, composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ModifierRestartLambda(modifier, changed, 16));
        }
    }

    /**
     * Ends a list: while loading it shows the loading indicator, when total is larger than
     * items.size() a secondary load-more button, and otherwise nothing. With total 25 and 20 items
     * the button shows; with 20 and 20 only an empty group is composed.
     */
    public static final void showLoadMore(ListItemScope itemScope, ImmutableItemList items, int total, boolean loading, ValueAction onLoadMore, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-1784120138);
        int flags;
        if ((changed & 0x30) == 0) {
            flags = (composer.changedInstance(items) ? 32 : 16) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInt(total) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedBoolean(loading) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            flags |= composer.changedInstance(onLoadMore) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            flags |= composer.changedInstance(modifier) ? 131072 : 65536;
        }
        // Mask 0x12491 checks bit 0 and the low bits of slots 1 to 5; itemScope in slot 0 is not
        // compared and does not block skipping.
        if ((0x12491 & flags) == 74896 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (loading) {
            composer.startReplaceGroup(-502509416);
            // modifier's flags move from bits 16-18 to bits 1-3, the first parameter slot of
            // showLoadingIndicator.
            showLoadingIndicator(modifier, composer, flags >> 15 & 0xe);
            composer.endReplaceGroup();
        } else if (total > items.size()) {
            composer.startReplaceGroup(-502408821);
            ButtonStyle style = LaunchHelpers.defaultButtonStyle(composer);
            ButtonVariant variant = ButtonVariant.secondary;
            String label = ComposeUtils.getStringResource(R.string.loads_more_shows_label, composer);
            composer.startReplaceGroup(-1633490746);
            // The button action is rebuilt when onLoadMore's slot reads 16384 or a new items
            // instance is seen; it holds onLoadMore and items.
            boolean invalid = (0xe000 & flags) == 16384 | composer.changedInstance(items);
            Object action = composer.rememberedValue();
            if (invalid || action == Composer.Companion.getEmpty()) {
                action = new LoadMoreLambda(1, onLoadMore, items);
                composer.updateRememberedValue(action);
            }
            // modifier's flags move from bits 16-18 to bits 7-9, the slot of Buttons.button's
            // third parameter.
            Buttons.button(ComposeHelpers.buttonAction(composer, false, label, (Function0) action), variant, modifier, null, style, null, null, null, null, ButtonContents.empty, composer, flags >> 9 & 0x380, 6,
                    984);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-501819604);
            composer.endReplaceGroup();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LoadMoreRestartLambda(itemScope, items, total, loading, onLoadMore, modifier, changed));
        }
    }

    /**
     * Builds input-method ExtractedText for the whole value: startOffset 0, partialStartOffset -1
     * with partialEndOffset at the text length, and selection start and end unpacked from the
     * packed selection long.
     */
    public static final ExtractedText toExtractedText(TextFieldValue2 value) {
        ExtractedText text = new ExtractedText();
        String content = value.annotated.text;
        text.text = content;
        text.startOffset = 0;
        text.partialEndOffset = content.length();
        text.partialStartOffset = -1;
        long selection = value.selection;
        text.selectionStart = TextRanges.start(selection);
        text.selectionEnd = TextRanges.end(selection);
        // flags is 1 for text without a newline and 0 otherwise: "ab" gives 1, "a\nb" gives 0.
        text.flags = !TextSearch.containsChar(value.annotated.text, '\n') ? 1 : 0;
        return text;
    }

    /**
     * Shows a circular progress indicator, sized by the theme's indicator size and colored with
     * the primary color of the current ColorTokens scheme, centered in a full-width box with small
     * vertical padding; modifier is applied to the box.
     */
    public static final void showLoadingIndicator(Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-401452249);
        // Only the modifier slot and bit 0 decide skipping.
        if ((((changed & 6) == 0 ? (composer.changedInstance(modifier) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            Modifier filled = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Modifier padded = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.small, 1, filled);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(GradientDirection.center, false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalsMap locals = composer.currentCompositionLocals();
            Modifier materialized = ComposeHelpersKt.applyModifier(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                ComposeBridge.applyKeyHash(compositeKey, composer, compositeKey, setKeyHash);
            }
            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ProgressIndicators.circular(app.core.ComposeBridge.size(base, AppTheme.dimens(composer).sizes.indicator), ((ColorScheme2) ((ThemeState) ColorTokens.state.value).scheme).primary, 0.0F, 0L, 0,
                    composer, 0, 28);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IndicatorRestartLambda(modifier, changed, 22));
        }
    }

    /**
     * Shows a full-size scaffold with a top bar lambda holding onBack and a content lambda holding
     * model and onBack; Modifier.Companion is used in place of the passed modifier.
     */
    public static final void showContentScreen(ScreenModel model, ValueAction onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1589613146);
        Modifier actualModifier;
        if (((changed | (composer.changed(model) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x180) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            RangeHelpers.scaffold(null, androidx.compose.foundation.layout.SizeKt.fillMaxSize(actualModifier, 1.0F), 0L, 0L, null,
                    ComposableLambdas.rememberMemoized(1347564992, new TopBarLambda(onBack, 14), composer), null,
                    ComposableLambdas.rememberMemoized(-932098235, new ContentLambda(10, (Object) model, (Object) onBack), composer), composer, 102236166, 188);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(model, onBack, actualModifier, changed, 11));
        }
    }

    /**
     * Shows the podcast verification screen: it remembers a VerificationState seeded from request,
     * chooses texts by whether a code was sent, starts an effect keyed on the request's initial
     * status and lays out a scaffold with IME padding.
     */
    public static final void showPodcastVerification(VerificationRequest request, ValueAction onBack, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-495346063);
        int flags = changed | (composer.changed(request) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16) | 0x180;
        Modifier actualModifier;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            composer.startReplaceGroup(5004770);
            int requestFlags = flags & 0xe;
            int requestChanged = requestFlags != 4 ? 0 : 1;
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            VerificationStatus initialStatus = request.status;
            // The state is rebuilt when request's slot reads 4, so a changed request resets code,
            // loading, status and sent values from it.
            if (requestChanged != 0 || remembered == empty) {
                MutableValue codeValue = ContentColorsHolder.mutableValueOf(request.code);
                MutableValue loadingValue = ContentColorsHolder.mutableValueOf(request.loading);
                MutableValue statusValue = ContentColorsHolder.mutableValueOf(initialStatus);
                MutableValue sentValue = ContentColorsHolder.mutableValueOf(request.codeSent);
                VerificationState created = new VerificationState(codeValue, loadingValue, sentValue, statusValue);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            VerificationState state = (VerificationState) remembered;
            composer.endReplaceGroup();
            boolean sent = state.isCodeSent();
            MutableValue status = state.status;
            VerificationStatus value;
            VerificationStatus value1;
            // After a code is sent the texts use the sent title and subtitle and the next label,
            // before that the plain ones and the send-code label; the message id comes from the
            // current status and is null when there is none.
            VerificationTexts texts = sent
                    ? new VerificationTexts(R.string.podcast_verification_title_sent, R.string.podcast_verification_subtitle_sent,
                    R.string.next,
                    (value = (VerificationStatus) status.getValue()) != null ? Integer.valueOf(VerificationMessages.messageFor(value, state.isCodeSent())) : null)
                    : new VerificationTexts(R.string.podcast_verification_title, R.string.podcast_verification_subtitle,
                    R.string.send_code,
                    (value1 = (VerificationStatus) status.getValue()) != null ? Integer.valueOf(VerificationMessages.messageFor(value1, state.isCodeSent())) : null);
            composer.startReplaceGroup(1849434622);
            Object ignore = composer.rememberedValue();
            if (ignore == empty) {
                ignore = DefaultHandlers.ignore;
                composer.updateRememberedValue(ignore);
            }
            ValueAction onIgnore = (ValueAction) ignore;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1633490746);
            // The effect block is rebuilt when onBack's slot reads 32 or request's reads 4;
            // launchedEffect is keyed on initialStatus.
            int effectChanged = ((flags & 0x70) == 32 ? 1 : 0) | (requestFlags != 4 ? 0 : 1);
            Object effect = composer.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                effect = new VerificationEffect(request, onBack, null);
                composer.updateRememberedValue(effect);
            }
            BiAction effectBlock = (BiAction) effect;
            composer.endReplaceGroup();
            EffectHelpers.launchedEffect(initialStatus, composer, effectBlock);
            RangeHelpers.scaffold(null, InsetsModifiers.imePadding(androidx.compose.foundation.layout.SizeKt.fillMaxSize(actualModifier, 1.0F)), 0L, 0L, null,
                    ComposableLambdas.rememberMemoized(-737394217, new TopBarLambda(onBack, 18), composer), null,
                    ComposableLambdas.rememberMemoized(1277909852, new VerificationContentLambda(state, onBack, texts, onIgnore, request, 6), composer), composer, 102236166, 188);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenRestartLambda(request, onBack, actualModifier, changed, 17));
        }
    }

    /**
     * Shows the code text field bound to state.code: typing goes through a remembered change
     * lambda on state, submitting through a lambda holding state and onSubmit, and keyboard done
     * goes to onDone.
     */
    public static final void showVerificationCodeField(VerificationState state, String errorMessage, ValueAction onSubmit, ValueAction onDone, Modifier modifier, Composer composer, int changed) {
        String error = errorMessage;
        composer.startRestartGroup(2033316241);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(state) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changed(errorMessage) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onSubmit) ? 256 : 128;
        }
        // 0x6000 lets the modifier slot pass, so skipping (mask 0x2493) depends on state,
        // errorMessage, onSubmit, onDone and bit 0.
        int allFlags = ((changed & 0xc00) == 0 ? flags | (composer.changedInstance(onDone) ? 2048 : 1024) : flags) | 0x6000;
        Modifier actualModifier;
        if ((allFlags & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            VerificationStatus status = (VerificationStatus) state.status.getValue();
            composer.startReplaceGroup(-193203719);
            // Only InvalidCodeStatus and ErrorStatus show an error, errorMessage or the default
            // error title when it is null; any other status, null included, shows NoFieldMessage.
            FieldMessage message = !(status instanceof InvalidCodeStatus) && !(status instanceof ErrorStatus) ? new NoFieldMessage()
                    : new ErrorFieldMessage(errorMessage == null ? ComposeUtils.getStringResource(R.string.default_error_title, composer) : error);
            composer.endReplaceGroup();
            String code = (String) state.code.getValue();
            String codeLabel = ComposeUtils.getStringResource(R.string.code, composer);
            String codeDescription = ComposeUtils.getStringResource(R.string.verification_code, composer);
            KeyboardSpec keyboard = new KeyboardSpec(0, 3, 7, 112);
            composer.startReplaceGroup(-1633490746);
            // The submit lambda is rebuilt when a new state instance is seen or onSubmit's slot
            // reads 256.
            boolean submitChanged = composer.changedInstance(state) | (allFlags & 0x380) == 256;
            Object submit = composer.rememberedValue();
            EmptyMarker empty = Composer.Companion.getEmpty();
            if (submitChanged || submit == empty) {
                submit = new CodeSubmitLambda(state, onSubmit);
                composer.updateRememberedValue(submit);
            }
            ValueAction onKeyboardSubmit = (ValueAction) submit;
            composer.endReplaceGroup();
            KeyboardCallbacks callbacks = new KeyboardCallbacks(onKeyboardSubmit, null, null, 62);
            composer.startReplaceGroup(5004770);
            boolean stateChanged = composer.changedInstance(state);
            Object change = composer.rememberedValue();
            if (stateChanged || change == empty) {
                change = new CodeChangeLambda(28, state);
                composer.updateRememberedValue(change);
            }
            BiAction onValueChange = (BiAction) change;
            composer.endReplaceGroup();
            // The flag word maps the modifier slot, bits 13-15, to 16-18 and onDone's bits 10-12
            // to 28-30, the slots of the field's sixth and tenth parameters, and sets 0x6000 for
            // the literal 6 in slot 4.
            TextFields.textField(code, onValueChange, codeLabel, codeDescription, 6, actualModifier, false, false, false, onDone, message, FieldContents.defaultLeading, keyboard, callbacks, composer,
                    allFlags << 3 & 0x70000 | 0x6000 | allFlags << 18 & 0x70000000);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CodeFieldRestartLambda(state, errorMessage, onSubmit, onDone, actualModifier, changed, 16));
        }
    }

    /**
     * Shows show as a card list item with medium vertical padding, a selection lambda fed by
     * selected, two info lambdas on show and an open action labelled from resources that runs a
     * remembered lambda holding onOpen and show.
     */
    public static final void showMicroSiteCard(WrappedShow show, boolean selected, ValueAction onOpen, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1705227539);
        int flags;
        if ((changed & 6) == 0) {
            flags = (composer.changedInstance(show) ? 4 : 2) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= composer.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            flags |= composer.changedInstance(onOpen) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            flags |= composer.changedInstance(modifier) ? 2048 : 1024;
        }
        if ((flags & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            float zero = 0;
            float vertical = AppTheme.dimens(composer).spacing.medium;
            PaddingSpec padding = new PaddingSpec(zero, vertical, zero, vertical);
            Bounds bounds = new Bounds(1, null, 2, padding, null, null, 0, null, 498);
            String actionLabel = ComposeUtils.getStringResource(R.string.view_micro_site_button_action_label, composer);
            composer.startReplaceGroup(-1633490746);
            // The open lambda is rebuilt when onOpen's slot reads 256 or a new show instance is
            // seen.
            boolean invalid = (flags & 0x380) == 256 | composer.changedInstance(show);
            Object open = composer.rememberedValue();
            if (invalid || open == Composer.Companion.getEmpty()) {
                open = new MicroSiteLambda(24, onOpen, show);
                composer.updateRememberedValue(open);
            }
            // modifier's flags move from bits 10-12 to bits 1-3, the first parameter slot of
            // Cards.listItem.
            Cards.listItem(modifier, bounds, null, null, null, ComposeHelpers.buttonAction(composer, false, actionLabel, (Function0) open), ComposableLambdas.rememberMemoized(93884040, new SelectionLambda(9, selected), composer),
                    ComposableLambdas.rememberMemoized(343162441, new ShowInfoLambda(show, 0), composer), null, null, ButtonContents.trailing, null, null,
                    ComposableLambdas.rememberMemoized(-1011554930, new ShowInfoLambda(show, 1), composer), composer, flags >> 9 & 0xe | 0x6c00040, 24624, 13916);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MicroSiteCardRestartLambda(show, selected, onOpen, modifier, changed, 12));
        }
    }
}
