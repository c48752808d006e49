/*
 * Holds typed references to the views of a layout rooted in a ScrollView: a button, a
 * ConstraintLayout, a horizontal Guideline and two text views. Both inflate methods build the
 * layout and pass its root to bind. bind looks up each child by id in a fixed order and builds the
 * holder only when all five are found. A missing view ends bind with a NullPointerException that
 * names the first absent id.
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

public final class SgMsvContentStateEventExperienceNotLoggedInDeeplinkBinding implements ViewBinding {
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

  private SgMsvContentStateEventExperienceNotLoggedInDeeplinkBinding(
      @NonNull ScrollView rootView, @NonNull GalroTroButton button,
      @NonNull ConstraintLayout content, @NonNull Guideline guidelineHorizontal,
      @NonNull GalroTroTextView text, @NonNull GalroTroTextView tickets) {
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
  public static SgMsvContentStateEventExperienceNotLoggedInDeeplinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached; the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgMsvContentStateEventExperienceNotLoggedInDeeplinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false so the inflater can derive the root's layout params from it
    // without attaching; attaching happens by hand below. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.sg_msv_content_state_event_experience_not_logged_in_deeplink, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgMsvContentStateEventExperienceNotLoggedInDeeplinkBinding bind(
      @NonNull View rootView) {
    int id;
    // id is set before every lookup, so on break it still holds the id that failed. Lookups run
    // button, content, guideline, text, tickets, and the first miss wins.
    missingId: {
      id = R.id.button;
      // findChildViewById searches rootView's child views and does not match rootView itself; a
      // root that is not a ViewGroup yields null on the first lookup.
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

      // The cast runs only after every child is found, so a wrong root type surfaces as
      // ClassCastException rather than a missing-id error.
      return new SgMsvContentStateEventExperienceNotLoggedInDeeplinkBinding((ScrollView) rootView,
          button, content, guidelineHorizontal, text, tickets);
    }
    // Example: if content is absent, id is R.id.content here and the message ends with its
    // resource name, in the form package:id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
