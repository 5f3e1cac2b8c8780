/*
 * Shows status images in a two-column grid, taking its list from static lists held by
 * AllStatusSaverActivity rather than reading a directory itself. onCreateView binds the views and
 * a pull-to-refresh handler. Both that handler and onResume hide the empty-state view and call
 * refreshImages inside a try block that discards any exception. refreshImages picks the list, then
 * either shows the empty-state view or attaches a fresh StatusAdapter with a grid layout.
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

public class Imagesfragment extends Fragment {
    public RecyclerView recyclerView;
    public StatusAdapter adapter;
    public SwipeRefreshLayout swipeRefreshLayout;
    public LinearLayout txtNoStatusFound;
    public ArrayList<File> files = new ArrayList<>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requireContext();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_all_status, viewGroup, false);
        this.txtNoStatusFound = inflate.findViewById(R.id.txtNoStatusFound);
        this.recyclerView = inflate.findViewById(R.id.recyclerViewStatus);
        this.swipeRefreshLayout = inflate.findViewById(R.id.swipeRefreshLayout);
        // refreshImages replaces this linear manager with a two-column GridLayoutManager whenever
        // the list is non-empty; with an empty list this one stays.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        this.txtNoStatusFound.setVisibility(View.GONE);
        this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped before refreshing; refreshImages runs synchronously on
                // this thread, so nothing later needs to stop it.
                Imagesfragment.this.swipeRefreshLayout.setRefreshing(false);
                try {
                    txtNoStatusFound.setVisibility(View.GONE);
                    refreshImages();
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
            txtNoStatusFound.setVisibility(View.GONE);
            refreshImages();
        }catch (Exception e){
            e.getMessage();
        }
    }

    /**
     * files becomes a reference to the chosen static list, not a copy: whatsappImages when
     * FileUtils.whatsAppPackage equals the package string checked here, otherwise businessImages.
     * An empty list only shows the empty-state view and leaves the RecyclerView's current adapter
     * attached. A non-empty list gets a new StatusAdapter and grid layout on every call.
     */
    public final void refreshImages() {
        if (FileUtils.whatsAppPackage.equals("com.whatsapp"))
            files = AllStatusSaverActivity.whatsappImages;
        else
            files = AllStatusSaverActivity.businessImages;
        if (files.isEmpty()) {
            txtNoStatusFound.setVisibility(View.VISIBLE);
        } else {
            adapter = new StatusAdapter(getActivity(), files);
            GridLayoutManager layoutManager2 = new GridLayoutManager(requireContext(), 2);
            recyclerView.setLayoutManager(layoutManager2);
            recyclerView.setAdapter(adapter);

        }
    }
}
