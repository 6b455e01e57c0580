// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.AnalyticsDelegate): where the connectivity layer
// sends its analytics events.
package com.spotify.connectivity;

public interface AnalyticsDelegate {
  void logEvent(byte[] eventData, byte[] payload);
}
