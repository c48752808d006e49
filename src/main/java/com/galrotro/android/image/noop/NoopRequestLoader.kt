/*
 * Request chain whose option methods all return this same singleton, so chained calls keep working
 * while every setting is dropped. Each terminal call finishes without doing any work. For example,
 * load(path).resize(100, 100).fade(true).into(view) passes through this object twice and ends with
 * NoopSgDisposable, which reports itself disposed while the view stays untouched.
 */
package com.galrotro.android.image.noop

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import com.galrotro.android.image.core.SgImageLoader

internal object NoopRequestLoader : SgImageLoader.RequestLoader {
    override fun noPlaceholder(): SgImageLoader.RequestLoader {
        return this
    }

    override fun placeholder(placeholderResId: Int): SgImageLoader.RequestLoader {
        return this
    }

    override fun placeholder(placeholderDrawable: Drawable): SgImageLoader.RequestLoader {
        return this
    }

    override fun error(errorResId: Int): SgImageLoader.RequestLoader {
        return this
    }

    override fun resize(targetWidth: Int, targetHeight: Int): SgImageLoader.RequestLoader {
        return this
    }

    override fun transformation(
        transformation: SgImageLoader.RequestLoader.Transformation
    ): SgImageLoader.RequestLoader {
        return this
    }

    override fun listener(listener: SgImageLoader.Listener): SgImageLoader.RequestLoader {
        return this
    }

    override fun fade(fade: Boolean): SgImageLoader.RequestLoader {
        return this
    }

    override fun allowHardware(allowHardware: Boolean): SgImageLoader.RequestLoader {
        return this
    }

    override fun into(target: ImageView): SgImageLoader.Disposable {
        return NoopSgDisposable
    }

    override fun into(
        target: SgImageLoader.Target,
        bindToLifecycleOwner: LifecycleOwner?
    ): SgImageLoader.Disposable {
        // The target gets no onStart, onSuccess or onError call, and the lifecycle owner is
        // ignored.
        return NoopSgDisposable
    }

    override fun fetch() {}

    override fun get(): Bitmap? {
        return null
    }
}
