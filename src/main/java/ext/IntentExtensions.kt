package ext

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The parcelable extra [key] of class [clazz], or null when the intent has none (written from its callers). */
fun <T : Parcelable> Intent.parcelableExtra(key: String, clazz: Class<T>): T? =
    IntentCompat.getParcelableExtra(this, key, clazz)
