// Stand-in for the maker's connectivity SDK (com.spotify.connectivity.trafficadapter.api.TrafficAdapterApi): the
// traffic adapter handle that the connectivity service takes; no native adapter exists here.
package com.spotify.connectivity.trafficadapter.api;

public interface TrafficAdapterApi {}
