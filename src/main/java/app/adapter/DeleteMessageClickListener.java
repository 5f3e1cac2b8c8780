/*
 * Asks the user to confirm deleting one chat message. A tap on a row's delete icon looks up that
 * row's message id and builds a Yes/No dialog on the hosting activity. The id is then handed to
 * the Yes handler.
 */
package app.adapter;

import android.app.AlertDialog;
import android.view.View;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

import ads2.MessageListHost;
import app.handlers.CancelDialogListener;
import app.handlers.DeleteMessageDialogListener;

public class DeleteMessageClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;

    public DeleteMessageClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MessageListHost callbackhost = adapter.host;
        // The id is read when the click happens, from the position captured when the row was
        // bound.
        Integer idd = this.adapter.messages.get(position).getId();
        // The adapter's host must be a DirectMsgActivity, because any other MessageListHost makes
        // this cast throw ClassCastException.
        DirectMsgActivity activity = (DirectMsgActivity)callbackhost;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setMessage("Are you sure want to delete this message?");
        builder.setCancelable(true);
        builder.setPositiveButton("Yes", new DeleteMessageDialogListener(activity, idd));
        builder.setNegativeButton("No", new CancelDialogListener(activity));
        builder.create().show();
    }
}
