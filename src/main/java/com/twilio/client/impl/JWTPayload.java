/*
 * Names JWT claim keys; each constant's toString gives the short key, so
 * JWT_PAYLOAD_EXPIRATION_TIME yields "exp".
 */
package com.twilio.client.impl;

enum JWTPayload {
  JWT_PAYLOAD_ISSUER {
    public String toString() {
      return "iss";
    }
  },
  JWT_PAYLOAD_SCOPE {
    public String toString() {
      return "scope";
    }
  },
  JWT_PAYLOAD_EXPIRATION_TIME {
    public String toString() {
      return "exp";
    }
  },
  JWT_PAYLOAD_ALGORITHM {
    public String toString() {
      return "alg";
    }
  },
}
