/*
 * A base for callables built on a reflected member. It records the member, its return type, an
 * optional owner class, and the parameter type list. When an owner class is given, it is placed
 * before the declared parameter types, so the receiver counts as the first parameter. Subclasses
 * call checkArguments and checkReceiver before invoking.
 */
package app.core;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class ReflectiveMember implements ReflectCallable {
    public final Member member;
    public final Class ownerClass;
    public final List parameterTypes;
    public final Type type;

    public ReflectiveMember(Member member, Type type, Class ownerClass, Type[] types) {
        this.member = member;
        this.type = type;
        this.ownerClass = ownerClass;
        if (ownerClass != null) {
            // the owner class comes first, followed by the declared parameter types
            PathCommandList arrayList = new PathCommandList(2);
            arrayList.add(ownerClass);
            arrayList.addAll(types);
            ArrayList items = arrayList.items;
            this.parameterTypes = CollectionUtils.unmodifiableList(items.toArray(new Type[items.size()]));
        } else {
            // Without an owner, the list is a fixed-size view over the given array.
            this.parameterTypes = kotlin.collections.ArraysKt.asList(types);
        }
    }

    public void checkArguments(Object[] args) {
        AudioUtilsRest.checkArgumentCount(this, args);
    }

    public final void checkReceiver(Object target) {
        // Rejects null and any object that is not an instance of the member's declaring class, so
        // the call fails here with a clear message.
        if (target == null || !this.member.getDeclaringClass().isInstance(target)) {
            throw new IllegalArgumentException("An object member requires the object instance passed as the first argument.");
        }
    }

    @Override
    public final Member getMember() {
        return this.member;
    }

    @Override
    public final List getParameterTypes() {
        return this.parameterTypes;
    }

    @Override
    public final Type getReturnType() {
        return this.type;
    }

    @Override
    public final boolean isBound() {
        // Always unbound: a receiver, if needed, travels as the first argument.
        return false;
    }
}
