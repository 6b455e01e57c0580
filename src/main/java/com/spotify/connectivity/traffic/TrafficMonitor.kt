package com.spotify.connectivity.traffic

import app.core.CoroutineScope2

interface TrafficMonitor {
    fun listen(): CoroutineScope2
}
