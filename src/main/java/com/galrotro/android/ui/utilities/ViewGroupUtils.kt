/*
 * Exposes a ViewGroup's transition-group flag as a property, with both reads and writes going
 * through ViewGroupCompat.
 */
package com.galrotro.android.ui.utilities

import android.view.ViewGroup

import androidx.core.view.ViewGroupCompat

var ViewGroup.isTransitionGroupCompat: Boolean
    get() = ViewGroupCompat.isTransitionGroup(this)
    set(value) = ViewGroupCompat.setTransitionGroup(this, value)
