/*
 * Contract for tying Custom Tabs to a lifecycle, warming up the browser or a likely URI, and
 * opening a URI with a callback for when nothing can show it.
 */
package com.galrotro.android.utilities.chrome

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LifecycleOwner

interface CustomTabsController {

  fun bind(lifecycleOwner: LifecycleOwner)
  fun unbind(lifecycleOwner: LifecycleOwner)
  fun warmUp()
  fun warmUp(uri: Uri)
  fun safeOpen(context: Context, uri: Uri, onError: () -> Unit = {})
}
