/*
 * Extends Marker10 with one accessor returning a SourceInfo.
 */
package app.core;

public interface SourceHolder extends Marker10 {
    SourceInfo getSource();
}
