/*
 * Sends a message made only of blank characters through one of two messaging packages. onCreate
 * records which packages have launch intents and chooses the native ad layout. The send button
 * builds the blank text and passes it to showAppChooser. That method shows a chooser dialog when
 * both packages exist, calls sendToApp directly when only one does, and shows a toast when neither
 * does.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.EmptyMsgWhatsAppClickListener;
import app.handlers.EmptyMsgWhatsAppBusinessClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import ads2.AdHelper;

public class EmptyMsgActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG_STATE = 0;
    public boolean businessInstalled;
    public ImageView sendButton;
    public boolean whatsAppInstalled;

    /**
     * The dialog listeners receive the activity, the dialog and the message. They run after this
     * method returns, so their failures are not caught by the caller's try block.
     */
    public static void showAppChooser(final EmptyMsgActivity activity, final String message) {
        if (activity.whatsAppInstalled && activity.businessInstalled) {
            final Dialog dialog = new Dialog(activity);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.hdcd_wa_dialog);
            dialog.setCancelable(true);
            TextView whatsappButton = dialog.findViewById(R.id.txtWatp);
            TextView titleView = dialog.findViewById(R.id.textTitleChoose);
            TextView businessButton = dialog.findViewById(R.id.txtWatBusip);
            titleView.setText("Select app to send message...");
            whatsappButton.setOnClickListener(new EmptyMsgWhatsAppClickListener(activity, dialog, message));
            businessButton.setOnClickListener(new EmptyMsgWhatsAppBusinessClickListener(activity, dialog, message));
            try {
                // The dialog is skipped while the activity is finishing, since showing it then can
                // throw.
                if (!activity.isFinishing()) {
                    dialog.show();
                }
            } catch (Exception e) {
                e.getMessage();
            }
        } else if (activity.whatsAppInstalled) {
            activity.sendToApp("com.whatsapp", message);
        } else if (activity.businessInstalled) {
            activity.sendToApp("com.whatsapp.w4b", message);
        } else {
                Toast.makeText(activity, "App not Installed", Toast.LENGTH_SHORT).show();
        }
    }

    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_empanty_msg);
        // A package counts as installed only if it has a launch intent; this is checked once per
        // activity creation.
        whatsAppInstalled = getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null;
        businessInstalled = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null;
        sendButton = findViewById(R.id.btn_send);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // A counter value of exactly 1 shows the large native ad and hides the banner area; any
        // other value shows the small ad and hides the native area.
        if (MyApplicationObserver.getAdmob3Counter() == 1) {
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            AdHelper.showLayoutNativeAd(EmptyMsgActivity.this, findViewById(R.id.framLarge), findViewById(R.id.rlNative));
        } else {
            findViewById(R.id.rlNative).setVisibility(View.GONE);
            AdHelper.showNativeAd(EmptyMsgActivity.this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner),1);

        }

        sendButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    // A blank message made of ten no-break spaces
                    String str = "";
                    for (int i = 0; i < 10; i++) {
                        str = str + "\u00A0";
                    }
                    // When only one package exists, sendToApp runs inside this try, so a failed
                    // startActivity ends in the toast below.
                    showAppChooser(EmptyMsgActivity.this, str);
                } catch (Exception e) {
                    Toast.makeText(EmptyMsgActivity.this, "Can't send message", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * The action ends up as VIEW, since setAction replaces MAIN. str goes into EXTRA_TEXT, while
     * the data URI carries its own fixed text and an empty phone parameter. No resolve check is
     * done, so a missing handler throws to the caller.
     */
    public final void sendToApp(String packageName, String str) {
        Intent intent = new Intent("android.intent.action.MAIN").setAction("android.intent.action.VIEW").setPackage(packageName).putExtra("android.intent.extra.TEXT", str).setData(Uri.parse("https://api.whatsapp.com/send?phone=&text=\u3164"));
        startActivity(intent);
    }
}
