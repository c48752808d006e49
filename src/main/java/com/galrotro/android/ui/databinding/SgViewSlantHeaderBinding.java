/*
 * Holds typed references to the eighteen views of the sg_view_slant_header layout, so callers use
 * fields instead of repeated id lookups. inflate adds the layout's views to the given parent and
 * passes that parent to bind. The parent, not a new view, therefore becomes the root returned by
 * getRoot. bind looks each view up by id in one fixed order. It either builds the binding through
 * the private constructor or throws, naming the first id it could not find. All view fields are
 * final and non-null once built.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.view.RoundedCornerImageView;
import com.galrotro.android.ui.view.SlantView;
import com.galrotro.android.ui.view.brand.BrandActionsBar;
import com.galrotro.android.ui.widgets.ReflowTextView;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewSlantHeaderBinding implements ViewBinding {
  /**
   * The view bind searched; when built through inflate this is the caller's parent, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guidelineEndDimension;

  @NonNull
  public final Guideline guidelineEndPercent;

  @NonNull
  public final RoundedCornerImageView imageHeader;

  @NonNull
  public final BrandActionsBar layoutActions;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final Space spaceBackgroundStart;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final ReflowTextView textName;

  @NonNull
  public final GalroTroTextView textNameCopy;

  @NonNull
  public final GalroTroTextView textSubtitle;

  @NonNull
  public final ReflowTextView textSummary;

  @NonNull
  public final GalroTroTextView textSummaryCopy;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final SlantView viewSlant;

  /**
   * Private so that instances only come from bind, which calls it only after every lookup has
   * returned a non-null view.
   */
  private SgViewSlantHeaderBinding(@NonNull View rootView, @NonNull Barrier barrier,
      @NonNull Guideline guideline1, @NonNull Guideline guidelineEndDimension,
      @NonNull Guideline guidelineEndPercent, @NonNull RoundedCornerImageView imageHeader,
      @NonNull BrandActionsBar layoutActions, @NonNull FrameLayout layoutContent,
      @NonNull ConstraintLayout layoutHeader, @NonNull Space spaceBackgroundStart,
      @NonNull Space spaceBottom, @NonNull ReflowTextView textName,
      @NonNull GalroTroTextView textNameCopy, @NonNull GalroTroTextView textSubtitle,
      @NonNull ReflowTextView textSummary, @NonNull GalroTroTextView textSummaryCopy,
      @NonNull Toolbar toolbar, @NonNull View viewBackground, @NonNull SlantView viewSlant) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.guideline1 = guideline1;
    this.guidelineEndDimension = guidelineEndDimension;
    this.guidelineEndPercent = guidelineEndPercent;
    this.imageHeader = imageHeader;
    this.layoutActions = layoutActions;
    this.layoutContent = layoutContent;
    this.layoutHeader = layoutHeader;
    this.spaceBackgroundStart = spaceBackgroundStart;
    this.spaceBottom = spaceBottom;
    this.textName = textName;
    this.textNameCopy = textNameCopy;
    this.textSubtitle = textSubtitle;
    this.textSummary = textSummary;
    this.textSummaryCopy = textSummaryCopy;
    this.toolbar = toolbar;
    this.viewBackground = viewBackground;
    this.viewSlant = viewSlant;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Uses the two-argument LayoutInflater.inflate, which attaches the inflated views to parent
   * because parent is non-null; its return value is ignored and the binding is built from parent
   * itself.
   */
  @NonNull
  public static SgViewSlantHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here,
    // before inflation, with the argument name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_view_slant_header, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewSlantHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return below and falls through to the throw,
    // with id still holding the lookup that failed.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only that id is reported; if
      // barrier and toolbar were both absent, the message names barrier and toolbar is never
      // searched.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline_end_dimension;
      Guideline guidelineEndDimension = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndDimension == null) {
        break missingId;
      }

      id = R.id.guideline_end_percent;
      Guideline guidelineEndPercent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEndPercent == null) {
        break missingId;
      }

      id = R.id.image_header;
      RoundedCornerImageView imageHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageHeader == null) {
        break missingId;
      }

      id = R.id.layout_actions;
      BrandActionsBar layoutActions = ViewBindings.findChildViewById(rootView, id);
      if (layoutActions == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layout_header;
      ConstraintLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.space_background_start;
      Space spaceBackgroundStart = ViewBindings.findChildViewById(rootView, id);
      if (spaceBackgroundStart == null) {
        break missingId;
      }

      id = R.id.space_bottom;
      Space spaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (spaceBottom == null) {
        break missingId;
      }

      id = R.id.text_name;
      ReflowTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_name_copy;
      GalroTroTextView textNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (textNameCopy == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      GalroTroTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_summary;
      ReflowTextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      id = R.id.text_summary_copy;
      GalroTroTextView textSummaryCopy = ViewBindings.findChildViewById(rootView, id);
      if (textSummaryCopy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // viewBackground is typed as plain View, so any view class with this id satisfies the
      // lookup.
      id = R.id.view_background;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.view_slant;
      SlantView viewSlant = ViewBindings.findChildViewById(rootView, id);
      if (viewSlant == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views, which is what lets every
      // field be declared @NonNull.
      return new SgViewSlantHeaderBinding(rootView, barrier, guideline1, guidelineEndDimension,
          guidelineEndPercent, imageHeader, layoutActions, layoutContent, layoutHeader,
          spaceBackgroundStart, spaceBottom, textName, textNameCopy, textSubtitle, textSummary,
          textSummaryCopy, toolbar, viewBackground, viewSlant);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing toolbar
    // is reported with a name ending in id/toolbar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException, so callers that catch failures of bind must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
