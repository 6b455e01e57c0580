// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.httpconnectionproperties.HttpConnectionPropertiesReader):
// the HTTP connection properties that the connectivity service reads; only the native core reads them, so it has no
// members here.
package com.spotify.connectivity.httpconnectionproperties;

public interface HttpConnectionPropertiesReader {}
