/*
 * Declares the data-binding view of item_partners_list: five child views plus a bindable
 * PartnerOffer variable whose setter is left abstract. Every inflate and bind factory defers to
 * ViewDataBinding. Each passes the layout id together with either an explicit binding component or
 * DataBindingUtil's default, and casts the result to this type. The view fields are fixed at
 * construction, and only the offer changes afterwards.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobile.partners.data.PartnerOffer;
import com.belravel.nba.mobileapp.R;

public abstract class ItemPartnersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final TextView partnerDiscount;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView partnerName;

  @NonNull
  public final TextView partnerOfferExpiration;

  /**
   * Holds the last offer handed to setOffer and is null until one is set. getOffer reads it back
   * without causing a rebind.
   */
  @Bindable
  protected PartnerOffer mOffer;

  /**
   * The base constructor receives the component, the root and the count of observable local
   * fields. The views are then stored in final fields.
   */
  protected ItemPartnersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView4, TextView partnerDiscount, ImageView partnerLogo, TextView partnerName,
      TextView partnerOfferExpiration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView4 = imageView4;
    this.partnerDiscount = partnerDiscount;
    this.partnerLogo = partnerLogo;
    this.partnerName = partnerName;
    this.partnerOfferExpiration = partnerOfferExpiration;
  }

  public abstract void setOffer(@Nullable PartnerOffer offer);

  @Nullable
  public PartnerOffer getOffer() {
    return mOffer;
  }

  @NonNull
  public static ItemPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching to root is handled inside ViewDataBinding rather than by hand as in the
    // ViewBinding classes.
    return ViewDataBinding.<ItemPartnersListBinding>inflateInternal(inflater, R.layout.item_partners_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPartnersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPartnersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always detached, because the root is null and attaching is false.
    return ViewDataBinding.<ItemPartnersListBinding>inflateInternal(inflater, R.layout.item_partners_list, null, false, component);
  }

  public static ItemPartnersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPartnersListBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id; its result is cast to the abstract type.
    return (ItemPartnersListBinding)bind(component, view, R.layout.item_partners_list);
  }
}
