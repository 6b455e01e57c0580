package app.core;

/**
 * Mutable property reference. Reads use the reflected property's getter handle and writes use its
 * setter handle.
 */
public final class MemberPropertyRef extends PropertyReferenceBase implements ActionController {
    public MemberPropertyRef(Class cls, String str, String str2, int i) {
        super(EmptyValue2.EMPTY, cls, str, str2, i);
    }

    @Override
    public Object get(Object obj) {
        return ((CallableRef) getGetter()).call(new Object[]{obj});
    }

    @Override
    public Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public GetterHandle getGetter() {
        return ((ActionController) getReflected()).getGetter();
    }

    /**
     * Despite its name, this returns the setter handle. dispatch calls it with (receiver, value).
     */
    @Override
    public SetterHandle getMetadata() {
        return ((ActionController) getReflected()).getMetadata();
    }

    @Override
    public void dispatch(Object obj, Object obj2) {
        ((CallableRef) getMetadata()).call(new Object[]{obj, obj2});
    }

    @Override
    public ReflectedProperty reflect() {
        return Reflection.instance.createMutableProperty(this);
    }
}
