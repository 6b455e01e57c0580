/*
 * Supplies TLS through the Conscrypt provider. A static probe records whether Conscrypt can be
 * used, and the instance's provider backs every SSL context and socket factory it creates. The
 * default trust manager gets Conscrypt's hostname verifier attached. Conscrypt sockets get session
 * tickets and ALPN protocol names. Sockets from other providers are left unchanged and report no
 * selected protocol.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.conscrypt.Conscrypt;
import org.conscrypt.ConscryptHostnameVerifier;

public final class ConscryptPlatform extends TlsPlatform {

	public static final boolean conscryptAvailable;

	static {
		// The flag stays false unless the version class loads and both availability checks pass; a
		// missing class is caught so this class still loads.
		boolean available = false;

		try {
			// Passing false for initialize only probes for the class without running its static
			// initializer.
			Class.forName("org.conscrypt.Conscrypt$Version", false, AnimatorUtils.class.getClassLoader());
			if (Conscrypt.isAvailable() && AnimatorUtils.checkAvailable()) {
				available = true;
			}
		} catch (NoClassDefFoundError | ClassNotFoundException e) {
			// Conscrypt is not on the classpath
		}

		conscryptAvailable = available;
	}

	/**
	 * Creating an instance needs Conscrypt on the classpath, which is what conscryptAvailable
	 * reports.
	 */
	public final Provider provider = Conscrypt.newProvider();

	@Override
	public final void configureSocket(SSLSocket sslSocket, String name, List list) {
		if (Conscrypt.isConscrypt(sslSocket)) {
			Conscrypt.setUseSessionTickets(sslSocket, true);

			Iterable protocols = list;
			ArrayList filtered = new ArrayList();
			Iterator iterator = protocols.iterator();

			while (iterator.hasNext()) {
				Object item = iterator.next();
				Protocol protocol = (Protocol) item;
				// HTTP_1_0 is dropped before ALPN; for example, the list [HTTP_1_0, HTTP_2]
				// advertises only HTTP_2's protocolName.
				if (protocol != Protocol.HTTP_1_0) {
					filtered.add(item);
				}
			}

			Collection names = new ArrayList(CollectionsKt.collectionSizeOrDefault(filtered, 10));
			iterator = filtered.iterator();

			while (iterator.hasNext()) {
				Protocol protocol = (Protocol) iterator.next();
				names.add(protocol.protocolName);
			}

			String[] protocolNames = (String[]) ((List) names).toArray(new String[0]);
			Conscrypt.setApplicationProtocols(sslSocket, protocolNames);
		}
	}

	@Override
	public final String getSelectedProtocol(SSLSocket sslSocket) {
		if (Conscrypt.isConscrypt(sslSocket)) {
			return Conscrypt.getApplicationProtocol(sslSocket);
		}

		// null means no negotiated protocol is known for a socket that Conscrypt does not own.
		return null;
	}

	@Override
	public final SSLContext createSslContext() throws NoSuchAlgorithmException {
		return SSLContext.getInstance("TLS", this.provider);
	}

	@Override
	public final SSLSocketFactory createSocketFactory(X509TrustManager x509TrustManager) {
		try {
			SSLContext sslContext = this.createSslContext();
			// Null key managers and a null SecureRandom leave those to the context's defaults;
			// only the given trust manager checks peers.
			sslContext.init(null, new TrustManager[]{x509TrustManager}, null);
			return sslContext.getSocketFactory();
		} catch (Throwable t) {
			// Checked exceptions such as NoSuchAlgorithmException propagate unwrapped.
			throw sneakyThrow(t);
		}
	}

	@Override
	public final X509TrustManager getTrustManager() {
		try {
			TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Initializing with a null KeyStore makes the factory use the system's default trust
			// material.
			trustManagerFactory.init((KeyStore) null);
			TrustManager[] trustManagers = trustManagerFactory.getTrustManagers();

			// Exactly one X509 trust manager is accepted; any other result throws
			// IllegalStateException listing the managers found.
			if (trustManagers.length == 1) {
				TrustManager trustManager = trustManagers[0];
				if (trustManager instanceof X509TrustManager) {
					X509TrustManager x509TrustManager = (X509TrustManager) trustManager;
					Conscrypt.setHostnameVerifier(x509TrustManager, (ConscryptHostnameVerifier) PlatformHostnameVerifier.INSTANCE);
					return x509TrustManager;
				}
			}

			String message = "Unexpected default trust managers: ".concat(Arrays.toString(trustManagers));
			throw new IllegalStateException(message.toString());
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
