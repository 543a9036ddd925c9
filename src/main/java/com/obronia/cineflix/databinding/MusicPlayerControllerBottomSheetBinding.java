/*
 * Binds the music_player_controller_bottom_sheet layout, a LinearLayout root, to typed fields for
 * a full player screen: a top bar, song image and text, playback and mode buttons, a time bar, a
 * lyrics card and a queue list. inflate produces the tree and passes its root to bind, which
 * resolves twenty required children one by one and returns an instance only when all are found.
 * Every field is non-null after construction, so callers need no null checks. A layout lacking any
 * child fails the whole bind with NullPointerException.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.material.card.MaterialCardView;
import com.obronia.cineflix.R;

/**
 * Immutable once built: every field is final and set only by the private constructor.
 */
public final class MusicPlayerControllerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton equalizerBtn;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageButton exoNext;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final ImageButton exoPrev;

  @NonNull
  public final DefaultTimeBar exoProgress;

  @NonNull
  public final ImageButton exoRepeatToggle;

  @NonNull
  public final ImageButton exoShuffle;

  @NonNull
  public final MaterialCardView lyricsCard;

  @NonNull
  public final TextView lyricsText;

  @NonNull
  public final ImageButton playerDismissBtn;

  @NonNull
  public final ImageButton playlistBtn;

  @NonNull
  public final RecyclerView queueRecycler;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, since bind fills it from the root
   * cast instead of a lookup.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton shareBtn;

  @NonNull
  public final TextView songArtist;

  @NonNull
  public final ImageView songImage;

  @NonNull
  public final TextView songTitle;

  @NonNull
  public final ImageButton speedBtn;

  @NonNull
  public final RelativeLayout topBar;

  /**
   * Private, so bind is the only route to an instance. With twenty-two parameters, many of the
   * same type, the call in bind must keep this exact order or fields would silently point at the
   * wrong views.
   */
  private MusicPlayerControllerBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton equalizerBtn, @NonNull TextView exoDuration,
      @NonNull ImageButton exoNext, @NonNull ImageButton exoPlayPause, @NonNull TextView exoPosition,
      @NonNull ImageButton exoPrev, @NonNull DefaultTimeBar exoProgress,
      @NonNull ImageButton exoRepeatToggle, @NonNull ImageButton exoShuffle,
      @NonNull MaterialCardView lyricsCard, @NonNull TextView lyricsText,
      @NonNull ImageButton playerDismissBtn, @NonNull ImageButton playlistBtn,
      @NonNull RecyclerView queueRecycler, @NonNull LinearLayout rootLayout,
      @NonNull ImageButton shareBtn, @NonNull TextView songArtist, @NonNull ImageView songImage,
      @NonNull TextView songTitle, @NonNull ImageButton speedBtn, @NonNull RelativeLayout topBar) {
    this.rootView = rootView;
    this.equalizerBtn = equalizerBtn;
    this.exoDuration = exoDuration;
    this.exoNext = exoNext;
    this.exoPlayPause = exoPlayPause;
    this.exoPosition = exoPosition;
    this.exoPrev = exoPrev;
    this.exoProgress = exoProgress;
    this.exoRepeatToggle = exoRepeatToggle;
    this.exoShuffle = exoShuffle;
    this.lyricsCard = lyricsCard;
    this.lyricsText = lyricsText;
    this.playerDismissBtn = playerDismissBtn;
    this.playlistBtn = playlistBtn;
    this.queueRecycler = queueRecycler;
    this.rootLayout = rootLayout;
    this.shareBtn = shareBtn;
    this.songArtist = songArtist;
    this.songImage = songImage;
    this.songTitle = songTitle;
    this.speedBtn = speedBtn;
    this.topBar = topBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicPlayerControllerBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicPlayerControllerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps parent's layout params while returning the
    // sheet root itself. The optional addView needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.music_player_controller_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicPlayerControllerBottomSheetBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported.
    int id;
    // Lookups go in alphabetical ID order from equalizer_btn to top_bar, and the first miss ends
    // the block. For example, if exo_next and song_title are both absent, exo_next is reached
    // first and is the only one reported.
    missingId: {
      id = R.id.equalizer_btn;
      ImageButton equalizerBtn = ViewBindings.findChildViewById(rootView, id);
      if (equalizerBtn == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_next;
      ImageButton exoNext = ViewBindings.findChildViewById(rootView, id);
      if (exoNext == null) {
        break missingId;
      }

      id = R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_prev;
      ImageButton exoPrev = ViewBindings.findChildViewById(rootView, id);
      if (exoPrev == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      DefaultTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_repeat_toggle;
      ImageButton exoRepeatToggle = ViewBindings.findChildViewById(rootView, id);
      if (exoRepeatToggle == null) {
        break missingId;
      }

      id = R.id.exo_shuffle;
      ImageButton exoShuffle = ViewBindings.findChildViewById(rootView, id);
      if (exoShuffle == null) {
        break missingId;
      }

      // lyrics_card and lyrics_text are each searched for from the root, so bind succeeds whether
      // or not the text view sits inside the card.
      id = R.id.lyrics_card;
      MaterialCardView lyricsCard = ViewBindings.findChildViewById(rootView, id);
      if (lyricsCard == null) {
        break missingId;
      }

      id = R.id.lyrics_text;
      TextView lyricsText = ViewBindings.findChildViewById(rootView, id);
      if (lyricsText == null) {
        break missingId;
      }

      id = R.id.player_dismiss_btn;
      ImageButton playerDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (playerDismissBtn == null) {
        break missingId;
      }

      id = R.id.playlist_btn;
      ImageButton playlistBtn = ViewBindings.findChildViewById(rootView, id);
      if (playlistBtn == null) {
        break missingId;
      }

      id = R.id.queue_recycler;
      RecyclerView queueRecycler = ViewBindings.findChildViewById(rootView, id);
      if (queueRecycler == null) {
        break missingId;
      }

      // rootLayout needs no lookup and cannot break out of the block. Its cast sits in the
      // alphabetical sequence, so a root that is not a LinearLayout throws ClassCastException
      // before share_btn and the later IDs are checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.share_btn;
      ImageButton shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.song_artist;
      TextView songArtist = ViewBindings.findChildViewById(rootView, id);
      if (songArtist == null) {
        break missingId;
      }

      id = R.id.song_image;
      ImageView songImage = ViewBindings.findChildViewById(rootView, id);
      if (songImage == null) {
        break missingId;
      }

      id = R.id.song_title;
      TextView songTitle = ViewBindings.findChildViewById(rootView, id);
      if (songTitle == null) {
        break missingId;
      }

      id = R.id.speed_btn;
      ImageButton speedBtn = ViewBindings.findChildViewById(rootView, id);
      if (speedBtn == null) {
        break missingId;
      }

      // top_bar is checked last, so a layout missing only this view performs nineteen successful
      // lookups before failing here.
      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root is cast again for rootView, so
      // rootView and rootLayout end up as the same object.
      return new MusicPlayerControllerBottomSheetBinding((LinearLayout) rootView, equalizerBtn,
          exoDuration, exoNext, exoPlayPause, exoPosition, exoPrev, exoProgress, exoRepeatToggle,
          exoShuffle, lyricsCard, lyricsText, playerDismissBtn, playlistBtn, queueRecycler,
          rootLayout, shareBtn, songArtist, songImage, songTitle, speedBtn, topBar);
    }
    // The ID here is whichever lookup failed last. It is turned into a name like
    // "com.obronia.cineflix:id/speed_btn" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
