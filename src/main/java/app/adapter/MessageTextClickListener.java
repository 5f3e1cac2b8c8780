/*
 * Copies a tapped message's text into the host activity's message input field.
 */
package app.adapter;

import android.view.View;

import com.raldalia.directchatmessages.activity.DirectMsgActivity;

import ads2.MessageListHost;

public class MessageTextClickListener implements View.OnClickListener {
    public final MessageAdapter adapter;
    public final int position;

    public MessageTextClickListener(MessageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        MessageListHost callbackhost = adapter.host;
        // Appending "" turns a null message into the text "null" instead of passing null to
        // setText.
        String s = this.adapter.messages.get(position).getMsg();
        ((DirectMsgActivity)callbackhost).messageInput.setText(s+"");

    }
}
