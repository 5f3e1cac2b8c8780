/*
 * Walks the app's navigation screens under Robolectric, using SettingsApp as the application so a
 * test can set stored settings through screenNumber. tap advances the looper clock, zeroes the ad
 * manager's lastAdTime, clicks, and returns the started Intent or null. Results are read from
 * started Intents, finishing flags, toasts, dialogs and a shared preference. The how-to-use pages
 * share static state: AppConfig.isFirstRun and the FirstActivity and SecondActivity instances.
 * reset clears that state after every test so one test cannot leave another's pages finished or
 * flags set.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.manager.b_2;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.TextDecoration.TextDecorationHomeActivity;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdsDetails;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;

import java.io.File;
import java.util.concurrent.TimeUnit;

import ads.InterstitialAdManager;
import media.status.AppConfig;

/** Navigation screens: how-to-use pages, Start, Home, More tools, Settings, More apps, Exit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = NavigationTest.SettingsApp.class)
public class NavigationTest {
    /**
     * These are the storage permissions that homeButtonsOpenTheirScreens grants up front.
     * storagePermissionRefusedShowsTheSettingsDialog leaves them ungranted so the requests appear.
     */
    private static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    private static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /** The app with the settings the splash would have stored (null: none stored, the app's defaults). */
    public static class SettingsApp extends MyApplicationObserver {
        /**
         * Static so the running application and the tests share one value; null defers to
         * MyApplicationObserver's own getAdsDetails.
         */
        static AdsDetails details;

        @Override
        public AdsDetails getAdsDetails() {
            return details == null ? super.getAdsDetails() : details;
        }
    }

    /** Tells exit (finishAffinity, the whole app) from cancel (finish, this screen). */
    @Implements(Activity.class)
    public static class AffinityShadow extends ShadowActivity {
        /**
         * Static count that lasts across tests, so exitLeavesTheAppAndCancelStays sets it to 0
         * before counting.
         */
        static int calls;

        @Implementation
        protected void finishAffinity() {
            calls++;
            // Calling super keeps the normal finishing behaviour; the shadow only adds the count.
            super.finishAffinity();
        }
    }

    @After
    public void reset() {
        // Static fields outlive a single test in the same run, so stored details, the first-run
        // flag and the page instances are cleared here.
        SettingsApp.details = null;
        AppConfig.isFirstRun = false;
        FirstActivity.instance = null;
        SecondActivity.instance = null;
    }

    private static void screenNumber(String number, String privacy) {
        AdsDetails details = new AdsDetails();
        // appscreennumber decides where skip and the last page lead: "1" opens StartActivty, while
        // "abc" or no stored details opens HomeActivty. privacy is the link the privacy rows open.
        details.appscreennumber = number;
        details.privacy = privacy;
        SettingsApp.details = details;
    }

    private static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** Taps a view a second after the last tap (past the screens' and the gate's double-tap guards), returns the Intent sent. */
    private static Intent tap(Activity activity, int id) {
        // Idling for a duration moves the looper clock forward and also runs any delayed work left
        // over from the previous tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        InterstitialAdManager.getInstance().lastAdTime = 0L;
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
        // Returns null when the tap started nothing, which tests assert for screens that only
        // finish or show a toast.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares the Intent's component class name, so an implicit Intent with no component
        // makes this throw.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static boolean howToUseStored() {
        // Reads the "how_touse" flag that the pages store in the preference file of the same name;
        // mode 0 is MODE_PRIVATE.
        return RuntimeEnvironment.getApplication().getSharedPreferences("how_touse", 0).getBoolean("how_touse", false);
    }

    @Test
    public void howToUsePagesOnFirstRunGoForwardAndEndOnHome() {
        AppConfig.isFirstRun = true;
        FirstActivity first = open(FirstActivity.class);
        assertEquals(View.VISIBLE, first.findViewById(R.id.skip).getVisibility());
        assertOpens(SecondActivity.class, tap(first, R.id.next));
        // Next leaves the first page alive, so it can be finished later when the last page
        // completes.
        assertFalse(first.isFinishing());

        SecondActivity second = open(SecondActivity.class);
        assertEquals(View.VISIBLE, second.findViewById(R.id.skip).getVisibility());
        assertOpens(ThirdActivity.class, tap(second, R.id.next));
        // The flag is already stored on the second page's next, before the last page is shown.
        assertTrue(howToUseStored());

        ThirdActivity third = open(ThirdActivity.class);
        assertOpens(HomeActivty.class, tap(third, R.id.next));
        // Completing the last page finishes all three, reaching the first two through their static
        // instances.
        assertTrue(third.isFinishing() && first.isFinishing() && second.isFinishing());

        ThirdActivity back = open(ThirdActivity.class);
        // Previous only finishes the page and starts nothing.
        assertNull(tap(back, R.id.previous));
        assertTrue(back.isFinishing());
        SecondActivity back2 = open(SecondActivity.class);
        tap(back2, R.id.previous);
        assertTrue(back2.isFinishing());
    }

    @Test
    public void howToUsePagesFromSettingsReturnToSettings() {
        AppConfig.isFirstRun = true;
        AppSettingActivity settings = open(AppSettingActivity.class);
        assertOpens(FirstActivity.class, tap(settings, R.id.how_to_use));
        // Opening the guide from settings clears the first-run flag, which hides skip and shows a
        // back arrow on the pages.
        assertFalse(AppConfig.isFirstRun);

        FirstActivity first = open(FirstActivity.class);
        assertEquals(View.GONE, first.findViewById(R.id.skip).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.iv_back).getVisibility());
        assertOpens(SecondActivity.class, tap(first, R.id.next));
        assertEquals(View.GONE, open(SecondActivity.class).findViewById(R.id.skip).getVisibility());

        ThirdActivity third = open(ThirdActivity.class);
        // Outside first run, the last page's next starts nothing and only finishes the pages,
        // leaving settings underneath.
        assertNull(tap(third, R.id.next));
        // SecondActivity.instance is read because the test kept no reference to the second page it
        // opened.
        assertTrue(third.isFinishing() && first.isFinishing() && SecondActivity.instance.isFinishing());
        assertTrue(howToUseStored());

        FirstActivity again = open(FirstActivity.class);
        tap(again, R.id.iv_back);
        assertTrue(again.isFinishing());
    }

    @Test
    public void skipAndLastPageGoToStartOrHomeByStoredScreenNumber() {
        AppConfig.isFirstRun = true;
        FirstActivity first = open(FirstActivity.class);
        // With no stored details, skip goes to home and also stores the how-to-use flag.
        assertOpens(HomeActivty.class, tap(first, R.id.skip));
        assertTrue(first.isFinishing() && howToUseStored());

        screenNumber("1", null);
        // Each exit point reads the same stored number: skip on the first two pages and next on
        // the last.
        assertOpens(StartActivty.class, tap(open(FirstActivity.class), R.id.skip));
        assertOpens(StartActivty.class, tap(open(SecondActivity.class), R.id.skip));
        assertOpens(StartActivty.class, tap(open(ThirdActivity.class), R.id.next));

        screenNumber("abc", null);
        assertOpens(HomeActivty.class, tap(open(FirstActivity.class), R.id.skip));
        assertOpens(HomeActivty.class, tap(open(SecondActivity.class), R.id.skip));
        assertOpens(HomeActivty.class, tap(open(ThirdActivity.class), R.id.next));
    }

    @Test
    public void startScreenButtons() {
        StartActivty start = open(StartActivty.class);
        // Opening Start by itself also stores the how-to-use flag.
        assertTrue(howToUseStored());
        assertOpens(HomeActivty.class, tap(start, R.id.iv_statcrt));

        Intent chooser = tap(start, R.id.ivShare);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text ends with the store link built from this app's package name.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("https://play.google.com/store/apps/details?id=" + start.getPackageName()));

        Intent rate = tap(start, R.id.ivRateapp);
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + start.getPackageName()), rate.getData());

        // Without a stored privacy link, the row starts nothing and shows a toast. The link stored
        // next is read at tap time, since the same Start screen then opens it.
        assertNull(tap(start, R.id.ivPrivacy));
        assertEquals("Unable to open", ShadowToast.getTextOfLatestToast());
        screenNumber("1", "https://example.com/privacy");
        Intent privacy = tap(start, R.id.ivPrivacy);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse("https://example.com/privacy"), privacy.getData());

        // Back on Start opens the exit screen instead of leaving.
        start.onBackPressed();
        assertOpens(AppExitActivity.class, shadowOf(start).getNextStartedActivity());
    }

    @Test
    public void homeButtonsOpenTheirScreens() {
        // Granting both permissions before opening Home lets the status saver and splitter buttons
        // pass the permission step.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ, WRITE);
        HomeActivty home = open(HomeActivty.class);
        assertOpens(DirectMsgActivity.class, tap(home, R.id.bv_directmsg));
        assertOpens(TextReapeaterActivity.class, tap(home, R.id.iv_WastspScan));
        assertOpens(QuotesFirstActivity.class, tap(home, R.id.imgQuoteHome));
        assertOpens(MoreToolListActivity.class, tap(home, R.id.iv_moreapps));
        assertOpens(AppSettingActivity.class, tap(home, R.id.imgDots));

        // status saver: no WhatsApp, then WhatsApp without its status folder, then the folder granted once
        assertNull(tap(home, R.id.iv_statusSaver));
        assertEquals("App not Installed..", ShadowToast.getTextOfLatestToast());
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        whatsApp.applicationInfo = new ApplicationInfo();
        whatsApp.applicationInfo.packageName = "com.whatsapp";
        // The package entry and a launcher ResolveInfo are both registered before the next tap,
        // which then gets past the not-installed toast.
        shadowOf(home.getPackageManager()).installPackage(whatsApp);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.whatsapp");
        ResolveInfo launcherActivity = new ResolveInfo();
        launcherActivity.activityInfo = new ActivityInfo();
        launcherActivity.activityInfo.packageName = "com.whatsapp";
        launcherActivity.activityInfo.name = "com.whatsapp.Main";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(launcher, launcherActivity);
        assertNull(tap(home, R.id.iv_statusSaver));
        assertEquals("No status folder found!", ShadowToast.getTextOfLatestToast());
        Uri tree = Uri.parse("content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");
        // Creates the status folder under external storage and adds a mounted primary volume. The
        // next tap then asks for folder access with ACTION_OPEN_DOCUMENT_TREE.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/.Statuses").mkdirs());
        shadowOf(home.getSystemService(StorageManager.class)).addStorageVolume(new StorageVolumeBuilder("primary",
                Environment.getExternalStorageDirectory(), "Internal", Process.myUserHandle(), "mounted").setIsPrimary(true).setIsEmulated(true).build());
        Intent pick = tap(home, R.id.iv_statusSaver);
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, pick.getAction());
        // Returning the tree Uri as the picker result opens the status screen at once; after that
        // grant, the button opens it directly.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(tree));
        assertOpens(AllStatusSaverActivity.class, shadowOf(home).getNextStartedActivity());
        assertOpens(AllStatusSaverActivity.class, tap(home, R.id.iv_statusSaver));
        assertOpens(SelectVideoActivity.class, tap(home, R.id.bv_splitter));
    }

    @Test
    public void storagePermissionRefusedShowsTheSettingsDialog() {
        HomeActivty home = open(HomeActivty.class);
        tap(home, R.id.iv_statusSaver);
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        // 23 is the status saver's request code and 1010 the splitter's. Each denial is fed back
        // with the same code so Home shows its settings dialog.
        assertEquals(23, request.requestCode);
        home.onRequestPermissionsResult(23, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // noSetting only dismisses the dialog; yesSetting opens this app's details page in system
        // settings and also dismisses.
        dialog.findViewById(R.id.noSetting).performClick();
        assertFalse(dialog.isShowing());

        tap(home, R.id.bv_splitter);
        request = shadowOf(home).getLastRequestedPermission();
        assertEquals(1010, request.requestCode);
        home.onRequestPermissionsResult(1010, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yesSetting).performClick();
        Intent settings = shadowOf(home).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals(Uri.fromParts("package", home.getPackageName(), null), settings.getData());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void moreToolsOpenTheirTools() {
        MoreToolListActivity tools = open(MoreToolListActivity.class);
        assertOpens(ShakeHomeActivity.class, tap(tools, R.id.iv_tool1));
        assertOpens(EmptyMsgActivity.class, tap(tools, R.id.iv_tool2));
        assertOpens(FancyFontAndTextActivity.class, tap(tools, R.id.iv_tool3));
        assertOpens(TextDecorationHomeActivity.class, tap(tools, R.id.btnDecorative));
        // Back finishes the tools list.
        tap(tools, R.id.iv_back);
        assertTrue(tools.isFinishing());
    }

    @Test
    public void settingsRows() {
        AppSettingActivity settings = open(AppSettingActivity.class);
        // The share row starts a chooser whose EXTRA_INTENT holds share text containing the store
        // link.
        Intent share = tap(settings, R.id.share_app).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + settings.getPackageName()));
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + settings.getPackageName()),
                tap(settings, R.id.rateapp).getData());
        assertOpens(MoreAppActivity.class, tap(settings, R.id.moreapp));
        // Privacy behaves as on Start: a toast without a stored link, the link's Uri once one is
        // stored.
        assertNull(tap(settings, R.id.privcay));
        assertEquals("Unable to open", ShadowToast.getTextOfLatestToast());
        screenNumber("1", "https://example.com/privacy");
        assertEquals(Uri.parse("https://example.com/privacy"), tap(settings, R.id.privcay).getData());
        tap(settings, R.id.iv_back);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void moreAppsShowsTheListOrTheEmptyMessage() {
        // With no stored list, the empty message shows and the grid is hidden.
        MoreAppActivity empty = open(MoreAppActivity.class);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.noAppsFound).getVisibility());
        assertEquals(View.GONE, empty.findViewById(R.id.rvAdListView).getVisibility());

        // the key MoreAppActivity reads the other apps' list from, as JSON
        MyApplicationObserver.prefs.edit().putString(b_2.c(-158279904002L),
                "[{\"app_name\":\"Other app\",\"app_url\":\"https://play.google.com/store/apps/details?id=other.app\"}]").apply();
        // A fresh screen reads the stored JSON when it opens; each object gives a name and a store
        // link, so this one yields a single row.
        MoreAppActivity more = open(MoreAppActivity.class);
        assertEquals(View.GONE, more.findViewById(R.id.noAppsFound).getVisibility());
        RecyclerView grid = more.findViewById(R.id.rvAdListView);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(1, grid.getAdapter().getItemCount());
        View row = grid.getChildAt(0);
        assertEquals("Other app", ((TextView) row.findViewById(R.id.tvAppName)).getText().toString());
        // Tapping the logo opens that app's store link.
        row.findViewById(R.id.ivAppLogo).performClick();
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=other.app"), shadowOf(more).getNextStartedActivity().getData());

        tap(more, R.id.iv_back);
        assertTrue(more.isFinishing());
    }

    @Test
    @Config(shadows = AffinityShadow.class)
    public void exitLeavesTheAppAndCancelStays() {
        AffinityShadow.calls = 0;
        AppExitActivity cancel = open(AppExitActivity.class);
        tap(cancel, R.id.tv_cancel);
        assertTrue(cancel.isFinishing());
        // Cancel only finishes this screen; exit calls finishAffinity exactly once.
        assertEquals(0, AffinityShadow.calls);

        AppExitActivity exit = open(AppExitActivity.class);
        tap(exit, R.id.tv_eexxit);
        assertEquals(1, AffinityShadow.calls);
    }
}
