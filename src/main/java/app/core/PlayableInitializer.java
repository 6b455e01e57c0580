/*
 * Mobius init step that keeps the incoming model unchanged and chooses its start effects. Both
 * branches emit a ToggleState3 built from the name, flagOne and true. When the item is
 * LoadedContent, ToggleEffects.INSTANCE is emitted as well.
 */
package app.core;

import com.spotify.mobius.First;
import com.spotify.mobius.Init;

import java.util.Collections;

public final class PlayableInitializer implements Init {
    @Override
    public final First c0(Object obj) {
        PlayableItem obj2 = (PlayableItem) obj;
        boolean flag = obj2.item instanceof LoadedContent;
        boolean flagOne = obj2.flagOne;
        String string = obj2.name;
        if (flag) {
            ToggleState3 settings = new ToggleState3(string, flagOne, true);
            return First.c(obj2, kotlin.collections.ArraysKt.asList(new ToggleEffect[]{ToggleEffects.INSTANCE, settings}));
        } else {
            ToggleState3 settings2 = new ToggleState3(string, flagOne, true);
            return First.c(obj2, Collections.singleton(settings2));
        }
    }
}
