/*
 * Runs the screen for sending one episode to Spotify: onCreate injects dependencies, obtains the
 * view model, subscribes to its events, station image URL and button state, then loads the episode
 * named by the intent from Realm and hands it to the view model. Events close the screen or show a
 * publish-failure or update-error dialog whose dismissal calls back into the view model. Screen
 * views and back presses are reported to mParticle with the episode id.
 */
package anchor.view.episodes.spotify;

import a0.StationImageObserver;

import analytics.MParticleEventLogger;

import anchor.BaseActivity;
import anchor.api.model.Episode;
import anchor.repositories.EpisodeUpdateError;
import anchor.view.dialogs.fragments.BaseDialogFragment;
import anchor.view.dialogs.fragments.DialogFactory;
import anchor.view.dialogs.musicandtalk.UnableToEditMusicAndTalkEpisodeDialog;
import anchor.persistence.RealmManager;
import anchor.widget.AnchorToolbar;
import anchor.widget.SaveButton;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

import com.mparticle.MParticle;

import di.Injector;

import e.ObserversKt;

import fm.anchor.android.R;

import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import m0.ToolbarClickListener;

import kotlin.Unit;

public final class DistributeToSpotifyActivity extends BaseActivity {
   public static final int NONE;
   /**
    * Views found by getCachedView, keyed by id; only non-null results are kept.
    */
   public Map<Integer, View> viewCache = new LinkedHashMap<>();
   /**
    * Assigned in onCreate; trackEvent and both dismiss actions read it, so they must not run
    * before onCreate.
    */
   public DistributeToSpotifyViewModel viewModel;
   @Inject
   public ViewModelProvider.Factory viewModelFactory;

   static {
      NONE = 0;
      new DistributeToSpotifyActivity.Companion();
   }

   /**
    * Sends an Other-type event with the current episode id; with no episode, String.valueOf turns
    * the null into the text "null". Nothing is sent when MParticle.getInstance() returns null.
    */
   public final void trackEvent(String eventName) {
      Episode episode = this.viewModel.getEpisode();
      Map map = MapsKt.mapOf(new Pair("episode_id", String.valueOf(episode != null ? episode.getEpisodeId() : null)));
      MParticle.EventType type = MParticle.EventType.Other;
      Intrinsics.checkNotNullParameter(type, "type");
      MParticle mParticle = MParticle.getInstance();
      if(mParticle != null) {
         MParticleEventLogger.logEvent(eventName, type, map, mParticle);
      }

   }

   /**
    * Searches the activity's layout on a miss and caches only views that were found, so a missing
    * id is searched again next time.
    */
   public View getCachedView(int id) {
      Map<Integer, View> cache = this.viewCache;
      View view = cache.get(id);
      if(view == null) {
         view = this.findViewById(id);
         if(view != null) {
            cache.put(id, view);
         }
      }

      return view;
   }

   @Override
   public void onBackPressed() {
      // Logging comes after super.onBackPressed, which may already have begun finishing the
      // activity; viewModel is still assigned, so the episode id remains available.
      super.onBackPressed();
      this.trackEvent("spotify_distribution_dismiss_tapped");
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(fm.anchor.android.R.layout.activity_distribute_to_spotify);
      // Injection has to come first: it fills viewModelFactory, and an unset factory throws
      // UninitializedPropertyAccessException here.
      Injector.appComponent(this).inject(this);
      ViewModelProvider.Factory factory = this.viewModelFactory;
      if(factory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
         throw null;
      }

      // Turns one-off view model events into closing the screen or showing a dialog; other event
      // types fall through with no action.
      class EventHandler extends Lambda implements Function1 {
         EventHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            DistributeToSpotifyViewModel.Event event = (DistributeToSpotifyViewModel.Event)value;
            Intrinsics.checkNotNullParameter(event, "event");
            if(Intrinsics.areEqual(event, DistributeToSpotifyViewModel.Event.Dismiss.INSTANCE)) {
               DistributeToSpotifyActivity.this.finish();
            } else if(event instanceof DistributeToSpotifyViewModel.Event.PublishFailureReason) {
               DistributeToSpotifyActivity activity = DistributeToSpotifyActivity.this;
               DistributeToSpotifyViewModel.Event.PublishFailureReason failure = (DistributeToSpotifyViewModel.Event.PublishFailureReason)event;
               // The factory may return null, in which case no dialog appears and the view model
               // is not told to dismiss.
               BaseDialogFragment dialog = DialogFactory.INSTANCE.createPublishFailureDialog(activity, failure.getFailureReason(), failure.getEpisode(), "distribute_to_spotify");
               if(dialog != null) {
                  dialog.dismissCallback = new PublishFailureDismissAction(activity);
                  dialog.show(activity.getSupportFragmentManager());
               }
            } else if(event instanceof DistributeToSpotifyViewModel.Event.Error) {
               DistributeToSpotifyActivity activity = DistributeToSpotifyActivity.this;
               EpisodeUpdateError error = ((DistributeToSpotifyViewModel.Event.Error)event).getErrorReason();
               // Only the second error reason has a dialog to show.
               if(error.ordinal() == 1) {
                  BaseDialogFragment dialog = UnableToEditMusicAndTalkEpisodeDialog.Companion.newInstance(null);
                  // As with the publish failure, closing this dialog calls viewModel.dismiss().
                  dialog.dismissCallback = new UpdateErrorDismissAction(activity);
                  dialog.show(activity.getSupportFragmentManager());
               }
            }

            return Unit.INSTANCE;
         }
      }

      // ViewModelProvider keeps one instance per activity scope, so a recreated activity gets the
      // same view model back.
      this.viewModel = new ViewModelProvider(this, factory).get(DistributeToSpotifyViewModel.class);
      // Observers use this activity as lifecycle owner and are registered before setEpisode runs.
      ObserversKt.observeEventOf(this.viewModel.getEvents(), this, new EventHandler());
      this.viewModel.getStationImageUrl().observe(this, new StationImageObserver(this));
      class ButtonStateHandler extends Lambda implements Function1 {
         ButtonStateHandler() {
            super(1);
         }

         @Override
         public Object invoke(Object value) {
            DistributeToSpotifyViewModel.DistributeButtonState state = (DistributeToSpotifyViewModel.DistributeButtonState)value;
            SaveButton button;
            // Any state other than these three leaves the button unchanged.
            if(state instanceof DistributeToSpotifyViewModel.DistributeButtonState.Distribute) {
               button = (SaveButton)DistributeToSpotifyActivity.this.getCachedView(R.id.distributeToSpotifySaveButton);
               button.setTextResId(((DistributeToSpotifyViewModel.DistributeButtonState.Distribute)state).getTextResId());
            } else if(state instanceof DistributeToSpotifyViewModel.DistributeButtonState.Progress) {
               button = (SaveButton)DistributeToSpotifyActivity.this.getCachedView(R.id.distributeToSpotifySaveButton);
               Intrinsics.checkNotNullExpressionValue(button, "distributeToSpotifySaveButton");
               button.showProgress(null);
            } else if(state instanceof DistributeToSpotifyViewModel.DistributeButtonState.Retry) {
               button = (SaveButton)DistributeToSpotifyActivity.this.getCachedView(R.id.distributeToSpotifySaveButton);
               Intrinsics.checkNotNullExpressionValue(button, "distributeToSpotifySaveButton");
               button.showRetry(((DistributeToSpotifyViewModel.DistributeButtonState.Retry)state).getTextResId());
            }

            return Unit.INSTANCE;
         }
      }

      ObserversKt.observeValueOf(this.viewModel.getDistributeButtonState(), this, new ButtonStateHandler());
      DistributeToSpotifyViewModel model = this.viewModel;
      // A missing extra yields -1, which the Realm query then filters on; if nothing matches,
      // findFirst returns null and the view model receives no episode.
      int episodeId = this.getIntent().getIntExtra("extra_episode_id", -1);
      Realm realm = RealmManager.INSTANCE.realm();
      RealmQuery query = realm.where(Episode.class);
      query.equalTo("episodeId", episodeId);
      model.setEpisode((Episode)query.findFirst());
      ((AnchorToolbar)this.getCachedView(R.id.distributeToSpotifyToolbar)).setNavigationOnClickListener(new ToolbarClickListener(this, 0));
      ((SaveButton)this.getCachedView(R.id.distributeToSpotifySaveButton)).setOnClickListener(new ToolbarClickListener(this, 1));
      Episode episode = this.viewModel.getEpisode();
      Map attributes = MapsKt.mapOf(new Pair("episode_id", String.valueOf(episode != null ? episode.getEpisodeId() : null)));
      // The screen view and the screen_viewed event share the episode id attribute; each is
      // skipped when no MParticle instance exists.
      MParticle mParticle = MParticle.getInstance();
      if(mParticle != null) {
         mParticle.logScreen("spotify_distribution", attributes);
      }

      // toMutableMap copies the attributes, so adding screen_name leaves the map already passed to
      // logScreen untouched.
      Map screenAttributes = MapsKt.toMutableMap(attributes);
      screenAttributes.put("screen_name", "spotify_distribution");
      MParticle.EventType type = MParticle.EventType.Navigation;
      Intrinsics.checkNotNullParameter(type, "type");
      MParticle eventMParticle = MParticle.getInstance();
      if(eventMParticle != null) {
         MParticleEventLogger.logEvent("screen_viewed", type, screenAttributes, eventMParticle);
      }

   }

   public static final class Companion {
   }
}
