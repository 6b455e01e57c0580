package anchor.repositories;

import kotlin.coroutines.CoroutineContext;

/**
 * Supplies the main and network coroutine contexts that every repository factory here injects.
 */
public interface CoroutineContextProvider {
  CoroutineContext getMain();

  CoroutineContext getNetwork();
}
