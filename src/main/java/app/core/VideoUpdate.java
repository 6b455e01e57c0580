/*
 * Mobius update function for the video preview. It takes the current VideoPreviewState and an
 * incoming event, and returns a Next. A fixed set of lifecycle events leaves the model untouched.
 * The other handled events return a copy of the state built with values from the event; a few also
 * emit an effect, or only dispatch one. Any event type without a branch throws.
 */
package app.core;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class VideoUpdate implements Update {
   public static final VideoUpdate instance = new VideoUpdate();

   @Override
   public final Next update(Object model, Object message) {
      VideoPreviewState state = (VideoPreviewState)model;
      ErrorInfo event = (ErrorInfo)message;
      // Start, Marker, Idle, Base, Tick, Ready, Seek and Stop all skip to Next.noChange at the
      // end.
      if(!event.equals(EventStart.INSTANCE) && !(event instanceof EventMarker) && !event.equals(EventIdle.INSTANCE) && !(event instanceof EventBase) && !(event instanceof EventTick) && !event.equals(EventReady.INSTANCE) && !event.equals(EventSeek.INSTANCE) && !event.equals(EventStop.INSTANCE)) {
         if(event instanceof EventLocalUri) {
            // The event's uri, path and mime type are stored together as a LocalUri.
            return Next.next(VideoPreviewState.copy(state, null, new LocalUri(((EventLocalUri)event).uri, ((EventLocalUri)event).path, ((EventLocalUri)event).mimeType), false, false, false, null, false, null, false, false, false, false, 0x01FFEF));
         }
         if(event instanceof EventUnsupported) {
            return Next.next(VideoPreviewState.copy(state, null, UnsupportedState.UNSUPPORTED, false, false, false, null, false, null, false, false, false, false, 0x01FFEF));
         }
         // errorType 1, 2 and 3 each map to a name and to one of three mutually exclusive flags
         // passed to copy; any other value logs "null" and sets none of them. Example: errorType 3
         // logs "DOLBY_VISION_NOT_SUPPORTED, shouldShowDolbyVisionError: true".
         if(event instanceof EventLocalError) {
            CrashlyticsLogTree logger = LogTreeRegistry.defaultEntry;
            StringBuilder builder = new StringBuilder("handleLocalVideoUriError - errorType: ");
            String errorTypeName = "null";
            int errorType = ((EventLocalError)event).errorType;
            if(errorType != 1) {
                if(errorType == 2) {
                    errorTypeName = "COPY_TO_TEMP_FILE_ERROR";
                }
                else {
                    if(errorType == 3) {
                        errorTypeName = "DOLBY_VISION_NOT_SUPPORTED";
                    }
                }
            }
            else {
                errorTypeName = "REQUIREMENTS_NOT_MET";
            }
            builder.append(errorTypeName);
            builder.append(", shouldShowDolbyVisionError: ");
            builder.append(errorType == 3);
            logger.log(builder.toString());
            boolean requirementsNotMet = ((EventLocalError)event).errorType == 1;
            boolean copyError = ((EventLocalError)event).errorType == 2;
            return Next.next(VideoPreviewState.copy(state, null, null, requirementsNotMet, copyError, ((EventLocalError)event).errorType == 3, null, false, null, false, false, false, false, 0x01F47F));
         }
         if(event instanceof EventDolbyVision) {
            // The false branch builds exactly the same state as the platform/DRM compatibility
            // errors below.
            if(((EventDolbyVision)event).isDolbyVision) {
               return Next.next(VideoPreviewState.copy(state, null, null, false, false, true, null, false, null, false, false, false, false, 0x005DFF));
            }
            return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, true, false, 0x005DFF));
         }
         if(event instanceof EventResolution) {
            // The effect carries the videoUri of the incoming model, not the uri from this event,
            // and is emitted only when notifyOnLoad is set.
            if(state.notifyOnLoad) {
               return Next.next(VideoPreviewState.copy(state, ((EventResolution)event).uri, null, false, false, false, new VideoResolution(((EventResolution)event).width, ((EventResolution)event).height), false, null, false, false, false, true, 0x00F3BE), Collections.singleton(new StringKey17(state.videoUri)));
            }
            return Next.next(VideoPreviewState.copy(state, ((EventResolution)event).uri, null, false, false, false, new VideoResolution(((EventResolution)event).width, ((EventResolution)event).height), false, null, false, false, false, true, 0x00F3BE));
         }
         if(event instanceof EventSubtitle) {
            // The subtitle uri is stored in the state and also sent as a string in a
            // SubtitleEffect.
            VideoPreviewState newState = VideoPreviewState.copy(state, null, null, false, false, false, null, true, ((EventSubtitle)event).uri, false, false, false, false, 0x01E7FF);
            return Next.next(newState, Collections.singleton(new SubtitleEffect(((EventSubtitle)event).uri.toString())));
         }
         // Play, Pause and Mute pass no event data; they differ only in the constant given to
         // copy.
         if(event.equals(EventPlay.INSTANCE)) {
            return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, false, false, 0x01FF7F));
         }
         if(event.equals(EventPause.INSTANCE)) {
            return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, false, false, 0x01FEFF));
         }
         if(event.equals(EventMute.INSTANCE)) {
            return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, false, false, 0x01FDFF));
         }
         if(event instanceof EventBetamaxError) {
            ErrorCode errorCode = ((EventBetamaxError)event).errorCode;
            // Routing depends on ErrorCode ordinals, so reordering its constants changes which
            // branch runs. Ordinal 0 and any unlisted ordinal leave the model unchanged and
            // dispatch NamedKey4 with the current videoUri. Ordinals 2, 3, 12 and 13 log and set
            // the compatibility state. Ordinals 4, 16 and 18 set the same other flag without
            // logging.
            switch(errorCode.ordinal()) {
               case 0: {
                  LogTreeRegistry.defaultEntry.log("handleBetamaxError - Unknown error (possible codec issue): " + errorCode + ", dispatching CheckUnsupportedVideo");
                  return Next.dispatch(Collections.singleton(new NamedKey4(state.videoUri)));
               }
               case 2: 
               case 3: 
               case 12: 
               case 13: {
                  LogTreeRegistry.defaultEntry.log("handleBetamaxError - Platform/DRM compatibility error detected: " + errorCode);
                  return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, true, false, 0x005DFF));
               }
               case 4: {
                  return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, true, false, false, 0x009FFF));
               }
               case 16: {
                  return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, true, false, false, 0x009FFF));
               }
               case 18: {
                  return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, true, false, false, 0x009FFF));
               }
               default: {
                  LogTreeRegistry.defaultEntry.log("handleBetamaxError - Unhandled error type: " + errorCode + ", dispatching CheckUnsupportedVideo");
                  return Next.dispatch(Collections.singleton(new NamedKey4(state.videoUri)));
               }
            }
         }
         else if(event instanceof EventBuffering) {
            // The event's isBuffering value goes straight into the copied state.
            return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, ((EventBuffering)event).isBuffering, false, false, false, 0x01DFFF));
         }
         else if(event.equals(EventRelease.INSTANCE)) {
            return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, false, false, 0x017FFF));
         }
         else if(!event.equals(EventEnd.INSTANCE)) {
            throw new NoWhenBranchMatchedException();
         }
         return Next.next(VideoPreviewState.copy(state, null, null, false, false, false, null, false, null, false, false, false, true, 0x00BFFF));
      }
      return Next.noChange();
   }
}
