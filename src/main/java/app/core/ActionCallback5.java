package app.core;

import android.os.Bundle;

public interface ActionCallback5 {
    /**
     * args carries extra values for the action as an Android Bundle.
     */
    boolean onAction(PlayerHolder2 player, int playerViewId, Bundle args);
}
