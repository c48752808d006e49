/*
 * Binds each item by assigning it to the data property of a view that is both a View and an
 * AdapterItemView. The subclass creates that view in onCreateView, and it is wrapped in a
 * TypedHolder. Unless enableGlobalOnClickListener is overridden to return false, each bound view
 * gets one shared click listener. On a click, that listener reads the view's data back, finds its
 * current index with indexOf and calls the registered AdapterItemClickListener.
 * onAfterBindViewHolder runs after data is set, for extra per-row work.
 */
package com.galrotro.android.ui.adapter.recycler

import android.view.View
import android.view.ViewGroup
import com.galrotro.android.ui.adapter.recycler.holder.AdapterItemView
import com.galrotro.android.ui.adapter.recycler.holder.TypedHolder

abstract class TypedHolderRecyclerAdapter<ItemType, ViewType> : BaseRecyclerAdapter<ItemType, TypedHolder<ViewType>> where ViewType : View, ViewType : AdapterItemView<ItemType> {
    constructor() : super()

    constructor(items: MutableList<ItemType>) : super(items)

    abstract fun onCreateView(viewGroup: ViewGroup, itemType: Int): ViewType

    override fun onCreateViewHolder(viewGroup: ViewGroup, itemType: Int): TypedHolder<ViewType> {
        return TypedHolder(onCreateView(viewGroup, itemType))
    }

    override fun onBindViewHolder(viewHolder: TypedHolder<ViewType>, item: ItemType) {
        if (onBeforeBindViewHolder(viewHolder, item)) {
            with(viewHolder.view) {
                data = item

                if (enableGlobalOnClickListener()) {
                    setOnClickListener(viewClickListener)
                }
            }

            onAfterBindViewHolder(viewHolder, item)
        }
    }

    /**
     * Called before [item] is set on the holder's view;
     * returning false skips binding it
     */
    protected fun onBeforeBindViewHolder(viewHolder: TypedHolder<ViewType>, item: ItemType): Boolean = true
    protected open fun onAfterBindViewHolder(viewHolder: TypedHolder<ViewType>, item: ItemType) {}
    protected open fun enableGlobalOnClickListener(): Boolean = true
    private var itemClickListener: AdapterItemClickListener<ItemType, ViewType>? = null

    fun setItemClickListener(itemClickListener: AdapterItemClickListener<ItemType, ViewType>?) {
        this.itemClickListener = itemClickListener
    }

    private val viewClickListener = View.OnClickListener { view ->
        val itemClickListener = itemClickListener ?: return@OnClickListener
        @Suppress("UNCHECKED_CAST")
        val viewType = view as ViewType
        val data = viewType.data
        // indexOf compares with equals, so with duplicate items the first match's position is
        // reported. An item removed from the list since it was bound gives -1, and the click is
        // dropped.
        val indexOf = indexOf(data)
        if (indexOf == -1) return@OnClickListener
        itemClickListener.onClick(viewType, data, indexOf)
    }

    interface AdapterItemClickListener<ItemType, ViewType> where ViewType : View, ViewType : AdapterItemView<out ItemType> {
        fun onClick(view: ViewType, item: ItemType, position: Int)
    }
}
