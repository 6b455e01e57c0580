package app.core;

import java.util.List;

public interface ItemProvider extends MeasureScope {
    /**
     * The only member beyond MeasureScope: it maps a key and a ComposeLambda7 to a List.
     */
    List items(Object key, ComposeLambda7 content);
}
