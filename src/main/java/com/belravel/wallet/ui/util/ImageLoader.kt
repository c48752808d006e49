package com.belravel.wallet.ui.util

import android.content.Context
import android.widget.ImageView

/**
 * Interface to create your own ImageLoader for loading the images.
 * @hide
 */
interface ImageLoader {
    fun loadImageFromUrl(context: Context, imageUrl: String?, imageView: ImageView)
    fun loadImageFromDrawable(context: Context, drawableId: Int, imageView: ImageView)

    companion object {
        /**
         * returns an instance of ImageLoader depending on the imageLoadingLibrary passed
         * default is PICASSO
         *
         * @param imageLoadingLibrary: The ImageLoadingLibrary the user wants to use
         * @see ImageLoadingLibrary
         *
         * @return instance of ImageLoader
         */
        fun getInstance(imageLoadingLibrary: ImageLoadingLibrary = ImageLoadingLibrary.PICASSO): ImageLoader {
            // The when is exhaustive over the enum, so a new library value will not compile until
            // it is mapped here.
            return when (imageLoadingLibrary) {
                // Both loaders are singletons, so every call returns the same shared object.
                ImageLoadingLibrary.PICASSO -> PicassoLoader
                ImageLoadingLibrary.GLIDE -> GlideLoader
            }
        }
    }
}
