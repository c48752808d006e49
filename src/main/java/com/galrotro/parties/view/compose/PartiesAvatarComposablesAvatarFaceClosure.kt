package com.galrotro.parties.view.compose

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.galrotro.parties.view.AvatarSize

/**
 * Content drawn on the empty avatar background: the empty avatar face.
 */
internal class PartiesAvatarComposablesAvatarFaceClosure(
    private val avatarSize: AvatarSize,
) : @Composable (BoxScope) -> Unit {

    /**
     * The BoxScope receiver arrives as the scope parameter but is not used; the face is drawn with
     * the box's default alignment.
     */
    @Composable
    override fun invoke(scope: BoxScope) {
        PartiesAvatarComposables.AvatarFaceEmpty(avatarSize)
    }
}
