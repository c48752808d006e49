/*
 * Resolves an image URI from the day and night URLs through ImageProvider within the given scope,
 * and sets it on the RemoteViews image view whose id is view.
 */
package com.alletec.livenotifications.viewbuilder

import android.content.Context
import android.widget.RemoteViews
import com.alletec.livenotifications.ImageProvider
import kotlinx.coroutines.CoroutineScope

internal class BindingUtilSetImageUriClosure2(
    private val views: RemoteViews,
    private val view: Int,
    private val cont: Context,
    private val dayUrl: String?,
    private val nightUrl: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val uri = with(ImageProvider) { scope.getUri(cont, dayUrl, nightUrl) }
        views.setImageViewUri(view, uri)
    }
}
