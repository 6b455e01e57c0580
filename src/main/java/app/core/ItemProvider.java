package app.core;

import androidx.compose.ui.layout.MeasureScope;
import kotlin.jvm.functions.Function2;

import java.util.List;

public interface ItemProvider extends MeasureScope {
    /**
     * The only member beyond MeasureScope: it maps a key and a Function2 to a List.
     */
    List items(Object key, Function2 content);
}
