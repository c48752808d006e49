/*
 * Combines the remote and contacts lookups into one list. An empty query returns an empty list
 * without calling either source. Otherwise both results are flattened into item streams and
 * merged, with errors delayed until both streams end. The items are then collected into one list
 * in arrival order.
 */
package com.galrotro.android.social

import com.galrotro.android.transfer.UserViewModel

import io.reactivex.Observable
import io.reactivex.Single

class MergedUserAutocomplete(
    private val galrotroAutocomplete: GalroTroUserAutocomplete,
    private val contactsAutocomplete: ContactsDatabaseUserAutocomplete
) : UserAutocomplete {

    override fun lookup(query: String): Single<List<UserViewModel>> {
        return when {
            query.isEmpty() -> Single.just(emptyList())
            else -> {
                Observable.mergeDelayError(queryGalroTro(query), queryContacts(query))
                    .toList()
            }
        }
    }

    private fun queryContacts(query: String): Observable<UserViewModel> {
        return contactsAutocomplete.lookup(query).flattenAsObservable { it }
    }

    private fun queryGalroTro(query: String): Observable<UserViewModel> {
        return galrotroAutocomplete.lookup(query).flattenAsObservable { it }
    }
}
