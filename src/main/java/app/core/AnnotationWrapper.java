/*
 * Wraps one annotation instance and reads its members reflectively into a list of typed value
 * objects. Equality and hashing go by the identity of the wrapped instance, not by its member
 * values, so wrappers of two equal but distinct annotation instances are not equal.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AnnotationWrapper extends AnnotationBase {
    public final Annotation annotation;

    public AnnotationWrapper(Annotation annotation) {
        this.annotation = annotation;
    }

    /**
     * Each declared method of the annotation type is invoked with no arguments, and its result is
     * wrapped by kind. Enums, nested annotations, object arrays and classes each get their own
     * wrapper. Anything else, including primitive arrays such as int[], falls through to
     * ScopedEvent. The list follows getDeclaredMethods order, which is not specified.
     */
    public final ArrayList getAnnotationValues() {
        try {
            Annotation value = this.annotation;
            Method[] declaredMethods = ((TypedSource) AnnotationTypes.annotationTypeOf(value)).getJavaClass().getDeclaredMethods();
            ArrayList arrayList = new ArrayList(declaredMethods.length);
            for (Method method : declaredMethods) {
                Object invoke = method.invoke(value, new Object[0]);
                MemberName of = MemberName.of(method.getName());
                Class<?> cls = invoke.getClass();
                List classes = ReflectSupport.CLASSES;
                arrayList.add(Enum.class.isAssignableFrom(cls) ? new EnumValue(of, (Enum) invoke) : invoke instanceof Annotation ? new AnnotationValue(of, (Annotation) invoke) : invoke instanceof Object[] ? new ArrayValue(of, (Object[]) invoke) : invoke instanceof Class ? new TypedSubscriber(of, (Class) invoke) : new ScopedEvent(of, invoke));
            }
            return arrayList;
        } catch (Throwable th) {
            // Any failure, such as an InvocationTargetException from a member call, propagates as
            // it is, without being wrapped in another exception.
            throw sneakyThrow(th);
        }
    }

    public final boolean equals(Object obj) {
        return (obj instanceof AnnotationWrapper) && this.annotation == ((AnnotationWrapper) obj).annotation;
    }

    public final int hashCode() {
        return System.identityHashCode(this.annotation);
    }

    public final String toString() {
        return AnnotationWrapper.class.getName() + ": " + this.annotation;
    }

    // Rethrows the throwable unchanged, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
