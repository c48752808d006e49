/*
 * Fluent options for an image request in Compose, where each method returns a ComposeBuilder so
 * calls chain. CoilConfigurator backs these methods with a Coil request builder, and shapes come
 * from SgImageLoader.RequestLoader.Transformation.
 */
package com.galrotro.android.image.compose

import android.graphics.drawable.Drawable
import com.galrotro.android.image.core.SgImageLoader

public interface ComposeBuilder {

    public fun placeholder(placeholderResId: Int): ComposeBuilder

    public fun placeholder(placeholderDrawable: Drawable): ComposeBuilder

    public fun error(errorResId: Int): ComposeBuilder

    public fun resize(targetWidth: Int, targetHeight: Int): ComposeBuilder

    public fun transformation(transformation: SgImageLoader.RequestLoader.Transformation): ComposeBuilder

    public fun fade(fade: Boolean): ComposeBuilder

    public fun allowHardware(allowHardware: Boolean): ComposeBuilder
}
