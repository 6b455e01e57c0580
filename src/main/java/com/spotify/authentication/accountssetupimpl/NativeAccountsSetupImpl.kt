/*
 * A JNI-backed accounts setup: the only way to obtain an instance is native create, built from the
 * configuration and the connectivity scope, and destroy is also implemented natively.
 */
package com.spotify.authentication.accountssetupimpl

import com.spotify.authentication.accounts.AccountsConfiguration
import com.spotify.authentication.accountssetup.NativeAccountsSetup
import com.spotify.connectivity.NativeApplicationScopeAPI

class NativeAccountsSetupImpl private constructor() : NativeAccountsSetup {
    override
    var nThis: Long = 0
        private set

    override external fun destroy()
    
    companion object {
        @JvmStatic
        external fun create(
            configuration: AccountsConfiguration,
            connectivityApplicationScope: NativeApplicationScopeAPI
        ): NativeAccountsSetupImpl
    }
}
