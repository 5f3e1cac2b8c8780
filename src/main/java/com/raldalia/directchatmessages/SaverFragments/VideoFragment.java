/*
 * Shows status videos in a two-column grid from static lists held by AllStatusSaverActivity, with
 * no directory scan of its own. onCreateView binds the views and a pull-to-refresh handler. That
 * handler and onResume each hide the empty-state view and call refreshVideos inside a try block
 * that discards any exception. refreshVideos picks the list, then either shows the empty-state
 * view or attaches a new StatusAdapter.
 */
package com.raldalia.directchatmessages.SaverFragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.StatusAdapter;

import media.status.FileUtils;

import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.activity.AllStatusSaverActivity;

import java.io.File;
import java.util.ArrayList;

public class VideoFragment extends Fragment {
    public RecyclerView recyclerView;
    public StatusAdapter videoAdapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout txtNoVideosFound;
    public ArrayList<File> files = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_all_status, viewGroup, false);
        this.txtNoVideosFound = inflate.findViewById(R.id.txtNoStatusFound);
        this.txtNoVideosFound.setVisibility(View.GONE);
        this.recyclerView = inflate.findViewById(R.id.recyclerViewStatus);
        this.swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
        // refreshVideos replaces this with a two-column GridLayoutManager as soon as a non-empty
        // list is found; with an empty list this linear manager stays.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped first; refreshVideos runs synchronously on this thread,
                // so nothing later needs to stop it.
                VideoFragment.this.swipeRefreshLayout.setRefreshing(false);
                try {
                    txtNoVideosFound.setVisibility(View.GONE);
                    refreshVideos();
                }catch (Exception e){
                    e.getMessage();
                }
            }
        });

        return inflate;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            txtNoVideosFound.setVisibility(View.GONE);
            refreshVideos();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * files becomes a reference to the chosen static list, not a copy: whatsappVideos when
     * FileUtils.whatsAppPackage equals the package string checked here, otherwise businessVideos.
     * An empty list only shows the empty-state view and leaves any earlier adapter attached. A
     * non-empty list gets a new StatusAdapter and grid on every call.
     */
    public final void refreshVideos() {
        if (FileUtils.whatsAppPackage.equals("com.whatsapp"))
            files = AllStatusSaverActivity.whatsappVideos;
        else
            files = AllStatusSaverActivity.businessVideos;

        if (files.isEmpty()) {
            txtNoVideosFound.setVisibility(View.VISIBLE);
        } else {
            videoAdapter = new StatusAdapter(getActivity(), files);
            GridLayoutManager layoutManager2 = new GridLayoutManager(requireContext(), 2);
            recyclerView.setLayoutManager(layoutManager2);
            recyclerView.setAdapter(videoAdapter);

        }

    }
}
