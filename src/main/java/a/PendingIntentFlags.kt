package a

import android.app.PendingIntent

/** The flag that makes a pending intent immutable, which Android requires of every one it is handed. */
fun immutableFlag(): Int = PendingIntent.FLAG_IMMUTABLE
