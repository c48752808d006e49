/*
 * Collects typed references to the parts of an extended carousel item: the offline-availability
 * group and icon, the header and field views, two dividers, the constraint layout, the more-info
 * button and wrapper, the inner scroll view, two compose views and the ticket card. inflate adds
 * the layout's contents into the given parent and binds on that parent, which becomes the root.
 * bind looks up thirteen ids in order and throws on the first absent one. It also wraps the ticket
 * card in its own binding so the card's children are reachable as typed fields too.
 */
package com.galrotro.eventtickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.compose.view.core.SgComposeView;
import com.galrotro.eventtickets.view.R;
import com.galrotro.eventtickets.view.legacy.carousel.CarouselExtendedItemFieldsView;
import com.galrotro.eventtickets.view.legacy.carousel.CarouselExtendedItemHeadersView;

public final class SgTicketsCarouselExtendedItemViewBinding implements ViewBinding {
  /**
   * Either the parent given to inflate or the view passed to bind; all thirteen lookups search
   * beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout availableOfflineGroup;

  @NonNull
  public final ImageView downloadedIcon;

  @NonNull
  public final CarouselExtendedItemFieldsView extendedFields;

  @NonNull
  public final CarouselExtendedItemHeadersView extendedHeader;

  @NonNull
  public final View headerInfoDivider;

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
  public final View textInfoDivider;

  @NonNull
  public final SgComposeView ticketBanner;

  /**
   * Unlike the other fields, this holds a nested binding built from the view with id ticket_card,
   * not the view itself.
   */
  @NonNull
  public final SgTicketsCarouselTicketCardBinding ticketCard;

  private SgTicketsCarouselExtendedItemViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout availableOfflineGroup, @NonNull ImageView downloadedIcon,
      @NonNull CarouselExtendedItemFieldsView extendedFields,
      @NonNull CarouselExtendedItemHeadersView extendedHeader, @NonNull View headerInfoDivider,
      @NonNull ConstraintLayout layoutConstraint, @NonNull ImageButton moreInfo,
      @NonNull ConstraintLayout moreInfoWrapper, @NonNull SgComposeView partiesClaimedFooter,
      @NonNull ScrollView scrollInner, @NonNull View textInfoDivider,
      @NonNull SgComposeView ticketBanner, @NonNull SgTicketsCarouselTicketCardBinding ticketCard) {
    this.rootView = rootView;
    this.availableOfflineGroup = availableOfflineGroup;
    this.downloadedIcon = downloadedIcon;
    this.extendedFields = extendedFields;
    this.extendedHeader = extendedHeader;
    this.headerInfoDivider = headerInfoDivider;
    this.layoutConstraint = layoutConstraint;
    this.moreInfo = moreInfo;
    this.moreInfoWrapper = moreInfoWrapper;
    this.partiesClaimedFooter = partiesClaimedFooter;
    this.scrollInner = scrollInner;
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
  public static SgTicketsCarouselExtendedItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent cannot be null, since the layout's children are inflated straight into it and it is
    // then bound as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sg_tickets_carousel_extended_item_view, parent);
    return bind(parent);
  }

  @NonNull
  public static SgTicketsCarouselExtendedItemViewBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so a null result breaks out with id naming exactly the
    // view that was absent; later ids are never checked once one is missing.
    missingId: {
      id = R.id.available_offline_group;
      ConstraintLayout availableOfflineGroup = ViewBindings.findChildViewById(rootView, id);
      if (availableOfflineGroup == null) {
        break missingId;
      }

      id = R.id.downloaded_icon;
      ImageView downloadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadedIcon == null) {
        break missingId;
      }

      id = R.id.extended_fields;
      CarouselExtendedItemFieldsView extendedFields = ViewBindings.findChildViewById(rootView, id);
      if (extendedFields == null) {
        break missingId;
      }

      id = R.id.extended_header;
      CarouselExtendedItemHeadersView extendedHeader = ViewBindings.findChildViewById(rootView, id);
      if (extendedHeader == null) {
        break missingId;
      }

      id = R.id.header_info_divider;
      View headerInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerInfoDivider == null) {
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
      // The card is first found as a plain View so that a missing card is reported through the
      // same break and message as the other ids, before its own binding is built.
      View ticketCard = ViewBindings.findChildViewById(rootView, id);
      if (ticketCard == null) {
        break missingId;
      }
      // Nothing here catches exceptions, so any failure inside the card's bind propagates from
      // that call rather than through this method's missing-id message.
      SgTicketsCarouselTicketCardBinding binding_ticketCard = SgTicketsCarouselTicketCardBinding.bind(ticketCard);

      return new SgTicketsCarouselExtendedItemViewBinding(rootView, availableOfflineGroup,
          downloadedIcon, extendedFields, extendedHeader, headerInfoDivider, layoutConstraint,
          moreInfo, moreInfoWrapper, partiesClaimedFooter, scrollInner, textInfoDivider,
          ticketBanner, binding_ticketCard);
    }
    // Only reached via break. The resource name of the stored id goes into the exception message,
    // for example the name of text_info_divider if that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
