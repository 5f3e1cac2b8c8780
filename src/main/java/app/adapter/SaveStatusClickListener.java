/*
 * Saves a copy of a status file when its download icon is tapped, then swaps that row's download
 * icon for the share icon.
 */
package app.adapter;

import android.view.View;

import media.status.FileUtils;

import java.io.File;

public class SaveStatusClickListener implements View.OnClickListener {
    public final StatusAdapter adapter;
    public final File file;
    public final StatusAdapter.StatusViewHolder holder;

    public SaveStatusClickListener(StatusAdapter adapter, File file, StatusAdapter.StatusViewHolder holder) {
        this.adapter = adapter;
        this.file = file;
        this.holder = holder;
    }


    @Override
    public void onClick(View v) {
        FileUtils.saveStatusCopy(file, adapter.activity);
        // GONE frees the download icon's space, so the row matches how bind shows a file that is
        // already saved.
        holder.downloadButton.setVisibility(View.GONE);
        holder.shareButton.setVisibility(View.VISIBLE);
    }
}
