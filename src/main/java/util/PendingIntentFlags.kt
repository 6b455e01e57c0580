package util

import android.app.PendingIntent

/**
 * The flags the app's pending intents are made with (written from its callers): an existing
 * intent is updated, and the intent is immutable as Android 12 and later require.
 */
fun pendingIntentFlags(): Int = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
