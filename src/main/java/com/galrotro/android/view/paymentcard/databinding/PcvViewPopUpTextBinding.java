/*
 * View binding for the pop-up text layout, whose root is a MaxWidthFrameLayout holding a single
 * text view. Both inflate overloads build the layout detached, optionally add it to a parent, then
 * hand the root to bind, which finds the text view or throws naming its id.
 */
package com.galrotro.android.view.paymentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.MaxWidthFrameLayout;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.android.view.paymentcard.R;

public final class PcvViewPopUpTextBinding implements ViewBinding {
  @NonNull
  private final MaxWidthFrameLayout rootView;

  @NonNull
  public final GalroTroTextView textDescription;

  private PcvViewPopUpTextBinding(@NonNull MaxWidthFrameLayout rootView,
      @NonNull GalroTroTextView textDescription) {
    this.rootView = rootView;
    this.textDescription = textDescription;
  }

  @Override
  @NonNull
  public MaxWidthFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PcvViewPopUpTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PcvViewPopUpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params while keeping
    // the add explicit below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.pcv_view_pop_up_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PcvViewPopUpTextBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.text_description;
      GalroTroTextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      // The root must be a MaxWidthFrameLayout, or this cast throws ClassCastException.
      return new PcvViewPopUpTextBinding((MaxWidthFrameLayout) rootView, textDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
