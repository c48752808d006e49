package com.galrotro.parties.view

import com.galrotro.domain.common.model.party.PartyClaimResponse
import com.galrotro.domain.common.model.party.PartyUserResponse
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.kotlin.extensions.isNotNullOrEmpty
import kotlin.math.min

object PartiesAvatarUtils {

  private const val MAX_FACEPILE_COUNT = 6
  private const val MAX_EMPTY_AVATAR_FACEPILE_COUNT = 4

  fun getAvatarFacepileOrderedList(
    tickets: List<PartyClaimResponse>,
    host: PartyUserResponse,
    currentUserId: Long?,
    buttonColorType: ButtonColorType = ButtonColorType.DARK,
  ): FacepileResult {

    // Tickets without a user are dropped, the current user and the host are excluded, and
    // duplicates are removed.
    val usersExcludingCurrentUserAndHost = tickets
      .mapNotNull { it.user }
      .filter { !(currentUserId != null && it.id == currentUserId || it.id == host.id) }
      .distinct()

    val avatarFacepile = mutableListOf<AvatarType>()
    avatarFacepile.add(0, getUserAvatarType(host))

    // The host path. Example: 3 unclaimed tickets and 8 other users give 3 placeholders. The host
    // takes 1 slot, so 6-1-3 = 2 users are shown, and the count is 3+8+1-6 = 6.
    val socialSupport = if (currentUserId != null && currentUserId == host.id) {
      //the host sees placeholders for unclaimed tickets
      val numAvatars = tickets.count { it.user == null }
      // Placeholders are capped at 4, so at least one real-user slot remains after the host.
      val numEmptyAvatars = min(numAvatars, MAX_EMPTY_AVATAR_FACEPILE_COUNT)

      val usersMinusHost = usersExcludingCurrentUserAndHost
        .take(MAX_FACEPILE_COUNT - avatarFacepile.size - numEmptyAvatars)

      val avatarTypes = usersMinusHost.map { getUserAvatarType(it) }

      val emptyAvatarTypes = List(numEmptyAvatars) { AvatarType.EmptyUser(buttonColorType) }
      avatarFacepile.addAll(avatarTypes)
      avatarFacepile.addAll(emptyAvatarTypes)

      numAvatars + usersExcludingCurrentUserAndHost.size + 1 - avatarFacepile.size
    }
    else {
      //put the current user in front of the host
      tickets
        .firstOrNull { it.user?.id == currentUserId }
        ?.user
        ?.let { currentUser -> avatarFacepile.add(0, getUserAvatarType(currentUser)) }

      val remainingSlots = MAX_FACEPILE_COUNT - avatarFacepile.size
      val remainingUserPartyAvatars = usersExcludingCurrentUserAndHost
        .take(remainingSlots)
        .map { user -> getUserAvatarType(user) }

      avatarFacepile.addAll(remainingUserPartyAvatars)

      // Example: the current user plus the host plus 4 of 7 other users fills 6 slots, so the
      // count is 7-4 = 3.
      val count = if (avatarFacepile.size == MAX_FACEPILE_COUNT) {
        //the facepile is full, count the users left out
        usersExcludingCurrentUserAndHost.size - remainingUserPartyAvatars.size
      }
      else {
        //else everyone is shown
        0
      }

      count
    }

    return FacepileResult(avatarFacepile, socialSupport)
  }

  /**
   * A user avatar type will either be
   * (1) initials
   * (2) a placeholder avatar
   * (3) an image
   */
  fun getUserAvatarType(user: PartyUserResponse) : AvatarType {
    // Example: "ada" and "lovelace" give "AL". A missing or empty name part is skipped.
    val initials = listOfNotNull(user.firstName?.firstOrNull(), user.lastName?.firstOrNull()).joinToString("").uppercase()
    return when {
      // An image URL takes priority, even when there are no initials.
      user.profileImageUrl != null -> AvatarType.User(initials, user)
      initials.isNotNullOrEmpty() -> AvatarType.UserWithInitials(initials, user)
      else -> AvatarType.UserWithPlaceholder(user)
    }
  }
}
