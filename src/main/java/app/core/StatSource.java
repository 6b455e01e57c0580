package app.core;

import android.os.Parcelable;

/**
 * Base of the analytics stats (cancellation rate, all-time streams...): the values each stat hands up
 * in its constructor. Written from its subclasses' super calls.
 */
public abstract class StatSource implements Parcelable {
    public final String key;
    public final int type;
    public final Integer defaultValue;
    public final Integer extraValue;
    public final boolean enabled;
    public final String label;
    public final boolean flag;
    public final Integer otherValue;

    public StatSource(String key, int type, Integer defaultValue, Integer extraValue, boolean enabled, String label, boolean flag,
            Integer otherValue) {
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
        this.extraValue = extraValue;
        this.enabled = enabled;
        this.label = label;
        this.flag = flag;
        this.otherValue = otherValue;
    }

    public StatSource(String key, int type, Integer defaultValue, boolean enabled, String label) {
        this(key, type, defaultValue, null, enabled, label, false, null);
    }
}
