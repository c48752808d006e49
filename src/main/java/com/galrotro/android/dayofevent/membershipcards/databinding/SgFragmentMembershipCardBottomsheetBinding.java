/*
 * Typed access to the bottom-sheet layout, whose root is a FrameLayout wrapping one
 * FragmentContainerView for the membership card fragment. inflate builds the tree and hands it to
 * bind. bind resolves the container by ID and throws NullPointerException naming the ID if the
 * view is missing.
 */
package com.galrotro.android.dayofevent.membershipcards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.dayofevent.membershipcards.R;

public final class SgFragmentMembershipCardBottomsheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView membershipCardFragmentContainer;

  private SgFragmentMembershipCardBottomsheetBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView membershipCardFragmentContainer) {
    this.rootView = rootView;
    this.membershipCardFragmentContainer = membershipCardFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SgFragmentMembershipCardBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SgFragmentMembershipCardBottomsheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the addView call below does it,
    // and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.sg_fragment_membership_card_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SgFragmentMembershipCardBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block has one way to succeed and one way to fail. A null lookup jumps past the
    // constructor call to the error that names the last ID tried.
    missingId: {
      id = R.id.membership_card_fragment_container;
      FragmentContainerView membershipCardFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (membershipCardFragmentContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException before any binding
      // is returned.
      return new SgFragmentMembershipCardBottomsheetBinding((FrameLayout) rootView, membershipCardFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
