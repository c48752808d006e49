/*
 * Dagger factory for the UserAutocomplete bound by SocialModule. get() resolves the GalroTro and
 * contacts autocompletes from their providers and hands both to the module's
 * provideMergedUserAutocomplete.
 */
package com.galrotro.android.social;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SocialModule_ProvideMergedUserAutocompleteFactory implements Factory<UserAutocomplete> {
  private final Provider<GalroTroUserAutocomplete> galrotroProvider;

  private final Provider<ContactsDatabaseUserAutocomplete> contactsProvider;

  public SocialModule_ProvideMergedUserAutocompleteFactory(
      Provider<GalroTroUserAutocomplete> galrotroProvider,
      Provider<ContactsDatabaseUserAutocomplete> contactsProvider) {
    this.galrotroProvider = galrotroProvider;
    this.contactsProvider = contactsProvider;
  }

  @Override
  public UserAutocomplete get() {
    // Both sources are resolved on every call; whether the result is shared depends on the module
    // method and the component's scoping.
    return provideMergedUserAutocomplete(galrotroProvider.get(), contactsProvider.get());
  }

  public static SocialModule_ProvideMergedUserAutocompleteFactory create(
      Provider<GalroTroUserAutocomplete> galrotroProvider,
      Provider<ContactsDatabaseUserAutocomplete> contactsProvider) {
    return new SocialModule_ProvideMergedUserAutocompleteFactory(galrotroProvider, contactsProvider);
  }

  public static UserAutocomplete provideMergedUserAutocomplete(
      GalroTroUserAutocomplete galrotro, ContactsDatabaseUserAutocomplete contacts) {
    // The module is reached through its static INSTANCE, so create takes no module argument.
    // checkNotNullFromProvides throws NullPointerException if the merged result is null.
    return Preconditions.checkNotNullFromProvides(SocialModule.INSTANCE.provideMergedUserAutocomplete(galrotro, contacts));
  }
}
