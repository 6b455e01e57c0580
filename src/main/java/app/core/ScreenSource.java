package app.core;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

/**
 * Screen source combining a scope holder and error transformation.
 */
public interface ScreenSource extends CoroutineScope, SendChannel {
}
