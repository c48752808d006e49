/*
 * Puts images into an ImageView, either through SgImageLoader with optional placeholder, error and
 * listener hooks, or directly from drawable resources and colors. The String overload with
 * resource IDs converts to a Uri and defers to the Uri variant, which picks between loading the
 * Uri, loading the error resource, or clearing. Loader variants return the loader's Disposable, or
 * null when nothing was queued.
 */
package com.galrotro.android.ui.utilities

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.ColorUtils
import androidx.core.net.toUri
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.image.core.SgImageLoader.RequestLoader.Companion.listener
import com.galrotro.domain.view.extensions.withTint
import com.galrotro.kotlin.extensions.isNotNullOrBlank
import java.lang.reflect.Method

private var animateTransformMethod: Method? = null
private var animateTransformMethodFetched = false

@Suppress("NOTHING_TO_INLINE")
inline fun ImageView.loadBlankSafe(
    imageLoader: SgImageLoader,
    image: String?,
    errorDrawable: Drawable?
): SgImageLoader.Disposable? =
    if (image.isNotNullOrBlank()) {
        // The !! relies on isNotNullOrBlank having already rejected a null string.
        imageLoader.load(image!!).into(this)
    } else {
        // With no usable string, the error drawable is set directly, and a null one clears the
        // view, so no load is queued and null is returned.
        setImageDrawable(errorDrawable)
        null
    }

/**
 * A blank string still becomes a non-null Uri through toUri, so unlike the Drawable overload it is
 * passed to the loader instead of counting as missing.
 */
inline fun ImageView.loadBlankSafe(
    imageLoader: SgImageLoader,
    image: String?,
    @DrawableRes placeholderDrawable: Int? = null,
    @DrawableRes errorDrawable: Int? = null,
    noinline onSuccess: () -> Unit = {},
    noinline onError: () -> Unit = {}
) = loadBlankSafe(imageLoader, image?.toUri(), placeholderDrawable, errorDrawable, onSuccess, onError)

fun ImageView.loadBlankSafe(
    imageLoader: SgImageLoader,
    image: Uri?,
    @DrawableRes placeholderDrawable: Int? = null,
    @DrawableRes errorDrawable: Int? = null,
    onSuccess: () -> Unit = {},
    onError: () -> Unit = {}
): SgImageLoader.Disposable? = when {
    // A non-null Uri always wins; error and placeholder are attached only when given, so null
    // leaves the loader's defaults.
    image != null -> imageLoader.load(image)
        .apply {
            if (errorDrawable != null) error(errorDrawable)
            if (placeholderDrawable != null) placeholder(placeholderDrawable)
        }
        .listener(onSuccess = onSuccess, onError = onError)
        .into(this)
    // With no Uri, the error resource itself is loaded as the main image, and the listeners report
    // that load.
    errorDrawable != null -> imageLoader.load(errorDrawable)
        .listener(onSuccess = onSuccess, onError = onError)
        .into(this)
    else -> {
        // With neither a Uri nor an error resource, the view is handed to imageLoader.dispose, and
        // onError runs synchronously.
        imageLoader.dispose(this)
        onError()
        null
    }
}

/**
 * Alpha is applied only when a color is given. For example, alpha 128 on 0xFF112233 tints with
 * 0x80112233. If the resource cannot be loaded, null is returned and the view is left unchanged.
 */
fun ImageView.setVectorDrawable(
    @DrawableRes drawableRes: Int,
    @ColorInt colorInt: Int? = null,
    alpha: Int = 255
): Drawable? = AppCompatResources
    .getDrawable(context, drawableRes)
    ?.let { vector ->
        colorInt
            ?.let { ColorUtils.setAlphaComponent(it, alpha) }
            ?.let { vector.withTint(it) }
            ?: vector
    }
    ?.also {
        setImageDrawable(it)
    }

/**
 * Passing true for secondaryClearCondition clears the image even when a resource is supplied.
 */
fun ImageView.setImageResourceOrClear(@DrawableRes drawable: Int?, secondaryClearCondition: Boolean = false) =
    if (drawable == null || secondaryClearCondition) {
        setImageDrawable(null)
    } else {
        setImageResource(drawable)
    }

/**
 * Clearing before hiding keeps a GONE view from holding the previous drawable.
 */
fun ImageView.setImageResourceOrGone(@DrawableRes drawable: Int?) {
    visibility = if (drawable == null) {
        setImageDrawable(null)
        View.GONE
    } else {
        setImageResource(drawable)
        View.VISIBLE
    }
}

fun ImageView.setColorDrawable(@ColorInt color: Int) {
    setImageDrawable(ColorDrawable(color))
}
