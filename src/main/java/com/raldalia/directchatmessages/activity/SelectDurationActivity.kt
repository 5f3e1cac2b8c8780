/*
 * Plays the video named by the "videoPath" intent extra and lets the user choose a split duration
 * before splitting it. onCreate clears the splitter directory, sets duration to 15 with img2
 * selected, and attaches listeners that receive this activity, so they can reach its public fields
 * (duration, videoView, bnPlay, img2). onPause saves the playback position and whether the video
 * was playing, and onResume restores both, so each resume relies on the values from the pause
 * before it.
 */
package com.raldalia.directchatmessages.activity

import ads2.AdHelper
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity
import com.raldalia.directchatmessages.R
import media.status.AppConfig
import app.handlers.BackClickListener
import app.handlers.PlaybackPreparedListener
import app.handlers.PlayerClickListener
import app.handlers.Duration10ClickListener
import app.handlers.SelectDurationCompletionListener
import app.handlers.Duration30ClickListener
import app.handlers.Duration15ClickListener
import app.handlers.SplitVideoClickListener
import java.io.File

class SelectDurationActivity : AppCompatActivity() {

    /**
     * Read from the "videoPath" extra; while it is null, no video source, prepared listener or
     * autoplay is set up.
     */
    var videoPath: String? = null
    /**
     * Chosen split length; onCreate sets it to 15 and at the same time marks img2 as selected.
     */
    var duration = 0
    /**
     * Playback position in milliseconds, captured in onPause and sought back to in onResume.
     */
    var position = 0
    lateinit var videoView: VideoView
    lateinit var bnPlay: ImageView
    lateinit var img2: ImageView
    /**
     * Set in onPause and read in onResume to decide whether playback restarts.
     */
    var wasPlaying = false

    @TargetApi(23)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // statusBarColor only takes effect when the window draws the system bar backgrounds; the
        // color is applied only on API 23+, where Context.getColor(int) exists.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(R.color.red)
        }
        setContentView(R.layout.activity_select_duration)
        this.videoView = findViewById<View>(R.id.iv_video) as VideoView
        bnPlay = findViewById<View>(R.id.btn_play) as ImageView
        val backLazy: Lazy<ImageView?> =
            lazy { findViewById<View>(R.id.iv_back) as ImageView }
        img2 = findViewById<View>(R.id.img2) as ImageView
        val line1Lazy: Lazy<LinearLayout> =
            lazy { findViewById<View>(R.id.line1) as LinearLayout }
        val line2Lazy: Lazy<LinearLayout> =
            lazy { findViewById<View>(R.id.line2) as LinearLayout }
        val line3Lazy: Lazy<LinearLayout> =
            lazy { findViewById<View>(R.id.line3) as LinearLayout }
        val splitVideoLazy: Lazy<TextView> =
            lazy { findViewById<View>(R.id.splitVideo) as TextView }
        val img1Lazy: Lazy<ImageView> =
            lazy { findViewById<View>(R.id.img1) as ImageView }
        val img3Lazy: Lazy<ImageView> =
            lazy { findViewById<View>(R.id.img3) as ImageView }
        // Reading value here resolves the back view at once, so that lazy is no longer deferred.
        backLazy.value!!.setOnClickListener(BackClickListener(this))

        if (intent != null) {
            videoPath = intent.getStringExtra("videoPath")
        }

        AdHelper.showNativeAd(
            this@SelectDurationActivity,
            findViewById<View>(R.id.framSmall) as FrameLayout, findViewById<View>(R.id.rlBanner) as RelativeLayout, 1
        )

        if (videoPath != null) {
            videoView.setVideoPath(videoPath)
            videoView.start()
            videoView.seekTo(2)
            // Exceptions from registering the prepared listener are swallowed, and setup goes on
            // without it.
            try {
                videoView.setOnPreparedListener(PlaybackPreparedListener(this@SelectDurationActivity))
            } catch (ignored: Exception) {
            }
        }

        // Deletes the splitter directory and everything under it each time this screen is created,
        // so no files from an earlier split remain there.
        deleteRecursively(File(AppConfig.splitterDirectory))

        duration = 15
        img2.isSelected = true
        videoView.setOnClickListener(PlayerClickListener(this@SelectDurationActivity, 1))
        videoView.setOnCompletionListener(SelectDurationCompletionListener(this@SelectDurationActivity))
        splitVideoLazy.value.setOnClickListener(SplitVideoClickListener(this@SelectDurationActivity))
        // Each row listener receives the img1 and img3 lazies; the 30 listener receives them in
        // the opposite order (img3, img1).
        line1Lazy.value!!.setOnClickListener(Duration10ClickListener(this@SelectDurationActivity,img1Lazy, img3Lazy))
        line2Lazy.value!!.setOnClickListener(Duration15ClickListener(this@SelectDurationActivity,img1Lazy,img3Lazy))
        line3Lazy.value!!.setOnClickListener(Duration30ClickListener(this@SelectDurationActivity,img3Lazy,img1Lazy))
    }

    /**
     * Depth-first: children are deleted before their parent because File.delete fails on a
     * non-empty directory. For dir/a.mp4, a.mp4 goes first, then dir. A plain file or a missing
     * path skips the loop, and a false result from delete is ignored.
     */
    fun deleteRecursively(file: File) {
        if (file.isDirectory) {
            for (child in file.listFiles()) {
                deleteRecursively(child)
            }
        }
        file.delete()
    }

    override fun onPause() {
        super.onPause()
        // The position is read before pausing so onResume can seek back to the same point.
        position = videoView.currentPosition
        if (videoView.isPlaying) {
            wasPlaying = true
            videoView.pause()
            bnPlay.visibility = View.VISIBLE
            // Returning early keeps wasPlaying true; only the not-playing path resets it.
            return
        }
        wasPlaying = false
    }

    public override fun onResume() {
        super.onResume()
        // Seeks even when the video stays paused, so the shown frame matches the saved position.
        videoView.seekTo(position)
        if (wasPlaying) {
            bnPlay.visibility = View.INVISIBLE
            videoView.start()
        }
    }
}
