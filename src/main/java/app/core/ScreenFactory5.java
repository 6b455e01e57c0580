/*
 * Page factory with two setups chosen by constructor. The first sets kind 1, and create passes its
 * arguments straight to a ConnectionHost. The second sets kind 0, and create builds a
 * ComposeMobiusHost around an interactivity tab presenter. The shared fields are typed Object
 * because each kind stores different types in them.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

import java.util.Locale;

public final class ScreenFactory5 implements PageFactory {
   public final int kind;
   public final ImageLoader imageLoader;
   /**
    * For kind 0 this holds the HostConfig. In that kind, locale, source, updates, settings and
    * extras hold the TabMapper, TabDataSource, Converter2, MultiRoleHolder and RequestParams.
    */
   public final Object selection;
   public final Object locale;
   public final Object source;
   public final Object updates;
   public final Scheduler scheduler;
   public final Object settings;
   public final Object extras;

   public ScreenFactory5(ImageLoader imageLoader, SelectionState2 selection, Locale locale, PlaceholderImpl source, Observable updates, Scheduler scheduler, DebugSettings settings, InsetsManager extras) {
      this.kind = 1;
      this.imageLoader = imageLoader;
      this.selection = selection;
      this.locale = locale;
      this.source = source;
      this.updates = updates;
      this.scheduler = scheduler;
      this.settings = settings;
      this.extras = extras;
   }

   @Override
   public final Page create(Context context, Bundle bundle) {
      switch(this.kind) {
      case 0:
         ConsumptionViewModel viewModel = FlowUtils.createPageState((MultiRoleHolder)this.settings);
         // In kind 0 the context must implement CommandHandler, or the cast throws.
         CommandHandler handler = (CommandHandler)context;
         MiscHelper helper = new MiscHelper(23, (TabDataSource)this.source, (TabMapper)this.locale);
         // Only this branch hands the incoming bundle on, here to the presenter. The kind-1 path
         // does not read it.
         InteractivityTabPresenter presenter = new InteractivityTabPresenter(bundle, helper, (Converter2)this.updates, handler, this.scheduler, (RequestParams)this.extras);
         return new ComposeMobiusHost(context, this.imageLoader, viewModel, presenter, (HostConfig)this.selection, null, null, 96);
      default:
         return new ConnectionHost(context, (SelectionState2)this.selection, this.imageLoader, (Locale)this.locale, (PlaceholderImpl)this.source, (Observable)this.updates, this.scheduler, (DebugSettings)this.settings, (InsetsManager)this.extras);
      }
   }

   public ScreenFactory5(HostConfig config, TabMapper mapper, TabDataSource dataSource, Converter2 converter, MultiRoleHolder holder, Scheduler scheduler, ImageLoader imageLoader, RequestParams requestParams) {
      this.kind = 0;
      this.selection = config;
      this.locale = mapper;
      this.source = dataSource;
      this.updates = converter;
      this.settings = holder;
      this.scheduler = scheduler;
      this.imageLoader = imageLoader;
      this.extras = requestParams;
   }
}
