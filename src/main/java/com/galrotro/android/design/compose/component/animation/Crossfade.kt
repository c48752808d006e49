/*
 * Provides a Crossfade that takes a label. It builds its own transition from the target state and
 * hands the fade to the transition-based Crossfade, so the animation appears under that label in
 * Compose tooling.
 */
package com.galrotro.android.design.compose.component.animation

import androidx.compose.animation.Crossfade
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@OptIn(ExperimentalAnimationApi::class)
@Composable
public fun <T> Crossfade(
    targetState: T,
    label: String,
    modifier: Modifier = Modifier,
    contentKey: (targetState: T) -> Any? = { it },
    animationSpec: FiniteAnimationSpec<Float> = tween(),
    content: @Composable() (T) -> Unit
) {
    val transition = updateTransition(targetState = targetState, label = label)

    // contentKey decides whether a new state needs a fade. With the default identity key, any
    // unequal state fades, while two states mapped to the same key keep the content without
    // fading.
    transition.Crossfade(
        modifier = modifier,
        animationSpec = animationSpec,
        contentKey = contentKey,
        content = content
    )
}
