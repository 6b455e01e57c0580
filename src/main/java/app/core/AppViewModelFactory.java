/*
 * Creates view-model instances by reflection, passing an Application to the constructor of any
 * class assignable to AppViewModel and handing every other class to the base factory. The
 * Application comes from the constructor field or, when that is null, from the creation extras
 * under applicationKey; create2 checks them in that order, while create3 accepts only the field.
 */
package app.core;

import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class AppViewModelFactory extends ViewModelFactoryBase {
    public static AppViewModelFactory instance;
    public final Application application;
    /**
     * Key under which create2 looks up the Application in the extras map.
     */
    public static final TimerHolder applicationKey = new TimerHolder(0);

    public AppViewModelFactory(Application application) {
        this.application = application;
    }

    @Override
    public final Serializer create3(Class cls) {
        Application application = this.application;
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Reached only when the factory was built with a null Application; callers must then go
        // through create2 with extras that carry one.
        throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
    }

    public final Serializer createWithApplication(final Class cls, final Application application) {
        if (AppViewModel.class.isAssignableFrom(cls)) {
            try {
                // Requires a public constructor taking exactly one Application; any reflection
                // failure, including an exception thrown inside that constructor, is rethrown as a
                // RuntimeException naming the class.
                return (Serializer) cls.getConstructor(Application.class).newInstance(application);
            } catch (NoSuchMethodException e) {
                throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e);
            } catch (IllegalAccessException e2) {
                throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e2);
            } catch (InstantiationException e3) {
                throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e3);
            } catch (InvocationTargetException e4) {
                throw new RuntimeException("Cannot create an instance of ".concat(String.valueOf(cls)), e4);
            }
        }
        return super.create3(cls);
    }

    @Override
    public final Serializer create2(Class cls, SerializerContext serializerContext) {
        // An Application held in the field takes precedence over whatever the extras contain.
        if (this.application != null) {
            return create3(cls);
        }
        Application application = (Application) serializerContext.extras.get(applicationKey);
        if (application != null) {
            return createWithApplication(cls, application);
        }
        // Without any Application an AppViewModel subclass cannot be built, so this fails at once;
        // other classes still go to the base factory.
        if (AppViewModel.class.isAssignableFrom(cls)) {
            throw new IllegalArgumentException("CreationExtras must have an application by `APPLICATION_KEY`");
        }
        return super.create3(cls);
    }
}
