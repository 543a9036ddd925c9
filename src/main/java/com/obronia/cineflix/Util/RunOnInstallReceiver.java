/*
 * Registers a preview channel named after the app with the Android TV provider each time this
 * broadcast arrives, then asks the system to show it on the home screen.
 */
package com.obronia.cineflix.Util;

import android.content.BroadcastReceiver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.tvprovider.media.tv.Channel;
import androidx.tvprovider.media.tv.TvContractCompat;

import com.obronia.cineflix.R;

public class RunOnInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, Intent intent) {

        Channel.Builder builder = new Channel.Builder();
        builder.setType(TvContractCompat.Channels.TYPE_PREVIEW)
                .setDisplayName(context.getString(R.string.app_name))
                .setAppLinkIntentUri(Uri.parse("https://google.com"));
        // Insert returns the new channel's row URI, and parseId takes the numeric id from it.
        long channelID = ContentUris.parseId(context.getContentResolver().insert(
                TvContractCompat.Channels.CONTENT_URI, builder.build().toContentValues()));
        Log.e("CHANNEL_ID",""+channelID);
        // Asks the launcher to make the channel browsable. A new channel is inserted on every
        // broadcast received.
        TvContractCompat.requestChannelBrowsable(context, channelID);
    }
}
