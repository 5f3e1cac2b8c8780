/*
 * Handles a tap on one row of the fancy-text list. It builds the text to preview for that row and
 * hands it, with the row position, to a callback that is run through the interstitial ad manager.
 */
package com.raldalia.directchatmessages.activity;

import android.text.TextUtils;
import android.view.View;

import ads.InterstitialAdManager;

import app.handlers.FancyFontAdCallback;

import fancy.FancyFontManager;

public class FancyFontItemClickListener implements View.OnClickListener {
    public final FancyFontAndTextActivity.FancyTextAdapter owner;
    public final int position;

    public FancyFontItemClickListener(FancyFontAndTextActivity.FancyTextAdapter fancyTextAdapter, int i) {
        this.owner = fancyTextAdapter;
        this.position = i;
    }

    @Override
    public void onClick(View view) {
        String previewText;
        // With no preview text typed, the row's own name is used. Otherwise the typed text is
        // converted with that row's font.
        if (TextUtils.isEmpty(owner.previewText)) {
            previewText = owner.items.get(position).getName();
        } else {
            previewText = FancyFontManager.getInstance().convertText( owner.items.get(position), owner.previewText);
        }

        InterstitialAdManager.getInstance().showAdIfAllowed(owner.activity, new FancyFontAdCallback(FancyFontItemClickListener.this, position, previewText));
    }
}
