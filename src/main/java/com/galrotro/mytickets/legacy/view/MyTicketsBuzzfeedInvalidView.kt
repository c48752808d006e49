package com.galrotro.mytickets.legacy.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.galrotro.mytickets.legacy.MyTicketsEpoxyTransformer

/**
 * Row for feed content the list cannot show: it draws nothing and takes no space.
 */
class MyTicketsBuzzfeedInvalidView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var listener: MyTicketsEpoxyTransformer.Listener? = null

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
