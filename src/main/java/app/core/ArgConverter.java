/*
 * Implements one Function1 whose conversion is picked by the integer kind fixed at construction,
 * and invoke switches on that kind to run one of thirty unrelated one-argument conversions. The
 * thirty shared constants CONVERTER_0 to CONVERTER_29 each carry one kind. Callers pass a constant
 * instead of building an instance. Kind 0 stores a fixed value through a property delegate, and
 * kinds 2 to 11 work on reflected classes, parameterized types, typed declarations and type
 * providers. Kinds 14 to 29 rebuild saved text, style, locale and geometry values from the lists,
 * numbers and strings a saver stored. In those saved lists, Boolean.FALSE or null in a nested slot
 * stands for an absent value.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stateless apart from kind, so one instance per kind can be shared by every caller.
 */
public final class ArgConverter implements Function1 {

    /**
     * Constant N holds kind N, so CONVERTER_15 always runs the AnnotatedText branch and
     * CONVERTER_29 runs the default LineSpec branch.
     */
    public static final ArgConverter CONVERTER_0 = new ArgConverter(0);
    public static final ArgConverter CONVERTER_1 = new ArgConverter(1);
    public static final ArgConverter CONVERTER_2 = new ArgConverter(2);
    public static final ArgConverter CONVERTER_3 = new ArgConverter(3);
    public static final ArgConverter CONVERTER_4 = new ArgConverter(4);
    public static final ArgConverter CONVERTER_5 = new ArgConverter(5);
    public static final ArgConverter CONVERTER_6 = new ArgConverter(6);
    public static final ArgConverter CONVERTER_7 = new ArgConverter(7);
    public static final ArgConverter CONVERTER_8 = new ArgConverter(8);
    public static final ArgConverter CONVERTER_9 = new ArgConverter(9);
    public static final ArgConverter CONVERTER_10 = new ArgConverter(10);
    public static final ArgConverter CONVERTER_11 = new ArgConverter(11);
    public static final ArgConverter CONVERTER_12 = new ArgConverter(12);
    public static final ArgConverter CONVERTER_13 = new ArgConverter(13);
    public static final ArgConverter CONVERTER_14 = new ArgConverter(14);
    public static final ArgConverter CONVERTER_15 = new ArgConverter(15);
    public static final ArgConverter CONVERTER_16 = new ArgConverter(16);
    public static final ArgConverter CONVERTER_17 = new ArgConverter(17);
    public static final ArgConverter CONVERTER_18 = new ArgConverter(18);
    public static final ArgConverter CONVERTER_19 = new ArgConverter(19);
    public static final ArgConverter CONVERTER_20 = new ArgConverter(20);
    public static final ArgConverter CONVERTER_21 = new ArgConverter(21);
    public static final ArgConverter CONVERTER_22 = new ArgConverter(22);
    public static final ArgConverter CONVERTER_23 = new ArgConverter(23);
    public static final ArgConverter CONVERTER_24 = new ArgConverter(24);
    public static final ArgConverter CONVERTER_25 = new ArgConverter(25);
    public static final ArgConverter CONVERTER_26 = new ArgConverter(26);
    public static final ArgConverter CONVERTER_27 = new ArgConverter(27);
    public static final ArgConverter CONVERTER_28 = new ArgConverter(28);
    public static final ArgConverter CONVERTER_29 = new ArgConverter(29);

    /**
     * Selects the branch in invoke. It is final, so an instance never changes behavior after
     * construction.
     */
    public final int kind;

    public ArgConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        // Kinds 0 to 28 have their own branch, and any other value, including 29 and negatives,
        // falls to the default branch that rebuilds a LineSpec.
        switch (this.kind) {
            case 0:
                {
                    // Stores PropertyValue.INSTANCE through the shared delegate on the given
                    // receiver; the result is always Unit.INSTANCE.
                    PropertyReceiver receiver = (PropertyReceiver) o;
                    PropertyValue value = PropertyValue.INSTANCE;
                    KProperty[] properties = ReceiverProperties.properties;
                    PropertyDelegate delegate = PropertyDelegates.delegate;
                    KProperty property = ReceiverProperties.properties[1];
                    delegate.setValue(receiver, value);
                    return Unit.INSTANCE;
                }
            case 1:
                // Prefixes a label, so "abc" becomes "(raw) abc". A null argument makes
                // String.concat throw NullPointerException.
                return "(raw) ".concat((String) o);
            case 2:
                {
                    ParameterizedType type = (ParameterizedType) o;
                    List classes = ClassReflection.classes;
                    Type ownerType = type.getOwnerType();
                    // Returns the owner only when it is itself parameterized. For
                    // Outer<T>.Inner<U> the result is Outer<T>, while a top-level type or a raw
                    // owner gives null.
                    return ownerType instanceof ParameterizedType ? (ParameterizedType) ownerType : null;
                }
            case 3:
                {
                    ParameterizedType type = (ParameterizedType) o;
                    List classes = ClassReflection.classes;
                    // Gives a fixed-size list over the type arguments, so Map<String, Integer>
                    // yields [String, Integer].
                    return kotlin.collections.ArraysKt.asList(type.getActualTypeArguments());
                }
            case 4:
                // True when the simple name is empty, which for a Class object means an anonymous
                // class.
                return ((Class) o).getSimpleName().length() == 0;
            case 5:
                {
                    String simpleName = ((Class) o).getSimpleName();
                    // A simple name that fails Identifiers.isValid becomes null, so the branch
                    // returns null instead of passing it to Identifiers.of.
                    if (!Identifiers.isValid(simpleName)) {
                        simpleName = null;
                    }
                    return simpleName != null ? Identifiers.of(simpleName) : null;
                }
            case 6:
                {
                    // Cases 6 and 7 run the same steps: the element must also be a
                    // TypedDeclaration or the cast throws ClassCastException, and its type is
                    // rendered to text by the shared renderer.
                    TypedElement element = (TypedElement) o;
                    TypeRenderer renderer = TypeRendering.renderer;
                    TypeRef type = ((TypedDeclaration) element).getType();
                    return TypeRendering.renderer.render(type);
                }
            case 7:
                {
                    TypedElement element = (TypedElement) o;
                    TypeRenderer renderer = TypeRendering.renderer;
                    TypeRef type = ((TypedDeclaration) element).getType();
                    return TypeRendering.renderer.render(type);
                }
            case 8:
                {
                    TypeProvider provider = (TypeProvider) o;
                    BooleanTypeMarker marker = BooleanTypeMarker.INSTANCE;
                    // Asks the provider for its boolean primitive type. The marker local plays no
                    // part in the result.
                    return provider.primitiveType(PrimitiveKind.BOOLEAN);
                }
            case 9:
                {
                    TypeProvider provider = (TypeProvider) o;
                    IntTypeMarker marker = IntTypeMarker.INSTANCE;
                    // Asks the provider for its int primitive type. The marker local plays no part
                    // in the result.
                    return provider.primitiveType(PrimitiveKind.INT);
                }
            case 10:
                {
                    TypeProvider provider = (TypeProvider) o;
                    DefaultTypeMarker marker = DefaultTypeMarker.INSTANCE;
                    // Returns the provider's default type rather than a primitive one.
                    return provider.defaultType();
                }
            case 11:
                return ClassReflection.describe((Class) o);
            case 12:
                {
                    Map map = (Map) o;
                    // Wraps the map as given in a MapHolder. No entries are copied here.
                    return new MapHolder(map);
                }
            case 13:
                {
                    StateSaver saver = MapSavers.saver;
                    // Identity conversion: the argument comes back unchanged.
                    return o;
                }
            case 14:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    // Expects a list of at least four slots, and fewer throws
                    // IndexOutOfBoundsException. Each slot that is Boolean.FALSE or null becomes a
                    // null StyleValue, and the rest are restored through styleSaver.restore in
                    // order, so [s, FALSE, null, t] gives StyleGroup(s', null, null, t').
                    Object first = list.get(0);
                    StateSaver styleSaver = StateSavers.styleSaver;
                    Boolean noValue = Boolean.FALSE;
                    StyleValue style1 = Intrinsics.areEqual(first, noValue) || first == null ? null : (StyleValue) ((Function1) styleSaver.restore).invoke(first);
                    Object second = list.get(1);
                    StyleValue style2 = Intrinsics.areEqual(second, noValue) || second == null ? null : (StyleValue) ((Function1) styleSaver.restore).invoke(second);
                    Object third = list.get(2);
                    StyleValue style3 = Intrinsics.areEqual(third, noValue) || third == null ? null : (StyleValue) ((Function1) styleSaver.restore).invoke(third);
                    Object fourth = list.get(3);
                    StyleValue style4 = null;
                    if (!Intrinsics.areEqual(fourth, noValue) && fourth != null) {
                        style4 = (StyleValue) ((Function1) styleSaver.restore).invoke(fourth);
                    }
                    return new StyleGroup(style1, style2, style3, style4);
                }
            case 15:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    // The saved list holds the text at index 0 and the ranges at index 1. The
                    // AnnotatedText constructor takes the ranges first, so the two reads are
                    // swapped when building it.
                    Object second = list.get(1);
                    StateSaver rangesSaver = StateSavers.rangesSaver;
                    List ranges = Intrinsics.areEqual(second, Boolean.FALSE) || second == null ? null : (List) ((Function1) rangesSaver.restore).invoke(second);
                    Object first = list.get(0);
                    String text = first != null ? (String) first : null;
                    return new AnnotatedText(ranges, text);
                }
            case 16:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    // Unboxes the saved Integer, and a null argument throws NullPointerException
                    // here.
                    int intValue = (Integer) o;
                    return new IndexValue(intValue);
                }
            case 17:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    // Reads both slots as Number, so a slot saved as Integer or as Float converts
                    // alike. For example, [1, 2.5f] gives FloatPair(1.0, 2.5).
                    float floatValue = ((Number) list.get(0)).floatValue();
                    float floatValue1 = ((Number) list.get(1)).floatValue();
                    return new FloatPair(floatValue, floatValue1);
                }
            case 18:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    Object pairDefault = UnitPair.DEFAULT;
                    Object first = list.get(0);
                    PackedUnit[] types = PackedUnit.TYPES;
                    Boolean noValue = Boolean.FALSE;
                    boolean firstIsNoValue = Intrinsics.areEqual(first, noValue);
                    ValueSaver unitSaver = StateSavers.unitSaver;
                    // A slot is restored through unitSaver.restore unless it is null, or it is
                    // Boolean.FALSE while unitSaver is null. The packed longs of both restored
                    // units are read next, so both must come back non-null.
                    PackedUnit firstUnit = firstIsNoValue && unitSaver == null || first == null ? null : (PackedUnit) unitSaver.restore.invoke(first);
                    Object second = list.get(1);
                    PackedUnit secondUnit = null;
                    if ((!Intrinsics.areEqual(second, noValue) || unitSaver != null) && second != null) {
                        secondUnit = (PackedUnit) unitSaver.restore.invoke(second);
                    }
                    long firstPacked = firstUnit.packed;
                    long secondPacked = secondUnit.packed;
                    return new UnitPair(firstPacked, secondPacked);
                }
            case 19:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    Object codeDefault = IntCode.DEFAULT;
                    // Unboxes the saved Integer into an IntCode, and a null argument throws
                    // NullPointerException.
                    int intValue = (Integer) o;
                    return new IntCode(intValue);
                }
            case 20:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    // The argument must be a Float and not another Number, otherwise the cast
                    // throws ClassCastException.
                    float floatValue = (Float) o;
                    return new FloatValue(floatValue);
                }
            case 21:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    Object first = list.get(0);
                    // Both slots must hold Integers, because a null in either one throws
                    // NullPointerException on unboxing. Ranges.pack then merges start and end into
                    // one long.
                    int start = (first != null ? (Integer) first : null).intValue();
                    Object second = list.get(1);
                    Integer end = second != null ? (Integer) second : null;
                    long packed = Ranges.pack(start, end.intValue());
                    return new PackedRange(packed);
                }
            case 22:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    Object shadowDefault = ShadowSpec.NONE;
                    Object first = list.get(0);
                    Boolean noValue = Boolean.FALSE;
                    boolean firstIsNoValue = Intrinsics.areEqual(first, noValue);
                    ValueSaver colorSaver = StateSavers.colorSaver;
                    // The saved list is ordered [color, offset point, radius]. The ShadowSpec
                    // constructor takes radius first, then the packed color and point values.
                    androidx.compose.ui.graphics.Color color = firstIsNoValue && colorSaver == null || first == null ? null : (androidx.compose.ui.graphics.Color) colorSaver.restore.invoke(first);
                    Object second = list.get(1);
                    boolean secondIsNoValue = Intrinsics.areEqual(second, noValue);
                    ValueSaver pointSaver = StateSavers.pointSaver;
                    PointValue point = secondIsNoValue && pointSaver == null || second == null ? null : (PointValue) pointSaver.restore.invoke(second);
                    Object third = list.get(2);
                    Float radius = third != null ? (Float) third : null;
                    float floatValue = radius.floatValue();
                    long colorPacked = color.value;
                    long pointPacked = point.packed;
                    return new ShadowSpec(floatValue, colorPacked, pointPacked);
                }
            case 23:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    PackedUnit unit;
                    // Boolean.FALSE alone stands for an unspecified unit. Anything else must be a
                    // list [Float value, UnitType], packed by PollUiUtils.packUnit with the type's
                    // mask.
                    if (Intrinsics.areEqual(o, Boolean.FALSE)) {
                        long unspecified = PackedUnit.UNSPECIFIED;
                        unit = new PackedUnit(unspecified);
                    } else {
                        List list = (List) o;
                        Object first = list.get(0);
                        float floatValue = (first != null ? (Float) first : null).floatValue();
                        Object second = list.get(1);
                        UnitType type = second != null ? (UnitType) second : null;
                        long packed = PollUiUtils.packUnit(floatValue, type.mask);
                        unit = new PackedUnit(packed);
                    }
                    return unit;
                }
            case 24:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    Object first = list.get(0);
                    String text = first != null ? (String) first : null;
                    Object second = list.get(1);
                    StateSaver styleGroupSaver = StateSavers.styleGroupSaver;
                    StyleGroup styles = null;
                    if (!Intrinsics.areEqual(second, Boolean.FALSE) && second != null) {
                        styles = (StyleGroup) ((Function1) styleGroupSaver.restore).invoke(second);
                    }
                    return new LinkSpec(text, styles, 4);
                }
            case 25:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    PointValue point;
                    // Boolean.FALSE alone stands for an unspecified point. Any other argument must
                    // be a two-element list of Floats [x, y].
                    if (Intrinsics.areEqual(o, Boolean.FALSE)) {
                        // both packed coordinates are NaN
                        point = new PointValue(9205357640488583168L);
                    } else {
                        List list = (List) o;
                        Object first = list.get(0);
                        float floatValue = (first != null ? (Float) first : null).floatValue();
                        Object second = list.get(1);
                        Float y = second != null ? (Float) second : null;
                        float floatValue1 = y.floatValue();
                        // Puts the raw bits of x in the high 32 bits and y in the low 32 bits, so
                        // x = 1f (0x3F800000) and y = 2f (0x40000000) pack to 0x3F80000040000000.
                        // The mask keeps a negative y, whose int sign-extends, from overwriting
                        // x's half.
                        long packed = (long) Float.floatToRawIntBits(floatValue) << 32
                                | Float.floatToRawIntBits(floatValue1) & 0xffffffffL;
                        point = new PointValue(packed);
                    }
                    return point;
                }
            case 26:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    int size = list.size();
                    // Restores each element with localeSaver, keeping Boolean.FALSE or null
                    // elements as null entries. Order and size are preserved, and an empty list
                    // gives an empty LocaleValues.
                    ArrayList result = new ArrayList<>(size);
                    int count = ((Collection) list).size();
                    for (int i = 0; i < count; i++) {
                        Object item = list.get(i);
                        StateSaver localeSaver = StateSavers.localeSaver;
                        result.add(Intrinsics.areEqual(item, Boolean.FALSE) || item == null ? null : (LocaleValue) ((Function1) localeSaver.restore).invoke(item));
                    }
                    return new LocaleValues(result);
                }
            case 27:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    int size = list.size();
                    // Same per-element restore as the locale list, but through rangeSaver, and it
                    // returns the bare list without a wrapper.
                    ArrayList result = new ArrayList<>(size);
                    int count = ((Collection) list).size();
                    for (int i = 0; i < count; i++) {
                        Object item = list.get(i);
                        StateSaver rangeSaver = StateSavers.rangeSaver;
                        result.add(Intrinsics.areEqual(item, Boolean.FALSE) || item == null ? null : (AnnotatedRange) ((Function1) rangeSaver.restore).invoke(item));
                    }
                    return result;
                }
            case 28:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    String tag = (String) o;
                    // Locale.forLanguageTag does not throw on a malformed tag. A tag it cannot
                    // parse, such as one written with '_' like "en_US", yields a locale whose tag
                    // is "und".
                    Locale locale = Locale.forLanguageTag(tag);
                    // An undetermined result is only logged, and that locale is still wrapped and
                    // returned, so callers get a value rather than an error.
                    if (Intrinsics.areEqual(locale.toLanguageTag(), "und")) {
                        Log.e("Locale",
                                "The language tag " + tag
                                + " is not well-formed. Locale is resolved to Undetermined. Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'.");
                    }
                    return new LocaleValue(locale);
                }
            // The saved list is ordered [LineHeight, LineAlignment, LineMode]. Height and
            // alignment values go into the LineSpec with 0 as the third argument.
            default:
                {
                    StateSaver baseSaver = StateSavers.baseSaver;
                    List list = (List) o;
                    Object lineDefault = LineSpec.DEFAULT;
                    Object first = list.get(0);
                    LineHeight height = first != null ? (LineHeight) first : null;
                    Object second = list.get(1);
                    LineAlignment alignment = second != null ? (LineAlignment) second : null;
                    Object third = list.get(2);
                    Object mode = third != null ? (LineMode) third : null;
                    float heightValue = height.value;
                    int alignmentValue = alignment.value;
                    // The mode is only checked for null through getClass, which throws
                    // NullPointerException if it is missing. Its value is not passed to LineSpec.
                    mode.getClass();
                    return new LineSpec(heightValue, alignmentValue, 0);
                }
        }
    }
}
