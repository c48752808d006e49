/*
 * Activity helpers that report orientation once through a self-removing lifecycle observer, and
 * that walk ContextWrapper chains down to an Activity. They return null or throw when none is
 * found.
 */
package com.galrotro.android.ui.utilities

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The observer registers itself in init. If the activity is already past creation, the lifecycle
 * replays ON_CREATE to it, so result still fires once.
 */
fun AppCompatActivity.isInPortrait(result: (Boolean) -> Unit) {
    object : LifecycleObserver {
        init {
            this@isInPortrait.lifecycle.addObserver(this)
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
        fun onCreate() {
            val isPortrait =
                (this@isInPortrait.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
            result(isPortrait)
            // Removing itself stops any later dispatch to this one-shot observer.
            this@isInPortrait.lifecycle.removeObserver(this)
        }
    }
}

fun Context.unwrapAsActivity(): Activity? {
    var context: Context? = this
    // Unwraps baseContext until it reaches an Activity. A non-wrapper context, including a null
    // baseContext, returns null.
    while (true) {
        when (context) {
            is Activity ->
                return context
            is ContextWrapper ->
                context = context.baseContext
            else ->
                return null
        }
    }
}

/**
 * Recursive form of the same walk that throws IllegalStateException instead of returning null.
 */
fun Context.unwrapRecursive(): Activity {
    return when (this) {
        is Activity -> this
        is ContextWrapper -> this.baseContext.unwrapRecursive()
        else -> throw IllegalStateException("Context did not unwrap to an Activity")
    }
}
