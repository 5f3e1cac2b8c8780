/*
 * Shows a list of decorative text styles that wrap the user's typed text, and a preview line fed
 * back from the list. onCreate fills a fixed list of 35 styles, hands it to a
 * FontDecorationAdapter with "Preview" as sample text, and rebuilds that adapter from the current
 * input after every edit. The adapter also gets this activity as its PreviewUpdateListener, so the
 * list can push text into the preview view through setPreviewText. The preview starts as the first
 * style wrapped around a CharStyles.toSmallCaps form of "Preview", so the style list must be
 * filled before that step runs.
 */
package com.raldalia.directchatmessages.TextDecoration;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.CharStyles;
import com.raldalia.directchatmessages.R;

import java.util.ArrayList;

import ads2.AdHelper;

import app.handlers.BackClickListener;
import decoration.font.CopyClickListener;
import decoration.font.DecorationStyle;
import decoration.font.FontDecorationAdapter;
import decoration.font.PreviewUpdateListener;

public final class TextDecorationHomeActivity extends AppCompatActivity implements PreviewUpdateListener {
    public FontDecorationAdapter adapter;
    public LinearLayout copyLayout;
    /**
     * Shared by every adapter built here; the adapters and the initial preview read styles by
     * position from this list.
     */
    public final ArrayList<DecorationStyle> decorations = new ArrayList<>();
    public EditText inputField;
    public RecyclerView recyclerView;
    public TextView previewText;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_decoration_home);
        ((ImageView) findViewById(R.id.iv_back)).setOnClickListener(new BackClickListener(this));
        // Clearing before the adds keeps the list at exactly the 35 styles below, in this order,
        // with the first one at index 0.
        this.decorations.clear();
        // Each style is made from two strings, which this activity later reads back as the prefix
        // and suffix fields.
        DecorationStyle decorationStyle = new DecorationStyle("★·.·´¯`·.·★", "★·.·´¯`·.·★");
        DecorationStyle decorationStyle2 = new DecorationStyle("✦͙͙͙*͙*❥⃝∗⁎.ʚ", "✦͙͙͙*͙*❥⃝∗⁎.ʚ");
        DecorationStyle decorationStyle3 = new DecorationStyle("▁ ▂ ▄ ▅ ▆ ▇ █", "█ ▇ ▆ ▅ ▄ ▂ ▁");
        DecorationStyle decorationStyle4 = new DecorationStyle("¸¸♬·¯·♩¸¸♪·¯·♫¸¸", "¸¸♬·¯·♩¸¸♪·¯·♫¸¸");
        DecorationStyle decorationStyle5 = new DecorationStyle("{♥‿♥}", "{♥‿♥}");
        DecorationStyle decorationStyle6 = new DecorationStyle("✿◕ ‿ ◕✿", "✿◕ ‿ ◕✿");
        DecorationStyle decorationStyle7 = new DecorationStyle("유❤웃", "유❤웃");
        DecorationStyle decorationStyle8 = new DecorationStyle("✿.｡.:* ☆:**:.", "✿.｡.:* ☆:**:.");
        DecorationStyle decorationStyle9 = new DecorationStyle("¤¸¸.•´¯`•¸¸.•..>>", "¤¸¸.•´¯`•¸¸.•..>>");
        DecorationStyle decorationStyle10 = new DecorationStyle("✿◉●•◦", "◦•●◉✿");
        DecorationStyle decorationStyle11 = new DecorationStyle("▀▄▀▄▀▄", "▄▀▄▀▄▀");
        DecorationStyle decorationStyle12 = new DecorationStyle("°¤*(¯´★`¯)*¤°•.", "°¤*(¯´★`¯)*¤°•.");
        DecorationStyle decorationStyle13 = new DecorationStyle("☆(❁‿❁)☆", "☆(❁‿❁)☆");
        DecorationStyle decorationStyle14 = new DecorationStyle("ღ(¯`◕‿◕´¯) ♫ ♪ ♫", "ღ(¯`◕‿◕´¯) ♫ ♪ ♫");
        DecorationStyle decorationStyle15 = new DecorationStyle("«-(¯`v´¯)-«", "»-(¯`v´¯)-»");
        DecorationStyle decorationStyle16 = new DecorationStyle("=。:.ﾟ(●ö◡ö●):.｡+ﾟ", "=。:.ﾟ(●ö◡ö●):.｡+ﾟ");
        DecorationStyle decorationStyle17 = new DecorationStyle("❤(｡◕‿◕｡)❤", "❤(｡◕‿◕｡)❤");
        DecorationStyle decorationStyle18 = new DecorationStyle("ლ❣☆(❁‿❁)", "(❁‿❁)☆❣ლ");
        DecorationStyle decorationStyle19 = new DecorationStyle("๑۞๑,¸¸,ø¤º°`°๑۩", "๑۩ ,¸¸,ø¤º°`°๑۞๑");
        DecorationStyle decorationStyle20 = new DecorationStyle("*:;,．☆ ～★・:.,;*", "*:;,．☆ ～★・:.,;*");
        DecorationStyle decorationStyle21 = new DecorationStyle("╚»★«╝", "╚»★«╝");
        DecorationStyle decorationStyle22 = new DecorationStyle("➶➶➶➶➶", "➷➷➷➷➷");
        DecorationStyle decorationStyle23 = new DecorationStyle("(｡◕‿‿◕｡)", "(｡◕‿‿◕｡)");
        DecorationStyle decorationStyle24 = new DecorationStyle("•._.••`¯´´•.¸¸.•`", "•._.••`¯´´•.¸¸.•`");
        DecorationStyle decorationStyle25 = new DecorationStyle("☮▁▂▃▄☾ ♛", "♛ ☽▄▃▂▁☮");
        DecorationStyle decorationStyle26 = new DecorationStyle("¸,ø¤º°`°º¤ø,¸¸,ø¤º°", "°º¤ø,¸¸,ø¤º°`°º¤ø,¸");
        DecorationStyle decorationStyle27 = new DecorationStyle("╰☆☆", "☆☆╮");
        DecorationStyle decorationStyle28 = new DecorationStyle("]|I{•------»", "«------•}I|[");
        DecorationStyle decorationStyle29 = new DecorationStyle("(ღ˘⌣˘ღ)", "(ღ˘⌣˘ღ)");
        DecorationStyle decorationStyle30 = new DecorationStyle("(¯`·.¸¸.·´¯`·.¸¸.->", "<-.¸¸.·´¯`·.¸¸.·´¯)");
        DecorationStyle decorationStyle31 = new DecorationStyle("↤↤❤↤↤", "↦↦❤↦↦");
        DecorationStyle decorationStyle32 = new DecorationStyle("【｡_｡】", "【｡_｡】");
        DecorationStyle decorationStyle33 = new DecorationStyle("░▒▓█►─═", "═─◄█▓▒░");
        DecorationStyle decorationStyle34 = new DecorationStyle("❤(❁´◡`❁)❤", "❤(❁´◡`❁)❤");
        DecorationStyle decorationStyle35 = new DecorationStyle("-漫~*'¨¯¨'*·舞~", "-漫~*'¨¯¨'*·舞~");
        // The add order sets both the on-screen order and which style the initial preview uses.
        this.decorations.add(decorationStyle);
        this.decorations.add(decorationStyle2);
        this.decorations.add(decorationStyle3);
        this.decorations.add(decorationStyle4);
        this.decorations.add(decorationStyle5);
        this.decorations.add(decorationStyle6);
        this.decorations.add(decorationStyle7);
        this.decorations.add(decorationStyle8);
        this.decorations.add(decorationStyle9);
        this.decorations.add(decorationStyle10);
        this.decorations.add(decorationStyle11);
        this.decorations.add(decorationStyle12);
        this.decorations.add(decorationStyle13);
        this.decorations.add(decorationStyle14);
        this.decorations.add(decorationStyle15);
        this.decorations.add(decorationStyle16);
        this.decorations.add(decorationStyle17);
        this.decorations.add(decorationStyle18);
        this.decorations.add(decorationStyle19);
        this.decorations.add(decorationStyle20);
        this.decorations.add(decorationStyle21);
        this.decorations.add(decorationStyle22);
        this.decorations.add(decorationStyle23);
        this.decorations.add(decorationStyle24);
        this.decorations.add(decorationStyle25);
        this.decorations.add(decorationStyle26);
        this.decorations.add(decorationStyle27);
        this.decorations.add(decorationStyle28);
        this.decorations.add(decorationStyle29);
        this.decorations.add(decorationStyle30);
        this.decorations.add(decorationStyle31);
        this.decorations.add(decorationStyle32);
        this.decorations.add(decorationStyle33);
        this.decorations.add(decorationStyle34);
        this.decorations.add(decorationStyle35);
        this.recyclerView = (RecyclerView) findViewById(R.id.recycle_view_DF);
        this.inputField = (EditText) findViewById(R.id.edit_text_DF);
        this.copyLayout = (LinearLayout) findViewById(R.id.ll_copy);
        this.previewText = (TextView) findViewById(R.id.displayText);
        // The activity is passed twice: once as the context and once as the listener the adapter
        // can use to update the preview.
        this.adapter = new FontDecorationAdapter(this, this.decorations, "Preview", this);
        this.recyclerView.setAdapter(this.adapter);
        AdHelper.showNativeAd(this, (FrameLayout) findViewById(R.id.framSmall), (RelativeLayout) findViewById(R.id.rlBanner), 1);
        // Only afterTextChanged does any work; the other two callbacks are empty.
        this.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                EditText input = TextDecorationHomeActivity.this.inputField;
                String text = input.getText().toString();
                // Rebuild the adapter so every style previews the current input, or "Preview" when empty
                if (text.length() == 0) {
                    int size = TextDecorationHomeActivity.this.decorations.size();
                    for (int i = 0; i < size; i++) {
                        TextDecorationHomeActivity activity = TextDecorationHomeActivity.this;
                        // Each new adapter replaces the previous one in the field and on the
                        // RecyclerView, so later reads of adapter see the newest one.
                        activity.adapter = new FontDecorationAdapter(activity, activity.decorations, "Preview", activity);
                        RecyclerView list = TextDecorationHomeActivity.this.recyclerView;
                        list.setAdapter(TextDecorationHomeActivity.this.adapter);
                    }
                } else {
                    int size = TextDecorationHomeActivity.this.decorations.size();
                    for (int i = 0; i < size; i++) {
                        TextDecorationHomeActivity activity = TextDecorationHomeActivity.this;
                        // text is read once before the loop, so every adapter built in this pass
                        // uses the same input, for example "hi" for all 35 styles.
                        activity.adapter = new FontDecorationAdapter(activity, activity.decorations, text, activity);
                        RecyclerView list = TextDecorationHomeActivity.this.recyclerView;
                        list.setAdapter(TextDecorationHomeActivity.this.adapter);
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The copy button gets the activity itself, so it can reach the activity's fields when
        // clicked.
        this.copyLayout.setOnClickListener(new CopyClickListener(this));
        // Builds the initial preview; any exception here is swallowed and the preview is simply
        // left as the layout defines it.
        try {
            StringBuilder stringBuilder = new StringBuilder("Preview");
            // length is the last index, not the count: for "Preview" it is 6, so the loop converts
            // indexes 0 through 6 and breaks when i reaches 6.
            int length = stringBuilder.length() - 1;
            int i = 0;
            // Guards the empty case: with an empty builder length would be -1 and the loop is
            // skipped entirely.
            if (0 <= length) {
                while (true) {
                    // Each character is replaced in place, so the builder's length stays unchanged
                    // throughout the loop.
                    stringBuilder.setCharAt(i, CharStyles.toSmallCaps(stringBuilder.charAt(i)));
                    if (i == length) {
                        break;
                    }
                    i++;
                }
            }
            TextView textView = this.previewText;
            // findViewById returns null if the layout has no displayText view, so the preview step
            // is skipped rather than throwing.
            if (textView != null) {
                // Wraps the converted text in style 0's prefix and suffix; with an empty
                // decorations list, get(0) would throw and the catch below would leave the preview
                // unset.
                textView.setText(this.decorations.get(0).prefix + stringBuilder + this.decorations.get(0).suffix);
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Called through PreviewUpdateListener; it shows the given text unchanged, so any prefix,
     * suffix or other styling must already be applied by the caller.
     */
    @Override
    public void setPreviewText(String text) {
        TextView textView = this.previewText;
        if (textView != null) {
            textView.setText(text);
        }
    }
}
