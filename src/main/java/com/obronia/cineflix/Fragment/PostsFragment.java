/*
 * Shows a list of posts fetched as one JSON array from FApp.POSTS_API and pages through it on the
 * client, at most six entries per load. onViewCreated sets up the list, loads the first page, and
 * connects scrolling and pull-to-refresh to loadPosts. Each call to loadPosts fetches the whole
 * array again, turns only the slice from start to start + maxCount into Post objects, and adds
 * them to postArrayList, which the PostAdapter shares. The fields currentCount, maxReached and
 * loading carry paging state between calls. initErrorLayout shows an icon, a message and an
 * optional retry when a first-page load yields nothing or fails.
 */
package com.obronia.cineflix.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.toolbox.StringRequest;
import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.Adapter.PostAdapter;
import com.obronia.cineflix.Model.Post;
import com.obronia.cineflix.Player.Utils;
import com.obronia.cineflix.R;
import com.obronia.cineflix.Util.FApp;
import com.obronia.cineflix.Util.VolleySingleton;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PostsFragment extends Fragment {

    LinearLayoutManager llm;
    RecyclerView postsRecycler;
    ArrayList<Post> postArrayList;
    PostAdapter postAdapter;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;
    ViewGroup errorLayout;
    /**
     * Page size: each load turns at most this many array entries into posts.
     */
    int maxCount = 6;
    /**
     * Start index for the next scroll load. It begins at one page because the first load covers
     * indices 0 to 5, and each successful slice sets it to that slice's end.
     */
    int currentCount = maxCount;
    /**
     * Set when a load's slice reaches the end of the array. After that, scrolling no
     * longer requests more.
     */
    boolean maxReached = false;
    /**
     * True from the moment a request is queued until either Volley callback runs. The scroll
     * listener checks it so that a burst of scroll events at the bottom sends only one request.
     */
    boolean loading = false;

    public PostsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_lyt);
        progressBar = view.findViewById(R.id.progress_bar);
        errorLayout = view.findViewById(R.id.error_lyt);
        postsRecycler = view.findViewById(R.id.posts_recycler);

        // The linear manager is created on every device. Its orientation feeds the divider below
        // and its first visible position drives the refresh gate, even when the grid is attached
        // instead.
        llm = new LinearLayoutManager(getActivity());
        if (Utils.isTvBox(getContext())) {
            RecyclerView.LayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
            postsRecycler.setLayoutManager(gridLayoutManager);
        } else {
            postsRecycler.setLayoutManager(llm);
        }

        // The adapter holds this same list, so loadPosts edits it in place and then notifies the
        // adapter.
        postArrayList = new ArrayList<>();
        postAdapter = new PostAdapter(getActivity(), getContext(), postArrayList);
        postsRecycler.setAdapter(postAdapter);
        postAdapter.notifyDataSetChanged();

        postsRecycler.addItemDecoration(new DividerItemDecoration(postsRecycler.getContext(), llm.getOrientation()));

        try {
            // The first load starts at index 0 and replaces the list contents; if it fails, the
            // error layout appears with a retry button.
            loadPosts(false, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        postsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive direction checks downward, so this fires once the list cannot scroll
                // further down. Such a scroll event sends a new request starting at
                // currentCount unless one is still in flight.
                if (!recyclerView.canScrollVertically(130) && !maxReached && !loading) {
                    try {
                        loadPosts(true, currentCount);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Pull-to-refresh is enabled only while the first item is fully visible, so a
                // downward swipe in the middle of the list scrolls instead of reloading.
                swipeRefreshLayout.setEnabled(llm.findFirstCompletelyVisibleItemPosition() == 0);
            }
        });

        // A refresh reloads from index 0, which clears the list on success and recomputes
        // maxReached, so paging can resume after the end was reached earlier.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);
            try {
                loadPosts(false, 0);
            } catch (Exception e) {
                swipeRefreshLayout.setRefreshing(false);
                e.printStackTrace();
            }

            // The spinner is hidden after 1200 ms whatever state the request is in; the progress
            // bar is what tracks the request itself.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }, 1200);
        });
    }

    /**
     * Fetches the full post array and appends the slice from start to start + maxCount. With
     * scrolled false the list is cleared first, so the slice replaces earlier content. Errors
     * appear in the error layout only when scrolled is false, so a failed page-in leaves the
     * existing list visible.
     */
    private void loadPosts(boolean scrolled, int start) {

        progressBar.setVisibility(View.VISIBLE);
        loading = true;

        StringRequest stringRequest = new StringRequest(FApp.POSTS_API,
                response -> {
                    // Cleared before parsing so that a parse failure below cannot leave the scroll
                    // listener blocked.
                    loading = false;
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        int length = jsonArray.length();
                        if (!scrolled) {
                            postArrayList.clear();
                        }
                        // Example with maxCount 6, start 6 and a 10-entry array: 12 is capped to
                        // 10, indices 6 to 9 are added, currentCount becomes 10 and maxReached
                        // becomes true.
                        int loadMaxCount = start + maxCount;
                        if (loadMaxCount > length) {
                            loadMaxCount = length;
                        }
                        // A start equal to length adds nothing and leaves currentCount unchanged.
                        // A slice that reaches length, or a start greater than length, marks the end.
                        if (start <= length) {
                            for (int i = start; i < loadMaxCount; i++) {

                                // A non-object entry throws here and ends the load in the outer
                                // catch, which skips the rest of the slice; posts added before it
                                // stay in the list.
                                JSONObject obj = jsonArray.getJSONObject(i);
                                Post post = new Post();

                                // Each field is read in its own try, so a missing key leaves only
                                // that field unset and the post is still added.
                                try {
                                    post.postTime = obj.getString("postTime");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    post.postId = obj.getString("postId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    post.postMessage = obj.getString("postMessage");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    post.contentId = obj.getString("contentId");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    post.contentType = obj.getString("contentType");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    post.externalUrl = obj.getString("externalUrl");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    post.videoUrl = obj.getString("videoUrl");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    ArrayList<String> imageUrl = new ArrayList<>();
                                    JSONArray imageArray = obj.getJSONArray("images");
                                    for (int j = 0; j < imageArray.length(); j++) {
                                        String url = imageArray.getJSONObject(j).getString("imageUrl");
                                        // Empty image URLs are dropped, so a post can hold fewer
                                        // URLs than it has image entries.
                                        if (!url.equals("")) {
                                            imageUrl.add(url);
                                        }
                                        post.imageUrlList = imageUrl;
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                postArrayList.add(post);
                            }
                            currentCount = loadMaxCount;
                            maxReached = loadMaxCount >= length;
                            postAdapter.notifyDataSetChanged();
                            progressBar.setVisibility(View.GONE);

                            // The check uses the adapter's count, so "Data not found" appears only
                            // when the list is still empty after the update, for example on a
                            // first load of an empty array. No retry is offered because the
                            // request itself succeeded.
                            if (postAdapter.getItemCount() == 0) {
                                initErrorLayout(R.drawable.list_error, "Data not found", false);
                            } else {
                                errorLayout.setVisibility(View.GONE);
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            maxReached = true;
                        }

                    } catch (Exception e) {
                        progressBar.setVisibility(View.GONE);
                        e.printStackTrace();
                        if (!scrolled) {
                            initErrorLayout(R.drawable.cloud_error, "Data fetch error", true);
                        } else {
                            errorLayout.setVisibility(View.GONE);
                        }
                    }
                },
                error -> {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    error.printStackTrace();

                    if (!scrolled) {
                        initErrorLayout(R.drawable.cloud_error, "Server error", true);
                    } else {
                        errorLayout.setVisibility(View.GONE);
                    }
                });

        // The request is queued through the shared VolleySingleton under the tag "FETCH_POSTS" and
        // the callbacks run later, so loadPosts returns before the list changes.
        VolleySingleton.getInstance(getContext()).addToRequestQueue(stringRequest, "FETCH_POSTS");
    }

    private void initErrorLayout(int icon, String message, Boolean showRetry) {
        ImageView errorImage = errorLayout.findViewById(R.id.error_image);
        TextView errorMessage = errorLayout.findViewById(R.id.error_message);
        MaterialButton button = errorLayout.findViewById(R.id.retry_btn);
        errorLayout.setVisibility(View.VISIBLE);
        if (showRetry) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
        }
        // The listener is replaced on each call; retry always reloads from index 0 as a first-page
        // load.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadPosts(false, 0);
            }
        });

        if (message != null) {
            errorMessage.setVisibility(View.VISIBLE);
            try {
                // When FApp.isNetworkAvailable reports no connection, "Network Error" replaces the
                // passed message.
                if (FApp.isNetworkAvailable(getContext())) {
                    errorMessage.setText(message);
                } else {
                    errorMessage.setText("Network Error");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            errorMessage.setVisibility(View.GONE);
            errorMessage.setText("");
        }

        // An icon of zero means no icon and hides the image view.
        if (icon == 0) {
            errorImage.setVisibility(View.GONE);
        } else {
            errorImage.setImageResource(icon);
        }
    }
}
