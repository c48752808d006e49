/*
 * Binds the status entry layout of the ticket history, exposing the root LinearLayout and two
 * GalroTroTextView children for the history and summary text. inflate creates the view tree and
 * passes it to bind. bind looks up each child by id and builds the holder only when every one is
 * present, otherwise it throws.
 */
package com.galrotro.android.dayofevent.history.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.history.R;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgViewTicketHistoryStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final GalroTroTextView textHistory;

  @NonNull
  public final GalroTroTextView textSummary;

  private SgViewTicketHistoryStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRoot, @NonNull GalroTroTextView textHistory,
      @NonNull GalroTroTextView textSummary) {
    this.rootView = rootView;
    this.layoutRoot = layoutRoot;
    this.textHistory = textHistory;
    this.textSummary = textSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgViewTicketHistoryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgViewTicketHistoryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets it shape the layout parameters without
    // adding the view. The optional addView that follows requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sg_view_ticket_history_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgViewTicketHistoryStatusBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so it can never take the missing-view path.
    LinearLayout layoutRoot = (LinearLayout) rootView;

    // A missing required view leaves the block with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent view is the one reported. With
      // text_history present but text_summary absent, id ends as R.id.text_summary and the message
      // names it.
      id = R.id.text_history;
      GalroTroTextView textHistory = ViewBindings.findChildViewById(rootView, id);
      if (textHistory == null) {
        break missingId;
      }

      id = R.id.text_summary;
      GalroTroTextView textSummary = ViewBindings.findChildViewById(rootView, id);
      if (textSummary == null) {
        break missingId;
      }

      return new SgViewTicketHistoryStatusBinding((LinearLayout) rootView, layoutRoot, textHistory,
              textSummary);
    }
    // Reached only after a break. The numeric id is turned into its resource name so the exception
    // says which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
