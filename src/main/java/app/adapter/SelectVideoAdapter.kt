/*
 * RecyclerView adapter for the list of videos to pick from. Each row shows a Glide thumbnail
 * loaded from the video's path and its duration as text. A tap hands that row's VideoFile to the
 * OnVideoClickListener supplied by the host screen.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.raldalia.directchatmessages.R
import com.raldalia.directchatmessages.modal.VideoFile

import utils.TimeUtils.timeMillisToString

class SelectVideoAdapter(val activity: Activity, var videos: ArrayList<VideoFile>, val listener: OnVideoClickListener) :
    RecyclerView.Adapter<SelectVideoAdapter.VideoViewHolder>() {

   /**
    * Implemented by the host screen to receive the video that was tapped.
    */
   interface OnVideoClickListener {
        fun onVideoClick(video: VideoFile)
    }

    override fun getItemCount(): Int {
        return videos.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        val video = videos[position]
        // The white placeholder stays until the thumbnail has loaded.
        Glide.with(activity)
            .load(video.strPath)
            .placeholder(R.color.white)
            .into(holder.imageView)

        // A null duration yields null text, so the label is empty; otherwise the duration is
        // converted to Long and formatted by timeMillisToString.
        holder.videoTime.text=video.duration?.toLong()?.timeMillisToString()
        // The listener is set again on each bind, so a recycled holder reports the video now at
        // its position.
        holder.itemView.setOnClickListener{
            listener.onVideoClick(video)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.video_item, parent, false)
        return VideoViewHolder(view)
    }

    /**
     * Each view is looked up on first access and then cached; the !! throws if the inflated layout
     * lacks the id.
     */
    class VideoViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView by lazy {
            itemView.findViewById<ImageView>(R.id.imageView)!!
        }
        val videoTime: TextView by lazy {
            itemView.findViewById<TextView>(R.id.textView)!!
        }
    }
}
