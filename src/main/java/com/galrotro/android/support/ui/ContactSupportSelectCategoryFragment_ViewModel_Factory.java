/*
 * Builds the category fragment's ViewModel from a State given by the caller plus a SupportInfoApi
 * taken from a provider. get fetches the API on each call and passes both values to newInstance,
 * which calls the ViewModel constructor. create wraps a provider in a new factory.
 */
package com.galrotro.android.support.ui;

import com.galrotro.android.support.api.SupportInfoApi;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportSelectCategoryFragment_ViewModel_Factory {
  private final Provider<SupportInfoApi> supportInfoApiProvider;

  public ContactSupportSelectCategoryFragment_ViewModel_Factory(
      Provider<SupportInfoApi> supportInfoApiProvider) {
    this.supportInfoApiProvider = supportInfoApiProvider;
  }

  // The state comes from the caller at run time while the API comes from the provider, so each
  // call asks the provider again.
  public ContactSupportSelectCategoryFragment.ViewModel get(ContactSupportSelectCategoryFragment.State state) {
    return newInstance(state, supportInfoApiProvider.get());
  }

  public static ContactSupportSelectCategoryFragment_ViewModel_Factory create(
      Provider<SupportInfoApi> supportInfoApiProvider) {
    return new ContactSupportSelectCategoryFragment_ViewModel_Factory(supportInfoApiProvider);
  }

  public static ContactSupportSelectCategoryFragment.ViewModel newInstance(
      ContactSupportSelectCategoryFragment.State state, SupportInfoApi supportInfoApi) {
    return new ContactSupportSelectCategoryFragment.ViewModel(state, supportInfoApi);
  }
}
