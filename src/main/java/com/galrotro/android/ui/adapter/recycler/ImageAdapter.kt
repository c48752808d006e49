/*
 * Shows a list of Uris as full-size, center-cropped ImageViews, one per item. Loading is left to
 * the given ImageLoader, which the adapter hands to every holder it creates. On each bind, the
 * holder loads the Uri and then either clears its click handler or registers one that captures
 * that Uri, so the handler is set again with the current item whenever a view is rebound.
 */
package com.galrotro.android.ui.adapter.recycler

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.utilities.setDebounceOnClickListener

class ImageAdapter(private val imageLoader: ImageLoader) : BaseRecyclerAdapter<Uri, ImageAdapter.ImageViewViewHolder>() {

    var onImageClickListener: ImageClickListener? = null

    override fun onBindViewHolder(viewHolder: ImageViewViewHolder, item: Uri) {
        // The listener is read at bind time, so setting onImageClickListener later only affects
        // rows bound after that. It is wrapped in a new lambda rather than passed on as it is.
        viewHolder.update(item, onImageClickListener?.let { onImageClickListener -> ImageClickListener { v, uri -> onImageClickListener(v, uri) } })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewViewHolder {
        return ImageViewViewHolder(
            imageLoader,
            ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                scaleType = ImageView.ScaleType.CENTER_CROP
            }
        )
    }

    interface ImageLoader {
        fun load(into: ImageView, uri: Uri)
    }

    fun interface ImageClickListener {
        operator fun invoke(v: View, uri: Uri)
    }

    class ImageViewViewHolder(
        private val imageLoader: ImageLoader,
        val imageView: ImageView,
    ) : RecyclerView.ViewHolder(imageView) {

        fun update(uri: Uri, onImageClickListener: ImageClickListener?) {
            imageLoader.load(imageView, uri)

            if (onImageClickListener == null) {
                imageView.setOnClickListener(null)
            } else {
                imageView.setDebounceOnClickListener { view ->
                    onImageClickListener(view, uri)
                }
            }
        }
    }
}
