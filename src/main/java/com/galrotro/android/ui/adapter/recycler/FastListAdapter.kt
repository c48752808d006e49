/*
 * Backs an AdapterView with a list. getView reuses the recycled view when one is given, otherwise
 * gets one from getNewView, and always passes it to setData with the item. Setting items redraws
 * the list, and onClick passes events to the single registered listener, if there is one.
 */
package com.galrotro.android.ui.adapter.recycler

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class FastListAdapter<T> @JvmOverloads constructor(
    protected val context: Context,
    initialItems: List<T> = ArrayList(),
) : BaseAdapter() {

    var items: List<T> = initialItems
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = items.size

    override fun getItem(position: Int): T = items[position]

    /**
     * Ids are just positions, so an id follows the slot rather than the item.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        // A recycled view skips creation, so setData must overwrite everything the view shows.
        val newView = view ?: getNewView(parent.context, parent, position)
        setData(newView, getItem(position), position)
        return newView
    }

    protected abstract fun getNewView(context: Context, parent: ViewGroup, pos: Int): View

    protected abstract fun setData(view: View, item: T, pos: Int)

    interface OnItemClickListener<T> {
        fun onClick(v: View, item: T)
    }

    private var mListenerClick: OnItemClickListener<T>? = null
    fun setOnClickListener(listener: OnItemClickListener<T>) {
        mListenerClick = listener
    }

    fun onClick(v: View, item: T) {
        mListenerClick?.onClick(v, item)
    }
}
