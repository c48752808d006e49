/*
 * Shows a remote profile image via SgImage, clipped to the theme's badge shape and cropped to fill
 * it. On a load error it writes false into the caller's shared MutableState; nothing here sets it
 * back to true.
 */
package com.galrotro.parties.view.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale

import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.image.compose.SgImage
import com.galrotro.android.image.compose.State

/**
 * Loads the remote profile image clipped to the badge shape; a load error marks the image as not
 * loaded.
 */
internal class PartiesAvatarComposablesAvatarFaceProfileImageClosure(
    private val profileImageUrl: String,
    private val imageLoadSucceeded: MutableState<Boolean>,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The error callback is remembered so recompositions pass the same lambda, and it ignores
        // the error value.
        SgImage(
            imageUrl = profileImageUrl,
            contentDescription = null,
            modifier = Modifier.clip(DesignSystemTheme.shapes.badge),
            onError = remember { { _: State.Error -> imageLoadSucceeded.value = false } },
            contentScale = ContentScale.Crop,
        )
    }
}
