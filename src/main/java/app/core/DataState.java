package app.core;

import android.os.Parcelable;

/**
 * A chart's data state (InsufficientData is one; the chart pages test for it). Written from its callers: a memberless Parcelable base that no file declares.
 */
public abstract class DataState implements Parcelable {
}
