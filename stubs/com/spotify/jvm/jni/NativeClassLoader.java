// Stand-in for the maker's JNI helper (com.spotify.jvm.jni.NativeClassLoader): readies classes for native code; no
// native code runs here, so load() has nothing to do.
package com.spotify.jvm.jni;

public final class NativeClassLoader {
  public static final Companion Companion = new Companion();

  private NativeClassLoader() {}

  public static final class Companion {
    private Companion() {}

    public void load() {}
  }
}
