package app.core

/**
 * A native library of the core. The modules load it before they build a service whose constructor makes an
 * external call.
 */
interface NativeLibrary {
    fun load()
}
