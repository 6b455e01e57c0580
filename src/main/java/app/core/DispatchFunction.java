/*
 * One Function1 class whose kind field, fixed at construction, chooses what invoke does. The
 * static block builds one shared instance for each kind from 0 to 29. Most kinds cast the argument
 * to the type they expect, so a wrong argument type throws ClassCastException. Results include
 * constants, Unit, rendered strings, Kotlin types and registrations. Kinds 8 and 9 leave the
 * switch and reach the shared return at the end; kind 12 passes its argument to each listener in a
 * global list while holding a lock.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class DispatchFunction implements Function1 {
   public static final DispatchFunction kindZero;
   public static final DispatchFunction kindOne;
   public static final DispatchFunction kindTwo;
   public static final DispatchFunction kindThree;
   public static final DispatchFunction kindFour;
   public static final DispatchFunction kindFive;
   public static final DispatchFunction kindSix;
   public static final DispatchFunction kindSeven;
   public static final DispatchFunction kindEight;
   public static final DispatchFunction kindNine;
   public static final DispatchFunction kindTen;
   public static final DispatchFunction kindEleven;
   public static final DispatchFunction kindTwelve;
   public static final DispatchFunction kindThirteen;
   public static final DispatchFunction kindFourteen;
   public static final DispatchFunction kindFifteen;
   public static final DispatchFunction kindSixteen;
   public static final DispatchFunction kindSeventeen;
   public static final DispatchFunction kindEighteen;
   public static final DispatchFunction kindNineteen;
   public static final DispatchFunction kindTwenty;
   public static final DispatchFunction kindTwentyOne;
   public static final DispatchFunction kindTwentyTwo;
   public static final DispatchFunction kindTwentyThree;
   public static final DispatchFunction kindTwentyFour;
   public static final DispatchFunction kindTwentyFive;
   public static final DispatchFunction kindTwentySix;
   public static final DispatchFunction kindTwentySeven;
   public static final DispatchFunction kindTwentyEight;
   public static final DispatchFunction kindTwentyNine;
   /**
    * Values 0 to 28 have their own case; every other value, including 29, takes the default
    * branch.
    */
   public final int kind;

   public DispatchFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object p1) {
      // Counter used only by the listener loop of kind 12.
      int index = 0;
      switch (this.kind) {
         case 0: {
            ParameterNode parameter = (ParameterNode) p1;
            WriterView[] properties = RenderSettings.properties;
            // Kind 0 returns the literal "..." for any argument, once the cast has confirmed it is
            // a ParameterNode.
            return "...";
         }
         case 1: {
            DescriptorHolder holder = (DescriptorHolder) p1;
            int mode = RenderingConfig.MODE;
            // Kind 1 returns whatever the holder's describe gives.
            return holder.describe();
         }
         case 2: {
            PointerOffset offset = (PointerOffset) p1;
            float defaultValue = Dimensions.DEFAULT;
            return Unit.INSTANCE;
         }
         case 3: {
            LayoutContext context = (LayoutContext) p1;
            // Kind 3 answers true for every LayoutContext.
            return Boolean.TRUE;
         }
         case 4: {
            DrawingScope scope = (DrawingScope) p1;
            StyleDefaults style = StyleDefaults.STANDARD;
            return Unit.INSTANCE;
         }
         case 5: {
            ConfigBuilder builder = (ConfigBuilder) p1;
            ConfigDefaults defaults = Defaults4.DEFAULT;
            // Kind 5 changes the passed builder in place, setting both enabled and visible to
            // true, then returns Unit.
            builder.enabled = true;
            builder.visible = true;
            return Unit.INSTANCE;
         }
         case 6:
            // Kind 6 needs a ParameterNode that is also a TypedNode; otherwise the second cast
            // throws.
            return ((TypedNode) (ParameterNode) p1).getType();
         case 7: {
            PlatformClass platformClass = (PlatformClass) p1;
            // Kind 7 returns boxed 0 for any PlatformClass.
            return 0;
         }
         case 8:
            // Kind 8 breaks out of the switch, so invoke returns its argument unchanged.
            break;
         case 9: {
            DrawingScope scope = (DrawingScope) p1;
            // Replacing p1 before the break makes the shared return at the end give Unit for kind
            // 9.
            p1 = Unit.INSTANCE;
            break;
         }
         case 10: {
            DrawingScope scope = (DrawingScope) p1;
            return Unit.INSTANCE;
         }
         case 11:
            return Boolean.TRUE;
         case 12:
            // Notify every registered listener while holding the registry lock.
            synchronized (ListenerRegistry.LOCK) {
               Object listeners = ListenerRegistry.listeners;
               // The size is read once while the lock is held, so the loop covers the listeners
               // present when notification started. Each listener receives the same argument p1,
               // in list order.
               int size = ((Collection) listeners).size();
               for (; index < size; index++) {
                  ((Function1) ((List) listeners).get(index)).invoke(p1);
               }
            }
            return Unit.INSTANCE;
         case 13: {
            DrawingScope scope = (DrawingScope) p1;
            return Unit.INSTANCE;
         }
         case 14:
            ((Receiver) p1).reset(null);
            return Unit.INSTANCE;
         case 15:
            // Kinds 15 and 16 act the same: both return the type context's string form.
            return ((TypeContext) p1).toString();
         case 16:
            return ((TypeContext) p1).toString();
         case 17: {
            ModuleNode module = (ModuleNode) p1;
            Object names = EmptyNames.NAMES;
            // Resolves SymbolNames.TYPE in the module scope and searches it for the operator named
            // OperatorNames.NAME. A null operator or a null type falls through to the error type
            // below.
            ParameterNode parameter = FlowUtils.findOperatorByName(OperatorNames.NAME, module.getScope().resolve(SymbolNames.TYPE));
            TypeContext type;
            if (parameter != null) {
               type = ((TypedNode) parameter).getType();
               if (type != null) {
                  return type;
               }
            }
            // Fallback when no typed operator is found: an error type tagged
            // UNMAPPED_ANNOTATION_TARGET_TYPE.
            type = kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils.createErrorType(ErrorKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
            return type;
         }
         case 18: {
            ElementRegistry registry = (ElementRegistry) p1;
            JsonElementCodec codec = JsonElementCodec.INSTANCE;
            ServiceProvider primitive = ServiceProvider.TV_STATE;
            // Kind 18 registers five JsonElementSubSerializer entries, one for each JSON element
            // name, each built from its own ServiceProvider constant, then returns Unit.
            ElementRegistry.register(registry, "JsonPrimitive", new JsonElementSubSerializer(primitive));
            ServiceProvider nullValue = ServiceProvider.JV_STATE;
            ElementRegistry.register(registry, "JsonNull", new JsonElementSubSerializer(nullValue));
            ServiceProvider literal = ServiceProvider.DV_STATE;
            ElementRegistry.register(registry, "JsonLiteral", new JsonElementSubSerializer(literal));
            ServiceProvider object = ServiceProvider.NV_STATE;
            ElementRegistry.register(registry, "JsonObject", new JsonElementSubSerializer(object));
            ServiceProvider array = ServiceProvider.CU_STATE;
            ElementRegistry.register(registry, "JsonArray", new JsonElementSubSerializer(array));
            return Unit.INSTANCE;
         }
         case 19: {
            Map.Entry entry = (Map.Entry) p1;
            String key = (String) entry.getKey();
            JsonNode value = (JsonNode) entry.getValue();
            StringBuilder builder = new StringBuilder();
            StringEscaper.escapeKeyInto(key, builder);
            // The key goes in first through escapeKeyInto, followed by a colon and the value's
            // string form, giving one key:value fragment per entry.
            return builder.append(':').append(value).toString();
         }
         case 20:
            // Kind 20 converts a reflected method's return type to a KType; kind 21 converts a
            // Class directly.
            return JavaTypes.toKType(((Method) p1).getReturnType());
         case 21:
            return JavaTypes.toKType((Class) p1);
         case 22: {
            PropertyNode property = (PropertyNode) p1;
            NameRenderer nameRenderer = RendererHolder.INSTANCE;
            // Kinds 22 and 23 join the rendered node and its signature with " | ". Properties use
            // toSignature and functions use toDescription.
            return NodeRenderer.DEFAULT.render(property) + " | " + SignatureUtils.propertySignature(property).toSignature();
         }
         case 23: {
            Interactive function = (Interactive) p1;
            NameRenderer nameRenderer = RendererHolder.INSTANCE;
            return NodeRenderer.DEFAULT.render(function) + " | " + SignatureUtils.functionSignature(function).toDescription();
         }
         case 24: {
            DrawingScope scope = (DrawingScope) p1;
            return Unit.INSTANCE;
         }
         case 25:
            ((Number) p1).intValue();
            // Kind 25 reads the number, which throws if p1 is not a Number, and returns null.
            return null;
         case 26: {
            List list = (List) p1;
            // Kind 26 needs a list of at least two numbers. A shorter list makes get throw
            // IndexOutOfBoundsException, and elements after the second are ignored; for example
            // [3, 7, 9] gives IntPair(3, 7).
            return new IntPair(((Number) list.get(0)).intValue(), ((Number) list.get(1)).intValue());
         }
         case 27: {
            ModifierConfig config = ModifierDefaults.DEFAULT_CONFIG;
            // Kinds 27 and 28 ignore their argument: 27 returns AllowedOperators.DEFAULT and 28
            // returns -1.
            return AllowedOperators.DEFAULT;
         }
         case 28: {
            ModifierConfig config = ModifierDefaults.DEFAULT_CONFIG;
            return -1;
         }
         default: {
            JavaMethodHolder holder = (JavaMethodHolder) p1;
            int mode = ReflectionFlags.MODE;
            // The default branch, which covers kind 29 and any other value, answers true when the
            // Java member is not static. An instance method gives true and a static one gives
            // false.
            return !Modifier.isStatic(holder.getJavaMember().getModifiers());
         }
      }

      // Only kinds 8 and 9 reach this line; every other case returns inside the switch.
      return p1;
   }

   static {
      // Instances are created in order, so each kindN field holds kind N, from 0 to 29.
      kindZero = new DispatchFunction(0);
      kindOne = new DispatchFunction(1);
      kindTwo = new DispatchFunction(2);
      kindThree = new DispatchFunction(3);
      kindFour = new DispatchFunction(4);
      kindFive = new DispatchFunction(5);
      kindSix = new DispatchFunction(6);
      kindSeven = new DispatchFunction(7);
      kindEight = new DispatchFunction(8);
      kindNine = new DispatchFunction(9);
      kindTen = new DispatchFunction(10);
      kindEleven = new DispatchFunction(11);
      kindTwelve = new DispatchFunction(12);
      kindThirteen = new DispatchFunction(13);
      kindFourteen = new DispatchFunction(14);
      kindFifteen = new DispatchFunction(15);
      kindSixteen = new DispatchFunction(16);
      kindSeventeen = new DispatchFunction(17);
      kindEighteen = new DispatchFunction(18);
      kindNineteen = new DispatchFunction(19);
      kindTwenty = new DispatchFunction(20);
      kindTwentyOne = new DispatchFunction(21);
      kindTwentyTwo = new DispatchFunction(22);
      kindTwentyThree = new DispatchFunction(23);
      kindTwentyFour = new DispatchFunction(24);
      kindTwentyFive = new DispatchFunction(25);
      kindTwentySix = new DispatchFunction(26);
      kindTwentySeven = new DispatchFunction(27);
      kindTwentyEight = new DispatchFunction(28);
      kindTwentyNine = new DispatchFunction(29);
   }
}
