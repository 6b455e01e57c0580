package com.twilio.client.impl;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * Static readers that return a default or null, instead of throwing, when the map is null, the key
 * is absent or the value has the wrong type.
 */
abstract class MessageMapHelper {
    /**
     * Extracts a boolean value from the message body, providing a default value if key does not exist
     *
     * @param msgBody      the message body as JSON object
     * @param key          the key to read the value from in the body
     * @param defaultValue the value to return if key does not exist
     * @return the value associated with key, or defaultValue if key does not
     * exist OR value is not an boolean.
     */
    @SuppressWarnings("unchecked")
    public static boolean safeGetBooleanValue(Map<String, Object> msgBody, String key, boolean defaultValue) {
        if (msgBody == null) {
            return defaultValue;
        }

        Object obj = msgBody.get(key);
        // Only string values are read: "true" in any case, or "1", gives true, and any other
        // string gives false. A Boolean object returns defaultValue.
        if (obj == null || !(obj instanceof String)) {
            return defaultValue;
        } else {
            return ((String) obj).equalsIgnoreCase("true") || ((String) obj).equals("1");
        }
    }

    /**
     * Extracts a map value from the message body, returning null if not found
     *
     * @param msgBody the message body as a JSON object
     * @param key     the key to read the value from in the body
     * @return the value associated with key, or null if the key does not exist
     * OR value is not a map.
     */
    public static Map<String, Object> safeGetMapValue(Map<String, Object> msgBody, String key) {
        if (msgBody == null) {
            return null;
        }
        Object obj = msgBody.get(key);
        if (obj == null || !(obj instanceof Map<?, ?>)) {
            return null;
        } else {
            // The cast does not check the map's key or value types.
            return (Map<String, Object>) obj;
        }
    }

    /**
     * Extract a map value from the message body string map, returning the
     * parsed result.
     *
     * @param strMap the message body as a string map
     * @param key  the key to read the value from in the body
     * @return the map returned for the key or null if not found.
     */
    public static Map<String, Object> safeGetMapValueFromStringMap(Map<String, String> strMap, String key) {
        Map<String, Object> retVal = null;
        if (strMap == null) {
            return retVal;
        }
        Object obj = strMap.get(key);
        if (obj == null) {
            return retVal;
        } else {
            retVal = new HashMap<String, Object>();
            // For example "a=1&b&c=3" gives {a:"1", b:null, c:"3"}. Values are not URL-decoded.
            StringTokenizer tokens = new StringTokenizer((String) obj, "&");
            while (tokens.hasMoreElements()) {
                String s = (String) tokens.nextElement();
                StringTokenizer subTokens = new StringTokenizer(s, "=");
                // Reads pairs in a loop, so "a=1=2" gives a→"1" and "2"→null. StringTokenizer
                // skips empty pieces, so "=x" gives x→null. On a duplicate key the last value
                // wins.
                while (subTokens.hasMoreElements()) {
                    String key2 = (String) subTokens.nextElement();
                    // A key without a value maps to null
                    Object val2 = subTokens.hasMoreElements() ? subTokens.nextElement() : null;
                    retVal.put(key2, val2);
                }
            }
        }
        return retVal;
    }

    /**
     * Extracts a string value from the message body, returning null if not found
     *
     * @param msgBody the message body
     * @param key     the key to read the value from in the body
     * @return the value associated with key, or null if the key does not exist
     * OR value is not a string.
     */
    public static String safeGetStringValue(Map<String, Object> msgBody, String key) {
        if (msgBody == null) {
            return null;
        }
        Object obj = msgBody.get(key);
        if (obj == null || !(obj instanceof String)) {
            return null;
        } else {
            return (String) obj;
        }
    }

    /**
     * Extract a string value from the message body string map, returning the
     * result.
     *
     * @param strMap the message body as a string map
     * @param key  the key to read the value from in the body
     * @return the string returned for the key or null if not found
     * OR value is not a string.
     */
    public static String safeGetStringValueFromStringMap(Map<String, String> strMap, String key) {
        if (strMap == null) {
            return null;
        }
        Object obj = strMap.get(key);
        if (obj == null || !(obj instanceof String)) {
            return null;
        } else {
            return (String) obj;
        }
    }
}
