/*
 * Describes the AccessTokenClient service to the esperanto runtime. A companion object extending
 * ServiceDescriptor supplies the full service ID and the short name, and its init block registers
 * both methods with their request and response message class names.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.esperanto.esperanto.MethodDescriptor
import com.spotify.esperanto.esperanto.ServiceDescriptor

class EsAccessTokenClientServiceEsperantoDescriptor {
    companion object : ServiceDescriptor() {

        @JvmStatic
        override val serviceID: String
            get() = "spotify.authentication.login5.impl.proto.AccessTokenClient"

        @JvmStatic
        override val serviceName: String
            get() = "AccessTokenClient"

        /**
         * Each name uses \$ before nested classes, so a string such as
         * EsAccessTokenClient$ErrorResponse matches the JVM binary class name and not the dotted
         * Kotlin name.
         */
        init {
            addMethod("onPermanentError",
                MethodDescriptor(
                    "com.google.protobuf.Empty",
                    "com.spotify.authentication.login5esperanto.EsAccessTokenClient\$ErrorResponse",
                    "onPermanentError"
                )
            )
            addMethod("getToken",
                MethodDescriptor(
                    "com.spotify.authentication.login5esperanto.EsAccessTokenClient\$GetTokenRequest",
                    "com.spotify.authentication.login5esperanto.EsAccessTokenClient\$AccessTokenResponse",
                    "getToken"
                )
            )
        }
    }
}
