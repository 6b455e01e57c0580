/*
 * Describes the ReachabilityMonitor service to the Esperanto framework: the companion object is
 * itself the ServiceDescriptor, supplying the fully qualified service ID and short name, and
 * registers the reachability method on first use.
 */
package com.spotify.connectivity.reachability.esperanto.proto

import com.spotify.esperanto.esperanto.MethodDescriptor
import com.spotify.esperanto.esperanto.ServiceDescriptor

public class EsReachabilityMonitorEsperantoDescriptor {
    public companion object : ServiceDescriptor() {
        @JvmStatic
        public override val serviceID: String
            get() = "spotify.connectivity.reachability.esperanto.proto.ReachabilityMonitor"

        @JvmStatic
        public override val serviceName: String
            get() = "ReachabilityMonitor"

        init {
            // The escaped dollar sign is a literal, giving the JVM binary name of the nested
            // Reachability class.
            addMethod("reachability", MethodDescriptor("com.google.protobuf.Empty", "com.spotify.connectivity.reachability.esperanto.proto.EsReachability\$Reachability", "reachability"))
        }
    }
}
