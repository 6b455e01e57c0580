/*
 * Mobius Update singleton whose update throws ClassCastException on every call, either from the
 * cast or right after it, so it never returns a Next.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

public final class ThrowingUpdate implements Update {
    public static final ThrowingUpdate INSTANCE = new ThrowingUpdate();

    @Override
    public final Next update(Object model, Object event) {
        UpdateModel typed = (UpdateModel) model;
        throw new ClassCastException();
    }
}
