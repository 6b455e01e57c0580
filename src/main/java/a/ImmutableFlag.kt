package a

import android.app.PendingIntent

/** The flag every pending intent of the app carries: its intent can't be changed by the receiver. */
fun immutableFlag(): Int = PendingIntent.FLAG_IMMUTABLE
