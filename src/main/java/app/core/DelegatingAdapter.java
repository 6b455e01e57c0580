/*
 * ScreenProvider that forwards each of its four calls unchanged to a wrapped provider. It
 * therefore reports the same parameter class, parameters, screen class and enabled state as that
 * provider.
 */
package app.core;

import android.os.Parcelable;

public final class DelegatingAdapter implements ScreenProvider {
    public final ScreenProvider delegate;

    public DelegatingAdapter(ScreenProvider screenProvider) {
        this.delegate = screenProvider;
    }

    @Override
    public final Class getParameterClass() {
        return this.delegate.getParameterClass();
    }

    @Override
    public final Parcelable createParameters(ScreenArguments arguments) {
        return this.delegate.createParameters(arguments);
    }

    @Override
    public final Class getScreenClass() {
        return this.delegate.getScreenClass();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegate.isEnabled();
    }
}
