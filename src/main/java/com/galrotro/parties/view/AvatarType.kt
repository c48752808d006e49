/*
 * Lists the avatar variants: two that pair a party user with initials, one that pairs a user with
 * a placeholder, and an empty slot that carries only a button colour type.
 */
package com.galrotro.parties.view

import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.ButtonColorType

sealed interface AvatarType {
    data class UserWithInitials(
        val initials: String,
        val user: PartyUserResponse
    ) : AvatarType

    data class User(
        val initials: String,
        val user: PartyUserResponse
    ) : AvatarType

    data class EmptyUser(val buttonColorType: ButtonColorType) : AvatarType

    data class UserWithPlaceholder(val user: PartyUserResponse) : AvatarType
}
