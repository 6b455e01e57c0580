/*
 * Maps the current interact model and an incoming event to the next model and any effects. A start
 * event replaces whatever model exists with a loading model and asks for the initial load.
 * Metadata builds the loaded details, with empty-string defaults for missing fields. Later events
 * such as edits, save results, upload results, resets and errors only change an
 * InteractLoadedModel; in any other model state they give no change. Link clicks only dispatch an
 * effect, and unknown events give no change.
 */
package app.core;

import android.graphics.Bitmap;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.showmanagementrepository.model.ShowMetadataResponse;

import java.util.Collections;
import java.util.Map;

public final class InteractUpdate implements Update {
   /**
    * The update holds no state, so one shared instance is enough.
    */
   public static final InteractUpdate INSTANCE = new InteractUpdate();

   @Override
   public final Next update(Object model, Object event) {
      // Both casts are unchecked, so a model or event of another type throws ClassCastException.
      InteractModel current = (InteractModel) model;
      InteractEvent input = (InteractEvent) event;
      // Start ignores the current model and always resets to a loading state.
      if (input instanceof InteractStarted) {
         LoadingStatus loading = LoadingStatus.INSTANCE;
         EpisodeDetails2 details = new EpisodeDetails2(loading, null, null, null, null, null, false, null, null, null, 2046);
         // The loading model and its single InitialLoadEffect are returned together, so loading
         // starts in the same step.
         return Next.next(new InteractLoadedModel(details), Collections.singleton(new InitialLoadEffect(2)));
      }
      // Metadata replaces the model whatever its current type, unlike the events below.
      if (input instanceof MetadataLoaded) {
         MetadataLoaded loaded = (MetadataLoaded) input;
         ShowMetadataResponse meta = loaded.metadata;
         EpisodeDetails2 details;
         // A null response gives details with no status and null fields instead of failing.
         if (meta != null) {
            String name = meta.name;
            // Each missing string becomes the empty string, so the loaded details hold no null
            // text; for example, a null category is stored as "".
            String nameValue = name == null ? "" : name;
            String description = meta.description;
            String descriptionValue = description == null ? "" : description;
            String authorName = meta.authorName;
            String authorNameValue = authorName == null ? "" : authorName;
            String category = meta.category;
            String categoryValue = category == null ? "" : category;
            String language = meta.language;
            String languageValue = language == null ? "" : language;
            Boolean explicit = meta.explicit;
            // A missing explicit flag counts as false.
            boolean explicitValue = explicit != null ? explicit.booleanValue() : false;
            String coverArtUrl = meta.coverArtUrl;
            String coverArtUrlValue = coverArtUrl == null ? "" : coverArtUrl;
            String coverArt400Url = meta.coverArt400Url;
            String coverArt400UrlValue = coverArt400Url == null ? "" : coverArt400Url;
            String rssFeed = meta.rssFeed;
            String rssFeedValue = rssFeed == null ? "" : rssFeed;
            LoadedStatus loadedStatus = LoadedStatus.INSTANCE;
            details = new EpisodeDetails2(loadedStatus, nameValue, descriptionValue, authorNameValue, categoryValue, languageValue, explicitValue, coverArtUrlValue, coverArt400UrlValue, rssFeedValue, 1024);
         } else {
            // With no metadata, the status stays null rather than being set to LoadedStatus.
            details = new EpisodeDetails2(null, null, null, null, null, null, false, null, null, null, 2047);
         }

         Map empty = EmptyMapHolder.EMPTY;
         Map tags = loaded.tags;
         // Null tag or attribute maps are replaced by one shared empty map before they are
         // parcelled.
         Map tagValues = tags == null ? empty : tags;
         Map attributes = loaded.attributes;
         Map attributeValues = attributes != null ? attributes : empty;
         DualMapParcelable maps = new DualMapParcelable(tagValues, attributeValues);
         // Loading metadata returns the new model and emits no effect.
         return Next.next(new InteractLoadedModel(details, maps));
      }
      if (input instanceof CoverArtSelected) {
         CoverArtSelected selected = (CoverArtSelected) input;
         // Cover art is only applied to a loaded model; in any other state the event is dropped
         // and no upload starts.
         if (current instanceof InteractLoadedModel) {
            // The model takes the selected state first, then the bitmap is sent out in an
            // UploadCoverArt effect.
            InteractLoadedModel updated = InteractLoadedModel.copy((InteractLoadedModel) current, selected.state);
            Bitmap coverArt = selected.coverArt;
            return Next.next(updated, Collections.singleton(new UploadCoverArt(coverArt)));
         }
         return Next.noChange();
      }
      // A text change marks the details as edited and rebuilds the target with the new text,
      // keeping the old filter and extras.
      if (input instanceof TargetTextChanged) {
         TargetTextChanged changed = (TargetTextChanged) input;
         if (current instanceof InteractLoadedModel) {
            InteractLoadedModel loadedModel = (InteractLoadedModel) current;
            EditedStatus edited = EditedStatus.INSTANCE;
            EpisodeDetails2 details = loadedModel.details;
            NavigationTarget target = details.target;
            FilterType filter = target.filter;
            String text = changed.value;
            TargetExtras extras = target.extras;
            return Next.next(InteractLoadedModel.copy(loadedModel, EpisodeDetails2.copy(details, edited, null, null, null, new NavigationTarget(filter, text, extras), 1022)));
         }
         return Next.noChange();
      }
      if (input instanceof ValueHolder) {
         ValueHolder holder = (ValueHolder) input;
         if (current instanceof InteractLoadedModel) {
            InteractLoadedModel loadedModel = (InteractLoadedModel) current;
            SaveResult result = holder.value;
            // A success or failure result copies its payload into the model to get the new
            // details; any other result keeps the current model.
            InteractLoadedModel updated = result instanceof SaveSuccess ? InteractLoadedModel.copy(loadedModel, ((SaveSuccess) result).payload)
                  : result instanceof SaveFailure ? InteractLoadedModel.copy(loadedModel, ((SaveFailure) result).payload) : loadedModel;
            // The status becomes SavedStatus for both success and failure. It is set on the
            // original model using the details chosen above, and the result is passed on in a
            // ValueHolder2 effect.
            return Next.next(InteractModels.withStatus(loadedModel, SavedStatus.INSTANCE, updated.details), Collections.singleton(new ValueHolder2(result)));
         }
         return Next.noChange();
      }
      if (input instanceof UriHolder) {
         UriHolder holder = (UriHolder) input;
         if (current instanceof InteractLoadedModel) {
            // A count of zero marks the upload complete; any other count becomes an UploadError
            // carrying it, so 3 gives UploadError(3).
            int failedTabs = holder.count;
            if (failedTabs == 0) {
               InteractLoadedModel loadedModel = (InteractLoadedModel) current;
               return Next.next(InteractModels.withStatus(loadedModel, UploadCompleteStatus.INSTANCE, loadedModel.details));
            }
            InteractLoadedModel loadedModel = (InteractLoadedModel) current;
            return Next.next(InteractModels.withStatus(loadedModel, new UploadError(failedTabs), loadedModel.details));
         }
         return Next.noChange();
      }
      // Link clicks leave the model unchanged in any state and only dispatch OpenLink.
      if (input instanceof LinkClicked) {
         String link = ((LinkClicked) input).link;
         return Next.dispatch(Collections.singleton(new OpenLink(link)));
      }
      // Reset keeps the details unchanged and only sets ResetStatus.
      if (input instanceof ResetRequested) {
         if (current instanceof InteractLoadedModel) {
            InteractLoadedModel loadedModel = (InteractLoadedModel) current;
            return Next.next(InteractModels.withStatus(loadedModel, ResetStatus.INSTANCE, loadedModel.details));
         }
         return Next.noChange();
      }
      if (input instanceof ErrorReceived) {
         ErrorReceived input5 = (ErrorReceived) input;
         if (current instanceof InteractLoadedModel) {
            // The error is copied into the loaded model; in any other state it is dropped.
            return Next.next(InteractLoadedModel.copy((InteractLoadedModel) current, input5.error));
         }
         return Next.noChange();
      }
      if (input instanceof UploadFailed) {
         UploadFailed failed = (UploadFailed) input;
         if (current instanceof InteractLoadedModel) {
            InteractLoadedModel loadedModel = (InteractLoadedModel) current;
            int code = failed.code;
            // An upload failure also becomes an UploadError, carrying the failure code, so code 5
            // gives UploadError(5).
            return Next.next(InteractModels.withStatus(loadedModel, new UploadError(code), loadedModel.details));
         }
         return Next.noChange();
      }
      // Any other event type leaves the model unchanged and emits nothing.
      return Next.noChange();
   }
}
