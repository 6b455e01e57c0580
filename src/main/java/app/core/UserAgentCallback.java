/*
 * Coroutine callback that takes a non-null user agent string, stores it in AppSession.userAgent
 * and copies it into json under user_agent. It calls endUserAgentLookup if the put throws
 * JSONException.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserAgentCallback implements Continuation {
    public final JSONObject json;

    public UserAgentCallback(JSONObject json) {
        this.json = json;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    @Override
    public final void resumeWith(Object obj) {
        if (obj != null) {
            AppSession.userAgent = (String) obj;
            BaseDrawer.beginUserAgentLookup();
            try {
                JSONObject json = this.json;
                UserAgentKey userAgentKey = UserAgentKey.RandomizedBundleToken;
                json.put("user_agent", AppSession.userAgent);
            } catch (JSONException e) {
                e.getMessage();
                BaseDrawer.endUserAgentLookup();
            }
        }
        // Runs for null results too, so the user agent lock is released and the next queued
        // request is started whatever came back.
        AppSession.instance().requestQueue.unlock(WaitLock.USER_AGENT_STRING_LOCK);
        AppSession.instance().requestQueue.processNext("getUserAgentAsync resumeWith");
    }
}
