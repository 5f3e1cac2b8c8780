package app.handlers;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;

import com.raldalia.directchatmessages.activity.SplitActivity;
import com.raldalia.directchatmessages.modal.VideoFile;

import java.io.File;
import java.util.ArrayList;

public final class SplitShareVideosClickListener implements View.OnClickListener {
    public final SplitActivity activity;

    public SplitShareVideosClickListener(SplitActivity splitActivity) {
        this.activity = splitActivity;
    }

    @Override
    public final void onClick(View view) {
        SplitActivity splitActivity = this.activity;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND_MULTIPLE");
        intent.setType("video/*");
        ArrayList arrayList = new ArrayList();
        for (VideoFile videoFile : splitActivity.videoFiles) {
            String strPath = videoFile.getStrPath();
            File file = new File(strPath);
            // The FileProvider authority is the package name plus .provider. It has to match a
            // provider declared for the app, or getUriForFile throws IllegalArgumentException and
            // the share is abandoned.
            Uri uri = FileProvider.getUriForFile(splitActivity, splitActivity.getPackageName() + ".provider", file);
            Uri.fromFile(file);
            arrayList.add(uri);
        }
        // The URIs are passed under EXTRA_STREAM, the key read for SEND_MULTIPLE. If videoFiles is
        // empty, the chooser still opens, with no attachments.
        intent.putExtra("android.intent.extra.STREAM", arrayList);
        splitActivity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
