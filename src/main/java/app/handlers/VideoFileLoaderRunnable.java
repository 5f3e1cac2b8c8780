/*
 * Adds one video, given by its path, to the split screen's shared videoFiles list and refreshes
 * the list view. It reads the duration with MediaMetadataRetriever and builds a VideoFile from the
 * name, absolute path and duration. It appends that file, sorts the whole list by name, then by
 * VideoFileComparator, and reverses it. On the first run it creates the adapter, and later it
 * passes the same list back and notifies it. Because it sets the adapter and scrolls the
 * RecyclerView, it has to run on the UI thread.
 */
package app.handlers;

import android.media.MediaMetadataRetriever;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.VideoAdapter;
import com.raldalia.directchatmessages.activity.SplitActivity;
import com.raldalia.directchatmessages.modal.VideoFile;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class VideoFileLoaderRunnable implements Runnable {
    public final SplitActivity activity;
    public final String path;

    public VideoFileLoaderRunnable(String str, SplitActivity splitActivity) {
        this.activity = splitActivity;
        this.path = str;
    }

    @Override
    public final void run() {
        SplitActivity splitActivity = this.activity;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            File file = new File(path);
            String name = file.getName();
            String absolutePath = file.getAbsolutePath();
            // The duration stays 0.0 if the file cannot be opened or has no duration entry. A null
            // metadata value makes parseDouble throw, and that exception is caught below.
            double duration = 0.0d;
            try {
                mediaMetadataRetriever.setDataSource(file.getPath());
                String extractMetadata = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // The duration metadata is in milliseconds as text. For example, "12500" parses to
                // 12500.0 and is stored below as 12500L.
                duration = Double.parseDouble(extractMetadata);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // The retriever is released in finally, so its native resources are freed whether
                // or not reading succeeded.
                mediaMetadataRetriever.release();
            }
            VideoFile videoFile = new VideoFile();
            videoFile.setStrName(name);
            videoFile.setStrPath(absolutePath);
            videoFile.setDuration((long) duration);
            splitActivity.videoFiles.add(videoFile);
            if (splitActivity.videoFiles.size() != 0) {
                List<VideoFile> list = splitActivity.videoFiles;
                VideoNameComparator videoNameComparator = VideoNameComparator.instance;
                // The list is sorted by name first. Collections.sort is stable, so videos that
                // VideoFileComparator treats as equal keep this name order after the second sort.
                if (list.size() > 1) {
                    Collections.sort(list, videoNameComparator);
                }
            }
            if (splitActivity.videoFiles.size() != 0) {
                final List<VideoFile> videoList = splitActivity.videoFiles;
                VideoFileComparator comparator = VideoFileComparator.instance;
                if (videoList.size() > 1) {
                    Collections.sort(videoList, comparator);
                }
                ArrayList<VideoFile> files = splitActivity.videoFiles;
                // Reversing turns the second sort's ascending order into descending. With files a,
                // b and c that VideoFileComparator sees as equal, the list ends as c, b, a.
                Collections.reverse(files);
            }
            VideoAdapter videoAdapter = splitActivity.adapter;
            // The first call wraps the activity's list in a new adapter and attaches it. Later
            // calls reuse that adapter and only point it at the list again.
            if (videoAdapter == null) {
                final ArrayList<VideoFile> newFiles = splitActivity.videoFiles;
                splitActivity.adapter = new VideoAdapter(splitActivity, newFiles);
                splitActivity.getRecyclerView().setAdapter(splitActivity.adapter);
                // Scrolls to the last index, which is size minus 1. With three videos that is
                // position 2.
                splitActivity.getRecyclerView().scrollToPosition(splitActivity.videoFiles.size() - 1);
                return;
            }
            final ArrayList<VideoFile> updatedFiles = splitActivity.videoFiles;
            videoAdapter.videos = updatedFiles;
            RecyclerView.Adapter adapter = splitActivity.adapter;
            // notifyDataSetChanged redraws every row, because the sort and reverse can move any
            // item, not just the new one.
            adapter.notifyDataSetChanged();
            splitActivity.getRecyclerView().scrollToPosition(splitActivity.videoFiles.size() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            splitActivity.getProgressLayout().setVisibility(View.INVISIBLE);
        }
    }
}
