/*
 * Zero-argument factory that builds a new holder around the same ShowPermissionsService on every
 * invoke. The selector picks the holder type: 0 request, 1 permission, 2 interactivity, 3
 * download, any other value analytics.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ServiceFactory extends Lambda implements Function0 {
    public final ShowPermissionsService service;
    public final int selector;

    public ServiceFactory(ShowPermissionsService service, int selector) {
        super(0);
        this.selector = selector;
        this.service = service;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return new RequestHolder(this.service);
            case 1:
                return new PermissionHolder(this.service);
            case 2:
                return new InteractivityHolder(this.service);
            case 3:
                return new DownloadHolder(this.service);
            // The default branch catches every selector outside 0 to 3, negatives included.
            default:
                return new AnalyticsHolder(this.service);
        }
    }
}
