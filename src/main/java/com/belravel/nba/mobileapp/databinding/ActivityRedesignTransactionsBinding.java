/*
 * Binds the transactions screen layout, a FrameLayout root holding a selected-year label, a year
 * filter container with its dropdown, and a container for transaction entries. bind resolves the
 * four child views by id and reuses the root as parentLayout. Both inflate methods go through
 * bind, so any instance has every field set. A missing child ends in a NullPointerException naming
 * its resource.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

/**
 * A view binding class for the layout R.layout.activity_redesign_transactions.
 */
public final class ActivityRedesignTransactionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the same object as rootView: bind assigns the cast root to both, so no child with this
   * id is ever searched for.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final FontTextView selectedYearFilter;

  @NonNull
  public final LinearLayout transactionsContainer;

  @NonNull
  public final LinearLayout yearFilterContainer;

  @NonNull
  public final LinearLayout yearFilterDropdownContainer;

  private ActivityRedesignTransactionsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout parentLayout,
      @NonNull FontTextView selectedYearFilter,
      @NonNull LinearLayout transactionsContainer,
      @NonNull LinearLayout yearFilterContainer,
      @NonNull LinearLayout yearFilterDropdownContainer) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.selectedYearFilter = selectedYearFilter;
    this.transactionsContainer = transactionsContainer;
    this.yearFilterContainer = yearFilterContainer;
    this.yearFilterDropdownContainer = yearFilterDropdownContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedesignTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and the caller must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesignTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redesign_transactions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesignTransactionsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any id is checked. id is still unassigned here, which is allowed
      // because every break comes after an assignment.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.selectedYearFilter;
      FontTextView selectedYearFilter = ViewBindings.findChildViewById(rootView, id);
      if (selectedYearFilter == null) {
        break missingId;
      }

      id = R.id.transactionsContainer;
      LinearLayout transactionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionsContainer == null) {
        break missingId;
      }

      id = R.id.yearFilterContainer;
      LinearLayout yearFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearFilterContainer == null) {
        break missingId;
      }

      id = R.id.yearFilterDropdownContainer;
      LinearLayout yearFilterDropdownContainer = ViewBindings.findChildViewById(rootView, id);
      if (yearFilterDropdownContainer == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root is passed both as rootView and as
      // parentLayout.
      return new ActivityRedesignTransactionsBinding((FrameLayout) rootView, parentLayout, selectedYearFilter, transactionsContainer, yearFilterContainer, yearFilterDropdownContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
