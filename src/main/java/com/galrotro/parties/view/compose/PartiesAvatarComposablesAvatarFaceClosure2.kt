package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.galrotro.parties.view.AvatarSize

/**
 * Content drawn on the gradient avatar background: the placeholder avatar face.
 */
internal class PartiesAvatarComposablesAvatarFaceClosure2(
    private val avatarSize: AvatarSize,
) : @Composable (BoxScope) -> Unit {

    /**
     * Only the size varies; the placeholder face takes no user data, so one instance fits any
     * avatar type drawn on the gradient.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
        PartiesAvatarComposables.AvatarFacePlaceholder(avatarSize)
    }
}
