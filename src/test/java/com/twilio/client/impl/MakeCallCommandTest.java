/*
 * Runs MakeCallCommand against a dynamic-proxy InternalConnection, which returns fixed values and
 * records the arguments of setCallHandle and handleStateDisconnected. It also uses a CallFactory
 * made inline for each test. In the first test, the factory records the address and headers, then
 * throws SessionException 70009; the connection must get a null handle and one timeout disconnect.
 * In the second, the host "my app" contains a space; either factory overload would throw if
 * reached, and one disconnect with the generic error must be reported.
 */
package com.twilio.client.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.twilio.client.Connection;
import com.twilio.client.impl.session.Account;
import com.twilio.client.impl.session.SessionException;
import com.twilio.client.impl.useragent.Call;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Placing a call builds the SIP address and Twilio headers and asks the call factory for the call; a
 * failed call is reported to the connection as a disconnect with the mapped error.
 */
@RunWith(RobolectricTestRunner.class)
public class MakeCallCommandTest {
  /**
   * Each entry is the full argument array of one handleStateDisconnected call. The tests read the
   * error code at index 0 and the message at index 1.
   */
  private final List<Object[]> disconnects = new ArrayList<>();
  private final List<Object> handles = new ArrayList<>();

  private InternalConnection connection() {
    // Any method not listed returns null. That is fine for void and object results, but a
    // primitive-returning method would fail when null is unboxed. A new primitive getter the
    // command uses must be added to this switch.
    return (InternalConnection) Proxy.newProxyInstance(InternalConnection.class.getClassLoader(),
        new Class<?>[] {InternalConnection.class}, (proxy, method, args) -> {
          switch (method.getName()) {
            case "getState": return Connection.State.CONNECTING;
            case "isIncoming": return false;
            case "getToken": return "token";
            case "getParameters": return Collections.emptyMap();
            case "setCallHandle": handles.add(args[0]); return null;
            case "handleStateDisconnected": disconnects.add(args); return null;
            default: return null;
          }
        });
  }

  @Test
  public void failedCallIsReportedAsDisconnect() {
    // A one-element array, because the anonymous factory cannot assign a captured local variable.
    final String[] uri = new String[1];
    final Map<String, String> headers = new HashMap<>();
    CallFactory factory = new CallFactory() {
      @Override
      public Call newCall(Account account, Map<String, String> params, Object userData, String address)
          throws SessionException {
        uri[0] = address;
        headers.putAll(params);
        // The test expects code 70009 to be mapped to TwilioError.CONNECTION_TIMEOUT.
        throw new SessionException(70009, "timed out");
      }

      // This path must use the four-argument overload. Reaching this one throws.
      @Override
      public Call newCall(Account account, Map<String, String> params, Object userData, String address, int id) {
        throw new AssertionError();
      }
    };
    Map<String, String> params = new HashMap<>();
    params.put("To", "guest");

    new MakeCallCommand(connection(), "AC1", "host", params, factory, null,
        CallControlManager.CallControlProtocol.TLS, true).run();

    // TLS is expected to give port 5061 and transport=TLS in the SIP address, with the host as the
    // user part.
    assertEquals("sip:host@localhost:5061;transport=TLS", uri[0]);
    assertEquals("AC1", headers.get("X-Twilio-Accountsid"));
    // Call parameters are expected to be sent as key=value in one header.
    assertEquals("To=guest", headers.get("X-Twilio-Params"));
    // After the failure, the last handle given to the connection must be null.
    assertNull(handles.get(handles.size() - 1));
    assertEquals(1, disconnects.size());
    assertEquals(TwilioError.CONNECTION_TIMEOUT.getCode(), disconnects.get(0)[0]);
  }

  @Test
  public void invalidCallAddressIsReportedAsDisconnect() {
    CallFactory factory = new CallFactory() {
      @Override
      public Call newCall(Account account, Map<String, String> params, Object userData, String address) {
        throw new AssertionError();
      }

      @Override
      public Call newCall(Account account, Map<String, String> params, Object userData, String address, int id) {
        throw new AssertionError();
      }
    };

    // The host "my app" contains a space and is expected to be refused before either factory
    // overload is reached.
    new MakeCallCommand(connection(), "AC1", "my app", new HashMap<>(), factory, null,
        CallControlManager.CallControlProtocol.TLS, true).run();

    assertEquals(1, disconnects.size());
    assertEquals(TwilioError.GENERIC_ERROR.getCode(), disconnects.get(0)[0]);
    assertEquals("Invalid call URI", disconnects.get(0)[1]);
  }
}
