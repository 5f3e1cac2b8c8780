/*
 * Displays one converted text, received in the "fancy_preview_text" extra, and offers share and
 * copy actions for it. Both actions read the text back from the preview view, not from the intent.
 * Each checks for content after trimming and shows "Quotes not found" when nothing but whitespace
 * is left. Share sends the text through an ACTION_SEND chooser; copy puts it on the system
 * clipboard as plain text.
 */
package com.raldalia.directchatmessages.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;

import ads2.AdHelper;

public class FancyFontSubActivity extends AppCompatActivity {
    @Override
    public void onBackPressed() {
        finish();
    }


    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fancy_font_sub);
        ImageView imageView = findViewById(R.id.iv_back);
        final TextView preview = findViewById(R.id.textFancyPreview);
        ImageView share = findViewById(R.id.fancyShareIcon);
        ImageView copy = findViewById(R.id.fancyCopyIcon);

        // Lets a long converted text scroll inside the preview TextView instead of being cut off.
        preview.setMovementMethod(new ScrollingMovementMethod());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A missing extra yields null, which TextView shows as empty text, so both buttons then
        // take their not-found branch.
        preview.setText(getIntent().getStringExtra("fancy_preview_text"));

        FrameLayout nativeLayout = findViewById(R.id.framSmall);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);

        AdHelper.showNativeAd(FancyFontSubActivity.this, nativeLayout, rlBanner, 1);


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String message = preview.getText().toString();
                    // Trimming only drives the check: "   " counts as empty, but a non-blank
                    // message is shared with its surrounding spaces kept.
                    if (!TextUtils.isEmpty(message.trim())) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                        // createChooser shows the app picker on every share instead of letting a
                        // default target handle it.
                        startActivity(Intent.createChooser(shareIntent, "share using"));
                    } else {
                        Toast.makeText(FancyFontSubActivity.this, "Quotes not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {
                }
            }
        });


        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String copyText = preview.getText().toString();
                    if (!TextUtils.isEmpty(copyText.trim())) {
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // "text" is only the clip's label; the clip content is the untrimmed
                        // preview text.
                        ClipData clip = ClipData.newPlainText("text", copyText);
                        clipboard.setPrimaryClip(clip);
                        Toast.makeText(FancyFontSubActivity.this, "Text copied to clipboard....", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(FancyFontSubActivity.this, "Quotes not found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {

                }
            }
        });


    }


}
