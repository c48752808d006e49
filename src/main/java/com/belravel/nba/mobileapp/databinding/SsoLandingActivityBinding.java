/*
 * Collects the views of sso_landing_activity under a FrameLayout root, including an included alert
 * layout exposed through its own PopoverAlertViewBinding. bind looks up nine required children in
 * a fixed order and throws a NullPointerException naming the first missing id. The alert view is
 * wrapped in its nested binding as soon as it is found, before the remaining lookups run. inflate
 * inflates the layout detached, attaches it to the parent when asked, then calls bind.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belravel.nba.mobile.home.cards.pager.PageControl;
import com.belravel.nba.mobileapp.R;

public final class SsoLandingActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the nested binding built from the view found under amex_alert_view, not that view
   * itself, so the alert's children are reached through this object.
   */
  @NonNull
  public final PopoverAlertViewBinding amexAlertView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final LinearLayout buttonFrame;

  @NonNull
  public final FrameLayout dashboardCarouselFrame;

  @NonNull
  public final TextView description;

  /**
   * Another PageControl, reached here under the id detail_page_indicator.
   */
  @NonNull
  public final PageControl detailPageIndicator;

  @NonNull
  public final ImageView foregroundImage;

  @NonNull
  public final LinearLayout loyaltyLandingRootFrame;

  @NonNull
  public final TextView pageTitle;

  private SsoLandingActivityBinding(@NonNull FrameLayout rootView,
      @NonNull PopoverAlertViewBinding amexAlertView, @NonNull ImageView backgroundImage,
      @NonNull LinearLayout buttonFrame, @NonNull FrameLayout dashboardCarouselFrame,
      @NonNull TextView description, @NonNull PageControl detailPageIndicator,
      @NonNull ImageView foregroundImage, @NonNull LinearLayout loyaltyLandingRootFrame,
      @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.amexAlertView = amexAlertView;
    this.backgroundImage = backgroundImage;
    this.buttonFrame = buttonFrame;
    this.dashboardCarouselFrame = dashboardCarouselFrame;
    this.description = description;
    this.detailPageIndicator = detailPageIndicator;
    this.foregroundImage = foregroundImage;
    this.loyaltyLandingRootFrame = loyaltyLandingRootFrame;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SsoLandingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SsoLandingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off so that bind receives the FrameLayout root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.sso_landing_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SsoLandingActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id first. If page_title is the only missing view, all eight earlier lookups
    // succeed and the message names page_title.
    missingId: {
      id = R.id.amex_alert_view;
      // Looked up as a plain View, because only the nested binding below needs its concrete type.
      View amexAlertView = ViewBindings.findChildViewById(rootView, id);
      if (amexAlertView == null) {
        break missingId;
      }
      // Runs before the later lookups, so any failure inside the nested bind surfaces ahead of a
      // missing later child.
      PopoverAlertViewBinding binding_amexAlertView = PopoverAlertViewBinding.bind(amexAlertView);

      id = R.id.background_image;
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.button_frame;
      LinearLayout buttonFrame = ViewBindings.findChildViewById(rootView, id);
      if (buttonFrame == null) {
        break missingId;
      }

      id = R.id.dashboard_carousel_frame;
      FrameLayout dashboardCarouselFrame = ViewBindings.findChildViewById(rootView, id);
      if (dashboardCarouselFrame == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.detail_page_indicator;
      PageControl detailPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (detailPageIndicator == null) {
        break missingId;
      }

      id = R.id.foreground_image;
      ImageView foregroundImage = ViewBindings.findChildViewById(rootView, id);
      if (foregroundImage == null) {
        break missingId;
      }

      id = R.id.loyalty_landing_root_frame;
      LinearLayout loyaltyLandingRootFrame = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLandingRootFrame == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child was
      // found.
      return new SsoLandingActivityBinding((FrameLayout) rootView, binding_amexAlertView,
          backgroundImage, buttonFrame, dashboardCarouselFrame, description, detailPageIndicator,
          foregroundImage, loyaltyLandingRootFrame, pageTitle);
    }
    // Reached only through a break; the failed id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
