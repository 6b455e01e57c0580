// Stand-in for the Twilio Client SDK's com.twilio.client.impl.net.TwilioSSLSocketFactory (not in the tree): an SSL
// socket factory over the platform's trust store that accepts a server only when its certificate's common name is one
// of the allowed names.
package com.twilio.client.impl.net;

import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Arrays;

import javax.net.ssl.SSLException;

import org.apache.http.conn.ssl.AbstractVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;

class TwilioSSLSocketFactory extends SSLSocketFactory {
  TwilioSSLSocketFactory(final String[] allowedCommonNames)
      throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableKeyException {
    super((KeyStore) null);
    setHostnameVerifier(new AbstractVerifier() {
      @Override
      public void verify(String host, String[] cns, String[] subjectAlts) throws SSLException {
        if (cns == null || cns.length == 0 || !Arrays.asList(allowedCommonNames).contains(cns[0])) {
          throw new SSLException("Certificate common name " + (cns == null || cns.length == 0 ? null : cns[0])
              + " is not one of " + Arrays.toString(allowedCommonNames));
        }
      }
    });
  }
}
