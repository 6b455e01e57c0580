/*
 * Property reference that reads values by reflection. get and invoke both obtain the getter method
 * from the delegate and call it with the receiver as its only argument. descriptor asks the shared
 * reflection factory to build a property description from this reference.
 */
package app.core;

public class ReflectiveGetter extends PropertyBase implements PropertyGetter {
    public ReflectiveGetter(Class owner, String name, String signature, int i) {
        super(EmptyValue2.EMPTY, owner, name, signature, i);
    }

    @Override
    public final PropertyDescriptor descriptor() {
        return Reflection.factory.createProperty(this);
    }

    @Override
    public Object get(Object thisRef) {
        ReflectMethod method = getMethod();
        Object[] objArr = {thisRef};
        return ((Invokable) method).call(objArr);
    }

    @Override
    public final ReflectMethod getMethod() {
        return ((PropertyGetter) getDelegate()).getMethod();
    }

    @Override
    public final Object invoke(Object thisRef) {
        return get(thisRef);
    }
}
