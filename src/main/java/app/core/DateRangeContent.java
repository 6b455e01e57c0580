package app.core;

/**
 * Marker type that declares nothing beyond what kotlin.Function provides.
 */
public interface DateRangeContent extends kotlin.Function {
}
