/*
 * Wraps the view tree of the show-details layout so callers reach its widgets through typed fields
 * instead of repeated lookups. A binding comes either from one of the two inflate overloads, which
 * both end in bind, or from calling bind on a root that is already inflated. bind looks up every
 * widget by resource ID and throws a NullPointerException naming the first required widget it
 * cannot find. Optional widgets are left null when absent. All fields are final and set once in
 * the private constructor, so a binding always reflects the tree it was built from.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.obronia.cineflix.R;

public final class ActivityShowDetailsBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is kept as a plain View because bind accepts
   * any View as its root.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final RelativeLayout bannerContainer;

  @NonNull
  public final TextView copyrightLabel;

  @Nullable
  public final LinearLayout crewLayout;

  @Nullable
  public final RecyclerView crewRecycler;

  @NonNull
  public final LinearLayout detailBox;

  @NonNull
  public final RecyclerView episodeRecycler;

  @NonNull
  public final TextView featuredLabel;

  @NonNull
  public final RecyclerView featuredRecycler;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final Button playBtn;

  @Nullable
  public final LinearLayout plexBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Binding for the included provider layout, built from the included root view in bind. It is
   * null when that include is not present, so its inner views can only be reached after a null
   * check.
   */
  @Nullable
  public final ProviderHorizontalLayoutBinding providerHorizontalLayout;

  @NonNull
  public final LinearLayout ratingLayout;

  @NonNull
  public final TextView ratingText;

  @Nullable
  public final MaterialButton saveBtn;

  @Nullable
  public final ChipGroup seasonChips;

  @Nullable
  public final HorizontalScrollView seasonLyt;

  @NonNull
  public final Spinner seasonSpinner;

  @Nullable
  public final MaterialButton shareBtn;

  @NonNull
  public final ImageView showArt;

  @NonNull
  public final ImageView showBanner;

  @NonNull
  public final TextView showGenre;

  @NonNull
  public final TextView showLang;

  @NonNull
  public final TextView showName;

  @NonNull
  public final TextView showStory;

  @NonNull
  public final LinearLayout storyBox;

  @NonNull
  public final LinearLayout toolBox;

  @Nullable
  public final MaterialButton trailerBtn;

  @Nullable
  public final ImageView watermark;

  /**
   * Only bind calls this constructor, after the required lookups have succeeded. It copies each
   * reference without further checks, so bind's argument order must match this parameter list
   * exactly.
   */
  private ActivityShowDetailsBinding(@NonNull View rootView,
      @Nullable RelativeLayout bannerContainer, @NonNull TextView copyrightLabel,
      @Nullable LinearLayout crewLayout, @Nullable RecyclerView crewRecycler,
      @NonNull LinearLayout detailBox, @NonNull RecyclerView episodeRecycler,
      @NonNull TextView featuredLabel, @NonNull RecyclerView featuredRecycler,
      @NonNull LinearLayout mainLayout, @NonNull Button playBtn, @Nullable LinearLayout plexBtn,
      @NonNull ProgressBar progressBar,
      @Nullable ProviderHorizontalLayoutBinding providerHorizontalLayout,
      @NonNull LinearLayout ratingLayout, @NonNull TextView ratingText,
      @Nullable MaterialButton saveBtn, @Nullable ChipGroup seasonChips,
      @Nullable HorizontalScrollView seasonLyt, @NonNull Spinner seasonSpinner,
      @Nullable MaterialButton shareBtn, @NonNull ImageView showArt, @NonNull ImageView showBanner,
      @NonNull TextView showGenre, @NonNull TextView showLang, @NonNull TextView showName,
      @NonNull TextView showStory, @NonNull LinearLayout storyBox, @NonNull LinearLayout toolBox,
      @Nullable MaterialButton trailerBtn, @Nullable ImageView watermark) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.copyrightLabel = copyrightLabel;
    this.crewLayout = crewLayout;
    this.crewRecycler = crewRecycler;
    this.detailBox = detailBox;
    this.episodeRecycler = episodeRecycler;
    this.featuredLabel = featuredLabel;
    this.featuredRecycler = featuredRecycler;
    this.mainLayout = mainLayout;
    this.playBtn = playBtn;
    this.plexBtn = plexBtn;
    this.progressBar = progressBar;
    this.providerHorizontalLayout = providerHorizontalLayout;
    this.ratingLayout = ratingLayout;
    this.ratingText = ratingText;
    this.saveBtn = saveBtn;
    this.seasonChips = seasonChips;
    this.seasonLyt = seasonLyt;
    this.seasonSpinner = seasonSpinner;
    this.shareBtn = shareBtn;
    this.showArt = showArt;
    this.showBanner = showBanner;
    this.showGenre = showGenre;
    this.showLang = showLang;
    this.showName = showName;
    this.showStory = showStory;
    this.storyBox = storyBox;
    this.toolBox = toolBox;
    this.trailerBtn = trailerBtn;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere. The caller must place it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters. Attaching is then done by hand with addView, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in bind, so a layout missing a required ID fails right after inflation rather
    // than at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed required lookup jump past the constructor call to the
    // error code below. id is assigned before each lookup so that, on a jump, it still holds the
    // ID that was not found.
    missingId: {
      // Optional widget: no null check follows, so a missing banner container simply stays null in
      // the binding.
      id = R.id.banner_container;
      RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);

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

      id = R.id.episode_recycler;
      RecyclerView episodeRecycler = ViewBindings.findChildViewById(rootView, id);
      if (episodeRecycler == null) {
        break missingId;
      }

      id = R.id.featured_label;
      TextView featuredLabel = ViewBindings.findChildViewById(rootView, id);
      if (featuredLabel == null) {
        break missingId;
      }

      id = R.id.featured_recycler;
      RecyclerView featuredRecycler = ViewBindings.findChildViewById(rootView, id);
      if (featuredRecycler == null) {
        break missingId;
      }

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.play_btn;
      Button playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.plex_btn;
      LinearLayout plexBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.provider_horizontal_layout;
      // The include is fetched as a plain View because it is only needed to build the nested
      // binding below.
      View providerHorizontalLayout = ViewBindings.findChildViewById(rootView, id);
      ProviderHorizontalLayoutBinding binding_providerHorizontalLayout;
      if (providerHorizontalLayout != null) {
        // Only an include that was found is passed to the nested binding's bind. A missing one
        // yields a null field instead of an error.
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

      id = R.id.season_chips;
      ChipGroup seasonChips = ViewBindings.findChildViewById(rootView, id);

      id = R.id.season_lyt;
      HorizontalScrollView seasonLyt = ViewBindings.findChildViewById(rootView, id);

      id = R.id.season_spinner;
      Spinner seasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (seasonSpinner == null) {
        break missingId;
      }

      id = R.id.share_btn;
      MaterialButton shareBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.show_art;
      ImageView showArt = ViewBindings.findChildViewById(rootView, id);
      if (showArt == null) {
        break missingId;
      }

      id = R.id.show_banner;
      ImageView showBanner = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.trailer_btn;
      MaterialButton trailerBtn = ViewBindings.findChildViewById(rootView, id);

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);

      // Reached only when every required lookup returned a view. Optional views are passed through
      // even when null.
      return new ActivityShowDetailsBinding(rootView, bannerContainer, copyrightLabel, crewLayout,
          crewRecycler, detailBox, episodeRecycler, featuredLabel, featuredRecycler, mainLayout,
          playBtn, plexBtn, progressBar, binding_providerHorizontalLayout, ratingLayout, ratingText,
          saveBtn, seasonChips, seasonLyt, seasonSpinner, shareBtn, showArt, showBanner, showGenre,
          showLang, showName, showStory, storyBox, toolBox, trailerBtn, watermark);
    }
    // Turns the numeric ID left in id into its resource name so the error is readable. For
    // example, a layout without show_art ends with id equal to R.id.show_art, and the message
    // names it in the form package:id/show_art.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a binding with a missing
    // required field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
