package com.raldalia.directchatmessages.activity;

import ads2.AdHelper;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldalia.directchatmessages.R;

import java.util.ArrayList;
import java.util.Arrays;

public class QuoteDescriptionActivity extends AppCompatActivity {
    /**
     * This list is what the adapter displays. Each category branch assigns a new list rather than
     * clearing this one, so any earlier list is simply dropped.
     */
    public ArrayList<String> quotesList = new ArrayList<>();
    /**
     * Holds the raw string array most recently loaded from resources, and is refreshed alongside
     * quotesList.
     */
    public String[] quotesArray = new String[]{};
    public TextView titleText;
    public QuotesAdapter quotesAdapter;
    public RecyclerView quotesRecycler;
    
    /**
     * The order of this array fixes the index each category uses: attitude 0, funny 1, winter 2,
     * sad 3, love 4, trending 5, fitness 6, business 7, comedy 8, friendship 9.
     */
    public int [] categoryArrayIds = new int[]{R.array.quotes_catA, R.array.quotes_catB, R.array.quotes_catC, R.array.quotes_catD, R.array.quotes_catE, R.array.quotes_catF, R.array.quotes_catG, R.array.quotes_catH, R.array.quotes_catI, R.array.quotes_catJ};

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quote_description);
        findViewById(R.id.iv_back).setOnClickListener(v1 -> QuoteDescriptionActivity.this.onBackPressed());
        quotesRecycler = findViewById(R.id.recyclerQuotes);
        titleText = findViewById(R.id.textView5);
        // This first load of index 0 only decides, through the size test below, whether any
        // adapter is set up at all.
        String[] strArr = getResources().getStringArray(categoryArrayIds[0]);
        this.quotesArray = strArr;
        try {
            this.quotesList.addAll(Arrays.asList(strArr));
        } catch (Exception e) {
            e.getMessage();
        }
        AdHelper.showNativeAd(this,(FrameLayout) findViewById(R.id.framSmall),(RelativeLayout) findViewById(R.id.rlBanner),1);

        // quotesList is initialized at declaration, so in practice only the size test matters. If
        // the first category's array were empty, no branch would run and the RecyclerView would
        // get no adapter.
        if (this.quotesList != null && this.quotesList.size() >= 1) {
            try {
                // getStringExtra returns null when the extra is absent. Calling equals on that
                // null throws a NullPointerException, which the outer catch handles.
                String title = getIntent().getStringExtra("title_WQ");
                // The comparisons are exact and case-sensitive. For example, "attitude" loads
                // index 0, while "Attitude" falls through to the final else.
                if (title.equals("attitude")) {
                    titleText.setText("Attitude Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[0]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e2) {
                        e2.getMessage();
                    }
                    // A new adapter is created only after quotesList has been reassigned, because
                    // the adapter reads the field through the outer instance.
                    this.quotesAdapter = new QuotesAdapter();
                    // A vertical, non-reversed layout, so the first quote in the resource array
                    // appears at the top.
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("winter")) {
                    titleText.setText("Winter Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[2]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e3) {
                        e3.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("love")) {
                    titleText.setText("Love Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[4]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e4) {
                        e4.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("fitness")) {
                    titleText.setText("Fitness Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[6]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e5) {
                        e5.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("comedy")) {
                    titleText.setText("Comedy Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[8]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e6) {
                        e6.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("funny")) {
                    titleText.setText("Funny Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[1]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e7) {
                        e7.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("sad")) {
                    titleText.setText("Sad Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[3]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e8) {
                        e8.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("trending")) {
                    titleText.setText("Trending Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[5]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e9) {
                        e9.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else if (title.equals("business")) {
                    titleText.setText("Business Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[7]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e10) {
                        e10.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } else {
                    titleText.setText("Friendship Quotes");
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[9]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e11) {
                        e11.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                }
            } catch (Exception e12) {
                // Missing or unreadable extra: fall back to the first category
                try {
                    // In this fallback the header text is not set, so it keeps whatever text the
                    // layout defines.
                    this.quotesArray = getResources().getStringArray(categoryArrayIds[0]);
                    this.quotesList = new ArrayList<>();
                    try {
                        this.quotesList.addAll(Arrays.asList(this.quotesArray));
                    } catch (Exception e13) {
                        e12.getMessage();
                    }
                    this.quotesAdapter = new QuotesAdapter();
                    quotesRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    quotesRecycler.setAdapter(quotesAdapter);
                } catch (Exception e14) {
                    e12.getMessage();
                }
            }
        }
    }

    /**
     * This adapter takes both its row count and its row text from the activity's current
     * quotesList. Each bind attaches new share and copy listeners that receive this adapter and
     * the row's holder.
     */
    public class QuotesAdapter extends RecyclerView.Adapter<QuotesAdapter.QuoteViewHolder> {
        /**
         * This is a reference to the same outer instance that QuoteDescriptionActivity.this
         * reaches below.
         */
        public final QuoteDescriptionActivity activity = QuoteDescriptionActivity.this;

        @Override
        public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view itself, and
            // attaching it here as well would throw.
            return new QuoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_description_quotes, parent, false));
        }

        @Override
        public void onBindViewHolder(QuoteViewHolder holder, int position) {
            // The position indexes quotesList directly, which stays valid because getItemCount
            // reports that same list's size.
            holder.quoteText.setText(QuoteDescriptionActivity.this.quotesList.get(position));
            // Listeners are replaced on every bind, so a recycled holder never keeps a listener
            // built for an earlier bind. They receive the holder rather than a fixed position.
            holder.shareIcon.setOnClickListener(new QuoteShareClickListener(this, holder));
            holder.copyIcon.setOnClickListener(new QuoteCopyClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return QuoteDescriptionActivity.this.quotesList.size();
        }

        /**
         * The holder finds the share icon, the copy icon and the text view once per row view, so
         * binding does not have to search the view tree again.
         */
        public class QuoteViewHolder extends RecyclerView.ViewHolder {
            public ImageView shareIcon;
            public ImageView copyIcon;
            public TextView quoteText;

            public QuoteViewHolder(View itemView) {
                super(itemView);
                shareIcon = itemView.findViewById(R.id.iconShareQuotes);
                copyIcon = itemView.findViewById(R.id.iconCopyQuotes);
                quoteText = itemView.findViewById(R.id.txtQuotes);
            }
        }

    }
}
