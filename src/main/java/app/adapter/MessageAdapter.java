/*
 * Lists chat messages in a RecyclerView using the mes_row layout. Every bind gives the row three
 * listeners that read this adapter's public messages list and host. Tapping the row copies its
 * text into the host's input, the delete icon asks for confirmation and the edit icon opens the
 * edit dialog.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import ads2.MessageListHost;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.modal.DelamessageModal;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter {

    /**
     * Read by getItemCount, by bind and by the listeners, so the adapter must be notified after
     * this list changes.
     */
    public List<DelamessageModal> messages;
    public MessageListHost host;

    public MessageAdapter(List<DelamessageModal> messages, Context context, MessageListHost host) {
        this.messages = messages;
        this.host= host;
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        MessageViewHolder holder = (MessageViewHolder) viewHolder;
        holder.messageText.setText(messages.get(position).getMsg());
        // New listeners are made on every bind, so a recycled holder picks up the position of the
        // row it now shows.
        holder.itemView.setOnClickListener(new MessageTextClickListener(this,position));
        holder.deleteButton.setOnClickListener(new DeleteMessageClickListener(this, position));
        holder.editButton.setOnClickListener(new EditMessageClickListener(this, position));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets its layout params apply.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mes_row, parent, false);
        return new MessageViewHolder(v);
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        public TextView messageText;
        public ImageView deleteButton;
        public ImageView editButton;

        public MessageViewHolder(View itemView) {
            super(itemView);
            messageText = itemView.findViewById(R.id.id_msg);
            deleteButton = itemView.findViewById(R.id.ic_iv_delete);
            editButton = itemView.findViewById(R.id.iv_editt);

        }
    }
}
