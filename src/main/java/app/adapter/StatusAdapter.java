/*
 * Shows status files as thumbnails and decides, per file, which action icons appear. A file counts
 * as saved when a file of the same name exists in the saved-status folder built from
 * FileUtils.getMediaDirectory and the app name. Saved rows show share and unsaved rows show
 * download. .mp4 and .jpg files get different preview and share listeners. Every row gets a
 * SaveStatusClickListener holding its holder, so a save updates the icons in place.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raldalia.directchatmessages.R;
import media.status.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class StatusAdapter extends RecyclerView.Adapter {

    /**
     * Used for Glide, for string lookups and by the click listeners to start activities and save
     * files.
     */
    public Activity activity;

    public ArrayList<File> files;

    public StatusAdapter(Activity activity, ArrayList<File> arrayList) {
        this.activity = activity;
        this.files = arrayList;
    }
    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        StatusViewHolder holder = (StatusViewHolder) viewHolder;

        File d;
        d = files.get(position);
        // Both icons start hidden so a recycled holder drops the previous row's state. A name
        // ending in neither .mp4 nor .jpg keeps them hidden and only gets the download listener.
        holder.deleteButton.setVisibility(View.INVISIBLE);
        holder.shareButton.setVisibility(View.INVISIBLE);

        if (d.getAbsolutePath().endsWith(".mp4")) {
            holder.cardView.setVisibility(View.VISIBLE);

            // Example: with media directory M and app name A, "M/ASaved_Status/" goes through new
            // File, which drops the trailing slash, so a file x.mp4 maps to M/ASaved_Status/x.mp4.
            String fname = new File(FileUtils.getMediaDirectory(activity.getPackageName()) + "/" + activity.getString(R.string.app_name)
                    + "Saved_Status" + File.separator) + File.separator + d.getName();
            File file2 = new File(fname);
            if (file2.exists()) {

                holder.downloadButton.setVisibility(View.GONE);
                holder.shareButton.setVisibility(View.VISIBLE);

            } else {

                holder.downloadButton.setVisibility(View.VISIBLE);
                // Unsaved videos keep the share icon's space with INVISIBLE, while the image
                // branch uses GONE.
                holder.shareButton.setVisibility(View.INVISIBLE);

            }
            // A failure while starting the video thumbnail load is caught and ignored, and the
            // image branch has no such guard.
            try {
                Glide.with(activity).load(d.getAbsolutePath()).into(holder.thumbnail);
            } catch (Exception e2) {
                e2.getMessage();
            }
            holder.thumbnail.setOnClickListener(new VideoStatusClickListener(this, d));
            holder.shareButton.setOnClickListener(new ShareFileClickListener(this, d));

        }
        if (d.getAbsolutePath().endsWith(".jpg")) {
            Glide.with(activity).load(d.getAbsolutePath())
                    .into(holder.thumbnail);

                String fname = new File(FileUtils.getMediaDirectory(activity.getPackageName()) + "/" + activity.getString(R.string.app_name)
                        + "Saved_Status" + File.separator) + File.separator + d.getName();
                File file2 = new File(fname);
                if (file2.exists()) {


                    holder.downloadButton.setVisibility(View.GONE);
                    holder.shareButton.setVisibility(View.VISIBLE);

                } else {

                    holder.downloadButton.setVisibility(View.VISIBLE);
                    holder.shareButton.setVisibility(View.GONE);

                }
            holder.thumbnail.setOnClickListener(new ImageStatusClickListener(this, d));
            holder.shareButton.setOnClickListener(new ShareMediaClickListener(this, d));
            }

        holder.downloadButton.setOnClickListener(new SaveStatusClickListener(this, d, holder));
        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_all_status, parent, false);
        return new StatusViewHolder(v);
    }

    /**
     * Not static, so each holder is tied to the adapter instance that created it.
     */
    public class StatusViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public ImageView downloadButton;
        public ImageView deleteButton;
        public CardView cardView;
        public ImageView shareButton;
        public StatusViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.imageViewImageMedia);
            cardView = itemView.findViewById(R.id.cardViewImageMedia);
            downloadButton = itemView.findViewById(R.id.imgDownload);
            deleteButton = itemView.findViewById(R.id.imgview_dlt);
            shareButton = itemView.findViewById(R.id.imgview_share);

        }
    }
}
