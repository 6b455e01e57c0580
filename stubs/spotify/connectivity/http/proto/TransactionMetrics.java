// Stand-in for the maker's connectivity protocol (spotify.connectivity.http.proto.TransactionMetrics): the metrics of
// one HTTP transaction (method, URL, times, sizes, outcome) that the app reports; holds what its builder sets and
// writes its wire form.
package spotify.connectivity.http.proto;

import com.google.protobuf.CodedOutputStream;
import java.io.IOException;
import standin.StandInMessage;

public final class TransactionMetrics extends StandInMessage {
  private String method = "", url = "";
  private long startTime, endTime, timestamp, durationMs, connectTimeMs, tlsTimeMs, bytesSent, bytesReceived;
  private int statusCode;
  private boolean hasStatusCode, success, cached, retried;

  public static Builder newBuilder() { return new Builder(new TransactionMetrics()); }

  /** Sets the method. */
  public static void s(TransactionMetrics m, String v) { m.method = v; }
  /** Sets the URL. */
  public static void g(TransactionMetrics m, String v) { m.url = v; }
  /** Sets the end time. */
  public static void j(TransactionMetrics m, long v) { m.endTime = v; }
  /** Sets the start time. */
  public static void k(TransactionMetrics m, long v) { m.startTime = v; }
  /** Sets whether the transaction succeeded. */
  public static void p(TransactionMetrics m, boolean v) { m.success = v; }
  /** Clears the status code. */
  public static void r(TransactionMetrics m) { m.statusCode = 0; m.hasStatusCode = false; }
  /** Sets the timestamp. */
  public static void q(TransactionMetrics m, long v) { m.timestamp = v; }
  /** Sets the duration in ms. */
  public static void f(TransactionMetrics m, long v) { m.durationMs = v; }
  /** Sets the connect time in ms. */
  public static void m(TransactionMetrics m, long v) { m.connectTimeMs = v; }
  /** Sets the TLS time in ms. */
  public static void l(TransactionMetrics m, long v) { m.tlsTimeMs = v; }
  /** Sets the status code. */
  public static void t(TransactionMetrics m, int v) { m.statusCode = v; m.hasStatusCode = true; }
  /** Sets whether the answer came from the cache. */
  public static void n(TransactionMetrics m, boolean v) { m.cached = v; }
  /** Sets whether the transaction was retried. */
  public static void o(TransactionMetrics m, boolean v) { m.retried = v; }
  /** Sets the bytes sent. */
  public static void i(TransactionMetrics m, long v) { m.bytesSent = v; }
  /** Sets the bytes received. */
  public static void h(TransactionMetrics m, long v) { m.bytesReceived = v; }

  @Override
  protected void write(CodedOutputStream out) throws IOException {
    if (!method.isEmpty()) out.writeString(1, method);
    if (!url.isEmpty()) out.writeString(2, url);
    if (startTime != 0) out.writeInt64(3, startTime);
    if (endTime != 0) out.writeInt64(4, endTime);
    if (timestamp != 0) out.writeInt64(5, timestamp);
    if (durationMs != 0) out.writeInt64(6, durationMs);
    if (connectTimeMs != 0) out.writeInt64(7, connectTimeMs);
    if (tlsTimeMs != 0) out.writeInt64(8, tlsTimeMs);
    if (hasStatusCode) out.writeInt32(9, statusCode);
    if (success) out.writeBool(10, true);
    if (cached) out.writeBool(11, true);
    if (retried) out.writeBool(12, true);
    if (bytesSent != 0) out.writeInt64(13, bytesSent);
    if (bytesReceived != 0) out.writeInt64(14, bytesReceived);
  }
}
