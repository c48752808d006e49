package com.galrotro.android.ui.adapter.recycler.holder

/**
 * A list item view that shows one item: the adapter sets [data] on each bind, and reads it back to
 * find the clicked item.
 */
interface AdapterItemView<T> {
    var data: T
}
