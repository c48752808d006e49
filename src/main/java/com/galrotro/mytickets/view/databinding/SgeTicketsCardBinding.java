/*
 * Binds the views of the sge_tickets_card layout (background and logo images, a hero title, paired
 * title and subtitle label/value texts, a spacer and an underlay) to typed fields. inflate
 * attaches the layout into the given parent and binds against that parent, which becomes the root.
 * bind resolves ten ids in a fixed order and builds the instance only if every one is found;
 * otherwise it throws with the name of the first missing id.
 */
package com.galrotro.mytickets.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galrotro.android.ui.widgets.GalroTroTextView;
import com.galrotro.mytickets.view.R;

public final class SgeTicketsCardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final GalroTroTextView heroTitle;

  @NonNull
  public final Space labelSpacer;

  /**
   * Typed as a plain View, so callers get only the base View methods unless they cast.
   */
  @NonNull
  public final View labelUnderlay;

  @NonNull
  public final ImageView logoImage;

  /**
   * The subtitle container is a LinearLayout, separate from the subtitleLabel and subtitleValue
   * text views, which bind finds by their own ids.
   */
  @NonNull
  public final LinearLayout subtitle;

  @NonNull
  public final GalroTroTextView subtitleLabel;

  @NonNull
  public final GalroTroTextView subtitleValue;

  @NonNull
  public final GalroTroTextView titleLabel;

  @NonNull
  public final GalroTroTextView titleValue;

  private SgeTicketsCardBinding(@NonNull View rootView, @NonNull ImageView backgroundImage,
      @NonNull GalroTroTextView heroTitle, @NonNull Space labelSpacer, @NonNull View labelUnderlay,
      @NonNull ImageView logoImage, @NonNull LinearLayout subtitle,
      @NonNull GalroTroTextView subtitleLabel, @NonNull GalroTroTextView subtitleValue,
      @NonNull GalroTroTextView titleLabel, @NonNull GalroTroTextView titleValue) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.heroTitle = heroTitle;
    this.labelSpacer = labelSpacer;
    this.labelUnderlay = labelUnderlay;
    this.logoImage = logoImage;
    this.subtitle = subtitle;
    this.subtitleLabel = subtitleLabel;
    this.subtitleValue = subtitleValue;
    this.titleLabel = titleLabel;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SgeTicketsCardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull does not stop a null at run time; failing here names
    // the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views under parent and binds against parent itself, so getRoot returns
    // parent.
    inflater.inflate(R.layout.sge_tickets_card, parent);
    return bind(parent);
  }

  @NonNull
  public static SgeTicketsCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id, so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that lookup's
    // id.
    missingId: {
      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.hero_title;
      GalroTroTextView heroTitle = ViewBindings.findChildViewById(rootView, id);
      if (heroTitle == null) {
        break missingId;
      }

      id = R.id.label_spacer;
      Space labelSpacer = ViewBindings.findChildViewById(rootView, id);
      if (labelSpacer == null) {
        break missingId;
      }

      id = R.id.label_underlay;
      View labelUnderlay = ViewBindings.findChildViewById(rootView, id);
      if (labelUnderlay == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.subtitle;
      LinearLayout subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.subtitle_label;
      GalroTroTextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.subtitle_value;
      GalroTroTextView subtitleValue = ViewBindings.findChildViewById(rootView, id);
      if (subtitleValue == null) {
        break missingId;
      }

      id = R.id.title_label;
      GalroTroTextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.title_value;
      GalroTroTextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      return new SgeTicketsCardBinding(rootView, backgroundImage, heroTitle, labelSpacer,
          labelUnderlay, logoImage, subtitle, subtitleLabel, subtitleValue, titleLabel, titleValue);
    }
    // For example, if background_image and hero_title are found but label_spacer is missing, id is
    // R.id.label_spacer and the later seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
