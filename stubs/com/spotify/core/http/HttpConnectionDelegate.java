// Stand-in for the maker's core HTTP bridge (com.spotify.core.http.HttpConnectionDelegate): the app side of an HTTP
// connection of the native core.
package com.spotify.core.http;

public interface HttpConnectionDelegate {}
