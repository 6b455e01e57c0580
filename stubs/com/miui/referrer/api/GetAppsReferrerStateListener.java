// Stand-in for Xiaomi's GetApps referrer SDK (com.miui.referrer.api.GetAppsReferrerStateListener): the listener type
// its callers implement; no GetApps service exists here to call it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {}
