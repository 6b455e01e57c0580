// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.Config): nativeExecute runs the command with Debian's
// ffmpeg and returns its exit code.
package com.arthenica.mobileffmpeg;

public final class Config {
  private Config() {}

  public static int nativeExecute(String[] arguments) {
    return FFmpegRunner.run(arguments);
  }
}
