/*
 * Holds direct references to the views of one ticket carousel item, so callers read fields instead
 * of searching the view tree. A caller either inflates the item layout through inflate, which
 * attaches it to a container and then binds with that container as the root, or calls bind on a
 * view that already holds the children. bind looks up twelve child views in a fixed order and
 * wraps the ticket card view in its own binding. It stops with a NullPointerException naming the
 * first id it cannot find.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.eventtickets.view.R;

public final class SgTicketsCarouselItemViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent container, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout availableOfflineGroup;

  @NonNull
  public final LinearLayout barcodeTextContent;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final ConstraintLayout layoutConstraint;

  @NonNull
  public final ImageButton moreInfo;

  @NonNull
  public final ConstraintLayout moreInfoWrapper;

  @NonNull
  public final SgComposeView partiesClaimedFooter;

  @NonNull
  public final ScrollView scrollInner;

  @NonNull
  public final GalroTroTextView textAdditionalInfo;

  @NonNull
  public final View textInfoDivider;

  @NonNull
  public final SgComposeView ticketBanner;

  /**
   * Held as a binding rather than a plain view, so the card's own children are reachable through
   * it, and its getRoot returns the card's CardView.
   */
  @NonNull
  public final SgTicketsCarouselTicketCardBinding ticketCard;

  /**
   * Private, so instances come only from bind, after it has checked that each view is present.
   */
  private SgTicketsCarouselItemViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout availableOfflineGroup, @NonNull LinearLayout barcodeTextContent,
      @NonNull ImageView downloadedIcon, @NonNull ConstraintLayout layoutConstraint,
      @NonNull ImageButton moreInfo, @NonNull ConstraintLayout moreInfoWrapper,
      @NonNull SgComposeView partiesClaimedFooter, @NonNull ScrollView scrollInner,
      @NonNull GalroTroTextView textAdditionalInfo, @NonNull View textInfoDivider,
      @NonNull SgComposeView ticketBanner, @NonNull SgTicketsCarouselTicketCardBinding ticketCard) {
    this.rootView = rootView;
    this.availableOfflineGroup = availableOfflineGroup;
    this.barcodeTextContent = barcodeTextContent;
    this.downloadedIcon = downloadedIcon;
    this.layoutConstraint = layoutConstraint;
    this.moreInfo = moreInfo;
    this.moreInfoWrapper = moreInfoWrapper;
    this.partiesClaimedFooter = partiesClaimedFooter;
    this.scrollInner = scrollInner;
    this.textAdditionalInfo = textAdditionalInfo;
    this.textInfoDivider = textInfoDivider;
    this.ticketBanner = ticketBanner;
    this.ticketCard = ticketCard;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgTicketsCarouselItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // a message naming the argument, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so the
    // result is ignored and parent itself becomes the root passed to bind.
    inflater.inflate(R.layout.sg_tickets_carousel_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselItemViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the id that failed;
      // for example, a missing downloaded_icon leaves id at R.id.downloaded_icon, and the later
      // lookups never run.
      id = R.id.available_offline_group;
      // findChildViewById returns null rather than throwing when no view with this id is found
      // under rootView.
      ConstraintLayout availableOfflineGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableOfflineGroup == null) {
        break missingId;
      }

      id = R.id.barcode_text_content;
      LinearLayout barcodeTextContent = ViewBindings.findChildViewById(rootView, id);
      if (barcodeTextContent == null) {
        break missingId;
      }

      id = R.id.downloaded_icon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.layout_constraint;
      ConstraintLayout layoutConstraint = ViewBindings.findChildViewById(rootView, id);
      if (layoutConstraint == null) {
        break missingId;
      }

      id = R.id.more_info;
      ImageButton moreInfo = ViewBindings.findChildViewById(rootView, id);
      if (moreInfo == null) {
        break missingId;
      }

      id = R.id.more_info_wrapper;
      ConstraintLayout moreInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoWrapper == null) {
        break missingId;
      }

      id = R.id.parties_claimed_footer;
      SgComposeView partiesClaimedFooter = ViewBindings.findChildViewById(rootView, id);
      if (partiesClaimedFooter == null) {
        break missingId;
      }

      id = R.id.scroll_inner;
      ScrollView scrollInner = ViewBindings.findChildViewById(rootView, id);
      if (scrollInner == null) {
        break missingId;
      }

      id = R.id.text_additional_info;
      GalroTroTextView textAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (textAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.text_info_divider;
      View textInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (textInfoDivider == null) {
        break missingId;
      }

      id = R.id.ticket_banner;
      SgComposeView ticketBanner = ViewBindings.findChildViewById(rootView, id);
      if (ticketBanner == null) {
        break missingId;
      }

      id = R.id.ticket_card;
      // Looked up as a plain View because only the nested binding needs its concrete type; that
      // binding's bind casts it to CardView.
      View ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }
      // Runs only after all outer views are found, and can throw its own NullPointerException or a
      // ClassCastException if the card lacks a child or is not a CardView.
      SgTicketsCarouselTicketCardBinding binding_ticketCard = SgTicketsCarouselTicketCardBinding.bind(ticketCard);

      return new SgTicketsCarouselItemViewBinding(rootView, availableOfflineGroup, barcodeTextContent,
          downloadedIcon, layoutConstraint, moreInfo, moreInfoWrapper, partiesClaimedFooter,
          scrollInner, textAdditionalInfo, textInfoDivider, ticketBanner, binding_ticketCard);
    }
    // getResourceName returns the full package:type/entry form, so a missing ticket banner gives a
    // message ending in id/ticket_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
