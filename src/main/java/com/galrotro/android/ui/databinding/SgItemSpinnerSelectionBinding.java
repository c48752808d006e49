/*
 * Builds typed access to the spinner selection row. Both inflate overloads inflate without
 * attaching, optionally add the row to the parent, and then pass the row's root to bind. bind must
 * find both children by ID under that root, or it throws with the name of the first one missing.
 * The binding is immutable once returned.
 */
package com.galrotro.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

/**
 * Binding for sg_item_spinner_selection: a LinearLayout root with a drop-down ImageView and a
 * GalroTroTextView.
 */
public final class SgItemSpinnerSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageDropDown;

  @NonNull
  public final GalroTroTextView textItem;

  private SgItemSpinnerSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageDropDown, @NonNull GalroTroTextView textItem) {
    this.rootView = rootView;
    this.imageDropDown = imageDropDown;
    this.textItem = textItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgItemSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgItemSpinnerSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sg_item_spinner_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgItemSpinnerSelectionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below.
    int id;
    missingId: {
      // image_drop_down is checked first, so when both children are absent the exception names
      // image_drop_down, not text_item.
      id = R.id.image_drop_down;
      ImageView imageDropDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDropDown == null) {
        break missingId;
      }

      id = R.id.text_item;
      // The generic return type of findChildViewById is inferred from this declaration; a view
      // with this ID but another class fails with ClassCastException rather than returning null.
      GalroTroTextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      // The root cast requires the layout to start with a LinearLayout; bind called on any other
      // view type fails here even if both children are found.
      return new SgItemSpinnerSelectionBinding((LinearLayout) rootView, imageDropDown, textItem);
    }
    // Since id was reassigned before each lookup, it identifies the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
