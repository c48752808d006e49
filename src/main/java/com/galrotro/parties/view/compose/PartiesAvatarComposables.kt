/*
 * Draws a party member's round avatar in Compose. AvatarFace chooses a background and its centred
 * content from the AvatarType variant. Empty slots get a translucent fill with a dashed ring and
 * an icon. Users get a two-colour vertical gradient holding a profile photo, initials or a
 * placeholder icon. Every dimension (box, radius, icons, stroke, text style) comes from AvatarSize
 * extension functions, so a single size value keeps all layers in proportion.
 */
package com.galrotro.parties.view.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.galrotro.android.compose.extensions.parseColor
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.ui.utilities.dpToPx
import com.galrotro.domain.common.model.rally.ButtonColorType
import com.galrotro.parties.view.AvatarSize
import com.galrotro.parties.view.AvatarSize.Companion.toEmptyAvatarStrokeBorderWidth
import com.galrotro.parties.view.AvatarSize.Companion.toEmptyIconSize
import com.galrotro.parties.view.AvatarSize.Companion.toPlaceholderIconSize
import com.galrotro.parties.view.AvatarSize.Companion.toRadius
import com.galrotro.parties.view.AvatarSize.Companion.toTypeStyle
import com.galrotro.parties.view.AvatarSize.Companion.toWidth
import com.galrotro.parties.view.AvatarType
import com.galrotro.parties.view.R

/**
 * The only state here is the per-call-site visibility flag remembered in AvatarFaceProfileImage.
 */
internal object PartiesAvatarComposables {

    /**
     * Each handled variant wraps its content lambda in one of the two private background helpers.
     * Any AvatarType not matched below falls into the else branch and draws nothing. Size defaults
     * to Small.
     */
    @Composable
    fun AvatarFace(
        modifier: Modifier = Modifier,
        avatarType: AvatarType,
        size: AvatarSize = AvatarSize.Small,
    ) {
        when (avatarType) {
            is AvatarType.EmptyUser -> {
                // The variant's buttonColorType picks between a light and a dark translucent fill.
                AvatarFaceEmptyBackground(
                    modifier = modifier,
                    size = size,
                    type = avatarType.buttonColorType,
                ) {
                    AvatarFaceEmpty(size = size)
                }
            }

            is AvatarType.User -> {
                // Copied to a local so the null check below smart-casts it to String for
                // AvatarFaceProfileImage.
                val profileImageUrl = avatarType.user.profileImageUrl
                AvatarFaceGradientBackground(
                    modifier = modifier,
                    gradientTopColor = avatarType.user.gradientTopColor,
                    gradientBottomColor = avatarType.user.gradientBottomColor,
                    size = size,
                ) {
                    // With no URL the gradient shows initials. orEmpty turns missing initials into
                    // empty text, which leaves a bare gradient.
                    if (profileImageUrl == null) {
                        AvatarFaceInitials(
                            userInitials = avatarType.user.initials.orEmpty(),
                            size = size,
                        )
                    } else {
                        AvatarFaceProfileImage(
                            profileImageUrl = profileImageUrl,
                        )
                    }
                }
            }

            is AvatarType.UserWithInitials -> AvatarFaceGradientBackground(
                modifier = modifier,
                gradientTopColor = avatarType.user.gradientTopColor,
                gradientBottomColor = avatarType.user.gradientBottomColor,
                size = size,
            ) {
                AvatarFaceInitials(
                    userInitials = avatarType.user.initials.orEmpty(),
                    size = size,
                )
            }
            is AvatarType.UserWithPlaceholder -> AvatarFaceGradientBackground(
                modifier = modifier,
                gradientTopColor = avatarType.user.gradientTopColor,
                gradientBottomColor = avatarType.user.gradientBottomColor,
                size = size,
            ) {
                AvatarFacePlaceholder(
                    size = size,
                )
            }

            else -> { /* no-op */ }
        }
    }

    /**
     * The icon is decorative, so contentDescription is null and accessibility services skip it.
     */
    @Composable
    internal fun AvatarFaceEmpty(size: AvatarSize) {
        Image(
            painter = painterResource(id = R.drawable.parties_avatar_empty_icon),
            contentDescription = null,
            modifier = Modifier.size(size.toEmptyIconSize().dp),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * The flag starts true, so the image area is shown while loading. A load error sets it false
     * and fades the image out, leaving only the gradient behind it. A later success sets it back
     * to true.
     */
    @Composable
    internal fun AvatarFaceProfileImage(profileImageUrl: String) {
        var profileImageVisible by remember { mutableStateOf(true) }
        AnimatedVisibility(
            visible = profileImageVisible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            val imageDescription = stringResource(id = R.string.parties_avatar_description_image)
            // Coil's crossfade is off, so the only fade comes from AnimatedVisibility. The badge
            // clip makes the photo match the background shape.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(profileImageUrl)
                    .crossfade(false)
                    .build(),
                contentDescription = imageDescription,
                onSuccess = {
                    profileImageVisible = true
                },
                onError = {
                    profileImageVisible = false
                },
                modifier = Modifier.clip(DesignSystemTheme.shapes.badge),
            )
        }
    }

    /**
     * Initials always use the PrimaryAlt colour. Only the text style changes with size.
     */
    @Composable
    internal fun AvatarFaceInitials(
        userInitials: String,
        size: AvatarSize,
    ) {
        DesignSystemText(
            text = userInitials,
            style = size.toTypeStyle(),
            color = DesignSystemTypography.Color.PrimaryAlt,
        )
    }

    /**
     * Like the empty icon, this placeholder is decorative and has no content description.
     */
    @Composable
    internal fun AvatarFacePlaceholder(size: AvatarSize) {
        Image(
            painter = painterResource(id = R.drawable.parties_avatar_placeholder_icon),
            contentDescription = null,
            modifier = Modifier.size(size.toPlaceholderIconSize().dp),
            contentScale = ContentScale.Fit,
        )
    }

    /**
     * Builds the empty-slot look: a translucent badge-shaped fill with a dashed circle drawn
     * behind the centred content.
     */
    @Composable
    private fun AvatarFaceEmptyBackground(
        modifier: Modifier,
        size: AvatarSize,
        type: ButtonColorType,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val width = size.toWidth()
        val radius = size.toRadius()
        val context = LocalContext.current
        // drawBehind works in pixels, so the dp radius is converted here, using the current
        // context's density.
        val radiusPx = radius.value.dpToPx(context)

        // The when is exhaustive over LIGHT and DARK, so adding a ButtonColorType value will not
        // compile until it is handled here.
        val color = when (type) {
            ButtonColorType.LIGHT -> DesignSystemTheme.colors.palette.whiteAlpha32
            ButtonColorType.DARK -> DesignSystemTheme.colors.palette.blackAlpha32
        }
        val strokeColor = DesignSystemTheme.colors.palette.whiteAlpha48

        val strokeWidth =
            size.toEmptyAvatarStrokeBorderWidth().dpToPx(context)
        // A stroke is centred on its path. Pulling the radius in by half the width keeps the ring
        // inside the box. For example, radius 20px and stroke 2px give 19px, with the outer edge
        // at 20px.
        val strokeRadius = radiusPx - (strokeWidth / 2)

        // determine how long the dashes will be by dividing the
        // dashed circle's circumference into 24 parts
        val avatarDiameter = (2 * Math.PI).toFloat()
        // Dash and gap are equal, so the 24 parts make 12 dashes and 12 gaps. For example,
        // strokeRadius 19px gives a circumference of about 119.4px and segments of about 4.97px.
        val segmentLength = avatarDiameter.times(strokeRadius) / 24
        val stroke = Stroke(
            width = strokeWidth,
            pathEffect = PathEffect.dashPathEffect(
                intervals = floatArrayOf(segmentLength, segmentLength),
                phase = 0f,
            ),
        )

        // Order matters: size, then the clipped fill, then the ring drawn over the fill but under
        // the content.
        Box(
            modifier = modifier
                .size(width)
                .background(
                    color = color,
                    shape = DesignSystemTheme.shapes.badge,
                )
                .drawBehind {
                    // With no center argument, drawCircle uses the centre of the drawing area, so
                    // the ring stays concentric with the square box.
                    drawCircle(
                        color = strokeColor,
                        radius = strokeRadius,
                        style = stroke,
                    )
                },
            contentAlignment = Alignment.Center,
            content = content,
        )
    }

    /**
     * Wraps content in a square, badge-shaped box filled with a top-to-bottom gradient built from
     * two colour strings.
     */
    @Composable
    private fun AvatarFaceGradientBackground(
        modifier: Modifier,
        gradientTopColor: String,
        gradientBottomColor: String,
        size: AvatarSize,
        content: @Composable BoxScope.() -> Unit,
    ) {
        val width = size.toWidth()
        // parseColor turns each string into a Compose Color. With no start or end given, the
        // gradient spans the box's full height.
        val gradient = Brush.verticalGradient(
            colors = listOf(gradientTopColor.parseColor(), gradientBottomColor.parseColor()),
        )

        // size(width) sets both dimensions, so the box is square and the badge shape gives the
        // circular avatar.
        Box(
            modifier = modifier
                .size(width)
                .background(brush = gradient, shape = DesignSystemTheme.shapes.badge),
            contentAlignment = Alignment.Center,
            content = content,
        )
    }
}
