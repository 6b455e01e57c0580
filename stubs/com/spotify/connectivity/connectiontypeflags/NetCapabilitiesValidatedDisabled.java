// Stand-in for the maker's connectivity flags (com.spotify.connectivity.connectiontypeflags): the qualifier of the
// flag that disregards Android's "validated" network capability.
package com.spotify.connectivity.connectiontypeflags;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface NetCapabilitiesValidatedDisabled {}
