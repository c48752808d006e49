/*
 * An Android View that shows nothing until setContent is called. setContent stores a lambda that
 * wraps the caller's content in SgComposeEntrypoint. That lambda lives in a MutableState read by
 * Content, so later calls recompose with the new content. Composition is not created on attach
 * until setContent has set the flag, and setContent creates it at once if the view is already
 * attached.
 */
package com.galrotro.android.compose.view.core

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.galrotro.android.design.abi.theme.DesignSystemTheme
import com.galrotro.android.image.core.SgImageLoader

open class SgComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    viewCompositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.Default
) : AbstractComposeView(context, attrs, defStyleAttr) {

    /**
     * Held in Compose state so replacing it recomposes Content; while null, Content renders
     * nothing.
     */
    private val content: MutableState<(@Composable () -> Unit)?> = mutableStateOf(null)

    /**
     * Kept false until setContent runs, so attaching a view without content does not start a
     * composition.
     */
    override var shouldCreateCompositionOnAttachedToWindow: Boolean = false

    init {
        setViewCompositionStrategy(viewCompositionStrategy)
    }

    @Composable
    override fun Content() {
        content.value?.invoke()
    }

    override fun getAccessibilityClassName(): CharSequence {
        // Reports the runtime class, so subclasses report their own name.
        return this::class.java.name
    }

    fun setContent(
        themeOverride: DesignSystemTheme? = null,
        sgImageLoaderOverride: SgImageLoader? = null,
        content: @Composable () -> Unit,
    ) {
        shouldCreateCompositionOnAttachedToWindow = true
        this.content.value = {
            SgComposeEntrypoint(
                themeOverride = themeOverride,
                sgImageLoaderOverride = sgImageLoaderOverride,
                content = content,
            )
        }
        // If the view is already attached, the attach step has passed, so the composition is
        // created here. Otherwise the flag set above makes attach create it.
        if (isAttachedToWindow) {
            createComposition()
        }
    }
}
