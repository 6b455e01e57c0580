/*
 * Declares a component that can serialize itself to a Bundle and expose a MutableState.
 */
package app.core;

import androidx.compose.runtime.MutableState;


import android.os.Bundle;

public interface StatefulComponent {
    Bundle serialize();

    MutableState getState();
}
