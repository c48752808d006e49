/*
 * Holds a RecyclerView item view, keeping its concrete View type.
 */
package com.galrotro.android.ui.adapter.recycler.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class TypedHolder<T : View>(val view: T) : RecyclerView.ViewHolder(view)
