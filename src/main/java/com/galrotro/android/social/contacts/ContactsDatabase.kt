/*
 * Declares contact lookups: streaming the contacts found at a URI, or one list matching text under
 * a chosen search type.
 */
package com.galrotro.android.social.contacts

import android.net.Uri
import io.reactivex.Observable
import io.reactivex.Single

interface ContactsDatabase {

    enum class SearchType {
        ALL, EMAIL, NAME, EMAIL_OR_NAME, PHONE
    }

    fun queryByUri(data: Uri): Observable<Contact>

    fun queryForMatching(
        query: String,
        searchType: SearchType
    ): Single<List<Contact>>
}
