/*
 * Reads text, typestyle and text color from XML attributes and renders them through the design
 * system's Compose text component. Property initializers run in declaration order: they read the
 * styled attributes, and integer keys are turned into enum values by the mappers, which throw on
 * unknown keys. The three properties are Compose state, so assigning them from code after
 * inflation makes Content recompose with the new values. Composition is not created when the view
 * is attached to a window.
 */
package com.galrotro.android.design.interop.text

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.galrotro.android.compose.view.core.SgComposeEntrypoint
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Color
import com.galrotro.android.design.abi.theme.DesignSystemTypography.Style
import com.galrotro.android.design.compose.component.text.DesignSystemText
import com.galrotro.android.design.compose.interop.R
import com.galrotro.android.design.interop.typography.XmlTextColorMapper
import com.galrotro.android.design.interop.typography.XmlTypestyleMapper

/**
 * An XML-based view that renders a Jetpack Compose [DesignSystemText].
 */
class GalroTroComposeTextView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AbstractComposeView(context, attrs, defStyle) {

    override val shouldCreateCompositionOnAttachedToWindow: Boolean = false

    // Declared before the properties because their initializers read from it.
    private val typedArray: TypedArray =
        context.obtainStyledAttributes(attrs, R.styleable.GalroTroComposeTextView)

    // When the attribute is absent, key 1 resolves to Heading1.
    var typestyle: Style by mutableStateOf(
        XmlTypestyleMapper.mapFromKey(
            key = typedArray.getInteger(R.styleable.GalroTroComposeTextView_typestyle, 1)
        )
    )

    // A missing text attribute yields an empty string.
    var text: String by mutableStateOf(
        typedArray.getString(R.styleable.GalroTroComposeTextView_text) ?: ""
    )

    // When the attribute is absent, key 1 resolves to Primary.
    var textColor: Color by mutableStateOf(
        XmlTextColorMapper.mapFromKey(
            key = typedArray.getInteger(R.styleable.GalroTroComposeTextView_textColor, 1)
        )
    )

    // This runs after every property initializer above, so all reads finish before the array is
    // recycled.
    init {
        typedArray.recycle()
    }

    @Composable
    override fun Content() {
        SgComposeEntrypoint {
            DesignSystemText(
                text = text,
                style = typestyle,
                color = textColor
            )
        }
    }
}
