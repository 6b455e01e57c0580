package app.core;

import android.os.Parcelable;

public interface ItemSpec extends Parcelable {
    /**
     * Interface fields are implicitly public static final, so this value is shared by every
     * implementer.
     */
    Companion DEFAULT_STYLE = new Companion();

    /** ItemSpec's companion object; it has no members. */
    final class Companion {
    }
}
