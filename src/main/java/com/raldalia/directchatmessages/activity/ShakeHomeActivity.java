package com.raldalia.directchatmessages.activity;

import ads2.AdHelper;
import app.handlers.DialogCloseClickListener;
import app.handlers.OverlayPermissionClickListener;
import app.handlers.SensorEnableWaListener;
import app.handlers.SensorEnableWbListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import ads.PrefsHelper;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.services.SansorService;


public class ShakeHomeActivity extends AppCompatActivity {
    /**
     * Both flags are computed once in onCreate and are not refreshed if apps are installed or
     * removed while this screen is open.
     */
    public boolean isBusinessInstalled;
    public boolean isWhatsAppInstalled;
    public PrefsHelper preferences;
    public ImageView switchImage;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake_home);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher activity, and either case counts as not installed.
        this.isWhatsAppInstalled = getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null;
        this.isBusinessInstalled = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null;
        this.switchImage = findViewById(R.id.switchCompat);
        this.preferences = new PrefsHelper(ShakeHomeActivity.this);
        (findViewById(R.id.iv_back)).setOnClickListener(v -> ShakeHomeActivity.this.onBackPressed());

        // Storing "OFF" when nothing is stored means the equals call on the stored value below
        // does not run on null.
        if (PrefsHelper.getPreference("ServiceDect") == null) {
            PrefsHelper.putPreference("ServiceDect", "OFF");
        }

        if (MyApplicationObserver.getAdmob3Counter()==1){
            findViewById(R.id.rlBanner).setVisibility(View.GONE);
            AdHelper.showLayoutNativeAd(this, (FrameLayout) findViewById(R.id.framLarge),(RelativeLayout) findViewById(R.id.rlNative));
        } else {
            findViewById(R.id.rlNative).setVisibility(View.GONE);
            AdHelper.showNativeAd(this,(FrameLayout) findViewById(R.id.framSmall),(RelativeLayout) findViewById(R.id.rlBanner),1);

        }
        // Only the exact string "ON" counts as enabled; any other stored value takes the off path.
        if (PrefsHelper.getPreference("ServiceDect").equals("ON")) {
            this.switchImage.setImageResource(R.drawable.switchon_btn);
            try {
                // From API 26, a service started while the app may be in the background must be
                // started with startForegroundService, and the service then has to call
                // startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(new Intent(ShakeHomeActivity.this, SansorService.class));
                } else {
                    startService(new Intent(ShakeHomeActivity.this, SansorService.class));
                }
            } catch (Exception exception) {

            }

        } else {
            this.switchImage.setImageResource(R.drawable.switchoff_btn);
            try {
                // Calling stopService on a service that is not running has no effect. This keeps
                // the actual service state in line with a stored "OFF" each time the screen opens.
                stopService(new Intent(ShakeHomeActivity.this, SansorService.class));
            } catch (Exception exception2) {

            }
        }
        this.switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission check comes before the on/off test. Without the permission, a tap
                // shows this dialog even when the service is on, so it cannot be turned off from
                // here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(ShakeHomeActivity.this)) {
                    ShakeHomeActivity activity = ShakeHomeActivity.this;
                    Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setCancelable(true);
                    dialog.setContentView(R.layout.dialog_open_shake_setting);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    TextView tv_no = (TextView) dialog.findViewById(R.id.noSetting);
                    TextView txt = (TextView) dialog.findViewById(R.id.txt);
                    StringBuilder message = new StringBuilder("Please allow to use this function.");
                    message.append("\n");
                    message.append(activity.getResources().getString(R.string.app_name));
                    message.append(" > Allow.");
                    txt.setText(message.toString());
                    tv_no.setOnClickListener(new DialogCloseClickListener(activity, dialog));
                    ((TextView) dialog.findViewById(R.id.yesSetting)).setOnClickListener(new OverlayPermissionClickListener(activity, dialog));
                    dialog.show();
                } else if (PrefsHelper.getPreference("ServiceDect").equals("ON")) {
                    ShakeHomeActivity.this.switchImage.setImageResource(R.drawable.switchoff_btn);
                    PrefsHelper.putPreference("ServiceDect", "OFF");
                    try {
                        ShakeHomeActivity.this.stopService(new Intent(ShakeHomeActivity.this, SansorService.class));
                    } catch (Exception exception) {

                    }
                } else {
                    ShakeHomeActivity activity2 = ShakeHomeActivity.this;
                    // This branch runs unless both apps are installed. For example, only WhatsApp
                    // stores "wa", only Business stores "wb", and neither shows the toast.
                    if (!activity2.isWhatsAppInstalled || !activity2.isBusinessInstalled) {
                        if (ShakeHomeActivity.this.isWhatsAppInstalled) {
                            ShakeHomeActivity.this.switchImage.setImageResource(R.drawable.switchon_btn);
                            PrefsHelper.putPreference("ServiceDect", "ON");
                            // "wa" records that the service was enabled because com.whatsapp was
                            // found.
                            PrefsHelper.putPreference("ServiceWADect", "wa");
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ShakeHomeActivity.this.startForegroundService(new Intent(ShakeHomeActivity.this, SansorService.class));
                                } else {
                                    ShakeHomeActivity.this.startService(new Intent(ShakeHomeActivity.this, SansorService.class));
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                        } else if (ShakeHomeActivity.this.isBusinessInstalled) {
                            ShakeHomeActivity.this.switchImage.setImageResource(R.drawable.switchon_btn);
                            PrefsHelper.putPreference("ServiceDect", "ON");
                            // "wb" records that the service was enabled because com.whatsapp.w4b
                            // was found without com.whatsapp.
                            PrefsHelper.putPreference("ServiceWADect", "wb");
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    ShakeHomeActivity.this.startForegroundService(new Intent(ShakeHomeActivity.this, SansorService.class));
                                } else {
                                    ShakeHomeActivity.this.startService(new Intent(ShakeHomeActivity.this, SansorService.class));
                                }
                            } catch (Exception e2) {
                                e2.getMessage();
                            }
                        } else {
                            Toast.makeText(ShakeHomeActivity.this, "App is not installed", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Both apps installed: let the user pick which one shaking opens
                        ShakeHomeActivity activity = ShakeHomeActivity.this;
                        Dialog dialog2 = new Dialog(activity);
                        dialog2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        // requestWindowFeature has to be called before setContentView, and this
                        // order keeps that.
                        dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog2.setContentView(R.layout.hdcd_wa_dialog1);
                        dialog2.setCancelable(true);
                        TextView txtWatp = (TextView) dialog2.findViewById(R.id.txtWatp);
                        TextView textTitleChoose = (TextView) dialog2.findViewById(R.id.textTitleChoose);
                        TextView txtWatBusip = (TextView) dialog2.findViewById(R.id.txtWatBusip);
                        textTitleChoose.setText("Select app for shake to open...");
                        // The dialog's two options are wired to SensorEnableWaListener and
                        // SensorEnableWbListener. Each receives this activity and the dialog, so
                        // the choice is handled outside this class.
                        txtWatp.setOnClickListener(new SensorEnableWaListener(activity, dialog2));
                        txtWatBusip.setOnClickListener(new SensorEnableWbListener(activity, dialog2));
                        try {
                            // Showing a dialog for an activity that is finishing can fail with a
                            // window token error, so the dialog is skipped in that case.
                            if (!activity.isFinishing()) {
                                dialog2.show();
                            }
                        } catch (Exception e3) {
                            e3.getMessage();
                        }
                    }
                }
            }
        });
    }
}
