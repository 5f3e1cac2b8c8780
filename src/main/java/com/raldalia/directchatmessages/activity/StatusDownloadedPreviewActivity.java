/*
 * Previews one saved status file whose path arrives as the path intent extra. It shows the file as
 * an image or a playing video, chosen by the extension text in that path. Video only starts once
 * audio focus is granted, and the focus listener pauses it on any loss. onPause also pauses it,
 * and onDestroy gives focus back. Share sends the file through a FileProvider URI; delete removes
 * it after confirmation and closes the screen.
 */
package com.raldalia.directchatmessages.activity;

import android.content.Context;
import android.content.DialogInterface;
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
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import ads2.AdHelper;

import com.bumptech.glide.Glide;
import com.raldalia.directchatmessages.R;

import java.io.File;

public class StatusDownloadedPreviewActivity extends AppCompatActivity {
    public ImageView imageView,playIcon,shareButton;
    public VideoView videoView;
    /**
     * Every kind of focus loss, including the duckable one, pauses the video and shows the play
     * icon. Other focus changes fall to the default case, so playback never resumes by itself.
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int i) {
            switch (i) {
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    pausePlayback();
                    return;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    pausePlayback();
                    return;
                case AudioManager.AUDIOFOCUS_LOSS:
                    pausePlayback();
                    return;
                default:
                    return;
            }
        }
    };

    /**
     * Static helper that takes the activity explicitly. If focus is denied, the video does not
     * start and the play icon is left as it was.
     */
    public static void startVideo(StatusDownloadedPreviewActivity statusDownloadedPreviewActivity) {
        AudioManager audioManager = (AudioManager) statusDownloadedPreviewActivity.getSystemService(Context.AUDIO_SERVICE);
        boolean granted = AudioManager.AUDIOFOCUS_REQUEST_GRANTED == audioManager.requestAudioFocus(
                statusDownloadedPreviewActivity.audioFocusChangeListener,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
        );
        if (granted) {
            statusDownloadedPreviewActivity.videoView.start();
            statusDownloadedPreviewActivity.playIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only while the video view is visible, so for an image preview it does nothing. The play
     * icon is shown even if the video was already paused.
     */
    public final void pausePlayback() {
        try {
            if (videoView != null && videoView.getVisibility() == View.VISIBLE) {
                playIcon.setVisibility(View.VISIBLE);

                if (videoView != null && videoView.isPlaying()) {
                    videoView.pause();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Stopping playback releases the video view's player before the screen finishes.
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
        setContentView(R.layout.activity_status_downloaded_preview);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        videoView = findViewById(R.id.videoView);
        imageView = findViewById(R.id.imageView);
        // The path extra must be present: the type checks, share and delete all call methods on
        // it.
        String path = getIntent().getStringExtra("path");
        playIcon = findViewById(R.id.iconplay);
        shareButton = findViewById(R.id.btn_Share);
        findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(StatusDownloadedPreviewActivity.this);
                builder.setTitle("Delete");
                builder.setMessage("Are you sure want to delete?");
                builder.setCancelable(true);
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // The screen closes after the delete call whatever its boolean result.
                            // The player is stopped first, so nothing keeps playing the removed
                            // file.
                            new File(path).delete();
                            try {
                                if (videoView != null) {
                                    videoView.pause();
                                    videoView.stopPlayback();
                                }
                            } catch (Exception e) {
                                e.getMessage();
                            }
                            finish();
                        } catch (Exception e) {
                            e.getMessage();
                        }
                    }
                });
                builder.setNegativeButton("No", null);
                builder.show();
            }
        });
        FrameLayout admobBannerLayout = findViewById(R.id.admobBanner);
        RelativeLayout cardBannerLayout = findViewById(R.id.cardBAnner);
        AdHelper.getInstance().showBannerAd(StatusDownloadedPreviewActivity.this, admobBannerLayout, cardBannerLayout);

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Installs a fresh default VM policy before sharing, replacing any StrictMode VM
                // policy set earlier in the process.
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                Intent sendIntent = new Intent();
                File imageFileToShare = new File(path);

                // The authority is the package name plus .provider. It must match a FileProvider
                // declared for this app, or the call fails.
                Uri uri = FileProvider.getUriForFile(StatusDownloadedPreviewActivity.this,
                        getPackageName() + ".provider", imageFileToShare);

                sendIntent.setAction(Intent.ACTION_SEND);
                // Only paths containing .jpg are typed as images. Any other path, including a
                // .gif, is shared as video.
                if (path.contains(".jpg"))
                    sendIntent.setType("image/*");
                else
                    sendIntent.setType("video/*");

                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                startActivity(Intent.createChooser(sendIntent, "Send File to..."));

            }
        });


        playIcon.setVisibility(View.GONE);
        // These are substring matches anywhere in the path, not suffix checks. A path matching
        // neither branch leaves both views as the layout sets them.
        if (path.contains(".jpg")) {
            videoView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(path).into(imageView);
        }
        // GIF files are played in the VideoView together with mp4 and mkv.
        if (path.contains(".mp4") || path.contains(".gif") || path.contains(".mkv")) {
            imageView.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setVideoPath(path);
            // Playback begins 500 ms later through startVideo, so the first start also waits on
            // audio focus.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startVideo(StatusDownloadedPreviewActivity.this);
                }
            }, 500);
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        // Tapping the video toggles it: either pause and show the icon, or request
                        // focus and start again.
                        if (videoView != null && videoView.isPlaying()) {
                            videoView.pause();
                            playIcon.setVisibility(View.VISIBLE);
                        } else {
                            startVideo(StatusDownloadedPreviewActivity.this);
                            playIcon.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            });
            videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    // At the end of the video the icon reappears, and a later tap restarts
                    // playback through startVideo.
                    playIcon.setVisibility(View.VISIBLE);

                }
            });
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen pauses the video but keeps audio focus until onDestroy.
        pausePlayback();
    }

    @Override
    public void onDestroy() {
        // Focus is given up using the same listener object that was passed to the request, which
        // is how the audio manager matches it.
        super.onDestroy();
        ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(audioFocusChangeListener);
    }
}
