/*
 * Computes the KClass type for a class-reference constant against a module. The held value is
 * either an already resolved type or a class reference with an array depth; the reference is
 * resolved through the module and wrapped in array types that many times, or becomes an error type
 * when the class is not found. The result is used as the single type argument of KClass, with
 * empty annotations.
 */
package app.core;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class KClassValueProvider extends ValueHolder3 {
    public KClassValueProvider(ClassRef classRef) {
        super(new NormalClass(classRef));
    }

    @Override
    public final TypeContext getType(ModuleRef t) {
        CompositeAnnotations.Companion.getClass();
        CompositeAnnotations annotations = CompositeAnnotations.EMPTY;
        BuiltInsRef builtIns = t.builtIns();
        builtIns.getClass();
        ConfigProvider kClass = builtIns.classFor(NameTable.kClass.toSafe());
        Object value = this.value;
        HolderBase holder = (HolderBase) value;
        TypeContext result;
        if (holder instanceof ResolvedHolder) {
            result = ((ResolvedHolder) value).type;
        } else {
            if (!(holder instanceof NormalClass)) {
                // Any holder that is neither resolved nor a normal class reference throws.
                throw new NoWhenBranchMatchedException();
            }
            ClassRef classRef = ((NormalClass) value).value;
            PlatformClass variable = classRef.classId;
            ClassInfo descriptor = Objects2.findClass(t, variable);
            int arrayDepth = classRef.arrayDepth;
            if (descriptor == null) {
                // An unknown class yields an error type tagged as an unresolved KClass constant,
                // carrying the class id and the depth as text.
                result = ErrorTypes.createErrorType(ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, variable.toString(), String.valueOf(arrayDepth));
            } else {
                KotlinTypeBase type = TypeUtils2.starProjected(descriptor.classType());
                // Each array level wraps the star-projected type once more: depth 2 turns type T
                // into arrayOf(arrayOf(T)), and depth 0 leaves T unchanged.
                for (int i = 0; i < arrayDepth; i++) {
                    type = t.builtIns().arrayOf(type);
                }
                result = type;
            }
        }
        return TypeChecks.createType(Collections.singletonList(new MappedKotlinType(result)), annotations, kClass.defaultType(), false);
    }

    public KClassValueProvider(PlatformClass classId, int arrayDepth) {
        this(new ClassRef(classId, arrayDepth));
    }

    public KClassValueProvider(Object value) {
        super(value);
    }
}
