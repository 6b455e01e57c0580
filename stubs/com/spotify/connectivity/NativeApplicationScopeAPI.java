// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.NativeApplicationScopeAPI): the native
// application scope that other native setups take; no native code runs here.
package com.spotify.connectivity;

public interface NativeApplicationScopeAPI {}
