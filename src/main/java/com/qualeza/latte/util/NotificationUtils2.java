/*
 * Wraps the system notification manager to make channels inside groups. createChannelGroup returns
 * its id so it can be passed straight to createChannel, so a group is normally made before the
 * channels in it.
 */
package com.qualeza.latte.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.RequiresApi;

/**
 * Makes notification channel groups and channels (API 26 and later).
 */
public class NotificationUtils2 {
    private final NotificationManager mManager;

    public NotificationUtils2(Context context) {
        mManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Returns the group's id, for createChannel.
     */
    @RequiresApi(26)
    public String createChannelGroup(String groupId, String name) {
        // Creating a group or channel whose id already exists updates it rather than adding a
        // second one.
        mManager.createNotificationChannelGroup(new NotificationChannelGroup(groupId, name));
        return groupId;
    }

    @RequiresApi(26)
    public void createChannel(String groupId, String channelId, String name, int importance) {
        final NotificationChannel channel = new NotificationChannel(channelId, name, importance);
        channel.setGroup(groupId);
        mManager.createNotificationChannel(channel);
    }
}
