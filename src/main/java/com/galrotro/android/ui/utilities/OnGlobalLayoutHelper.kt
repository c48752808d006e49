package com.galrotro.android.ui.utilities

import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs an action on a view's next global layout pass, once.
 */
object OnGlobalLayoutHelper {

    @JvmStatic
    fun doOnce(view: View, action: Runnable) {
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The observer held at registration may be dead by now, so the view's current one is used.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                action.run()
            }
        })
    }
}
