/*
 * Exposes status bar and title bar heights as Activity properties, both measured from the
 * activity's window.
 */
@file:JvmName("WindowUtilsKt")

package com.galrotro.android.ui.utilities

import android.app.Activity

val Activity.statusBarHeight: Int
    get() = WindowUtils.getStatusBarHeight(window)

val Activity.titleBarHeight: Int
    get() = WindowUtils.getTitleBarHeight(window)
