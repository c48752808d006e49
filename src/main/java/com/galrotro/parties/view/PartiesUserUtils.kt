/*
 * Formats party user names for display through string resources.
 */
package com.galrotro.parties.view

import android.content.Context
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.kotlin.extensions.isNotNullOrBlank

/**
 * If both names are non-blank, passes the first name and the first character of the last name to
 * the resource; otherwise it falls back to calculatedName.
 */
public fun PartyUserResponse.toUserName(context: Context): String = when {
    firstName.isNotNullOrBlank() && lastName.isNotNullOrBlank() -> {
        context.getString(
            R.string.sg_parties_first_name_last_initial,
            firstName,
            lastName.first()
        )
    }
    else -> calculatedName
}

/**
 * Returns "" for an empty list and the single name for one entry. For ["A","B","C"], the resource
 * receives "A, B" (joinToString's default separator) and "C".
 */
public fun List<String>.toUserNamesList(context: Context): String = when (size) {
    0 -> ""
    1 -> first()
    else -> {
        val last = last()
        val first = dropLast(1).joinToString()

        context.getString(R.string.sg_parties_users_list, first, last)
    }
}
