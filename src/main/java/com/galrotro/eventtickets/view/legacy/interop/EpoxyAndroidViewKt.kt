/*
 * Hosts an Epoxy model in Compose: the factory wraps the model's built view in a FrameLayout, and
 * each update binds the model to it and, for generated models, runs post-bind with position 0.
 */
@file:JvmName("EpoxyAndroidViewKt")

package com.galrotro.eventtickets.view.legacy.interop

import android.view.View
import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.GeneratedModel
import com.galrotro.rally.view.compose.legacyinterop.ComposeRallyItemSpec

@Composable
fun EpoxyAndroidView(spec: ComposeRallyItemSpec.Epoxy, modifier: Modifier = Modifier) {
    val model = spec.model
    AndroidView(
        factory = {
            FrameLayout(it).apply {
                // The built view is the layout's only child, so update reads it back at index 0.
                addView(model.buildView(this))
            }
        },
        modifier = modifier,
        update = {
            val childAt = it.getChildAt(0)
            (model as EpoxyModel<View>).bind(childAt)
            (model as? GeneratedModel<View>)?.handlePostBind(
                childAt,
                0
            )
        }
    )
}
