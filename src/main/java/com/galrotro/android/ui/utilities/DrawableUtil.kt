/*
 * Builds and adjusts drawables for views from resources and theme attributes: ripples, tinted
 * icons, toolbar navigation icons, left compound drawables and android.resource URIs. Drawables
 * are loaded through AppCompatResources, and tinting goes wrap, then mutate, then tintCompat, so
 * the change stays off other holders of the same cached drawable state. Each ripple builder
 * resolves a color, from a color resource or a theme attribute, and hands it to
 * getAdaptiveRippleDrawableWithColorInt. Several methods use !! and throw when a resource cannot
 * be loaded.
 */
package com.galrotro.android.ui.utilities

import android.content.ContentResolver
import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.RippleDrawable
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.R
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.ViewCompat
import com.galrotro.domain.view.extensions.tintCompat
import kotlin.jvm.JvmStatic

public object DrawableUtil {

    /**
     * Reads the theme's selectableItemBackground, or its borderless variant, and throws if the
     * theme resolves it to no resource.
     */
    @JvmStatic
    public fun getDefaultRipple(context: Context, borderless: Boolean): Drawable {
        val typedValue = context.obtainStyledAttributes(arrayOf(if (borderless) R.attr.selectableItemBackgroundBorderless else R.attr.selectableItemBackground).toIntArray())
        val drawable = getDrawableCompat(typedValue, 0, context)
        // Recycled only after the drawable is loaded, as the array cannot be read once recycled.
        typedValue.recycle()
        return drawable!!
    }

    /**
     * Returns null when the value at index is undefined or not a resource reference, since
     * getResourceId then yields the -1 default.
     */
    @JvmStatic
    public fun getDrawableCompat(typedArray: TypedArray, index: Int, context: Context): Drawable? {
        val resId = typedArray.getResourceId(index, -1)
        return if (resId == -1) null else AppCompatResources.getDrawable(context, resId)
    }

    /**
     * The ripple has no content layer, so only pressedColor shows, the same in every state; a
     * non-null mask bounds the ripple, and a null mask leaves it unbounded.
     */
    @JvmStatic
    public fun getAdaptiveRippleDrawableWithColorInt(pressedColor: Int, mask: Drawable?): Drawable {
        return RippleDrawable(ColorStateList.valueOf(pressedColor), null, mask)
    }

    @JvmStatic
    public fun getAdaptiveRippleDrawableWithColorRes(context: Context, @ColorRes pressedColorRes: Int, mask: Drawable?): Drawable {
        val pressedColor = ContextCompat.getColor(context, pressedColorRes)
        return getAdaptiveRippleDrawableWithColorInt(pressedColor, mask)
    }

    @JvmStatic
    public fun getAdaptiveRippleDrawableWithAttrRes(context: Context, @AttrRes pressedAttrRes: Int, mask: Drawable?): Drawable {
        val pressedColor = context.getThemeColorCompat(pressedAttrRes)
        return getAdaptiveRippleDrawableWithColorInt(pressedColor, mask)
    }

    /**
     * A mask resource that fails to load becomes a null mask.
     */
    @JvmStatic
    public fun getAdaptiveRippleDrawableWithAttrRes(context: Context, @AttrRes pressedAttrRes: Int, @DrawableRes maskRes: Int): Drawable {
        val pressedColor = context.getThemeColorCompat(pressedAttrRes)
        val maskDrawable = AppCompatResources.getDrawable(context, maskRes)
        return getAdaptiveRippleDrawableWithColorInt(pressedColor, maskDrawable)
    }

    /**
     * Sizes the icon as a square 1.5 times the current text's bounds height, e.g. 20 px text gives
     * a 30 px icon; empty text gives zero size.
     */
    @JvmStatic
    public fun attachScaledDrawableLeft(textView: TextView, @DrawableRes resource: Int) {
        // Runs now only when the view is laid out with no layout pending; otherwise it waits for
        // the next layout pass.
        if (ViewCompat.isLaidOut(textView) && !textView.isLayoutRequested) {
            val drawable = AppCompatResources.getDrawable(textView.context, resource)
            val textString = textView.text.toString()
            val textBounds = Rect()
            textView.paint.getTextBounds(textString, 0, textString.length, textBounds)
            val scalePx = (textBounds.height() * 1.5f).toInt()
            // setCompoundDrawables uses the bounds as set, so they must be given here.
            drawable!!.setBounds(0, 0, scalePx, scalePx)
            textView.setCompoundDrawables(drawable, null, null, null)
            // The new icon changes the space the text view needs.
            textView.requestLayout()
        } else {
            textView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed first so it runs once; the requestLayout below would otherwise fire
                    // it again after every layout.
                    view.removeOnLayoutChangeListener(this)
                    val drawable = AppCompatResources.getDrawable(textView.context, resource)
                    val textString = textView.text.toString()
                    val textBounds = Rect()
                    textView.paint.getTextBounds(textString, 0, textString.length, textBounds)
                    val scalePx = (textBounds.height() * 1.5f).toInt()
                    drawable!!.setBounds(0, 0, scalePx, scalePx)
                    textView.setCompoundDrawables(drawable, null, null, null)
                    textView.requestLayout()
                }
            })
        }
    }

    @JvmStatic
    public fun wrapAndTintDrawable(context: Context, @DrawableRes srcDrawableRes: Int, @ColorInt color: Int): Drawable {
        val drawable = AppCompatResources.getDrawable(context, srcDrawableRes)!!
        return wrapAndTintDrawable(drawable, color)
    }

    /**
     * Mutates before tinting so the tint does not reach other drawables sharing the same constant
     * state.
     */
    @JvmStatic
    public fun wrapAndTintDrawable(drawable: Drawable, @ColorInt color: Int): Drawable {
        val wrapped = DrawableCompat.wrap(drawable)
        val mutable = wrapped.mutate()
        mutable.tintCompat(color)
        return mutable
    }

    @JvmStatic
    public fun setDefaultToolbarNavigationIcon(toolbar: Toolbar) {
        val context = toolbar.context
        toolbar.navigationIcon = getBackArrowDrawable(context)
    }

    @JvmStatic
    public fun setToolbarNavigationIconColor(toolbar: Toolbar, @ColorInt colorInt: Int) {
        // No-op when the toolbar has no navigation icon.
        val current = toolbar.navigationIcon ?: return
        val mutable = current.mutate()
        toolbar.navigationIcon = wrapAndTintDrawable(mutable, colorInt)
    }

    @JvmStatic
    public fun getBackArrowDrawable(context: Context): Drawable {
        val backArrow = AppCompatResources.getDrawable(context, com.galrotro.android.ui.R.drawable.sg_ic_arrow_back_white_24dp)!!
        // Tinted with the theme's sgColorIconPrimary color, whatever color the source icon has.
        return wrapAndTintDrawable(backArrow, context.getThemeColorCompat(com.galrotro.android.design.legacy.color.R.attr.sgColorIconPrimary))
    }

    /**
     * Mutates the given drawable and returns it; SRC_IN keeps its alpha shape and replaces its
     * colors with the theme attribute's color.
     */
    @JvmStatic
    public fun setColorFilter(drawable: Drawable, context: Context, @AttrRes attrRes: Int): Drawable {
        return drawable.mutate().apply {
            setColorFilter(context.getThemeColorCompat(attrRes), PorterDuff.Mode.SRC_IN)
        }
    }

    @JvmStatic
    public fun uriForResource(context: Context, @AnyRes resourceId: Int): Uri {
        val res = context.resources
        val resPackage = res.getResourcePackageName(resourceId)
        val resType = res.getResourceTypeName(resourceId)
        val resName = res.getResourceEntryName(resourceId)

        return Uri.Builder()
            .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
            .authority(resPackage)
            .appendPath(resType)
            .appendPath(resName)
            .build()
    }
}
