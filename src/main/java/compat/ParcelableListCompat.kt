package compat

import android.content.Intent
import android.os.Parcelable
import androidx.core.content.IntentCompat

/** The parcelable list extra [name] of type [clazz], read the way every API level allows; null when absent. */
fun <T : Parcelable> Intent.getParcelableArrayListCompat(name: String, clazz: Class<T>): ArrayList<T>? =
    IntentCompat.getParcelableArrayListExtra(this, name, clazz)
