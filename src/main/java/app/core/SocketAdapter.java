/*
 * Contract for matching an SSLSocket and reading its socket parameters.
 */
package app.core;

import javax.net.ssl.SSLSocket;

public interface SocketAdapter {

    SocketParameters getSocketParameters(SSLSocket sSLSocket) throws NoSuchMethodException;

    boolean matchesSocket(SSLSocket sSLSocket);
}
