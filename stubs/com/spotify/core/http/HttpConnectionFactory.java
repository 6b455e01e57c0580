// Stand-in for the maker's core HTTP bridge (com.spotify.core.http.HttpConnectionFactory): makes the app side of each
// HTTP connection of the native core.
package com.spotify.core.http;

public interface HttpConnectionFactory {
  HttpConnectionDelegate createDelegate();
}
