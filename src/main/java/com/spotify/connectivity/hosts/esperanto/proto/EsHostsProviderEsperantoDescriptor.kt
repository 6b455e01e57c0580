/*
 * Describes the HostsProvider service to Esperanto. The companion object is the ServiceDescriptor,
 * and when it initializes it registers three methods, each mapped to the binary names of its
 * protobuf request and response classes.
 */
package com.spotify.connectivity.hosts.esperanto.proto

import com.spotify.esperanto.esperanto.MethodDescriptor
import com.spotify.esperanto.esperanto.ServiceDescriptor

/**
 * Esperanto service descriptor for HostsProvider
 */
class EsHostsProviderEsperantoDescriptor {

    /**
     * The class itself has no members, so callers use this companion as the descriptor.
     */
    companion object : ServiceDescriptor() {
        @JvmStatic
        override val serviceName: String
            get() = "HostsProvider"

        @JvmStatic
        override val serviceID: String
            get() = "spotify.connectivity.hosts.esperanto.proto.HostsProvider"

        /**
         * The escaped dollar signs produce binary nested-class names such as EsHosts$Hosts rather
         * than string templates.
         */
        init {
            addMethod(
                "hosts",
                MethodDescriptor(
                    "com.google.protobuf.Empty",
                    "com.spotify.connectivity.hosts.esperanto.proto.EsHosts\$Hosts",
                    "hosts"
                )
            )
            addMethod(
                "host",
                MethodDescriptor(
                    "com.spotify.connectivity.hosts.esperanto.proto.EsServiceType\$ServiceType",
                    "com.spotify.connectivity.hosts.esperanto.proto.EsHost\$Host",
                    "host"
                )
            )
            addMethod(
                "reportConnectionError",
                MethodDescriptor(
                    "com.spotify.connectivity.hosts.esperanto.proto.EsConnectionError\$ConnectionError",
                    "com.google.protobuf.Empty",
                    "reportConnectionError"
                )
            )
        }
    }
}
