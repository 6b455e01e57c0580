// Stand-in for the maker's cosmos router (com.spotify.cosmos.sharedcosmosrouterapi.SharedCosmosRouterApi): the shared
// router handle that the connectivity service takes; no native router exists here.
package com.spotify.cosmos.sharedcosmosrouterapi;

public interface SharedCosmosRouterApi {}
