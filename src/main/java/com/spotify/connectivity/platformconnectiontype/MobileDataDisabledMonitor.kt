package com.spotify.connectivity.platformconnectiontype

/**
 * Mobile Data setting key is global. In Android reference it is known as
 * [android.provider.Settings.Global.MOBILE_DATA]
 */
private const val SETTING_MOBILE_DATA = "mobile_data"
