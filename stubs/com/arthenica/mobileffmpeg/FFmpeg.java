// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.FFmpeg): hands the command to Debian's ffmpeg and returns
// its exit code (0 is success).
package com.arthenica.mobileffmpeg;

public final class FFmpeg {
  private FFmpeg() {}

  public static int execute(String[] arguments) {
    return FFmpegRunner.run(arguments);
  }

  public static void cancel() {
    FFmpegRunner.cancel();
  }

  /** The output of the last command (the decompiled name of getLastCommandOutput). */
  public static String c() {
    return FFmpegRunner.lastOutput();
  }
}
