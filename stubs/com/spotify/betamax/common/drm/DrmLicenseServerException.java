// Stand-in for Betamax (com.spotify.betamax.common.drm.DrmLicenseServerException): the licence server refused.
package com.spotify.betamax.common.drm;

public class DrmLicenseServerException extends DrmException {
  public DrmLicenseServerException(String message) {
    super(message, null, null);
  }
}
