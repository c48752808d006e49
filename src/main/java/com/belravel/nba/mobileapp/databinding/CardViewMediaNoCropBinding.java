/*
 * Holds typed references to the views of the card_view_media_no_crop layout, which has eight named
 * children and no true-size or second overlay views. inflate inflates the layout and passes the
 * root to bind. bind finds each child by ID in order and throws a NullPointerException naming the
 * first one that is absent. The root LinearLayout is exposed both through getRoot and as
 * cardViewMediaRoot.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobileapp.R;

/**
 * A view binding class for the layout R.layout.card_view_media_no_crop.
 */
public final class CardViewMediaNoCropBinding implements ViewBinding {
  /**
   * The view returned by getRoot. It is the same object as cardViewMediaRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardViewMediaRoot;

  @NonNull
  public final ImageView cardViewMediaShareButton;

  @NonNull
  public final TextView mediaCardDate;

  @NonNull
  public final ImageView mediaCardImage;

  @NonNull
  public final ImageView mediaCardLive;

  @NonNull
  public final ImageView mediaCardLiveActive;

  /**
   * Typed as a plain View because bind looks it up without a narrower class.
   */
  @NonNull
  public final View mediaCardReadOverlay;

  @NonNull
  public final TextView mediaCardTitle;

  @NonNull
  public final ImageView mediaCardTypeOverlay;

  /**
   * Private, so the only way to get an instance is through bind.
   */
  private CardViewMediaNoCropBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cardViewMediaRoot, @NonNull ImageView cardViewMediaShareButton,
      @NonNull TextView mediaCardDate, @NonNull ImageView mediaCardImage,
      @NonNull ImageView mediaCardLive, @NonNull ImageView mediaCardLiveActive,
      @NonNull View mediaCardReadOverlay, @NonNull TextView mediaCardTitle,
      @NonNull ImageView mediaCardTypeOverlay) {
    this.rootView = rootView;
    this.cardViewMediaRoot = cardViewMediaRoot;
    this.cardViewMediaShareButton = cardViewMediaShareButton;
    this.mediaCardDate = mediaCardDate;
    this.mediaCardImage = mediaCardImage;
    this.mediaCardLive = mediaCardLive;
    this.mediaCardLiveActive = mediaCardLiveActive;
    this.mediaCardReadOverlay = mediaCardReadOverlay;
    this.mediaCardTitle = mediaCardTitle;
    this.mediaCardTypeOverlay = mediaCardTypeOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardViewMediaNoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardViewMediaNoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false. When attachToParent is true, the view is added afterwards
    // and the parent must not be null.
    View root = inflater.inflate(R.layout.card_view_media_no_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardViewMediaNoCropBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout cardViewMediaRoot = (LinearLayout) rootView;

      // id is assigned before each lookup, so a break leaves it holding the missing view's ID.
      id = R.id.card_view_media_share_button;
      ImageView cardViewMediaShareButton = ViewBindings.findChildViewById(rootView, id);
      if (cardViewMediaShareButton == null) {
        break missingId;
      }

      id = R.id.media_card_date;
      TextView mediaCardDate = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardDate == null) {
        break missingId;
      }

      id = R.id.media_card_image;
      ImageView mediaCardImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardImage == null) {
        break missingId;
      }

      id = R.id.media_card_live;
      ImageView mediaCardLive = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardLive == null) {
        break missingId;
      }

      id = R.id.media_card_live_active;
      ImageView mediaCardLiveActive = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardLiveActive == null) {
        break missingId;
      }

      id = R.id.media_card_read_overlay;
      View mediaCardReadOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardReadOverlay == null) {
        break missingId;
      }

      id = R.id.media_card_title;
      TextView mediaCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTitle == null) {
        break missingId;
      }

      id = R.id.media_card_type_overlay;
      ImageView mediaCardTypeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (mediaCardTypeOverlay == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new CardViewMediaNoCropBinding((LinearLayout) rootView, cardViewMediaRoot,
          cardViewMediaShareButton, mediaCardDate, mediaCardImage, mediaCardLive, mediaCardLiveActive,
          mediaCardReadOverlay, mediaCardTitle, mediaCardTypeOverlay);
    }
    // Converts the missing integer ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
