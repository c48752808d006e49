/*
 * Binds one media carousel card, with an image and a title as its children, and also keeps the
 * MediaItem currently shown. setItem stores the item and pushes its title and picture into the two
 * views, and getItem returns whatever was set last. bind finds both children by id and throws a
 * NullPointerException naming the first one missing. Unlike the FrameLayout bindings, it keeps the
 * root as a plain View, so a root of any type is accepted.
 */
package com.belravel.nba.mobileapp.databinding;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.belravel.common.android.model.MediaItem;
import com.belravel.nba.mobileapp.R;

/**
 * Holds the views of the media_carousel_card layout (one media item of a media carousel) and shows
 * the item set on it: its thumbnail (the image url when it has no thumbnail) and its title.
 */
public final class MediaCarouselCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mediaCarouselCardImage;

  @NonNull
  public final TextView mediaCarouselCardTitle;

  /**
   * Null until setItem is first called; afterwards it holds the last value passed, including null.
   */
  @Nullable
  private MediaItem mItem;

  private MediaCarouselCardBinding(@NonNull View rootView, @NonNull ImageView mediaCarouselCardImage,
      @NonNull TextView mediaCarouselCardTitle) {
    this.rootView = rootView;
    this.mediaCarouselCardImage = mediaCarouselCardImage;
    this.mediaCarouselCardTitle = mediaCarouselCardTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @Nullable
  public MediaItem getItem() {
    return mItem;
  }

  /** Shows the item; null clears the title and the image. */
  public void setItem(@Nullable MediaItem item) {
    this.mItem = item;
    mediaCarouselCardTitle.setText(item != null ? item.title : null);
    // The thumbnail wins when it is non-empty; otherwise the full image URL is used. For example,
    // with thumbUrl empty and imageURL set, imageURL is loaded; with both null or empty, image
    // stays empty and the picture is cleared below.
    String image = item == null ? null : !TextUtils.isEmpty(item.thumbUrl) ? item.thumbUrl : item.imageURL;
    if (TextUtils.isEmpty(image)) {
      // Cleared so that a reused card does not keep showing the previous item's picture when the
      // new item has none.
      mediaCarouselCardImage.setImageDrawable(null);
    } else {
      // Glide.with(view) ties the request to the lifecycle of the view's host, and into() replaces
      // any earlier request on the same ImageView. Rebinding a card quickly therefore shows the
      // latest item's image.
      Glide.with(mediaCarouselCardImage).load(image).into(mediaCarouselCardImage);
    }
  }

  @NonNull
  public static MediaCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.media_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaCarouselCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.media_carousel_card_image;
      ImageView mediaCarouselCardImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaCarouselCardImage == null) {
        break missingId;
      }

      id = R.id.media_carousel_card_title;
      TextView mediaCarouselCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (mediaCarouselCardTitle == null) {
        break missingId;
      }

      // No cast is needed here, because the root is stored as a plain View.
      return new MediaCarouselCardBinding(rootView, mediaCarouselCardImage, mediaCarouselCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
