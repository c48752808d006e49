/*
 * Contract for turning a query string into matching user view models.
 */
package com.galrotro.android.social

import com.galrotro.android.transfer.UserViewModel

import io.reactivex.Single

interface UserAutocomplete {
    fun lookup(query: String): Single<List<UserViewModel>>
}
