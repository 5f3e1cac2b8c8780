/*
 * Sends the quote shown in one row of the quotes list to another app through the system share
 * chooser, using the text currently in the row's view holder.
 */
package com.raldalia.directchatmessages.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class QuoteShareClickListener implements View.OnClickListener {
    public final QuoteDescriptionActivity.QuotesAdapter owner;
    public final QuoteDescriptionActivity.QuotesAdapter.QuoteViewHolder holder;

    public QuoteShareClickListener(QuoteDescriptionActivity.QuotesAdapter adapter, QuoteDescriptionActivity.QuotesAdapter.QuoteViewHolder holder1) {
        this.owner = adapter;
        this.holder = holder1;
    }

    @Override
    public void onClick(View view) {
        try {
            String quote = this.holder.quoteText.getText().toString();
            // A blank or whitespace-only quote shows a toast instead of opening the chooser.
            // Non-blank text is shared untrimmed.
            if (!TextUtils.isEmpty(quote.trim())) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, quote);
                // Wrapping the intent in a chooser makes the picker appear even when the user has
                // a default app for plain text.
                this.owner.activity.startActivity(Intent.createChooser(intent, "share using"));
                return;
            }

            Toast.makeText(this.owner.activity, "Quotes not found", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
