/*
 * Custom row that inflates a line-item layout into itself and exposes setters for name, quantity
 * and price. Each constructor runs init, which fills the lateinit view fields, so the setters can
 * be called right after construction. Each setter shows its TextView and sets the text when there
 * is a value, and otherwise passes the view to setViewInvisible.
 */
package com.belravel.wallet.ui.util

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.belravel.wallet.ui.R

/**
 * @hide
 * A custom View for showing a line item in the transaction detail screen.
 * Use the setItemName, setItemQuantity and setItemPrice methods to
 * configure this view
 */
class LineItemDetailLayout : LinearLayout {
    private lateinit var mItemName: TextView
    private lateinit var mItemPrice: TextView
    private lateinit var mItemQuantity: TextView

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    private fun init() {
        // Passing this as the root attaches the inflated children to this layout and returns this
        // layout, so the lookups below search its own children.
        val layout =
            LayoutInflater.from(context).inflate(R.layout.wallet_transaction_line_item, this)
        mItemName = layout.findViewById(R.id.wallet_transaction_item_name)
        mItemQuantity = layout.findViewById(R.id.wallet_transaction_item_quantity)
        mItemPrice = layout.findViewById(R.id.wallet_transaction_item_price)
    }

    fun setItemName(name: String?) {
        if (!TextUtils.isEmpty(name)) {
            showView(mItemName)
            mItemName.text = name
        } else {
            setViewInvisible(mItemName)
        }
    }

    fun setItemQuantity(quantity: String) {
        // "0" counts as no quantity, like an empty string; any other value, such as "3", is shown
        // as "x3", and "00" is still shown as "x00".
        if (!TextUtils.isEmpty(quantity) && !quantity.equals("0", true)) {
            showView(mItemQuantity)
            mItemQuantity.text = "x$quantity"
        } else {
            setViewInvisible(mItemQuantity)
        }
    }

    fun setItemPrice(price: String?) {
        if (!TextUtils.isEmpty(price)) {
            showView(mItemPrice)
            mItemPrice.text = price
        } else {
            setViewInvisible(mItemPrice)
        }
    }
}
