/*
 * Cuts one video into consecutive 10, 15 or 30 second parts and re-encodes each with Mp4Composer
 * into the splitter directory. onCreate reads the path, duration and split length from the intent,
 * computes the part count and calls startSplit for the first part. Each part's onCompleted moves
 * the time window forward and calls startSplit again, so parts are encoded one after another.
 * Finished files are posted to the UI thread as they complete. onDestroy cancels any running job
 * and deletes the whole splitter directory.
 */
package com.raldalia.directchatmessages.activity;

import app.handlers.DialogDismissClickListener;
import app.handlers.SplitBackClickListener;
import app.handlers.SplitBackPressListener;
import app.handlers.SplitStopClickListener;
import handlers.SplitCompleteRunnable;
import app.handlers.SplitShareVideosClickListener;
import app.handlers.VideoFileLoaderRunnable;
import handlers.NextPartRunnable;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoAdapter;

import com.daasuu.mp4compose.FillMode;
import com.daasuu.mp4compose.composer.Mp4Composer;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.modal.VideoFile;

import media.status.AppConfig;

import ads2.AdHelper;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

import runnables.ShowErrorRunnable;

import util.PartNameBuilder;

public final class SplitActivity extends AppCompatActivity {
    /**
     * Reset value for currentProgress and the first startTime.
     */
    public static final int START_INDEX = 0;
    public RecyclerView recyclerView;

    public TextView shareText;

    public TextView progressText;

    public ProgressBar progressBar;

    public ConstraintLayout progressLayout;

    /**
     * The job currently encoding; startSplit cancels the previous one before creating the next,
     * and onDestroy cancels it.
     */
    public Mp4Composer transcoder;

    public String videoPath;
    /**
     * Whole video length in milliseconds as text, parsed as a float for the part count and as an
     * int for the last part's end.
     */
    public String videoDuration;
    public String splitTime;
    public String durationText;
    public boolean isProcessing;
    /**
     * startTime and endTime form the current part's window in milliseconds, as passed to trim;
     * both advance by splitDuration after each part.
     */
    public int startTime;
    public int splitDuration;
    public int totalParts;
    /**
     * 1-based, counts up to totalParts.
     */
    public int currentPart = 1;
    public int currentProgress;

    /**
     * Deletes children depth-first before the directory itself, ignoring each delete result. A
     * null listFiles fails the Kotlin null check with an exception, which onDestroy catches.
     */
    public final void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            Intrinsics.checkNotNullExpressionValue(children, "file.listFiles()");
            int size = children.length;
            int index = 0;
            while (index < size) {
                File child = children[index];
                index++;
                Intrinsics.checkNotNullExpressionValue(child, "child");
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Throws UninitializedPropertyAccessException if read before onCreate assigns the view.
     */
    public final ConstraintLayout getProgressLayout() {
        ConstraintLayout constraintLayout = this.progressLayout;
        if (constraintLayout != null) {
            return constraintLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressLayout");
        throw null;
    }

    public final RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("recyclerview");
        throw null;
    }

    public VideoAdapter adapter;

    public ArrayList<String> selectedItems = new ArrayList<>();
    /**
     * Placeholder end of the first window; onCreate overwrites it with splitDuration.
     */
    public int endTime = 1000;
    public final ArrayList<VideoFile> videoFiles = new ArrayList<>();

    public final void startSplit() {
        String dirPath = AppConfig.splitterDirectory;
        File directory = new File(dirPath);
        if (!directory.exists()) {
            String dirPaths = AppConfig.splitterDirectory;
            File dir = new File(dirPaths);
            dir.mkdirs();
        }
        String dirPaths = AppConfig.splitterDirectory;
        String fileName3 = videoPath;
        Intrinsics.checkNotNull(fileName3);
        String fileName2 = new File(fileName3).getName();
        Intrinsics.checkNotNullExpressionValue(fileName2, "File(videoFile!!).name");
        // Part names start from the source file name with ".mp4" removed, plus an underscore;
        // PartNameBuilder then adds the part number and "_.mp4".
        fileName3 = new StringBuilder().append(fileName2.replace(".mp4", "")).append('_').toString();
        String fileName = PartNameBuilder.buildPartName(new StringBuilder().append(fileName3), currentPart, "_.mp4");
        File out = new File(dirPaths, fileName);
        Mp4Composer prevTranscoder = this.transcoder;
        if (prevTranscoder != null) {
            Intrinsics.checkNotNull(prevTranscoder);
            prevTranscoder.cancel();
        }

        // The last part ends at the full duration rather than a fixed window, so a short remainder
        // is kept. For example, 65000 ms split by 30000 gives a last window of 60000 to 65000.
        if (currentPart == totalParts) {
            String durationStrings = durationText;
            Intrinsics.checkNotNull(durationStrings);
            endTime = Integer.parseInt(durationStrings);
        }
        String videoPaths = videoPath;
        Intrinsics.checkNotNull(videoPaths);
        Mp4Composer transcoder = new Mp4Composer(videoPaths, out.getAbsolutePath());
        long startTimes = (long) startTime;
        long endTimes = (long) endTime;
        transcoder.trim(startTimes, endTimes);
        transcoder.fillMode(FillMode.PRESERVE_ASPECT_CROP);
        transcoder.listener(new Mp4Composer.Listener() {
            @Override
            public void onCurrentWrittenVideoTime(long presentationTime) {


            }

            @Override
            public void onProgress(double progress) {
                // Turns true with the first progress report and back to false only in onCanceled;
                // onBackPressed reads it to decide whether to ask before leaving.
                isProcessing = true;
                // Progress arrives as a fraction, so 0.42 shows as 42 on the bar.
                int progressPercentage = (int) (progress * 100);
                ProgressBar progressBar1 = progressBar;

                if (progressBar1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("progress");
                    throw null;
                }
                progressBar1.setProgress(progressPercentage);

            }

            @Override
            public void onCanceled() {
                isProcessing = false;

            }

            @Override
            public void onCompleted() {
                currentProgress = START_INDEX;
                String outPath = out.getAbsolutePath();
                // Each finished part is posted to the UI thread. After the last part the
                // completion task is posted. Otherwise the window shifts, for example from
                // 10000–20000 to 20000–30000, and startSplit begins the next part from inside this
                // callback.
                runOnUiThread(new VideoFileLoaderRunnable(outPath, SplitActivity.this));
                if (totalParts == currentPart) {
                    runOnUiThread(new SplitCompleteRunnable(SplitActivity.this));
                } else {
                    currentPart++;
                    endTime += splitDuration;
                    startTime += splitDuration;
                    runOnUiThread(new NextPartRunnable(SplitActivity.this));
                    Mp4Composer prevTranscoder = SplitActivity.this.transcoder;
                    Intrinsics.checkNotNull(prevTranscoder);
                    prevTranscoder.cancel();
                    startSplit();
                }

            }

            @Override
            public void onFailed(Exception exception) {
                // A failure posts an error to the UI thread and starts no further parts.
                runOnUiThread(new ShowErrorRunnable(SplitActivity.this, 1));
            }
        });
        this.transcoder = transcoder;
        transcoder.start();
    }

    @Override
    public void onBackPressed() {
        // While encoding, back asks for confirmation instead of leaving; the "no" button only
        // dismisses the dialog.
        if (isProcessing) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.delete_dialog);
            dialog.show();
            Window window = dialog.getWindow();
            Intrinsics.checkNotNull(window);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            Window window2 = dialog.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.gravity = Gravity.CENTER;
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setDimAmount(0.82f);
            window.setAttributes(lp);
            TextView yesss = dialog.findViewById(R.id.yesss);
            TextView nooo = dialog.findViewById(R.id.noooo);

            nooo.setOnClickListener(new DialogDismissClickListener(dialog));
            yesss.setOnClickListener(new SplitStopClickListener(this));
        } else {
            super.onBackPressed();
            selectedItems.clear();

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        TextView textView;
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // getColor(int) needs API 23, so the status bar colour is set only from that level.
        if (Build.VERSION.SDK_INT >= 23) {
            window.setStatusBarColor(getColor(R.color.red));
        }
        setContentView(R.layout.activity_split);
        if (getIntent() != null) {
            // All three extras are optional at this point, but videoDur must be numeric text
            // because it is parsed below.
            videoPath = getIntent().getStringExtra("filePath");
            videoDuration = getIntent().getStringExtra("videoDur");
            splitTime = getIntent().getStringExtra("videoSplitTime");
        }
        View findViewById = findViewById(R.id.recyclerview);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.recyclerview)");
        recyclerView = (RecyclerView) findViewById;

        View ViewById = findViewById(R.id.share);
        Intrinsics.checkNotNullExpressionValue(ViewById, "findViewById(R.id.share)");
        shareText = (TextView) ViewById;
        View ViewById2 = findViewById(R.id.progress_text_big);
        Intrinsics.checkNotNullExpressionValue(ViewById2, "findViewById(R.id.progress_text_big)");
        progressText = (TextView) ViewById2;
        View ViewById3 = findViewById(R.id.progress_bar_big);
        Intrinsics.checkNotNullExpressionValue(ViewById3, "findViewById(R.id.progress_bar_big)");
        progressBar = (ProgressBar) ViewById3;
        View ViewById4 = findViewById(R.id.big_p_layout);
        Intrinsics.checkNotNullExpressionValue(ViewById4, "findViewById(R.id.big_p_layout)");
        progressLayout = (ConstraintLayout) ViewById4;
        FrameLayout admobBanner = findViewById(R.id.admobBanner);
        RelativeLayout cardView = findViewById(R.id.cardBAnner);
        AdHelper.getInstance().showBannerAd(this, admobBanner, cardView);
        ImageView backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new SplitBackClickListener(this));
        textView = findViewById(R.id.okkkk);
        textView.setOnClickListener(new SplitBackPressListener(this));
        textView = shareText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("shareTxtView");
            throw null;
        }
        textView.setOnClickListener(new SplitShareVideosClickListener(this));
        String str = splitTime;
        // "10" and "15" select 10 and 15 seconds; any other value, including a missing extra,
        // gives 30 seconds.
        if (Intrinsics.areEqual(str, "10")) {
            splitDuration = 10000;
        } else if (Intrinsics.areEqual(str, "15")) {
            splitDuration = 15000;
        } else {
            splitDuration = 30000;
        }
        String txtDuration = String.valueOf(videoDuration);
        durationText = txtDuration;
        startTime = START_INDEX;
        endTime = splitDuration;
        // The part count is (duration − 999) / splitDuration, rounded up, so running up to 999 ms
        // past a multiple adds no part. At 30 s, 30999 ms gives 1.0, one part; 31000 ms gives just
        // over 1, two parts; 65000 ms gives 2.13, three parts.
        float f = (float) (Float.parseFloat(txtDuration) - 999);
        float f2 = (float) splitDuration;
        // number of parts, rounded up
        totalParts = (int) (f / f2);
        if (f / f2 > ((float) ((int) (f / f2)))) {
            totalParts++;
        }
        startSplit();
        textView = progressText;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("txtvMain");
            throw null;
        }
        // The counter starts at 1/N for the first part.
        textView.setText(currentPart + "/" + totalParts);
        getRecyclerView().setLayoutManager(new GridLayoutManager(this, 2));
    }

    /**
     * Cancels encoding, then removes the directory's MediaStore row matched by its _data path and
     * deletes the files. It repeats the row delete if the directory survived and broadcasts a
     * media scan only once it is gone. Any exception is only logged.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transcoder != null) {
            transcoder.cancel();
        }
        try {
            String outputDir = AppConfig.splitterDirectory;
            File file = new File(outputDir);
            if (file.exists()) {
                String outputDirs = AppConfig.splitterDirectory;
                File dir = new File(outputDirs);
                String[] arr = new String[]{dir.getAbsolutePath()};
                ContentResolver contentResolver = getContentResolver();
                Uri external = MediaStore.Files.getContentUri("external");
                contentResolver.delete(external, "_data=?", arr);
                deleteRecursively(dir);
                if (dir.exists()) {
                    contentResolver.delete(external, "_data=?", arr);
                }
                if (!dir.exists()) {

                    String outputDirss = AppConfig.splitterDirectory;
                    Uri uri1 = Uri.fromFile(new File(outputDirss));
                    sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", uri1));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
