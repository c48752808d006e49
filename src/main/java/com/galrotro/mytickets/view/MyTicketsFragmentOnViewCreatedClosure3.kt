/*
 * Item decoration that passes both spacing values to InsetSpacingItemDecoration and treats every
 * child as inset except a MyTicketsBuzzfeedListVerticalHeaderView, or any subclass of it, since
 * the is-check matches those too.
 */
package com.galrotro.mytickets.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.ui.adapter.recycler.decoration.InsetSpacingItemDecoration
import com.galrotro.mytickets.legacy.view.MyTicketsBuzzfeedListVerticalHeaderView

public class MyTicketsFragmentOnViewCreatedClosure3(
    horizontalSpacing: Int,
    verticalSpacing: Int
) : InsetSpacingItemDecoration(
    horizontalSpacing,
    verticalSpacing
) {
    override fun isInset(
        view: View,
        parent: RecyclerView
    ): Boolean = view !is MyTicketsBuzzfeedListVerticalHeaderView
}
