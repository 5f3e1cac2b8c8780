/*
 * Opens the activity's message dialog in edit mode for a tapped row, passing it the row's message
 * id and list position.
 */
package app.adapter;

import android.view.View;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

import ads2.MessageListHost;

public class EditMessageClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;

    public EditMessageClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MessageListHost callbackhost = adapter.host;
        // Like the delete listener, this needs the host to be a DirectMsgActivity, or the cast
        // below throws.
        Integer idd = this.adapter.messages.get(position).getId();

        ((DirectMsgActivity)callbackhost).showMessageDialog(((DirectMsgActivity)callbackhost),"edit",idd, position);

    }
}
