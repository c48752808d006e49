package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.AvatarType

/**
 * Content drawn on the gradient avatar background for a user: the initials (or a placeholder when
 * there are none), with the profile image on top when a URL is available.
 */
internal class PartiesAvatarComposablesAvatarFaceClosure3(
    private val avatarType: AvatarType,
    private val avatarSize: AvatarSize,
    private val profileImageUrl: String?,
) : @Composable (BoxScope) -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // The cast throws ClassCastException unless avatarType is AvatarType.User, so this closure
        // must only be built for that type.
        when {
            (avatarType as AvatarType.User).initials.isNotEmpty() -> {
                PartiesAvatarComposables.AvatarFaceInitials(avatarType.initials, avatarSize)
            }

            else -> {
                PartiesAvatarComposables.AvatarFacePlaceholder(avatarSize)
            }
        }

        // Drawn after the initials or placeholder so the image sits on top; until it loads, or if
        // it fails, the face below stays visible.
        if (profileImageUrl != null) {
            PartiesAvatarComposables.AvatarFaceProfileImage(profileImageUrl)
        }
    }
}
