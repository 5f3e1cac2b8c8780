/*
 * One shared instance serves every caller through INSTANCE, and its click opens nothing and
 * changes no view or stored value.
 */
package app.handlers;

import android.view.View;

import com.raldalia.directchatmessages.activity.AllStatusSaverActivity;

import java.io.File;
import java.util.ArrayList;

/**
 * Click listener that does nothing.
 */
public final class StatusSaverNoOpClickListener implements View.OnClickListener {
    public static final StatusSaverNoOpClickListener INSTANCE = new StatusSaverNoOpClickListener();

    @Override
    public final void onClick(View view) {
        ArrayList<File> files = AllStatusSaverActivity.whatsappImages;
    }
}
