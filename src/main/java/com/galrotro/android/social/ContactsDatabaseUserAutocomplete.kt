package com.galrotro.android.social

import com.galrotro.android.contract.PermissionChecker
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.social.contacts.Contact
import com.galrotro.android.social.contacts.ContactsDatabase
import com.galrotro.android.transfer.UserViewModel
import com.galrotro.dagger.scope.LegacySingleton
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

/**
 * A [UserAutocomplete] implementation which makes use of [ContactsDatabase] for lookup. Without permission to read
 * contacts, every lookup emits an empty list.
 */
@LegacySingleton
class ContactsDatabaseUserAutocomplete @Inject internal constructor(
  private val permissionChecker: PermissionChecker,
  private val database: ContactsDatabase,
  private val rxSched: RxSchedulerFactory2
) : UserAutocomplete {

  override fun lookup(query: String): Single<List<UserViewModel>> {
    // The permission is checked once, when lookup is called, not at subscription time; without it
    // the filter empties the stream and an empty list is emitted.
    return Observable.just(permissionChecker.hasContactsReadPermission())
      .filter { it } // only query when permission is granted
      .flatMapSingle { database.queryForMatching(query, ContactsDatabase.SearchType.ALL) }
      .flatMapIterable { it } // emit the matching contacts one by one
      .filter { it.emails.isNotNullOrEmpty() || it.phones.isNotNullOrEmpty() } // prevent unusable contacts
      .map(::toUserViewModel)
      .cast(UserViewModel::class.java)
      .toSortedList()
      .subscribeOn(rxSched.computation())
      .observeOn(rxSched.main())
  }

  fun toUserViewModel(contact: Contact): ContactUserViewModel =
    ContactUserViewModel(contact.name, contact, contact.imageUri)
}
