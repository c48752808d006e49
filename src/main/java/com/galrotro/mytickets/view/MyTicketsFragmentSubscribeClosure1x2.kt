/*
 * Drops the MyTicketsViewModel from a pair and returns the paired list of Epoxy models as is,
 * without copying or filtering it.
 */
package com.galrotro.mytickets.view

import com.airbnb.epoxy.EpoxyModel
import com.galrotro.mytickets.legacy.mvp.MyTicketsViewModel

internal object MyTicketsFragmentSubscribeClosure1x2 : (Pair<MyTicketsViewModel, List<EpoxyModel<*>>>) -> List<EpoxyModel<*>> {
    override fun invoke(pair: Pair<MyTicketsViewModel, List<EpoxyModel<*>>>): List<EpoxyModel<*>> {
        return pair.second
    }
}
