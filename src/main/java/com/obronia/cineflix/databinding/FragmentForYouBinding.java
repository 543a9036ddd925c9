/*
 * Connects the views of the fragment_for_you layout to typed fields, so callers can reach them
 * without their own lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated root straight to bind. bind looks
 * up each required child by id in a fixed order and wraps the included error view in its own
 * binding. Only when every view is found does it build the object through the private constructor.
 * A single missing view stops the lookups and raises a NullPointerException naming that view's
 * resource.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

/**
 * Instances cannot be changed after creation: every field is final and set once by the private
 * constructor, which only bind calls.
 */
public final class FragmentForYouBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the same RelativeLayout that was
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerAdImage;

  @NonNull
  public final LinearLayout bannerAdview;

  @NonNull
  public final RecyclerView contentRecycler;

  @NonNull
  public final ProgressBar dashboardLoading;

  @NonNull
  public final RelativeLayout dashboardLyt;

  @NonNull
  public final RecyclerView dashboardRecycler;

  /**
   * Holds a nested binding built from the view with id error_lyt, not that view itself.
   */
  @NonNull
  public final ErrorLayoutBinding errorLyt;

  /**
   * Typed as a plain View, so bind checks only that a view with this id exists, not its class, and
   * list-specific calls need a cast.
   */
  @NonNull
  public final View featuredContentRecycler;

  @NonNull
  public final TextView indianNewsTag;

  @NonNull
  public final TextView moreVideos;

  @NonNull
  public final LinearLayout musicHistoryLyt;

  /**
   * A plain View like featuredContentRecycler, so no class check happens when it is bound.
   */
  @NonNull
  public final View musicHistoryRecycler;

  @NonNull
  public final RecyclerView newsRecycler;

  @NonNull
  public final RecyclerView personalizedRecycler;

  @NonNull
  public final TextView providersHeader;

  @NonNull
  public final TextView providersLabel;

  @NonNull
  public final ProgressBar providersLoading;

  /**
   * Also a plain View, bound without any check of its class.
   */
  @NonNull
  public final View providersRecycler;

  /**
   * Found by id among the root's children, unlike the home and live TV bindings, where the root
   * itself serves as the refresh layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLyt;

  @NonNull
  public final LinearLayout top10moviesLyt;

  @NonNull
  public final RecyclerView top10moviesRecycler;

  @NonNull
  public final LinearLayout top10showsLyt;

  @NonNull
  public final RecyclerView top10showsRecycler;

  /**
   * Only bind reaches this constructor, and only after every lookup has succeeded, so no field is
   * null on a built instance.
   */
  private FragmentForYouBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerAdImage,
      @NonNull LinearLayout bannerAdview, @NonNull RecyclerView contentRecycler,
      @NonNull ProgressBar dashboardLoading, @NonNull RelativeLayout dashboardLyt,
      @NonNull RecyclerView dashboardRecycler, @NonNull ErrorLayoutBinding errorLyt,
      @NonNull View featuredContentRecycler, @NonNull TextView indianNewsTag,
      @NonNull TextView moreVideos, @NonNull LinearLayout musicHistoryLyt,
      @NonNull View musicHistoryRecycler, @NonNull RecyclerView newsRecycler,
      @NonNull RecyclerView personalizedRecycler, @NonNull TextView providersHeader,
      @NonNull TextView providersLabel, @NonNull ProgressBar providersLoading,
      @NonNull View providersRecycler, @NonNull SwipeRefreshLayout swipeRefreshLyt,
      @NonNull LinearLayout top10moviesLyt, @NonNull RecyclerView top10moviesRecycler,
      @NonNull LinearLayout top10showsLyt, @NonNull RecyclerView top10showsRecycler) {
    this.rootView = rootView;
    this.bannerAdImage = bannerAdImage;
    this.bannerAdview = bannerAdview;
    this.contentRecycler = contentRecycler;
    this.dashboardLoading = dashboardLoading;
    this.dashboardLyt = dashboardLyt;
    this.dashboardRecycler = dashboardRecycler;
    this.errorLyt = errorLyt;
    this.featuredContentRecycler = featuredContentRecycler;
    this.indianNewsTag = indianNewsTag;
    this.moreVideos = moreVideos;
    this.musicHistoryLyt = musicHistoryLyt;
    this.musicHistoryRecycler = musicHistoryRecycler;
    this.newsRecycler = newsRecycler;
    this.personalizedRecycler = personalizedRecycler;
    this.providersHeader = providersHeader;
    this.providersLabel = providersLabel;
    this.providersLoading = providersLoading;
    this.providersRecycler = providersRecycler;
    this.swipeRefreshLyt = swipeRefreshLyt;
    this.top10moviesLyt = top10moviesLyt;
    this.top10moviesRecycler = top10moviesRecycler;
    this.top10showsLyt = top10showsLyt;
    this.top10showsRecycler = top10showsRecycler;
  }

  /**
   * Returns the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent still supplies layout
    // parameters, but the returned view is the layout root itself, which bind needs; the add
    // happens on the next line instead.
    View root = inflater.inflate(R.layout.fragment_for_you, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks views in the order below. If both news_recycler and top10shows_recycler were absent, id
   * would hold R.id.news_recycler at the break, so only that one is named.
   */
  @NonNull
  public static FragmentForYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error code below with
    // id still set, instead of repeating the throw at every check.
    missingId: {
      id = R.id.banner_ad_image;
      ImageView bannerAdImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdImage == null) {
        break missingId;
      }

      id = R.id.banner_adview;
      LinearLayout bannerAdview = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdview == null) {
        break missingId;
      }

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
        break missingId;
      }

      id = R.id.dashboard_loading;
      ProgressBar dashboardLoading = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLoading == null) {
        break missingId;
      }

      id = R.id.dashboard_lyt;
      RelativeLayout dashboardLyt = ViewBindings.findChildViewById(rootView, id);
      if (dashboardLyt == null) {
        break missingId;
      }

      id = R.id.dashboard_recycler;
      RecyclerView dashboardRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecycler == null) {
        break missingId;
      }

      id = R.id.error_lyt;
      View errorLyt = ViewBindings.findChildViewById(rootView, id);
      if (errorLyt == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception thrown inside ErrorLayoutBinding.bind
      // surfaces before any later missing view in this layout is checked.
      ErrorLayoutBinding binding_errorLyt = ErrorLayoutBinding.bind(errorLyt);

      id = R.id.featured_content_recycler;
      View featuredContentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentRecycler == null) {
        break missingId;
      }

      id = R.id.indian_news_tag;
      TextView indianNewsTag = ViewBindings.findChildViewById(rootView, id);
      if (indianNewsTag == null) {
        break missingId;
      }

      id = R.id.more_videos;
      TextView moreVideos = ViewBindings.findChildViewById(rootView, id);
      if (moreVideos == null) {
        break missingId;
      }

      id = R.id.music_history_lyt;
      LinearLayout musicHistoryLyt = ViewBindings.findChildViewById(rootView, id);
      if (musicHistoryLyt == null) {
        break missingId;
      }

      id = R.id.music_history_recycler;
      View musicHistoryRecycler = ViewBindings.findChildViewById(rootView, id);
      if (musicHistoryRecycler == null) {
        break missingId;
      }

      id = R.id.news_recycler;
      RecyclerView newsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (newsRecycler == null) {
        break missingId;
      }

      id = R.id.personalized_recycler;
      RecyclerView personalizedRecycler = ViewBindings.findChildViewById(rootView, id);
      if (personalizedRecycler == null) {
        break missingId;
      }

      id = R.id.providers_header;
      TextView providersHeader = ViewBindings.findChildViewById(rootView, id);
      if (providersHeader == null) {
        break missingId;
      }

      id = R.id.providers_label;
      TextView providersLabel = ViewBindings.findChildViewById(rootView, id);
      if (providersLabel == null) {
        break missingId;
      }

      id = R.id.providers_loading;
      ProgressBar providersLoading = ViewBindings.findChildViewById(rootView, id);
      if (providersLoading == null) {
        break missingId;
      }

      id = R.id.providers_recycler;
      View providersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (providersRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_lyt;
      SwipeRefreshLayout swipeRefreshLyt = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLyt == null) {
        break missingId;
      }

      id = R.id.top10movies_lyt;
      LinearLayout top10moviesLyt = ViewBindings.findChildViewById(rootView, id);
      if (top10moviesLyt == null) {
        break missingId;
      }

      id = R.id.top10movies_recycler;
      RecyclerView top10moviesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (top10moviesRecycler == null) {
        break missingId;
      }

      id = R.id.top10shows_lyt;
      LinearLayout top10showsLyt = ViewBindings.findChildViewById(rootView, id);
      if (top10showsLyt == null) {
        break missingId;
      }

      id = R.id.top10shows_recycler;
      RecyclerView top10showsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (top10showsRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // every child was found.
      return new FragmentForYouBinding((RelativeLayout) rootView, bannerAdImage, bannerAdview,
          contentRecycler, dashboardLoading, dashboardLyt, dashboardRecycler, binding_errorLyt,
          featuredContentRecycler, indianNewsTag, moreVideos, musicHistoryLyt, musicHistoryRecycler,
          newsRecycler, personalizedRecycler, providersHeader, providersLabel, providersLoading,
          providersRecycler, swipeRefreshLyt, top10moviesLyt, top10moviesRecycler, top10showsLyt,
          top10showsRecycler);
    }
    // Turns the numeric id into a resource name such as "com.obronia.cineflix:id/news_recycler",
    // so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always the first view that came back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
