package app.core;

import android.os.Parcelable;

public interface ItemSpec extends Parcelable {
    /**
     * Interface fields are implicitly public static final, so this value is shared by every
     * implementer.
     */
    ProcessorHub DEFAULT_STYLE = ProcessorHub.DEFAULT;
}
