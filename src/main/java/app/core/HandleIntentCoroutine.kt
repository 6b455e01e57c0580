/*
 * Reads the lazily held window config, then runs runOnMainLooper with the intent inside that
 * config's alarmWinTarget coroutine context.
 */
package app.core

import android.content.Intent
import com.spotify.app.s4p.main.applications.s4p.MainActivity
import kotlinx.coroutines.withContext

suspend fun MainActivity.handleIntent(intent: Intent) {
        val windowConfig = lazyWindowConfig.value
        withContext(windowConfig.alarmWinTarget) {
            runOnMainLooper(intent, windowConfig)
        }
    }
