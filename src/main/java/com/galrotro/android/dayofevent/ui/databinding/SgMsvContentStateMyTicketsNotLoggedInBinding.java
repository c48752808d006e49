/*
 * Gives typed access to a ScrollView-rooted layout holding a button, a ConstraintLayout, a
 * horizontal Guideline and two text views. inflate creates the layout, optionally adds it to a
 * parent, and hands the root to bind. bind checks that every child exists before building the
 * holder. Once built, all six fields are final, so re-inflating the layout means creating a new
 * binding.
 */
package com.galrotro.android.dayofevent.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.ui.R;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;

public final class SgMsvContentStateMyTicketsNotLoggedInBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GalroTroButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final GalroTroTextView text;

  @NonNull
  public final GalroTroTextView tickets;

  private SgMsvContentStateMyTicketsNotLoggedInBinding(@NonNull ScrollView rootView,
      @NonNull GalroTroButton button, @NonNull ConstraintLayout content,
      @NonNull Guideline guidelineHorizontal, @NonNull GalroTroTextView text,
      @NonNull GalroTroTextView tickets) {
    this.rootView = rootView;
    this.button = button;
    this.content = content;
    this.guidelineHorizontal = guidelineHorizontal;
    this.text = text;
    this.tickets = tickets;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgMsvContentStateMyTicketsNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places getRoot() into a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateMyTicketsNotLoggedInBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; parent only shapes the root's layout params.
    // Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.sg_msv_content_state_my_tickets_not_logged_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateMyTicketsNotLoggedInBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any null lookup into a jump to the error path. id is updated first
    // each time so that path can name the view. Lookup order: button, content,
    // guideline_horizontal, text, tickets.
    missingId: {
      id = R.id.button;
      GalroTroButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.text;
      GalroTroTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tickets;
      GalroTroTextView tickets = ViewBindings.findChildViewById(rootView, id);
      if (tickets == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root must be a ScrollView or the cast
      // throws ClassCastException.
      return new SgMsvContentStateMyTicketsNotLoggedInBinding((ScrollView) rootView, button,
          content, guidelineHorizontal, text, tickets);
    }
    // Example: with button present but guideline_horizontal absent, id holds
    // R.id.guideline_horizontal. The exception names it, and text and tickets are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
