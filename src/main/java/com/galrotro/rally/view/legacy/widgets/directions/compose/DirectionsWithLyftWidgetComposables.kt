/*
 * Renders a white directions card with three parts: a header row with a title, a static map image
 * with overlays, and an optional Lyft ride section. When Lyft estimates are enabled, the header
 * row also shows a location permission button. The map load is tracked in one remembered state
 * that SgImage callbacks overwrite. Three derived booleans read that state to choose among a
 * loading ring, an error placeholder and a directions button. Location permissions come from
 * Accompanist, or from an always-granted stub in previews, and once they are granted the card asks
 * props to fetch the user's location.
 */
package com.galrotro.rally.view.legacy.widgets.directions.compose

import android.Manifest
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.theme.GalroTroTheme
import com.galrotro.android.design.abi.theme.DesignSystemTypography
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonSize
import com.galrotro.android.design.compose.component.control.button.DesignSystemButtonStyle
import com.galrotro.android.design.compose.component.control.button.DesignSystemTextButton
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.component.unstable.DesignSystemDivider
import com.galrotro.android.design.compose.preview.SgPreview
import com.galrotro.android.image.compose.SgImage
import com.galrotro.android.image.compose.State
import com.galrotro.rally.view.R
import com.galrotro.rally.view.legacy.widgets.directions.MapWidgetViewProps
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

object DirectionsWithLyftWidgetComposables {

    /**
     * Used as the header row's padding on every side and as the map box's start, end and bottom
     * padding, so the map lines up with the header text.
     */
    private val RALLY_HORIZONTAL_MARGIN = 16.dp
    /**
     * Shared by the error placeholder's fade-in and by one full cycle of the loading ring, both
     * 1000 ms.
     */
    private const val DURATION_MS = 1_000

    /**
     * Lays out header, map and optional Lyft section top to bottom; all map overlays depend only
     * on the image load state, not on props.
     */
    @Composable
    @OptIn(ExperimentalPermissionsApi::class)
    fun DirectionsWidgetBasic(
        props: MapWidgetViewProps,
    ) {
        // Starts as Empty, which showLoading counts as loading, so the ring is visible before
        // SgImage reports anything.
        val loadState = remember { mutableStateOf<State>(State.Empty) }
        // derivedStateOf recomputes on each loadState change, but readers recompose only when the
        // Boolean itself flips; Success turns this on.
        val showGetDirections: Boolean by remember { derivedStateOf(DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicShowGetDirectionsClosure2x1(loadState)) }
        // True for Empty and Loading.
        val showLoading: Boolean by remember { derivedStateOf(DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicShowLoadingClosure2x1(loadState)) }
        // True only for Error, which drives the fade-in placeholder below.
        val showError: Boolean by remember { derivedStateOf(DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicShowErrorClosure2x1(loadState)) }

        // Asks for both coarse and fine location; allPermissionsGranted below needs every entry in
        // this list granted.
        val locationPermissions = multiplePermissionStateLocal(
            permissions = persistentListOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ),
        )

        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier
                    .padding(RALLY_HORIZONTAL_MARGIN)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the text column the width left after the permission button, so
                // long titles shrink instead of pushing the button out.
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // TODO convert into composable - start
                    DesignSystemText(
                        text = stringResource(id = R.string.sg_directions_temp_header),
                        style = DesignSystemTypography.Style.Text4Strong,
                        color = DesignSystemTypography.Color.Tertiary,
                    )
                    DesignSystemText(
                        text = props.title,
                        style = DesignSystemTypography.Style.Text1Strong,
                        color = DesignSystemTypography.Color.Primary,
                    )
                    // TODO convert into composable - end
                }

                if (props.showEstimatesLyftButton) {
                    // Without permission, a button appears instead of fetching; remember keyed on
                    // the state object keeps the same click lambda across recompositions.
                    if (!locationPermissions.allPermissionsGranted) {
                        DesignSystemTextButton(
                            text = stringResource(id = R.string.sg_enable_location),
                            size = DesignSystemButtonSize.Small,
                            style = DesignSystemButtonStyle.Primary,
                            modifier = Modifier.align(Alignment.CenterVertically),
                            onClick = remember(locationPermissions) {
                                { locationPermissions.launchMultiplePermissionRequest() }
                            },
                        )
                    } else {
                        // Keyed on Unit, so it runs each time this else branch enters composition,
                        // e.g. right after the user grants permission, and not again on later
                        // recompositions.
                        LaunchedEffect(Unit) {
                            props.fetchCurrentUserLocation()
                        }
                    }
                }
            }

            // Padding comes before clip, so only the inner area gets rounded corners, and
            // aspectRatio then sets the map height from the available width.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .padding(
                        start = RALLY_HORIZONTAL_MARGIN,
                        end = RALLY_HORIZONTAL_MARGIN,
                        bottom = RALLY_HORIZONTAL_MARGIN,
                    )
                    .clip(RoundedCornerShape(GalroTroTheme.dimensions.contentHorizontalSpacing))
                    .aspectRatio(ratio = GalroTroTheme.dimensions.aspectRatioMap),
            ) {
                // Each callback wrapper writes the reported state into loadState, which is what
                // moves the overlays below between loading, error and success.
                SgImage(
                    imageUrl = props.staticMapURL,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    onLoading = DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x2x1x1(loadState),
                    onSuccess = DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x2x3x1(loadState),
                    onError = DirectionsWithLyftWidgetComposablesDirectionsWidgetBasicClosure1x2x2x1(loadState),
                    contentScale = ContentScale.Crop,
                )

                // Drawn over the image at the center while the load is Empty or Loading.
                if (showLoading) {
                    LoadingAnimation(Modifier.align(Alignment.Center))
                }

                // Only the enter transition is customized: the placeholder fades in over
                // DURATION_MS when loadState becomes Error.
                androidx.compose.animation.AnimatedVisibility(
                    visible = showError,
                    modifier = Modifier.align(Alignment.Center),
                    enter = fadeIn(animationSpec = tween(DURATION_MS)),
                ) {
                    ErrorPlaceholderComposable(Modifier)
                }

                // The directions button sits at the bottom end of the map and appears only after
                // the image loaded successfully.
                if (showGetDirections) {
                    DesignSystemTextButton(
                        text = stringResource(id = R.string.sg_get_directions_button_text),
                        style = DesignSystemButtonStyle.Secondary,
                        onClick = props.onDirectionsButtonClick,
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(10.dp),
                    )
                }
            }

            // Either flag alone shows the divider and ride widget; the permission button above
            // depends only on showEstimatesLyftButton.
            if (props.showDefaultLyftButton || props.showEstimatesLyftButton) {
                DesignSystemDivider()

                LyftWidgetViewComposables.LyftRideDirectionsWidget(
                    props = props,
                )
            }
        }
    }

    // Previews can't request runtime permissions, so they get a stand-in state
    @Composable
    @OptIn(ExperimentalPermissionsApi::class)
    private fun multiplePermissionStateLocal(permissions: ImmutableList<String>): MultiplePermissionsState {
        // True when rendering in a preview or inspection tool.
        val inspectionMode = LocalInspectionMode.current
        // remember keeps one stub instance for the life of this composition instead of building a
        // new one per recomposition.
        return if (inspectionMode) remember { DirectionsWithLyftWidgetComposablesMultiplePermissionStateLocalClosure1x1() } else rememberMultiplePermissionsState(permissions)
    }

    /**
     * Draws a red 60 dp ring that grows from nothing to full size while fading out, then restarts,
     * once per DURATION_MS.
     */
    @Composable
    fun LoadingAnimation(modifier: Modifier = Modifier) {
        val infiniteTransition = rememberInfiniteTransition(label = "map_widget_loading_indicator_transition")

        // Animates from 0 to 1 and jumps back to 0 with Restart, so the ring never shrinks
        // visibly.
        val progress by infiniteTransition.animateFloat(
            initialValue = 0f,
            targetValue = 1f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = DURATION_MS),
                repeatMode = RepeatMode.Restart,
            ),
            label = "map_widget_loading_indicator_progress",
        )

        // Caller modifiers come first, then fixed size, scale and alpha. For example, at progress
        // 0.5 the 60 dp ring draws 30 dp wide at half opacity.
        Box(
            modifier
                .then(
                    Modifier
                        .size(60.dp)
                        .scale(progress)
                        .alpha(1f - progress)
                        .border(width = 5.dp, color = Color.Red, shape = CircleShape),
                ),
        )
    }

}
