/*
 * Function1 used for two callbacks on a settings host, selected by the branch value given at
 * construction. Branch 0 ignores its argument and builds a screen factory from the host's
 * repository source, scheduler, manager and handler. Any other branch builds a ConfigState whose
 * menu map holds default settings for three comment menu items when muted is true, and an empty
 * map otherwise.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.os.Bundle;

import java.util.Map;

public final class SettingsLoader extends Lambda implements Function1 {
  public final int branch;
  public final SettingsHost owner;

  public SettingsLoader(SettingsHost host, int field) {
    super(1);
    this.branch = field;
    owner = host;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.branch) {
      case 0:
        SelectionState2 recommendedState = (SelectionState2) obj;

        return new ScreenFactory2(
          owner.repository.source,
          owner.scheduler,
          owner.manager,
          owner.handler,
          2);
      default:
        Bundle it = (Bundle) obj;

        SettingsHost host = owner;
        // getClass throws NullPointerException early if owner is null.
        host.getClass();
        MapBuilder builder = new MapBuilder();
        builder.put(CommentsMenuItem.BlockedUsers, DefaultSettings.INSTANCE);
        builder.put(CommentsMenuItem.BlockedWords, DefaultSettings.INSTANCE);
        builder.put(CommentsMenuItem.ModerationSettings, DefaultSettings.INSTANCE);
        Map languageMap = builder.build();
        // muted == true keeps the three-entry map; false turns it to null, and the next check
        // swaps in EMPTY_MAP.
        boolean allowComments = owner.muted;
        if (!allowComments) {
          languageMap = null;
        }
        if (languageMap == null) {
          languageMap = Alignment.EMPTY_MAP;
        }

        // The same boolean is passed as the second ConfigState argument, along with two zeros.
        return new ConfigState(
          owner.enabled, allowComments, languageMap, 0, 0, owner.flag);
    }
  }
}
