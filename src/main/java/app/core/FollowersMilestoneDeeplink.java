/*
 * Turns a deeplink URI into a navigation target for a followers-milestone card. The constructor
 * takes the show name from the URI's last path segment. resolveTarget parses the URI again, reads
 * the card values from its query parameters by position, and returns a chart result. If anything
 * fails, it returns an analytics fallback that holds only the show name. getTargetPath resolves
 * again on every call, so nothing parsed is cached.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.Context;
import android.net.Uri;

import java.util.Set;

public final class FollowersMilestoneDeeplink implements ResolvableDeeplink, NavRequest, TypedDeeplink, PresentableDeeplink {
    public final DeeplinkType source;
    public final String showName;
    public final String uri;

    public FollowersMilestoneDeeplink(String str, DeeplinkType deeplinkType) {
        this.uri = str;
        this.source = deeplinkType;
        // For a URI whose path is /show/abc, the name is abc; a URI with no path segments throws
        // IllegalStateException, so no instance exists without a name.
        String str2 = (String) CollectionPlusKt.lastOrNullOf(Uri.parse(str).getPathSegments());
        if (str2 != null) {
            this.showName = str2;
        } else {
            throw new IllegalStateException("Show URI is missing");
        }
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override // app.core.PresentableDeeplink
    public final ItemSpec getItemSpec() {
        UiHelpers4.ensureInitialized();
        return DeeplinkDestinations.DEFAULT;
    }

    @Override // app.core.PresentableDeeplink
    public final boolean canHandle(Context context) {
        return false;
    }

    @Override
    public final String getId() {
        return this.showName;
    }

    @Override // app.core.TypedDeeplink
    public final DeeplinkType getType() {
        return DeeplinkType.ANALYTICS_FOLLOWERS_MILESTONE_NOTIFICATION;
    }

    @Override // app.core.NavRequest
    public final DeeplinkType getSource() {
        return this.source;
    }

    @Override
    public final NavTarget resolveTarget() {
        String str = this.uri;
        try {
            Uri uri = Uri.parse(str);
            // Values are read by the position of their query parameter.
            Set<String> queryParameterNames = uri.getQueryParameterNames();
            // Position 0 is the required metric value; a blank value counts as missing.
            String queryParameter = uri.getQueryParameter((String) CollectionPlusKt.elementOrNull((Iterable) queryParameterNames, 0));
            String coverUrl = null;
            if (queryParameter == null || StringsKt.isBlank(queryParameter)) {
                queryParameter = null;
            }
            if (queryParameter == null) {
                throw new IllegalStateException("metric value missing");
            }
            String queryParameter2 = uri.getQueryParameter((String) CollectionPlusKt.elementOrNull((Iterable) queryParameterNames, 1));
            if (queryParameter2 == null || StringsKt.isBlank(queryParameter2)) {
                queryParameter2 = null;
            }
            if (queryParameter2 == null) {
                // Position 1 is an optional colour; a blank or absent value falls back to #FFFFFF.
                queryParameter2 = "#FFFFFF";
            }
            // Position 2 is required, and position 3, the cover URL, is required as well.
            String queryParameter3 = uri.getQueryParameter((String) CollectionPlusKt.elementOrNull((Iterable) queryParameterNames, 2));
            if (queryParameter3 == null || StringsKt.isBlank(queryParameter3)) {
                queryParameter3 = null;
            }
            if (queryParameter3 == null) {
                throw new IllegalStateException("date value missing");
            }
            String queryParameter4 = uri.getQueryParameter((String) CollectionPlusKt.elementOrNull((Iterable) queryParameterNames, 3));
            if (queryParameter4 != null && !StringsKt.isBlank(queryParameter4)) {
                coverUrl = queryParameter4;
            }
            if (coverUrl != null) {
                // The argument order differs from the read order: position 2, then cover, metric,
                // colour and show name.
                return new ChartDeeplinkResult(this.showName, new MilestoneCardData(queryParameter3, coverUrl, queryParameter, queryParameter2, this.showName));
            }
            throw new IllegalStateException("cover image url missing");
        } catch (Exception e) {
            // Every failure above, including the IllegalStateExceptions for missing required
            // values, lands here and yields the fallback instead of propagating.
            LogTreeRegistry.defaultEntry.error("Error parsing deeplink uri: " + str, e);
            return new AnalyticsContext(this.showName);
        }
    }

    @Override
    public final String getTargetPath() {
        return resolveTarget().path();
    }
}
