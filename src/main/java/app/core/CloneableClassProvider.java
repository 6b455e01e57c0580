/*
 * Supplies one class model, the Cloneable class, to lookups by package or by class id. The
 * constructor builds a LazyCloneable over a LazyScope of this provider and the module.
 * classesInPackage and create both return what that one object yields, while shouldCreate tells
 * callers which name and package it answers for. The static block derives the package, short name
 * and key that these methods compare against from BuiltInClassIds.CLONEABLE.
 */
package app.core;
import kotlin.reflect.KProperty;

import java.util.Collection;
import java.util.Collections;

public final class CloneableClassProvider implements ClassFactory {

    public static final KProperty[] PROPERTIES;
    public static final ProfileInstallerHelper FACTORY;
    public static final MutableClassMapping CLASS_ID;
    public static final SimpleName CLASS_NAME;
    public static final PlatformClass CLASS_KEY;
    public final ClassDescriptorHolder classDescriptor;
    public final LazyCloneable cloneableClass;

    static {
        ReflectiveGetter getter = new ReflectiveGetter(CloneableClassProvider.class, "cloneable",
                "getCloneable()Lorg/jetbrains/kotlin/descriptors/impl/ClassDescriptorImpl;", 0);
        PROPERTIES = new KProperty[]{ReflectionSupport.INSTANCE.property(getter)};
        FACTORY = new ProfileInstallerHelper(13);
        CLASS_ID = ClassIdHolder.CLONEABLE_PACKAGE;
        UnsafeClassName classId = BuiltInClassIds.CLONEABLE;
        CLASS_NAME = classId.shortName();
        MutableClassMapping safeName = classId.toSafe();
        // CLASS_KEY pairs the parent package of the safe class id with its short name, the form
        // that create compares against.
        CLASS_KEY = new PlatformClass(safeName.parent(), safeName.unsafeName.shortName());
    }

    public CloneableClassProvider(ModuleRef moduleDescriptor, ClassDescriptorHolder classDescriptor) {
        this.classDescriptor = classDescriptor;
        LazyScope scope = new LazyScope(this, moduleDescriptor, false, 20);
        this.cloneableClass = new LazyCloneable(moduleDescriptor, scope, 0);
    }

    @Override
    public final Collection classesInPackage(MutableClassMapping id) {
        // Any other package yields EmptyCollection.INSTANCE rather than null.
        if (id.equals(CLASS_ID)) {
            LazyCloneable cloneable = this.cloneableClass;
            KProperty p = PROPERTIES[0];
            return (Collection) Collections.singleton((ClassModelImpl) cloneable.invoke());
        }
        return EmptyCollection.INSTANCE;
    }

    @Override
    public final boolean shouldCreate(MutableClassMapping id, SimpleName name) {
        return name.equals(CLASS_NAME) && id.equals(CLASS_ID);
    }

    @Override
    public final ClassModel create(PlatformClass classId) {
        if (classId.equals(CLASS_KEY)) {
            LazyCloneable cloneable = this.cloneableClass;
            KProperty p = PROPERTIES[0];
            return (ClassModelImpl) cloneable.invoke();
        }
        return null;
    }
}
