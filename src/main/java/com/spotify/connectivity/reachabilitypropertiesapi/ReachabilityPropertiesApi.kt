/*
 * An empty interface with no members, so it declares no behavior.
 */
package com.spotify.connectivity.reachabilitypropertiesapi

interface ReachabilityPropertiesApi
