package com.spotify.connectivity.esperanto.proto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The connectivity policy's force-offline request runs on the protobuf-lite runtime: what its builder
 * sets survives the wire form.
 */
@RunWith(RobolectricTestRunner.class)
public class ForceOfflineRequestTest {
  @Test
  public void roundTripsTheFlag() throws Exception {
    byte[] wire = ForceOfflineRequest.newBuilder().setForceOffline(true).build().toByteArray();
    assertTrue(ForceOfflineRequest.parseFrom(wire).getForceOffline());
    assertFalse(ForceOfflineRequest.parseFrom(new byte[0]).getForceOffline());
  }
}
