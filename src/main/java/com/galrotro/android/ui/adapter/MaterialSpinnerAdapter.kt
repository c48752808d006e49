package com.galrotro.android.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A spinner adapter whose selected-item view and dropdown rows are built and bound through view
 * holders of their own. A row's holder is kept in its view's tag, so a recycled view is bound again
 * without being created anew.
 */
abstract class MaterialSpinnerAdapter<DataType, NormalVH : RecyclerView.ViewHolder, DropDownVH : RecyclerView.ViewHolder> :
    BaseAdapter() {

    val data: MutableList<DataType> = ArrayList()

    /**
     * Whether the spinner can be opened; a change redraws the selected-item view.
     */
    var enabled: Boolean = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Replaces the items and redraws.
     */
    fun setData(data: List<DataType>) {
        this.data.clear()
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    abstract fun onCreateNormalViewHolder(parent: ViewGroup): NormalVH

    abstract fun onCreateDropDownViewHolder(parent: ViewGroup): DropDownVH

    abstract fun onBindNormalViewHolder(viewHolder: NormalVH, position: Int)

    abstract fun onBindDropDownViewHolder(viewHolder: DropDownVH, position: Int)

    abstract fun indexOf(item: DataType): Int

    override fun getCount(): Int = data.size

    override fun getItem(position: Int): DataType = data[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = (convertView?.tag as? NormalTag<NormalVH>)?.holder
            ?: onCreateNormalViewHolder(parent).also { it.itemView.tag = NormalTag(it) }
        onBindNormalViewHolder(viewHolder, position)
        return viewHolder.itemView
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        @Suppress("UNCHECKED_CAST")
        val viewHolder = (convertView?.tag as? DropDownTag<DropDownVH>)?.holder
            ?: onCreateDropDownViewHolder(parent).also { it.itemView.tag = DropDownTag(it) }
        onBindDropDownViewHolder(viewHolder, position)
        return viewHolder.itemView
    }

    private class NormalTag<VH>(val holder: VH)

    private class DropDownTag<VH>(val holder: VH)
}
