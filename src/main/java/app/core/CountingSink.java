/*
 * Wraps a sink so that each write is passed to the delegate and then reported on a channel as
 * progress: bytes written so far, the total length and a label. A failed progress send is logged,
 * not thrown, unless its cause is an Error. A failure of the write itself propagates to the
 * caller.
 */
package app.core;

import com.spotify.base.java.logging.Logger;
import kotlinx.coroutines.channels.ChannelResult;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;

public final class CountingSink extends ForwardingSink {
   public long bytesSent;
   public final long totalLength;
   public final String label;
   public final ProgressChannel listener;

   public CountingSink(BufferedSink delegate, long totalLength, String label, ProgressChannel listener) {
      super(delegate);
      this.totalLength = totalLength;
      this.label = label;
      this.listener = listener;
   }

   @Override
   public final void write(Buffer source, long byteCount) {
      try {
         super.write(source, byteCount);
         // The count only advances after the delegate accepts the bytes, so a failed write leaves
         // it unchanged; writes of 100 then 50 report 100 then 150.
         long sent = this.bytesSent += byteCount;
         String label = this.label;
         long totalLength = this.totalLength;
         ProgressInfo progress = new ProgressInfo(sent, totalLength, label);

         try {
            // trySend does not suspend. Its result is unwrapped the way getOrThrow would unwrap
            // it, so a failed or closed channel becomes an exception for the catch below.
            Object result = this.listener.trySend(progress);
            if (result instanceof ChannelResult.Failed) {
               if (!(result instanceof ChannelResult.Closed)) {
                  throw new IllegalStateException("Trying to call 'getOrThrow' on a failed result of a non-closed channel");
               }
               Throwable cause = ((ChannelResult.Closed)result).cause;
               if (cause != null) {
                  throw cause;
               }
               throw new IllegalStateException("Trying to call 'getOrThrow' on a channel closed without a cause");
            }
         } catch (Exception e) {
            Object[] args = new Object[]{"Failed to send progress update", e};
            Logger.log("ConcurrentCountingSink", args);
         }
      } catch (Throwable undeclared) {
         // Checked exceptions from the delegate leave through rethrow unchanged, even though write
         // does not declare them.
         throw rethrow(undeclared);
      }
   }

   // Throws the given throwable without declaring it as checked.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
