package com.raldalia.directchatmessages.SaverFragments;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.f_2;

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
        f_2.a_2 builder = new f_2.a_2(adapter.activity);
        AlertController.b_2 params = builder.a;
        params.d = "Delete";
        params.f = "Are you sure want to delete?";
        params.k = true;
        DialogInterface.OnClickListener negativeListener = null;
        DialogInterface.OnClickListener positiveListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                try {
                    new File(file.getAbsolutePath()).delete();
                    adapter.files.remove(position);
                    adapter.a.c(position, 1);
                    adapter.a.b();
                } catch (Exception e) {
                }
                try {
                    if (adapter.files.size() >= 1) {
                        adapter.fragment.txtNoStatusFound.setVisibility(View.GONE);
                    } else {
                        adapter.fragment.txtNoStatusFound.setVisibility(View.VISIBLE);
                    }

                } catch (Exception ignored) {

                }
            }
        };
        String positiveText = "Yes";
        params.g = positiveText;
        params.h = positiveListener;
        String negativeText = "No";
        params.i = negativeText;
        params.j = negativeListener;
        builder.b();
    }
}
