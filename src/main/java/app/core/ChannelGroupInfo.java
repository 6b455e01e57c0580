/*
 * Builds a snapshot of an Android NotificationChannelGroup holding its id, name, description and
 * the channels that belong to it. On API 28 and above the channels and description come from the
 * group itself. Below 28 the description stays null and the channels are picked from the list the
 * caller passes in. Either way collectChannels keeps only channels whose group id matches this
 * one.
 */
package app.core;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ChannelGroupInfo {
    public final String id;
    public final CharSequence name;
    public String description;
    /**
     * Empty until collectChannels replaces it. It is never appended to, so each call discards the
     * previous result.
     */
    public List<ChannelInfo> channels = Collections.emptyList();

    public ChannelGroupInfo(NotificationChannelGroup group) {
        this(group, Collections.emptyList());
    }

    public ChannelGroupInfo(
            NotificationChannelGroup group,
            List<NotificationChannel> fallbackChannels) {
        String id = group.getId();
        List<ChannelInfo> channelList = Collections.emptyList();
        // A group with a null id fails here with NullPointerException before any field is set.
        Objects.requireNonNull(id);
        this.id = id;
        this.name = group.getName();
        if (Build.VERSION.SDK_INT >= 28) {
            this.description = group.getDescription();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            group.isBlocked();
            // The group's own channels are filtered again by id, so a channel whose getGroup()
            // differs is still dropped.
            collectChannels(group.getChannels());
        } else {
            collectChannels(fallbackChannels);
        }
    }

    public final void collectChannels(List<NotificationChannel> nativeChannels) {
        List<ChannelInfo> collected = new ArrayList<>();
        for (NotificationChannel channel : nativeChannels) {
            String groupId = channel.getGroup();
            // Calling equals on this.id lets a channel with a null group never match, so ungrouped
            // channels are excluded rather than failing.
            if (this.id.equals(groupId)) {
                collected.add(new ChannelInfo(channel));
            }
        }
        this.channels = collected;
    }
}
