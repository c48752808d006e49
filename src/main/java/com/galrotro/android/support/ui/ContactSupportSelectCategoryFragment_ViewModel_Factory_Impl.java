/*
 * Adapts the ViewModel_Factory above to the ViewModel.Factory interface declared by the fragment:
 * create(state) just forwards to delegateFactory.get(state). Each of the two static methods wraps
 * one new adapter in an InstanceFactory. The resulting provider returns that same adapter every
 * time. The two differ only in whether they return a javax.inject.Provider or a
 * dagger.internal.Provider.
 */
package com.galrotro.android.support.ui;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportSelectCategoryFragment_ViewModel_Factory_Impl implements ContactSupportSelectCategoryFragment.ViewModel.Factory {
  private final ContactSupportSelectCategoryFragment_ViewModel_Factory delegateFactory;

  // The constructor is package-private, so code outside this package gets instances through the
  // static methods.
  ContactSupportSelectCategoryFragment_ViewModel_Factory_Impl(
      ContactSupportSelectCategoryFragment_ViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ContactSupportSelectCategoryFragment.ViewModel create(
      ContactSupportSelectCategoryFragment.State state) {
    return delegateFactory.get(state);
  }

  public static Provider<ContactSupportSelectCategoryFragment.ViewModel.Factory> create(
      ContactSupportSelectCategoryFragment_ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactSupportSelectCategoryFragment_ViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ContactSupportSelectCategoryFragment.ViewModel.Factory> createFactoryProvider(
      ContactSupportSelectCategoryFragment_ViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new ContactSupportSelectCategoryFragment_ViewModel_Factory_Impl(delegateFactory));
  }
}
