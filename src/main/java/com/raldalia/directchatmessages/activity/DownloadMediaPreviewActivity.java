/*
 * Previews one image or video file named by the "path" intent extra, and lets the user save a copy
 * or share it. onCreate chooses image or video display from the path, shows the download button
 * unless a copy already exists in the saved-status folder, and swaps in the share button after
 * saving. Video starts 500 ms after creation once audio focus is granted. audioFocusListener,
 * onPause and onBackPressed pause or stop it, and onDestroy gives the focus back.
 */
package com.raldalia.directchatmessages.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.raldalia.directchatmessages.R;

import ads2.AdHelper;
import media.status.FileUtils;

import java.io.File;

public class DownloadMediaPreviewActivity extends AppCompatActivity {
    public ImageView downloadButton;
    public ImageView imageView;
    public ImageView shareButton;
    public VideoView videoView;

    public static final int DEFAULT_FOCUS_STATE = 0;
    /**
     * Shown while the video is paused or finished, and hidden while it plays.
     */
    public ImageView playIcon;


    /**
     * Implementing AudioManager.OnAudioFocusChangeListener to control audio playback
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // All three kinds of focus loss pause playback; regaining focus does nothing, so the
            // user must tap to resume.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    pausePlayback();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pausePlayback();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pausePlayback();
                    break;
            }
        }
    };

    /**
     * Method to request audio focus and start playback
     */
    public static void requestAudioFocusAndPlay(DownloadMediaPreviewActivity activity) {
        // Playback starts only when focus is granted; on denial nothing changes. The same listener
        // instance is later passed to abandonAudioFocus in onDestroy.
        AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        boolean granted = audioManager.requestAudioFocus(activity.audioFocusListener, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        if (granted) {
            if (activity.videoView != null) {
                activity.playIcon.setVisibility(View.GONE);
                activity.videoView.start();
            }
        }

    }


    /**
     * Method to pause playback
     */
    public final void pausePlayback() {
        try {
            // Acts only while the video view is visible, so in image mode the play icon stays
            // hidden. The icon is shown even if the video was already paused.
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                playIcon.setVisibility(View.VISIBLE);
                if(videoView!=null) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }


    /**
     * Stops playback fully before finishing. Errors are ignored, so finish always runs.
     */
    @Override
    public void onBackPressed() {
        try {
            if (videoView != null) {
                videoView.pause();
                videoView.stopPlayback();
            }
        } catch (Exception e) {
            e.getMessage();
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver_preview);
        // Keeps the screen on while the preview is open, including during video playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        videoView = findViewById(R.id.videoView);
        shareButton = findViewById(R.id.btn_share);
        imageView = findViewById(R.id.imageView);
        ImageView imgGalleryClick = findViewById(R.id.imgGalleryClick);
        playIcon = findViewById(R.id.iconplay);
        downloadButton = findViewById(R.id.btn_download);

        ((TextView) findViewById(R.id.tvText)).setText("Download again if you mistakenly skip images & video.");
        shareButton.setVisibility(View.GONE);
        downloadButton.setVisibility(View.VISIBLE);
        // path must be non-null, since the checks below call methods on it.
        String path = getIntent().getStringExtra("path");

        FrameLayout admobBanner = findViewById(R.id.admobBanner);
        RelativeLayout cardBAnner = findViewById(R.id.cardBAnner);

        AdHelper.getInstance().showBannerAd(this,admobBanner,cardBAnner);

        downloadButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // After saving, share takes the place of download; share still sends the original
                // path, not the saved copy.
                FileUtils.saveStatusCopy(new File(path), DownloadMediaPreviewActivity.this);
                DownloadMediaPreviewActivity.this.downloadButton.setVisibility(View.GONE);
                DownloadMediaPreviewActivity.this.shareButton.setVisibility(View.VISIBLE);
            }

        });
        try {
            // Looks for a saved copy with the same file name in the app-named saved-status folder
            // under the media directory. If one is found, share replaces download; any error falls
            // back to showing download.
            File file = new File(FileUtils.getMediaDirectory(getPackageName()) + "/" + (getString(R.string.app_name) + "Saved_Status") + File.separator + File.separator + new File(path).getName());
            if (file.exists()) {

                downloadButton.setVisibility(View.GONE);
                shareButton.setVisibility(View.VISIBLE);
            } else {
                downloadButton.setVisibility(View.VISIBLE);
                shareButton.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            downloadButton.setVisibility(View.VISIBLE);
            shareButton.setVisibility(View.GONE);
        }

        // Starts hidden; pausePlayback or video completion shows it.
        playIcon.setVisibility(View.GONE);
        // The type is found by substring, not only by suffix. A path containing both ".jpg" and
        // ".mp4" runs both branches and ends in video mode. A path matching none of the listed
        // extensions leaves both views as the layout set them.
        if (path.contains(".jpg")) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(imageView);
        }
        if (path.contains(".mp4") || path.contains(".gif") || path.contains(".mkv")) {


            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);

            videoView.setVideoPath(path);

            // Request audio focus and start playback after a delay
            new Handler().postDelayed(() -> requestAudioFocusAndPlay(DownloadMediaPreviewActivity.this), 500);

            // A tap toggles playback: it either pauses and shows the icon, or requests focus and
            // plays. The icon is hidden even if focus is refused.
            videoView.setOnClickListener(v -> {
                try {
                    if (videoView !=null && videoView.isPlaying()) {
                        videoView.pause();
                        playIcon.setVisibility(View.VISIBLE);
                    } else {
                        requestAudioFocusAndPlay(DownloadMediaPreviewActivity.this);
                        playIcon.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
            });

            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playIcon.setVisibility(View.VISIBLE);
                }
            });
        }

        shareButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                Activity context = DownloadMediaPreviewActivity.this;
                // Replaces the VM policy with an empty one, removing any detection or penalties
                // set earlier.
                StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                File file = new File(path);
                // The URI comes from the FileProvider whose authority is the package name plus
                // ".provider". The file must lie under a root that provider exposes, or this
                // throws.
                Uri fromFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
                Intent intent = new Intent(Intent.ACTION_SEND);
                // Only ".mp4" and ".mkv" are shared as video. Everything else, including ".gif"
                // shown in the video view, is shared as an image.
                if (path.endsWith(".mp4") || path.endsWith(".mkv")) {
                    intent.setType("video/*");
                } else {
                    intent.setType("image/*");
                }
                intent.putExtra(Intent.EXTRA_STREAM, fromFile);
                context.startActivity(Intent.createChooser(intent, "Send File to..."));

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause video playback when the activity is paused
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        // Releases the focus requested by requestAudioFocusAndPlay, using the same listener
        // object.
        super.onDestroy();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusListener);
    }
}
