/*
 * Describes the Login5 service to the esperanto runtime. The companion object extends
 * ServiceDescriptor, returns the full service ID and the short name, and registers four methods in
 * its init block. Each method is keyed by its name and mapped to a MethodDescriptor that holds the
 * request class, the response class and the method name.
 */
package com.spotify.authentication.login5esperanto

import com.spotify.esperanto.esperanto.MethodDescriptor
import com.spotify.esperanto.esperanto.ServiceDescriptor

class EsLogin5EsperantoDescriptor {
    companion object : ServiceDescriptor() {

        /**
         * This ID must equal the service string that Login5ClientImpl passes to callStream and
         * callSingle, or calls will not match this descriptor.
         */
        @JvmStatic
        override val serviceID: String
            get() = "spotify.authentication.login5.impl.proto.Login5"

        @JvmStatic
        override val serviceName: String
            get() = "Login5"

        init {
            // In Login5Client, authenticate is the streaming call, and the three methods
            // registered after it each return a single result.
            addMethod("authenticate",
                MethodDescriptor(
                    "com.spotify.authentication.login5esperanto.EsAuthenticateRequest\$AuthenticateRequest",
                    "com.spotify.authentication.login5esperanto.EsAuthenticateResult\$AuthenticateResult",
                    "authenticate"
                )
            )
            // Nested message types are written with an escaped \$, giving JVM binary names such as
            // EsCodeRequired$CodeRequiredResendRequest.
            addMethod("codeRequiredResend",
                MethodDescriptor(
                    "com.spotify.authentication.login5esperanto.EsCodeRequired\$CodeRequiredResendRequest",
                    "com.spotify.authentication.login5esperanto.EsCodeRequired\$CodeRequiredResendResult",
                    "codeRequiredResend"
                )
            )
            addMethod("codeRequiredProceed",
                MethodDescriptor(
                    "com.spotify.authentication.login5esperanto.EsCodeRequired\$CodeRequiredProceedRequest",
                    "com.spotify.authentication.login5esperanto.EsCodeRequired\$CodeRequiredProceedResult",
                    "codeRequiredProceed"
                )
            )
            addMethod("interactionRequiredProceed",
                MethodDescriptor(
                    "com.spotify.authentication.login5esperanto.EsInteractionRequired\$InteractionRequiredProceedRequest",
                    "com.spotify.authentication.login5esperanto.EsInteractionRequired\$InteractionRequiredProceedResult",
                    "interactionRequiredProceed"
                )
            )
        }
    }
}
