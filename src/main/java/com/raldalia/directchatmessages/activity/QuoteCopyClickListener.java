/*
 * Copies the quote shown in one row of the quotes list to the system clipboard when its copy
 * control is tapped. It reads the text from the row's view holder and reports the result with a
 * toast.
 */
package com.raldalia.directchatmessages.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

public class QuoteCopyClickListener implements View.OnClickListener {
    public final QuoteDescriptionActivity.QuotesAdapter owner;
    public final QuoteDescriptionActivity.QuotesAdapter.QuoteViewHolder holder;

    public QuoteCopyClickListener(QuoteDescriptionActivity.QuotesAdapter quotesAdapter, QuoteDescriptionActivity.QuotesAdapter.QuoteViewHolder quoteViewHolder) {
        this.owner = quotesAdapter;
        this.holder = quoteViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            String quote = this.holder.quoteText.getText().toString();

            // Trimming only decides whether the quote is empty. The untrimmed text is what gets
            // copied, so a quote made only of spaces gives the not-found toast.
            if (!TextUtils.isEmpty(quote.trim())) {
                ((ClipboardManager) this.owner.activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text", quote));
                Toast.makeText(this.owner.activity, "Text copied to clipboard....", Toast.LENGTH_SHORT).show();
                return;
            }

            Toast.makeText(this.owner.activity, "Quotes not found", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
