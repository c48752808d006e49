/*
 * Wraps the date range picker layout, whose root is a CoordinatorLayout, in an object with typed
 * references to its done button, start and end date pickers, container frame and tab strip.
 * Callers get an instance from either inflate method or by passing an already inflated view to
 * bind. Both inflate paths end in bind, which resolves every view once and throws if any is
 * absent. The fields are final, so the references stay fixed for the life of the binding.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;

public final class FragmentDateRangePickerBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final GalroTroButton buttonDone;

  @NonNull
  public final DatePicker datePickerEnd;

  @NonNull
  public final DatePicker datePickerStart;

  @NonNull
  public final FrameLayout layoutContainer;

  /**
   * This is the same object as the root view. bind casts the root instead of searching for it,
   * which is why no id is set for this field.
   */
  @NonNull
  public final CoordinatorLayout layoutCoordinator;

  @NonNull
  public final TabLayout layoutTabs;

  private FragmentDateRangePickerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull GalroTroButton buttonDone, @NonNull DatePicker datePickerEnd,
      @NonNull DatePicker datePickerStart, @NonNull FrameLayout layoutContainer,
      @NonNull CoordinatorLayout layoutCoordinator, @NonNull TabLayout layoutTabs) {
    this.rootView = rootView;
    this.buttonDone = buttonDone;
    this.datePickerEnd = datePickerEnd;
    this.datePickerStart = datePickerStart;
    this.layoutContainer = layoutContainer;
    this.layoutCoordinator = layoutCoordinator;
    this.layoutTabs = layoutTabs;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while the attach itself is left to the addView below. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_date_range_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateRangePickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.button_done;
      GalroTroButton buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.date_picker_end;
      DatePicker datePickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (datePickerEnd == null) {
        break missingId;
      }

      id = R.id.date_picker_start;
      DatePicker datePickerStart = ViewBindings.findChildViewById(rootView, id);
      if (datePickerStart == null) {
        break missingId;
      }

      id = R.id.layout_container;
      FrameLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      CoordinatorLayout layoutCoordinator = (CoordinatorLayout) rootView;

      id = R.id.layout_tabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs == null) {
        break missingId;
      }

      return new FragmentDateRangePickerBinding((CoordinatorLayout) rootView, buttonDone,
          datePickerEnd, datePickerStart, layoutContainer, layoutCoordinator, layoutTabs);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message can be
    // read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
