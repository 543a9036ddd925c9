/*
 * Binds the activity_movie_details layout into thirty fields: twenty-nine child views and one
 * nested binding. The root is not cast, so any View type works as root. bind looks views up in
 * alphabetical id order. Seventeen views are required and stop binding with an exception if
 * absent. Thirteen are optional and left null when missing, among them the
 * provider_horizontal_layout subtree, which gets its own ProviderHorizontalLayoutBinding. The
 * @Nullable fields are exactly the optional ones, so callers must null-check those; the @NonNull
 * ones are set on every constructed instance.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.obronia.cineflix.R;

/**
 * Instances come only from bind because the constructor is private, and all fields are final, so
 * each binding reflects one view tree.
 */
public final class ActivityMovieDetailsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final ImageView bannerAdImage;

  @Nullable
  public final LinearLayout bannerAdview;

  @Nullable
  public final RelativeLayout bannerContainer;

  @Nullable
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView copyrightLabel;

  @Nullable
  public final LinearLayout crewLayout;

  @Nullable
  public final RecyclerView crewRecycler;

  @NonNull
  public final LinearLayout detailBox;

  @NonNull
  public final MaterialButton downloadBtn;

  @NonNull
  public final MaterialButton favBtn;

  @Nullable
  public final TextView featuredLabel;

  @Nullable
  public final RecyclerView featuredRecycler;

  @Nullable
  public final RelativeLayout mainLayout;

  /**
   * A nested binding for an included subtree rather than a view; it is null when that subtree is
   * absent from the layout.
   */
  @Nullable
  public final ProviderHorizontalLayoutBinding providerHorizontalLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingText;

  @Nullable
  public final MaterialButton saveBtn;

  @NonNull
  public final MaterialButton shareBtn;

  @NonNull
  public final ImageView showArt;

  /**
   * Kept as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View showBanner;

  @NonNull
  public final TextView showGenre;

  @NonNull
  public final TextView showLang;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showStory;

  @Nullable
  public final TextView showViews;

  @NonNull
  public final LinearLayout storyBox;

  @NonNull
  public final LinearLayout toolBox;

  @NonNull
  public final MaterialButton watchBtn;

  @Nullable
  public final ImageView watermark;

  @NonNull
  public final WebView webView;

  /**
   * The thirty-one arguments are positional and many share a type, for example five
   * MaterialButtons and eight TextViews. A swapped pair would still compile, so the order must
   * match the call in bind.
   */
  private ActivityMovieDetailsBinding(@NonNull View rootView,
      @Nullable ImageView bannerAdImage, @Nullable LinearLayout bannerAdview,
      @Nullable RelativeLayout bannerContainer, @Nullable LinearLayout btnLayout,
      @NonNull TextView copyrightLabel, @Nullable LinearLayout crewLayout,
      @Nullable RecyclerView crewRecycler, @NonNull LinearLayout detailBox,
      @NonNull MaterialButton downloadBtn, @NonNull MaterialButton favBtn,
      @Nullable TextView featuredLabel, @Nullable RecyclerView featuredRecycler,
      @Nullable RelativeLayout mainLayout,
      @Nullable ProviderHorizontalLayoutBinding providerHorizontalLayout,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratingText,
      @Nullable MaterialButton saveBtn, @NonNull MaterialButton shareBtn,
      @NonNull ImageView showArt, @NonNull View showBanner, @NonNull TextView showGenre,
      @NonNull TextView showLang, @NonNull TextView showName, @NonNull TextView showStory,
      @Nullable TextView showViews, @NonNull LinearLayout storyBox, @NonNull LinearLayout toolBox,
      @NonNull MaterialButton watchBtn, @Nullable ImageView watermark, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bannerAdImage = bannerAdImage;
    this.bannerAdview = bannerAdview;
    this.bannerContainer = bannerContainer;
    this.btnLayout = btnLayout;
    this.copyrightLabel = copyrightLabel;
    this.crewLayout = crewLayout;
    this.crewRecycler = crewRecycler;
    this.detailBox = detailBox;
    this.downloadBtn = downloadBtn;
    this.favBtn = favBtn;
    this.featuredLabel = featuredLabel;
    this.featuredRecycler = featuredRecycler;
    this.mainLayout = mainLayout;
    this.providerHorizontalLayout = providerHorizontalLayout;
    this.ratingLayout = ratingLayout;
    this.ratingText = ratingText;
    this.saveBtn = saveBtn;
    this.shareBtn = shareBtn;
    this.showArt = showArt;
    this.showBanner = showBanner;
    this.showGenre = showGenre;
    this.showLang = showLang;
    this.showName = showName;
    this.showStory = showStory;
    this.showViews = showViews;
    this.storyBox = storyBox;
    this.toolBox = toolBox;
    this.watchBtn = watchBtn;
    this.watermark = watermark;
    this.webView = webView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_ attributes on the layout root do not become layout params, and the
   * root is returned unattached.
   */
  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMovieDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root rather than the
    // parent; attaching happens just below when requested.
    View root = inflater.inflate(R.layout.activity_movie_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing required view throws after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Can also bind a view tree inflated elsewhere, as long as the view passed is the one whose
   * descendants carry these ids.
   */
  @NonNull
  public static ActivityMovieDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Views without a null check are optional and may be absent in some layout variants.
    int id;
    // Optional lookups assign id but never break, so id may point at an optional view for a while.
    // Every required check reassigns id right before its own lookup, which keeps the reported name
    // correct.
    missingId: {
      id = R.id.banner_ad_image;
      ImageView bannerAdImage = ViewBindings.findChildViewById(rootView, id);

      id = R.id.banner_adview;
      LinearLayout bannerAdview = ViewBindings.findChildViewById(rootView, id);

      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.copyright_label;
      TextView copyrightLabel = ViewBindings.findChildViewById(rootView, id);
      if (copyrightLabel == null) {
        break missingId;
      }

      id = R.id.crew_layout;
      LinearLayout crewLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.crew_recycler;
      RecyclerView crewRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.detail_box;
      LinearLayout detailBox = ViewBindings.findChildViewById(rootView, id);
      if (detailBox == null) {
        break missingId;
      }

      id = R.id.download_btn;
      MaterialButton downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.fav_btn;
      MaterialButton favBtn = ViewBindings.findChildViewById(rootView, id);
      if (favBtn == null) {
        break missingId;
      }

      id = R.id.featured_label;
      TextView featuredLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.featured_recycler;
      RecyclerView featuredRecycler = ViewBindings.findChildViewById(rootView, id);

      id = R.id.main_layout;
      RelativeLayout mainLayout = ViewBindings.findChildViewById(rootView, id);

      View providerHorizontalLayout;
      id = R.id.provider_horizontal_layout;
      providerHorizontalLayout = ViewBindings.findChildViewById(rootView, id);
      ProviderHorizontalLayoutBinding binding_providerHorizontalLayout;
      // The included subtree is bound through its own binding class only when found. A missing
      // subtree yields a null field here rather than an error.
      if (providerHorizontalLayout != null) {
        // Called in sequence, so whatever that bind does happens before the rating_layout lookup.
        binding_providerHorizontalLayout = ProviderHorizontalLayoutBinding.bind(providerHorizontalLayout);
      } else {
        binding_providerHorizontalLayout = null;
      }

      id = R.id.rating_layout;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating_text;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      id = R.id.save_btn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.share_btn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.show_art;
      ImageView showArt = ViewBindings.findChildViewById(rootView, id);
      if (showArt == null) {
        break missingId;
      }

      id = R.id.show_banner;
      View showBanner = ViewBindings.findChildViewById(rootView, id);
      if (showBanner == null) {
        break missingId;
      }

      id = R.id.show_genre;
      TextView showGenre = ViewBindings.findChildViewById(rootView, id);
      if (showGenre == null) {
        break missingId;
      }

      id = R.id.show_lang;
      TextView showLang = ViewBindings.findChildViewById(rootView, id);
      if (showLang == null) {
        break missingId;
      }

      id = R.id.show_name;
      TextView showName = ViewBindings.findChildViewById(rootView, id);
      if (showName == null) {
        break missingId;
      }

      id = R.id.show_story;
      TextView showStory = ViewBindings.findChildViewById(rootView, id);
      if (showStory == null) {
        break missingId;
      }

      id = R.id.show_views;
      TextView showViews = ViewBindings.findChildViewById(rootView, id);

      id = R.id.story_box;
      LinearLayout storyBox = ViewBindings.findChildViewById(rootView, id);
      if (storyBox == null) {
        break missingId;
      }

      id = R.id.tool_box;
      LinearLayout toolBox = ViewBindings.findChildViewById(rootView, id);
      if (toolBox == null) {
        break missingId;
      }

      id = R.id.watch_btn;
      MaterialButton watchBtn = ViewBindings.findChildViewById(rootView, id);
      if (watchBtn == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);

      // This is the last lookup and the last required check; once webView is found, all seventeen
      // required views are present.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The nested binding, not the found view, goes in the providerHorizontalLayout slot, and the
      // root is passed uncast.
      return new ActivityMovieDetailsBinding(rootView, bannerAdImage, bannerAdview, bannerContainer,
          btnLayout, copyrightLabel, crewLayout, crewRecycler, detailBox, downloadBtn, favBtn,
          featuredLabel, featuredRecycler, mainLayout, binding_providerHorizontalLayout,
          ratingLayout, ratingText, saveBtn, shareBtn, showArt, showBanner, showGenre, showLang,
          showName, showStory, showViews, storyBox, toolBox, watchBtn, watermark, webView);
    }
    // Example: a layout lacking both save_btn and share_btn binds saveBtn as null, then breaks at
    // share_btn with id set to R.id.share_btn, so the message names share_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
