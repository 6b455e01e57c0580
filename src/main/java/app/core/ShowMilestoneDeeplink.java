/*
 * Deeplink to an analytics chart for a show. The constructor keeps the raw URI and takes the show
 * id from the first path segment, throwing when there is none. resolve reads the query parameters
 * by their order, not by their names, and builds a chart result from the metric value, color, date
 * and cover image URL. If a required value is missing or anything throws, it falls back to an
 * analytics context for the show. getTitle resolves afresh on every call.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class ShowMilestoneDeeplink implements TypedSource, Deeplink, Navigable, Dispatchable {

    public final String showId;

    public final String uri;

    public final DeeplinkType type;

    public ShowMilestoneDeeplink(String str, DeeplinkType type) {
        this.type = type;
        this.uri = str;
        // For example, the path /abc/milestone gives showId "abc". A URI with no path segments
        // throws IllegalStateException here, so no instance is created.
        String showSegment = (String) CollectionsKt.firstOrNull(Uri.parse(str).getPathSegments());
        if (showSegment == null) {
            throw new IllegalStateException("Show URI is missing");
        }
        this.showId = showSegment;
    }

    @Override
    public final DeeplinkType getSource() {
        return this.type;
    }

    @Override
    public final DeeplinkType getFallbackType() {
        return DeeplinkType.ANALYTICS_NOTIFICATION_PLAYS_MILESTONE;
    }

    // query parameters are read by position: metric value, color, date, cover image url
    public final DeeplinkResult resolve() {
        String str = this.showId;
        String link = this.uri;
        try {
            Uri parsedUri = Uri.parse(link);
            Set<String> queryParameterNames = parsedUri.getQueryParameterNames();
            // If there are fewer than four parameters, the lookups end in an exception or a
            // missing value, and both lead to the fallback in the catch below.
            String metricValue = parsedUri.getQueryParameter((String) CollectionsKt.getOrNull((Iterable) queryParameterNames, 0));
            // Blank values count as missing. Only the color has a default, white #FFFFFF; the
            // metric value and the date are required.
            if (metricValue == null || StringUtils.isBlank(metricValue)) {
                metricValue = null;
            }
            if (metricValue == null) {
                throw new IllegalStateException("metric value missing");
            }
            String color = parsedUri.getQueryParameter((String) CollectionsKt.getOrNull((Iterable) queryParameterNames, 1));
            if (color == null || StringUtils.isBlank(color)) {
                color = null;
            }
            if (color == null) {
                color = "#FFFFFF";
            }
            String date = parsedUri.getQueryParameter((String) CollectionsKt.getOrNull((Iterable) queryParameterNames, 2));
            if (date == null || StringUtils.isBlank(date)) {
                date = null;
            }
            if (date == null) {
                throw new IllegalStateException("date missing");
            }
            String coverImageUrl = parsedUri.getQueryParameter((String) CollectionsKt.getOrNull((Iterable) queryParameterNames, 3));
            // The cover image URL is checked only for null, so a blank value is still accepted.
            if (coverImageUrl == null) {
                throw new IllegalStateException("cover image url missing");
            }
            return new ChartDeeplinkResult(str, new ChartParams(metricValue, color, date, coverImageUrl));
        } catch (Exception e) {
            ShowMilestoneHelperKt.logger.error("Error parsing deeplink uri: " + link, e);
            return new AnalyticsContext(str);
        }
    }

    @Override
    public final boolean isSupported() {
        return false;
    }

    @Override
    public final ItemSpec getPlaceholder() {
        UiHelpers4.ensureInitialized();
        return DeeplinkDestinations.INSTANCE;
    }

    @Override
    public final boolean needsAuth(Context context) {
        return false;
    }

    @Override
    public final String getShowId() {
        return this.showId;
    }

    @Override
    public final String getTitle() {
        // Each call reparses the URI through resolve; no result is cached.
        return resolve().getTitle();
    }
}
