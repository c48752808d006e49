package com.alletec.livenotifications.viewbuilder

import android.content.Context
import android.widget.RemoteViews
import kotlinx.coroutines.coroutineScope

object BindingUtil {
    /**
     * Sets [view]'s image to the day or night image, downloaded first and served by the
     * ImageProvider (a notification's views cannot load a URL themselves).
     */
    suspend fun setImageUri(views: RemoteViews, view: Int, cont: Context, dayUrl: String?, nightUrl: String?) =
        coroutineScope {
            BindingUtilSetImageUriClosure2(views, view, cont, dayUrl, nightUrl).invoke(this)
        }

    /** Clock seconds as m:ss, e.g. 89.0 is "1:29". */
    fun formatClock(seconds: Double): String {
        val whole = seconds.toLong().coerceAtLeast(0)
        return "%d:%02d".format(whole / 60, whole % 60)
    }
}
