package app.core;

import android.os.Parcelable;

/** The parcelable payload of a chart deep link (ChartDeeplinkResult.payload). */
public abstract class ChartDeeplinkPayload implements Parcelable {
}
