package app.core;


import android.os.Bundle;

/**
 * Exposes state both as a Bundle snapshot and as live MutableState.
 */
public interface StatefulComponent {
    Bundle serialize();

    MutableState getState();
}
