package com.galrotro.domain.view.util

import android.os.Looper
import kotlin.jvm.JvmStatic

/** Common utility methods for thread state */
object ThreadUtils {
    /**
     * @return True if currently executing on the main thread.
     * False otherwise.
     */
    @Suppress("SwallowedException")
    @JvmStatic
    fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
}
