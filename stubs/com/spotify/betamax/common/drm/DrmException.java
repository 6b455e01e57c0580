// Stand-in for Betamax (com.spotify.betamax.common.drm.DrmException): a DRM failure with its reason code.
package com.spotify.betamax.common.drm;

import java.io.IOException;

public class DrmException extends IOException {
  private final Object reason;

  public DrmException(String message, Object reason, Throwable cause) {
    super(message, cause);
    this.reason = reason;
  }

  public Object getReason() {
    return reason;
  }
}
