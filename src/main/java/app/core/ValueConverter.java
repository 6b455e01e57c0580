/*
 * A Function1 whose conversion is picked by kind. Kinds 0 to 10 are the shared static instances:
 * they turn packed offsets, sizes, rectangles and single values into float pairs, quads or plain
 * values, and back. A packed value keeps its first component in the high 32 bits of a long and its
 * second in the low 32 bits. The ScopeOwner constructor gives kind 11, kinds 12 and up are reached
 * only through the int constructor, and any kind outside 0 to 19 falls to the default branch.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueConverter implements Function1 {
   public static final ValueConverter OFFSET_TO_PAIR = new ValueConverter(0);
   public static final ValueConverter PAIR_TO_OFFSET = new ValueConverter(1);
   public static final ValueConverter SIZE_TO_PAIR = new ValueConverter(2);
   public static final ValueConverter PAIR_TO_SIZE = new ValueConverter(3);
   public static final ValueConverter INT_OFFSET_TO_PAIR = new ValueConverter(4);
   public static final ValueConverter PAIR_TO_INT_OFFSET = new ValueConverter(5);
   public static final ValueConverter INT_SIZE_TO_PAIR = new ValueConverter(6);
   public static final ValueConverter PAIR_TO_INT_SIZE = new ValueConverter(7);
   public static final ValueConverter RECT_TO_QUAD = new ValueConverter(8);
   public static final ValueConverter QUAD_TO_RECT = new ValueConverter(9);
   public static final ValueConverter SINGLE_TO_VALUE = new ValueConverter(10);

   private final int kind;

   public ValueConverter(int kind) {
      this.kind = kind;
   }

   public ValueConverter(ScopeOwner owner) {
      this.kind = 11;
   }

   @Override
   public final Object invoke(Object v) {
      Unit unit = Unit.INSTANCE;
      switch (this.kind) {
         case 0:
            {
               PackedOffset offset = (PackedOffset) v;
               ConverterSpec spec = AppHelpers.firstPair;
               // Shifting right by 32 and narrowing to int takes the high word, and masking keeps
               // the low word. intBitsToFloat then reinterprets each word, so packed
               // 0x3F80000040000000 gives x = 1.0 and y = 2.0.
               float x = Float.intBitsToFloat((int) (offset.packedValue >> 32));
               float y = Float.intBitsToFloat((int) (0xffffffffL & offset.packedValue));
               return new FloatPair(x, y);
            }
         case 1:
            {
               FloatPair pair = (FloatPair) v;
               ConverterSpec spec = AppHelpers.firstPair;
               float x = pair.first;
               float y = pair.second;
               // Raw bits keep any NaN payload exactly, so packing and then unpacking with kind 0
               // returns identical bits.
               long high = Float.floatToRawIntBits(x);
               // The low word must be masked because widening a negative int sign-extends. Without
               // the mask, y = -1.0 (bits 0xBF800000) would fill the high 32 bits with ones and
               // overwrite x.
               long packed = Float.floatToRawIntBits(y) & 0xffffffffL | high << 32;
               return new PackedOffset(packed);
            }
         case 2:
            {
               PackedSize size = (PackedSize) v;
               ConverterSpec spec = AppHelpers.firstPair;
               float width = Float.intBitsToFloat((int) (size.packedValue >> 32));
               float height = Float.intBitsToFloat((int) (0xffffffffL & size.packedValue));
               return new FloatPair(width, height);
            }
         case 3:
            {
               FloatPair pair = (FloatPair) v;
               ConverterSpec spec = AppHelpers.firstPair;
               float width = pair.first;
               float height = pair.second;
               long high = Float.floatToRawIntBits(width);
               long packed = Float.floatToRawIntBits(height) & 0xffffffffL | high << 32;
               return new PackedSize(packed);
            }
         case 4:
            {
               PackedIntOffset offset = (PackedIntOffset) v;
               ConverterSpec spec = AppHelpers.firstPair;
               long packed = offset.packedValue;
               // Integer components are read as signed ints and widened to float, so high word 3
               // and low word 0xFFFFFFFE give (3.0, -2.0).
               return new FloatPair((int) (packed >> 32), (int) (0xffffffffL & packed));
            }
         case 5:
            {
               FloatPair pair = (FloatPair) v;
               ConverterSpec spec = AppHelpers.firstPair;
               // Components round to nearest with halves rounded up, so (2.5, -1.4) packs as (3,
               // -1).
               int x = Math.round(pair.first);
               long packed = Math.round(pair.second) & 0xffffffffL | (long) x << 32;
               return new PackedIntOffset(packed);
            }
         case 6:
            {
               PackedIntSize size = (PackedIntSize) v;
               ConverterSpec spec = AppHelpers.firstPair;
               long packed = size.packedValue;
               return new FloatPair((int) (packed >> 32), (int) (0xffffffffL & packed));
            }
         case 7:
            {
               FloatPair pair = (FloatPair) v;
               ConverterSpec spec = AppHelpers.firstPair;
               int width = Math.round(pair.first);
               // Sizes cannot be negative: any rounded component below zero becomes 0, so (-3.2,
               // 4.6) packs as width 0 and height 5.
               int clampedWidth = width < 0 ? 0 : width;
               int height = Math.round(pair.second);
               int clampedHeight = height >= 0 ? height : 0;
               return new PackedIntSize(clampedHeight & 0xffffffffL | (long) clampedWidth << 32);
            }
         case 8:
            {
               Rect2 rect = (Rect2) v;
               ConverterSpec spec = AppHelpers.firstPair;
               float left = rect.left;
               float bottom = rect.bottom;
               float top = rect.top;
               float right = rect.right;
               // Fields are read in a different order but passed as left, top, right, bottom,
               // which is the order kind 9 reads back.
               return new FloatQuad(left, top, right, bottom);
            }
         case 9:
            {
               FloatQuad quad = (FloatQuad) v;
               ConverterSpec spec = AppHelpers.firstPair;
               float left = quad.first;
               float top = quad.second;
               float right = quad.third;
               float bottom = quad.fourth;
               return new Rect2(left, top, right, bottom);
            }
         case 10:
            {
               SingleFloat single = (SingleFloat) v;
               ConverterSpec spec = AppHelpers.firstPair;
               return single.value;
            }
         // The argument is only checked through the cast and getClass, which throw on a wrong type
         // or on null; the result is always null.
         case 11:
            {
               ((EmptyInput) v).getClass();
               return null;
            }
         case 12:
            return ValueNodes.normalize((ValueNode) v);
         case 13:
            {
               // Ignores its receiver and returns Unit.
               Receiver receiver = (Receiver) v;
               return unit;
            }
         case 14:
            // Invokes the factory on every call and keeps no result.
            return ((LazyHolder) v).factory.invoke();
         case 15:
            // Kinds 15 and 16 return the input unchanged, checking through the cast only that it
            // is a ValueNode.
            return (ValueNode) v;
         case 16:
            return (ValueNode) v;
         case 17:
            {
               NamedEntry entry = (NamedEntry) v;
               // Quotes the name and appends a space and the value, so name a with value 5 gives
               // 'a' 5.
               return "'" + entry.getName() + "' " + entry.getValue();
            }
         case 18:
            {
               SignatureBuilder builder = (SignatureBuilder) v;
               // Registers java/util/Spliterator on the builder with two identical default
               // qualifiers, then returns Unit.
               String className = "java/util/".concat("Spliterator");
               TypeQualifier[] qualifiers = new TypeQualifier[2];
               qualifiers[1] = qualifiers[0] = TypeQualifiers.DEFAULT;
               builder.add(className, qualifiers);
               return unit;
            }
         case 19:
            {
               String text = (String) v;
               // Blank text shorter than four characters becomes exactly four spaces, and blank
               // text of four or more is kept as it is. Any other text gets four spaces prepended,
               // so x becomes four spaces followed by x.
               if (StringsKt.isBlank(text)) {
                  if (text.length() < 4) {
                     text = "    ";
                  }
               } else {
                  text = "    ".concat(text);
               }
               return text;
            }
         default:
            {
               TypeName name = (TypeName) v;
               // Null input raises IllegalArgumentException rather than NullPointerException.
               // Otherwise the result is true for every name except KnownNames.SKIPPED.
               if (name == null) {
                  throw new IllegalArgumentException("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
               }
               return !name.equals(KnownNames.SKIPPED);
            }
      }
   }
}
