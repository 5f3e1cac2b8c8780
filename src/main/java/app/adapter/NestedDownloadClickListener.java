package app.adapter;

import android.view.View;

import ads.InterstitialAdManager;

import java.io.File;

public class NestedDownloadClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File file;

    public NestedDownloadClickListener(StatusAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }

    @Override
    public void onClick(View v) {
        InterstitialAdManager.getInstance().showAdIfAllowed(adapter.activity, new NestedDownloadCallback(this, file));
    }
}
