package app.core;
import androidx.compose.ui.Modifier;

public final class ResultHandler3 extends Modifier.Node implements Reducer {
    public boolean done;
    public ContentSlot state;

    @Override
    public final Object run(Marker marker, Object obj) {
        return this;
    }
}
