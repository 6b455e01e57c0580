/*
 * Turns each long-poll message that starts with '{' into nested Java maps and lists, then posts
 * the result to the listener through the main-thread handler. jsonObjectToMap walks an object's
 * keys, and jsonArrayToMap walks an array's indexes. Each one recurses into nested objects, which
 * become maps, and nested arrays, which become lists, and stores other values as their text.
 * handleMessage is the hook the base class read loop calls once for each non-empty line or chunk.
 */
package com.twilio.client.impl.net;

import android.net.Uri;

import com.twilio.client.impl.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class HttpJsonLongPollThread extends HttpLongPollThread {
    private static final Logger logger = Logger.getLogger(HttpJsonLongPollThread.class);

    /**
     * Passes null for both the extra headers and the common names, so no headers are added and
     * https uses the default socket factory.
     */
    HttpJsonLongPollThread(Uri uri, LongPollConnection.Listener listener) {
        this(uri, null, null, listener);
    }

    HttpJsonLongPollThread(Uri uri, Map<String, String> headers,
                           String[] allowedCommonNames,
                           LongPollConnection.Listener listener) {
        super(uri, headers, allowedCommonNames, listener);
    }

    /**
     * Builds the list in index order, e.g. [1,{"a":true},null] becomes ["1", {a="true"}, null].
     */
    private List<Object> jsonArrayToMap(JSONArray array) throws JSONException {
        List<Object> list = new ArrayList<Object>(array.length());

        for(int i = 0; i < array.length(); i++) {
            JSONObject subObject = array.optJSONObject(i);
            if (subObject != null) {
                // Json Object
                list.add(jsonObjectToMap(subObject));
            } else {
                JSONArray subArray = array.optJSONArray(i);
                if (subArray != null) {
                    // Json Array
                    list.add(jsonArrayToMap(subArray));
                } else {
                    // Without this check, a JSON null would reach the else branch and be stored as
                    // the text "null".
                    if (array.isNull(i)) {
                        // Null entries are kept as null
                        list.add(null);
                    } else {
                        // Anything else just do its toString method
                        list.add(array.opt(i).toString());
                    }
                }
            }
        }

        return list;
    }

    /**
     * Unlike arrays, keys whose value is JSON null are left out, so {"a":1,"b":null} gives {a="1"}
     * and a lookup of "b" returns null. HashMap does not keep key order.
     */
    private Map<String, Object> jsonObjectToMap(JSONObject object) throws JSONException {
        Map<String, Object> map = new HashMap<String, Object>();

        Iterator<String> iter = object.keys();
        while(iter.hasNext()) {
            String key = iter.next();
            JSONObject subObject = object.optJSONObject(key);
            if (subObject != null) {
                // Json Object
                Map value = jsonObjectToMap(subObject);
                map.put(key, value);
            } else {
                JSONArray subArray = object.optJSONArray(key);
                if (subArray != null) {
                    // Json Array
                    List value = jsonArrayToMap(subArray);
                    map.put(key, value);
                } else {
                    // Primitive type
                    if (object.isNull(key)) {
                        // Skip null
                    } else {
                        // Numbers and booleans lose their type here, e.g. 3.5 is stored as "3.5".
                        String value = object.opt(key).toString();
                        map.put(key, value);
                    }
                }
            }
        }

        return map;
    }

    @Override
    boolean handleMessage(String message) throws Exception {
        logger.d("got signaling message: " + message);

        // Only try to parse and deliver it if it could possibly be JSON
        if (message.length() != 0 && message.charAt(0) == '{') {
            try {
                // Parsing runs on this network thread, and only the finished map is posted, so the
                // listener sees it on the main looper.
                final Map params = jsonObjectToMap(new JSONObject(message));
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onMessageReceived(params);
                    }
                });
            } catch (JSONException e) {
                logger.w(String.format("Failed to parse JSON data \"%s\" (%s)", message, e.getLocalizedMessage()));
                return false;
            }

            return true;
        } else {
            return false;
        }
    }
}
