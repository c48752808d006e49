/*
 * Holds a typed reference to the title text view of view_bottom_sheet_title. inflate adds that
 * layout's views into the given parent and binds the parent, so the parent is the root that
 * getRoot returns. bind alone can also wrap any view that already contains title_view.
 */
package com.galrotro.android.support.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.support.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class ViewBottomSheetTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView titleView;

  private ViewBottomSheetTitleBinding(@NonNull View rootView,
      @NonNull GalroTroTextView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBottomSheetTitleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching to parent makes the title view a descendant of parent, which is what lets
    // bind(parent) find it.
    inflater.inflate(R.layout.view_bottom_sheet_title, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBottomSheetTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing title_view ends the block and raises NullPointerException naming that resource.
      id = R.id.title_view;
      GalroTroTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewBottomSheetTitleBinding(rootView, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
