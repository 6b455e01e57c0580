package app.core;

/**
 * Marker type that declares nothing beyond what Tagged4 provides.
 */
public interface DateRangeContent extends Tagged4 {
}
