/*
 * Binds the injuries screen layout and exposes each of its views through a final field. The layout
 * is a FrameLayout root holding ad containers, previous and next week selectors, a week filter
 * with its dropdown, the injury table and a see-more button. Both inflate methods build the view
 * tree and hand it to bind. bind looks up eleven child ids in a fixed order and takes the root
 * itself as parentLayout. The first id it cannot find is turned into its resource name and thrown
 * in a NullPointerException, so no binding is ever built with a missing view.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * A view binding class for the layout R.layout.activity_redesign_injuries.
 */
public final class ActivityRedesignInjuriesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView adImage;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView nextWeekSelector;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child with this id. getRoot() and parentLayout are therefore interchangeable.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final ImageView prevWeekSelector;

  @NonNull
  public final LinearLayout redesignInjuryTable;

  @NonNull
  public final FontTextView seeMoreButton;

  @NonNull
  public final FontTextView selectedWeekFilter;

  @NonNull
  public final LinearLayout selectedWeekFilterContainer;

  @NonNull
  public final LinearLayout weekFilter;

  @NonNull
  public final LinearLayout weekFilterDropdownContainer;

  private ActivityRedesignInjuriesBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout adContainer,
      @NonNull ImageView adImage,
      @NonNull FrameLayout adViewContainer,
      @NonNull ImageView nextWeekSelector,
      @NonNull FrameLayout parentLayout,
      @NonNull ImageView prevWeekSelector,
      @NonNull LinearLayout redesignInjuryTable,
      @NonNull FontTextView seeMoreButton,
      @NonNull FontTextView selectedWeekFilter,
      @NonNull LinearLayout selectedWeekFilterContainer,
      @NonNull LinearLayout weekFilter,
      @NonNull LinearLayout weekFilterDropdownContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.adViewContainer = adViewContainer;
    this.nextWeekSelector = nextWeekSelector;
    this.parentLayout = parentLayout;
    this.prevWeekSelector = prevWeekSelector;
    this.redesignInjuryTable = redesignInjuryTable;
    this.seeMoreButton = seeMoreButton;
    this.selectedWeekFilter = selectedWeekFilter;
    this.selectedWeekFilterContainer = selectedWeekFilterContainer;
    this.weekFilter = weekFilter;
    this.weekFilterDropdownContainer = weekFilterDropdownContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedesignInjuriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesignInjuriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens by hand on the next lines,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_redesign_injuries, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesignInjuriesBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The order of the lookups decides which id is reported when several are absent. For example,
    // if adImage and weekFilter are both missing, the message names adImage, because it is checked
    // first and the block is left at once.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.adImage;
      ImageView adImage = ViewBindings.findChildViewById(rootView, id);
      if (adImage == null) {
        break missingId;
      }

      id = R.id.adViewContainer;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.nextWeekSelector;
      ImageView nextWeekSelector = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekSelector == null) {
        break missingId;
      }

      // The root is used directly, with no null check, since rootView is non-null. If the layout's
      // root is not a FrameLayout, this cast throws ClassCastException before the remaining ids
      // are checked.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.prevWeekSelector;
      ImageView prevWeekSelector = ViewBindings.findChildViewById(rootView, id);
      if (prevWeekSelector == null) {
        break missingId;
      }

      id = R.id.redesignInjuryTable;
      LinearLayout redesignInjuryTable = ViewBindings.findChildViewById(rootView, id);
      if (redesignInjuryTable == null) {
        break missingId;
      }

      id = R.id.seeMoreButton;
      FontTextView seeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (seeMoreButton == null) {
        break missingId;
      }

      id = R.id.selectedWeekFilter;
      FontTextView selectedWeekFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedWeekFilter == null) {
        break missingId;
      }

      id = R.id.selectedWeekFilterContainer;
      LinearLayout selectedWeekFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectedWeekFilterContainer == null) {
        break missingId;
      }

      id = R.id.weekFilter;
      LinearLayout weekFilter = ViewBindings.findChildViewById(rootView, id);
      if (weekFilter == null) {
        break missingId;
      }

      id = R.id.weekFilterDropdownContainer;
      LinearLayout weekFilterDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (weekFilterDropdownContainer == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root is passed twice, once as rootView
      // and once as parentLayout.
      return new ActivityRedesignInjuriesBinding((FrameLayout) rootView, adContainer, adImage, adViewContainer, nextWeekSelector, parentLayout, prevWeekSelector, redesignInjuryTable, seeMoreButton, selectedWeekFilter, selectedWeekFilterContainer, weekFilter, weekFilterDropdownContainer);
    }
    // id still holds the id of the lookup that failed, and getResourceName turns it into its
    // readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
