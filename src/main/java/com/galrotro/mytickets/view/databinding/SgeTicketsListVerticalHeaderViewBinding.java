/*
 * Binds the vertical list header layout, whose only required child is the header text view, to a
 * typed reference; inflate adds the layout into a required parent and binds that parent, while
 * bind works on any existing view.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsListVerticalHeaderViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textHeader;

  private SgeTicketsListVerticalHeaderViewBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textHeader) {
    this.rootView = rootView;
    this.textHeader = textHeader;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsListVerticalHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // A null parent fails here with message "parent"; otherwise the layout is attached to parent,
    // which becomes this binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sge_tickets_list_vertical_header_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsListVerticalHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the throw below always means text_header was not found under
    // rootView.
    missingId: {
      id = R.id.text_header;
      GalroTroTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      return new SgeTicketsListVerticalHeaderViewBinding(rootView, textHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
