/*
 * Binds the incoming-transfer layout to typed references for fifteen required child views, among
 * them accept and decline buttons, two progress bars, an Epoxy recycler for acknowledgements,
 * event image and texts, and a user avatar. inflate attaches the layout into a required parent and
 * binds that parent, while bind accepts an existing view. bind looks up all fifteen ids in a set
 * order and returns a binding only when every one is found; otherwise it throws naming the first
 * absent id, so callers need not null-check the public fields.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.galrotro.android.ui.view.RoundedCornerImageView;
import com.galrotro.android.ui.view.GalroTroContentLoadingProgressBar;
import com.galrotro.android.ui.view.UserAvatarView;
import com.galrotro.android.ui.widgets.KeylineView;
import com.galrotro.android.ui.widgets.GalroTroButton;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsTransferIncomingNormalViewBinding implements ViewBinding {
  /**
   * Root returned by getRoot; after inflate it is the parent passed in, so every view below is a
   * descendant of that caller-owned container.
   */
  @NonNull
  private final View rootView;

  /**
   * A RecyclerView subclass from Epoxy; this binding only finds it and does not attach any items
   * or controller to it.
   */
  @NonNull
  public final EpoxyRecyclerView acknowledgements;

  @NonNull
  public final Space acknowledgementsBottomSpace;

  @NonNull
  public final KeylineView acknowledgementsKeyline;

  @NonNull
  public final GalroTroButton buttonAccept;

  @NonNull
  public final GalroTroButton buttonDecline;

  @NonNull
  public final RoundedCornerImageView imageEvent;

  @NonNull
  public final UserAvatarView imageUser;

  /**
   * Both progress bars are found the same way as the buttons; this binding sets no visibility or
   * state on either of them.
   */
  @NonNull
  public final GalroTroContentLoadingProgressBar progressAccept;

  @NonNull
  public final GalroTroContentLoadingProgressBar progressDecline;

  @NonNull
  public final GalroTroTextView textEventDatetime;

  @NonNull
  public final GalroTroTextView textEventInfo;

  @NonNull
  public final GalroTroTextView textEventTitlePrimary;

  @NonNull
  public final GalroTroTextView textEventTitleSecondary;

  @NonNull
  public final GalroTroTextView textPrimary;

  @NonNull
  public final GalroTroTextView textSecondary;

  /**
   * Only bind calls this, after checking all fifteen views are present, which keeps every public
   * field non-null.
   */
  private SgeTicketsTransferIncomingNormalViewBinding(@NonNull View rootView,
      @NonNull EpoxyRecyclerView acknowledgements, @NonNull Space acknowledgementsBottomSpace,
      @NonNull KeylineView acknowledgementsKeyline, @NonNull GalroTroButton buttonAccept,
      @NonNull GalroTroButton buttonDecline, @NonNull RoundedCornerImageView imageEvent,
      @NonNull UserAvatarView imageUser,
      @NonNull GalroTroContentLoadingProgressBar progressAccept,
      @NonNull GalroTroContentLoadingProgressBar progressDecline,
      @NonNull GalroTroTextView textEventDatetime, @NonNull GalroTroTextView textEventInfo,
      @NonNull GalroTroTextView textEventTitlePrimary,
      @NonNull GalroTroTextView textEventTitleSecondary, @NonNull GalroTroTextView textPrimary,
      @NonNull GalroTroTextView textSecondary) {
    this.rootView = rootView;
    this.acknowledgements = acknowledgements;
    this.acknowledgementsBottomSpace = acknowledgementsBottomSpace;
    this.acknowledgementsKeyline = acknowledgementsKeyline;
    this.buttonAccept = buttonAccept;
    this.buttonDecline = buttonDecline;
    this.imageEvent = imageEvent;
    this.imageUser = imageUser;
    this.progressAccept = progressAccept;
    this.progressDecline = progressDecline;
    this.textEventDatetime = textEventDatetime;
    this.textEventInfo = textEventInfo;
    this.textEventTitlePrimary = textEventTitlePrimary;
    this.textEventTitleSecondary = textEventTitleSecondary;
    this.textPrimary = textPrimary;
    this.textSecondary = textSecondary;
  }

  @NonNull
  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException with message "parent" for a null parent before touching the
   * inflater, because bind needs that parent as the root to search.
   */
  @NonNull
  public static SgeTicketsTransferIncomingNormalViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's content to parent and discards the returned view, so this binding's
    // root is the caller's container rather than a fresh view.
    inflater.inflate(R.layout.sge_tickets_transfer_incoming_normal_view, parent);
    return bind(parent);
  }

  /**
   * Resolves ids in declaration order, from acknowledgements through text_secondary, searching
   * beneath rootView with ViewBindings.findChildViewById.
   */
  @NonNull
  public static SgeTicketsTransferIncomingNormalViewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block skips the return and reaches the throw with id still
    // holding the last id tried; for example, if the first seven views are found but
    // progress_accept is absent, id is R.id.progress_accept and the remaining ids such as
    // progress_decline are never searched.
    missingId: {
      id = R.id.acknowledgements;
      EpoxyRecyclerView acknowledgements = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgements == null) {
        break missingId;
      }

      id = R.id.acknowledgements_bottom_space;
      Space acknowledgementsBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsBottomSpace == null) {
        break missingId;
      }

      id = R.id.acknowledgements_keyline;
      KeylineView acknowledgementsKeyline = ViewBindings.findChildViewById(rootView, id);
      if (acknowledgementsKeyline == null) {
        break missingId;
      }

      id = R.id.button_accept;
      GalroTroButton buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.button_decline;
      GalroTroButton buttonDecline = ViewBindings.findChildViewById(rootView, id);
      if (buttonDecline == null) {
        break missingId;
      }

      id = R.id.image_event;
      RoundedCornerImageView imageEvent = ViewBindings.findChildViewById(rootView, id);
      if (imageEvent == null) {
        break missingId;
      }

      id = R.id.image_user;
      UserAvatarView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.progress_accept;
      GalroTroContentLoadingProgressBar progressAccept = ViewBindings.findChildViewById(rootView, id);
      if (progressAccept == null) {
        break missingId;
      }

      id = R.id.progress_decline;
      GalroTroContentLoadingProgressBar progressDecline = ViewBindings.findChildViewById(rootView, id);
      if (progressDecline == null) {
        break missingId;
      }

      id = R.id.text_event_datetime;
      GalroTroTextView textEventDatetime = ViewBindings.findChildViewById(rootView, id);
      if (textEventDatetime == null) {
        break missingId;
      }

      id = R.id.text_event_info;
      GalroTroTextView textEventInfo = ViewBindings.findChildViewById(rootView, id);
      if (textEventInfo == null) {
        break missingId;
      }

      id = R.id.text_event_title_primary;
      GalroTroTextView textEventTitlePrimary = ViewBindings.findChildViewById(rootView, id);
      if (textEventTitlePrimary == null) {
        break missingId;
      }

      id = R.id.text_event_title_secondary;
      GalroTroTextView textEventTitleSecondary = ViewBindings.findChildViewById(rootView, id);
      if (textEventTitleSecondary == null) {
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

      // Reached only when all fifteen lookups succeeded.
      return new SgeTicketsTransferIncomingNormalViewBinding(rootView, acknowledgements,
          acknowledgementsBottomSpace, acknowledgementsKeyline, buttonAccept, buttonDecline,
          imageEvent, imageUser, progressAccept, progressDecline, textEventDatetime, textEventInfo,
          textEventTitlePrimary, textEventTitleSecondary, textPrimary, textSecondary);
    }
    // Converts the failing id to its resource name, such as one ending in id/progress_accept for
    // the example above, and reports it in a NullPointerException instead of returning a partly
    // filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
