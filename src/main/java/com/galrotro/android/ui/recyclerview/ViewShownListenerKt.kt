/*
 * Extension shorthand that builds a ViewShownListener for this RecyclerView; the listener starts
 * observing in its constructor, so this one call attaches it.
 */
package com.galrotro.android.ui.recyclerview

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import io.reactivex.Observable

fun RecyclerView.attachViewShownListener(
    models: Observable<List<EpoxyModel<*>>>,
    lifecycleOwner: LifecycleOwner,
    onViewShown: (EpoxyModel<*>) -> Unit
): ViewShownListener = ViewShownListener(this, models, lifecycleOwner, onViewShown)
