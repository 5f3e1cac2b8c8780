/*
 * Collects WhatsApp and WhatsApp Business status images and videos into four static lists, then
 * shows them in an Images/Videos tabbed pager. onCreate detects which of the two apps is
 * installed, clears the lists and starts a StatusLoadTask whose mode picks which app's statuses to
 * load. Above API 29 the task walks a persisted document tree and copies each status into the
 * cache; on older versions it lists the status folders directly on external storage. When loading
 * ends, the task dismisses its loading dialog and builds the pager. The overflow popup later
 * switches FileUtils.whatsAppPackage and rebuilds the pager.
 */
package com.raldalia.directchatmessages.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import ads.UriFileResolver;
import ads2.AdHelper;

import app.handlers.StatusSaverBackClickListener;
import app.handlers.StatusSaverAdClickListener;
import app.handlers.StatusSaverNoOpClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.SaverFragments.Imagesfragment;
import com.raldalia.directchatmessages.SaverFragments.VideoFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import media.status.FileUtils;

import prefs.PreferenceStore;

public class AllStatusSaverActivity extends AppCompatActivity {
    /**
     * Static, so the lists outlive any one activity instance; onCreate clears them before loading,
     * the document path appends to them, and the legacy path replaces them with new lists.
     */
    public static ArrayList<File> whatsappImages = new ArrayList<>();
    public static ArrayList<File> whatsappVideos = new ArrayList<>();
    public static ArrayList<File> businessImages = new ArrayList<>();
    public static ArrayList<File> businessVideos = new ArrayList<>();
    public TabLayout tabLayout;
    public LinearLayout overlayLayout;
    public ViewPager viewPager;
    public ImageView downloadIcon;
    public Dialog loader;
    /**
     * Read from the "Wa" key of the "SimpleWp" preferences and only parsed on API 30 and later.
     */
    public String whatsappTreeUri; // Persisted document tree URI
    public boolean whatsappInstalled;
    public boolean businessInstalled;
    public StatusPagerAdapter pagerAdapter;
    /**
     * 1 selects WhatsApp and 0 selects WhatsApp Business; onClickMore uses it to highlight icons
     * and to skip rebuilding when the current app is picked again.
     */
    public int selectedApp = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_status_saver);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


        // An app counts as installed when the package manager returns a launch intent for its
        // package name.
        whatsappInstalled = getPackageManager().getLaunchIntentForPackage("com.whatsapp") != null;

        businessInstalled = getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b") != null;

        SharedPreferences appPreferences = getSharedPreferences("SimpleWp", Context.MODE_PRIVATE);
        // The same preferences instance is also published through the static
        // PreferenceStore.preferences field.
        PreferenceStore.preferences = appPreferences;

        // Set up the persisted WhatsApp URI string.
        whatsappTreeUri = appPreferences.getString("Wa", "");
        overlayLayout = findViewById(R.id.lay);
        viewPager = findViewById(R.id.viewpager);
        downloadIcon = findViewById(R.id.iconDownload);
        tabLayout = findViewById(R.id.tabLAyout);
        findViewById(R.id.iv_back).setOnClickListener(new StatusSaverBackClickListener(this));

        // Giving the overlay a listener makes it clickable, so taps on it while the popup is open
        // are consumed rather than passed to views beneath.
        overlayLayout.setOnClickListener(StatusSaverNoOpClickListener.INSTANCE);
        downloadIcon.setOnClickListener(new StatusSaverAdClickListener(this));

        AdHelper.showNativeAd(this, findViewById(R.id.framSmall),findViewById(R.id.rlBanner), 1);
        // Clearing must happen before the task starts, because the static lists may still hold
        // entries from an earlier visit and the document loaders append to them.
        whatsappImages.clear();
        whatsappVideos.clear();
        businessImages.clear();
        businessVideos.clear();
        // The tabs show WhatsApp's statuses unless only WhatsApp Business is installed
        selectedApp = whatsappInstalled ? 1 : 0;
        // Kept in step with selectedApp: WhatsApp when installed, otherwise the Business package.
        FileUtils.whatsAppPackage = whatsappInstalled ? "com.whatsapp" : "com.whatsapp.w4b";

        // Mode 2 loads both apps, 0 only WhatsApp and 1 only Business; with neither app installed
        // no task runs, so no loader appears and the pager is never set up.
        if (businessInstalled && whatsappInstalled) {
            new StatusLoadTask(this, 2).execute();


        } else if (whatsappInstalled) {

            new StatusLoadTask(this, 0).execute();
        } else if (businessInstalled) {

            new StatusLoadTask(this, 1).execute();
        }


    }


    /**
     * Each call builds a new adapter with Images at position 0 and Videos at position 1 and
     * replaces pagerAdapter; it runs after loading and on every app switch from the popup.
     */
    public static void setupViewPager(AllStatusSaverActivity allStatusSaverActivity, ViewPager viewPager) {

        // The adapter is a non-static inner class, so it must be created through an activity
        // instance.
        StatusPagerAdapter statusPagerAdapter = allStatusSaverActivity.new StatusPagerAdapter(allStatusSaverActivity.getSupportFragmentManager());
        allStatusSaverActivity.pagerAdapter = statusPagerAdapter;

        Imagesfragment imagesfragment = new Imagesfragment();
        statusPagerAdapter.fragments.add(imagesfragment);
        statusPagerAdapter.titles.add("Images");


        VideoFragment videoFragment = new VideoFragment();
        statusPagerAdapter.fragments.add(videoFragment);
        statusPagerAdapter.titles.add("Videos");

        viewPager.setAdapter(allStatusSaverActivity.pagerAdapter);
        // The tabs take their labels from the adapter's getPageTitle.
        allStatusSaverActivity.tabLayout.setupWithViewPager(viewPager);
    }


    /**
     * Returns a new list of the direct children of dir whose names end with suffix, compared
     * case-sensitively. If listFiles returns null or anything throws, the list is empty or holds
     * the files found so far. Example: a folder holding a.jpg, b.mp4 and .nomedia with suffix
     * ".jpg" yields [a.jpg].
     */
    public final ArrayList<File> listFilesWithSuffix(File dir, String suffix) {
        ArrayList<File> fileList = new ArrayList<>();
        try {
            File[] files = dir.listFiles(); // Get the files in the folder

            // Check if the listing is not null
            if (files != null) {
                // Loop through each file in the folder
                for (File file : files) {
                    // Check if the file ends with the specified suffix
                    if (file.getName().endsWith(suffix) && !fileList.contains(file)) {
                        // Add the file to the list
                        fileList.add(file);
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        return fileList;
    }


    /**
     * Backed by two parallel lists, where fragments[i] and titles[i] describe the same page;
     * setupViewPager fills both before attaching the adapter.
     */
    public class StatusPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();

        public final List<String> titles = new ArrayList<>();


        public StatusPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);

        }


        @Override
        public Fragment getItem(int i) {
            // i must be in 0..getCount()-1, as the pager supplies.
            return fragments.get(i);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }


        @Override
        public CharSequence getPageTitle(int i) {
            return titles.get(i);
        }
    }


    /**
     * Inner class so the task can read whatsappTreeUri, set loader and fill the enclosing
     * activity's lists; it holds a reference to that activity for its whole run.
     */
    @SuppressLint("StaticFieldLeak")
    public class StatusLoadTask extends AsyncTask<Void, Void, Void> {
        public Context context;
        /**
         * Any other value loads nothing, but onPostExecute still builds the pager.
         */
        public int mode; // 0 for WhatsApp, 1 for WhatsApp Business, 2 for both

        public StatusLoadTask(Context context, int mode) {
            this.context = context;
            this.mode = mode;
        }

        @Override
        protected Void doInBackground(Void... params) {
            // API 30 and later read statuses through the granted document tree; API 29 and below
            // read file paths directly.
            if (Build.VERSION.SDK_INT > 29) {


                // Any exception on this path is caught below, so the task still finishes and the
                // pager is still built.
                Uri treeUri = Uri.parse(whatsappTreeUri);
                try {
                    if (mode == 2) {
                        // Both WhatsApp and WhatsApp Business documents
                        loadWhatsAppDocuments(treeUri);
                        // Each loader catches its own exceptions, so a failure while loading
                        // WhatsApp does not stop the Business load that follows.
                        loadBusinessDocuments(treeUri);
                    } else if (mode == 0) {
                        // Only WhatsApp documents
                        loadWhatsAppDocuments(treeUri);
                    } else if (mode == 1) {
                        // Only WhatsApp Business documents
                        loadBusinessDocuments(treeUri);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }


            } else {

                if (mode == 2) {
                    // Both WhatsApp and WhatsApp Business files
                    loadWhatsAppLegacyFiles();
                    loadBusinessLegacyFiles();
                } else if (mode == 0) {
                    // Only WhatsApp files
                    loadWhatsAppLegacyFiles();
                } else if (mode == 1) {
                    // Only WhatsApp Business files
                    loadBusinessLegacyFiles();
                }
            }
            // The result is unused; onPostExecute then runs on the main thread.
            return null;
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Show initial loading dialog
            loader = new Dialog(context);
            loader.setContentView(R.layout.download_loader_dialog);
            loader.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Non-cancelable, so the user cannot close it before loading finishes.
            loader.setCancelable(false);
            LottieAnimationView animationView = loader.findViewById(R.id.animationView);
            animationView.setAnimation("loading.json");
            // A repeat count of -1 loops the animation indefinitely.
            animationView.setRepeatCount(-1);
            animationView.playAnimation();
            loader.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Dismiss the loader dialog and update UI
            if (loader != null && loader.isShowing()) {
                loader.dismiss();
            }


            // Built only here so that the fragments are created after the lists are filled.
            setupViewPager(AllStatusSaverActivity.this, viewPager);
        }
    }


    // Use the document tree and the stored URI to list all WhatsApp statuses
    public DocumentFile[] getWhatsAppStatuses(Uri treeUri) {
        // Resolves the root document of the granted tree, then descends by exact display name
        // through com.whatsapp/WhatsApp/Media/.Statuses.
        DocumentFile file =
                DocumentFile.fromTreeUri(this,
                        DocumentsContract.buildDocumentUriUsingTree(treeUri,
                                DocumentsContract.getTreeDocumentId(treeUri)));

        file = file.findFile("com.whatsapp");
        file = file.findFile("WhatsApp");
        file = file.findFile("Media");
        file = file.findFile(".Statuses");
        // Children are returned only if .Statuses exists, is a directory and is both readable and
        // writable; otherwise the result is null.
        if (file != null && file.exists() && file.isDirectory() && file.canRead() && file.canWrite()) {
            return file.listFiles();
        }
        return null;
    }

    // Use the document tree and the stored URI to list all WhatsApp Business statuses
    public DocumentFile[] getBusinessStatuses(Uri treeUri) {
        DocumentFile file = DocumentFile.fromTreeUri(this,
                DocumentsContract.buildDocumentUriUsingTree(treeUri,
                        DocumentsContract.getTreeDocumentId(treeUri)));

        // Same descent as getWhatsAppStatuses, under com.whatsapp.w4b/WhatsApp
        // Business/Media/.Statuses.
        file = file.findFile("com.whatsapp.w4b");
        file = file.findFile("WhatsApp Business");

        file = file.findFile("Media");

        file = file.findFile(".Statuses");
        if (file != null && file.exists() && file.isDirectory() && file.canRead() && file.canWrite()) {
            return file.listFiles();
        }
        return null;
    }

    // Use legacy file methods to list all WhatsApp statuses
    public final void loadWhatsAppLegacyFiles() {
        try {
            // Two candidate folders are used: the older root path and the Android/media path. The
            // second is read only when the first yields nothing of a given type, checked
            // separately for images and videos. For example, 3 .jpg files and no .mp4 files in the
            // first folder give images from the first folder and videos from the second.
            File whatsappFolder = new File(Environment.getExternalStorageDirectory().toString() +
                    "/WhatsApp/Media/.Statuses");
            File whatsappFolder2 = new File(Environment.getExternalStorageDirectory().toString() +
                    "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses");

            // Assigning replaces the static list with a new one instead of appending to it.
            whatsappImages = listFilesWithSuffix(whatsappFolder, ".jpg");
            if (whatsappImages.isEmpty()) {
                whatsappImages = listFilesWithSuffix(whatsappFolder2, ".jpg");
            }
            whatsappVideos = listFilesWithSuffix(whatsappFolder, ".mp4");
            if (whatsappVideos.isEmpty()) {
                whatsappVideos = listFilesWithSuffix(whatsappFolder2, ".mp4");
            }
        } catch (Exception e) {

        }
    }

    // Use legacy file methods to list all WhatsApp Business statuses
    public final void loadBusinessLegacyFiles() {
        try {
            // Same fallback order as loadWhatsAppLegacyFiles, for the Business folders and lists.
            File businessFolder = new File(Environment.getExternalStorageDirectory().toString() + "" +
                    "/WhatsApp Business/Media/.Statuses");
            File businessFolder2 =
                    new File(Environment.getExternalStorageDirectory().toString() +
                            "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");


            businessImages = listFilesWithSuffix(businessFolder, ".jpg");
            if (businessImages.isEmpty()) {
                businessImages = listFilesWithSuffix(businessFolder2, ".jpg");
            }
            businessVideos = listFilesWithSuffix(businessFolder, ".mp4");
            if (businessVideos.isEmpty()) {
                businessVideos = listFilesWithSuffix(businessFolder2, ".mp4");
            }
        } catch (Exception e) {

        }
    }


    /**
     * Skips any entry whose URI text contains .nomedia and sorts the rest by the path
     * UriFileResolver resolves: .jpg or .png are images, .mp4 are videos, and anything else is
     * ignored. The lists store the cache copy made by FileUtils.copyUriToCache, not the resolved
     * file. An exception ends the loop, and entries already added are kept.
     */
    public final void loadWhatsAppDocuments(Uri treeUri) {
        try {
            DocumentFile[] whatsAppStatuses =
                    getWhatsAppStatuses(treeUri); // Method to get WhatsApp statuses
            if (whatsAppStatuses != null) {
                File temp;
                for (DocumentFile statusFile : whatsAppStatuses) {
                    if (!statusFile.getUri().toString().contains(".nomedia")) {
                        temp = UriFileResolver.resolveFile(this, statusFile.getUri());
                        // Suffix checks are case-sensitive.
                        if (temp.getAbsolutePath().endsWith(".jpg") || temp.getAbsolutePath().endsWith(".png")) {
                            whatsappImages.add(new File(FileUtils.copyUriToCache(this, statusFile.getUri())));
                        } else if (temp.getAbsolutePath().endsWith(".mp4")) {
                            whatsappVideos.add(new File(FileUtils.copyUriToCache(this,
                                    statusFile.getUri())));
                        }
                    }
                }
            }
        } catch (Exception e) {

        }
    }

    /**
     * Mirrors loadWhatsAppDocuments, filling businessImages and businessVideos from the Business
     * status folder.
     */
    public final void loadBusinessDocuments(Uri treeUri) {
        try {
            DocumentFile[] businessStatuses =
                    getBusinessStatuses(treeUri); // Method to get WhatsApp Business statuses
            if (businessStatuses != null) {
                File temp;
                for (DocumentFile statusFile : businessStatuses) {
                    if (!statusFile.getUri().toString().contains(".nomedia")) {
                        temp = UriFileResolver.resolveFile(this, statusFile.getUri());
                        if (temp.getAbsolutePath().endsWith(".jpg") || temp.getAbsolutePath().endsWith(".png")) {
                            businessImages.add(new File(FileUtils.copyUriToCache(this, statusFile.getUri())));
                        } else if (temp.getAbsolutePath().endsWith(".mp4")) {
                            businessVideos.add(new File(FileUtils.copyUriToCache(this, statusFile.getUri())));
                        }

                    }
                }
            }
        } catch (Exception e) {

        }
    }


    @Override
    public void onBackPressed() {
        // Back always ends the activity with finish() instead of the superclass handling.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // pagerAdapter stays null until the first load finishes; after that, each resume tells the
        // pager its data may have changed.
        if (pagerAdapter != null) {


            // Tell the pager and its observers that the data set changed
            pagerAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows a dropdown popup under v with one icon per app, highlighting the current selectedApp.
     * The dim overlay is visible while the popup is open and is hidden on a pick or on dismiss.
     */
    public void onClickMore(View v) {


        PopupWindow popupWindow = new PopupWindow();
        LayoutInflater inflater = getLayoutInflater();
        View customView = inflater.inflate(R.layout.popup_more_layout, null);

        overlayLayout.setVisibility(View.VISIBLE);
        popupWindow.setContentView(customView);
        popupWindow.setFocusable(true);
        popupWindow.setWindowLayoutMode(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The vertical offset is the popup's height as reported at this moment.
        popupWindow.showAsDropDown(v, 0, popupWindow.getHeight());


        final ImageView waIcon = customView.findViewById(R.id.tvWP);
        final ImageView waBusinessIcon = customView.findViewById(R.id.tvWPB);

        // 0 highlights the Business icon; any other value highlights WhatsApp.
        if (selectedApp == 0) {
            waBusinessIcon.setImageResource(R.drawable.icon_wb_enable);
            waIcon.setImageResource(R.drawable.icon_wa_disable);
        } else {
            waBusinessIcon.setImageResource(R.drawable.icon_wb_disable);
            waIcon.setImageResource(R.drawable.icon_wa_enable);

        }


        waBusinessIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A switch happens only if the target app is installed and not already selected.
                // It updates both icons and FileUtils.whatsAppPackage and rebuilds the pager. In
                // every case the popup closes and the overlay hides.
                if (businessInstalled) {
                    if (selectedApp != 0) {
                        selectedApp = 0;
                        waBusinessIcon.setImageResource(R.drawable.icon_wb_enable);
                        waIcon.setImageResource(R.drawable.icon_wa_disable);
                        FileUtils.whatsAppPackage = "com.whatsapp.w4b";

                        setupViewPager(AllStatusSaverActivity.this, viewPager);
                    }

                } else {
                    Toast.makeText(AllStatusSaverActivity.this, "App not Installed..",
                            Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
                overlayLayout.setVisibility(View.GONE);
            }
        });

        waIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (whatsappInstalled) {
                    if (selectedApp != 1) {
                        selectedApp = 1;
                        waBusinessIcon.setImageResource(R.drawable.icon_wb_disable);
                        waIcon.setImageResource(R.drawable.icon_wa_enable);
                        FileUtils.whatsAppPackage = "com.whatsapp";
                        setupViewPager(AllStatusSaverActivity.this, viewPager);

                    }
                } else {
                    Toast.makeText(AllStatusSaverActivity.this, "App not Installed..",
                            Toast.LENGTH_SHORT).show();
                }
                popupWindow.dismiss();
                overlayLayout.setVisibility(View.GONE);

            }
        });

        // Because the popup is outside-touchable, it can also close from an outside tap or back
        // press, and this listener hides the overlay in those cases too.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow.dismiss();
                overlayLayout.setVisibility(View.GONE);
            }
        });


    }
}
