/*
 * Builds resource delegates for views, fragments and activities. Views pass a lambda that reads
 * context, Fragment uses requireContext(), and Activity passes itself, so the context is obtained
 * whenever the delegate calls the provider. RxFragment receivers get dedicated Fragment delegates
 * that take the fragment itself instead of a context lambda.
 */
package com.galrotro.android.ui.utilities

import android.app.Activity
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.galrotro.android.ui.RxFragment

fun View.stringRes(@StringRes res: Int): StringResDelegate = StringResDelegate({ context }, res)

fun View.colorRes(@ColorRes res: Int): ColorResDelegate = ColorResDelegate({ context }, res)

fun View.colorAttrRes(@AttrRes res: Int): AttrResDelegate = AttrResDelegate({ context }, res)

fun View.dimenRes(@DimenRes res: Int): DimenResDelegate = DimenResDelegate({ context }, res)

fun View.drawableRes(@DrawableRes res: Int): DrawableResDelegate = DrawableResDelegate({ context }, res)

fun View.integerRes(@IntegerRes res: Int): IntegerResDelegate = IntegerResDelegate({ context }, res)

/**
 * requireContext() throws IllegalStateException if the fragment is not attached when the delegate
 * invokes the provider.
 */
fun Fragment.stringRes(@StringRes res: Int): StringResDelegate = StringResDelegate({ requireContext() }, res)

fun Activity.stringRes(@StringRes res: Int): StringResDelegate = StringResDelegate({ this }, res)

fun Activity.colorRes(@ColorRes res: Int): ColorResDelegate = ColorResDelegate({ this }, res)

/**
 * The fragment instance is passed whole, leaving context lookup to FragmentStringResDelegate.
 */
fun RxFragment.stringRes(@StringRes res: Int): FragmentStringResDelegate = FragmentStringResDelegate(this, res)

fun RxFragment.colorRes(@ColorRes res: Int): FragmentColorResDelegate = FragmentColorResDelegate(this, res)

fun RxFragment.dimenRes(@DimenRes res: Int): FragmentDimenResDelegate = FragmentDimenResDelegate(this, res)
