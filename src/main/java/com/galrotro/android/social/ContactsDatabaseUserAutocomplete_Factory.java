/*
 * Dagger factory for ContactsDatabaseUserAutocomplete. get() pulls a permission checker, a
 * contacts database and a scheduler factory from their providers and passes them to the
 * constructor.
 */
package com.galrotro.android.social;

import com.galrotro.android.contract.PermissionChecker;
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2;
import com.galrotro.android.social.contacts.ContactsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsDatabaseUserAutocomplete_Factory implements Factory<ContactsDatabaseUserAutocomplete> {
  private final Provider<PermissionChecker> permissionCheckerProvider;

  private final Provider<ContactsDatabase> databaseProvider;

  private final Provider<RxSchedulerFactory2> rxSchedProvider;

  public ContactsDatabaseUserAutocomplete_Factory(Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ContactsDatabase> databaseProvider, Provider<RxSchedulerFactory2> rxSchedProvider) {
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.databaseProvider = databaseProvider;
    this.rxSchedProvider = rxSchedProvider;
  }

  @Override
  public ContactsDatabaseUserAutocomplete get() {
    // Each call reads every provider and constructs a new object, so any sharing or scoping has to
    // come from the providers or the component.
    return newInstance(permissionCheckerProvider.get(), databaseProvider.get(), rxSchedProvider.get());
  }

  /**
   * create only stores the providers; nothing is resolved until get() runs.
   */
  public static ContactsDatabaseUserAutocomplete_Factory create(
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<ContactsDatabase> databaseProvider, Provider<RxSchedulerFactory2> rxSchedProvider) {
    return new ContactsDatabaseUserAutocomplete_Factory(permissionCheckerProvider, databaseProvider, rxSchedProvider);
  }

  /**
   * newInstance skips the providers and takes dependencies already resolved, in constructor order:
   * permission checker, database, scheduler factory.
   */
  public static ContactsDatabaseUserAutocomplete newInstance(PermissionChecker permissionChecker,
      ContactsDatabase database, RxSchedulerFactory2 rxSchedFactory2) {
    return new ContactsDatabaseUserAutocomplete(permissionChecker, database, rxSchedFactory2);
  }
}
