/*
 * Handle to a native object addressed by nThis and released through destroy.
 */
package com.spotify.authentication.accountssetup

interface NativeAccountsSetup {
    val nThis: Long

    fun destroy()
}
