package com.galrotro.android.ui.adapter.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A view holder that shows one item of type [T]: the adapter hands the item to [bindData], and the
 * subclass puts it on its views in [onBindData].
 */
abstract class ViewHolderData<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun bindData(data: T) {
        onBindData(data)
    }

    protected abstract fun onBindData(data: T)
}
