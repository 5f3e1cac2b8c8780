/*
 * Home screen that routes taps to tools, mostly through InterstitialAdManager.showAdIfAllowed with
 * a listener that opens the target. The status-saver tile first needs storage read and write
 * permission (request code 23). checkWhatsAppAndOpen then looks at which of two messaging packages
 * are installed. Above API 29 it goes through openStatusFolder, which reuses a tree URI saved
 * under "Wa" in the "SimpleWp" preferences or else launches the system folder picker (request code
 * 1). onActivityResult saves the grant only for the primary Android/media tree. Request code 1010
 * results lead to the splitter selection, and back leaves the whole task unless the ads config
 * asks otherwise.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.DialogDismissListener;
import app.handlers.HomeDirectMsgClickListener;
import app.handlers.HomeMoreToolsClickListener;
import app.handlers.SelectVideoOrSplitListener;
import app.handlers.HomeTextRepeaterClickListener;
import app.handlers.OpenAppSettingsListener;
import app.handlers.OpenQuotesListener;
import app.handlers.OpenStatusSaverFromHomeListener;
import app.handlers.OpenStatusSaverListener;
import app.handlers.PermissionOrSelectClickListener;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;

import ads.DatabaseHelper;
import ads.InterstitialAdManager;
import ads2.AdHelper;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import prefs.PreferenceStore;

import java.io.File;

public class HomeActivty extends AppCompatActivity {
    /**
     * True when a launch intent exists for the main messaging package; checkWhatsAppAndOpen
     * recomputes it before each use.
     */
    public boolean whatsAppInstalled;
    public ImageView directMsgButton, moreToolsButton, textRepeaterButton, splitterButton;
    /**
     * Code passed to the splitter listeners.
     */
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void onBackPressed() {

        // Only a non-empty screen number other than "0" (compared ignoring case) makes back close
        // just this activity; null details or an empty value fall through to finishAffinity, which
        // also finishes the activities below this one in the task.
        MyApplicationObserver myApplicationObserver = MyApplicationObserver.instance;
        if (myApplicationObserver.getAdsDetails() != null && myApplicationObserver.getAdsDetails().getAppscreennumber() != null && !TextUtils.isEmpty(myApplicationObserver.getAdsDetails().getAppscreennumber())) {
            if (myApplicationObserver.getAdsDetails().getAppscreennumber().equalsIgnoreCase("0")) {
                finishAffinity();
            } else {
                finish();
            }
        } else {
            finishAffinity();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_activty);
        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.BLACK);
        // getLaunchIntentForPackage returns null when the package is not installed or has no
        // launcher entry, which is how installation is tested.
        if (this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
            whatsAppInstalled = true;
        } else {
            whatsAppInstalled = false;
        }

        this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b");
        DatabaseHelper databaseHelper = new DatabaseHelper(HomeActivty.this);


        directMsgButton = findViewById(R.id.bv_directmsg);
        textRepeaterButton = findViewById(R.id.iv_WastspScan);
        moreToolsButton = findViewById(R.id.iv_moreapps);
        splitterButton = findViewById(R.id.bv_splitter);

        FrameLayout nativeLayout = findViewById(R.id.framSmall);
        RelativeLayout rlBanner = findViewById(R.id.rlBanner);
        AdHelper.showNativeAd(this, nativeLayout, rlBanner, 1);


        findViewById(R.id.iv_statusSaver).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeActivty activty = HomeActivty.this;
                String[] permission = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                // Stays 1 below API 23, where storage permissions come with the install, so the
                // flow continues at once.
                int permissionsGranted = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(activty, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activty, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        // onRequestPermissionsResult matches code 23 and resumes with
                        // checkWhatsAppAndOpen once both permissions are granted.
                        ActivityCompat.requestPermissions(activty, permission, 23);
                        permissionsGranted = 0;
                    }
                }

                if (permissionsGranted == 1)
                    checkWhatsAppAndOpen();

            }
        });

        // Permission results for the splitter flow arrive with request code 1010 and are handled
        // in onRequestPermissionsResult.
        splitterButton.setOnClickListener(new PermissionOrSelectClickListener(this, DEFAULT_VALUE));

        findViewById(R.id.imgQuoteHome).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().showAdIfAllowed(HomeActivty.this, new OpenQuotesListener(HomeActivty.this));
            }
        });


        moreToolsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().showAdIfAllowed(HomeActivty.this, new HomeMoreToolsClickListener(HomeActivty.this));
            }
        });

        findViewById(R.id.imgDots).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings opens directly, without the interstitial step.
                startActivity(new Intent(HomeActivty.this, AppSettingActivity.class));

            }
        });


        directMsgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().showAdIfAllowed(HomeActivty.this, new HomeDirectMsgClickListener(HomeActivty.this));
            }
        });

        textRepeaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InterstitialAdManager.getInstance().showAdIfAllowed(HomeActivty.this, new HomeTextRepeaterClickListener(HomeActivty.this));
            }
        });

    }

    public final void checkWhatsAppAndOpen() {
        // Above API 29 (Q) the status folder is reached through the document-tree flow in
        // openStatusFolder; at API 29 and below the saver listener opens after the ad step.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            if (this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                whatsAppInstalled = true;
            } else {
                whatsAppInstalled = false;
            }
            Boolean whatsAppBusiness = true;
            if (this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null) {
                whatsAppBusiness = true;
            } else {
                whatsAppBusiness = false;
            }
            // When both packages are installed the main one wins: only the business package gives
            // "WA_B", and neither gives the toast.
            if (whatsAppBusiness && whatsAppInstalled) {
                openStatusFolder("WA");
            } else if (whatsAppBusiness) {
                openStatusFolder("WA_B");
            } else if (whatsAppInstalled) {
                openStatusFolder("WA");
            } else {
                Toast.makeText(this, "App not Installed..", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (this.getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null) {
                whatsAppInstalled = true;
            } else {
                whatsAppInstalled = false;
            }
            Boolean whatsAppBusiness = true;
            if (this.getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null) {
                whatsAppBusiness = true;
            } else {
                whatsAppBusiness = false;
            }
            // On older versions either package is enough to continue.
            if (whatsAppBusiness || whatsAppInstalled) {
                InterstitialAdManager.getInstance().showAdIfAllowed(this, new OpenStatusSaverListener(HomeActivty.this));
            } else {
                Toast.makeText(this, "App not Installed..", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * A saved "Wa" URI means onActivityResult already took a persistable grant, so the saver opens
     * without the picker.
     */
    public final void openStatusFolder(String whatsAppName) {
        Intent intent = null;
        SharedPreferences sharedPreferences = getSharedPreferences("SimpleWp", MODE_PRIVATE);
        PreferenceStore.preferences = sharedPreferences;
        if (!TextUtils.isEmpty(sharedPreferences.getString("Wa", ""))) {
            InterstitialAdManager.getInstance().showAdIfAllowed(this, new OpenStatusSaverFromHomeListener(HomeActivty.this));
        } else {
            // Candidate status directories for each package; if either exists, the picker opens at
            // Android/media, whose tree holds both.
            final String waStatusPath = Environment.getExternalStorageDirectory()
                    + File.separator + "Android/media/com.whatsapp/WhatsApp" + File.separator + "Media" + File.separator + ".Statuses";
            final String wbStatusPath = Environment.getExternalStorageDirectory() + File.separator + "Android/media/com.whatsapp.w4b/WhatsApp Business" + File.separator + "Media" + File.separator + ".Statuses";
            StorageManager storageManager = (StorageManager) getSystemService(STORAGE_SERVICE);
            // The scheme stays empty unless one of the folders exists, and an empty scheme ends in
            // the "No status folder found!" toast.
            String scheme = "";
            if (new File(waStatusPath).exists() || new File(wbStatusPath).exists()) {
                scheme = "Android%2Fmedia";
            }
            if (!TextUtils.isEmpty(scheme)) {
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();

                    Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);

                    String scheme1 = uri.toString();
                    scheme1 = scheme1.replace("/root/", "/document/");
                    scheme1 += "%3A" + scheme;
                    Uri uri2 = Uri.parse(scheme1);

                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri2);
                } else {
                    // Below API 30 the same document URI is built by hand, because
                    // createOpenDocumentTreeIntent is not available.
                    intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);

                    String scheme2 = "content://com.android.externalstorage.documents/document/primary%3A" + scheme;
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.parse(scheme2));
                }
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
                // The persistable flag lets onActivityResult call takePersistableUriPermission so
                // access survives restarts.
                intent.addFlags(Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                // Request code 1 is the one onActivityResult accepts.
                startActivityForResult(intent, 1);
            } else {
                Toast.makeText(this, "No status folder found!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public final void showPermissionDialog(boolean isPermission) {
        boolean readDenied = true, writeDenied = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            readDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
            writeDenied = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        }
        // The dialog appears only while at least one storage permission is denied; isPermission
        // false, from the 1010 path, tints both buttons with auto2.
        if (readDenied || writeDenied) {
            Dialog permissionDialog = new Dialog(this);

            permissionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            permissionDialog.setCancelable(true);
            permissionDialog.setContentView(R.layout.sure_to_open_setting);
            permissionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView noSetting = permissionDialog.findViewById(R.id.noSetting);
            noSetting.setOnClickListener(new DialogDismissListener(permissionDialog));
            TextView yesSetting = permissionDialog.findViewById(R.id.yesSetting);
            yesSetting.setOnClickListener(new OpenAppSettingsListener(HomeActivty.this, permissionDialog));
            if (!isPermission) {
                noSetting.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.auto2));
                yesSetting.setBackgroundTintList(ContextCompat.getColorStateList(getApplicationContext(), R.color.auto2));
            }
            permissionDialog.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result (request code 1) that carries data is processed.
        if (requestCode != 1 || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        try {
            // The exact string match accepts only a tree grant on primary Android/media; picking
            // any other folder, even one inside it, returns without saving or opening anything.
            if (data.getData().toString().contentEquals("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia")) {
                Uri statusUri = data.getData();
                // Keeps read and write access across restarts, which the saved "Wa" string relies
                // on in openStatusFolder.
                getContentResolver().takePersistableUriPermission(statusUri, Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Intent intent = new Intent(HomeActivty.this, AllStatusSaverActivity.class);
                SharedPreferences sharedPreferences = getSharedPreferences("SimpleWp", MODE_PRIVATE);
                PreferenceStore.preferences = sharedPreferences;
                SharedPreferences.Editor editor = sharedPreferences.edit();
                PreferenceStore.editor = editor;
                // Saving the URI makes the next openStatusFolder call skip the picker and open the
                // saver.
                editor.putString("Wa", statusUri.toString());
                PreferenceStore.editor.apply();
                startActivity(intent);
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 23 is the status-saver request: if granted, the flow resumes; if denied, the
        // settings dialog shows with its default tint.
        if (requestCode == 23)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                checkWhatsAppAndOpen();
            } else {
                showPermissionDialog(true);
            }
        if (requestCode == 1010) {
            // For 1010 the permissions are rechecked directly instead of read from grantResults;
            // if granted, the splitter selection opens after the ad step.
            if (ContextCompat.checkSelfPermission(HomeActivty.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(HomeActivty.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                InterstitialAdManager.getInstance().showAdIfAllowed(HomeActivty.this, new SelectVideoOrSplitListener(HomeActivty.this,DEFAULT_VALUE));
            } else {
                showPermissionDialog(false);
            }
        }
    }
}
