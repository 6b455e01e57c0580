/*
 * Base for a named reflected member, bound to an optional receiver and owner class. call, callBy
 * and the parameter, type-parameter and return-type queries all go to computeReflected on every
 * use. getReflected instead builds createReflected once and caches the result.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public abstract class ReflectiveMemberBase implements ReflectedCallable, Serializable {
    public ReflectiveMemberBase(Object receiver, Class owner, String name, String signature,
                                boolean isTopLevel) {
        this.receiver = receiver;
        this.owner = owner;
        this.propertyName = name;
        this.signature = signature;
        this.isTopLevel = isTopLevel;
    }

    public final Object receiver;
    public final Class owner;
    public final String propertyName;
    public final String signature;
    public final boolean isTopLevel;

    public abstract ReflectedCallable computeReflected();

    /**
     * The field is transient, so a deserialized instance starts with null and getReflected
     * rebuilds the value on first call.
     */
    public transient ReflectedCallable resolved;

    public abstract ReflectedCallable createReflected();

    public ReflectedCallable getReflected() {
        ReflectedCallable cached = resolved;
        if (cached == null) {
            cached = createReflected();
            resolved = cached;
        }
        return cached;
    }

    public final OwnerDeclaration getOwner() {
        // Top-level members report their owner as a package and others as a class; a missing owner
        // class gives null.
        if (owner == null) return null;
        if (isTopLevel) {
            return Reflection.factory.packageFor(owner);
        }
        return Reflection.factory.classFor(owner);
    }

    @Override
    public final String getName() {
        return propertyName;
    }

    @Override
    public final Object call(Object... args) {
        return computeReflected().call(args);
    }

    @Override
    public final List getParameters() {
        return computeReflected().getParameters();
    }

    @Override
    public final List getTypeParameters() {
        return computeReflected().getTypeParameters();
    }

    @Override
    public final ReflectedType getReturnType() {
        return computeReflected().getReturnType();
    }

    @Override
    public final Object callBy(CallArguments.Mapping manager) {
        return computeReflected().callBy(manager);
    }
}
