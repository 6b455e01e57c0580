package app.core;

import com.google.firebase.FirebaseApp;

/**
 * Holds its owning FirebaseApp and adds no behavior of its own.
 */
public final class DefaultHolder implements Marker2 {
    public final FirebaseApp owner;

    public DefaultHolder(FirebaseApp owner) {
        this.owner = owner;
    }
}
