// Stand-in for the maker's core HTTP bridge (com.spotify.core.http.HttpConnection): one HTTP connection that the
// native core asks the app to make; no native core runs here.
package com.spotify.core.http;

public interface HttpConnection {}
