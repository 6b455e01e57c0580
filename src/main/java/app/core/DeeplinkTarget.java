/*
 * Turns a deeplink URI string into a navigation target for a chart milestone screen from five
 * query parameters and a show id taken from the path. resolve drives the parse through
 * parseChartDeeplink, which uses getRequiredParam, decodeBase64 and extractShowUri. If any step
 * throws, resolve logs the error and falls back to an AnalyticsContext built from the show id
 * alone. Only the chart position data degrades to an empty list instead of failing the parse.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.spotify.s4p.navigationrequesttargets.targets.AnalyticsNotificationTarget;

import java.nio.charset.Charset;
import java.util.Base64;
import java.util.Set;

public final class DeeplinkTarget implements DeeplinkProvider, NavRequest, TargetProvider, LinkProvider {
    public final DeeplinkType type;
    public final String uri;

    public DeeplinkTarget(String str, DeeplinkType type) {
        this.type = type;
        this.uri = str;
    }

    /**
     * Reads the parameter whose name sits at position i in the list made from set, so the value
     * returned depends on the set's iteration order. str only labels the messages. A null or blank
     * value throws IllegalArgumentException, and every exception is logged here and then rethrown.
     */
    public static String getRequiredParam(Uri uri, Set set, int i, String str) {
        try {
            String queryParameter = uri.getQueryParameter((String) EmptyValues.toList(set).get(i));
            if (queryParameter == null || TextChecks.isBlank(queryParameter)) {
                throw new IllegalArgumentException(("Parameter '" + str + "' is null or blank. URI: " + uri).toString());
            }
            return queryParameter;
        } catch (Exception e) {
            Logs.defaultEntry.error("Error extracting parameter '" + str + "' from URI: " + uri, e);
            throw e;
        }
    }

    @Override
    public final DeeplinkType getType() {
        return this.type;
    }

    @Override
    public final DeeplinkType getSourceType() {
        return DeeplinkType.ANALYTICS_NOTIFICATION_CHARTS_MILESTONE;
    }

    /**
     * ensureInitialized runs on every call, before the shared destination is handed out.
     */
    @Override
    public final ItemSpec getDestination() {
        UiSetup.ensureInitialized();
        return DeeplinkDestinations.INSTANCE;
    }

    /**
     * Runs a full resolve on each call, so the URI is parsed again every time.
     */
    @Override
    public final String getTargetId() {
        return resolve().getId();
    }

    @Override
    public final boolean isAvailable(Context context) {
        return false;
    }

    @Override
    public final boolean requiresAuth() {
        return false;
    }

    @Override
    public final NavTarget resolve() {
        // The catch takes any failure from the parse, including too few or blank parameters. The
        // fallback can itself throw when the URI has no path segment.
        try {
            return parseChartDeeplink();
        } catch (Exception e) {
            Logs.defaultEntry.error(LayerRestorer.appendAll(new StringBuilder("Failed to parse deeplink uri: "), this.uri, ". Falling back to Analytics tab."), e);
            return new AnalyticsContext(extractShowUri());
        }
    }

    public final String extractShowUri() {
        String str = this.uri;
        Uri parse;
        try {
            parse = Uri.parse(str);
        } catch (Exception e) {
            Logs.defaultEntry.error("Failed to parse deeplink URI: " + str, e);
            throw new IllegalStateException(("Invalid deeplink format: " + str + ". Error: " + e.getMessage()).toString());
        }
        String str2 = (String) EmptyValues.firstOrNull(parse.getPathSegments());
        if (str2 != null) {
            return str2;
        }
        throw new IllegalArgumentException(("Show URI is missing from deeplink: " + str).toString());
    }

    /**
     * On API 26 and above this uses the java.util basic decoder, which rejects characters outside
     * the Base64 alphabet such as line breaks. Older versions use the platform decoder with
     * default flags. Any decoding error becomes an IllegalStateException.
     */
    public final byte[] decodeBase64(String str) {
        try {
            if (Build.VERSION.SDK_INT >= 26) {
                return Base64.getDecoder().decode(str);
            }
            return android.util.Base64.decode(str, 0);
        } catch (Exception e) {
            Logs.defaultEntry.error("Failed to decode Base64 data for URI: " + this.uri, e);
            throw new IllegalStateException(("Invalid Base64 encoding in chart positions. URI: " + this.uri + ". Error: " + e.getMessage()).toString());
        }
    }

    public final ChartDeeplinkResult parseChartDeeplink() {
        AnalyticsNotificationTarget.ChartDataList analyticsNotificationTarget$ChartDataList;
        AnalyticsNotificationTarget.ChartDataList analyticsNotificationTarget$ChartDataList2;
        String str = this.uri;
        Uri parse = Uri.parse(str);
        Set<String> queryParameterNames = parse.getQueryParameterNames();
        // Fewer than five query parameters throws IllegalArgumentException, which resolve turns
        // into its fallback.
        if (queryParameterNames.size() >= 5) {
            // The five values are taken by position in the name set, not looked up by name. A null
            // or blank one throws out of this method before the chart data is read.
            String requiredParam = getRequiredParam(parse, queryParameterNames, 0, "date");
            String requiredParam2 = getRequiredParam(parse, queryParameterNames, 1, "category");
            String requiredParam3 = getRequiredParam(parse, queryParameterNames, 2, "coverImageUrl");
            String requiredParam4 = getRequiredParam(parse, queryParameterNames, 3, "name");
            String requiredParam5 = getRequiredParam(parse, queryParameterNames, 4, "chartPositions");
            EmptyItems emptyList = EmptyItems.INSTANCE;
            // Every failure while decoding or parsing the positions is caught below and yields an
            // empty list, so the rest of the target is still built.
            try {
                byte[] decodeBase64 = decodeBase64(requiredParam5);
                String str2 = new String(decodeBase64, Charset.forName("UTF-8"));
                if (TextChecks.isBlank(str2)) {
                    Logs.defaultEntry.warn("Decoded chart positions data is blank for URI: " + str);
                    analyticsNotificationTarget$ChartDataList2 = new AnalyticsNotificationTarget.ChartDataList(emptyList);
                } else {
                    // The decoded positions are a bare JSON array, so they are wrapped in an object before parsing.
                    analyticsNotificationTarget$ChartDataList2 = (AnalyticsNotificationTarget.ChartDataList) new JsonMapper.Builder().build().adapter(AnalyticsNotificationTarget.ChartDataList.class).fromJson("{\"data\": " + str2 + "}");
                    if (analyticsNotificationTarget$ChartDataList2 == null) {
                        analyticsNotificationTarget$ChartDataList2 = new AnalyticsNotificationTarget.ChartDataList(emptyList);
                    }
                }
                analyticsNotificationTarget$ChartDataList = analyticsNotificationTarget$ChartDataList2;
            } catch (Exception e) {
                Logs.defaultEntry.error(("Failed to parse chart positions from encoded data. URI: " + str), e);
                analyticsNotificationTarget$ChartDataList = new AnalyticsNotificationTarget.ChartDataList(emptyList);
            }
            // extractShowUri runs after the chart data is read. If it throws here, the fallback in
            // resolve calls it again and the same error leaves resolve.
            return new ChartDeeplinkResult(extractShowUri(), new ChartNavigationTarget(requiredParam, requiredParam2, requiredParam3, requiredParam4, analyticsNotificationTarget$ChartDataList));
        }
        throw new IllegalArgumentException(("Insufficient query parameters. Expected at least 5, got " + queryParameterNames.size() + ". URI: " + str).toString());
    }
}
