/*
 * The filter has priority 7. rejects is true for items whose required network type is 4. accepts
 * is true when the network state is disconnected or roaming.
 */
package app.core;

public final class NetworkNotRoamingController extends GuardedFilter {
    public NetworkNotRoamingController(ConstraintTracker controller) {
        super(controller);
    }

    static {
        LogTags.tag("NetworkNotRoamingCtrlr");
    }

    @Override
    public final boolean accepts(Object value) {
        NetworkState data = (NetworkState) value;
        return (!data.connected || !data.notRoaming);
    }

    @Override
    public final boolean rejects(Item item) {
        return item.constraints.requiredNetworkType == 4;
    }

    @Override
    public final int getPriority() {
        return 7;
    }

}
