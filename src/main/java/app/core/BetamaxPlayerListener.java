/*
 * Receives player callbacks, keeps a small snapshot of player state, and turns each reported error
 * into an error message handed to the reporter. Most callbacks do nothing. The ones that change
 * mute, looping, playing, volume, media source or track selection write a field, and onError and
 * onPlaybackError both go through reportError. The snapshot is read only at error time, so an
 * error carries whatever the latest callbacks left. Fields that were never set keep their
 * defaults: false, null, and volume -1.
 */
package app.core;

import com.google.protobuf.GeneratedMessageLite;

import com.spotify.betamax.player.VideoSurfaceView;
import com.spotify.betamax.player.exception.BetamaxException;
import com.spotify.betamax.player.exception.BetamaxPlaybackException;
import com.spotify.messages.BetamaxPlaybackErrorDevice;

import java.util.Locale;

public final class BetamaxPlayerListener implements PlaybackListener {
   public final PlaybackContext config;
   public final ProtoSerializer reporter;
   /**
    * Set only by onMediaSourceChanged. While it is null, reportError counts its bitrate as 0.
    */
   public MediaSourceInfo mediaSource;
   public String featureIdentifier;
   /**
    * Set only by onTrackSelectionChanged. Its bitrate is added to the media source's bitrate in
    * reportError.
    */
   public ViewKey trackSelection;
   public boolean muted;
   public boolean looping;
   public boolean playing;
   /**
    * Stays -1 until onPlayerSettings or onVolumeChanged runs, and reportError sends whatever value
    * it holds.
    */
   public float volume;

   public BetamaxPlayerListener(PlaybackContext config, ProtoSerializer reporter) {
      this.config = config;
      this.reporter = reporter;
      // Default feature identifier for error messages. It is replaced just below when the
      // context's extras hold an override.
      this.featureIdentifier = "podcastvideos-videopreview";
      this.volume = -1.0F;
      // A non-null override in the extras wins. Because of the cast, a non-String value under this
      // key throws ClassCastException.
      Object override = config.params.extras.get("betamax_override_feature_identifier");
      if ((String)override != null) {
         this.featureIdentifier = (String)override;
      }
   }

   @Override
   public final void onMetadata(Episode trackMetaData, EpisodeMeta episodeMetaData) {
   }

   @Override
   public final void onError(BetamaxException exception, long position, long timestamp) {
      // Both error callbacks share reportError, so each error carries the same snapshot fields and
      // playback id.
      this.reportError(exception, position);
   }

   @Override
   public final void onPlaying(long position, long timestamp) {
      // Only onPlaying sets this and only onPaused clears it. onStopped and onEnded leave it
      // unchanged.
      this.playing = true;
   }

   @Override
   public final void onReleased(long timestamp) {
   }

   @Override
   public final void onBufferingChanged(long position, long timestamp, boolean buffering) {
   }

   @Override
   public final void onPlaybackSpeedChanged(float speed, long timestamp) {
   }

   @Override
   public final void onMediaSourceChanged(MediaSourceInfo mediaSource, long position, long timestamp) {
      this.mediaSource = mediaSource;
   }

   @Override
   public final void onCue(Cue cue, long timestamp) {
   }

   @Override
   public final void onTrackSelectionChanged(long position, long timestamp, ViewKey trackSelection) {
      this.trackSelection = trackSelection;
   }

   @Override
   public final void onStalled(long position, long timestamp) {
   }

   @Override
   public final void onPrepared(long timestamp) {
   }

   @Override
   public final void onResumed(long position, long timestamp) {
   }

   @Override
   public final void onDroppedFrames(int count, long timestamp) {
   }

   @Override
   public final void onSubtitle(Subtitle subtitle, long position, long timestamp) {
   }

   @Override
   public final void onStopped(long timestamp) {
   }

   @Override
   public final void onPaused(long position, long timestamp) {
      this.playing = false;
   }

   @Override
   public final void onLoopingChanged(long position, long timestamp, boolean looping) {
      this.looping = looping;
   }

   @Override
   public final void onSurfaceChanged(VideoSurfaceView videoSurface, long position, long timestamp) {
   }

   @Override
   public final void onCaptionsChanged(long position, long timestamp, boolean enabled) {
   }

   @Override
   public final void onMuteChanged(long position, long timestamp, boolean muted) {
      this.muted = muted;
   }

   @Override
   public final void onPlaybackError(BetamaxPlaybackException exception, long position, long timestamp) {
      this.reportError(exception, position);
   }

   @Override
   public final void onPlayerSettings(boolean muted, boolean looping, float volume, long timestamp) {
      this.muted = muted;
      this.looping = looping;
      this.volume = volume;
   }

   @Override
   public final void onVolumeChanged(float volume, long position, long timestamp) {
      this.volume = volume;
   }

   @Override
   public final void onEnded(long timestamp) {
   }

   @Override
   public final void onReady(long position, long timestamp) {
   }

   @Override
   public final void onProgress(long position, long bufferedPosition, long timestamp) {
   }

   @Override
   public final void onTrackLoaded(Track track, int index, long position, long timestamp) {
   }

   @Override
   public final void onSeekFinished(long position, long timestamp) {
   }

   @Override
   public final void onSeekStarted(long position, long timestamp) {
   }

   /**
    * Builds the base message from the context, feature identifier and error code. It then copies
    * the snapshot, position, bitrate and playback id into a builder and passes the finished
    * message to the reporter, once per call.
    */
   public final void reportError(BetamaxException exception, long position) {
      int code = exception.error.code;
      PlaybackContext config = this.config;
      ProtoSerializer reporter = this.reporter;
      String featureIdentifier = this.featureIdentifier;
      com.google.protobuf.GeneratedMessageLite errorDevice = Actions.buildPlaybackErrorDevice(config, featureIdentifier, code, exception);
      MediaSourceInfo mediaSource = this.mediaSource;
      // Each missing part adds 0 to the sum. For example, a source at 1200 and a selection at 300
      // give 1500, and no source with a selection at 300 gives 300.
      int selectionBitrate = 0;
      int bitrate;
      if (mediaSource != null) {
         bitrate = mediaSource.bitrate;
      } else {
         bitrate = 0;
      }

      ViewKey trackSelection = this.trackSelection;
      if (trackSelection != null) {
         selectionBitrate = trackSelection.bitrate;
      }

      bitrate += selectionBitrate;
      int reportedBitrate = bitrate;
      // A sum of 0 means no bitrate is known, so the message carries -1 instead of 0.
      if (bitrate == 0) {
         reportedBitrate = -1;
      }

      // The base message is not changed in place. Each copyOnWrite before a setter makes the
      // builder hold its own instance before that setter mutates it.
      GeneratedMessageLite.Builder builder = (PlaybackErrorBuilder)errorDevice.toBuilder();
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setPosition((BetamaxPlaybackErrorDevice)builder.instance, position);
      boolean flag = this.muted;
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setMuted((BetamaxPlaybackErrorDevice)builder.instance, flag);
      flag = this.looping;
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setLooping((BetamaxPlaybackErrorDevice)builder.instance, flag);
      flag = this.playing;
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setPlaying((BetamaxPlaybackErrorDevice)builder.instance, flag);
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setBitrate((BetamaxPlaybackErrorDevice)builder.instance, reportedBitrate);
      float volume = this.volume;
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setVolume((BetamaxPlaybackErrorDevice)builder.instance, volume);
      // The playback id in the extras wins over config.defaultId. If both are null, toUpperCase
      // throws NullPointerException.
      String playbackId = (String)config.params.extras.get("playback_id");
      String id = playbackId;
      if (playbackId == null) {
         id = config.defaultId;
      }

      // Locale.US keeps upper-casing the same whatever the device locale is.
      String upperId = id.toUpperCase(Locale.US);
      // The upper-cased id goes through BASE16.encode, and the whole resulting array, from offset
      // 0 to its full length, is wrapped as the message's playback id.
      byte[] idBytes = BaseEncodingBase.BASE16.encode(upperId);
      EncodedBytes encodedId = StatsEntry.wrap(idBytes, 0, idBytes.length);
      builder.copyOnWrite();
      BetamaxPlaybackErrorDevice.setPlaybackId((BetamaxPlaybackErrorDevice)builder.instance, encodedId);
      BetamaxPlaybackErrorDevice device = (BetamaxPlaybackErrorDevice)builder.build();
      reporter.serialize(device);
   }
}
