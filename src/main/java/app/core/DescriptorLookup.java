/*
 * Lazily computes one of three facts about a Java annotation, chosen by kind. Kind 0 turns the
 * annotation's qualified name into a type. Kind 1 resolves the annotation's class descriptor and
 * returns its default type. Any other kind builds a map from argument names to resolved values.
 */
package app.core;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

public final class DescriptorLookup implements Function0 {
    public final int kind;

    public final LazyAnnotation context;

    public DescriptorLookup(final LazyAnnotation context, final int n) {
        super();
        this.kind = n;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                final AnnotationWrapper typeRef = this.context.javaAnnotation;
                return TypeNames.forName(((TypedSource) FuseResult.annotationTypeOf(typeRef.source)).qualifiedName()).toType();
            }
            case 1: {
                final LazyAnnotation context = this.context;
                final MutableClassMapping mapping = context.classMapping();
                final AnnotationWrapper typeRef2 = context.javaAnnotation;
                ResolvedType type;
                // When there is no class mapping, the result is an error type carrying the
                // annotation's text, and nothing is thrown.
                if (mapping == null) {
                    type = ErrorTypes.create(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, typeRef2.toString());
                }
                else {
                    final ResolutionContext resolution = context.resolution;
                    ClassDescriptor descriptor = FeedState.findClass(mapping, ((EpisodeData) resolution.components).module.classes);
                    // Resolution tries three sources in order: the module's classes through the
                    // mapping, then the resolver by qualified name, then resolveOrFallback using
                    // the mapping's parent and short name.
                    if (descriptor == null) {
                        final ItemSource reference = new ItemSource(((TypedSource) FuseResult.annotationTypeOf(typeRef2.source)).qualifiedName());
                        final EpisodeData data = (EpisodeData) resolution.components;
                        final TaggedWrapper resolver = (TaggedWrapper) data.resolverRef.value;
                        if (resolver == null) {
                            // An unset resolver reference throws
                            // UninitializedPropertyAccessException naming "resolver", so the throw
                            // null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("resolver");
                            throw null;
                        }
                        descriptor = resolver.resolve(reference);
                        if (descriptor == null) {
                            descriptor = ComposeHelpers2.resolveOrFallback(data.module, new Key(mapping.parent(), mapping.name.shortName()), data.storage.config().typeChecker);
                        }
                    }
                    type = descriptor.defaultType();
                }
                return type;
            }
            default: {
                final LazyAnnotation context2 = this.context;
                final ArrayList arguments = context2.javaAnnotation.arguments();
                final ArrayList collection = new ArrayList();
                for (final Marker28 argument : (ArrayList<Marker28>) arguments) {
                    Key2 name = ((NamedArgument) argument).name;
                    // An argument without a name is stored under DefaultNames.UNNAMED.
                    if (name == null) {
                        name = DefaultNames.UNNAMED;
                    }
                    final ValueHolder3 value = context2.resolveArgument(argument);
                    Pair pair;
                    // An argument whose value resolves to null is left out of the map entirely.
                    if (value != null) {
                        pair = new Pair(name, value);
                    }
                    else {
                        pair = null;
                    }
                    if (pair != null) {
                        collection.add(pair);
                    }
                }
                // MapsKt.toMap keeps the last pair for a repeated name, so two unnamed arguments
                // end up as one entry.
                return MapsKt.toMap(collection);
            }
        }
    }
}
