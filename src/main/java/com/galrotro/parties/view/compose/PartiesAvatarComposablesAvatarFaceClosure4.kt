package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.AvatarType

/**
 * Content drawn on the gradient avatar background for a user with initials: the initials face.
 */
internal class PartiesAvatarComposablesAvatarFaceClosure4(
    private val avatarType: AvatarType,
    private val avatarSize: AvatarSize,
) : @Composable (BoxScope) -> Unit {

    /**
     * avatarType must be AvatarType.UserWithInitials or the cast throws; an empty initials string
     * is passed through unchecked.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
        PartiesAvatarComposables.AvatarFaceInitials((avatarType as AvatarType.UserWithInitials).initials, avatarSize)
    }
}
