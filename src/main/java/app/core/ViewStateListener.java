/*
 * Source that is told of each ViewState through its single onViewState callback.
 */
package app.core;

public interface ViewStateListener extends SourceBase {
    void onViewState(ViewState state);
}
