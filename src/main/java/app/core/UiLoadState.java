package app.core;

import android.os.Parcelable;

/** A UI load state; each one is parcelled. */
public interface UiLoadState extends Parcelable {
}
