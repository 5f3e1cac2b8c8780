/*
 * Lists video files as thumbnail tiles. Tapping a tile goes through the interstitial ad manager
 * before opening the video preview. Glide loads each thumbnail from the VideoFile's path, and the
 * title view is always hidden.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.modal.VideoFile;

import java.util.ArrayList;
import java.util.Objects;

public final class VideoAdapter extends RecyclerView.Adapter {
    public final Activity context;
    public ArrayList<VideoFile> videos;

    public VideoAdapter(Activity context, ArrayList<VideoFile> arrayList) {
        super();
        this.context = context;
        this.videos = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        VideoViewHolder holder = (VideoViewHolder) viewHolder;
        VideoFile video = this.videos.get(position);
        // Glide loads asynchronously and replaces any earlier request on the same view, so
        // recycled holders show the right thumbnail.
        Glide.with(this.context).load(video.getStrPath()).into(holder.thumbnail);
        holder.title.setVisibility(View.INVISIBLE);
        // The listener holds the VideoFile itself rather than the position, so later list changes
        // do not alter which video opens.
        holder.itemView.setOnClickListener(new VideoItemClickListener(this, video));

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_item, parent, false);
        return new VideoViewHolder(view);
    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        public final ImageView thumbnail;
        public final TextView title;

        public VideoViewHolder(View itemView) {
            super(itemView);
            View imageView = itemView.findViewById(R.id.imageView);
            // Fails at once with NullPointerException when video_item lacks imageView or textView,
            // instead of failing later on first use.
            Objects.requireNonNull(imageView);
            this.thumbnail = (ImageView)imageView;
            View textView = itemView.findViewById(R.id.textView);
            Objects.requireNonNull(textView);
            this.title = (TextView)textView;
        }
    }
}
