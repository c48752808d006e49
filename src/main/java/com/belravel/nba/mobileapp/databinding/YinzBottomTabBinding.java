/*
 * Binds the yinz_bottom_tab layout: bind looks up four required children by id in order and then
 * reuses the LinearLayout root as tabMenuLayout, so getRoot and tabMenuLayout return the same
 * object. Lookups stop at the first null, leaving id set to that view so the NullPointerException
 * names it.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.common.android.ui.fonts.FontTextView;
import com.belravel.nba.mobileapp.R;

public final class YinzBottomTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabContainer;

  @NonNull
  public final ImageView tabIcon;

  @NonNull
  public final FontTextView tabLabel;

  @NonNull
  public final View tabLine;

  @NonNull
  public final LinearLayout tabMenuLayout;

  /**
   * rootView and tabMenuLayout arrive from bind as the same instance, and tabLine is held as plain
   * View.
   */
  private YinzBottomTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabContainer,
      @NonNull ImageView tabIcon, @NonNull FontTextView tabLabel, @NonNull View tabLine,
      @NonNull LinearLayout tabMenuLayout) {
    this.rootView = rootView;
    this.tabContainer = tabContainer;
    this.tabIcon = tabIcon;
    this.tabLabel = tabLabel;
    this.tabLine = tabLine;
    this.tabMenuLayout = tabMenuLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YinzBottomTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root gets layout params from parent, but attachment happens only through addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static YinzBottomTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.yinz_bottom_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YinzBottomTabBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tab_label is missing, tab_container and tab_icon have been found, id equals
    // R.id.tab_label at the break, and the message carries that resource name.
    missingId: {
      id = R.id.tab_container;
      LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
        break missingId;
      }

      id = R.id.tab_icon;
      ImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      id = R.id.tab_label;
      FontTextView tabLabel = ViewBindings.findChildViewById(rootView, id);
      if (tabLabel == null) {
        break missingId;
      }

      id = R.id.tab_line;
      View tabLine = ViewBindings.findChildViewById(rootView, id);
      if (tabLine == null) {
        break missingId;
      }

      // Taken after the child checks, so this cast runs only when every lookup passed; a root that
      // is not a LinearLayout throws ClassCastException here.
      LinearLayout tabMenuLayout = (LinearLayout) rootView;

      return new YinzBottomTabBinding((LinearLayout) rootView, tabContainer, tabIcon, tabLabel,
          tabLine, tabMenuLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
