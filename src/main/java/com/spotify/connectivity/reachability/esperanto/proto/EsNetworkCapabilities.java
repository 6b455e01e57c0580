/*
 * Defines the network capability enum that protobuf-lite messages use, translating wire numbers 0
 * to 3 into constants and back. Parsing code reaches this translation through the value map and
 * the verifier. Both delegate to forNumber, so any other number is treated as unknown.
 */
package com.spotify.connectivity.reachability.esperanto.proto;

import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;


public final class EsNetworkCapabilities {

    public enum NetworkCapability implements Internal.EnumLite {
        UNMETERED(0),
        CELLULAR(1),
        EXPENSIVE(2),
        CONSTRAINED(3),
        /**
         * UNRECOGNIZED carries -1 but forNumber never returns it, so it has no wire number, and
         * getNumber throws for it.
         */
        UNRECOGNIZED(-1);

        public static final int CELLULAR_VALUE = 1;
        public static final int CONSTRAINED_VALUE = 3;
        public static final int EXPENSIVE_VALUE = 2;
        public static final int UNMETERED_VALUE = 0;

        /**
         * Lookup table handed to protobuf through internalGetValueMap; findValueByNumber yields
         * null for unknown numbers such as 7.
         */
        private static final Internal.EnumLiteMap internalValueMap =
                new Internal.EnumLiteMap() {
                    public Internal.EnumLite findValueByNumber(int number) {
                        return findCapabilityByNumber(number);
                    }

                    public NetworkCapability findCapabilityByNumber(int number) {
                        return NetworkCapability.forNumber(number);
                    }
                };
        private final int value;

        NetworkCapability(int value) {
            this.value = value;
        }

        public static Internal.EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static Internal.EnumVerifier internalGetVerifier() {
            return NetworkCapabilityVerifier.INSTANCE;
        }

        @Deprecated
        public static NetworkCapability valueOf(int value) {
            return forNumber(value);
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException(
                        "Can't get the number of an unknown enum value.");
            }
            return value;
        }

        /**
         * Each known number maps to its constant: for example 2 gives EXPENSIVE, while 4 or -1
         * reach the final check and return null.
         */
        public static NetworkCapability forNumber(int value) {
            if (value == 0) {
                return UNMETERED;
            }
            if (value == 1) {
                return CELLULAR;
            }
            if (value == 2) {
                return EXPENSIVE;
            }
            if (value != 3) {
                return null;
            }
            return CONSTRAINED;
        }

        public static final class NetworkCapabilityVerifier implements Internal.EnumVerifier {
            static final Internal.EnumVerifier INSTANCE = new NetworkCapabilityVerifier();

            private NetworkCapabilityVerifier() {
            }

            @Override
            public boolean isInRange(int number) {
                // A number is in range exactly when forNumber finds a constant, so -1 is rejected
                // even though UNRECOGNIZED holds it.
                return NetworkCapability.forNumber(number) != null;
            }
        }
    }

    /**
     * Empty body: no extensions are declared here, so the registry is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    private EsNetworkCapabilities() {
    }
}
