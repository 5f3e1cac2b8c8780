/*
 * Lists other apps in a three-column grid, built from an ad list kept in
 * MyApplicationObserver.prefs and parsed with Gson using the type from AdListType. When parsing
 * fails or the list is null or empty, the grid is hidden and the no-apps text is shown. Each cell
 * loads the app icon with Glide at 512x512 with a logo placeholder and shows the app name. A tap
 * on the logo goes to MoreAppClickListener with that row's model.
 */
package com.raldalia.directchatmessages.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.AdListType;

import com.bumptech.glide.Glide;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.adapter.MyApplicationObserver;
import com.raldalia.directchatmessages.modal.AdModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

public class MoreAppActivity extends AppCompatActivity {

    public ArrayList<AdModel> adModels = new ArrayList<>();
    public RecyclerView adRecyclerView;
    public AppListAdapter adapter;
    public TextView noAppsText;


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_app);
        ImageView imageView = findViewById(R.id.iv_back);
        adRecyclerView = findViewById(R.id.rvAdListView);
        noAppsText = findViewById(R.id.noAppsFound);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


        MyApplicationObserver observer = MyApplicationObserver.instance;
        // Throws NullPointerException at once if the application observer has not been created
        // yet, before its prefs are read.
        Objects.requireNonNull(observer);
        // Stays null if reading or parsing throws, which sends the screen to the empty-state
        // branch.
        ArrayList<AdModel> list = null;
        try {
            // the ad list is stored as JSON in the shared preferences
            list = (ArrayList<AdModel>) new Gson()
                    .fromJson(MyApplicationObserver.prefs.getString(com.bumptech.glide.manager.b_2.c(-158279904002L),
                    com.bumptech.glide.manager.b_2.c(-209819511554L)), new AdListType(observer).getType());
        } catch (Exception e) {
        }
        adModels = list;

        // The null check comes first, so a missing list and an empty list both show the no-apps
        // text.
        if ((adModels != null) && (adModels.size() >= 1)) {
            adRecyclerView.setVisibility(View.VISIBLE);
            noAppsText.setVisibility(View.GONE);
            adapter = new AppListAdapter(adModels);
            // Three columns, so for example seven apps fill two full rows and one cell of a third.
            RecyclerView.LayoutManager layoutManager = new GridLayoutManager(this, 3);
            adRecyclerView.setLayoutManager(layoutManager);
            adRecyclerView.setItemAnimator(new DefaultItemAnimator());
            adRecyclerView.setAdapter(adapter);
        } else {
            adRecyclerView.setVisibility(View.GONE);
            noAppsText.setVisibility(View.VISIBLE);
        }
    }


    public class AppListAdapter extends RecyclerView.Adapter<AppListAdapter.AppViewHolder> {

        public List<AdModel> adModels;
        public final MoreAppActivity activity = MoreAppActivity.this;


        public class AppViewHolder extends RecyclerView.ViewHolder {

            public TextView appName;
            public ImageView appLogo;


            public AppViewHolder(View view) {
                super(view);
                appLogo = view.findViewById(R.id.ivAppLogo);
                appName = view.findViewById(R.id.tvAppName);

            }
        }


        public AppListAdapter(List<AdModel> adModelsInput) {
            this.adModels = adModelsInput;
        }

        @Override
        public AppViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.app_list_row, parent, false);

            return new AppViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(AppViewHolder holder, int position) {

            try {
                final AdModel mAdDTO = adModels.get(position);
                // The placeholder shows while the icon loads; override(512, 512) sets the decoded
                // size.
                Glide.with(MoreAppActivity.this).load(mAdDTO.getApp_icon()).override(512, 512).placeholder(R.mipmap.logo_512).into(holder.appLogo);
                holder.appName.setText(mAdDTO.getApp_name());
                // Selecting the name lets it scroll when the row layout uses marquee ellipsizing.
                holder.appName.setSelected(true);
                holder.appLogo.setOnClickListener(new MoreAppClickListener(this, mAdDTO));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The adapter is created only after the null and size checks in onCreate, so adModels
            // holds at least one entry when it is built.
            return adModels.size();
        }

    }

}
