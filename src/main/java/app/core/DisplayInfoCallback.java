/*
 * Reports a network type to a listener on each telephony display-info change: 10 when the override
 * network type is 3, 4 or 5, and 5 for any other value.
 */
package app.core;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final NetworkTypeListener networkListener;

    public DisplayInfoCallback(NetworkTypeListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public final void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        boolean isNrOverride;
        int overrideNetworkType = telephonyDisplayInfo.getOverrideNetworkType();
        // For example, override 4 gives 10, while override 0 or 2 gives 5.
        if (overrideNetworkType != 3 && overrideNetworkType != 4 && overrideNetworkType != 5) {
            isNrOverride = false;
        } else {
            isNrOverride = true;
        }
        this.networkListener.setNetworkType(isNrOverride ? 10 : 5);
    }
}
