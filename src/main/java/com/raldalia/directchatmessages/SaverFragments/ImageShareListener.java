/*
 * Shares one saved file through an ACTION_SEND chooser, wrapping it in a FileProvider content Uri
 * under the authority packageName + ".provider".
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class ImageShareListener implements View.OnClickListener {
    public final SavedImagesfragment.SavedImagesAdapter adapter;
    public final File file;

    public ImageShareListener(SavedImagesfragment.SavedImagesAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        Activity activity = adapter.activity;
        String absolutePath = file.getAbsolutePath();
        // Installs a default VmPolicy with no detections enabled, which replaces any VM policy set
        // earlier for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File sharedFile = new File(absolutePath);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", sharedFile);
        Intent intent = new Intent("android.intent.action.SEND");
        if (absolutePath.endsWith(".mp4")) {
            intent.setType("video/*");
        } else {
            intent.setType("image/*");
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        activity.startActivity(Intent.createChooser(intent, "Send File to..."));
    }
}
