/*
 * Supplies reflection objects for Kotlin callable references and renders a readable signature for
 * a lambda or function object. The adapt methods each pair a reference's name, signature and, in
 * most cases, bound receiver with an owner from resolveSchema, while class lookups go through
 * shared PresetHolder tables. getInterfaceName reads the object's Kotlin Metadata annotation,
 * parses the serialized function, builds a descriptor and renders receiver, parameters and return
 * type; without usable metadata it defers to the superclass.
 */
package app.core;
import com.google.protobuf.CodedInputStream;

import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import kotlin.jvm.internal.Lambda;

import java.io.ByteArrayInputStream;

import kotlin.Metadata;
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

public class ProtoDescriptorResolver extends TypeAdapters2 {
    /**
     * Falls back to LocalClassIntrospector.EMPTY when the reference's owner is not a
     * ContainerOwner, so callers get EMPTY rather than a mismatched owner type.
     */
    public static ContainerOwner resolveSchema(ReflectiveMemberBase mPropertyReference1Impl) {
        DeclarationOwner owner = mPropertyReference1Impl.getOwner();
        if (owner instanceof ContainerOwner) {
            return (ContainerOwner) owner;
        }
        return LocalClassIntrospector.EMPTY;
    }

    @Override // app.core.TypeAdapters2
    public final FunctionHandle adaptStream(AdaptedFunctionReference mutableLocalVariableReference) {
        return new ReflectedFunction(resolveSchema(mutableLocalVariableReference), mutableLocalVariableReference.name, mutableLocalVariableReference.signature, null, mutableLocalVariableReference.receiver);
    }

    @Override // app.core.TypeAdapters2
    public final KTypeKey createClassAdapter(Class cls) {
        // Handles are looked up by the Class object, so repeated calls for one class go through
        // the same PresetHolder table.
        return (ClassHandle) PresetHolder.classes.lookup(cls);
    }

    @Override // app.core.TypeAdapters2
    public final DeclarationOwner createClassHandler(Class cls) {
        return (DeclarationOwner) PresetHolder.owners.lookup(cls);
    }

    @Override // app.core.TypeAdapters2
    public final MutablePropertyHandle adaptPrivacy(MutablePropertyRef0 mutablePropertyReference0) {
        ContainerOwner owner = resolveSchema(mutablePropertyReference0);
        String str = mutablePropertyReference0.signature;
        Object obj = mutablePropertyReference0.receiver;
        String str2 = mutablePropertyReference0.name;
        return new ReflectedMutableProperty(owner, str2, str, obj);
    }

    @Override // app.core.TypeAdapters2
    public final ActionController adaptMemberProperty(MemberPropertyRef mutablePropertyReference1) {
        ContainerOwner owner = resolveSchema(mutablePropertyReference1);
        String str = mutablePropertyReference1.signature;
        Object obj = mutablePropertyReference1.receiver;
        String str2 = mutablePropertyReference1.name;
        return new ReflectedMemberProperty(owner, str2, str, obj);
    }

    @Override // app.core.TypeAdapters2
    public final PropertySpecHandle adaptPropertySpec(PropertySpec propertyMutableSpec) {
        return new ReflectedPropertySpec(resolveSchema(propertyMutableSpec), propertyMutableSpec.name, propertyMutableSpec.signature, propertyMutableSpec.receiver);
    }

    @Override // app.core.TypeAdapters2
    public final GetterHandle adaptGetter(ReflectiveGetter propertyGetter) {
        return new ReflectedGetter(resolveSchema(propertyGetter), propertyGetter.name, propertyGetter.signature, propertyGetter.receiver);
    }

    @Override // app.core.TypeAdapters2
    public final ProviderBinding adaptPropertyReference(PropertyRef1 propertyReference1) {
        // Unlike the other adapters, this one passes no receiver to the reflected object.
        return new ReflectedPropertyRef(resolveSchema(propertyReference1), propertyReference1.name, propertyReference1.signature);
    }

    @Override // app.core.TypeAdapters2
    public final String getInterfaceName(SignedFunction jvmTypeCastExpression) {
        try {
            // Objects without a Metadata annotation, or whose d1 array is empty, skip parsing and
            // reach the super fallback with function still null.
            Metadata annotation = jvmTypeCastExpression.getClass().getAnnotation(Metadata.class);
            ReflectedFunction function = null;
            if (annotation != null) {
                String[] data = annotation.d1();
                if (data.length == 0) {
                    data = null;
                }
                if (data != null) {
                    String[] strings = annotation.d2();
                    // d1 holds the encoded protobuf data and d2 the string table; the string table
                    // is read from the stream first, then the function message from what the
                    // stream has left.
                    ByteArrayInputStream stream = new ByteArrayInputStream(StringBytes.decode(data));
                    StringTableResolver resolver = MetadataReader.readStringTable(stream, strings);
                    Parser parser = ProtoFunction.PARSER;
                    ProtoExtensionRegistry registry = MetadataReader.EXTENSIONS;
                    CodedInputStream input = CodedInputStream.newInstance(stream);
                    MessageLite message = (MessageLite) parser.parse(input, registry);
                    try {
                        if (false) {
                            throw (InvalidProtocolBufferException) null;
                        }
                        // checkLastTagWas(0) confirms parsing stopped at the end of input; a
                        // failure carries the partial message with it.
                        input.checkLastTagWas(0);
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = message;
                        throw e;
                    }
                    // Missing required fields are reported as InvalidProtocolBufferException with
                    // the partial message attached, the same way parse errors are reported.
                    if (!message.isInitialized()) {
                        Throwable cause = new UninitializedMessageException();
                        InvalidProtocolBufferException exception = new InvalidProtocolBufferException(cause.getMessage());
                        exception.unfinishedMessage = message;
                        throw exception;
                    }
                    ProtoFunction proto = (ProtoFunction) message;
                    // The version takes the mv array and whether bit 8 of xi is set; deserialize
                    // combines it with the class, the message, the string table and the message's
                    // type table.
                    MetadataVersionInfo version = new MetadataVersionInfo(annotation.mv(), (annotation.xi() & 8) != 0);
                    DeserializedFunction descriptor = (DeserializedFunction) DescriptorFactory.deserialize(jvmTypeCastExpression.getClass(), proto, resolver, new TypeTableView(proto.typeTable), version, DeserializerRefs.FUNCTION);
                    function = new ReflectedFunction(LocalClassIntrospector.EMPTY, descriptor);
                }
            }
            if (function != null) {
                // A null from resolve also drops to the super fallback.
                ReflectedFunction resolved = DescriptorFactory.resolve(function);
                if (resolved != null) {
                    FunctionDescriptorView descriptor = resolved.getDescriptor();
                    StringBuilder builder = new StringBuilder();
                    SignatureRenderer.appendReceiver(builder, descriptor);
                    // Output has the form receiver, then parameters joined by comma and space
                    // inside parentheses, then an arrow and the rendered return type.
                    CollectionsExt.joinTo((Iterable) descriptor.getValueParameters(), builder, ", ", "(", ")", ParameterFormatter.INSTANCE, 48);
                    StringBuilder builder1 = builder.append(" -> ");
                    TypeRef returnType = descriptor.getReturnType();
                    return builder1.append(SignatureRenderer.renderer.renderType(returnType)).toString();
                }
            }
            return super.getInterfaceName(jvmTypeCastExpression);
        } catch (Throwable thrown) {
            // Any failure, checked or not, is rethrown unchanged through sneakyThrow, so parsing
            // errors reach the caller instead of the fallback.
            throw sneakyThrow(thrown);
        }
    }

    @Override // app.core.TypeAdapters2
    public final String getFunctionName(Lambda functionReference) {
        return getInterfaceName(functionReference);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
