/*
 * Declares the binding for stm_hub_cards_header: four view references plus two bindable variables,
 * a Member and a Group, whose setters a subclass supplies. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent. getMember and getGroup
 * return whatever the subclass setters last stored, and null until one of them is called.
 */
package com.belravel.nba.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belravel.nba.mobile.hub.data.Group;
import com.belravel.nba.mobile.hub.data.Information.Member;
import com.belravel.nba.mobileapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class StmHubCardsHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Backing fields for the bindable variables; the getters below read them directly, and the
   * abstract setters decide how they are written.
   */
  @Bindable
  protected Member mMember;

  @Bindable
  protected Group mGroup;

  @NonNull
  public final CircleImageView imageView3;

  @NonNull
  public final ConstraintLayout stmHubCardsHeaderContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView4;

  protected StmHubCardsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView imageView3, ConstraintLayout stmHubCardsHeaderContainer, TextView textView,
      TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.stmHubCardsHeaderContainer = stmHubCardsHeaderContainer;
    this.textView = textView;
    this.textView4 = textView4;
  }

  public abstract void setMember(@Nullable Member member);

  @Nullable
  public Member getMember() {
    return mMember;
  }

  public abstract void setGroup(@Nullable Group group);

  @Nullable
  public Group getGroup() {
    return mGroup;
  }

  @NonNull
  public static StmHubCardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StmHubCardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the root-aware overload and the default-component one end up here with the layout id,
    // so inflation for this layout goes through one call.
    return ViewDataBinding.<StmHubCardsHeaderBinding>inflateInternal(inflater, R.layout.stm_hub_cards_header, root, attachToRoot, component);
  }

  @NonNull
  public static StmHubCardsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StmHubCardsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StmHubCardsHeaderBinding>inflateInternal(inflater, R.layout.stm_hub_cards_header, null, false, component);
  }

  @NonNull
  public static StmHubCardsHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StmHubCardsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind picks the concrete binding class for the layout id, so its result is
    // cast back to this abstract type.
    return (StmHubCardsHeaderBinding)bind(component, view, R.layout.stm_hub_cards_header);
  }
}
