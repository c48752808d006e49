/*
 * Holds typed references to a ScrollView-rooted layout with two buttons, a ConstraintLayout, a
 * horizontal Guideline and two text views. inflate creates the layout, attaches it only on
 * request, and passes the root to bind. bind requires all six children and builds the holder in
 * one step. Callers read the public final fields to set text or click listeners. Any missing child
 * stops bind with a NullPointerException naming that id.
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

public final class SgeNoUpcomingEventsViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final GalroTroButton buttonAddTickets;

  @NonNull
  public final GalroTroButton buttonFindTickets;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final GalroTroTextView stateText;

  @NonNull
  public final GalroTroTextView stateTextTwo;

  private SgeNoUpcomingEventsViewBinding(@NonNull ScrollView rootView,
      @NonNull GalroTroButton buttonAddTickets, @NonNull GalroTroButton buttonFindTickets,
      @NonNull ConstraintLayout content, @NonNull Guideline guidelineHorizontal,
      @NonNull GalroTroTextView stateText, @NonNull GalroTroTextView stateTextTwo) {
    this.rootView = rootView;
    this.buttonAddTickets = buttonAddTickets;
    this.buttonFindTickets = buttonFindTickets;
    this.content = content;
    this.guidelineHorizontal = guidelineHorizontal;
    this.stateText = stateText;
    this.stateTextTwo = stateTextTwo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeNoUpcomingEventsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and has no container layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgeNoUpcomingEventsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false while still passing parent keeps parent-derived layout params. When
    // attachToParent is true, the addView below does the attaching and parent must be non-null.
    View root = inflater.inflate(R.layout.sge_no_upcoming_events_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgeNoUpcomingEventsViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, then breaks out on null, so the code after the block knows
    // which view was missing. Order: button_add_tickets, button_find_tickets, content,
    // guideline_horizontal, state_text, state_text_two.
    missingId: {
      id = R.id.button_add_tickets;
      // findChildViewById searches below rootView, not rootView itself, and returns null when
      // nothing matches.
      GalroTroButton buttonAddTickets = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddTickets == null) {
        break missingId;
      }

      id = R.id.button_find_tickets;
      GalroTroButton buttonFindTickets = ViewBindings.findChildViewById(rootView, id);
      if (buttonFindTickets == null) {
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

      id = R.id.state_text;
      GalroTroTextView stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = R.id.state_text_two;
      GalroTroTextView stateTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (stateTextTwo == null) {
        break missingId;
      }

      // Only reached with all six views present. A root of any type other than ScrollView throws
      // ClassCastException here.
      return new SgeNoUpcomingEventsViewBinding((ScrollView) rootView, buttonAddTickets,
          buttonFindTickets, content, guidelineHorizontal, stateText, stateTextTwo);
    }
    // Example: both buttons and content found but guideline_horizontal absent leaves id as
    // R.id.guideline_horizontal. The thrown message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
