package com.galrotro.android.ui.adapter.recycler

import androidx.recyclerview.widget.RecyclerView

/**
 * A base adapter for adapting data
 * @param ItemType The type of the adapter data.
 * @param VH The [RecyclerView.ViewHolder] that will contain the data.
 */
abstract class BaseRecyclerAdapter<ItemType, VH : RecyclerView.ViewHolder>(val items: MutableList<ItemType>) : GridAdapter<VH>(), Iterable<ItemType> {
    /**
     * Starts from an empty ArrayList, so setItems can later fill it in place.
     */
    constructor() : this(ArrayList())

    /**
     * Called from [RecyclerView.Adapter.onBindViewHolder] to allow
     * subclasses to update [VH] with the right data
     */
    protected abstract fun onBindViewHolder(viewHolder: VH, item: ItemType)

    override fun onBindViewHolder(vh: VH, position: Int) {
        onBindViewHolder(vh, items[position])
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole item just as a full bind does.
     */
    override fun onBindViewHolder(vh: VH, position: Int, payloads: MutableList<Any>) {
        onBindViewHolder(vh, items[position])
    }

    override fun getItemCount() = items.size

    val isEmpty: Boolean get() = itemCount == 0

    fun getItem(position: Int) = items[position]

    fun indexOf(item: ItemType) = items.indexOf(item)

    override fun iterator() = items.iterator()

    /**
     * Copies into the existing list instead of replacing it, so anyone holding items sees the new
     * contents.
     */
    fun setItems(items: List<ItemType>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    /**
     * Every position takes one span, whatever the max passed in.
     */
    override fun getSpanCountForPosition(position: Int, max: Int): Int = 1
}
