// Stand-in for the maker's cosmos router (com.spotify.cosmos.fireandforgetresolver.FireAndForgetResolver): the type a
// resolver that sends requests without awaiting answers is bound to.
package com.spotify.cosmos.fireandforgetresolver;

public interface FireAndForgetResolver {}
