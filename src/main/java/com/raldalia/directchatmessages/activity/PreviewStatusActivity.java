package com.raldalia.directchatmessages.activity;

import ads2.AdHelper;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.raldalia.directchatmessages.R;
import com.raldalia.directchatmessages.SaverFragments.SavedImagesfragment;
import com.raldalia.directchatmessages.SaverFragments.SavedVideoFragment;

import java.util.ArrayList;
import java.util.List;

public class PreviewStatusActivity extends AppCompatActivity {
    public TabLayout tabLayout;

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_status);
        // FLAG_KEEP_SCREEN_ON holds only while this window is showing, so it needs no clearing
        // when the activity finishes.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        findViewById(R.id.iv_back).setOnClickListener(v1 -> PreviewStatusActivity.this.onBackPressed());



        ViewPager viewPager = findViewById(R.id.viewpager);
        tabLayout = findViewById(R.id.tabLAyout);
        TabPagerAdapter tpagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        // The fragment list and the title list must grow together. getPageTitle reads titles by
        // the same position, so a fragment added without a title would throw
        // IndexOutOfBoundsException when the tabs are built.
        tpagerAdapter.fragments.add(new SavedImagesfragment());
        tpagerAdapter.titles.add("Images");
        AdHelper.showNativeAd(this,findViewById(R.id.framSmall),findViewById(R.id.rlBanner),1);
        tpagerAdapter.fragments.add(new SavedVideoFragment());
        tpagerAdapter.titles.add("Videos");
        // The adapter is attached only after both lists are filled, because the pager asks
        // getCount, which is the fragment list size, as soon as it has an adapter.
        viewPager.setAdapter(tpagerAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles and keeps tab
        // selection and swiping in sync.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * This inner class holds ready-made fragment instances in two parallel public lists that the
     * activity fills before use.
     */
    public class TabPagerAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // This returns the instance created in onCreate rather than building a new fragment
            // for each position.
            return this.fragments.get(pos);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
