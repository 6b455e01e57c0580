/*
 * Declares an empty interface that OfflineStateService returns as its API.
 */
package com.spotify.connectivity.connectiontype.offlinestateapi

interface OfflineStateApi
