/*
 * Binds four text views that the layout adds into a caller-supplied parent. inflate requires the
 * parent, inflates the layout into it attached, and binds the parent, so getRoot() returns the
 * caller's container. bind looks up text_datetime, text_info, text_title_primary and
 * text_title_secondary in that order. It builds the holder only if all four are present; otherwise
 * it throws a NullPointerException naming the first one missing.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgeTicketsEventTicketsLargeCardViewTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final GalroTroTextView textDatetime;

  @NonNull
  public final GalroTroTextView textInfo;

  @NonNull
  public final GalroTroTextView textTitlePrimary;

  @NonNull
  public final GalroTroTextView textTitleSecondary;

  private SgeTicketsEventTicketsLargeCardViewTextBinding(@NonNull View rootView,
      @NonNull GalroTroTextView textDatetime, @NonNull GalroTroTextView textInfo,
      @NonNull GalroTroTextView textTitlePrimary, @NonNull GalroTroTextView textTitleSecondary) {
    this.rootView = rootView;
    this.textDatetime = textDatetime;
    this.textInfo = textInfo;
    this.textTitlePrimary = textTitlePrimary;
    this.textTitleSecondary = textTitleSecondary;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsEventTicketsLargeCardViewTextBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here by name, before inflating, since the parent both receives the views
    // and becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent; the returned view is dropped and the views are
    // found again in bind.
    inflater.inflate(R.layout.sge_tickets_event_tickets_large_card_view_text, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsEventTicketsLargeCardViewTextBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and read only after a break, so the error names the exact view.
    // Example: if text_info is missing, the title views are never checked and the message names
    // text_info.
    missingId: {
      id = R.id.text_datetime;
      GalroTroTextView textDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textDatetime == null) {
        break missingId;
      }

      id = R.id.text_info;
      GalroTroTextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_title_primary;
      GalroTroTextView textTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (textTitlePrimary == null) {
        break missingId;
      }

      id = R.id.text_title_secondary;
      GalroTroTextView textTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textTitleSecondary == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which is what makes the @NonNull
      // fields hold.
      return new SgeTicketsEventTicketsLargeCardViewTextBinding(rootView, textDatetime, textInfo,
          textTitlePrimary, textTitleSecondary);
    }
    // The message is the fixed prefix joined with the resource name of the failing id, in the form
    // package:id/text_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
