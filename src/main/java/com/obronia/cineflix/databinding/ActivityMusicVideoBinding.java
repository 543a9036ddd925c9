/*
 * Binds the activity_music_video layout, holding its RelativeLayout root and a single required
 * FrameLayout, fragmentContainer. bind throws if that child is absent, so every instance has it.
 */
package com.obronia.cineflix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obronia.cineflix.R;

public final class ActivityMusicVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * It carries no annotation, yet bind stores it only after a null check, so it is never null on
   * an instance.
   */
  public final FrameLayout fragmentContainer;

  private ActivityMusicVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_music_video, parent, false);
    // attachToParent true with a null parent would call addView on null, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      // There is only one lookup, so a break always means fragment_container is missing, and the
      // message names it.
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a wrong root type surfaces as ClassCastException
      // rather than as the missing-view error.
      return new ActivityMusicVideoBinding((RelativeLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
