package app.core;

import android.os.Parcelable;

/** A page's tab: parcelable, known by its id, and described by the TabInfo it creates. */
public interface PageRequest extends Parcelable {
    String getId();

    TabInfo createTabInfo();
}
