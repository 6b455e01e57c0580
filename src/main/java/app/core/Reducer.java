/*
 * Interface for a single run step that takes a Density and a snapshot.
 */
package app.core;
import androidx.compose.ui.unit.Density;

public interface Reducer extends SourceBase {
    Object run(Density continuationArgs, Object snapshot);
}
