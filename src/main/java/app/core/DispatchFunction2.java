/*
 * Maps one argument to one result, with the mapping picked by classId from thirty fixed shared
 * instances. Most list-taking branches rebuild text-styling values such as spans, paragraph and
 * span styles, and link, locale and verbatim annotations from a list of saved entries. They hand
 * nested entries to the secondary Function1 of handlers in HandlerRegistry or StyleConstants2.
 * Other branches pack and unpack Offset values, test Kotlin type and class descriptors, set or
 * clear semantics, or ignore the argument and return Unit. Instances keep no state besides
 * classId.
 */
package app.core;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.ui.text.font.FontWeight;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.ScrollState;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class DispatchFunction2 implements Function1 {
    public static final DispatchFunction2 episodeBuilder = new DispatchFunction2(0);
    public static final DispatchFunction2 chapterBuilder = new DispatchFunction2(1);
    public static final DispatchFunction2 trackBuilder = new DispatchFunction2(2);
    public static final DispatchFunction2 showBuilder = new DispatchFunction2(3);
    public static final DispatchFunction2 podcastBuilder = new DispatchFunction2(4);
    public static final DispatchFunction2 bookBuilder = new DispatchFunction2(5);
    public static final DispatchFunction2 imageBuilder = new DispatchFunction2(6);
    public static final DispatchFunction2 linkBuilder = new DispatchFunction2(7);
    public static final DispatchFunction2 ratingBuilder = new DispatchFunction2(8);
    public static final DispatchFunction2 tagBuilder = new DispatchFunction2(9);
    public static final DispatchFunction2 authorBuilder = new DispatchFunction2(10);
    public static final DispatchFunction2 genreBuilder = new DispatchFunction2(11);
    public static final DispatchFunction2 playlistBuilder = new DispatchFunction2(12);
    public static final DispatchFunction2 mediaBuilder = new DispatchFunction2(13);
    public static final DispatchFunction2 videoBuilder = new DispatchFunction2(14);
    public static final DispatchFunction2 audioBuilder = new DispatchFunction2(15);
    public static final DispatchFunction2 lyricBuilder = new DispatchFunction2(16);
    public static final DispatchFunction2 subtitleBuilder = new DispatchFunction2(17);
    public static final DispatchFunction2 speakerBuilder = new DispatchFunction2(18);
    public static final DispatchFunction2 sponsorBuilder = new DispatchFunction2(19);
    public static final DispatchFunction2 chapterMarkBuilder = new DispatchFunction2(20);
    public static final DispatchFunction2 coverBuilder = new DispatchFunction2(21);
    public static final DispatchFunction2 trailerBuilder = new DispatchFunction2(22);
    public static final DispatchFunction2 bannerBuilder = new DispatchFunction2(23);
    public static final DispatchFunction2 promoBuilder = new DispatchFunction2(24);
    public static final DispatchFunction2 reviewBuilder = new DispatchFunction2(25);
    public static final DispatchFunction2 commentBuilder = new DispatchFunction2(26);
    public static final DispatchFunction2 notesBuilder = new DispatchFunction2(27);
    public static final DispatchFunction2 summaryBuilder = new DispatchFunction2(28);
    public static final DispatchFunction2 metaBuilder = new DispatchFunction2(29);
    /**
     * Fixed per instance; 29 and any id outside 0 to 28 reach the default branch of invoke.
     */
    public final int classId;

    public DispatchFunction2(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Shared result slot for branches whose nested entry may be absent; it starts null so an
        // absent entry yields null. z and bool likewise start as false and null for the branches
        // that set them.
        Object obj5 = null;
        boolean z = false;
        Boolean bool = null;
        switch (this.classId) {
            case 0:
                DelegatingHandler2 delegatingHandler2 = HandlerRegistry.rootHandler;
                // Case 0 reads list entries 0 to 4: the element type at 0, a saved payload at 1,
                // two ints at 2 and 3 that become the first two TextSpan arguments, and a string
                // tag at 4. A list shorter than five throws IndexOutOfBoundsException.
                List list = (List) obj;
                Object obj6 = list.get(0);
                TextElementType textElementType = obj6 != null ? (TextElementType) obj6 : null;
                Object obj7 = list.get(2);
                // Unboxing means a null at index 2 or 3 throws NullPointerException instead of
                // giving null.
                int intValue = (obj7 != null ? (Integer) obj7 : null).intValue();
                Object obj8 = list.get(3);
                int intValue2 = (obj8 != null ? (Integer) obj8 : null).intValue();
                Object obj9 = list.get(4);
                String str = obj9 != null ? (String) obj9 : null;
                // The ordinal, 0 to 6, picks which handler restores entry 1 and which type the
                // result is cast to; for example, ordinal 1 restores entry 1 with pathHandler and
                // builds a SpanStyle span. A null type throws NullPointerException and any other
                // ordinal throws NoWhenBranchMatchedException.
                switch (textElementType.ordinal()) {
                    case 0:
                        Object obj10 = list.get(1);
                        DelegatingHandler2 delegatingHandler22 = HandlerRegistry.stampHandler;
                        // Boolean.FALSE and null both mean no payload and leave obj5 null; any
                        // other value goes through the handler's secondary function.
                        if (!Intrinsics.areEqual(obj10, Boolean.FALSE) && obj10 != null) {
                            obj5 = ((Function1) delegatingHandler22.secondary).invoke(obj10);
                        }
                        return new TextSpan(intValue, intValue2, (ParagraphStyle) obj5, str);
                    case 1:
                        Object obj11 = list.get(1);
                        DelegatingHandler2 delegatingHandler23 = HandlerRegistry.pathHandler;
                        if (!Intrinsics.areEqual(obj11, Boolean.FALSE) && obj11 != null) {
                            obj5 = ((Function1) delegatingHandler23.secondary).invoke(obj11);
                        }
                        return new TextSpan(intValue, intValue2, (SpanStyle) obj5, str);
                    case 2:
                        Object obj12 = list.get(1);
                        DelegatingHandler2 delegatingHandler24 = HandlerRegistry.trackHandler;
                        if (!Intrinsics.areEqual(obj12, Boolean.FALSE) && obj12 != null) {
                            obj5 = ((Function1) delegatingHandler24.secondary).invoke(obj12);
                        }
                        return new TextSpan(intValue, intValue2, (VerbatimAnnotation) obj5, str);
                    case 3:
                        Object obj13 = list.get(1);
                        DelegatingHandler2 delegatingHandler25 = HandlerRegistry.showHandler;
                        if (!Intrinsics.areEqual(obj13, Boolean.FALSE) && obj13 != null) {
                            obj5 = ((Function1) delegatingHandler25.secondary).invoke(obj13);
                        }
                        return new TextSpan(intValue, intValue2, (LocaleAnnotation) obj5, str);
                    case 4:
                        Object obj14 = list.get(1);
                        DelegatingHandler2 delegatingHandler26 = HandlerRegistry.podcastHandler;
                        if (!Intrinsics.areEqual(obj14, Boolean.FALSE) && obj14 != null) {
                            obj5 = ((Function1) delegatingHandler26.secondary).invoke(obj14);
                        }
                        return new TextSpan(intValue, intValue2, (LinkAnnotation) obj5, str);
                    case 5:
                        Object obj15 = list.get(1);
                        DelegatingHandler2 delegatingHandler27 = HandlerRegistry.bookHandler;
                        if (!Intrinsics.areEqual(obj15, Boolean.FALSE) && obj15 != null) {
                            obj5 = ((Function1) delegatingHandler27.secondary).invoke(obj15);
                        }
                        return new TextSpan(intValue, intValue2, (androidx.compose.ui.text.LinkAnnotation.Clickable) obj5, str);
                    case 6:
                        Object obj16 = list.get(1);
                        // Ordinal 6 takes entry 1 as a plain string with no handler and always
                        // wraps it in a new UrlAnnotation, even when the string is null.
                        if (obj16 != null) {
                            obj5 = (String) obj16;
                        }
                        return new TextSpan(intValue, intValue2, (UrlAnnotation) new UrlAnnotation((String) obj5), str);
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            // Cases 1 and 2 wrap the argument, a string or null, directly in an annotation.
            case 1:
                DelegatingHandler2 delegatingHandler28 = HandlerRegistry.rootHandler;
                if (obj != null) {
                    obj5 = (String) obj;
                }
                return new VerbatimAnnotation((String) obj5);
            case 2:
                DelegatingHandler2 delegatingHandler29 = HandlerRegistry.rootHandler;
                if (obj != null) {
                    obj5 = (String) obj;
                }
                return new LocaleAnnotation((String) obj5);
            case 3:
                DelegatingHandler2 delegatingHandler210 = HandlerRegistry.rootHandler;
                List list2 = (List) obj;
                Object obj17 = list2.get(0);
                String str2 = obj17 != null ? (String) obj17 : null;
                Object obj18 = list2.get(1);
                // Case 3 expects a two-entry list: the string at 0, and at 1 the saved styles,
                // which ratingHandler restores unless they are FALSE or null. The third
                // constructor argument is always null.
                return new androidx.compose.ui.text.LinkAnnotation.Clickable(str2, Intrinsics.areEqual(obj18, Boolean.FALSE) || obj18 == null ? null : (androidx.compose.ui.text.TextLinkStyles) ((Function1) HandlerRegistry.ratingHandler.secondary).invoke(obj18), null);
            case 4:
                DelegatingHandler2 delegatingHandler211 = HandlerRegistry.rootHandler;
                // Case 4 reads entries 0 to 8. Entries 0, 1 and 7 are cast directly; the others
                // are restored by unitConverter or by handlers under the FALSE-or-null rule.
                List list3 = (List) obj;
                Object obj19 = list3.get(0);
                GridPosition gridPosition = obj19 != null ? (GridPosition) obj19 : null;
                Object obj20 = list3.get(1);
                GridSize gridSize = obj20 != null ? (GridSize) obj20 : null;
                Object obj21 = list3.get(2);
                // Unlike the handler entries, FALSE counts as absent here only while unitConverter
                // is null; with a converter set, FALSE is passed to it. Null always gives null.
                TextUnitValue textUnitValue = (Intrinsics.areEqual(obj21, Boolean.FALSE) && HandlerRegistry.unitConverter == null) || obj21 == null ? null : (TextUnitValue) HandlerRegistry.unitConverter.converter.invoke(obj21);
                Object obj22 = list3.get(3);
                DecorationStyle decorationStyle = DecorationStyle.NONE;
                DelegatingHandler2 delegatingHandler212 = HandlerRegistry.mappingHandler;
                DecorationStyle decorationStyle2 = (Intrinsics.areEqual(obj22, Boolean.FALSE) || obj22 == null) ? null : (DecorationStyle) ((Function1) delegatingHandler212.secondary).invoke(obj22);
                Object obj23 = list3.get(4);
                DelegatingHandler2 delegatingHandler213 = StyleConstants2.PRIMARY;
                BooleanOption booleanOption = Intrinsics.areEqual(obj23, Boolean.FALSE) || obj23 == null ? null : (BooleanOption) ((Function1) delegatingHandler213.secondary).invoke(obj23);
                Object obj24 = list3.get(5);
                ShapeSpec shapeSpec = ShapeSpec.DEFAULT;
                DelegatingHandler2 delegatingHandler214 = HandlerRegistry.widthHandler;
                ShapeSpec shapeSpec2 = (Intrinsics.areEqual(obj24, Boolean.FALSE) || obj24 == null) ? null : (ShapeSpec) ((Function1) delegatingHandler214.secondary).invoke(obj24);
                Object obj25 = list3.get(6);
                DelegatingHandler2 delegatingHandler215 = StyleConstants2.SECONDARY;
                RadiusValue radiusValue = Intrinsics.areEqual(obj25, Boolean.FALSE) || obj25 == null ? null : (RadiusValue) ((Function1) delegatingHandler215.secondary).invoke(obj25);
                Object obj26 = list3.get(7);
                TypeSpan typeSpan = obj26 != null ? (TypeSpan) obj26 : null;
                Object obj27 = list3.get(8);
                DelegatingHandler2 delegatingHandler216 = StyleConstants2.TERTIARY;
                if (!Intrinsics.areEqual(obj27, Boolean.FALSE) && obj27 != null) {
                    obj5 = (IndexedFlag) ((Function1) delegatingHandler216.secondary).invoke(obj27);
                }
                // Entries 0, 1, 2, 6 and 7 are unwrapped to their value fields here, so if any of
                // them came out null this line throws NullPointerException; the other nested
                // entries may stay null.
                return new ParagraphStyle(gridPosition.value, gridSize.value, textUnitValue.packedValue, decorationStyle2, booleanOption, shapeSpec2, radiusValue.value, typeSpan.value, (IndexedFlag) obj5);
            case 5:
                DelegatingHandler2 delegatingHandler217 = HandlerRegistry.rootHandler;
                // Case 5 reads entries 0 to 13 except 5 and passes null in the sixth constructor
                // position. Color and unit entries follow the converter rule from case 4, entries
                // 3, 4 and 6 are cast directly, and the rest use handlers.
                List list4 = (List) obj;
                Object obj28 = list4.get(0);
                if ((Intrinsics.areEqual(obj28, Boolean.FALSE) && HandlerRegistry.colorConverter == null) || obj28 == null) {
                    z = true;
                }
                androidx.compose.ui.graphics.Color colorValue = !z ? (androidx.compose.ui.graphics.Color) HandlerRegistry.colorConverter.converter.invoke(obj28) : null;
                Object obj29 = list4.get(1);
                TextUnitValue textUnitValue2 = (Intrinsics.areEqual(obj29, Boolean.FALSE) && HandlerRegistry.unitConverter == null) || obj29 == null ? null : (TextUnitValue) HandlerRegistry.unitConverter.converter.invoke(obj29);
                Object obj30 = list4.get(2);
                FontWeight fontWeight2 = FontWeight.Companion.getNormal();
                DelegatingHandler2 delegatingHandler218 = HandlerRegistry.nameHandler;
                FontWeight fontWeight22 = (Intrinsics.areEqual(obj30, Boolean.FALSE) || obj30 == null) ? null : (FontWeight) ((Function1) delegatingHandler218.secondary).invoke(obj30);
                Object obj31 = list4.get(3);
                FontStyle fontStyle = obj31 != null ? (FontStyle) obj31 : null;
                Object obj32 = list4.get(4);
                FontSynthesis fontSynthesis = obj32 != null ? (FontSynthesis) obj32 : null;
                Object obj33 = list4.get(6);
                String str3 = obj33 != null ? (String) obj33 : null;
                Object obj34 = list4.get(7);
                TextUnitValue textUnitValue3 = (Intrinsics.areEqual(obj34, Boolean.FALSE) && HandlerRegistry.unitConverter == null) || obj34 == null ? null : (TextUnitValue) HandlerRegistry.unitConverter.converter.invoke(obj34);
                Object obj35 = list4.get(8);
                BaselineShift baselineShift = (Intrinsics.areEqual(obj35, Boolean.FALSE) || obj35 == null) ? null : (BaselineShift) ((Function1) HandlerRegistry.offsetHandler.secondary).invoke(obj35);
                Object obj36 = list4.get(9);
                TextIndent textIndent = (Intrinsics.areEqual(obj36, Boolean.FALSE) || obj36 == null) ? null : (TextIndent) ((Function1) HandlerRegistry.lengthHandler.secondary).invoke(obj36);
                Object obj37 = list4.get(10);
                FontFamilyRef fontFamilyRef = FontFamilyRef.DEFAULT;
                DelegatingHandler2 delegatingHandler219 = HandlerRegistry.unitHandler;
                FontFamilyRef fontFamilyRef2 = (Intrinsics.areEqual(obj37, Boolean.FALSE) || obj37 == null) ? null : (FontFamilyRef) ((Function1) delegatingHandler219.secondary).invoke(obj37);
                Object obj38 = list4.get(11);
                androidx.compose.ui.graphics.Color colorValue2 = (Intrinsics.areEqual(obj38, Boolean.FALSE) && HandlerRegistry.colorConverter == null) || obj38 == null ? null : (androidx.compose.ui.graphics.Color) HandlerRegistry.colorConverter.converter.invoke(obj38);
                Object obj39 = list4.get(12);
                TextDecorationSpec textDecorationSpec = (Intrinsics.areEqual(obj39, Boolean.FALSE) || obj39 == null) ? null : (TextDecorationSpec) ((Function1) HandlerRegistry.keyHandler.secondary).invoke(obj39);
                Object obj40 = list4.get(13);
                Shadow shadow = Shadow.DEFAULT;
                DelegatingHandler2 delegatingHandler220 = HandlerRegistry.qualifierHandler;
                if (!Intrinsics.areEqual(obj40, Boolean.FALSE) && obj40 != null) {
                    obj5 = (Shadow) ((Function1) delegatingHandler220.secondary).invoke(obj40);
                }
                // Entries 0, 1, 7 and 11 are read through packedValue, so each must convert to a
                // value; a null at any of them throws NullPointerException.
                return new SpanStyle(colorValue.packedValue, textUnitValue2.packedValue, fontWeight22, fontStyle, fontSynthesis, null, str3, textUnitValue3.packedValue, baselineShift, textIndent, fontFamilyRef2, colorValue2.packedValue, textDecorationSpec, (Shadow) obj5, 49184);
            case 6:
                // FALSE means no color and yields the unspecified color; any other argument must
                // be an Integer, which colorFromInt turns into a color.
                return Intrinsics.areEqual(obj, Boolean.FALSE) ? ComposeBridge.color(ComposeBridge.unspecifiedColor) : ComposeBridge.color(UiUtils2.colorFromInt(((Integer) obj).intValue()));
            case 7:
                DelegatingHandler2 delegatingHandler221 = StyleConstants2.PRIMARY;
                List list5 = (List) obj;
                Object obj41 = list5.get(0);
                // Assigning to a primitive unboxes, so a null entry 0 throws NullPointerException.
                boolean booleanValue = obj41 != null ? (Boolean) obj41 : null;
                Object obj42 = list5.get(1);
                ValueHolder valueHolder = obj42 != null ? (ValueHolder) obj42 : null;
                return new BooleanOption(booleanValue);
            case 8:
                DelegatingHandler2 delegatingHandler222 = StyleConstants2.PRIMARY;
                return new RadiusValue(((Integer) obj).intValue());
            case 9:
                DelegatingHandler2 delegatingHandler223 = StyleConstants2.PRIMARY;
                List list6 = (List) obj;
                Object obj43 = list6.get(0);
                IndexHolder indexHolder = obj43 != null ? (IndexHolder) obj43 : null;
                Object obj44 = list6.get(1);
                if (obj44 != null) {
                    bool = (Boolean) obj44;
                }
                // The same unboxing rule applies: a null entry 1 throws NullPointerException, and
                // entry 0 must be non-null too, since its value field is read next.
                boolean booleanValue2 = bool;
                return new IndexedFlag(indexHolder.value, booleanValue2);
            case 10:
                // Case 10 starts a ScrollState at the given integer.
                return new ScrollState(((Integer) obj).intValue());
            case 11:
                // True for every status except 2.
                return Boolean.valueOf(!(((ProgressState) obj).status == 2));
            case 12:
                SemanticsProperty[] semanticsPropertyArr = SemanticsDefaults.properties;
                ((SemanticsPropertyReceiver) obj).setProperty(SemanticsKeys.Role, unit);
                return unit;
            case 13:
                Offset offset = (Offset) obj;
                FloatPair floatPair = UiUtils3.UNSET_SIZE;
                long j = offset.packedValue;
                // The masked packed value is compared with one fixed bit pattern. Only when it
                // differs are the two halves unpacked, the high 32 bits as the first float and the
                // low 32 bits as the second; when it matches, the shared UNSET_SIZE pair is
                // returned instead of a new one.
                if ((9223372034707292159L & j) != 9205357640488583168L) {
                    float intBitsToFloat = Float.intBitsToFloat((int) (j >> 32));
                    float intBitsToFloat2 = Float.intBitsToFloat((int) (offset.packedValue & 4294967295L));
                    return new FloatPair(intBitsToFloat, intBitsToFloat2);
                }
                return floatPair;
            case 14:
                FloatPair floatPair2 = (FloatPair) obj;
                FloatPair floatPair3 = UiUtils3.UNSET_SIZE;
                float floatValue = floatPair2.first;
                float floatValue2 = floatPair2.second;
                // Inverse of case 13: the first float's raw bits fill the high 32 bits and the
                // second's fill the low 32. Masking the low half stops sign extension; for a
                // second value of -1.0f the raw int is negative and, unmasked, would set every
                // high bit and overwrite the first value.
                return new Offset(((long) Float.floatToRawIntBits(floatValue) << 32) | (Float.floatToRawIntBits(floatValue2) & 4294967295L));
            case 15:
                // Case 15 returns the argument's iterator, case 16 returns the argument unchanged,
                // and case 17 tests it for null.
                return ((ItemSource) obj).iterator();
            case 16:
                return obj;
            case 17:
                return Boolean.valueOf(obj == null);
            case 18:
                String str4 = (String) obj;
                // Strings of two or more characters go through StringHelpers.unwrap with ';' and
                // "L"; empty and one-character strings come back unchanged.
                return str4.length() > 1 ? StringHelpers.unwrap(';', "L", str4) : str4;
            case 19:
                return ((KotlinClass) obj).getTypeDescriptor().getType();
            case 20:
                // True only for RawTypeImpl instances.
                return Boolean.valueOf(((KotlinTypeBase) obj) instanceof RawTypeImpl);
            case 21:
                // Case 21: a type with no declaration descriptor is never a match. Otherwise the
                // name must equal the mutable class's fully qualified name and classMappingOf must
                // return that same mapping.
                ConfigProvider declarationDescriptor = ((KotlinTypeBase) obj).getConstructor().getDeclarationDescriptor();
                if (declarationDescriptor == null) {
                    return Boolean.FALSE;
                }
                Key2 key2 = declarationDescriptor.getName();
                MutableClassMapping mutableClassMapping = MutableCollections.mapping;
                return Boolean.valueOf(Intrinsics.areEqual(key2, mutableClassMapping.mutableClass.getFqName()) && Intrinsics.areEqual(TypeMapper.classMappingOf(declarationDescriptor), mutableClassMapping));
            case 22:
                SourceInfo sourceInfo = (SourceInfo) obj;
                MultiRoleHolder multiRoleHolder = ClockSource.DEFAULT;
                // Cases 22, 23 and 28 only cast the argument and return Unit.
                return unit;
            case 23:
                DrawScope drawScope = (DrawScope) obj;
                return unit;
            case 24:
                // Case 24 passes the type that TypeMapper.typeOf gives for the class to
                // ButtonComponent.isNullableType and boxes the answer.
                return Boolean.valueOf(ButtonComponent.isNullableType(TypeMapper.typeOf((KotlinClass) obj)));
            case 25:
                KotlinClass kotlinClass = (KotlinClass) obj;
                int classKind = ClassKinds.TYPE_ID;
                DeclaredMember declaredMember = (DeclaredMember) kotlinClass;
                // Case 25 is false for anything that is not a value class; otherwise it is true
                // only when findOverridden, given a Factory built from 12 and the member, returns
                // non-null.
                if (!TypeUtils.isValueClass(declaredMember)) {
                    return Boolean.FALSE;
                }
                return Boolean.valueOf(TypeMapper.findOverridden(declaredMember, new Factory(12, declaredMember)) == null ? false : true);
            case 26:
                KotlinClass kotlinClass2 = (KotlinClass) obj;
                // Case 26 sets z only when four checks all pass: value class, name in exemptNames,
                // a root overridden member found, and a non-null name string for it. Any failed
                // check returns false.
                if (TypeUtils.isValueClass(kotlinClass2)) {
                    int valueKind = ValueKinds.TYPE_ID;
                    Key2 name = kotlinClass2.getName();
                    if (SpecialNames.exemptNames.contains(name)) {
                        KotlinClass kotlinClass3 = TypeMapper.findOverridden(kotlinClass2, Predicates.IS_ROOT);
                        if (kotlinClass3 != null) {
                            String nameString = DescriptorNames.nameOf(kotlinClass3);
                            if (nameString != null) {
                                if (!SpecialNames.exemptStrings.contains(nameString)) {
                                    Violation violation = (Violation) ListUtil.getOrNull(SpecialNames.exemptMap, nameString);
                                }
                                z = true;
                            }
                        }
                    }
                }
                return Boolean.valueOf(z);
            case 27:
                SemanticsPropertyReceiver listener2 = (SemanticsPropertyReceiver) obj;
                // Case 27 clears the receiver's semantics.
                SemanticsDefaults.clearSemantics(listener2);
                return unit;
            case 28:
                ParamHolder paramHolder = (ParamHolder) obj;
                return unit;
            default:
                ((Float) obj).getClass();
                return unit;
        }
    }
}
