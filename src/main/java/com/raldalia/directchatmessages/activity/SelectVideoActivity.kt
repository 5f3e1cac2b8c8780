/*
 * Lists the device's videos from MediaStore in a two-column grid and routes a tap through the
 * interstitial ad manager with OpenDurationSelectionListener. The adapter starts empty, and
 * VideoScanTask fills it: onPreExecute shows a non-cancelable wait dialog, doInBackground queries
 * and filters videos off the main thread, and onPostExecute swaps the list into the adapter and
 * toggles the empty-state layout. The task dereferences the activity's adapter and noStatusLayout
 * with !!, so both must be assigned before execute(), as onCreate does. DismissPickerRunnable is
 * posted 2500 ms after results arrive.
 */
package com.raldalia.directchatmessages.activity

import app.adapter.SelectVideoAdapter
import ads.InterstitialAdManager
import ads2.AdHelper
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.raldalia.directchatmessages.R
import com.raldalia.directchatmessages.modal.VideoFile
import app.handlers.PermissionOrSelectClickListener
import app.handlers.DismissPickerRunnable
import app.handlers.OpenDurationSelectionListener
import java.io.File

class SelectVideoActivity : AppCompatActivity() {

    /**
     * Null until onCreate assigns it; VideoScanTask dereferences it with !!.
     */
    var adapter: SelectVideoAdapter? = null
    /**
     * Shown when the scan finds no videos and hidden otherwise.
     */
    var noStatusLayout: LinearLayout? = null

    @TargetApi(23)
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.statusBarColor = getColor(R.color.red)
        }
        setContentView(R.layout.activity_select_video)

        (findViewById<View>(R.id.iv_back) as ImageView).setOnClickListener(PermissionOrSelectClickListener(this, 1))
        noStatusLayout = findViewById(R.id.txtNoStatusFound)
        val recyclerLazy: Lazy<RecyclerView> =
            lazy { findViewById<View>(R.id.recyclerview) as RecyclerView }
        // Created with an empty list that onPostExecute replaces wholesale.
        adapter = SelectVideoAdapter(
            this@SelectVideoActivity,
            ArrayList<VideoFile>(),
            object : SelectVideoAdapter.OnVideoClickListener {
                override fun onVideoClick(file: VideoFile) {
                    // The tapped file goes to OpenDurationSelectionListener, which is handed to
                    // showAdIfAllowed as its callback.
                    InterstitialAdManager.getInstance().showAdIfAllowed(
                        this@SelectVideoActivity,
                        OpenDurationSelectionListener(this@SelectVideoActivity, file)
                    )

                }
            })
        AdHelper.showNativeAd(
            this@SelectVideoActivity,
            findViewById<View>(R.id.framSmall) as FrameLayout, findViewById<View>(R.id.rlBanner) as RelativeLayout, 1
        )
        recyclerLazy.value!!.layoutManager = GridLayoutManager(this@SelectVideoActivity, 2)
        recyclerLazy.value!!.adapter = adapter
        // Started last, so adapter and noStatusLayout are already set when onPostExecute uses
        // them.
        VideoScanTask(this).execute()
    }

    /**
     * The task holds a strong reference to the activity until it completes, hence the lint
     * suppression.
     */
    @SuppressLint("StaticFieldLeak")
    internal class VideoScanTask(val activity: SelectVideoActivity) :
        AsyncTask<Void, Void, ArrayList<VideoFile>>() {
        /**
         * Assigned in onPreExecute on the UI thread, before doInBackground runs.
         */
        lateinit var dialog: Dialog

        override fun onPreExecute() {
            super.onPreExecute()
            dialog = Dialog(activity)
            @Suppress("DEPRECATION")
            dialog.setCancelable(false)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(R.layout.please_wait)
            dialog.show()
        }

        override fun doInBackground(vararg params: Void?): ArrayList<VideoFile> {
            var strPath: String
            val list = ArrayList<VideoFile>()

            var file: File
            val videoUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            // A null projection returns all columns, a null selection returns all rows, and a null
            // sort order uses the provider default.
            val mVideoCursor = activity.contentResolver.query(
                videoUri, null,
                null, null, null
            )!!

            // Both checks guard an empty cursor, so no row is read and an empty list is returned.
            if (mVideoCursor.count > 0) {
                if (mVideoCursor.moveToFirst()) {
                    do {
                        // DATA holds the file path; columns are looked up by name on every row.
                        strPath = mVideoCursor.getString(mVideoCursor.getColumnIndex(MediaStore.Video.Media.DATA))
                        val duration = mVideoCursor.getLong(mVideoCursor.getColumnIndex(MediaStore.Video.Media.DURATION))
                        val videoHeight = mVideoCursor.getInt(mVideoCursor.getColumnIndex(MediaStore.Video.Media.HEIGHT))
                        val videoWidth = mVideoCursor.getInt(mVideoCursor.getColumnIndex(MediaStore.Video.Media.WIDTH))

                        file = File(strPath)
                        val fil = VideoFile()
                        fil.strPath = strPath
                        fil.strName = file.name
                        fil.duration = duration
                        // Logged for every row, including rows the filter below rejects.
                        Log.e("TAGDigs", "doInBackground:FileNaME ${file.name}")
                        // A row is kept only if the file exists, the name ends in ".mp4"
                        // (case-sensitive, so ".MP4" fails), width and height are positive, and
                        // the duration exceeds 1000 ms. For example, an 800 ms clip is dropped and
                        // a 1500 ms clip is kept.
                        if (file.exists() && file.name.endsWith(".mp4") && videoHeight > 0 && videoWidth > 0 && duration.toInt() > 1 * 1000)
                            list.add(fil)
                    } while (mVideoCursor.moveToNext())
                }

            }
            // Closed after the loop, including when the cursor had no rows.
            mVideoCursor.close()

            return list
        }

        override fun onPostExecute(result: ArrayList<VideoFile>) {
            super.onPostExecute(result)
            // Replaces the adapter's list and refreshes every item.
            activity.adapter!!.videos = result
            activity.adapter!!.notifyDataSetChanged()

            if (result.size != 0) {
                activity.noStatusLayout!!.visibility = View.GONE
            } else {
                activity.noStatusLayout!!.visibility = View.VISIBLE
            }
            // Created in onPostExecute on the main thread, so the handler posts to the main
            // looper.
            Handler().postDelayed(DismissPickerRunnable(this), DISMISS_DELAY_MS.toLong())
        }
    }

    companion object {
        /**
         * Delay in milliseconds before DismissPickerRunnable runs.
         */
        private const val DISMISS_DELAY_MS = 2500
    }
}
