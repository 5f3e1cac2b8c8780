/*
 * Lists saved .mp4 and .gif files from the same saved-status folder used for images and shows them
 * in a two-column grid whose tiles can be opened, shared or deleted. loadSavedVideos, called from
 * onCreateView and the pull-to-refresh handler, always builds a new adapter. onResume rescans and
 * only swaps the list into an existing adapter. SavedVideosAdapter passes itself to
 * VideoClickListener, VideoShareListener and DeleteVideoClickListener.
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.raldalia.directchatmessages.R;

import media.status.FileUtils;

import java.io.File;
import java.util.ArrayList;

public class SavedVideoFragment extends Fragment {
    public RecyclerView recyclerView;
    public SavedVideosAdapter videoAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout txtNoStatusFound;
    public ArrayList<File> savedFiles;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View inflate = inflater.inflate(R.layout.fragment_all_status, container, false);
        txtNoStatusFound = inflate.findViewById(R.id.txtNoStatusFound);
        recyclerView = inflate.findViewById(R.id.recyclerViewStatus);
        swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
        loadSavedVideos();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
                loadSavedVideos();
            }
        });


        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called after onCreateView, so the folder is scanned twice on first display. Exceptions
        // from the path lookup or scan fall to the catch below, which just shows the empty-state
        // view.
        txtNoStatusFound.setVisibility(View.GONE);
        savedFiles = new ArrayList<>();
        try {
            // The folder is FileUtils.getMediaDirectory for this package plus "/", the app_name
            // string and "Saved_Status", with no separator between the last two; for example "/m"
            // and "App" give "/m/AppSaved_Status/".
            savedFiles = listVideoFiles(new File(FileUtils.getMediaDirectory(requireActivity().getPackageName()) + "/" + getString(R.string.app_name) + "Saved_Status" + File.separator));
            if (savedFiles.isEmpty())
                txtNoStatusFound.setVisibility(View.VISIBLE);

            // Reusing the adapter keeps the layout manager in place; the adapter and grid are
            // created here only when none exists yet.
            if (videoAdapter != null) {
                videoAdapter.files = savedFiles;
                videoAdapter.notifyDataSetChanged();
            } else {
                videoAdapter = new SavedVideosAdapter(getActivity(), savedFiles);
                GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(videoAdapter);
            }
        } catch (Exception ex) {
            try {
                txtNoStatusFound.setVisibility(View.VISIBLE);
            } catch (Exception ex1) {
                ex.getMessage();
            }

        }

    }

    /**
     * Keeps the direct children of dir whose names end in ".mp4" or ".gif". The match is
     * case-sensitive, so "clip.MP4" is not listed. A null from listFiles, as for a missing folder,
     * gives an empty list, and the contains check keeps one entry per File.
     */
    public final ArrayList<File> listVideoFiles(File dir) {
        ArrayList<File> savedFiles = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if ((file.getName().endsWith(".mp4") || file.getName().endsWith(".gif")
                        || file.getName().endsWith(".mp4")) && !savedFiles.contains(file)) {
                    savedFiles.add(file);
                }
            }
        }
        return savedFiles;
    }


    /**
     * Has no try block, so a failure in requireActivity or the scan reaches the caller. The
     * empty-state view is hidden first and shown only when the list is empty.
     */
    public void loadSavedVideos() {
        savedFiles = new ArrayList<>();
        txtNoStatusFound.setVisibility(View.GONE);
        savedFiles = listVideoFiles(new File(FileUtils.getMediaDirectory(requireActivity().getPackageName()) + "/" + getString(R.string.app_name) + "Saved_Status" + File.separator));
        if (savedFiles.isEmpty())
            txtNoStatusFound.setVisibility(View.VISIBLE);

        videoAdapter = new SavedVideosAdapter(getActivity(), savedFiles);
        GridLayoutManager layoutManager = new GridLayoutManager(requireContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(videoAdapter);


    }

    /**
     * Adapter over savedFiles. The listeners created in onBindViewHolder receive this adapter and
     * can read its activity, files and fragment fields. When onResume replaces files, it calls
     * notifyDataSetChanged right after.
     */
    public class SavedVideosAdapter extends RecyclerView.Adapter<SavedVideosAdapter.SavedVideoViewHolder> {

        public Activity activity;
        public ArrayList<File> files;
        // Enclosing fragment, reached by the listeners that live outside this class
        final SavedVideoFragment fragment = SavedVideoFragment.this;

        public SavedVideosAdapter(Activity activity, ArrayList<File> arrayList) {
            this.activity = activity;
            this.files = arrayList;
        }


        @Override
        public int getItemCount() {
            return this.files.size();
        }

        @Override
        public void onBindViewHolder(@NonNull SavedVideoViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            ArrayList<File> arrayList = this.files;
            final File file = arrayList.get(position);
            holder.cardView.setVisibility(View.VISIBLE);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.shareButton.setVisibility(View.VISIBLE);
            holder.downloadButton.setVisibility(View.GONE);
            try {
                Glide.with(this.activity).load(file.getAbsolutePath()).into(holder.imageView);
            } catch (Exception ignored) {
            }
            // Unlike the image grid, the open action is attached to the whole card rather than the
            // image view. Each listener captures this row's file, and the delete listener also
            // captures the position it was bound at.
            holder.cardView.setOnClickListener(new VideoClickListener(this,file));
            holder.shareButton.setOnClickListener(new VideoShareListener(this,file));
            holder.deleteButton.setOnClickListener(new DeleteVideoClickListener(this,file,position));
        }

        @NonNull
        @Override
        public SavedVideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_status, parent, false);
            return new SavedVideoViewHolder(view);
        }


        /**
         * Uses the same view ids as the saved-image holder, since both inflate item_all_status.
         */
        public class SavedVideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView deleteButton;
            public ImageView downloadButton;
            public ImageView imageView;
            public CardView cardView;
            public ImageView shareButton;

            public SavedVideoViewHolder(@NonNull View view) {
                super(view);
                this.imageView = view.findViewById(R.id.imageViewImageMedia);
                this.cardView = view.findViewById(R.id.cardViewImageMedia);
                this.downloadButton = view.findViewById(R.id.imgDownload);
                this.deleteButton = view.findViewById(R.id.imgview_dlt);
                this.shareButton = view.findViewById(R.id.imgview_share);
            }
        }
    }
}
