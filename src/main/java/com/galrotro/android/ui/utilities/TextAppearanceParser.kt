package com.galrotro.android.ui.utilities

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextPaint
import android.util.Log

import androidx.core.content.res.ResourcesCompat

import com.google.android.material.R
import com.google.android.material.resources.MaterialResources
import com.google.android.material.resources.TextAppearanceConfig
import com.galrotro.android.design.legacy.typography.Typestyles

/**
 * Parses all applicable data out of the passed in textAppearance parameter. Then provides that data to
 * the caller.
 *
 * @property textAppearance - Integer reference to a textApperance style. e.g. `R.style.TextAppearance_Main`
 */
class TextAppearanceParser(private val context: Context, private val textAppearance: Int) {
    private val TAG = "TextAppearance"
    private val TYPEFACE_SANS = 1
    private val TYPEFACE_SERIF = 2
    private val TYPEFACE_MONOSPACE = 3

    var textStyle: Int = -1
    var typeface: Int = -1

    private var font: Typeface? = null
    private var fontFamilyResourceId = -1
    private var fontResolved: Boolean = false
    var textSize: Float = 0f
    var textColor: ColorStateList? = null
    var textColorHint: ColorStateList? = null
    var textColorLink: ColorStateList? = null
    var fontFamily: String? = null
    var textAllCaps: Boolean = false
    var shadowColor: ColorStateList? = null
    var shadowDx: Float = 0f
    var shadowDy: Float = 0f
    var shadowRadius: Float = 0f
    var letterSpacing: Float = 0f

    init {
        // Reads through Material's TextAppearance styleable; the array is recycled once all values
        // are copied into fields.
        val textAppearanceAttrs = context.obtainStyledAttributes(textAppearance, R.styleable.TextAppearance)
        textSize = textAppearanceAttrs.getDimension(R.styleable.TextAppearance_android_textSize, 0f)
        textColor =
                MaterialResources.getColorStateList(context, textAppearanceAttrs, R.styleable.TextAppearance_android_textColor)
        textColorHint =
                MaterialResources.getColorStateList(context, textAppearanceAttrs, R.styleable.TextAppearance_android_textColorHint)
        textColorLink =
                MaterialResources.getColorStateList(context, textAppearanceAttrs, R.styleable.TextAppearance_android_textColorLink)
        textStyle = textAppearanceAttrs.getInt(R.styleable.TextAppearance_android_textStyle, Typeface.NORMAL)
        typeface = textAppearanceAttrs.getInt(R.styleable.TextAppearance_android_typeface, TYPEFACE_SANS)
        // The app-namespace fontFamily wins over android:fontFamily, and the resource id and
        // string below come from the same attribute so they agree.
        val fontFamilyAttributeId =
                if (textAppearanceAttrs.hasValue(R.styleable.TextAppearance_fontFamily)) R.styleable.TextAppearance_fontFamily
                else R.styleable.TextAppearance_android_fontFamily
        // Stays 0 when the attribute is a plain family name rather than a resource reference;
        // getFontAsync treats 0 as "no font resource".
        fontFamilyResourceId = textAppearanceAttrs.getResourceId(fontFamilyAttributeId, 0)
        fontFamily = textAppearanceAttrs.getString(fontFamilyAttributeId)
        textAllCaps = textAppearanceAttrs.getBoolean(R.styleable.TextAppearance_textAllCaps, false)
        shadowColor =
                MaterialResources.getColorStateList(context, textAppearanceAttrs, R.styleable.TextAppearance_android_shadowColor)
        shadowDx = textAppearanceAttrs.getFloat(R.styleable.TextAppearance_android_shadowDx, 0f)
        shadowDy = textAppearanceAttrs.getFloat(R.styleable.TextAppearance_android_shadowDy, 0f)
        shadowRadius = textAppearanceAttrs.getFloat(R.styleable.TextAppearance_android_shadowRadius, 0f)
        textAppearanceAttrs.recycle()

        // letterSpacing is read in a second array holding only that attribute, so index 0 is
        // letterSpacing.
        val newAttributes = context.obtainStyledAttributes(textAppearance, intArrayOf(android.R.attr.letterSpacing))
        letterSpacing = newAttributes.getFloat(0, 0f)
        newAttributes.recycle()
    }

    fun toTextPaint(): TextPaint {
        val textPaint = TextPaint()
        with(Typestyles) { textPaint.applyTypestyle(context, textAppearance) }
        return textPaint
    }

    /**
     * The result is cached: once fontResolved is set, later calls return the same font without
     * reloading, whatever context is passed.
     */
    fun getFont(context: Context): Typeface? {
        if (fontResolved) {
            return font
        }
        // Skip loading the font resource if the context is restricted.
        if (!context.isRestricted) {
            try {
                font = ResourcesCompat.getFont(context, fontFamilyResourceId)
                if (font != null) {
                    // Applies textStyle to the loaded font so bold and italic from the appearance
                    // are kept.
                    font = Typeface.create(font, textStyle)
                }
            } catch (e: UnsupportedOperationException) {
                // Expected if it is not aapt-compiled XML, fall through.
            } catch (e: Resources.NotFoundException) {
                // Expected if it is not aapt-compiled XML, fall through.
            } catch (e: Exception) {
                Log.d(TAG, "Error loading font ${fontFamily!!}", e)
            }
        }
        // Runs even after a successful load; createFallbackFont only fills font while it is still
        // null.
        createFallbackFont()
        fontResolved = true
        return font
    }

    fun getFontAsync(context: Context, callback: ResourcesCompat.FontCallback) {
        // When fonts are loaded synchronously, load the font right away.
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            getFont(context)
        } else {
            // Cache the fallback font until the real one is retrieved.
            createFallbackFont()
        }

        val id = fontFamilyResourceId
        // No font resource means nothing to load, so the cached fallback counts as the resolved
        // font.
        if (id == 0) {
            // If there is no font family set, we should always use the font that was cached. This
            // should be the default font / the textStyle set in the constructor. See
            // createFallbackFont()
            fontResolved = true
        }
        if (fontResolved) {
            // Both branches above have run createFallbackFont, so font already holds at least the
            // fallback here.
            callback.onFontRetrieved(font!!)
            return
        }

        try {
            // Both outcomes set fontResolved, so a failed load is not retried on later calls.
            ResourcesCompat.getFont(context, id, object : ResourcesCompat.FontCallback() {
                override fun onFontRetrieved(typeface: Typeface) {
                    font = Typeface.create(typeface, textStyle)
                    fontResolved = true
                    callback.onFontRetrieved(font!!)
                }

                override fun onFontRetrievalFailed(reason: Int) {
                    fontResolved = true
                    callback.onFontRetrievalFailed(reason)
                }
            }, null)
        } catch (e: Resources.NotFoundException) {
            // Expected if it the id is not correctly specified in which it is not aapt-compiled or
            // it is not a font.
            fontResolved = true
            callback.onFontRetrievalFailed(1)
        } catch (e: Exception) {
            // For all other errors
            Log.d(TAG, "Error loading font ${fontFamily!!}", e)
            fontResolved = true
            callback.onFontRetrievalFailed(-3)
        }
    }

    fun getFontAsync(context: Context, textPaint: TextPaint, callback: ResourcesCompat.FontCallback) {
        // Measure with the fallback font until the real one is retrieved.
        updateTextPaintMeasureState(textPaint, getFallbackFont())

        getFontAsync(context, object : ResourcesCompat.FontCallback() {
            override fun onFontRetrieved(typeface: Typeface) {
                updateTextPaintMeasureState(textPaint, typeface)
                callback.onFontRetrieved(typeface)
            }

            override fun onFontRetrievalFailed(reason: Int) {
                callback.onFontRetrievalFailed(reason)
            }
        })
    }

    fun getFallbackFont(): Typeface? {
        createFallbackFont()
        return font
    }

    /**
     * Does nothing once font is set. The fontFamily string is tried first, then the typeface enum.
     * For example, typeface 2 with no fontFamily gives Typeface.SERIF in textStyle.
     */
    private fun createFallbackFont() {
        // If there is no specified font by resource id, we need to create fallback font for the
        // specified string / system font setting. Skip this step if we have already created the font.
        if (font == null && fontFamily != null) {
            font = Typeface.create(fontFamily, textStyle)
        }
        if (font == null) {
            // typeface defaults to TYPEFACE_SANS when the attribute is absent; values outside 1..3
            // fall to DEFAULT.
            when (typeface) {
                TYPEFACE_SANS -> font = Typeface.SANS_SERIF
                TYPEFACE_SERIF -> font = Typeface.SERIF
                TYPEFACE_MONOSPACE -> font = Typeface.MONOSPACE
                else -> font = Typeface.DEFAULT
            }
            font = Typeface.create(font, textStyle)
        }
    }

    fun updateDrawState(context: Context, textPaint: TextPaint, callback: ResourcesCompat.FontCallback) {
        // Typeface and size are set before the colors are applied.
        updateMeasureState(context, textPaint, callback)

        val textColorHexCode =
                textColor?.getColorForState(textPaint.drawableState, textColor!!.defaultColor) ?: Color.BLACK
        textPaint.color = textColorHexCode

        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor?.getColorForState(
                textPaint.drawableState, shadowColor!!.defaultColor) ?: 0)
    }

    fun updateMeasureState(context: Context, textPaint: TextPaint, callback: ResourcesCompat.FontCallback) {
        if (TextAppearanceConfig.shouldLoadFontSynchronously()) {
            // Once loaded, the font is cached, so later calls don't load it again.
            updateTextPaintMeasureState(textPaint, getFont(context))
        } else {
            getFontAsync(context, textPaint, callback)
        }
    }

    fun updateTextPaintMeasureState(textPaint: TextPaint, typeface: Typeface?) {
        // typeface must not be null; it is dereferenced below.
        textPaint.typeface = typeface

        // Bits in textStyle that the typeface lacks. For example, textStyle BOLD_ITALIC (3) and
        // typeface style BOLD (1) give 2, so only italic is faked.
        val fakeStyle = textStyle and typeface!!.style.inv()
        // Fake the parts of the text style that the typeface itself doesn't provide.
        textPaint.isFakeBoldText = fakeStyle and Typeface.BOLD != 0
        textPaint.textSkewX = if (fakeStyle and Typeface.ITALIC != 0) -0.25f else 0f

        textPaint.textSize = textSize
    }
}
