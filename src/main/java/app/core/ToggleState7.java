/*
 * Download and stream permissions with an optional override: each query defers to the ToggleState7
 * that overrideState yields when there is one, and falls back to the constructor flags otherwise.
 */
package app.core;

import java.util.List;

import app.core.ikd;
import app.core.jw1;

public final class ToggleState7 implements ModelSource {
   public final boolean downloadsAllowed;
   public final boolean streamingAllowed;
   public final Dismissible source;
   public final ikd overrideState;

   public ToggleState7(boolean downloadsAllowed, boolean streamingAllowed, Dismissible source) {
      this.downloadsAllowed = downloadsAllowed;
      this.streamingAllowed = streamingAllowed;
      this.source = source;
      StateLambda overrideLookup = new StateLambda(16, this);
      this.overrideState = new ikd(overrideLookup);
   }

   public final boolean canDownload() {
      // Overrides chain: the override's own override is consulted first, so the deepest instance
      // whose overrideState yields null decides. For example, A pointing to B, which points to
      // nothing, returns B's flag.
      ToggleState7 override = (ToggleState7) this.overrideState.getValue();
      return override != null ? override.canDownload() : this.downloadsAllowed;
   }

   public final boolean canStream() {
      ToggleState7 override = (ToggleState7) this.overrideState.getValue();
      return override != null ? override.canStream() : this.streamingAllowed;
   }

   @Override
   public final List models() {
      ModelItem[] items = new ModelItem[2];
      Object defaults = ModelItem.DEFAULT;
      this.canDownload();
      items[0] = new ModelItem(22);
      this.canStream();
      items[1] = new ModelItem(22);
      return jw1.i0(items);
   }
}
