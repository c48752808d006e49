/*
 * Bridges a classic View hierarchy to the Compose carousel. Callers set model and listener as
 * plain properties, then call setData, which bundles them into one Compose state value that the
 * content installed in init reads. Only props is observable, so changing model or listener alone
 * redraws nothing until setData runs again.
 */
package com.galrotro.rally.view.legacy.widgets.generic.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.galrotro.android.compose.view.core.SgComposeView
import com.galrotro.domain.common.model.content.GenericContent
import com.galrotro.rally.view.legacy.widgets.generic.GenericContentProps
import com.galrotro.rally.view.legacy.widgets.generic.compose.carousel.GenericContentCarousel

/**
 * Legacy View -> Compose Interop class for [GenericContentCarousel]
 */
class GenericContentCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SgComposeView(context, attrs, defStyleAttr) {

    /**
     * Plain fields, not Compose state; they reach the screen only when setData copies them.
     */
    var model: GenericContentProps.Carousel? = null
    var listener: ((GenericContent.Item.ItemAction.Action) -> Unit)? = null

    /**
     * Backed by mutableStateOf, so each assignment of an unequal value recomposes the init
     * content; null leaves an empty Box.
     */
    var props by mutableStateOf<PropsWithCallback?>(null)

    init {
        setContent {
            Box(contentAlignment = Alignment.TopStart) {
                props?.let { localProps ->
                    GenericContentCarousel(
                        modifier = Modifier.fillMaxWidth(),
                        contentPadding = PaddingValues(start = 16.dp, top = 10.dp, bottom = 10.dp),
                        carousel = localProps.props,
                        onItemClick = { localProps.listener?.invoke(it) }
                    )
                }
            }
        }
    }

    /**
     * Snapshots the current model and listener; a null model sets props to null and removes the
     * carousel.
     */
    fun setData() {
        props = model?.let { PropsWithCallback(props = it, listener = listener) }
    }

    data class PropsWithCallback(
        val props: GenericContentProps.Carousel,
        val listener: ((GenericContent.Item.ItemAction.Action) -> Unit)?,
    )
}
