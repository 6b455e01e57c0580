/*
 * Static helpers in four groups: accessibility checks over semantics nodes, nested class
 * resolution, density and text-unit conversions on packed floats, and Compose functions for
 * placeholder rows, form fields, an action bar and state-driven dialogs. The semantics helpers
 * build on each other: shouldAnnounceState calls getEditableText, buildStateDescription and
 * hasToggleState. ComposeToggleSection is the outermost placeholder layout. It composes
 * ComposeThumbnail and ComposeCardRow (which holds ComposeFieldRow and its ComposeSpacer bars),
 * then ComposeProgressRow and ComposeDividerRow. Every composable follows the same Compose
 * protocol: a changed mask with a three-bit slot per parameter, a restart group whose scope
 * re-invokes the function through a lambda object, and remembered values read in a fixed order
 * inside numbered replace groups.
 */
package app.core;

import kotlin.sequences.TransformingSequence;

import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import android.content.ClipData;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import fm.anchor.android.R;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.UninitializedPropertyAccessException;

/**
 * Objects2's members that need classes no compiled file holds (invented names over Compose, semantics,
 * kotlin-reflect descriptors and the design system), moved out of Objects2 verbatim so that its comparisons,
 * parcel, error-check, equality and stack-trace helpers compile; each member goes back to Objects2 when what it names is in.
 */
public abstract class Objects2Rest extends Objects2 {
    public static final SpecItem[] EMPTY_ITEMS = new SpecItem[0];
    public static final ResumeMarker RESUME_TOKEN = new ResumeMarker("RESUME_TOKEN", 5);
    public static final ObjectPool pool = new ObjectPool(24);
    public static IconVector cachedSpecA;
    public static IconVector cachedSpecB;
    public static IconVector cachedSpecC;
    public static IconVector cachedSpecD;
    public static IconVector cachedSpecE;
    public static IconVector cachedSpecF;
    /**
     * Narrows resolveClassifier's result. A classifier that is not a ResolvedClass, including
     * null, comes back as null, so callers get either a class descriptor or nothing.
     */
    public static final ResolvedClass findClassDescriptor(DescriptorContext descriptorContext, Key key) {
        ResolvedClassifier resolveClassifier = resolveClassifier(descriptorContext, key);
        if (resolveClassifier instanceof ResolvedClass) {
            return (ResolvedClass) resolveClassifier;
        }
        return null;
    }
    /**
     * Walks a nested class path one simple name at a time. Example: segments [Outer, Inner, Leaf].
     * Outer is looked up in the module scope, Inner in Outer's unsubstituted inner-classes scope,
     * and Leaf in Inner's. Every lookup uses the FROM_DESERIALIZATION location, and any step that
     * finds nothing ends the walk with null.
     */
    public static final ResolvedClassifier resolveClassifier(DescriptorContext descriptorContext, Key key) {
        if (descriptorContext.getCapability(SharedHelpers.ANCHOR_CAPABILITY) != null) {
            throw new ClassCastException();
        }
        ModuleProvider moduleProvider = descriptorContext.getService(key.moduleKey);
        ClassPath classPath = key.classRef.classId;
        // getClass() throws NullPointerException when classId is null, so a key without a class id
        // fails here, before the segments are split.
        classPath.getClass();
        List segments = ClassPath.segments(classPath);
        // The provider returned for key.moduleKey must be a ModuleHolder. Any other type makes
        // this cast throw ClassCastException, and its scope is where the first segment is
        // searched.
        ClassResolver classResolver = ((ModuleHolder) moduleProvider).scope;
        SimpleName firstName = (SimpleName) CollectionPlusKt.firstElement(segments);
        LookupSource lookupLocation = LookupSource.FROM_DESERIALIZATION;
        ResolvedClassifier classifier = classResolver.findContributedClassifier(firstName, lookupLocation);
        if (classifier == null) {
            return null;
        }
        // Only the segments after the first are looked up as inner classes. A one-segment path
        // skips the loop and returns the top-level classifier as found, and that classifier need
        // not be a ResolvedClass.
        for (SimpleName name : (List<SimpleName>) segments.subList(1, segments.size())) {
            // A classifier that is not a class has no inner-classes scope to search, so the walk
            // stops here with null.
            if (!(classifier instanceof ResolvedClass)) {
                return null;
            }
            ResolvedClassifier inner = ((ResolvedClass) classifier).getUnsubstitutedInnerClassesScope().findContributedClassifier(name, lookupLocation);
            // A non-class result from an inner lookup is turned into null and ends the walk. Once
            // the loop has run at least once, any non-null result is therefore a ResolvedClass.
            if (inner instanceof ResolvedClass) {
                classifier = (ResolvedClass) inner;
            } else {
                classifier = null;
            }
            if (classifier == null) {
                return null;
            }
        }
        return classifier;
    }
    /**
     * Returns the directly resolved class when there is one. Otherwise the key and a list derived
     * from its parents go to taskQueue.runWithInputs, and whatever it returns is the result.
     */
    public static final ResolvedClass resolveOrFallback(DescriptorContext descriptorContext, Key key, TaskQueue taskQueue) {
        ResolvedClass findClassDescriptor = findClassDescriptor(descriptorContext, key);
        if (findClassDescriptor != null) {
            return findClassDescriptor;
        }
        // The parents sequence comes from the key through ParentFunctions.PARENTS.
        // TransformingSequence is lazy, so DispatchFunction.kindSeven runs on each parent only
        // when SequenceBuilder.toList drains it, and that happens before runWithInputs is called.
        ClassIdSequence parents = SequenceBuilder.generateParents(key, ParentFunctions.PARENTS);
        DispatchFunction predicate = DispatchFunction.kindSeven;
        return taskQueue.runWithInputs(key, SequenceBuilder.toList(new TransformingSequence(parents, predicate)));
    }
    /**
     * True when the node carries a toggleable state. It is also true when the selected property is
     * present and the role is absent or has a value other than 4. Example: no toggle state,
     * selected=false, no role gives true. No toggle state, selected=true, role value 4 gives
     * false.
     */
    public static final boolean hasToggleState(AccessibilityNode node) {
        boolean z;
        SemanticsConfig config = node.config;
        SemanticsKey toggleKey = SemanticsProps.toggleableState;
        Object obj = config.props.get(toggleKey);
        if (obj == null) {
            obj = null;
        }
        ToggleState toggleState = (ToggleState) obj;
        SemanticsKey roleKey = SemanticsProps.role;
        PropertyMap props = node.config.props;
        Object obj2 = props.get(roleKey);
        if (obj2 == null) {
            obj2 = null;
        }
        RoleValue role = (RoleValue) obj2;
        if (toggleState != null) {
            z = true;
        } else {
            z = false;
        }
        Object obj3 = props.get(SemanticsProps.selected);
        // Only the presence of the selected property is tested, so selected=false counts the same
        // as selected=true. A role with value 4 falls back to the toggle-state answer.
        if (((Boolean) (obj3 != null ? obj3 : null)) == null || (role != null && role.value == 4)) {
            return z;
        }
        return true;
    }
    /**
     * Builds the state text a screen reader speaks. Sources are tried in priority order: the
     * explicit stateDescription property, then toggle state, then selection, then progress. Each
     * later step writes only while obj is still null, so the first source found wins. The
     * editable-text step at the end is the exception and replaces the result.
     */
    public static final String buildStateDescription(AccessibilityNode node, Resources resources) {
        SemanticsKey stateKey = SemanticsProps.stateDescription;
        SemanticsConfig config = node.config;
        Object obj = config.props.get(stateKey);
        String emptyDescription = null;
        if (obj == null) {
            obj = null;
        }
        SemanticsKey toggleKey = SemanticsProps.toggleableState;
        SemanticsConfig config2 = node.config;
        PropertyMap props = config2.props;
        Object obj3 = props.get(toggleKey);
        if (obj3 == null) {
            obj3 = null;
        }
        ToggleState toggleState = (ToggleState) obj3;
        Object obj4 = props.get(SemanticsProps.role);
        if (obj4 == null) {
            obj4 = null;
        }
        RoleValue role = (RoleValue) obj4;
        // Ordinal 0 gives state_on and ordinal 1 gives state_off, but only when the role has value
        // 2. Ordinal 2 gives indeterminate for any role. Any other ordinal throws
        // NoWhenBranchMatchedException.
        if (toggleState != null) {
            int ordinal = toggleState.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (obj == null) {
                        obj = resources.getString(R.string.indeterminate);
                    }
                } else if (role != null && role.value == 2 && obj == null) {
                    obj = resources.getString(R.string.state_off);
                }
            } else if (role != null && role.value == 2 && obj == null) {
                obj = resources.getString(R.string.state_on);
            }
        }
        Object obj5 = props.get(SemanticsProps.selected);
        Boolean b = (Boolean) (obj5 == null ? null : obj5);
        if (b != null) {
            boolean booleanValue = b.booleanValue();
            // Selection text is skipped for a role with value 4, the same rule hasToggleState
            // applies, and the value picks selected or not_selected.
            if ((role == null || role.value != 4) && obj == null) {
                if (booleanValue) {
                    obj = resources.getString(R.string.selected);
                } else {
                    obj = resources.getString(R.string.not_selected);
                }
            }
        }
        Object obj6 = props.get(SemanticsProps.progress);
        ProgressInfo progress = (ProgressInfo) (obj6 == null ? null : obj6);
        if (progress != null) {
            // INDETERMINATE is compared by identity, and an indeterminate progress reads as
            // in_progress unless an earlier source already supplied text.
            if (progress != ProgressInfo.INDETERMINATE) {
                if (obj == null) {
                    ClosedFloatRange range = progress.range;
                    float end = range.end;
                    float start = range.start;
                    float f;
                    // A zero-width range would divide by zero, so the fraction is 0 and the text
                    // reads 0 percent.
                    if (end - start == 0.0f) {
                        f = 0.0f;
                    } else {
                        f = (progress.current - start) / (end - start);
                    }
                    // The fraction is clamped to 0..1, so a current value outside the range reads
                    // as 0 or 100 percent.
                    if (f < 0.0f) {
                        f = 0.0f;
                    }
                    if (f > 1.0f) {
                        f = 1.0f;
                    }
                    // Exactly 0 gives 0 and exactly 1 gives 100. Any other fraction is rounded and
                    // held to 1..99, so a small nonzero progress never reads 0 and an unfinished
                    // one never reads 100. Example: range 0..10, current 2.5 gives f=0.25 and 25.
                    // Current 0.04 gives round(0.4)=0, coerced to 1. Current 9.96 gives
                    // round(99.6)=100, coerced to 99.
                    obj = resources.getString(R.string.template_percent, Integer.valueOf(f == 0.0f ? 0 : f == 1.0f ? 100 : LayoutHelpers.coerceIn(Math.round(f * 100), 1, 99)));
                }
            } else if (obj == null) {
                obj = resources.getString(R.string.in_progress);
            }
        }
        SemanticsKey editableKey = SemanticsProps.editableText;
        // Whenever the node holds editable text, the result chosen above is replaced. It becomes
        // state_empty when the merged content description, text and editable text are all empty or
        // absent, and null in every other case.
        if (props.contains(editableKey)) {
            // The merged config comes from a new AccessibilityNode with the same id, parent and
            // config but true as its second argument. It is read only for the three emptiness
            // checks below.
            SemanticsConfig merged = new AccessibilityNode(node.id, true, node.parentNode, config2).getMergedConfig();
            SemanticsKey contentKey = SemanticsProps.contentDescription;
            PropertyMap mergedProps = merged.props;
            Object obj7 = mergedProps.get(contentKey);
            Collection collection = (Collection) (obj7 == null ? null : obj7);
            if (collection == null || collection.isEmpty()) {
                Object obj8 = mergedProps.get(SemanticsProps.text);
                Collection collection2 = (Collection) (obj8 == null ? null : obj8);
                if (collection2 == null || collection2.isEmpty()) {
                    Object obj9 = mergedProps.get(editableKey);
                    CharSequence charSequence = (CharSequence) (obj9 == null ? null : obj9);
                    if (charSequence == null || charSequence.length() == 0) {
                        emptyDescription = resources.getString(R.string.state_empty);
                    }
                }
            }
            obj = emptyDescription;
        }
        // Every value assigned above comes from getString or from the stateDescription property. A
        // stateDescription value that is not a String would throw ClassCastException at this cast.
        return (String) obj;
    }
    /**
     * Prefers the editable text. Otherwise it returns the first entry of the text list, and it
     * returns null when neither property exists or the list is empty.
     */
    public static final StyledText getEditableText(AccessibilityNode node) {
        SemanticsConfig config = node.config;
        SemanticsKey contentKey = SemanticsProps.contentDescription;
        StyledText editable = (StyledText) PollUiUtils.getCompositionValue(config, SemanticsProps.editableText);
        SemanticsKey textKey = SemanticsProps.text;
        List list = (List) PollUiUtils.getCompositionValue(node.config, textKey);
        StyledText firstText = list != null ? (StyledText) CollectionPlusKt.firstOrNullElement(list) : null;
        if (editable == null) {
            return firstText;
        }
        return editable;
    }
    /**
     * Builds the surface style from the theme inside one replace group: xs padding on every side,
     * the regular border width, the icon size, an sm gap and the body typography. Nothing is
     * remembered, so each call allocates a new ContentPadding.
     */
    public static ContentPadding buildSurfaceStyle(Composer composer) {
        composer.startReplaceGroup(-568008244);
        SpacingScale spacing = AppTheme.dimens(composer).spacing;
        SpacingScale spacing2 = AppTheme.dimens(composer).spacing;
        float f = spacing.xs;
        float f2 = spacing2.xs;
        // Both spacing objects come from separate AppTheme.dimens calls but the same xs field, so
        // horizontal and vertical padding are equal.
        PaddingValues bounds = app.core.ComposeBridge.paddingValues(f, f2, f, f2);
        StrokeWidths widths = AppTheme.dimens(composer).borders;
        Sizes sizes = AppTheme.dimens(composer).sizes;
        SpacingScale spacing3 = AppTheme.dimens(composer).spacing;
        TextStyleSpec body = AppTheme.typography(composer).body;
        float f4 = widths.regular;
        float f5 = sizes.icon;
        float f6 = spacing3.sm;
        ContentPadding padding = new ContentPadding(bounds, f4, f5, f6, body);
        composer.endReplaceGroup();
        return padding;
    }
    /**
     * localMap must be a PersistentLocals or the cast throws. When the key has no entry,
     * key.createDefault() supplies the producer. The producer is resolved against the whole locals
     * map, so it can read other locals.
     */
    public static final Object getLocalValue(LocalMap localMap, LocalKey localKey) {
        PersistentLocals locals = (PersistentLocals) localMap;
        Object obj = locals.get(localKey);
        return ((ValueProducer) (obj == null ? localKey.createDefault() : obj)).resolve(locals);
    }
    /**
     * Registers a result contract with the nearest ActivityResultRegistry and returns a launcher
     * that stays the same object across recompositions. Compose hands out remembered slots in call
     * order, so the rememberedValue and changed calls below must run in the same order on every
     * composition. Adding, removing or reordering one shifts what every later read returns.
     */
    public static final ActivityLauncher rememberActivityLauncher(ResultContract contract, Callback onResult, Composer composer) {
        StateHelpers.rememberUpdated(contract, composer);
        StateBox currentOnResult = StateHelpers.rememberUpdated(onResult, composer);
        // rememberSaveable with no inputs asks DefaultValueProvider.uuidString for a value only
        // the first time. It keeps that value across saved-state restore, so the registration key
        // stays the same when the screen is recreated.
        String key = (String) SaveableHelpers.rememberSaveable(new Object[0], null, DefaultValueProvider.uuidString, composer, 3072, 6);
        RegistryOwner owner = (RegistryOwner) composer.consume(RegistryLocals.OWNER);
        // The composition local is consulted first, and the context chain is searched only when it
        // yields no owner. The two branches open replace groups with different keys, so switching
        // between them does not misalign the slots that follow.
        if (owner == null) {
            composer.startReplaceGroup(1006590171);
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // Walk the wrapped contexts until one of them owns a result registry
            while (true) {
                // Worked walk: a wrapper that is not an owner is unwrapped to its base context. A
                // wrapper that is an owner ends the loop and becomes the owner. A context that is
                // not a ContextWrapper ends the loop with null, even if it implements
                // RegistryOwner.
                if (context instanceof ContextWrapper) {
                    if (!(context instanceof RegistryOwner)) {
                        context = ((ContextWrapper) context).getBaseContext();
                        continue;
                    }
                } else {
                    context = null;
                }
                owner = (RegistryOwner) context;
                break;
            }
        } else {
            composer.startReplaceGroup(1006589303);
        }
        composer.endReplaceGroup();
        // Both the composition local and the context walk can yield null. In that case there is no
        // registry to register with, so composition stops with this exception.
        if (owner == null) {
            throw new IllegalStateException("No ActivityResultRegistryOwner was provided via LocalActivityResultRegistryOwner");
        }
        ResultRegistry activityResultRegistry = owner.getActivityResultRegistry();
        // The holder is created only when its slot is empty, so recomposition never replaces it.
        // The launcher built below therefore keeps wrapping the same holder.
        Object holderValue = composer.rememberedValue();
        EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (holderValue == empty) {
            holderValue = new RegistryHolder();
            composer.updateRememberedValue(holderValue);
        }
        RegistryHolder registryHolder = (RegistryHolder) holderValue;
        Object launcherValue = composer.rememberedValue();
        if (launcherValue == empty) {
            launcherValue = new ActivityLauncher(registryHolder);
            composer.updateRememberedValue(launcherValue);
        }
        ActivityLauncher launcher = (ActivityLauncher) launcherValue;
        // Bitwise | rather than || makes every changed and changedInstance call run. Each call
        // records its argument in its own slot, so short-circuiting would skip a recording and
        // shift later slots. Any of the five inputs differing rebuilds the effect callback.
        boolean changed = composer.changedInstance(registryHolder) | composer.changedInstance(activityResultRegistry) | composer.changed(key) | composer.changedInstance(contract) | composer.changed(currentOnResult);
        Object effectValue = composer.rememberedValue();
        if (changed || effectValue == empty) {
            effectValue = new EpisodeEditEffectHandler(registryHolder, activityResultRegistry, key, contract, currentOnResult, 0);
            composer.updateRememberedValue(effectValue);
        }
        Callback effect = (Callback) effectValue;
        // The disposable holder is keyed only on registry, key and contract. A new onResult
        // reaches the effect through the rememberUpdated state box rather than through these keys.
        boolean keysChanged = composer.changed(activityResultRegistry) | composer.changed(key) | composer.changed(contract);
        Object disposableValue = composer.rememberedValue();
        if (keysChanged || disposableValue == empty) {
            disposableValue = new DisposableEffectHolder(effect);
            composer.updateRememberedValue(disposableValue);
        }
        DisposableEffectHolder disposableEffect = (DisposableEffectHolder) disposableValue;
        return launcher;
    }
    /**
     * Always throws and never returns normally. Example: "title" gives the message "lateinit
     * property title has not been initialized". The stack trace is trimmed against Objects2's
     * class name before the throw.
     */
    public static void throwUninitialized(String str) {
        String message = StringHelpers.join("lateinit property ", str, " has not been initialized");
        UninitializedPropertyAccessException exc = new UninitializedPropertyAccessException(message);
        trimStackTrace(exc, Objects2.class.getName());
        throw exc;
    }
    /**
     * Converts styled text into a plain-text clip. When there are spans, each span style is
     * serialized into a Parcel as tagged fields, Base64-encoded, and attached to the text as an
     * Annotation over the span's range.
     */
    public static final ClipboardData toClipboardData(StyledText v) {
        List emptyList = EmptyLists.EMPTY;
        List spans = v.spans;
        // Null spans count as an empty list. With no spans the clip carries v.text unchanged and
        // no Parcel is obtained.
        boolean empty = (spans == null ? emptyList : spans).isEmpty();
        CharSequence plain = v.text;
        if (!empty) {
            SpannableString spannable = new SpannableString(plain);
            // The writer keeps its Parcel in target. Tag bytes and some values go through the
            // writer's helpers, while longs, ints and strings are written on the Parcel directly.
            TaggedWrapper writer = new TaggedWrapper(12, false);
            writer.target = Parcel.obtain();
            if (spans != null) {
                emptyList = spans;
            }
            int size = ((Collection) emptyList).size();
            // Each span first recycles the previous Parcel and obtains a fresh one. Each Base64
            // payload therefore holds only that span's fields, and the Parcel obtained before the
            // loop is recycled on the first pass.
            for (int i = 0; i < size; i++) {
                SpanEntry entry = (SpanEntry) emptyList.get(i);
                SpanStyleSpec spanStyle = (SpanStyleSpec) entry.style;
                ((Parcel) writer.target).recycle();
                writer.target = Parcel.obtain();
                long color = spanStyle.color.get();
                long unspecifiedColor = ComposeBridge.unspecifiedColor;
                // A field is written only when it is specified. Each value is preceded by its tag
                // byte, 1 through 12 in this fixed order, and the tag tells a reader the type of
                // the value that follows. Renumbering a tag or changing a value's type changes the
                // payload format.
                if (!(color == unspecifiedColor)) {
                    writer.writeByteValue((byte) 1);
                    long colorValue = spanStyle.color.get();
                    ((Parcel) writer.target).writeLong(colorValue);
                }
                long unspecifiedUnit = TextUnitHelpers.UNSPECIFIED;
                long fontSize = spanStyle.fontSize;
                boolean sameSize = TextUnitHelpers.areSame(fontSize, unspecifiedUnit);
                // synthesisCode starts at 2 and keeps that value only for synthesis value 1. The
                // full mapping is 0→0, 65535→1, 1→2, 2→3, and any other value→0.
                int synthesisCode = 2;
                if (!sameSize) {
                    writer.writeByteValue((byte) 2);
                    writer.writeEncodedValue(fontSize);
                }
                FontWeightSpec fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    writer.writeByteValue((byte) 3);
                    ((Parcel) writer.target).writeInt(fontWeight.weight);
                }
                FontStyleSpec fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    writer.writeByteValue((byte) 4);
                    int styleValue = fontStyle.value;
                    // Only style value 1 is written as byte 1. Every other value, 0 included, is
                    // written as byte 0.
                    writer.writeByteValue(styleValue == 0 || styleValue != 1 ? (byte) 0 : (byte) 1);
                }
                FontSynthesisSpec fontSynthesis = spanStyle.fontSynthesis;
                if (fontSynthesis != null) {
                    writer.writeByteValue((byte) 5);
                    int synthesisValue = fontSynthesis.value;
                    if (synthesisValue != 0) {
                        if (synthesisValue == 65535) {
                            synthesisCode = 1;
                        } else if (synthesisValue != 1) {
                            if (synthesisValue == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    writer.writeByteValue((byte) synthesisCode);
                }
                String fontFeatureSettings = spanStyle.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    writer.writeByteValue((byte) 6);
                    ((Parcel) writer.target).writeString(fontFeatureSettings);
                }
                long letterSpacing = spanStyle.letterSpacing;
                if (!TextUnitHelpers.areSame(letterSpacing, unspecifiedUnit)) {
                    writer.writeByteValue((byte) 7);
                    writer.writeEncodedValue(letterSpacing);
                }
                BaselineShiftSpec baselineShift = spanStyle.baselineShift;
                if (baselineShift != null) {
                    writer.writeByteValue((byte) 8);
                    writer.writeFloatValue(baselineShift.multiplier);
                }
                GeometricTransformSpec transform = spanStyle.textGeometricTransform;
                if (transform != null) {
                    writer.writeByteValue((byte) 9);
                    writer.writeFloatValue(transform.scaleX);
                    writer.writeFloatValue(transform.skewX);
                }
                long background = spanStyle.background;
                if (!(background == unspecifiedColor)) {
                    writer.writeByteValue((byte) 10);
                    ((Parcel) writer.target).writeLong(background);
                }
                DecorationSpec decoration = spanStyle.textDecoration;
                if (decoration != null) {
                    writer.writeByteValue((byte) 11);
                    ((Parcel) writer.target).writeInt(decoration.mask);
                }
                ShadowSpec shadow = spanStyle.shadow;
                if (shadow != null) {
                    writer.writeByteValue((byte) 12);
                    ((Parcel) writer.target).writeLong(shadow.color);
                    long offset = shadow.offset;
                    // The shadow offset packs x in the high 32 bits and y in the low 32 bits, and
                    // each half is reinterpreted as float bits before it is written.
                    writer.writeFloatValue(Float.intBitsToFloat((int) (offset >> 32)));
                    writer.writeFloatValue(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    writer.writeFloatValue(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT. Span flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
                // inserted at either edge of the range is not covered by the annotation.
                String encoded = Base64.encodeToString(((Parcel) writer.target).marshall(), 0);
                spannable.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), entry.start, entry.end, 33);
            }
            plain = spannable;
        }
        // When spans exist, plain is the SpannableString carrying the annotations, so the clip
        // carries them along with the characters.
        ClipData newPlainText = ClipData.newPlainText("plain text", plain);
        return new ClipboardData(newPlainText);
    }
    /**
     * Builds a new map starting from empty. An entry is added when it forces an update or its key
     * is absent from localMap. Its value comes from key.provideValue with whatever localMap2 holds
     * for that key. Example: localMap already has A and B, entries are A(force=false) and
     * B(force=true); the result holds only B. Keys of localMap are never copied over.
     */
    public static final PersistentLocals mergeLocals(ProvidedEntry[] entries, LocalMap localMap, LocalMap localMap2) {
        PersistentLocals emptyLocals = PersistentLocals.EMPTY;
        PersistentMapBuilder builder = new PersistentMapBuilder(emptyLocals);
        for (ProvidedEntry entry : entries) {
            LocalKey key = (LocalKey) entry.key;
            if (entry.forceUpdate || !((PersistentLocals) localMap).containsKey(key)) {
                builder.put(key, key.provideValue(entry, (ValueProducer) ((PersistentLocals) localMap2).get(key)));
            }
        }
        return builder.build();
    }
    /**
     * Converts with density.toPx and rounds with Math.round. Either infinity maps to
     * Integer.MAX_VALUE, and NaN rounds to 0. Example: 2.5 px gives 3 and -2.5 gives -2, because
     * Math.round rounds halves upward.
     */
    public static int dpToPx(Marker density, float f) {
        float px = density.toPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }
    public static long dpSizeToPx(long j, Marker density) {
        // This one packed value is returned unchanged without conversion. Any other value has its
        // high and low 32-bit halves read as floats, converted by density.toDp, and repacked with
        // SharedHelpers.packFloats.
        if (j != 9205357640488583168L) {
            return SharedHelpers.packFloats(density.toDp(Float.intBitsToFloat((int) (j >> 32))), density.toDp(Float.intBitsToFloat((int) (j & 0xffffffffL))));
        }
        return 9205357640488583168L;
    }
    public static float spToPx(long j, Marker density) {
        // The unit type of j must equal the compared constant. Any other type goes to
        // StateChecks.fail with the Sp message. A passing value goes through spToDp and then toPx.
        if (!TextUnitType.areEqual(TextUnitHelpers.typeOf(j), 4294967296L)) {
            StateChecks.fail("Only Sp can convert to Px");
        }
        return density.toPx(density.spToDp(j));
    }
    public static long packDpSize(long j, Marker density) {
        // The same packed value as in dpSizeToPx is returned unchanged. Otherwise each half is
        // converted with density.toPx.
        if (j != 9205357640488583168L) {
            float width = density.toPx(PackedFloatUtils.unpackFirst(j));
            // When the halves are repacked, the 0xffffffffL mask on the height bits stops sign
            // extension from overwriting the width. Example: height -1.0 has bits 0xBF800000,
            // which without the mask widen to 0xFFFFFFFFBF800000 and wipe out the width half.
            float height = density.toPx(PackedFloatUtils.unpackSecond(j));
            // Two floats packed into the high and low 32 bits
            return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        }
        return 9205357640488583168L;
    }
    /**
     * Shimmer placeholder: a full-width column padded xl horizontally and md vertically, holding
     * three bars of lg height at 80, 100 and 70 percent width, spaced xs apart.
     */
    public static final void ComposeProgressRow(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-945377457);
        Modifier actualModifier;
        // OR-ing 0x16 sets the "same" bits of both parameter slots, so only bit 0 (forced
        // recomposition) decides. Example: changed=0 gives (0x16 & 0x13)=18, so the function skips
        // if the composer is skipping. changed=1 gives 0x13 and always recomposes.
        if (((changed | 0x16) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            // Unless bit 0 is set and the defaults are still valid, the modifier and color passed
            // in are replaced by Modifier.Companion and the theme's muted surface color.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = Modifier.Companion;
                color = AppTheme.palette(composer).surface.muted.base;
            }
            composer.endDefaults();
            Modifier fillWidth = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            Modifier horizontal = ComposeBridge.paddingSymmetric(fillWidth, AppTheme.dimens(composer).spacing.xl, 0.0F);
            Modifier vertical = ComposeBridge.paddingSymmetric(horizontal, 0.0F, AppTheme.dimens(composer).spacing.md);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.xs), Alignment.Companion.getStart(), composer, 0);
            int keyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, vertical);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startNode must pair with endNode at the end of this branch. A new layout node is
            // created only while inserting; otherwise the existing node is reused. The
            // setIfChanged calls then push the measure policy, the locals and the modifier to the
            // node only when they differ from its stored values.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written when the node is new or when the remembered hash
            // differs.
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // 48 sets the widthFraction slot's bits, so ComposeSpacer does not compare the
            // fraction. defaults=1 leaves the modifier at its default, and the default
            // widthFraction is not used because bit 2 of defaults is clear.
            ComposeSpacer(null, 0.8F, AppTheme.dimens(composer).spacing.lg, color, composer, 48, 1);
            ComposeSpacer(null, 1.0F, AppTheme.dimens(composer).spacing.lg, color, composer, 48, 1);
            ComposeSpacer(null, 0.7F, AppTheme.dimens(composer).spacing.lg, color, composer, 48, 1);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope calls this lambda when the group must recompose. It passes the resolved
            // modifier, color and original changed mask back in. The last argument differs per
            // composable: 0 here, 1 for the divider row and 2 for the card row.
            scope.updateScope(new RowRetryLambda(actualModifier, color, changed, 0));
        }
    }
    /**
     * A single shimmer box: full width, height 160, md vertical padding, clipped to sm rounded
     * corners and filled with the color. The modifier and color follow the same default rule as
     * ComposeProgressRow.
     */
    public static final void ComposeDividerRow(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(-1508612569);
        if (((changed | 0x16) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = Modifier.Companion;
                color = AppTheme.palette(composer).surface.muted.base;
            }
            composer.endDefaults();
            Modifier sized = app.core.ComposeBridge.height(SizeKt.fillMaxWidth(modifier, 1.0F), 160);
            Boxes.Box(ModifierHelpers.applyEffect(app.core.ComposeBridge.background(ClipHelpers.clip(ComposeBridge.paddingSymmetric(sized, 0.0F, AppTheme.dimens(composer).spacing.md), RoundedShapes.withRadius(AppTheme.dimens(composer).corners.sm)), color, BasicShapes.RECTANGLE), Effects.SHIMMER), composer, 0);
        }
        Modifier actualModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRetryLambda(actualModifier, color, changed, 1));
        }
    }
    /**
     * Bit 0 of defaults means variant was not passed and becomes 2. Bit 1 means size was not
     * passed and becomes 1. A defaulted parameter has its slot marked static and is not compared.
     */
    public static final void ComposeTabSection(int variant, int size, ComposableContent content, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(501774907);
        int variantDefault = defaults & 1;
        int missing = -1;
        int dirty;
        if (variantDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(variant == 0 ? -1 : ComposeUtils.ordinalOf(variant)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int sizeDefault = defaults & 2;
        if (sizeDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(size != 0 ? ComposeUtils.ordinalOf(size) : missing) ? 32 : 16;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (variantDefault != 0) {
                variant = 2;
            }
            if (sizeDefault != 0) {
                size = 1;
            }
            // The flags for TabGroup keep variant's slot at bits 1-3, shift size's slot from bits
            // 4-6 to bits 7-9 for TabGroup's third parameter, and add 0xc00 for the content
            // lambda. Example: dirty=0x24 gives 0x4 | 0xc00 | 0x100 = 0xd04.
            TabComposables.TabGroup(variant, null, size, ComposableLambdas.rememberLambda(1192663647, new ContentWrapperLambda(content, 7), composer), composer, dirty & 0xe | 0xc00 | dirty << 3 & 0x380, 2);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TabSectionLambda(variant, size, content, changed, defaults));
        }
    }
    /**
     * A padded shimmer row: a thumbnail box whose aspect ratio comes from the theme metrics, then
     * a weighted column with one full-width bar of height 22. The color is compared unless the
     * caller's bits 4-6 already mark it.
     */
    public static final void ComposeFieldRow(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(885737441);
        // OR-ing 6 marks the modifier slot as unchanged, so the modifier never blocks skipping.
        int dirty = changed | 6;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        Modifier actualModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            Modifier base = Modifier.Companion;
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = base;
            }
            composer.endDefaults();
            Modifier clipped = ClipHelpers.clip(SizeKt.fillMaxWidth(actualModifier, 1.0F), RoundedShapes.withRadius(AppTheme.dimens(composer).corners.sm));
            Effects shimmer = Effects.SHIMMER;
            Modifier padded = ComposeBridge.padding(ModifierHelpers.applyEffect(clipped, shimmer), AppTheme.dimens(composer).spacing.lg);
            Arrangement.Horizontal start = Arrangement.INSTANCE.getStart();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.lg), Alignment.Companion.getTop(), composer, 0);
            int keyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            TypeChecks.setIfChanged(rowPolicy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            TypeChecks.setIfChanged(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            TypeChecks.setIfChanged(materialized, composer, setModifier);
            // The thumbnail starts from Modifier.Companion rather than actualModifier, so the
            // caller's modifier shapes only the outer row.
            Modifier thumbnail = app.core.ComposeBridge.height(base, 57);
            AppTheme.INSTANCE.getClass();
            Boxes.Box(ModifierHelpers.applyEffect(app.core.ComposeBridge.background(ClipHelpers.clip(AspectRatioKt.aspectRatio(thumbnail, ((ThemeMetrics) ThemeDefaults.METRICS.getValue()).aspectRatio, false), RoundedShapes.withRadius(AppTheme.dimens(composer).corners.sm)), color, BasicShapes.RECTANGLE), shimmer), composer, 0);
            if (!(1.0F > 0.0)) {
                ArgumentChecks.fail("invalid weight; must be greater than zero");
            }
            // The weight of 1.0 with fill=true makes the column take all the row width left after
            // the thumbnail.
            LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.xs), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ModifierHelpers.materialize(composer, weight);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(columnPolicy, composer, setMeasurePolicy);
            TypeChecks.setIfChanged(columnLocals, composer, setLocals);
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), columnKeyHash)) {
                ComposeBridge.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(columnModifier, composer, setModifier);
            // defaults=3 sets both default bits, so the spacer replaces the 0.0 fraction with 1.0
            // and uses full width. dirty << 6 & 0x1c00 moves this function's color slot (bits 4-6)
            // into ComposeSpacer's color slot (bits 10-12).
            ComposeSpacer(null, 0.0F, 22, color, composer, dirty << 6 & 0x1c00, 3);
            composer.endNode();
            // Two endNode calls close the inner column and then the row, matching the two
            // startNode calls above.
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new FieldRowLambda(actualModifier, color, changed));
        }
    }
    /**
     * A rounded column with the theme's muted background that holds one ComposeFieldRow. The
     * modifier and color follow ComposeProgressRow's default rule.
     */
    public static final void ComposeCardRow(int changed, long color, Composer composer, Modifier modifier) {
        composer.startRestartGroup(809192527);
        if (((changed | 0x16) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                modifier = Modifier.Companion;
                color = AppTheme.palette(composer).surface.muted.base;
            }
            composer.endDefaults();
            Modifier clipped = ClipHelpers.clip(SizeKt.fillMaxWidth(modifier, 1.0F), RoundedShapes.withRadius(AppTheme.dimens(composer).corners.sm));
            ToneColors tone = AppTheme.palette(composer).surface.muted;
            ShapeSpec rectangle = BasicShapes.RECTANGLE;
            // The background is always the theme's muted base. The color parameter reaches only
            // the inner field row; in the default path both are the same color.
            Modifier background = app.core.ComposeBridge.background(clipped, tone.base, rectangle);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int keyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, background);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            // Passing changed=0 leaves every slot unmarked, so the field row compares the color
            // itself and uses its own default modifier.
            ComposeFieldRow(0, color, composer, null);
            composer.endNode();
        }
        Modifier actualModifier = modifier;
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RowRetryLambda(actualModifier, color, changed, 2));
        }
    }
    /**
     * Shows a list and, when options are given, an option sheet. It keeps one remembered screen
     * state that starts null, and its current value decides which dialog, if any, is drawn below
     * the list. That state object is passed into the select, confirm, retry, toggle and save
     * lambdas built here.
     */
    public static final void ComposeStateContent(IconSpec items, Modifier modifier, ComposableContent content, Callback onAction, OptionSource options, Composer composer, int changed) {
        composer.startRestartGroup(-1409868928);
        // Slots: items in bits 1-3, modifier in 4-6, content in 7-9 (taken from changed as
        // passed), onAction in 10-12, options in 13-15. 0x2493 checks the force bit plus each
        // slot's "same" bit, and 9362 is all five unchanged.
        int dirty = changed | (composer.changed(items) ? 4 : 2) | (composer.changedInstance(modifier) ? 32 : 16) | (composer.changedInstance(onAction) ? 2048 : 1024) | (composer.changedInstance(options) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            composer.startReplaceGroup(1849434622);
            Object stateValue = composer.rememberedValue();
            // The state is created only on the first composition in its own replace group, and it
            // starts as null, which draws no dialog.
            if (stateValue == empty) {
                stateValue = StateHelpers.mutableStateOf(null);
                composer.updateRememberedValue(stateValue);
            }
            StateBox state = (StateBox) stateValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1746271574);
            boolean always = true;
            int onActionBits = dirty & 0x1c00;
            // (dirty & 0xe) == 4 means items was reported changed. onActionBits == 2048 is a 4 in
            // the slot at bits 10-12, meaning onAction changed. Either one, or a new content
            // instance, forces a new click lambda.
            int clickChanged = ((dirty & 0xe) != 4 ? 0 : 1) | (onActionBits == 2048 ? 1 : 0) | (composer.changedInstance(content) ? 1 : 0);
            Object clickValue = composer.rememberedValue();
            // The click lambda is rebuilt when items or onAction were reported changed or content
            // is a different instance. Otherwise the remembered instance is reused, so ListContent
            // sees a stable callback.
            if (clickChanged != 0 || clickValue == empty) {
                clickValue = new DispatchLambda4(content, items, onAction, 20);
                composer.updateRememberedValue(clickValue);
            }
            Callback onItemClick = (Callback) clickValue;
            composer.endReplaceGroup();
            // dirty >> 3 & 0xe moves the modifier's slot from bits 4-6 into ListContent's first
            // slot.
            LayoutHelpers.ListContent(modifier, null, null, null, null, null, false, null, onItemClick, composer, dirty >> 3 & 0xe, 510);
            composer.startReplaceGroup(-1969309153);
            // The option sheet and its two callbacks exist only while options is non-null. Its
            // replace groups keep the slots after it aligned whether or not the sheet is present.
            if (options != null) {
                composer.startReplaceGroup(5004770);
                int dismissChanged = onActionBits == 2048 ? 1 : 0;
                Object dismissValue = composer.rememberedValue();
                if (dismissChanged != 0 || dismissValue == empty) {
                    dismissValue = new ClickLambda(onAction, 16);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean selectChanged = composer.changedInstance(options) | composer.changedInstance(state) | (onActionBits == 2048);
                Object selectValue = composer.rememberedValue();
                if (selectChanged || selectValue == empty) {
                    selectValue = new DispatchLambda4(options, onAction, state, 21);
                    composer.updateRememberedValue(selectValue);
                }
                Callback onSelect = (Callback) selectValue;
                composer.endReplaceGroup();
                // dirty >> 12 & 0xe moves the options slot from bits 13-15 into OptionSheet's
                // first slot.
                TabComposables.OptionSheet(options, onDismiss, onSelect, composer, dirty >> 12 & 0xe);
            }
            composer.endReplaceGroup();
            ScreenState value = (ScreenState) state.getValue();
            // Each state type opens its own keyed replace group, so switching between dialogs
            // discards the other branch's remembered lambdas instead of reading them as its own.
            if (value instanceof LoadedState) {
                composer.startReplaceGroup(-1969243866);
                // The loaded items are copied into an immutable list on every composition that
                // reaches this branch.
                IconSpec loadedItems = ExtensionsKt.toImmutableList((Iterable) ((LoadedState) value).items);
                composer.startReplaceGroup(5004770);
                boolean stateChanged = composer.changedInstance(state);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new StateSetter(state, 4);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                boolean stateKeyChanged = ComposerChangeCheck.changedWithKey(composer, false, -1746271574, state);
                // The confirm lambda is rebuilt when the state value, the state holder or onAction
                // changes.
                boolean confirmChanged = composer.changedInstance(value) | stateKeyChanged | (onActionBits != 2048 ? false : always);
                Object confirmValue = composer.rememberedValue();
                if (confirmChanged || confirmValue == empty) {
                    confirmValue = new DispatchLambda4((LoadedState) value, onAction, state, 22);
                    composer.updateRememberedValue(confirmValue);
                }
                Callback onConfirm = (Callback) confirmValue;
                composer.endReplaceGroup();
                FormComposables.ItemPicker(loadedItems, onDismiss, null, onConfirm, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (value instanceof ErrorState) {
                composer.startReplaceGroup(-1969212073);
                String message = ((ErrorState) value).message;
                composer.startReplaceGroup(-1746271574);
                boolean retryChanged = (onActionBits == 2048) | composer.changedInstance(value) | composer.changedInstance(state);
                Object retryValue = composer.rememberedValue();
                if (retryChanged || retryValue == empty) {
                    // Retry and cancel are both FilterLambda instances over the same onAction,
                    // error and state. Only the final argument, 0 or 1, tells them apart.
                    retryValue = new FilterLambda(onAction, (ErrorState) value, state, 0);
                    composer.updateRememberedValue(retryValue);
                }
                Function0 onRetry = (Function0) retryValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean actionChanged = onActionBits == 2048;
                boolean cancelChanged = composer.changedInstance(value) | actionChanged | composer.changedInstance(state);
                Object cancelValue = composer.rememberedValue();
                if (cancelChanged || cancelValue == empty) {
                    cancelValue = new FilterLambda(onAction, (ErrorState) value, state, 1);
                    composer.updateRememberedValue(cancelValue);
                }
                Function0 onCancel = (Function0) cancelValue;
                composer.endReplaceGroup();
                Composables.ErrorDialog(message, onRetry, null, onCancel, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (value instanceof EpisodeListParams) {
                composer.startReplaceGroup(-914799092);
                boolean enabled = ((EpisodeListParams) value).enabled;
                composer.startReplaceGroup(5004770);
                boolean stateChanged = composer.changedInstance(state);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new StateSetter(state, 5);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                boolean toggleChanged = ComposerChangeCheck.changedWithKey(composer, false, -1633490746, state) | composer.changedInstance(value);
                Object toggleValue = composer.rememberedValue();
                if (toggleChanged || toggleValue == empty) {
                    toggleValue = new CommentActionHandler(8, (EpisodeListParams) value, state);
                    composer.updateRememberedValue(toggleValue);
                }
                Callback onToggle = (Callback) toggleValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean saveChanged = (onActionBits != 2048 ? false : always) | composer.changedInstance(value) | composer.changedInstance(state);
                Object saveValue = composer.rememberedValue();
                if (saveChanged || saveValue == empty) {
                    saveValue = new DispatchLambda4(onAction, (EpisodeListParams) value, state, 19);
                    composer.updateRememberedValue(saveValue);
                }
                Callback onSave = (Callback) saveValue;
                composer.endReplaceGroup();
                SharedHelpers.ToggleDialog(onDismiss, onToggle, null, enabled, onSave, composer, 0, 4);
                composer.endReplaceGroup();
            } else if (value instanceof EmptyState) {
                composer.startReplaceGroup(-1969142796);
                String text = ((EmptyState) value).text;
                composer.startReplaceGroup(5004770);
                boolean stateChanged = composer.changedInstance(state);
                Object dismissValue = composer.rememberedValue();
                if (stateChanged || dismissValue == empty) {
                    dismissValue = new StateSetter(state, 3);
                    composer.updateRememberedValue(dismissValue);
                }
                Function0 onDismiss = (Function0) dismissValue;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-1746271574);
                boolean submitChanged = (onActionBits != 2048 ? false : always) | composer.changedInstance(value) | composer.changedInstance(state);
                Object submitValue = composer.rememberedValue();
                if (submitChanged || submitValue == empty) {
                    submitValue = new ActionLambda3(onAction, (EmptyState) value, state, 3);
                    composer.updateRememberedValue(submitValue);
                }
                Function0 onSubmit = (Function0) submitValue;
                composer.endReplaceGroup();
                Composables.EmptyDialog(text, onDismiss, null, onSubmit, composer, 0, 4);
                composer.endReplaceGroup();
            } else {
                // Any other non-null state type throws through StringHelpers.unexpectedBranch.
                // Null still opens and closes an empty group, so the slot layout stays the same
                // shape.
                if (value != null) {
                    throw StringHelpers.unexpectedBranch(-1969243680, composer, false);
                }
                composer.startReplaceGroup(-1969123900);
                composer.endReplaceGroup();
            }
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(items, modifier, content, onAction, options, changed));
        }
    }
    /**
     * Wraps the cover content in a titled section with a description. The inner lambda captures
     * coverUrl and onCoverChange and is remembered under a fixed key.
     */
    public static final void ComposeCoverSection(String coverUrl, Callback onCoverChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-481140666);
        int dirty = changed | (composer.changed(coverUrl) ? 4 : 2) | (composer.changedInstance(onCoverChange) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128);
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // dirty >> 3 & 0x70 moves the modifier's slot from bits 7-9 into Section's second
            // slot, and 0x180 marks its third argument.
            SectionLayouts.Section(R.string.episode_cover_art_section_title, modifier, 2, null, null, null,
                    R.string.episode_cover_art_description, null, null, true, ComposableLambdas.rememberLambda(-612319799, new TitleLambda(coverUrl, onCoverChange), composer), composer,
                    dirty >> 3 & 0x70 | 0x180, 432, 1912);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PreviewLambda(coverUrl, onCoverChange, modifier, changed, 2));
        }
    }
    /**
     * An outlined field whose label is "description" text in label style and primary color,
     * followed by an asterisk in body style and accent color. The modifier slot is forced with
     * 0x180, and the field always starts from Modifier.Companion. The passed modifier is only
     * handed to the restart lambda on a skipped pass.
     */
    public static final void ComposeDescriptionField(int changed, String description, Composer composer, Function0 onChange, Modifier modifier) {
        composer.startRestartGroup(1192978510);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(description) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onChange) ? 32 : 16) : dirty) | 0x180;
        Modifier actualModifier;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            composer.startReplaceGroup(-303914094);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            composer.startReplaceGroup(-303913439);
            TextStyleSpec labelStyle = AppTheme.typography(composer).label;
            TextColors labelColors = AppTheme.palette(composer).text;
            int labelIndex = builder.pushStyle(SpanStyleSpec.copyWithColor(labelStyle.spanStyle, labelColors.primary, 65534));
            // pop sits in finally so the builder's style stack stays balanced even if
            // stringResource or append throws. Without it, the asterisk would be nested inside the
            // label style.
            try {
                builder.append(ResourceHelpers.stringResource(R.string.description_field_label, composer));
            } finally {
                builder.pop(labelIndex);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-303907557);
            TextStyleSpec asteriskStyle = AppTheme.typography(composer).body;
            TextColors asteriskColors = AppTheme.palette(composer).text;
            int asteriskIndex = builder.pushStyle(SpanStyleSpec.copyWithColor(asteriskStyle.spanStyle, asteriskColors.accent, 65534));
            try {
                builder.append(ResourceHelpers.stringResource(R.string.required_asterisk, composer));
            } finally {
                builder.pop(asteriskIndex);
            }
            composer.endReplaceGroup();
            StyledText label = builder.toAnnotatedString();
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            String accessibilityLabel = ResourceHelpers.stringResource(R.string.input_field_accessibility_label, composer);
            composer.startReplaceGroup(5004770);
            // (flags & 0x70) == 32 means onChange's slot reports "different", and only then, or on
            // first use, is the change lambda rebuilt.
            int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object changeValue = composer.rememberedValue();
            if (callbackChanged != 0 || changeValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                changeValue = new ChangeLambda(27, onChange);
                composer.updateRememberedValue(changeValue);
            }
            FormComposables.OutlinedField(fillWidth, null, null, null, null, ComposeUtils.semanticsModifier(composer, false, accessibilityLabel, (Function0) changeValue), null, null, null,
                    ComposableLambdas.rememberLambda(-1642616713, new ComposeTextLambda(description, 4), composer), null, null, null, ComposableLambdas.rememberLambda(-1738107149, new AccessibilityLabelBlock(label, 0), composer), composer,
                    0, 24582, 15326);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldLambda(description, onChange, actualModifier, changed, 1));
        }
    }
    /**
     * A top bar whose title, back button and actions are remembered lambdas. It fills the screen
     * inside the system-bar padding. The actions slot is compared only when the caller's bits 7-9
     * are clear.
     */
    public static final void ComposeActionBar(String title, Callback onBack, ComposableContent actions, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(258370268);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changedInstance(onBack) ? 32 : 16);
        if (((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(actions) ? 256 : 128) : dirty) | (composer.changedInstance(modifier) ? 2048 : 1024)) & 0x493) == 1170
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            LayoutHelpers.TopBar(ComposableLambdas.rememberLambda(-839387652, new TextInputLambda(title, 14, (byte) 0), composer),
                    ScreenParts.systemBarsPadding(SizeKt.fillMaxSize(modifier, 1.0F)), 0L, 0L, 0L, false,
                    ComposableLambdas.rememberLambda(1764638774, new ScreenContentLambda5(onBack, 7), composer), null, ComposableLambdas.rememberLambda(-1311850159, new ComposableHolder(actions, 9), composer), composer, 102236166,
                    188);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ContentActionLambda(title, onBack, actions, modifier, changed, 29));
        }
    }
    /**
     * A full-width column holding the title field and then the description field. Each child
     * receives its slice of this function's changed mask.
     */
    public static final void ComposeTwoFields(String title, String description, Function0 onTitleChange, Function0 onDescriptionChange, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-865363814);
        int dirty = (composer.changed(title) ? 4 : 2) | changed | (composer.changed(description) ? 32 : 16) | (composer.changedInstance(onTitleChange) ? 256 : 128) | (composer.changedInstance(onDescriptionChange) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192);
        if ((dirty & 0x2493) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing the high and low halves.
            // Example: 0x0000000100000002 gives 1 ^ 2 = 3.
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            int shifted = dirty >> 3;
            // Title's slot stays at bits 1-3. dirty >> 3 moves onTitleChange from bits 7-9 to bits
            // 4-6, which is where ComposeTitleField reads its onChange slot.
            ComposeTitleField(dirty & 0xe | shifted & 0x70, title, composer, onTitleChange, null);
            // Description moves from bits 4-6 to bits 1-3, and onDescriptionChange moves from bits
            // 10-12 to bits 4-6, matching ComposeDescriptionField's two slots.
            ComposeDescriptionField(dirty >> 6 & 0x70 | shifted & 0xe, description, composer, onDescriptionChange, null);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentLambda2(title, description, onTitleChange, onDescriptionChange, modifier, changed, 13));
        }
    }
    /**
     * Placeholder layout for a whole screen. An outer column padded xl horizontally holds an inner
     * column with the thumbnail and a placeholder, then the card, progress and divider rows and a
     * bottom spacer. The modifier slot is forced with 0x30 and the layout starts from
     * Modifier.Companion.
     */
    public static final void ComposeToggleSection(boolean isVideo, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-44105337);
        int dirty = (composer.changed(isVideo) ? 4 : 2) | changed | 0x30;
        Modifier actualModifier;
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            Modifier fillSize = SizeKt.fillMaxSize(actualModifier, 1.0F);
            Modifier horizontal = ComposeBridge.paddingSymmetric(fillSize, AppTheme.dimens(composer).spacing.xl, 0.0F);
            Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal start = Alignment.Companion.getStart();
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(top, start, composer, 0);
            int keyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, horizontal);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            TypeChecks.setIfChanged(policy, composer, setMeasurePolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            TypeChecks.setIfChanged(locals, composer, setLocals);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            TypeChecks.setIfChanged(materialized, composer, setModifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            Modifier vertical = ComposeBridge.paddingSymmetric(fillWidth, 0.0F, AppTheme.dimens(composer).spacing.md);
            MeasurePolicy innerPolicy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.lg), start, composer, 0);
            int innerKeyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap innerLocals = composer.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierHelpers.materialize(composer, vertical);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(innerPolicy, composer, setMeasurePolicy);
            TypeChecks.setIfChanged(innerLocals, composer, setLocals);
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), innerKeyHash)) {
                ComposeBridge.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(innerModifier, composer, setModifier);
            // dirty << 3 & 0x70 moves isVideo's slot from bits 1-3 into ComposeThumbnail's second
            // slot, and 0x180 marks its third. The color slot is left clear, so the thumbnail
            // compares the color itself.
            ComposeThumbnail(AppTheme.palette(composer).surface.muted.base, isVideo, composer, dirty << 3 & 0x70 | 0x180);
            SkeletonParts.Placeholder(null, composer, 0);
            composer.endNode();
            // Each row is called with changed=0, color 0L and a null modifier. Bit 0 is clear, so
            // each row takes its default branch and uses the theme's muted color and
            // Modifier.Companion.
            ComposeCardRow(0, 0L, composer, null);
            ComposeProgressRow(0, 0L, composer, null);
            ComposeDividerRow(0, 0L, composer, null);
            ScreenParts.BottomSpacer(null, composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRowLambda(isVideo, actualModifier, changed, 2));
        }
    }
    /**
     * A rounded shimmer bar of the given height and color, with its width as a fraction of the
     * parent. Bit 1 of defaults leaves the modifier at Modifier.Companion, and bit 2 replaces
     * widthFraction with 1.0.
     */
    public static final void ComposeSpacer(Modifier modifier, float widthFraction, float height, long color, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(689585305);
        int dirty = changed | 6;
        int fractionDefault = defaults & 2;
        if (fractionDefault != 0) {
            // When the fraction is defaulted, its slot is marked static along with the modifier
            // slot, so the default value is never compared.
            dirty = changed | 0x36;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(widthFraction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(height) ? 256 : 128;
        }
        Modifier actualModifier;
        // The color slot is compared only when the caller left bits 10-11 clear. 0x493 with 1170
        // requires the force bit clear and all four slots unchanged.
        if ((((changed & 0xc00) == 0 ? dirty | (composer.changed(color) ? 2048 : 1024) : dirty) & 0x493) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                actualModifier = modifier;
            } else {
                actualModifier = Modifier.Companion;
                if (fractionDefault != 0) {
                    widthFraction = 1.0F;
                }
            }
            composer.endDefaults();
            Boxes.Box(ModifierHelpers.applyEffect(app.core.ComposeBridge.background(ClipHelpers.clip(app.core.ComposeBridge.height(SizeKt.fillMaxWidth(actualModifier,
                    widthFraction), height), RoundedShapes.withRadius(AppTheme.dimens(composer).corners.sm)), color, BasicShapes.RECTANGLE), Effects.SHIMMER), composer, 0);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpacerRestartLambda(actualModifier, widthFraction, height, color, changed, defaults));
        }
    }
    /**
     * A top-start box holding one rounded shimmer rectangle. Video thumbnails take their width and
     * height from dimension resources. Others use the theme's thumbnail size for both sides,
     * giving a square.
     */
    public static final void ComposeThumbnail(long color, boolean isVideo, Composer composer, int changed) {
        Modifier base = Modifier.Companion;
        composer.startRestartGroup(-2047299387);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(color) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isVideo) ? 32 : 16;
        }
        // The third slot compares the Modifier.Companion instance used as the base, since this
        // function takes no modifier argument.
        if ((((changed & 0x180) == 0 ? dirty | (composer.changedInstance(base) ? 256 : 128) : dirty) & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.BOX_TOP_START, false);
            int keyHash = CompositionHelpers.hashKey(composer.getCompoundKeyHash());
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            Modifier clipped = ClipHelpers.clip(base, RoundedShapes.withRadius(AppTheme.dimens(composer).corners.md));
            float width;
            // Each branch sits in its own keyed replace group, so flipping isVideo swaps groups
            // instead of misreading the other branch's slots. The same holds for the height choice
            // below.
            if (isVideo) {
                composer.startReplaceGroup(-503721354);
                width = UiUtils.dimensionToDp(R.dimen.video_episode_thumbnail_width, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-503717348);
                Sizes sizes = AppTheme.dimens(composer).sizes;
                composer.endReplaceGroup();
                width = sizes.thumbnail;
            }
            float height;
            if (isVideo) {
                composer.startReplaceGroup(-503714409);
                height = UiUtils.dimensionToDp(R.dimen.video_episode_thumbnail_height, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-503710372);
                Sizes sizes = AppTheme.dimens(composer).sizes;
                composer.endReplaceGroup();
                height = sizes.thumbnail;
            }
            Boxes.Box(ModifierHelpers.applyEffect(app.core.ComposeBridge.background(app.core.ComposeBridge.size(clipped, width, height), color, BasicShapes.RECTANGLE),
                    Effects.SHIMMER), composer, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ThumbnailRestartLambda(changed, color, isVideo));
        }
    }
    /**
     * Builds the same labelled outlined field as ComposeDescriptionField, with the title label,
     * its own group keys and ChangeLambda kind 28. The modifier rules are the same.
     */
    public static final void ComposeTitleField(int changed, String title, Composer composer, Function0 onChange, Modifier modifier) {
        composer.startRestartGroup(591638826);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int flags = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onChange) ? 32 : 16) : dirty) | 0x180;
        Modifier actualModifier;
        if ((flags & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            actualModifier = modifier;
        } else {
            actualModifier = Modifier.Companion;
            composer.startReplaceGroup(1629233800);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            composer.startReplaceGroup(1629234455);
            TextStyleSpec labelStyle = AppTheme.typography(composer).label;
            TextColors labelColors = AppTheme.palette(composer).text;
            int labelIndex = builder.pushStyle(SpanStyleSpec.copyWithColor(labelStyle.spanStyle, labelColors.primary, 65534));
            try {
                builder.append(ResourceHelpers.stringResource(R.string.title_field_label, composer));
            } finally {
                builder.pop(labelIndex);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1629240151);
            TextStyleSpec asteriskStyle = AppTheme.typography(composer).body;
            TextColors asteriskColors = AppTheme.palette(composer).text;
            int asteriskIndex = builder.pushStyle(SpanStyleSpec.copyWithColor(asteriskStyle.spanStyle, asteriskColors.accent, 65534));
            try {
                builder.append(ResourceHelpers.stringResource(R.string.required_asterisk, composer));
            } finally {
                builder.pop(asteriskIndex);
            }
            composer.endReplaceGroup();
            StyledText label = builder.toAnnotatedString();
            composer.endReplaceGroup();
            Modifier fillWidth = SizeKt.fillMaxWidth(actualModifier, 1.0F);
            String accessibilityLabel = ResourceHelpers.stringResource(R.string.input_field_accessibility_label, composer);
            composer.startReplaceGroup(5004770);
            int callbackChanged = (flags & 0x70) == 32 ? 1 : 0;
            Object changeValue = composer.rememberedValue();
            if (callbackChanged != 0 || changeValue == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                changeValue = new ChangeLambda(28, onChange);
                composer.updateRememberedValue(changeValue);
            }
            FormComposables.OutlinedField(fillWidth, null, null, null, null, ComposeUtils.semanticsModifier(composer, false, accessibilityLabel, (Function0) changeValue), null, null, null,
                    ComposableLambdas.rememberLambda(-69630957, new ComposeTextLambda(title, 5), composer), null, null, null, ComposableLambdas.rememberLambda(-575930481, new AccessibilityLabelBlock(label, 1), composer), composer, 0,
                    24582, 15326);
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextFieldLambda(title, onChange, actualModifier, changed, 2));
        }
    }
    /**
     * A full-width column holding one icon button. Its click lambda is bound to onClick and spec,
     * and it is rebuilt only when either one changes.
     */
    public static final void ComposeIconButton(IconButtonSpec spec, Modifier modifier, ClickHandler onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1222035147);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 3 of changed selects identity comparison through changedInstance. Without it,
            // spec is compared with changed.
            dirty = (((changed & 8) == 0 ? composer.changed(spec) : composer.changedInstance(spec)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier base = Modifier.Companion;
            EmptyMarker empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            long compoundKey = composer.getCompoundKeyHash();
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            LocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, fillWidth);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            TypeChecks.setIfChanged(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            TypeChecks.setIfChanged(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !equalsNullable(composer.rememberedValue(), keyHash)) {
                ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            IconSource icon = spec.icon;
            composer.startReplaceGroup(-1633490746);
            int clickChanged = (dirty & 0x380) == 256 ? 1 : 0;
            // The lambda is rebuilt when spec's slot reports "different", when bit 3 is set and
            // spec is a new instance, or when onClick's slot (bits 7-9) reports "different". Each
            // condition gives 1.
            int shouldUpdate = ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(spec)) ? 0 : 1) | clickChanged;
            Object clickValue = composer.rememberedValue();
            if (shouldUpdate != 0 || clickValue == empty) {
                clickValue = new CommentActionHandler(7, onClick, spec);
                composer.updateRememberedValue(clickValue);
            }
            Callback onIconClick = (Callback) clickValue;
            composer.endReplaceGroup();
            IconButtons.IconButton(icon, onIconClick, base, composer, 384, 0);
            composer.endNode();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeTabLambdaHolder(spec, modifier, onClick, changed, 22));
        }
    }
    /**
     * True exactly when the merged config has no hidden property. Nothing else about the node is
     * checked.
     */
    public static final boolean isEmptyTextNode(AccessibilityNode node) {
        SemanticsConfig merged = node.getMergedConfig();
        SemanticsKey hidden = SemanticsProps.hidden;
        return !merged.props.contains(hidden);
    }
    /**
     * A boundary node is never announced. Any other node is announced when its own config is a
     * merge target, or when it merges descendants and has something to say. Something to say means
     * a first content description, editable or plain text, a state description, or a toggle or
     * selection state.
     */
    public static final boolean shouldAnnounceState(AccessibilityNode node, Resources resources) {
        SemanticsConfig config = node.config;
        SemanticsKey contentKey = SemanticsProps.contentDescription;
        Object obj = config.props.get(contentKey);
        List list = (List) (obj == null ? null : obj);
        boolean z;
        if ((list != null ? (String) CollectionPlusKt.firstOrNullElement(list) : null) == null && getEditableText(node) == null && buildStateDescription(node, resources) == null
                && !hasToggleState(node)) {
            z = false;
        } else {
            z = true;
        }
        return !CompositionHelpers.isBoundaryNode(node) && (node.config.isMergeTarget || node.isMergingDescendants() && z);
    }
    /**
     * Builds an ordered list of labelled actions and writes it into the config under the
     * textSelection key. The order is primary, secondary, then tertiary and quaternary appended as
     * a group, then fifth and sixth. A null label drops its action. Example: only secondary and
     * fifth set gives [secondary, fifth].
     */
    public static void applySemanticsActions(SemanticsConfig config, ActionLabels labels, long position, Callback onAction) {
        TabList actions = ListBuilders.newList();
        String primary = labels.primary;
        if (primary != null) {
            actions.add(new ActionEntry(primary, new LabelLambda(onAction, 19)));
        }
        String secondary = labels.secondary;
        if (secondary != null) {
            actions.add(new ActionEntry(secondary, new LabelLambda(onAction, 20)));
        }
        TabList extraActions = ListBuilders.newList();
        String tertiary = labels.tertiary;
        if (tertiary != null) {
            // Only the tertiary action captures position along with onAction.
            extraActions.add(new ActionEntry(tertiary, new ScrollLambda(onAction, position, 2)));
        }
        String quaternary = labels.quaternary;
        if (quaternary != null) {
            extraActions.add(new ActionEntry(quaternary, new LabelLambda(onAction, 22)));
        }
        actions.addAll(ListBuilders.build(extraActions));
        String fifth = labels.fifth;
        if (fifth != null) {
            actions.add(new ActionEntry(fifth, new LabelLambda(onAction, 21)));
        }
        String sixth = labels.sixth;
        if (sixth != null) {
            // The sixth action runs DefaultValueProvider.defaultAction rather than onAction.
            actions.add(new ActionEntry(sixth, DefaultValueProvider.defaultAction));
        }
        TabList built = ListBuilders.build(actions);
        PropertyDelegate[] delegates = SemanticsPropertyDelegates.delegates;
        SemanticsKey textSelection = SemanticsSetters.textSelection;
        PropertyDelegate delegate = SemanticsPropertyDelegates.delegates[28];
        textSelection.setValue(config, built);
    }
}
