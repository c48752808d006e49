/*
 * Turns a text style resource, or a theme attribute that points at one, into a Typestyle value and
 * copies that value onto a TextView or a TextPaint. Both applyTypestyle extensions call
 * resolveTypestyle, which layers the style over the caller's theme with ContextThemeWrapper and
 * reads each attribute through the resolve helpers. setTextColorAttr reads a single color
 * attribute from the view's own theme instead.
 */
package com.galrotro.android.design.legacy.typography

import android.content.Context
import android.text.TextPaint
import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.FontRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.res.ResourcesCompat
import com.google.android.material.color.MaterialColors

@Suppress("unused")
object Typestyles {

    @JvmStatic
    @JvmOverloads
    fun TextView.applyTypestyle(@StyleRes typefaceRef: Int, @AttrRes textColorRef: Int? = null) {
        // This throws if the style has no textSize, or if the color attribute cannot be resolved
        // in the styled theme.
        val typestyle = resolveTypestyle(context, typefaceRef, textColorRef)

        this.apply {
            // A style without a font resource reference gives null here, so the view's typeface is
            // set to null.
            typeface = typestyle.typefaceInt?.let { ResourcesCompat.getFont(context, it) }

            setTextColor(typestyle.textColorInt)

            // textSize has already been converted to pixels, so COMPLEX_UNIT_PX keeps it from
            // being scaled a second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, typestyle.textSize)

            letterSpacing = typestyle.letterSpacing

            // lineSpacingExtra is added in pixels and the multiplier of 1 leaves the base line
            // height unchanged.
            setLineSpacing(typestyle.lineSpacing, 1f)

            isAllCaps = typestyle.isAllCaps
        }
    }

    @JvmStatic
    @JvmOverloads
    fun TextPaint.applyTypestyle(
        context: Context,
        @StyleRes typefaceRef: Int,
        @AttrRes textColorRef: Int? = null,
    ) {
        // TextPaint carries no context, so the caller's context supplies the theme that the
        // attributes are resolved against.
        val typestyle = resolveTypestyle(context, typefaceRef, textColorRef)

        this.apply {
            typeface = typestyle.typefaceInt?.let { ResourcesCompat.getFont(context, it) }

            // Line spacing and all-caps are not copied to the paint.
            textSize = typestyle.textSize

            color = typestyle.textColorInt

            letterSpacing = typestyle.letterSpacing
        }
    }

    fun TextView.setTextColorAttr(@AttrRes attrRes: Int) {
        // If attrRes does not resolve in the view's theme, getColor throws with this message,
        // which names the attribute.
        val colorInt = MaterialColors.getColor(
            /* context = */ context,
            /* attribute = */ attrRes,
            /* errorMessageComponent = */ "${context.resources.getResourceName(attrRes)} not available in this context.",
        )

        setTextColor(colorInt)
    }

    private fun resolveTypestyle(
        context: Context,
        @StyleRes typeStyleRef: Int,
        @AttrRes textColorRef: Int? = null,
    ): Typestyle {
        // The style may be given directly or as a theme attribute pointing at it
        val styledContext = ContextThemeWrapper(
            /* base = */ context,
            /* themeres = */ resolveReferenceIfNecessary(context, typeStyleRef) ?: typeStyleRef,
        )

        // Only a fontFamily given as a resource reference yields a font id; an inline value has
        // resourceId 0 and gives null.
        val typefaceInt = resolveReferenceIfNecessary(
            context = styledContext,
            refAttr = androidx.appcompat.R.attr.fontFamily,
        )

        // A caller-supplied color attribute replaces textColor, and it is still read from the
        // styled context, so the style itself may define it.
        val textColorAttr = textColorRef ?: android.R.attr.textColor

        val textColorInt = MaterialColors.getColor(
            /* context = */ styledContext,
            /* attribute = */ textColorAttr,
            /* errorMessageComponent = */
            "${context.resources.getResourceName(resolveReferenceIfNecessary(styledContext, android.R.attr.textColor) ?: android.R.attr.textColor)} not available in theme.",
        )

        // textSize is the only attribute the style must supply; every other value falls back to 0f
        // or false.
        val textSize = resolveFloat(
            context = styledContext,
            refAttr = android.R.attr.textSize,
        ) ?: throw IllegalArgumentException("textSize must not be null for this context.")

        val letterSpacing = resolveFloat(
            context = styledContext,
            refAttr = android.R.attr.letterSpacing,
        ) ?: 0f

        val lineSpacing = resolveFloat(
            context = styledContext,
            refAttr = android.R.attr.lineSpacingExtra,
        ) ?: 0f

        val isAllCaps = resolveBoolean(
            context = styledContext,
            refAttr = android.R.attr.textAllCaps,
        ) ?: false

        val paddingTop = resolveFloat(
            context = styledContext,
            refAttr = android.R.attr.paddingTop,
        ) ?: 0f

        val paddingBottom = resolveFloat(
            context = styledContext,
            refAttr = android.R.attr.paddingBottom,
        ) ?: 0f

        return Typestyle(
            typefaceInt = typefaceInt,
            textColorInt = textColorInt,
            textSize = textSize,
            letterSpacing = letterSpacing,
            lineSpacing = lineSpacing,
            isAllCaps = isAllCaps,
            paddingTop = paddingTop,
            paddingBottom = paddingBottom,
        )
    }

    @AttrRes
    private fun resolveReferenceIfNecessary(
        context: Context,
        @AttrRes refAttr: Int,
    ): Int? {
        // A new TypedValue starts as TYPE_NULL, so if refAttr is a plain style id rather than an
        // attribute, nothing resolves and the caller falls back to the raw id.
        val typedValue = TypedValue().apply {
            context.theme.resolveAttribute(
                refAttr,
                this,
                true,
            )
        }

        // Returns resourceId only when the attribute resolved to a reference; an inline value
        // gives null.
        return if (typedValue.type != TypedValue.TYPE_NULL && typedValue.resourceId != 0) {
            typedValue.resourceId
        } else {
            null
        }
    }

    @Px
    private fun resolveFloat(
        context: Context,
        @AttrRes refAttr: Int,
    ): Float? = TypedValue().apply {
        context.theme.resolveAttribute(
            refAttr,
            this,
            true,
        )
    }.let { typedValue ->
        when (typedValue.type) {
            TypedValue.TYPE_NULL -> null
            // getDimension turns dp and sp into pixels, so with scaledDensity 2, a value of 16sp
            // gives 32f.
            TypedValue.TYPE_DIMENSION -> typedValue.getDimension(context.resources.displayMetrics)
            // Unitless values such as letterSpacing, which is measured in ems, come back as
            // TYPE_FLOAT.
            TypedValue.TYPE_FLOAT -> typedValue.float
            else -> null
        }
    }

    private fun resolveBoolean(
        context: Context,
        @AttrRes refAttr: Int,
    ): Boolean? = TypedValue().apply {
        context.theme.resolveAttribute(
            refAttr,
            this,
            true,
        )
    }.let { typedValue ->
        when (typedValue.type) {
            TypedValue.TYPE_NULL -> null
            // Boolean attributes store any nonzero data as true.
            TypedValue.TYPE_INT_BOOLEAN -> typedValue.data != 0
            else -> null
        }
    }

    /**
     * The pixel fields are already scaled for the display, and typefaceInt is null when the style
     * has no font reference.
     */
    data class Typestyle(
        @FontRes val typefaceInt: Int?,
        @ColorInt val textColorInt: Int,
        @Px val textSize: Float,
        val letterSpacing: Float,
        val lineSpacing: Float,
        val isAllCaps: Boolean,
        @Px val paddingTop: Float,
        @Px val paddingBottom: Float,
    )
}
