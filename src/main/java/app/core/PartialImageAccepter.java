/*
 * Singleton ImageDecoder partial-image listener. Returning true tells the decoder to keep the
 * partly decoded image rather than throw the DecodeException.
 */
package app.core;

import android.graphics.ImageDecoder;

public final class PartialImageAccepter implements ImageDecoder.OnPartialImageListener {

  public static final PartialImageAccepter INSTANCE = new PartialImageAccepter();

  @Override
  public final boolean onPartialImage(ImageDecoder.DecodeException decoderException) {
    // Allow partial images to display.
    return true;
  }
}
