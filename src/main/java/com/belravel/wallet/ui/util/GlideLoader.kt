/*
 * Loads images through Glide bound to the given context, center-cropping both URL and drawable
 * resources so they fill the ImageView's bounds.
 */
package com.belravel.wallet.ui.util

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * @hide
 */
object GlideLoader : ImageLoader {

    override fun loadImageFromUrl(context: Context, imageUrl: String?, imageView: ImageView) {
        Glide.with(context).load(imageUrl).centerCrop().into(imageView)

    }

    override fun loadImageFromDrawable(context: Context, drawableId: Int, imageView: ImageView) {
        Glide.with(context).load(drawableId).centerCrop().into(imageView)
    }

}
