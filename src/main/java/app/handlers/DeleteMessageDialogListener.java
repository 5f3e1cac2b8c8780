/*
 * Dialog click handler for deleting one saved message in DirectMsgActivity. It deletes the row
 * with this id from the contacts table, reloads every message from dbHelper into the activity's
 * list and rebuilds the list view around a new MessageAdapter.
 */
package app.handlers;

import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.MessageAdapter;
import com.raldalia.directchatmessages.activity.DirectMsgActivity;

import java.util.Collections;

public class DeleteMessageDialogListener implements DialogInterface.OnClickListener {
    public final DirectMsgActivity activity;
    public final Integer contactId;

    public DeleteMessageDialogListener(DirectMsgActivity activity, Integer contactId) {
        this.activity = activity;
        this.contactId = contactId;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SQLiteDatabase db = activity.dbHelper.getWritableDatabase();
        // The id is passed as a string selection argument; a null contactId throws while unboxing,
        // before any row is deleted.
        db.delete("contacts", "id = ? ", new String[]{Integer.toString(contactId)});
        activity.messages.clear();
        activity.messages.addAll(activity.dbHelper.getAllMessages());
        // The reversal puts the last message returned by getAllMessages at the top of the list.
        Collections.reverse(activity.messages);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        activity.messageList.setLayoutManager(linearLayoutManager);
        // A new adapter and layout manager replace the old ones, so the whole list is rebuilt
        // instead of being updated in place.
        activity.messageAdapter = new MessageAdapter(activity.messages, activity, activity);
        activity.messageList.setAdapter(activity.messageAdapter);
        dialog.cancel();
    }
}
