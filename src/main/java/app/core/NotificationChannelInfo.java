/*
 * Copies the settings of a platform NotificationChannel into plain fields and can rebuild an
 * equivalent NotificationChannel from them. The constructor reads identity, name, description,
 * group, badge, sound, lights and vibration settings, plus the parent and conversation ids on API
 * 30 and above. toNotificationChannel writes those values back onto a new channel. Values read for
 * bypass-DND, lockscreen visibility, bubbles and important conversations are not stored, so they
 * are not restored.
 */
package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

public final class NotificationChannelInfo {
  public boolean canShowBadge;
  public Uri sound;
  public int lightColor;
  public final String id;
  public final int importance;
  public AudioAttributes audioAttributes;
  public final CharSequence name;
  public final String description;
  public final String group;
  public final boolean showLights;
  public final boolean vibrate;
  public final long[] vibrationPattern;
  public String parentChannelId;
  public String conversationId;

  public NotificationChannelInfo(NotificationChannel channel) {
    String id = channel.getId();
    int importance = channel.getImportance();
    // The defaults set here are overwritten from the channel below, so the channel's values win,
    // including a null sound or null audio attributes.
    this.canShowBadge = true;
    this.sound = Settings.System.DEFAULT_NOTIFICATION_URI;
    this.lightColor = 0;
    // getClass() makes a null channel id fail here with NullPointerException.
    id.getClass();
    this.id = id;
    this.importance = importance;
    this.audioAttributes = Notification.AUDIO_ATTRIBUTES_DEFAULT;
    this.name = channel.getName();
    this.description = channel.getDescription();
    this.group = channel.getGroup();
    this.canShowBadge = channel.canShowBadge();
    this.sound = channel.getSound();
    this.audioAttributes = channel.getAudioAttributes();
    this.showLights = channel.shouldShowLights();
    this.lightColor = channel.getLightColor();
    this.vibrate = channel.shouldVibrate();
    this.vibrationPattern = channel.getVibrationPattern();
    // Below API 30 (R), parentChannelId and conversationId stay null, which later causes
    // setConversationId to be skipped.
    int sdk = Build.VERSION.SDK_INT;
    if (sdk >= Build.VERSION_CODES.R) {
      this.parentChannelId = channel.getParentChannelId();
      this.conversationId = channel.getConversationId();
    }
    // The results of these getters are discarded, and none of these values are kept.
    channel.canBypassDnd();
    channel.getLockscreenVisibility();
    if (sdk >= Build.VERSION_CODES.Q) {
      channel.canBubble();
    }
    if (sdk >= Build.VERSION_CODES.R) {
      channel.isImportantConversation();
    }
  }

  public final NotificationChannel toNotificationChannel() {
    int sdk = Build.VERSION.SDK_INT;
    // Returns null below API 26 (O), where NotificationChannel does not exist.
    if (sdk < Build.VERSION_CODES.O) {
      return null;
    }
    NotificationChannel channel = new NotificationChannel(this.id, this.name, this.importance);
    channel.setDescription(this.description);
    channel.setGroup(this.group);
    channel.setShowBadge(this.canShowBadge);
    // Sound and audio attributes are applied in one call, as the platform setter requires.
    channel.setSound(this.sound, this.audioAttributes);
    channel.enableLights(this.showLights);
    channel.setLightColor(this.lightColor);
    channel.setVibrationPattern(this.vibrationPattern);
    // enableVibration runs after setVibrationPattern, so the copied vibrate flag is the final
    // setting even if setting a pattern changed it.
    channel.enableVibration(this.vibrate);
    // The conversation id is set only on API 30 and above, and only when both ids are non-null.
    if (sdk >= Build.VERSION_CODES.R) {
      String parentChannelId = this.parentChannelId;
      if (parentChannelId != null) {
        String conversationId = this.conversationId;
        if (conversationId != null) {
          channel.setConversationId(parentChannelId, conversationId);
        }
      }
    }
    return channel;
  }
}
