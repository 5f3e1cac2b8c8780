package decoration.font;

import android.view.View;

/** A row tap: marks the row as the selected one and hands its decorated text to the preview. */
public final class FontClickHandler implements View.OnClickListener {
    public final int position;
    public final FontDecorationAdapter adapter;
    public final FontDecorationAdapter.FontViewHolder holder;

    public FontClickHandler(int position, FontDecorationAdapter adapter, FontDecorationAdapter.FontViewHolder holder) {
        this.position = position;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        FontDecorationAdapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
        adapter.previewListener.setPreviewText(holder.descriptionTextView.getText().toString());
    }
}
