/*
 * Loads images through the shared Picasso instance without cropping; the context argument is
 * accepted for the interface but not used.
 */
package com.belravel.wallet.ui.util

import android.content.Context
import android.widget.ImageView
import com.squareup.picasso.Picasso

/**
 * @hide
 */
object PicassoLoader : ImageLoader {

    override fun loadImageFromUrl(context: Context, imageUrl: String?, imageView: ImageView) {
        Picasso.get().load(imageUrl).into(imageView)
    }

    override fun loadImageFromDrawable(context: Context, drawableId: Int, imageView: ImageView) {
        Picasso.get().load(drawableId).into(imageView)
    }

}
