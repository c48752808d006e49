/*
 * Wraps the inflated depth chart layout in an object whose fields give direct access to its views:
 * a LinearLayout root holding a LinearLayout and a TabLayout. Callers either inflate the layout
 * through one of the inflate methods or pass an already inflated view to bind. Both paths end in
 * bind, which finds each view by id once and fails at once if the layout lacks one.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.tabs.TabLayout;

import com.belravel.nba.mobileapp.R;

/**
 * A view binding class for the layout R.layout.activity_redesign_depth_chart.
 */
public final class ActivityRedesignDepthChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout redesignDepthChart;

  @NonNull
  public final TabLayout redesignDepthChartTabLayout;

  private ActivityRedesignDepthChartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout redesignDepthChart,
      @NonNull TabLayout redesignDepthChartTabLayout) {
    this.rootView = rootView;
    this.redesignDepthChart = redesignDepthChart;
    this.redesignDepthChartTabLayout = redesignDepthChartTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedesignDepthChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, so the caller must add it
    // somewhere itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedesignDepthChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_redesign_depth_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedesignDepthChartBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // The views are looked up in a fixed order, so if both are missing, the exception names
    // redesignDepthChart.
    missingId: {
      id = R.id.redesignDepthChart;
      LinearLayout redesignDepthChart = ViewBindings.findChildViewById(rootView, id);
      if (redesignDepthChart == null) {
        break missingId;
      }

      id = R.id.redesignDepthChartTabLayout;
      TabLayout redesignDepthChartTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (redesignDepthChartTabLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityRedesignDepthChartBinding((LinearLayout) rootView, redesignDepthChart, redesignDepthChartTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
