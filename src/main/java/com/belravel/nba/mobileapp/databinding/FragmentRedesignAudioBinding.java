/*
 * Binds the audio fragment layout: a FrameLayout root with a ViewPager of audio info pages and a
 * ProgressSpinner inside its own frame. Either inflate path ends in bind, which finds the three
 * children by id. If one is absent, bind throws a NullPointerException naming that view, so a
 * built binding always has all three.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belravel.common.android.ui.ProgressSpinner;
import com.belravel.nba.mobileapp.R;

/**
 * A view binding class for the layout R.layout.fragment_redesign_audio.
 */
public final class FragmentRedesignAudioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager audioInfoPager;

  @NonNull
  public final ProgressSpinner spinner;

  @NonNull
  public final FrameLayout spinnerFrame;

  private FragmentRedesignAudioBinding(@NonNull FrameLayout rootView,
      @NonNull ViewPager audioInfoPager, @NonNull ProgressSpinner spinner,
      @NonNull FrameLayout spinnerFrame) {
    this.rootView = rootView;
    this.audioInfoPager = audioInfoPager;
    this.spinner = spinner;
    this.spinnerFrame = spinnerFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRedesignAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and must be attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRedesignAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand afterwards, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_redesign_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRedesignAudioBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The checks run in the order pager, spinner, frame; when several views are missing, the
    // earliest one in that order is the one reported.
    missingId: {
      id = R.id.audioInfoPager;
      ViewPager audioInfoPager = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoPager == null) {
        break missingId;
      }

      id = R.id.spinner;
      ProgressSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinnerFrame;
      FrameLayout spinnerFrame = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFrame == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new FragmentRedesignAudioBinding((FrameLayout) rootView, audioInfoPager, spinner,
          spinnerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
