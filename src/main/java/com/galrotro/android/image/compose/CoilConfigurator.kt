/*
 * Implements ComposeBuilder over a Coil ImageRequest.Builder, where most calls write straight into
 * that builder and return this for chaining. Transformation requests are instead mapped to Coil
 * transformations and kept in a list. The list is exposed as transformations for a caller to
 * apply, and nothing here puts it on the builder.
 */
package com.galrotro.android.image.compose

import android.graphics.drawable.Drawable
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import coil.transform.RoundedCornersTransformation
import coil.transform.Transformation
import com.galrotro.android.image.core.SgImageLoader

// Collects the Coil transformations requested through this builder.
@PublishedApi
internal class CoilConfigurator(
    private val builder: ImageRequest.Builder,
) : ComposeBuilder {
    /**
     * Keeps call order and keeps duplicates, so asking for Circle twice adds two circle crops.
     */
    private val _transformationList: MutableList<Transformation> = mutableListOf()

    /**
     * A read-only view over the same list, so later transformation calls show up in it.
     */
    @PublishedApi
    internal val transformations: List<Transformation> get() = _transformationList

    override fun placeholder(placeholderResId: Int): ComposeBuilder {
        builder.placeholder(placeholderResId)
        return this
    }

    override fun placeholder(placeholderDrawable: Drawable): ComposeBuilder {
        builder.placeholder(placeholderDrawable)
        return this
    }

    override fun error(errorResId: Int): ComposeBuilder {
        builder.error(errorResId)
        return this
    }

    override fun resize(targetWidth: Int, targetHeight: Int): ComposeBuilder {
        builder.size(width = targetWidth, height = targetHeight)
        return this
    }

    override fun transformation(transformation: SgImageLoader.RequestLoader.Transformation): ComposeBuilder {
        _transformationList.add(
            when (transformation) {
                // Circle is compared by equality, and RoundedRectangle is matched by type so its
                // cornerRadius can be read.
                SgImageLoader.RequestLoader.Transformation.Circle -> CircleCropTransformation()
                is SgImageLoader.RequestLoader.Transformation.RoundedRectangle -> RoundedCornersTransformation(transformation.cornerRadius)
            }
        )
        return this
    }

    override fun fade(fade: Boolean): ComposeBuilder {
        builder.crossfade(fade)
        return this
    }

    override fun allowHardware(allowHardware: Boolean): ComposeBuilder {
        builder.allowHardware(allowHardware)
        return this
    }
}
