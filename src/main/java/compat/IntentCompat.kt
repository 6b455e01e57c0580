package compat

import android.content.Intent
import android.os.Build
import java.io.Serializable

/** The Serializable extra under [key] as a [clazz], read through the typed call where the platform has it. */
fun <T : Serializable> Intent.getSerializableExtraCompat(key: String, clazz: Class<T>): T? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getSerializableExtra(key, clazz)
    else @Suppress("DEPRECATION") getSerializableExtra(key)?.let { clazz.cast(it) }
