/*
 * Shows a vertical list in which each row renders the user's typed text in one font from the
 * FancyFontManager singleton. onCreate loads the fonts only when the manager's list is null or
 * empty, then builds a FancyTextAdapter over that shared list, seeded with "Good morning...". The
 * TextWatcher copies each edit into inputText; after the change it pushes the text into the
 * adapter's previewText and rebinds every row. Tapping a row hands the adapter and its position to
 * FancyFontItemClickListener.
 */
package com.raldalia.directchatmessages.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.modal.FancyTextModel;

import java.util.ArrayList;

import ads2.AdHelper;
import fancy.FancyFontManager;

public class FancyFontAndTextActivity extends AppCompatActivity {
    public RecyclerView recyclerView;

    public EditText editText;
    /**
     * Holds the preview shown before the user types, and after that the edit box's latest
     * contents, between onTextChanged and afterTextChanged.
     */
    public String inputText="Good morning...";
    public FancyTextAdapter adapter;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_font_and_text);
        ImageView imageView = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerFancyText);
        editText = findViewById(R.id.editFancy);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        FrameLayout nativeLayout = findViewById(R.id.framSmall);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);

        AdHelper.showNativeAd(FancyFontAndTextActivity.this, nativeLayout, rlBanner, 1);
        FancyFontManager fancyFontManager = FancyFontManager.getInstance();
        // The font list lives on the singleton, not on this activity, so reopening the screen
        // reuses the loaded list; loading happens only while the list is still null or empty.
        if(fancyFontManager.items == null || fancyFontManager.items.isEmpty()){
            fancyFontManager.loadFonts();
        }
        // The constructor stores the manager's list reference as it is, so rows reflect whatever
        // that shared list holds.
        adapter = new FancyTextAdapter(fancyFontManager.items, inputText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only records the text here; the adapter is refreshed in afterTextChanged, so one
                // edit triggers one rebind.
                inputText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                adapter.previewText = inputText;
                // Every row's output depends on previewText, so all rows are rebound rather than a
                // single item.
                adapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(adapter);
    }

    /**
     * Each row shows one font item applied to previewText.
     */
    public class FancyTextAdapter extends RecyclerView.Adapter {
        public ArrayList<FancyTextModel> items;
        public String previewText;
        public final FancyFontAndTextActivity activity = FancyFontAndTextActivity.this;
        public FancyTextAdapter(ArrayList<FancyTextModel> items, String previewText) {
            this.items = items;
            this.previewText = previewText;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Passing false keeps the row detached, because RecyclerView attaches it itself; the
            // parent is still used to resolve layout params.
            return new FancyTextViewHolder(
                    LayoutInflater.from(FancyFontAndTextActivity.this).inflate(R.layout.item_fancy, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            FancyTextViewHolder holder = (FancyTextViewHolder) viewHolder;
            // With an empty preview, for example after the user clears the box, the row shows the
            // font's own name; otherwise the manager converts previewText with that row's font
            // item.
            String name = TextUtils.isEmpty(previewText) ? items.get(i).getName() : FancyFontManager.getInstance().convertText(items.get(i), previewText);
            holder.resultText.setText(name);
            // A new listener is built on every bind with the current position, so a recycled view
            // never keeps the index of the row it showed before.
            holder.itemView.setOnClickListener(new FancyFontItemClickListener(this,i));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class FancyTextViewHolder extends RecyclerView.ViewHolder {
            public TextView resultText;

            public FancyTextViewHolder(View itemView) {
                super(itemView);
                resultText = itemView.findViewById(R.id.resulttext);

            }
        }


    }
}
