/*
 * Supplies ContactsDatabase instances to Dagger by calling ContactsModule.provideContactsDatabase
 * with a Context taken from its provider. The Context is fetched, and the module is called, each
 * time get() runs, so nothing is cached here.
 */
package com.galrotro.android.social.contacts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactsModule_ProvideContactsDatabaseFactory implements Factory<ContactsDatabase> {
  private final ContactsModule module;

  private final Provider<Context> contextProvider;

  public ContactsModule_ProvideContactsDatabaseFactory(ContactsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactsDatabase get() {
    return provideContactsDatabase(module, contextProvider.get());
  }

  public static ContactsModule_ProvideContactsDatabaseFactory create(ContactsModule module,
      Provider<Context> contextProvider) {
    return new ContactsModule_ProvideContactsDatabaseFactory(module, contextProvider);
  }

  public static ContactsDatabase provideContactsDatabase(ContactsModule instance,
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null database.
    return Preconditions.checkNotNullFromProvides(instance.provideContactsDatabase(context));
  }
}
