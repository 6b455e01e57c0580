// Stand-in for the maker's preferences API (com.spotify.prefs.prefs.Prefs): the type its native implementation has.
package com.spotify.prefs.prefs;

public interface Prefs {}
