/*
 * Shows the channels of one live provider, passed in the launching intent, in a grid with a text
 * filter. onCreate sets up the views and an adapter over liveList, then calls addContent.
 * addContent fetches the provider's URL with Volley and parses one of two JSON shapes, chosen by
 * the provider id, into LiveTV items. After parsing, liveList is sorted by channel name and the
 * adapter is notified. Typing in the search box builds sortedList from liveList and swaps in a new
 * adapter over it; clearing the box swaps back to the full list.
 */
package com.obronia.cineflix.Ui;

import android.app.UiModeManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.StringRequest;
import com.obronia.cineflix.Adapter.LiveTVAdapter;
import com.obronia.cineflix.Model.AllContent;
import com.obronia.cineflix.Model.LiveProvider;
import com.obronia.cineflix.Model.LiveTV;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveProviderContentActivity extends AppCompatActivity {
    LiveProvider provider;
    RecyclerView contentRecycler;
    LinearLayout filterLayout;
    ArrayList<AllContent> contentList;
    ArrayList<LiveTV> liveList;
    LiveTVAdapter adapter;
    ProgressBar progressBar;
    private VolleySingleton requestQueue;
    int loaded = 0;
    int returndate;
    EditText searchBox;
    /**
     * Rebuilt from liveList on each non-empty search; it holds the same LiveTV objects that
     * liveList holds.
     */
    ArrayList<LiveTV> sortedList;
    TextView emptyText;
    UiModeManager uiModeManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_provider_content);

        uiModeManager = (UiModeManager) getSystemService(Context.UI_MODE_SERVICE);

        requestQueue = VolleySingleton.getInstance(getApplicationContext());
        // The provider arrives as a Serializable extra under the key "provider"; addContent reads
        // its id and url.
        provider = (LiveProvider) this.getIntent().getSerializableExtra("provider");
        // A failure while setting the title is printed, and startup continues.
        try {
            setTitle(provider.name);
        } catch (Exception e) {
            e.printStackTrace();
        }

        searchBox = findViewById(R.id.search_box);
        progressBar = findViewById(R.id.progress_bar);
        emptyText = findViewById(R.id.empty_text);
        filterLayout = findViewById(R.id.filter_lyt);
        // The filter row is hidden on this screen.
        filterLayout.setVisibility(View.GONE);
        contentRecycler = findViewById(R.id.content_recycler);
        // The column count comes from an integer resource, so it can vary with the resource
        // configuration.
        contentRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), getResources().getInteger(R.integer.span_count)));
        sortedList = new ArrayList<>();

        contentList = new ArrayList<>();
        liveList = new ArrayList<>();

        // Adapter
        adapter = new LiveTVAdapter(getApplicationContext(), liveList, this);
        contentRecycler.setAdapter(adapter);

        addContent();

        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The progress bar is shown and hidden within this same call on the UI thread.
                progressBar.setVisibility(View.VISIBLE);
                // Any non-empty text filters the list; an empty box, for example after deleting
                // the last character, restores the full list.
                if (searchBox.getText().toString().length() >= 1) {
                    // Matching is a case-insensitive substring test: the key "news" matches a
                    // channel named "World News" because both sides are lowercased.
                    String key = searchBox.getText().toString().toLowerCase();
                    sortedList.clear();
                    for (int s=0; s<liveList.size(); s++) {
                        LiveTV content = liveList.get(s);
                        if (content.channelName.toLowerCase().contains(key)) {
                            sortedList.add(content);
                        }
                    }
                    // Update and sort adapter
                    adapter = new LiveTVAdapter(getApplicationContext(), sortedList, LiveProviderContentActivity.this);
                    contentRecycler.setAdapter(adapter);

                    // This sorts liveList, the source list; sortedList keeps the order in which it
                    // was collected from liveList.
                    Collections.sort(liveList, new Comparator<LiveTV>() {
                        @Override
                        public int compare(LiveTV content, LiveTV t1) {
                            return content.channelName.compareTo(t1.channelName);
                        }
                    });
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);

                    // The empty text appears when no channel name contains the key.
                    if (adapter.getItemCount() < 1) {
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setVisibility(View.GONE);
                    }
                } else {
                    adapter = new LiveTVAdapter(getApplicationContext(), liveList, LiveProviderContentActivity.this);
                    contentRecycler.setAdapter(adapter);

                    Collections.sort(liveList, new Comparator<LiveTV>() {
                        @Override
                        public int compare(LiveTV content, LiveTV t1) {
                            return content.channelName.compareTo(t1.channelName);
                        }
                    });
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);

                    if (adapter.getItemCount() < 1) {
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void addContent() {
        // The provider with this id returns an object holding a channels array; every other
        // provider is parsed as a bare array of channel objects.
        if (provider.id.equals("mx")) {
            StringRequest request2 = new StringRequest(provider.url, response -> {
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    JSONArray channels = jsonObject.getJSONArray("channels");
                    for (int i = 0; i < channels.length(); i++) {
                        JSONObject channelsObj = channels.getJSONObject(i);
                        LiveTV liveTV = new LiveTV();
                        //Id
                        try {
                            liveTV.contentId = channelsObj.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Name
                        try {
                            liveTV.channelName = channelsObj.getString("title");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Url
                        try {
                            JSONObject stream = channelsObj.getJSONObject("stream");
                            String provider = stream.getString("provider");

                            // Only this stream provider yields a URL; channels of any other kind
                            // are added with a null channelUrl.
                            if (provider.equals("mxplay")) {
                                JSONObject mxplay = stream.getJSONObject("mxplay");
                                JSONObject hls = mxplay.getJSONObject("hls");
                                String main = hls.getString("main");
                                liveTV.channelUrl = main;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Logo
                        liveTV.channelLogo = "https://qqcdnpictest.mxplay.com/" + channelsObj.getJSONArray("imageInfo").getJSONObject(0).getString("url");
                        //Language
                        liveTV.channelLang = "MX Media";
                        liveTV.channelCat = "MX Player";

                        liveList.add(liveTV);
                    }

                    // String.compareTo is case-sensitive by UTF-16 code: "BBC" sorts before "abc"
                    // because uppercase letters come first. A channel with a null name makes the
                    // comparator throw into the outer catch.
                    Collections.sort(liveList, new Comparator<LiveTV>() {
                        @Override
                        public int compare(LiveTV content, LiveTV t1) {
                            return content.channelName.compareTo(t1.channelName);
                        }
                    });
                    adapter.notifyDataSetChanged();
                    // The progress bar is hidden after a successful parse or a network error; on a
                    // parse failure it stays visible.
                    progressBar.setVisibility(View.GONE);

                    if (adapter.getItemCount() < 1) {
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    // Inside these lambdas, this still refers to the activity, which the toast
                    // needs as its Context.
                    Toast.makeText(this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }, error -> {
                // On a network failure, loading ends and the empty text shows; the toast's prefix
                // tells which branch failed.
                progressBar.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "MX: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            });

            requestQueue.addToRequestQueue(request2, "MX");
        } else {
            StringRequest request = new StringRequest(provider.url, response -> {
                try {
                    // The top level must be a JSON array; anything else throws into the outer
                    // catch, which only prints the stack trace, so no toast appears.
                    JSONArray jsonArray = new JSONArray(response);
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        LiveTV liveTV = new LiveTV();
                        //Id
                        try {
                            liveTV.contentId = jsonObject.getString("id");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Name
                        try {
                            liveTV.channelName = jsonObject.getString("name");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Logo
                        try {
                            liveTV.channelLogo = jsonObject.getString("icon");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Url
                        try {
                            liveTV.channelUrl = jsonObject.getString("url");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Country
                        try {
                            // The language field comes from the network key and the category from
                            // the provider key.
                            liveTV.channelLang = jsonObject.getString("network");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        //Category
                        try {
                            liveTV.channelCat = jsonObject.getString("provider");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        liveList.add(liveTV);
                    }

                    Collections.sort(liveList, new Comparator<LiveTV>() {
                        @Override
                        public int compare(LiveTV content, LiveTV t1) {
                            return content.channelName.compareTo(t1.channelName);
                        }
                    });
                    // These are the same sort, notify and empty-state steps as in the other
                    // branch.
                    adapter.notifyDataSetChanged();
                    progressBar.setVisibility(View.GONE);

                    if (adapter.getItemCount() < 1) {
                        emptyText.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setVisibility(View.GONE);
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }, error -> {
                progressBar.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                Toast.makeText(this, "MOVIES: " + error.getMessage(), Toast.LENGTH_SHORT).show();
            });

            // Queued under the same tag as the other branch's request.
            requestQueue.addToRequestQueue(request, "MX");
        }
    }
}
