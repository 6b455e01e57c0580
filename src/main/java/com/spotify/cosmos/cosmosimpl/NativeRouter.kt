package com.spotify.cosmos.cosmosimpl

/** The native cosmos router handle that the native setups (NativeOAuthSetupImpl.create) take. */
interface NativeRouter
