/*
 * Binds the ingestion row layout to typed references for nine required child views. Callers either
 * use inflate, which adds the layout into a non-null parent and then binds that parent, or pass an
 * already built view to bind directly. bind resolves every id in a fixed order and either returns
 * a fully populated instance or throws on the first absent view, so no public field of a returned
 * binding is null.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.view.RoundedCornerImageView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsIngestionViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; after inflate this is the caller's parent, not a new view, because the
   * layout is added into that parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Barrier barrierDivider;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageDismiss;

  @NonNull
  public final RoundedCornerImageView imageStatus;

  @NonNull
  public final Space spaceTextSecondary;

  @NonNull
  public final GalroTroTextView textFileName;

  @NonNull
  public final GalroTroTextView textPrimary;

  @NonNull
  public final GalroTroTextView textSecondary;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private SgeTicketsIngestionViewBinding(@NonNull View rootView, @NonNull Barrier barrierDivider,
      @NonNull ConstraintLayout constraintLayout, @NonNull ImageView imageDismiss,
      @NonNull RoundedCornerImageView imageStatus, @NonNull Space spaceTextSecondary,
      @NonNull GalroTroTextView textFileName, @NonNull GalroTroTextView textPrimary,
      @NonNull GalroTroTextView textSecondary, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.barrierDivider = barrierDivider;
    this.constraintLayout = constraintLayout;
    this.imageDismiss = imageDismiss;
    this.imageStatus = imageStatus;
    this.spaceTextSecondary = spaceTextSecondary;
    this.textFileName = textFileName;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
    this.viewDivider = viewDivider;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * A parent is required because the parent itself becomes the root; a null parent throws
   * NullPointerException with message "parent" before anything is inflated.
   */
  @NonNull
  public static SgeTicketsIngestionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The returned view is ignored because bind searches beneath parent for the children this call
    // attached.
    inflater.inflate(R.layout.sge_tickets_ingestion_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsIngestionViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a null result breaks out with id naming
    // exactly that view, and later ids are never tried; for example, if barrier_divider and
    // constraint_layout are found but image_dismiss is not, id ends as R.id.image_dismiss.
    missingId: {
      id = R.id.barrier_divider;
      Barrier barrierDivider = ViewBindings.findChildViewById(rootView, id);
      if (barrierDivider == null) {
        break missingId;
      }

      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_dismiss;
      ImageView imageDismiss = ViewBindings.findChildViewById(rootView, id);
      if (imageDismiss == null) {
        break missingId;
      }

      id = R.id.image_status;
      RoundedCornerImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.space_text_secondary;
      Space spaceTextSecondary = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextSecondary == null) {
        break missingId;
      }

      id = R.id.text_file_name;
      GalroTroTextView textFileName = ViewBindings.findChildViewById(rootView, id);
      if (textFileName == null) {
        break missingId;
      }

      id = R.id.text_primary;
      GalroTroTextView textPrimary = ViewBindings.findChildViewById(rootView, id);
      if (textPrimary == null) {
        break missingId;
      }

      id = R.id.text_secondary;
      GalroTroTextView textSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textSecondary == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new SgeTicketsIngestionViewBinding(rootView, barrierDivider, constraintLayout,
          imageDismiss, imageStatus, spaceTextSecondary, textFileName, textPrimary, textSecondary,
          viewDivider);
    }
    // getResourceName turns the int id back into a package:id/name string, such as one ending in
    // id/image_dismiss for the case above, so the error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
