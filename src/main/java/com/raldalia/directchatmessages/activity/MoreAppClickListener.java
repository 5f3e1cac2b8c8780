/*
 * Opens the link of one promoted app when its row is tapped. It fires a view intent for the
 * model's URL from the adapter's activity.
 */
package com.raldalia.directchatmessages.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.raldalia.directchatmessages.modal.AdModel;

public class MoreAppClickListener implements View.OnClickListener {
    public final MoreAppActivity.AppListAdapter owner;
    public final AdModel model;

    public MoreAppClickListener(MoreAppActivity.AppListAdapter appListAdapter, AdModel appModel) {
        this.owner = appListAdapter;
        this.model = appModel;
    }

    @Override
    public void onClick(View view) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(model.getApp_url()));
        // If no installed app can handle the URL, the tap is silently ignored and the user sees
        // nothing.
        try {
            owner.activity.startActivity(browserIntent);
        } catch (ActivityNotFoundException unused) {
        }
    }
}
