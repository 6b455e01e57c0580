package app.core;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import com.spotify.common.uri.SpotifyUriParserException;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

/**
 * Handler for URL navigation events that provides a hierarchical fallback strategy for opening URLs.
 * 
 * It processes URLs through multiple strategies in order of preference.
 * 
 * Key responsibilities:
 * - Process navigation requests through multiple fallback strategies
 * - Handle HTTP and HTTPS URLs appropriately
 * - Convert the app's content URIs to web URLs when direct navigation isn't possible
 * - Filter out problematic URL schemes like file://
 */
public final class UrlNavHandler {
    
    // Pattern to match file:// URLs that should be filtered out
    public static final Regex fileUrlPattern = new Regex("file://.*");
    
    // Pattern for http/https URLs on the app's own web domain
    public static final Regex webUrlPattern = new Regex("https?://.+\\.tunewave\\.example.*");
    
    // Activity holder to manage activity context
    public final ActivityHolder activityHolder;
    
    // Navigator that opens the app's own web URLs in custom tabs
    public final Dispatcher4 customTabsNavigator;
    
    /**
     * Creates a new UrlNavHandler.
     *
     * @param activityHolder Holder for the current activity context
     * @param customTabsNavigator Navigator for CustomTabs content
     */
    public UrlNavHandler(
            ActivityHolder activityHolder,
            Dispatcher4 customTabsNavigator) {
        this.activityHolder = activityHolder;
        this.customTabsNavigator = customTabsNavigator;
    }
    
    /**
     * Navigates to the specified URL using a hierarchical fallback strategy.
     * 
     * @param url The URL to navigate to
     * @return true if navigation was successful, false otherwise
     */
    public final boolean navigate(String url) {
        // Don't attempt to navigate to empty URLs
        if (StringsKt.isBlank(url)) {
            // A blank URL stops here, before the activity is looked up.
            LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
            LogTreeRegistry.defaultEntry.warn("Attempting to navigate to blank URL");
            return false;
        }

        // Get current activity
        Activity activity = activityHolder.activity;
        // Without an activity no strategy can launch anything, so the method returns false at
        // once.
        if (activity == null) {
            LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
            LogTreeRegistry.defaultEntry.warn("Cannot navigate to " + url + " - no activity context available");
            return false;
        }
        
        LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
        LogTreeRegistry.defaultEntry.debug("Navigating to URL: " + url);
        
        // The strategies run in order, and each later one runs only while this is still false.
        boolean navigationSucceeded = false;
        
        // Strategy 1: Check if this is a web URL handled by CustomTabs
        if (webUrlPattern.matches(url) || 
                StringsKt.startsWith(url, "https://recap.tunewave.example/?id=", true) || 
                StringsKt.startsWith(url, "https://recap-staging.tunewave-preview.example/?id=", true)) {
            // This reads the custom-tabs navigator's own holder, not the activity above, so it can
            // be null even when that activity is not.
            Context context = ((ActivityHolder) customTabsNavigator.getTarget()).activity;
            if (context == null) {
                LogTreeRegistry.defaultEntry.setTag("ChromeCustomTabsNavigator");
                LogTreeRegistry.defaultEntry.error("Tried to open " + url + " before context is available", new IllegalStateException());
                // These URLs all start with "https", so a failure here is caught by the HTTP step
                // below, which reports success. The content-URI and settings steps are never
                // reached for them.
                navigationSucceeded = false;
            } else {
                try {
                    CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().build();
                    Uri uri = Uri.parse(url);
                    Intent intent = (Intent) customTabsIntent.intent;
                    intent.setData(uri);
                    context.startActivity(intent, (Bundle) customTabsIntent.startAnimationBundle);
                    navigationSucceeded = true;
                } catch (ActivityNotFoundException e) {
                    LogTreeRegistry.defaultEntry.setTag("ChromeCustomTabsNavigator");
                    LogTreeRegistry.defaultEntry.error("No Activity found to open " + url + " in CustomTabsIntent", e);
                    // If the custom tab cannot open, a plain browser is tried instead.
                    navigationSucceeded = Dispatcher4.openUrl(context, url);
                } catch (SecurityException e) {
                    LogTreeRegistry.defaultEntry.setTag("ChromeCustomTabsNavigator");
                    LogTreeRegistry.defaultEntry.error("SecurityException when opening " + url + " in CustomTabsIntent", e);
                    navigationSucceeded = Dispatcher4.openUrl(context, url);
                } catch (IllegalArgumentException e) {
                    LogTreeRegistry.defaultEntry.setTag("ChromeCustomTabsNavigator");
                    LogTreeRegistry.defaultEntry.error("Malformed URL: " + url, e);
                    // A malformed URL is not retried in a browser here. It still falls through to
                    // the HTTP step.
                    navigationSucceeded = false;
                }
            }
        } else {
            // Strategy 2: General intent resolution if not handled by CustomTabs
            LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
            LogTreeRegistry.defaultEntry.debug("Attempting implicit intent for URL: " + url);
            // Everything else, including content URIs and settings actions, tries a plain VIEW
            // intent first.
            navigationSucceeded = openIntent(url, activity);
        }
        
        // Strategy 3: HTTP URL that no app could open; hand off to the UI thread
        if (!navigationSucceeded && StringsKt.startsWith(url, "http", false)) {
            LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
            LogTreeRegistry.defaultEntry.warn("No web browser available for HTTP URL: " + url);
            activity.runOnUiThread(new OpenWebBrowserTask(activity));
            // This is set to true once the task is posted, whatever that task later does.
            navigationSucceeded = true; // Treated as handled
        }
        
        // Strategy 4: Try to convert a content URI to a web URL and open
        if (!navigationSucceeded) {
            String webUrl = null;
            try {
                // A parse failure is only logged at debug level. webUrl stays null and the
                // remaining steps continue.
                webUrl = new ContentUriConverter(url, false).toWebUrl();
            } catch (SpotifyUriParserException e) {
                LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
                LogTreeRegistry.defaultEntry.debug("Could not parse as Tunewave URI: " + url);
            } catch (IllegalArgumentException e) {
                LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
                LogTreeRegistry.defaultEntry.debug("Invalid argument for Tunewave URI: " + url);
            }
            
            // An empty conversion result counts as no conversion.
            if (webUrl != null && webUrl.length() != 0) {
                LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
                LogTreeRegistry.defaultEntry.debug("Converted to open.tunewave.example URL: " + webUrl);
                navigationSucceeded = openIntent(webUrl, activity);
            }
        }
        
        // Strategy 5: Direct settings intent handling
        if (!navigationSucceeded && url.equals("android.settings.APPLICATION_DETAILS_SETTINGS")) {
            try {
                // The URL itself is used as the intent action. The data "package:<own package>"
                // opens this app's details page.
                Intent settingsIntent = new Intent(url);
                Uri packageData = Uri.fromParts("package", activity.getPackageName(), null);
                settingsIntent.setData(packageData);
                settingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(settingsIntent);
                navigationSucceeded = true;
            } catch (Exception e) {
                LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
                LogTreeRegistry.defaultEntry.error("Exception launching settings intent", e);
            }
        }
        
        // Nothing could handle the URL
        if (!navigationSucceeded) {
            LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
            LogTreeRegistry.defaultEntry.warn("Could not handle URL: " + url);
        }
        
        return navigationSucceeded;
    }
    
    /**
     * Opens the specified URL using an implicit Intent.
     * 
     * @param url The URL to open
     * @param activity The activity context
     * @return true if the URL was launched, false otherwise
     */
    public static boolean openIntent(String url, Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Only activities that accept CATEGORY_DEFAULT are counted, matching what an implicit
            // startActivity can resolve.
            int flags = PackageManager.MATCH_DEFAULT_ONLY;
            boolean canHandleIntent = !activity.getPackageManager().queryIntentActivities(intent, flags).isEmpty();
            
            // file:// URLs are never launched
            if ((canHandleIntent) && !fileUrlPattern.matches(url)) {
                // A NEW_TASK flag is set on every launch made here.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                return true;
            } else {
                LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
                LogTreeRegistry.defaultEntry.warn("No activity found to handle intent for " + url);
                return false;
            }
        } catch (Exception e) {
            // Parse, query and launch errors all map to false.
            LogTreeRegistry.defaultEntry.setTag("UrlNavHandler");
            LogTreeRegistry.defaultEntry.error("Exception launching implicit intent for " + url, e);
            return false;
        }
    }
}
