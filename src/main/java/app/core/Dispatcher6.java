package app.core;

import androidx.compose.ui.layout.LayoutCoordinates;

/**
 * Implementations receive each LayoutCoordinates through dispatch and decide how to handle it.
 */
public interface Dispatcher6 extends SourceBase {
    public void dispatch(LayoutCoordinates event);
}
