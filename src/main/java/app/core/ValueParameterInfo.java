/*
 * Describes one value parameter by its type, raw annotation array, optional name and vararg flag.
 * Both annotation lookup and the annotation collection delegate to UiHelpers3 over the stored
 * array.
 */
package app.core;

import java.lang.annotation.Annotation;
import java.util.Collection;

public final class ValueParameterInfo
extends AnnotationBase
implements CollectorContext {
    public final ParameterType type;
    public final Annotation[] annotations;
    public final String name;
    public final boolean vararg;

    public ValueParameterInfo(ParameterType parameterType, Annotation[] annotationArray, String string, boolean bl) {
        this.type = parameterType;
        this.annotations = annotationArray;
        this.name = string;
        this.vararg = bl;
    }

    @Override
    public final AnnotationWrapper findAnnotation(MutableClassMapping mutableClassMapping) {
        return UiHelpers3.findAnnotation(this.annotations, mutableClassMapping);
    }

    @Override
    public final Collection getAnnotations() {
        return UiHelpers3.wrapAnnotations(this.annotations);
    }

    @Override
    public final String toString() {
        // Produces the class name, ": ", an optional "vararg " prefix, the name, ": " and the
        // type. The name slot shows Key2.formatName(name), or the text null when there is no name.
        StringBuilder builder = new StringBuilder().append(ValueParameterInfo.class.getName()).append(": ").append(this.vararg ? "vararg " : "");
        String name = this.name;
        return builder.append(name != null ? Key2.formatName(name) : null).append(": ").append(this.type).toString();
    }
}
