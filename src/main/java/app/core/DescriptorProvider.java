/*
 * Computes one value about a ReflectedClass each time it is invoked, picked by the kind number
 * given at construction. That value is the class data holder, the descriptor, members from the
 * instance or static scope, the simple name, or the members wrapped as ReflectedMember. Nothing is
 * cached here, and every call reads the container afresh. The descriptor branch reaches the
 * runtime module through the container's data holder.
 */
package app.core;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import kotlin.Metadata;
import kotlin.NoWhenBranchMatchedException;

public final class DescriptorProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0 gives the data holder, 1 the descriptor, 2 to 5 the member
     * scopes and 6 the simple name; any other value gives the wrapped member list.
     */
    public final int kind;
    public final /* synthetic */ ReflectedClass container;

    public DescriptorProvider(ReflectedClass container, int kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object invoke() {
        HeaderKind classKind = null;
        Object kindValue = null;
        ReflectedClass container = this.container;
        switch (this.kind) {
            case 0:
                return new ClassData(container);
            case 1: {
                int i = ReflectedClass.initMarker;
                PlatformClass key = container.classId();
                LazyData value = (ClassData) ((LazyHolder) container.data).getValue();
                value.getClass();
                KProperty property = LazyData.properties[0];
                RuntimeModule module = (RuntimeModule) value.moduleLoader.invoke();
                Components components = module.components;
                boolean isLocal = key.isLocal;
                Class jClass = container.jClass;
                ClassInfo descriptor;
                // A local class carrying Kotlin Metadata is deserialized through the components'
                // lookup, keyed by its class id; any other class is searched for in the module
                // descriptor.
                if (isLocal && jClass.isAnnotationPresent(Metadata.class)) {
                    descriptor = (ClassInfo) components.classDeserializer.lookup.invoke(new ItemKey3(key, null));
                } else {
                    descriptor = ComposeHelpers2.findClassDescriptor(components.moduleDescriptor, key);
                }
                // When no descriptor is found, a synthetic class gets a synthetic one, and the
                // rest fall back to the kind recorded in the class header.
                if (descriptor == null) {
                    if (jClass.isSynthetic()) {
                        descriptor = ReflectedClass.createSyntheticDescriptor(key, module);
                    } else {
                        ClassHeaderInfo headerInfo = KeyedBase.readClassMetadata(jClass);
                        if (headerInfo != null) {
                            classKind = (HeaderKind) headerInfo.header.kind;
                            kindValue = classKind;
                        }
                        // A missing header leaves kindValue null, which maps to -1. Otherwise the
                        // switch map turns the kind's ordinal into a case: cases 1 to 4 get a
                        // synthetic descriptor, and -1, 5 and 6 throw ReflectionError.
                        switch (kindValue == null ? -1 : HeaderKindSwitchMap.$SwitchMap$app$core$HeaderKind[classKind.ordinal()]) {
                            case -1:
                            case 6:
                                throw new ReflectionError("Unresolved class: " + jClass + " (kind = " + kindValue + ")");
                            case 1:
                            case 2:
                            case 3:
                            case 4:
                                descriptor = ReflectedClass.createSyntheticDescriptor(key, module);
                                break;
                            case 5:
                                throw new ReflectionError("Unknown class: " + jClass + " (kind = " + kindValue + ")");
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                    }
                }
                return descriptor;
            }
            case 2:
                // Kinds 2 and 4 read the instance member scope, and kinds 3 and 5 read the static
                // scope; the last argument is 1 for kinds 2 and 3 and 2 for kinds 4 and 5.
                return container.collectMembers(container.descriptor().defaultType().memberScope(), 1);
            case 3:
                return container.collectMembers(container.descriptor().staticScope(), 1);
            case 4:
                return container.collectMembers(container.descriptor().defaultType().memberScope(), 2);
            case 5:
                return container.collectMembers(container.descriptor().staticScope(), 2);
            case 6: {
                Class cls = container.jClass;
                // Anonymous and local classes yield null; any other class returns the short name
                // of its class id's relative name.
                if (cls.isAnonymousClass()) {
                    return null;
                }
                PlatformClass key2 = container.classId();
                if (key2.isLocal) {
                    return null;
                }
                return key2.relativeName().shortName.text;
            }
            default: {
                Iterable members = (Iterable) container.members();
                ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(members, 10));
                for (ClassMember member : (Iterable<ClassMember>) members) {
                    list.add(new ReflectedMember(container, member));
                }
                return list;
            }
        }
    }
}
