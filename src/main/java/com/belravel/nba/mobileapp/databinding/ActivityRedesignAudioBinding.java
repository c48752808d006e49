/*
 * Gives typed access to the audio player screen's views. bind looks up twenty children of the
 * inflated root in field order and, when every one is present, builds the binding from them plus
 * the root, which fills both rootView_ and rootView. The first absent child stops the lookup and
 * is named in a NullPointerException, so an instance exists only when all twenty-one fields hold
 * views. Both inflate overloads end in bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobileapp.R;

/**
 * A view binding class for the layout R.layout.activity_redesign_audio. The layout's root has the
 * id rootView, so the root is also the public field rootView.
 */
public final class ActivityRedesignAudioBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as rootView whenever the binding comes from bind.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView audioAdvanceButton;

  @NonNull
  public final PageControl audioInfoPageControl;

  @NonNull
  public final ViewPager audioInfoPager;

  @NonNull
  public final ImageView audioPlayPauseButton;

  @NonNull
  public final ConstraintLayout audioPlayerOptionsContainer;

  @NonNull
  public final ImageView audioRewindButton;

  @NonNull
  public final SeekBar audioSeekBar;

  @NonNull
  public final FontTextView audioTimeElapsed;

  @NonNull
  public final FontTextView audioTimeRemaining;

  @NonNull
  public final FontTextView audioTitle;

  @NonNull
  public final ImageView cancelButtonIcon;

  @NonNull
  public final FontTextView cancelButtonText;

  @NonNull
  public final ImageView ellipsisButton;

  @NonNull
  public final ImageView minimizeButton;

  @NonNull
  public final ImageView nextButtonIcon;

  @NonNull
  public final FontTextView nextButtonText;

  @NonNull
  public final ImageView prevButtonIcon;

  @NonNull
  public final FontTextView prevButtonText;

  /**
   * Set from the same argument as rootView_ in bind, so the two fields are the same reference and
   * a change made through either one touches the one root view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView shareButtonIcon;

  @NonNull
  public final FontTextView shareButtonText;

  private ActivityRedesignAudioBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView audioAdvanceButton, @NonNull PageControl audioInfoPageControl,
      @NonNull ViewPager audioInfoPager, @NonNull ImageView audioPlayPauseButton,
      @NonNull ConstraintLayout audioPlayerOptionsContainer, @NonNull ImageView audioRewindButton,
      @NonNull SeekBar audioSeekBar, @NonNull FontTextView audioTimeElapsed,
      @NonNull FontTextView audioTimeRemaining, @NonNull FontTextView audioTitle,
      @NonNull ImageView cancelButtonIcon, @NonNull FontTextView cancelButtonText,
      @NonNull ImageView ellipsisButton, @NonNull ImageView minimizeButton,
      @NonNull ImageView nextButtonIcon, @NonNull FontTextView nextButtonText,
      @NonNull ImageView prevButtonIcon, @NonNull FontTextView prevButtonText,
      @NonNull ConstraintLayout rootView, @NonNull ImageView shareButtonIcon,
      @NonNull FontTextView shareButtonText) {
    this.rootView_ = rootView_;
    this.audioAdvanceButton = audioAdvanceButton;
    this.audioInfoPageControl = audioInfoPageControl;
    this.audioInfoPager = audioInfoPager;
    this.audioPlayPauseButton = audioPlayPauseButton;
    this.audioPlayerOptionsContainer = audioPlayerOptionsContainer;
    this.audioRewindButton = audioRewindButton;
    this.audioSeekBar = audioSeekBar;
    this.audioTimeElapsed = audioTimeElapsed;
    this.audioTimeRemaining = audioTimeRemaining;
    this.audioTitle = audioTitle;
    this.cancelButtonIcon = cancelButtonIcon;
    this.cancelButtonText = cancelButtonText;
    this.ellipsisButton = ellipsisButton;
    this.minimizeButton = minimizeButton;
    this.nextButtonIcon = nextButtonIcon;
    this.nextButtonText = nextButtonText;
    this.prevButtonIcon = prevButtonIcon;
    this.prevButtonText = prevButtonText;
    this.rootView = rootView;
    this.shareButtonIcon = shareButtonIcon;
    this.shareButtonText = shareButtonText;
  }

  /**
   * Satisfies ViewBinding, so generic code can reach the root without knowing this class.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * A shortcut with no parent: the root's layout_ attributes are not resolved until the caller
   * adds it to a container.
   */
  @NonNull
  public static ActivityRedesignAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesignAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so the parent only supplies layout params and the addView
    // below does the attaching. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_redesign_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesignAudioBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so at a break id names exactly the view that failed;
    // the block is left only by a break or by the return at its end.
    missingId: {
      id = R.id.audioAdvanceButton;
      // findChildViewById searches below rootView and skips rootView itself, which is why the root
      // is not looked up this way.
      ImageView audioAdvanceButton = ViewBindings.findChildViewById(rootView, id);
      if (audioAdvanceButton == null) {
        break missingId;
      }

      id = R.id.audioInfoPageControl;
      PageControl audioInfoPageControl = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoPageControl == null) {
        break missingId;
      }

      id = R.id.audioInfoPager;
      ViewPager audioInfoPager = ViewBindings.findChildViewById(rootView, id);
      if (audioInfoPager == null) {
        break missingId;
      }

      id = R.id.audioPlayPauseButton;
      ImageView audioPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.audioPlayerOptionsContainer;
      ConstraintLayout audioPlayerOptionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerOptionsContainer == null) {
        break missingId;
      }

      id = R.id.audioRewindButton;
      ImageView audioRewindButton = ViewBindings.findChildViewById(rootView, id);
      if (audioRewindButton == null) {
        break missingId;
      }

      id = R.id.audioSeekBar;
      SeekBar audioSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (audioSeekBar == null) {
        break missingId;
      }

      id = R.id.audioTimeElapsed;
      FontTextView audioTimeElapsed = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeElapsed == null) {
        break missingId;
      }

      id = R.id.audioTimeRemaining;
      FontTextView audioTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (audioTimeRemaining == null) {
        break missingId;
      }

      id = R.id.audioTitle;
      FontTextView audioTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioTitle == null) {
        break missingId;
      }

      id = R.id.cancelButtonIcon;
      ImageView cancelButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonIcon == null) {
        break missingId;
      }

      id = R.id.cancelButtonText;
      FontTextView cancelButtonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelButtonText == null) {
        break missingId;
      }

      id = R.id.ellipsisButton;
      ImageView ellipsisButton = ViewBindings.findChildViewById(rootView, id);
      if (ellipsisButton == null) {
        break missingId;
      }

      id = R.id.minimizeButton;
      ImageView minimizeButton = ViewBindings.findChildViewById(rootView, id);
      if (minimizeButton == null) {
        break missingId;
      }

      id = R.id.nextButtonIcon;
      ImageView nextButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonIcon == null) {
        break missingId;
      }

      id = R.id.nextButtonText;
      FontTextView nextButtonText = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonText == null) {
        break missingId;
      }

      id = R.id.prevButtonIcon;
      ImageView prevButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonIcon == null) {
        break missingId;
      }

      id = R.id.prevButtonText;
      FontTextView prevButtonText = ViewBindings.findChildViewById(rootView, id);
      if (prevButtonText == null) {
        break missingId;
      }

      // The root itself carries the id rootView.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // The cast just above runs after eighteen successful lookups and before the last two; a root
      // of another type throws ClassCastException there, not the missing-view error.
      id = R.id.shareButtonIcon;
      ImageView shareButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonIcon == null) {
        break missingId;
      }

      id = R.id.shareButtonText;
      FontTextView shareButtonText = ViewBindings.findChildViewById(rootView, id);
      if (shareButtonText == null) {
        break missingId;
      }

      // rootView_ is passed twice, once for the private root and once for the public rootView
      // field, so getRoot() and rootView return the same view.
      return new ActivityRedesignAudioBinding(rootView_, audioAdvanceButton, audioInfoPageControl,
          audioInfoPager, audioPlayPauseButton, audioPlayerOptionsContainer, audioRewindButton, audioSeekBar, audioTimeElapsed,
          audioTimeRemaining, audioTitle, cancelButtonIcon, cancelButtonText, ellipsisButton,
          minimizeButton, nextButtonIcon, nextButtonText, prevButtonIcon, prevButtonText, rootView_,
          shareButtonIcon, shareButtonText);
    }
    // Reached only through a break. getResourceName gives the full name, so a missing seek bar
    // yields a message ending in ":id/audioSeekBar", with the resource package before it.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and both inflate overloads, and the views already
    // found are discarded. If inflate had already added the root to its parent, the root stays
    // there even though the call throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
