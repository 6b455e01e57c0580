package app.core;

import android.os.Parcelable;

/**
 * A parcelable constant that carries the type string its API uses (StatType).
 */
public interface TypedValue extends Parcelable {
    String getType();
}
