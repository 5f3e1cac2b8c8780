/*
 * Robolectric tests of the status saver, from the storage-access grant through listing, preview,
 * saving, sharing and deleting. HostDocuments is a ContentProvider registered under the external
 * storage documents authority; it serves a temporary folder as document trees. setUp creates both
 * statuses folders under a temporary external storage and registers that provider. It also clears
 * the FileProvider root cache. Helpers write small images and videos, store the tree grant in
 * SimpleWp, open AllStatusSaverActivity and wait for its tabs, find grid items, and check shared
 * streams byte for byte. The tests cover the first visit through Home's folder picker, saving and
 * sharing, saved statuses, a business-only install and empty folders.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.storage.StorageManager;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.SaverFragments.Imagesfragment;
import com.raldalia.directchatmessages.SaverFragments.SavedImagesfragment;
import com.raldalia.directchatmessages.SaverFragments.SavedVideoFragment;
import com.raldalia.directchatmessages.SaverFragments.VideoFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.StorageVolumeBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import ads.InterstitialAdManager;

/** Status saver: statuses through the granted documents tree, preview, save, share, saved ones. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The tree URI for document id "primary:Android/media", with ':' and '/' percent-encoded.
     * grant() stores it, and the picker result in the first test returns it.
     */
    private static final String TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia";

    /** The phone's external storage documents provider (the host), over a folder: "primary:Android/media/x" is x. */
    public static class HostDocuments extends ContentProvider {
        /**
         * Document ids under this root map to paths below root; for example,
         * "primary:Android/media/com.whatsapp" maps to root/com.whatsapp.
         */
        static final String ROOT_ID = "primary:Android/media";
        /**
         * Static because Robolectric creates the provider instance itself; setUp points it at each
         * test's own folder.
         */
        static File root;
        /**
         * Every cursor the provider hands out, kept so the first test can check that the code
         * which queried them closed them all.
         */
        static final List<Cursor> answered = new ArrayList<>();

        /**
         * ROOT_ID is 21 characters, so substring(22) also skips the '/'. For
         * "primary:Android/media/com.whatsapp" that leaves "com.whatsapp". An id that does not
         * start with ROOT_ID is not checked.
         */
        static File file(String id) {
            return id.equals(ROOT_ID) ? root : new File(root, id.substring(ROOT_ID.length() + 1));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A children query has 5 segments, ending in "children", and a single-document query
            // has 4. Index 3 is the document id in both.
            List<String> segments = uri.getPathSegments(); // tree, treeId, document, docId[, children]
            String id = segments.get(3);
            String[] columns = projection != null ? projection : new String[]{Document.COLUMN_DOCUMENT_ID,
                    Document.COLUMN_DISPLAY_NAME, Document.COLUMN_MIME_TYPE, Document.COLUMN_FLAGS};
            MatrixCursor cursor = new MatrixCursor(columns);
            // Children are listed only for 5-segment URIs. listFiles() returns null for a missing
            // path or a plain file, and the size-4 branch does not match a children query, so such
            // a query returns an empty cursor.
            File[] children = segments.size() == 5 ? file(id).listFiles() : null;
            if (children != null) {
                for (File child : children) row(cursor, columns, id + "/" + child.getName(), child);
            } else if (segments.size() == 4 && file(id).exists()) {
                row(cursor, columns, id, file(id));
            }
            answered.add(cursor);
            return cursor;
        }

        /**
         * Fills only the requested columns, with null for any other. Directories get
         * MIME_TYPE_DIR, names ending in .mp4 get video/mp4, and every other file gets image/jpeg,
         * .nomedia included.
         */
        private static void row(MatrixCursor cursor, String[] columns, String id, File file) {
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case Document.COLUMN_DOCUMENT_ID: row[i] = id; break;
                    case Document.COLUMN_DISPLAY_NAME: row[i] = file.getName(); break;
                    case Document.COLUMN_SIZE: row[i] = file.length(); break;
                    case Document.COLUMN_MIME_TYPE: row[i] = file.isDirectory() ? Document.MIME_TYPE_DIR
                            : file.getName().endsWith(".mp4") ? "video/mp4" : "image/jpeg"; break;
                    case Document.COLUMN_FLAGS: row[i] = file.isDirectory() ? Document.FLAG_DIR_SUPPORTS_CREATE
                            : Document.FLAG_SUPPORTS_WRITE | Document.FLAG_SUPPORTS_DELETE; break;
                    default: row[i] = null;
                }
            }
            cursor.addRow(row);
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * The write operations return null or 0 and change nothing, so no test can write or delete
         * through this provider.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * A fresh folder tree per test, deleted afterwards, so files and saved statuses never leak
     * between tests.
     */
    @Rule
    public TemporaryFolder temp = new TemporaryFolder();
    private Application app;
    private File waStatuses;
    private File wbStatuses;
    private File savedDir;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        File ext = temp.newFolder("sdcard");
        // Pointing external storage at the temporary sdcard keeps every storage path, savedDir
        // included, inside that folder.
        ShadowEnvironment.setExternalStorageDirectory(ext.toPath());
        HostDocuments.root = new File(ext, "Android/media");
        HostDocuments.answered.clear();
        // Registers HostDocuments under the same authority as TREE, so content resolver calls on
        // tree and document URIs reach it.
        Robolectric.setupContentProvider(HostDocuments.class, "com.android.externalstorage.documents");
        waStatuses = new File(HostDocuments.root, "com.whatsapp/WhatsApp/Media/.Statuses");
        wbStatuses = new File(HostDocuments.root, "com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        assertTrue(waStatuses.mkdirs() && wbStatuses.mkdirs());
        // Where saved statuses are expected: the package name folder, then app_name followed
        // directly by "Saved_Status", with no separator between them.
        savedDir = new File(HostDocuments.root, app.getPackageName() + "/" + app.getString(R.string.app_name) + "Saved_Status");
        InterstitialAdManager.getInstance();
        // the FileProvider keeps its roots in a static cache, but each test has its own folders
        ((java.util.Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }

    /**
     * An 8×8 RGB image with only pixel (0, 0) set to the given colour, so a.jpg, b.jpg and d.jpg
     * differ in bytes. ImageIO.write returns false when no "jpg" writer exists, which fails the
     * assert.
     */
    private static void image(File file, int rgb) throws Exception {
        BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        assertTrue(ImageIO.write(image, "jpg", file));
    }

    private static void video(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) { // ftyp + empty mdat
            out.write(new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'm', 'p', '4', '1',
                    0, 0, 0, 8, 'm', 'd', 'a', 't'});
        }
    }

    /**
     * Two images and one video go under the com.whatsapp statuses, plus a .nomedia file that must
     * never be listed. One image goes under com.whatsapp.w4b.
     */
    private void statuses() throws Exception {
        image(new File(waStatuses, "a.jpg"), 0xff0000);
        image(new File(waStatuses, "b.jpg"), 0x00ff00);
        video(new File(waStatuses, "c.mp4"));
        assertTrue(new File(waStatuses, ".nomedia").createNewFile());
        image(new File(wbStatuses, "d.jpg"), 0x0000ff);
    }

    private void grant() {
        // Stores TREE under "Wa" in the SimpleWp preferences, as Home does after the picker, so
        // these tests skip the picker. commit() writes before the saver opens.
        app.getSharedPreferences("SimpleWp", 0).edit().putString("Wa", TREE).commit();
    }

    private static void idle() {
        // Advances the main looper by 600 ms, running delayed work that falls due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Opens the status saver and waits for its loading task to set up the tabs. */
    private static AllStatusSaverActivity openSaver() throws Exception {
        // Thread.sleep gives background work real time to finish, and idle() runs what it posted
        // to the main thread. After 500 rounds of 10 ms, about 5 seconds, the assert fails if the
        // tabs were never set up.
        AllStatusSaverActivity saver = Robolectric.buildActivity(AllStatusSaverActivity.class).setup().get();
        for (int i = 0; i < 500 && saver.pagerAdapter == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("tabs set up", saver.pagerAdapter);
        idle();
        return saver;
    }

    private static <T extends Fragment> T tab(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Only fragments that have a view count, and the first match wins; with none the test
            // fails with the type's name.
            if (type.isInstance(fragment) && fragment.getView() != null) return type.cast(fragment);
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The grid item showing the file with that name. */
    private static View item(RecyclerView grid, List<File> files, String name) {
        // An exact 1080×4000 measure and layout makes the grid bind rows for these few files. The
        // index in files is used as the adapter position, so the list passed must be the adapter's
        // own list.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getName().equals(name)) return grid.findViewHolderForAdapterPosition(i).itemView;
        }
        throw new AssertionError("no item " + name);
    }

    private static Intent tap(Activity activity, View view) {
        // Zeroes the ad timer, clicks, waits 600 ms, then returns the started activity's intent,
        // or null if nothing started.
        InterstitialAdManager.getInstance().lastAdTime = 0L;
        view.performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static List<String> names(List<File> files) {
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());
        // Sorting makes the checks independent of the order in which files were listed.
        java.util.Collections.sort(names);
        return names;
    }

    /** The shared file: a chooser around ACTION_SEND whose stream is the FileProvider URI of that file. */
    private void assertShares(Intent chooser, String type, File file) throws Exception {
        // The stream is read back through the content resolver, so the FileProvider must resolve
        // the URI to a file under this test's folders. The bytes must equal the expected file.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(type, send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.raldalia.directchatmessages.provider", stream.getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(file.toPath()), in.readAllBytes());
        }
    }

    /** Answers the confirm dialog with that title with its button (AlertDialog.BUTTON_POSITIVE/NEGATIVE). */
    private static void confirm(String title, int button) {
        // The latest dialog must be an androidx AlertDialog, or the cast throws; its title is read
        // through appcompat's alertTitle view.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void firstVisitAsksForTheFolderThenListsStatusesInTabsAndSwitchesApp() throws Exception {
        statuses();
        PhoneHost.install("com.whatsapp");
        PhoneHost.install("com.whatsapp.w4b");
        // Both storage permissions are granted up front so Home goes straight to the folder
        // picker.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        StorageManager storage = app.getSystemService(StorageManager.class);
        // Registers a mounted, primary, emulated volume at the temporary external storage path for
        // the screens that query storage volumes.
        shadowOf(storage).addStorageVolume(new StorageVolumeBuilder("primary", new File(Environment.getExternalStorageDirectory().getPath()),
                "Internal", Process.myUserHandle(), Environment.MEDIA_MOUNTED).setIsPrimary(true).setIsEmulated(true).build());

        // no grant yet: Home opens the folder picker at Android/media; the host answers with that tree
        HomeActivty home = Robolectric.buildActivity(HomeActivty.class).setup().get();
        InterstitialAdManager.getInstance().lastAdTime = 0L;
        // With no stored grant, the status saver icon opens ACTION_OPEN_DOCUMENT_TREE for a result
        // instead of the saver.
        home.findViewById(R.id.iv_statusSaver).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        // The initial location is the document URI of Android/media, not the tree URI that comes
        // back.
        assertEquals(Uri.parse("content://com.android.externalstorage.documents/document/primary%3AAndroid%2Fmedia"),
                picker.intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        // Delivering RESULT_OK with TREE as data makes Home store it under "Wa", persist the URI
        // permission and start the saver.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse(TREE)));
        assertEquals(AllStatusSaverActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals(TREE, app.getSharedPreferences("SimpleWp", 0).getString("Wa", ""));
        assertEquals(Uri.parse(TREE), app.getContentResolver().getPersistedUriPermissions().get(0).getUri());

        AllStatusSaverActivity saver = openSaver();
        // The loading dialog is dismissed once the tabs are set up.
        assertFalse(saver.loader.isShowing());
        assertEquals("Images", saver.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Videos", saver.tabLayout.getTabAt(1).getText().toString());
        Imagesfragment images = tab(saver, Imagesfragment.class);
        // Only com.whatsapp images are listed at first: no d.jpg from the business folder, no
        // video and no .nomedia.
        assertEquals(List.of("a.jpg", "b.jpg"), names(images.adapter.files));
        // each listed status is the app's cache copy of the document
        File copy = images.adapter.files.get(0);
        assertEquals(app.getCacheDir(), copy.getParentFile());
        // The copy's bytes equal those of the status file with the same name.
        assertArrayEquals(Files.readAllBytes(new File(waStatuses, copy.getName()).toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(List.of("c.mp4"), names(tab(saver, VideoFragment.class).videoAdapter.files));
        assertEquals(View.GONE, tab(saver, VideoFragment.class).txtNoVideosFound.getVisibility());
        // Every cursor HostDocuments handed out must have been closed by the saver's loading code.
        for (Cursor answer : HostDocuments.answered) assertTrue("the host's cursors are closed", answer.isClosed());

        // switch to WhatsApp Business through the popup
        saver.onClickMore(saver.findViewById(R.id.iconDownload));
        // The overlay is visible while the app-switch popup is open, and tapping tvWPB hides it
        // again.
        assertEquals(View.VISIBLE, saver.overlayLayout.getVisibility());
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvWPB).performClick();
        idle();
        assertEquals(View.GONE, saver.overlayLayout.getVisibility());
        // After the switch, the images tab lists only d.jpg and the videos tab shows its empty
        // message, since the business folder has no video.
        assertEquals(List.of("d.jpg"), names(tab(saver, Imagesfragment.class).adapter.files));
        assertEquals(View.VISIBLE, tab(saver, VideoFragment.class).txtNoVideosFound.getVisibility());
    }

    @Test
    public void previewSavesAndSharesAStatus() throws Exception {
        statuses();
        PhoneHost.install("com.whatsapp");
        grant();
        AllStatusSaverActivity saver = openSaver();
        Imagesfragment images = tab(saver, Imagesfragment.class);
        View a = item(images.recyclerView, images.adapter.files, "a.jpg");
        // The download icon is visible because a.jpg has not been saved yet.
        assertEquals(View.VISIBLE, a.findViewById(R.id.imgDownload).getVisibility());

        // The thumbnail opens DownloadMediaPreviewActivity with the cache copy's path in the
        // "path" extra.
        Intent preview = tap(saver, a.findViewById(R.id.imageViewImageMedia));
        assertEquals(DownloadMediaPreviewActivity.class.getName(), preview.getComponent().getClassName());
        File copy = new File(preview.getStringExtra("path"));
        DownloadMediaPreviewActivity screen = Robolectric.buildActivity(DownloadMediaPreviewActivity.class, preview).setup().get();
        assertEquals(View.VISIBLE, screen.imageView.getVisibility());
        // Share stays hidden until the status is saved; after saving, the download button hides
        // instead.
        assertEquals(View.GONE, screen.shareButton.getVisibility());
        screen.downloadButton.performClick();
        // The saved copy keeps the status's name and its bytes.
        File saved = new File(savedDir, "a.jpg");
        assertArrayEquals(Files.readAllBytes(copy.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals("Download Successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, screen.downloadButton.getVisibility());
        screen.shareButton.performClick();
        assertShares(shadowOf(screen).getNextStartedActivity(), "image/*", saved);

        // the video status: previewed in the video player, saved and shared from its grid item
        VideoFragment videos = tab(saver, VideoFragment.class);
        View c = item(videos.recyclerView, videos.videoAdapter.files, "c.mp4");
        // A video status opens the same preview activity, which shows its videoView playing the
        // path from the extra.
        Intent videoPreview = tap(saver, c.findViewById(R.id.imageViewImageMedia));
        DownloadMediaPreviewActivity player = Robolectric.buildActivity(DownloadMediaPreviewActivity.class, videoPreview).setup().get();
        idle();
        assertEquals(View.VISIBLE, player.videoView.getVisibility());
        assertEquals(videoPreview.getStringExtra("path"), shadowOf(player.videoView).getVideoPath());
        // Saving from the grid item swaps that item's download icon for a share icon.
        c.findViewById(R.id.imgDownload).performClick();
        assertTrue(new File(savedDir, "c.mp4").exists());
        assertEquals(View.GONE, c.findViewById(R.id.imgDownload).getVisibility());
        assertEquals(View.VISIBLE, c.findViewById(R.id.imgview_share).getVisibility());
        c.findViewById(R.id.imgview_share).performClick();
        assertShares(shadowOf(saver).getNextStartedActivity(), "video/*", new File(savedDir, "c.mp4"));

        // a status that can't be read when it is saved leaves no empty copy, so it saves once it is back
        File status = new File(temp.getRoot(), "e.jpg");
        // e.jpg does not exist yet, so this save must leave no file behind. Once the image is
        // written, the same call copies it.
        media.status.FileUtils.saveStatusCopy(status, app);
        assertFalse(new File(savedDir, "e.jpg").exists());
        image(status, 0xffffff);
        media.status.FileUtils.saveStatusCopy(status, app);
        assertArrayEquals(Files.readAllBytes(status.toPath()), Files.readAllBytes(new File(savedDir, "e.jpg").toPath()));
    }

    @Test
    public void savedStatusesAreListedOpenedSharedAndDeletedAfterConfirm() throws Exception {
        statuses();
        PhoneHost.install("com.whatsapp");
        grant();
        AllStatusSaverActivity saver = openSaver();
        // The static whatsappImages and whatsappVideos lists filled during loading give the files
        // to save directly, without going through the preview.
        media.status.FileUtils.saveStatusCopy(AllStatusSaverActivity.whatsappImages.get(0), saver);
        media.status.FileUtils.saveStatusCopy(AllStatusSaverActivity.whatsappImages.get(1), saver);
        media.status.FileUtils.saveStatusCopy(AllStatusSaverActivity.whatsappVideos.get(0), saver);
        // The saver's download icon opens PreviewStatusActivity, which lists the saved statuses.
        Intent savedScreen = tap(saver, saver.findViewById(R.id.iconDownload));
        assertEquals(PreviewStatusActivity.class.getName(), savedScreen.getComponent().getClassName());

        // The controller is kept so the screen can later be paused and resumed to reload its
        // lists.
        ActivityController<PreviewStatusActivity> screen = Robolectric.buildActivity(PreviewStatusActivity.class, savedScreen).setup();
        PreviewStatusActivity saved = screen.get();
        idle();
        SavedImagesfragment images = tab(saved, SavedImagesfragment.class);
        SavedVideoFragment videos = tab(saved, SavedVideoFragment.class);
        assertEquals(List.of("a.jpg", "b.jpg"), names(images.imagesAdapter.files));
        assertEquals(List.of("c.mp4"), names(videos.videoAdapter.files));

        // open one: the saved image in its preview, shared, then deleted after the confirm
        Intent open = tap(saved, item(images.recyclerView, images.imagesAdapter.files, "a.jpg").findViewById(R.id.imageViewImageMedia));
        // Saved items open StatusDownloadedPreviewActivity with the absolute path of the file in
        // savedDir.
        assertEquals(new File(savedDir, "a.jpg").getAbsolutePath(), open.getStringExtra("path"));
        StatusDownloadedPreviewActivity preview = Robolectric.buildActivity(StatusDownloadedPreviewActivity.class, open).setup().get();
        assertEquals(View.VISIBLE, preview.imageView.getVisibility());
        preview.shareButton.performClick();
        assertShares(shadowOf(preview).getNextStartedActivity(), "image/*", new File(savedDir, "a.jpg"));
        preview.findViewById(R.id.btn_delete).performClick();
        // The negative button keeps the file; the positive button deletes it and finishes the
        // preview.
        confirm("Delete", AlertDialog.BUTTON_NEGATIVE);
        assertTrue(new File(savedDir, "a.jpg").exists());
        preview.findViewById(R.id.btn_delete).performClick();
        confirm("Delete", AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(savedDir, "a.jpg").exists());
        assertTrue(preview.isFinishing());

        // back on the list (reloaded on resume): share and delete from the grid
        screen.pause().resume();
        // Resuming reloads the same fragment's list, which now holds only b.jpg.
        assertEquals(List.of("b.jpg"), names(images.imagesAdapter.files));
        // The item is looked up again before each click, since the adapter may have rebound its
        // rows.
        item(images.recyclerView, images.imagesAdapter.files, "b.jpg").findViewById(R.id.imgview_share).performClick();
        assertShares(shadowOf(saved).getNextStartedActivity(), "image/*", new File(savedDir, "b.jpg"));
        item(images.recyclerView, images.imagesAdapter.files, "b.jpg").findViewById(R.id.imgview_dlt).performClick();
        confirm("Delete", AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(savedDir, "b.jpg").exists());
        // Deleting the last saved image shows the empty message.
        assertEquals(View.VISIBLE, images.txtNoStatusFound.getVisibility());

        View c = item(videos.recyclerView, videos.videoAdapter.files, "c.mp4");
        c.findViewById(R.id.imgview_share).performClick();
        assertShares(shadowOf(saved).getNextStartedActivity(), "video/*", new File(savedDir, "c.mp4"));
        // Tapping the video card opens StatusDownloadedPreviewActivity too.
        Intent play = tap(saved, c.findViewById(R.id.cardViewImageMedia));
        assertEquals(StatusDownloadedPreviewActivity.class.getName(), play.getComponent().getClassName());
        c.findViewById(R.id.imgview_dlt).performClick();
        // The saved video's delete dialog is titled "Direct Chat", unlike the images' "Delete".
        confirm("Direct Chat", AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(savedDir, "c.mp4").exists());
        assertEquals(View.VISIBLE, videos.txtNoStatusFound.getVisibility());
    }

    @Test
    public void onlyBusinessInstalledShowsItsStatusesAndWhatsAppIsRefused() throws Exception {
        statuses();
        PhoneHost.install("com.whatsapp.w4b");
        grant();
        AllStatusSaverActivity saver = openSaver();
        // With only com.whatsapp.w4b installed, the saver lists its d.jpg, and the com.whatsapp
        // image list stays empty.
        assertEquals(List.of("d.jpg"), names(tab(saver, Imagesfragment.class).adapter.files));
        assertTrue(AllStatusSaverActivity.whatsappImages.isEmpty());

        saver.onClickMore(saver.findViewById(R.id.iconDownload));
        ImageView whatsApp = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.tvWP);
        // Picking tvWP is refused with a toast and leaves the business list in place.
        whatsApp.performClick();
        assertEquals("App not Installed..", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("d.jpg"), names(tab(saver, Imagesfragment.class).adapter.files));
    }

    @Test
    public void emptyStatusFolderAndNoSavedStatusesShowTheEmptyMessage() throws Exception {
        PhoneHost.install("com.whatsapp");
        PhoneHost.install("com.whatsapp.w4b");
        grant();
        // No statuses were written, so both saver tabs show their empty messages.
        AllStatusSaverActivity saver = openSaver();
        assertEquals(View.VISIBLE, tab(saver, Imagesfragment.class).txtNoStatusFound.getVisibility());
        assertEquals(View.VISIBLE, tab(saver, VideoFragment.class).txtNoVideosFound.getVisibility());

        // With nothing in savedDir, the saved-status screen shows the empty message in both tabs.
        PreviewStatusActivity saved = Robolectric.buildActivity(PreviewStatusActivity.class).setup().get();
        idle();
        assertEquals(View.VISIBLE, tab(saved, SavedImagesfragment.class).txtNoStatusFound.getVisibility());
        assertEquals(View.VISIBLE, tab(saved, SavedVideoFragment.class).txtNoStatusFound.getVisibility());
    }
}
