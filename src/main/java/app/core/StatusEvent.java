/*
 * Event that carries one CacheTextLayoutInput; equality and the hash code both come from that
 * input.
 */
package app.core;

import androidx.compose.ui.text.CacheTextLayoutInput;
import java.util.Objects;

public final class StatusEvent extends EventBase {
  public final CacheTextLayoutInput status;

  public StatusEvent(CacheTextLayoutInput stateKey) {
    status = stateKey;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }

    if (!(object instanceof StatusEvent)) {
      return false;
    }

    // Value comparison: two distinct but equal CacheTextLayoutInput objects make the events equal.
    if (!Objects.equals(status, ((StatusEvent) object).status)) {
      return false;
    }

    return true;
  }

  @Override
  public final int hashCode() {
    // The hash comes straight from the input, so equal inputs give equal event hashes.
    return status.hashCode();
  }
}
