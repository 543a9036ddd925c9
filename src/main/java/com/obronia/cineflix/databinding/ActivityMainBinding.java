/*
 * Binds the activity_main layout. inflate builds the tree, and bind looks up 23 required
 * descendants and 4 optional ones in alphabetical field order, then passes them to the private
 * constructor in that same order. One required entry, ad_view, is wrapped in its own
 * AdViewBinding, and rootLayout is the root itself rather than a looked-up child. If a required ID
 * is not found, bind throws a NullPointerException naming the first absent one. fragmentContainer,
 * mylistBtnTv, settingsBtnTv and tvContextMenu are the fields that may be null.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.obronia.cineflix.R;

/**
 * Creates an instance of the {@code activity_main.xml} layout file.
 * Use static inflate methods to easily inflate the layout into activity, adapter, fragment or
 * elsewhere in the application.
 */
@SuppressWarnings("unchecked")
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as plain View and never cast, so bind accepts a root of any View class. The root must
   * still be a ViewGroup, because findChildViewById returns null for a root without children, and
   * the first lookup (ad_view) would then fail.
   */
  @NonNull
  private final View rootView;

  /**
   * A nested binding over the ad_view subtree rather than a raw view. It is built during this
   * class's bind, before any later ID here is searched.
   */
  @NonNull
  public final AdViewBinding adView;

  @NonNull
  public final AppBarLayout bar;

  @NonNull
  public final Button channelsGetBtn;

  @NonNull
  public final MaterialButton coinsBtn;

  @NonNull
  public final Button dashGetBtn;

  @NonNull
  public final Button episodesGetBtn;

  @NonNull
  public final TextView firevideoVariant;

  /**
   * Null when the inflated layout variant has no fragment_container, so callers must check before
   * use.
   */
  @Nullable
  public final FrameLayout fragmentContainer;

  @NonNull
  public final LinearLayout loginPrompt;

  @NonNull
  public final MaterialButton loginPromptBtn;

  @NonNull
  public final ImageButton membershipBtn;

  @NonNull
  public final Button moviesGetBtn;

  /**
   * Null when the layout has no mylist_btn_tv.
   */
  @Nullable
  public final MaterialButton mylistBtnTv;

  @NonNull
  public final View navBar;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final LinearLayout noConnectionLyt;

  @NonNull
  public final StyledPlayerView nowPlayingLyt;

  @NonNull
  public final Button providersGetBtn;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final View rootLayout;

  @NonNull
  public final Button seasonsGetBtn;

  /**
   * Null when the layout has no settings_btn_tv.
   */
  @Nullable
  public final MaterialButton settingsBtnTv;

  @NonNull
  public final Button showsGetBtn;

  @NonNull
  public final ChipGroup suggestionChips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Null when the layout has no tv_context_menu.
   */
  @Nullable
  public final HorizontalScrollView tvContextMenu;

  @NonNull
  public final ImageView userDp;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainBinding(@NonNull View rootView, @NonNull AdViewBinding adView,
      @NonNull AppBarLayout bar, @NonNull Button channelsGetBtn, @NonNull MaterialButton coinsBtn,
      @NonNull Button dashGetBtn, @NonNull Button episodesGetBtn,
      @NonNull TextView firevideoVariant, @Nullable FrameLayout fragmentContainer,
      @NonNull LinearLayout loginPrompt, @NonNull MaterialButton loginPromptBtn,
      @NonNull ImageButton membershipBtn, @NonNull Button moviesGetBtn,
      @Nullable MaterialButton mylistBtnTv, @NonNull View navBar,
      @NonNull FragmentContainerView navHostFragment, @NonNull LinearLayout noConnectionLyt,
      @NonNull StyledPlayerView nowPlayingLyt, @NonNull Button providersGetBtn,
      @NonNull View rootLayout, @NonNull Button seasonsGetBtn,
      @Nullable MaterialButton settingsBtnTv, @NonNull Button showsGetBtn,
      @NonNull ChipGroup suggestionChips, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar, @Nullable HorizontalScrollView tvContextMenu,
      @NonNull ImageView userDp, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.adView = adView;
    this.bar = bar;
    this.channelsGetBtn = channelsGetBtn;
    this.coinsBtn = coinsBtn;
    this.dashGetBtn = dashGetBtn;
    this.episodesGetBtn = episodesGetBtn;
    this.firevideoVariant = firevideoVariant;
    this.fragmentContainer = fragmentContainer;
    this.loginPrompt = loginPrompt;
    this.loginPromptBtn = loginPromptBtn;
    this.membershipBtn = membershipBtn;
    this.moviesGetBtn = moviesGetBtn;
    this.mylistBtnTv = mylistBtnTv;
    this.navBar = navBar;
    this.navHostFragment = navHostFragment;
    this.noConnectionLyt = noConnectionLyt;
    this.nowPlayingLyt = nowPlayingLyt;
    this.providersGetBtn = providersGetBtn;
    this.rootLayout = rootLayout;
    this.seasonsGetBtn = seasonsGetBtn;
    this.settingsBtnTv = settingsBtnTv;
    this.showsGetBtn = showsGetBtn;
    this.suggestionChips = suggestionChips;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvContextMenu = tvContextMenu;
    this.userDp = userDp;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the inflated root rather than the parent, while
    // still applying the parent's layout parameters. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup assigns id before searching. A break leaves this block with id naming
    // the view that failed, which the code after the block reports. The optional lookups pass
    // their IDs directly and never touch id.
    missingId: {
      id = R.id.ad_view;
      // Found as a plain View because AdViewBinding.bind takes the included subtree's root and
      // binds from there.
      View adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }
      // Runs only after ad_view is found. Whatever AdViewBinding.bind requires of that subtree is
      // checked inside that call, before bar and the later IDs are searched.
      AdViewBinding binding_adView = AdViewBinding.bind(adView);

      id = R.id.bar;
      // The type of each local decides the cast inside findChildViewById. A view with the right ID
      // but another class, such as a now_playing_lyt that is not a StyledPlayerView, fails with
      // ClassCastException rather than taking the missing-ID path.
      AppBarLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.channels_get_btn;
      Button channelsGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (channelsGetBtn == null) {
        break missingId;
      }

      id = R.id.coins_btn;
      MaterialButton coinsBtn = ViewBindings.findChildViewById(rootView, id);
      if (coinsBtn == null) {
        break missingId;
      }

      id = R.id.dash_get_btn;
      Button dashGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (dashGetBtn == null) {
        break missingId;
      }

      id = R.id.episodes_get_btn;
      Button episodesGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (episodesGetBtn == null) {
        break missingId;
      }

      id = R.id.firevideo_variant;
      TextView firevideoVariant = ViewBindings.findChildViewById(rootView, id);
      if (firevideoVariant == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView,
          R.id.fragment_container);

      id = R.id.login_prompt;
      LinearLayout loginPrompt = ViewBindings.findChildViewById(rootView, id);
      if (loginPrompt == null) {
        break missingId;
      }

      id = R.id.login_prompt_btn;
      MaterialButton loginPromptBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginPromptBtn == null) {
        break missingId;
      }

      id = R.id.membership_btn;
      ImageButton membershipBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipBtn == null) {
        break missingId;
      }

      id = R.id.movies_get_btn;
      Button moviesGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (moviesGetBtn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      MaterialButton mylistBtnTv = ViewBindings.findChildViewById(rootView, R.id.mylist_btn_tv);

      id = R.id.nav_bar;
      View navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.no_connection_lyt;
      LinearLayout noConnectionLyt = ViewBindings.findChildViewById(rootView, id);
      if (noConnectionLyt == null) {
        break missingId;
      }

      id = R.id.now_playing_lyt;
      StyledPlayerView nowPlayingLyt = ViewBindings.findChildViewById(rootView, id);
      if (nowPlayingLyt == null) {
        break missingId;
      }

      id = R.id.providers_get_btn;
      Button providersGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (providersGetBtn == null) {
        break missingId;
      }

      // The root is reused directly because findChildViewById searches only descendants and can
      // never return the root itself.
      View rootLayout = rootView;

      id = R.id.seasons_get_btn;
      Button seasonsGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (seasonsGetBtn == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      MaterialButton settingsBtnTv = ViewBindings.findChildViewById(rootView,
          R.id.settings_btn_tv);

      id = R.id.shows_get_btn;
      Button showsGetBtn = ViewBindings.findChildViewById(rootView, id);
      if (showsGetBtn == null) {
        break missingId;
      }

      id = R.id.suggestion_chips;
      ChipGroup suggestionChips = ViewBindings.findChildViewById(rootView, id);
      if (suggestionChips == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      HorizontalScrollView tvContextMenu = ViewBindings.findChildViewById(rootView,
          R.id.tv_context_menu);

      id = R.id.user_dp;
      ImageView userDp = ViewBindings.findChildViewById(rootView, id);
      if (userDp == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed without a cast to match the View-typed field, so this line cannot throw
      // on the root's class.
      return new ActivityMainBinding(rootView, binding_adView, bar, channelsGetBtn, coinsBtn,
          dashGetBtn, episodesGetBtn, firevideoVariant, fragmentContainer, loginPrompt,
          loginPromptBtn, membershipBtn, moviesGetBtn, mylistBtnTv, navBar, navHostFragment,
          noConnectionLyt, nowPlayingLyt, providersGetBtn, rootLayout, seasonsGetBtn,
          settingsBtnTv, showsGetBtn, suggestionChips, tabLayout, toolbar, tvContextMenu, userDp,
          viewPager);
    }
    // For example, if every ID up to toolbar is found but user_dp is not, id is R.id.user_dp and
    // the message ends with package:id/user_dp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
