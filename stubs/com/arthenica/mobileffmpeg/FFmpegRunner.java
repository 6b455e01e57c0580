// Part of the mobile-ffmpeg stand-in: runs a command with Debian's ffmpeg binary (on the PATH) instead of the
// library's native build, keeps its output, and can stop it.
package com.arthenica.mobileffmpeg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class FFmpegRunner {
  private static volatile Process running;
  private static volatile String lastOutput = "";

  private FFmpegRunner() {}

  /** Runs "ffmpeg" with the arguments; returns its exit code, or 255 when it was cancelled. */
  static int run(String[] arguments) {
    List<String> command = new ArrayList<>();
    command.add("ffmpeg");
    command.addAll(Arrays.asList(arguments));
    ProcessBuilder builder = new ProcessBuilder(command).redirectErrorStream(true);
    Process process;
    try {
      process = builder.start();
    } catch (IOException e) {
      lastOutput = "ffmpeg could not be started: " + e.getMessage();
      return 1;
    }
    running = process;
    try {
      process.getOutputStream().close();
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      try (InputStream in = process.getInputStream()) {
        in.transferTo(out);
      }
      int code = process.waitFor();
      lastOutput = out.toString();
      return code;
    } catch (IOException e) {
      lastOutput = String.valueOf(e.getMessage());
      return 255;
    } catch (InterruptedException e) {
      process.destroyForcibly();
      Thread.currentThread().interrupt();
      return 255;
    } finally {
      running = null;
    }
  }

  static void cancel() {
    Process process = running;
    if (process != null) process.destroy();
  }

  static String lastOutput() {
    return lastOutput;
  }
}
