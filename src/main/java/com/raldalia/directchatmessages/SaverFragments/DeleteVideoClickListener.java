/*
 * Asks the user to confirm deleting one saved video and, on Yes, deletes the file, removes the
 * entry at the stored position from the adapter's file list and refreshes the list. It then shows
 * or hides the fragment's txtNoStatusFound view depending on whether any files remain. The file
 * and position are fixed when the listener is built, so they must still match the adapter's list
 * when the dialog is confirmed.
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

public class DeleteVideoClickListener
        implements View.OnClickListener {
    public final SavedVideoFragment.SavedVideosAdapter adapter;
    public final File file;
    public final int position;

    public DeleteVideoClickListener(SavedVideoFragment.SavedVideosAdapter savedVideosAdapter, File file, int position) {
        this.adapter = savedVideosAdapter;
        this.file = file;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The dialog is built on the adapter's activity; being cancelable, it can also be
        // dismissed with back or an outside tap, which deletes nothing.
        AlertDialog.Builder builder = new AlertDialog.Builder(this.adapter.activity);
        builder.setTitle("Direct Chat");
        builder.setMessage("Are you sure want to delete?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int n) {
                try {
                    // The boolean result of delete is ignored, so the list entry is removed even
                    // if the file stays; if remove throws (for example a position past the list's
                    // end), the notify calls are skipped and the error is silently dropped.
                    new File(DeleteVideoClickListener.this.file.getAbsolutePath()).delete();
                    DeleteVideoClickListener.this.adapter.files.remove(DeleteVideoClickListener.this.position);
                    DeleteVideoClickListener.this.adapter.notifyItemRemoved(DeleteVideoClickListener.this.position);
                    DeleteVideoClickListener.this.adapter.notifyDataSetChanged();
                }
                catch (Exception e) {
                }
                // Runs even when the block above failed, so the empty-state view always reflects
                // the list's current size.
                try {
                    // Show the empty-state layout once the last video is gone
                    if (DeleteVideoClickListener.this.adapter.files.size() >= 1) {
                        DeleteVideoClickListener.this.adapter.fragment.txtNoStatusFound.setVisibility(View.GONE);
                    } else {
                        DeleteVideoClickListener.this.adapter.fragment.txtNoStatusFound.setVisibility(View.VISIBLE);
                    }
                }
                catch (Exception e) {
                }
            }
        });
        // A null listener means No only dismisses the dialog.
        builder.setNegativeButton("No", null);
        builder.show();
    }
}
