/*
 * Stores the arguments of one render call and replays them: each invoke passes every stored field,
 * together with the given composer, to SearchIcons24Cache.render.
 */
package app.core;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

public final class PageRenderer2 implements Function2 {
   public String name;
   public PageData pageSource;
   public LoaderGraphic loader;
   public EventSink navigator;
   public int pageIndex;
   public boolean isLoading;
   public int retryCount;
   public int pageSize;
   public ScrollPosition scrollState;
   public int flags;
   public int mode;

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // The changed flags come from the stored flags with bit 0 set, passed through
      // updateChangedFlags.
      int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
      SearchIcons24Cache.render(this.name, this.pageSource, this.loader, this.navigator, this.pageIndex, this.isLoading, this.retryCount, this.pageSize, this.scrollState, composer, changedFlags, this.mode);
      return Unit.INSTANCE;
   }
}
