/*
 * Tests the video splitter flow under Robolectric, from picking a video and choosing a part length
 * to splitting, sharing every part, and previewing and sharing one part. A fake MediaStore
 * provider feeds rows to the picker. Small real MP4 files are built with mp4parser so each written
 * part can be read back and timed. Every test gets fresh external storage, a fresh splitter folder
 * and a reset FileProvider cache. Splits run off the main thread, so tests sleep and idle the main
 * looper until the progress layout hides, and the stop tests poll the activity's processing flag.
 */
package com.raldalia.directchatmessages.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mp4parser.boxes.sampleentry.SampleEntry;
import org.mp4parser.boxes.sampleentry.VisualSampleEntry;
import org.mp4parser.muxer.AbstractTrack;
import org.mp4parser.muxer.Movie;
import org.mp4parser.muxer.Sample;
import org.mp4parser.muxer.SampleImpl;
import org.mp4parser.muxer.Track;
import org.mp4parser.muxer.TrackMetaData;
import org.mp4parser.muxer.builder.DefaultMp4Builder;
import org.mp4parser.muxer.container.mp4.MovieCreator;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import ads.InterstitialAdManager;
import media.status.AppConfig;

/** Video splitter: pick a video, choose the part length, split, share all, preview and share a part. */
@RunWith(RobolectricTestRunner.class)
public class VideoSplitterTest {

    /** The phone's MediaStore (the host): the video rows it holds. */
    public static class HostMediaStore extends ContentProvider {
        /**
         * The rows are static so a test can add them before the picker queries, and setUp clears
         * them. Each row must follow the cursor's column order: path, duration in ms, height,
         * width.
         */
        static final List<Object[]> rows = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.HEIGHT, MediaStore.Video.Media.WIDTH});
            // Only the external video URI returns rows; any other URI gets an empty cursor with
            // the same columns.
            if (uri.equals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI)) {
                for (Object[] row : rows) cursor.addRow(row);
            }
            return cursor;
        }

        /**
         * Returning true marks the provider as loaded; the write operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /**
     * The 105-second test video (1050 tenths of a second), made anew in setUp.
     */
    private File clip;

    @Before
    public void setUp() throws Exception {
        // The ad manager is a singleton, so its last-ad time would otherwise carry over from an
        // earlier test.
        InterstitialAdManager.getInstance().lastAdTime = 0L;
        // each test has its own external storage (public folders under it, as on a phone): the app's folder
        // and FileProvider's roots are taken anew
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        // The storage root becomes the parent of Downloads, so the public folders and the splitter
        // folder all sit under it.
        ShadowEnvironment.setExternalStorageDirectory(downloads.getParentFile().toPath());
        AppConfig.splitterDirectory = downloads + File.separator + "LiteWatsp/splitter";
        // sCache is a private static field, so it is reached by reflection.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        File movies = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        movies.mkdirs();
        // 1050 samples of 0.1 s each make 105 s, matching the "105000" duration used in the split
        // test.
        clip = makeMp4(new File(movies, "clip.mp4"), 1050);
        File[] parts = new File(AppConfig.splitterDirectory).listFiles();
        // Leftover parts are deleted; listFiles returns null when the folder does not exist yet.
        for (int i = 0; parts != null && i < parts.length; i++) parts[i].delete();
        HostMediaStore.rows.clear();
        // The provider is registered under the "media" authority, the one the MediaStore video URI
        // uses.
        Robolectric.setupContentProvider(HostMediaStore.class, "media");
    }

    /** A small real MP4 (made here): one video track, 10 samples a second, a sync sample every second. */
    static File makeMp4(File file, int tenthsOfSecond) throws IOException {
        VisualSampleEntry entry = new VisualSampleEntry("avc1");
        entry.setWidth(16);
        entry.setHeight(16);
        entry.setDataReferenceIndex(1);
        List<Sample> samples = new ArrayList<>();
        long[] durations = new long[tenthsOfSecond];
        // One sync entry per started second, rounded up: 1050 samples give 105 entries and 109
        // give 11.
        long[] sync = new long[(tenthsOfSecond + 9) / 10];
        for (int i = 0; i < tenthsOfSecond; i++) {
            samples.add(new SampleImpl(ByteBuffer.wrap(new byte[]{0, 0, 0, 4, (byte) i, 1, 2, 3}), entry));
            // Each sample lasts 100 units at a timescale of 1000, which is 0.1 s, so the length in
            // seconds is tenthsOfSecond / 10.
            durations[i] = 100;
            // Sync sample numbers are 1-based, so samples 0, 10 and 20 are listed as 1, 11 and 21.
            if (i % 10 == 0) sync[i / 10] = i + 1;
        }
        TrackMetaData meta = new TrackMetaData();
        meta.setTimescale(1000);
        meta.setWidth(16);
        meta.setHeight(16);
        meta.setTrackId(1);
        Movie movie = new Movie();
        movie.addTrack(new AbstractTrack("video") {
            @Override public List<SampleEntry> getSampleEntries() { return Collections.singletonList(entry); }
            @Override public long[] getSampleDurations() { return durations; }
            @Override public long[] getSyncSamples() { return sync; }
            @Override public TrackMetaData getTrackMetaData() { return meta; }
            @Override public String getHandler() { return "vide"; }
            @Override public List<Sample> getSamples() { return samples; }
            @Override public void close() { }
        });
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The built container is written through the stream's channel, and try-with-resources
            // closes the stream afterwards.
            new DefaultMp4Builder().build(movie).writeContainer(out.getChannel());
        }
        return file;
    }

    /** Length in seconds, read back from the file. */
    static double seconds(File file) throws IOException {
        Track track = MovieCreator.build(file.getPath()).getTracks().get(0);
        // The duration in timescale units divided by the timescale gives seconds; for clip that is
        // 105000 / 1000 = 105.0.
        return (double) track.getDuration() / track.getTrackMetaData().getTimescale();
    }

    private static void idle() {
        // This runs the tasks already due on the main looper without moving the clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent splitIntent(String path, String dur, String partLength) {
        // All three extras are strings: the path, the duration in ms and the part length in
        // seconds.
        return new Intent().putExtra("filePath", path).putExtra("videoDur", dur).putExtra("videoSplitTime", partLength);
    }

    /** Runs the split's worker and the main looper until the split ends (done or failed). */
    private static void awaitSplit(SplitActivity split) throws InterruptedException {
        // This allows at most 400 rounds of 25 ms (about 10 s) and stops as soon as the progress
        // layout is no longer visible. If the split never ends, the loop just runs out and the
        // later assertions fail.
        for (int i = 0; i < 400 && split.getProgressLayout().getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(25);
            idle();
        }
    }

    @Test
    public void pickListsPhoneVideosAndOpensPartLength() {
        // Of these four rows only the first is expected to become a tile, so the picker must skip
        // a missing file, a 900 ms video and a video with zero size.
        HostMediaStore.rows.add(new Object[]{clip.getPath(), 35000L, 240, 320});
        HostMediaStore.rows.add(new Object[]{new File(clip.getParent(), "gone.mp4").getPath(), 35000L, 240, 320});
        HostMediaStore.rows.add(new Object[]{clip.getPath(), 900L, 240, 320});
        HostMediaStore.rows.add(new Object[]{clip.getPath(), 35000L, 0, 0});
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        SelectVideoActivity pick = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        // The clock moves forward 2.6 s so that delayed tasks run; after that the latest dialog is
        // expected to be closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2600));

        RecyclerView grid = pick.findViewById(R.id.recyclerview);
        assertEquals(1, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, pick.findViewById(R.id.txtNoStatusFound).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The grid is measured and laid out by hand, because findViewHolderForAdapterPosition
        // returns null until a layout pass has made the holders.
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        View tile = grid.findViewHolderForAdapterPosition(0).itemView;
        // A duration of 35000 ms is expected to show as "0:35".
        assertEquals("0:35", ((TextView) tile.findViewById(R.id.textView)).getText().toString());

        tile.performClick();
        Intent next = shadowOf(pick).getNextStartedActivity();
        assertEquals(SelectDurationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(clip.getPath(), next.getStringExtra("videoPath"));

        HostMediaStore.rows.clear();
        SelectVideoActivity empty = Robolectric.buildActivity(SelectVideoActivity.class).setup().get();
        idle();
        // With no rows, the empty-list text is shown.
        assertEquals(View.VISIBLE, empty.findViewById(R.id.txtNoStatusFound).getVisibility());
    }

    @Test
    public void partLengthPlaysTheVideoAndOpensSplitWithExtras() {
        Intent intent = new Intent().putExtra("videoPath", clip.getPath());
        SelectDurationActivity choose = Robolectric.buildActivity(SelectDurationActivity.class, intent).setup().get();
        // The shadow's duration of 35000 is what comes back as the "videoDur" extra "35000".
        shadowOf(choose.getVideoView()).setDuration(35000);
        assertEquals(clip.getPath(), shadowOf(choose.getVideoView()).getVideoPath());
        assertTrue(choose.getVideoView().isPlaying());
        choose.getVideoView().performClick();
        assertEquals(View.VISIBLE, choose.getBnPlay().getVisibility());
        assertFalse(choose.getVideoView().isPlaying());

        // Entry 0 clicks no row, so it checks the default of "15"; line1, line3 and line2 then
        // select 10, 30 and 15.
        String[] expected = {"15", "10", "30", "15"};
        int[] rows = {0, R.id.line1, R.id.line3, R.id.line2};
        for (int i = 0; i < rows.length; i++) {
            if (rows[i] != 0) choose.findViewById(rows[i]).performClick();
            // The ad time is reset before every split click, each time the way setUp resets it.
            InterstitialAdManager.getInstance().lastAdTime = 0L;
            choose.findViewById(R.id.splitVideo).performClick();
            Intent split = shadowOf(choose).getNextStartedActivity();
            assertEquals(SplitActivity.class.getName(), split.getComponent().getClassName());
            assertEquals(clip.getPath(), split.getStringExtra("filePath"));
            assertEquals(expected[i], split.getStringExtra("videoSplitTime"));
            assertEquals("35000", split.getStringExtra("videoDur"));
        }
        // The last row clicked was line2, so only img2 should stay selected.
        assertTrue(choose.img2.isSelected());
        assertFalse(choose.findViewById(R.id.img1).isSelected() || choose.findViewById(R.id.img3).isSelected());
    }

    @Test
    public void splitWritesPartsSharesAllAndPreviewsAndSharesOne() throws Exception {
        File dir = new File(AppConfig.splitterDirectory);
        // The 105 s clip is split into 10-second parts.
        SplitActivity split = Robolectric.buildActivity(SplitActivity.class, splitIntent(clip.getPath(), "105000", "10")).setup().get();
        awaitSplit(split);

        // 105 s in 10 s parts gives 10 full parts plus a 5 s rest, 11 files in all.
        assertEquals(11, dir.list().length);
        assertEquals("11/11", split.progressText.getText().toString());
        assertEquals(11, split.getRecyclerView().getAdapter().getItemCount());
        for (int k = 1; k <= 11; k++) {
            // Parts are named from the source's base name with a 1-based index, and each length is
            // checked to within 0.05 s.
            assertEquals(k < 11 ? 10 : 5, seconds(new File(dir, "clip_" + k + "_.mp4")), 0.05);
            assertEquals("clip_" + k + "_.mp4", split.videoFiles.get(k - 1).getStrName());
        }

        split.shareText.performClick();
        Intent chooser = shadowOf(split).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // All parts go out in one SEND_MULTIPLE, as file-provider content URIs in part order.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        ArrayList<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(11, uris.size());
        for (int k = 1; k <= 11; k++) {
            assertEquals("com.raldalia.directchatmessages.provider", uris.get(k - 1).getAuthority());
            assertTrue(uris.get(k - 1).getPath().endsWith("/clip_" + k + "_.mp4"));
        }

        RecyclerView grid = split.getRecyclerView();
        grid.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 720, 1280);
        InterstitialAdManager.getInstance().lastAdTime = 0L;
        // Position 1 is the second part, so the preview should get clip_2_.mp4.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent preview = shadowOf(split).getNextStartedActivity();
        assertEquals(new File(dir, "clip_2_.mp4").getAbsolutePath(), preview.getStringExtra("dignaPath"));

        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class, preview).setup();
        VideoPreviewActivity part = controller.get();
        assertTrue(part.videoView.isPlaying());
        part.videoView.performClick();
        // Tapping the playing video pauses it and shows the play button; tapping the card resumes
        // it.
        assertFalse(part.videoView.isPlaying());
        assertEquals(View.VISIBLE, part.playPause.getVisibility());
        part.findViewById(R.id.digna_card).performClick();
        assertTrue(part.videoView.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        part.share.performClick();
        Intent one = shadowOf(part).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, one.getAction());
        Uri uri = one.getParcelableExtra(Intent.EXTRA_STREAM);
        // The URI string is used as the failure message.
        assertTrue(uri.toString(), uri.getPath().endsWith("clip_2_.mp4"));

        // the split is over: back leaves the screen
        split.onBackPressed();
        assertTrue(split.isFinishing());
    }

    @Test
    public void partRuleTenFifteenThirtyAndTheLastPartsEnd() throws Exception {
        // This file does not exist, so every split here fails, but the part count and the progress
        // text are set before the failure.
        String missing = new File(clip.getParent(), "missing.mp4").getPath();
        // {videoDur, part length, parts}: a rest under a second joins the last part
        String[][] cases = {{"35000", "10", "4"}, {"35000", "30", "2"}, {"45900", "15", "3"}, {"46000", "15", "4"}};
        // 35000/10 gives 3 full parts plus 5 s, so 4. 35000/30 gives 1 plus 5 s, so 2. 45900/15
        // gives 3 plus 0.9 s, which joins the last part, so 3. 46000/15 gives 3 plus a full 1 s,
        // so 4.
        for (String[] c : cases) {
            SplitActivity split = Robolectric.buildActivity(SplitActivity.class, splitIntent(missing, c[0], c[1])).setup().get();
            // The message names the case that failed.
            assertEquals(c[0] + "/" + c[1], Integer.parseInt(c[2]), split.totalParts);
            assertEquals("1/" + c[2], split.progressText.getText().toString());
            awaitSplit(split);
            assertEquals(split.getString(R.string.vs_split_failed), ShadowToast.getTextOfLatestToast());
        }

        File dir = new File(AppConfig.splitterDirectory);
        // 109 tenths make 10.9 s; with 10-second parts the 0.9 s rest joins, leaving a single part
        // of 10.9 s.
        File short1 = makeMp4(new File(clip.getParent(), "short.mp4"), 109);
        SplitActivity split = Robolectric.buildActivity(SplitActivity.class, splitIntent(short1.getPath(), "10900", "10")).setup().get();
        awaitSplit(split);
        assertEquals(1, split.totalParts);
        assertEquals(10.9, seconds(new File(dir, "short_1_.mp4")), 0.05);
    }

    @Test
    public void leavingTheScreenStopsTheSplit() throws Exception {
        ActivityController<SplitActivity> controller =
                Robolectric.buildActivity(SplitActivity.class, splitIntent(clip.getPath(), "35000", "15")).create();
        // The screen is destroyed right after create, before start or resume.
        controller.destroy();
        Thread.sleep(1000);
        assertFalse("the part in work was stopped", controller.get().isProcessing);
        // Not even the output folder should exist, so the stop must come before anything is
        // written.
        assertFalse(new File(AppConfig.splitterDirectory).exists());
    }

    @Test
    public void backDuringSplitAsksToStop() throws Exception {
        ActivityController<SplitActivity> controller =
                Robolectric.buildActivity(SplitActivity.class, splitIntent(clip.getPath(), "35000", "15")).create().start().resume();
        SplitActivity split = controller.get();
        // This waits up to about 10 s for the split to report that it is working.
        for (int i = 0; i < 1000 && !split.isProcessing; i++) Thread.sleep(10);
        assertTrue(split.isProcessing);

        split.findViewById(R.id.iv_back).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The no button closes the dialog and keeps the screen open; the system back below brings
        // the dialog up again, and yes finishes the screen.
        dialog.findViewById(R.id.noooo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(split.isFinishing());

        split.onBackPressed();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotNull(again.findViewById(R.id.yesss));
        again.findViewById(R.id.yesss).performClick();
        assertTrue(split.isFinishing());
    }
}
