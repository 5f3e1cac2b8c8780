/*
 * Plays one video from the "dignaPath" extra, with tap handling, share, back, a banner ad and
 * audio focus callbacks. The playing flag and the playPause visibility change together: paused
 * shows the button, and playing hides it. togglePlayback flips both, while onAudioFocusChange,
 * onPause and onResume set them directly. AudioFocusRunnable is posted 100 ms after audioManager
 * is assigned.
 */
package com.raldalia.directchatmessages.activity

import ads2.AdHelper
import android.annotation.TargetApi
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.raldalia.directchatmessages.R
import app.handlers.AudioFocusRunnable
import app.handlers.PlayerClickListener
import app.handlers.SkipOrShareClickListener
import app.handlers.VideoCompletionListener
import handlers.VideoLayoutClickListener
import app.handlers.VideoPreviewClickListener

class VideoPreviewActivity : AppCompatActivity(), AudioManager.OnAudioFocusChangeListener {

    /**
     * Starts true although onCreate never calls start; playback begins in onResume for ".mp4"
     * paths.
     */
    var playing: Boolean = true
    var duration: Long = 0
    lateinit var playPause: ImageView
    lateinit var share: TextView
    lateinit var videoView: VideoView
    lateinit var videoLayout: RelativeLayout
    var videoPath: String? = null
    @JvmField
    var lastClickTime = 0L
    lateinit var audioManager: AudioManager

    @TargetApi(23)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(R.color.red)
        }
        setContentView(R.layout.activity_video_preview)
        share = findViewById(R.id.status_viewer_share)!!
        playPause = findViewById<ImageView>(R.id.btn_play) as ImageView
        videoView = findViewById<VideoView>(R.id.iv_video) as VideoView
        videoLayout = findViewById<RelativeLayout>(R.id.digna_card) as RelativeLayout


        findViewById<View>(R.id.iv_back)!!.setOnClickListener(VideoPreviewClickListener(this))

        AdHelper.getInstance().showBannerAd(this, findViewById(R.id.admobBanner), findViewById(R.id.cardBAnner))

        // getStringExtra returns null when the extra is absent; onPause and onResume require a
        // non-null value.
        videoPath = intent.getStringExtra("dignaPath")

        videoLayout.visibility = ViewGroup.VISIBLE
        videoView.setVideoPath(videoPath)
        videoView.seekTo(1)
        // Assigned before the runnable is posted, so the lateinit field is set by the time it
        // runs.
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        Handler().postDelayed(AudioFocusRunnable(this), 100L)

        videoView.setOnCompletionListener(VideoCompletionListener(this))

        videoLayout.setOnClickListener(VideoLayoutClickListener(this, 1))

        videoView.setOnClickListener(PlayerClickListener(this, 2))

        share.setOnClickListener(SkipOrShareClickListener(this, 1))
    }

    /**
     * Flips the state. If playing, it pauses and shows the button; otherwise it starts and hides
     * the button.
     */
    fun togglePlayback() {
        if (playing) {
            playing = false
            videoView.pause()
            playPause.visibility = View.VISIBLE
            return
        }
        playing = true
        videoView.start()
        playPause.visibility = View.GONE
    }

    override fun onAudioFocusChange(focusChange: Int) {
        // All four codes pause playback, including AUDIOFOCUS_GAIN, so regaining focus does not
        // resume; other codes are ignored.
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK || focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT || focusChange == AudioManager.AUDIOFOCUS_LOSS || focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            Log.i("TAGFrag", "onAudioFocusChange: ====")
            // Exceptions are printed and not rethrown.
            try {
                playing = false
                videoView.pause()
                playPause.visibility = View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Only paths ending in ".mp4" are paused; other paths leave the player untouched.
        if (videoPath!!.endsWith(".mp4")) {
            playing = false
            videoView.pause()
            playPause.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback restarts on every resume of an ".mp4" path, even if the user paused it before
        // leaving; this also gives the first start after onCreate.
        if (videoPath!!.endsWith(".mp4")) {
            playing = true
            videoView.start()
            playPause.visibility = View.GONE
        }
    }
}
