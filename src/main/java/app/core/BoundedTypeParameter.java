/*
 * Models a type parameter backed by a reflected Java type variable, and turns its declared bounds
 * into resolved types. The superclass receives the variable's name as its key, along with the
 * owner, the index, and the id and metadata of the context's primary object. computeBounds reads
 * the variable's bounds through reflection and resolves each one through the context's quaternary
 * resolver. mapTypes re-resolves a list of types through the primary object's type system.
 */
package app.core;

import kotlin.collections.EmptyList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class BoundedTypeParameter extends TypeParameterBase {
    public final ViewAdapter context;
    public final TypeVariableAnnotations javaTypeParameter;

    public BoundedTypeParameter(ViewAdapter context, TypeVariableAnnotations javaTypeParameter, int i, TypeScope typeParameterOwner) {
        // The context's primary object must be an EpisodeData; its id and metadata are passed up,
        // and the reflected type variable's name becomes the key.
        super(((EpisodeData) context.primary).id, typeParameterOwner, new CollectorState(context, javaTypeParameter, false), Key2.of(javaTypeParameter.typeVariable.getName()), 1, false, i, ((EpisodeData) context.primary).metadata);
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
    }

    @Override
    public final List mapTypes(List typesWithEnhancedNullability) {

        ViewAdapter context = this.context;
        ModelItem typeSystem = ((EpisodeData) context.primary).typeSystem;

        Iterable<ItemType> iterable = typesWithEnhancedNullability;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ItemType item : iterable) {
            // types carrying the annotation are kept as they are
            if (!TypeUtils.containsAnnotation(item, DispatchFunction2.chapterMarkBuilder, null)) {
                // A fresh request is built for each item, tied to this parameter and tagged for
                // type-parameter bounds.
                BoundsRequest typeParameterClassifier = new BoundsRequest(this, false, context, ApplicabilityType.TYPE_PARAMETER_BOUNDS, false);

                    ItemType resolveTypeParameter = typeSystem.resolve(typeParameterClassifier, item, EmptyList.INSTANCE, null, false);
                    // When resolution yields null the original item is kept, so the output has the
                    // same size and order as the input.
                    if (resolveTypeParameter != null) {
                        item = resolveTypeParameter;
                    }
            }
            list.add(item);
        }

        return list;
    }

    @Override
    public final List computeBounds() {

        TypeVariableAnnotations javaTypeParameterStub = this.javaTypeParameter;
        // Java reflection reports a single bound of Object for a variable declared without bounds,
        // such as plain T.
        Type[] bounds = javaTypeParameterStub.typeVariable.getBounds();
        ArrayList arrayList = new ArrayList(bounds.length);
          List arrayList2 = arrayList;

          for (Type bound : bounds) {
            arrayList.add(new ReflectJavaClassifierType(bound));
        }

          ReflectJavaClassifierType classifierType = (ReflectJavaClassifierType) CollectionsKt.firstOrNull(arrayList2);
        Type type = classifierType != null ? classifierType.reflectType : null;

        // A first bound of Object discards the whole bound list, so a declaration like <T> takes
        // the empty branch below.
        boolean isKotlinAny =Intrinsics.areEqual(type, Object.class);
        Collection<ReflectJavaClassifierType> col;
        col = isKotlinAny ? EmptyList.INSTANCE : arrayList2;

        ViewAdapter context = this.context;
        // With no usable bound, the result is a single union of the container's upper bound and
        // its default type, never an empty list.
        if (col.isEmpty()) {
            return Collections.singletonList( ComposeUiHelpers.unionOf  (
                  ((EpisodeData) context.primary).container.typeSource.upperBound(),
                  ((EpisodeData) context.primary).container.typeSource.defaultType()));
        }

        Iterable<ReflectJavaClassifierType> iterable = col;
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ReflectJavaClassifierType javaClassifierType : iterable) {
            PushActionHandler javaTypeResolver = (PushActionHandler) context.quaternary;
            // Each remaining bound is resolved in declaration order, so the result matches the
            // order of getBounds().
            ItemType resolveType = javaTypeResolver.resolveType(javaClassifierType, MediaTypeParser.create(2, false, this, 3));
        list.add(resolveType);
        }

        return list;
    }
}
