/*
 * Shared Mobius Update whose update casts the model to UpdateModel and then always throws
 * ClassCastException, so it never returns a Next.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

public final class ThrowingUpdate2 implements Update {
    public static final ThrowingUpdate2 INSTANCE = new ThrowingUpdate2();

    @Override
    public final Next update(Object model, Object event) {
        UpdateModel updateModel = (UpdateModel) model;
        throw new ClassCastException();
    }
}
