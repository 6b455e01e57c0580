// Stand-in for a Play Core internal class (com.google.android.play.core.internal.zzck, the exception for a bad patch
// stream) that the served Play Core version does not hold.
package com.google.android.play.core.internal;

public class zzck extends RuntimeException {
  public zzck(String message) {
    super(message);
  }
}
