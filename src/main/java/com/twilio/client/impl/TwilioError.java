package com.twilio.client.impl;

import com.twilio.client.impl.session.SessionException;

/**
 * Codes are grouped by range: 310xx are general call errors, 311xx malformed requests and 312xx
 * authorization errors. Codes are unique, which is what fromCode() relies on.
 */
enum TwilioError {
    /**
     * Also the fallback that fromSessionException() returns for any status other than 70009.
     */
    GENERIC_ERROR(31000, "Generic error"),

    /**
     * No application was found.
     */
    APPLICATION_NOT_FOUND(31001, "Application not found"),

    /**
     * The call was declined.
     */
    CONNECTION_DECLINED(31002, "Connection declined"),

    /**
     * The connection timed out.
     */
    CONNECTION_TIMEOUT(31003, "Connection timeout"),

    // Malformed request errors
    GENERIC_MALFORMED_REQUEST(31100, "Generic malformed request"),

    /**
     * Request contains no parameter array
     */
    MISSING_PARAMETER_ARRAY(31101, "Missing parameter array in request"),

    /**
     * Request contains no authorization token
     */
    MISSING_AUTHORIZATION_TOKEN(31102, "Authorization token missing in request"),

    /**
     * Custom parameters are too long
     */
    MAX_PARAMETERS_LENGTH_EXCEEDED(31103, "Length of parameters too long"),

    /**
     * The bridge token is invalid
     */
    INVALID_BRIDGE_TOKEN(31104, "Invalid bridge token"),

    /**
     * An invalid client name was provided
     */
    INVALID_CLIENT_NAME(31105, "Invalid client name"),

    // Authorization errors
    GENERIC_AUTHORIZATION_ERROR(31201, "Generic authorization error"),

    /**
     * JWT signature is invalid
     */
    INVALID_JWT_SIGNATURE(31202, "JWT signature validation failed"),

    /**
     * No valid account
     */
    INVALID_ACCOUNT(31203, "No valid account"),

    /**
     * Could not parse JWT
     */
    INVALID_JWT_TOKEN(31204, "Token is not a valid JWT token"),

    /**
     * JWT has expired
     */
    EXPIRED_JWT_TOKEN(31205, "JWT token expired"),

    /**
     * Rate limit exceeded
     */
    RATE_LIMIT_EXCEEDED(31206, "Rate limit exceeded"),

    /**
     * JWT token expiration exceeds the limit for mobile clients
     */
    INVALID_JWT_TOKEN_EXPIRY(31207, "JWT token expiry too long (max is 24 hours for mobile clients)");

    private final int code;
    private final String message;

    TwilioError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /**
     * A linear scan over all constants. It returns null for an unknown code, so callers must
     * handle null.
     */
    static TwilioError fromCode(int code) {
        for (TwilioError e : values()) {
            if (e.getCode() == code) {
                return e;
            }
        }
        return null;
    }

    public static TwilioError fromSessionException(SessionException ex) {
        // status code 70009 maps to a connection timeout
        switch (ex.getStatusCode()) {
            case 70009:
                return CONNECTION_TIMEOUT;
            // Every other status maps here, so this method never returns null.
            default:
                return GENERIC_ERROR;
        }
    }

    int getCode() {
        return code;
    }

    String getMessage() {
        return message;
    }
}
