package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;

import androidx.core.content.FileProvider;

import java.io.File;

public class ShareFileClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File file;

    public ShareFileClickListener(StatusAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        // Replaces the process VM policy with an empty one, so no VM-policy checks stay active
        // after this call.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        File shareFile = new File(this.file.getAbsolutePath());
        Activity activity = this.adapter.activity;
        // The authority is the package name plus ".provider", and it must match a provider
        // declared for this app or getUriForFile fails.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", shareFile);
        Intent intent = new Intent("android.intent.action.SEND");
        if (this.file.getAbsolutePath().endsWith(".mp4")) {
            intent.setType("video/*");
        } else {
            intent.setType("image/*");
        }
        intent.putExtra("android.intent.extra.STREAM", uri);
        this.adapter.activity.startActivity(Intent.createChooser(intent, "Send File to..."));
    }
}
