/*
 * Lets callers start and stop a Mobius loop and reach its controller and auth interface.
 */
package app.core;

import com.spotify.mobius.MobiusLoop;

public interface LoopHost extends LoopComponent {
    AuthInterface getAuthInterface();

    void start();

    MobiusLoop.Controller getState();

    void stop();
}
