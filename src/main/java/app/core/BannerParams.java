/*
 * Builds the parameter set for a banner request. The constructor fixes a client descriptor once
 * from constant strings. Each getParams call copies any extra path segments into a new list and
 * passes that list, the client info and the literal "location" to SharedHelpers.buildParams.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;

public final class BannerParams implements ParamsProvider {
    public final PathSegments extraSegments;
    public final ClientInfo clientInfo;

    public BannerParams(PathSegments pathSegments) {
        this.extraSegments = pathSegments;
        ClientInfo defaults = ClientInfo.DEFAULT;
        ClientInfoBuilder builder = ClientInfoFactory.newBuilder();
        builder.platform = "s4p";
        builder.service = "mobile-pcd-banner";
        builder.version = "0.1.0";
        builder.appVersion = "17.0.0";
        this.clientInfo = builder.build();
    }

    @Override // app.core.ParamsProvider
    public final PathSegments getParams() {
        PathSegments defaults = PathSegments.DEFAULT;
        ArrayList list = new ArrayList<>();
        PathSegments pathSegments = this.extraSegments;
        // A null extraSegments gives an empty list, not an error.
        if (pathSegments != null) {
            list.addAll((Collection) pathSegments.segments);
        }
        ClientInfo clientInfo = this.clientInfo;
        // clientInfo and list each appear twice in this call. The list is created fresh on every
        // call, so no two results share it.
        return SharedHelpers.buildParams(clientInfo, "location", list, clientInfo, list);
    }
}
