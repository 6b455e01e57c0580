/*
 * Describes a typed element whose type is computed lazily. The constructor wires a LazyTypeHolder
 * over the storage source of the EpisodeData held in c.primary, and getType invokes that holder.
 * Annotations come from an AnnotationsHolder when an owner is given and from
 * DefaultsHolder.DEFAULT otherwise. fallbackLink is the owner's first annotation value, or null.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import java.util.Map;

public class TypedDescriptor implements ItemListener {
    public static final KProperty[] PROPERTIES;
    public final MutableClassMapping origin;
    public final DefaultsHolder annotations;
    public final LazyTypeHolder type$delegate;
    public final Marker28 fallbackLink;

    static {
        ReadOnlyPropertyRef typeProperty = new ReadOnlyPropertyRef(TypedDescriptor.class, "type", "getType()Lorg/jetbrains/kotlin/types/SimpleType;", 0);
        PROPERTIES = new KProperty[]{ReflectionAccess.factory.property1(typeProperty)};
    }

    public TypedDescriptor(ViewAdapter c, AnnotationWrapper annotationsOwner, MutableClassMapping origin) {
        this.origin = origin;
        EpisodeData dataBy = (EpisodeData) c.primary;
        DefaultsHolder annotations;
        if (annotationsOwner != null) {
            // getClass fails fast with a NullPointerException if metadata is null, before the
            // holder is built.
            dataBy.metadata.getClass();
            annotations = new AnnotationsHolder(annotationsOwner);
        } else {
            annotations = DefaultsHolder.DEFAULT;
        }
        this.annotations = annotations;
        StorageSource source = dataBy.source;
        TypeLambda computeType = new TypeLambda(c, this, false, 18);
        this.type$delegate = new LazyTypeHolder(source, computeType, 0);
        // firstOrNull yields null for an owner with no annotation values.
        this.fallbackLink = annotationsOwner != null ? (Marker28) CollectionsKt.firstOrNull(annotationsOwner.getAnnotationValues()) : null;
    }

    @Override
    public final ItemType getType() {
        LazyTypeHolder lazyTypeHolder = this.type$delegate;
        KProperty property = PROPERTIES[0];
        // Each call goes through the holder's invoke, and the cast requires the computed value to
        // be a ResolvedType.
        return (ResolvedType) lazyTypeHolder.invoke();
    }

    @Override
    public final DefaultsHolder getAnnotations() {
        return this.annotations;
    }

    @Override
    public final MutableClassMapping getOrigin() {
        return this.origin;
    }

    @Override
    public Map getAttributes() {
        // The method is not final, so subclasses may supply attributes. This default returns the
        // shared empty map.
        return EmptyMapValue.INSTANCE;
    }
}
