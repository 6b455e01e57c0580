/*
 * Checked IOException subtype that carries only a message, with no cause.
 */
package app.core;

import java.io.IOException;

public final class ResponseException extends IOException {
   public ResponseException(String message) {
      super(message);
   }
}
