/*
 * Asks the user to confirm, then deletes one saved image from disk and from the owning
 * SavedImagesAdapter's list. It then shows or hides the fragment's empty-state view to match the
 * number of files left.
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class ImageDeleteListener implements View.OnClickListener {
    public final SavedImagesfragment.SavedImagesAdapter adapter;
    public final File file;
    public final int position;

    public ImageDeleteListener(SavedImagesfragment.SavedImagesAdapter adapter, File file, int position) {
        this.adapter = adapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
        builder.setTitle("Delete");
        builder.setMessage("Are you sure want to delete?");
        builder.setCancelable(true);
        // Runs only on Yes; No has a null listener, so the dialog just closes and nothing is
        // deleted.
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // The steps run in order: the file is deleted from disk, removed from
                // adapter.files at the bound position, then the adapter is notified. Any exception
                // here is swallowed, and the visibility check below still runs.
                try {
                    new File(file.getAbsolutePath()).delete();
                    adapter.files.remove(position);
                    adapter.notifyItemRemoved(position);
                    adapter.notifyDataSetChanged();
                } catch (Exception e) {
                }
                try {
                    // With one or more files left the empty-state view is hidden; removing the
                    // last file (size 0) shows it.
                    if (adapter.files.size() >= 1) {
                        adapter.fragment.txtNoStatusFound.setVisibility(View.GONE);
                    } else {
                        adapter.fragment.txtNoStatusFound.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ignored) {

                }
            }
        };
        builder.setPositiveButton("Yes", positiveListener);
        builder.setNegativeButton("No", null);
        builder.show();
    }
}
