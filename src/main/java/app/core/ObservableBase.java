package app.core;
import androidx.compose.ui.Modifier;

/**
 * Abstract and adds no members; it only joins Modifier.Node with Reducer.
 */
public abstract class ObservableBase extends Modifier.Node implements Reducer {
}
