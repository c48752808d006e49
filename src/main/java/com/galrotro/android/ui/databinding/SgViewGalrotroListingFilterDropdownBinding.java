/*
 * Binds a filter dropdown layout, made of a chevron image and a prompt text, that is inflated
 * directly into a caller's parent. inflate adds the views to the parent and binds the parent
 * itself as root, and bind fails on the first of the two ids it cannot find.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewGalrotroListingFilterDropdownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final GalroTroTextView promptText;

  private SgViewGalrotroListingFilterDropdownBinding(@NonNull View rootView,
      @NonNull ImageView chevron, @NonNull GalroTroTextView promptText) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewGalrotroListingFilterDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached to parent, bind searches the parent's children, so a view the
    // parent already held under the chevron or prompt_text id could be matched instead.
    inflater.inflate(R.layout.sg_view_galrotro_listing_filter_dropdown, parent);
    return bind(parent);
  }

  @NonNull
  public static SgViewGalrotroListingFilterDropdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.prompt_text;
      GalroTroTextView promptText = ViewBindings.findChildViewById(rootView, id);
      if (promptText == null) {
        break missingId;
      }

      return new SgViewGalrotroListingFilterDropdownBinding(rootView, chevron, promptText);
    }
    // getResourceName turns the int id into its package, type and entry name, so the message shows
    // a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
