/*
 * Custom row showing a tender type as an image and a price, inflated into itself by init from
 * every constructor so the lateinit views exist before any setter runs. setImageUrl loads the URL
 * into the image view and setItemPrice sets the text. An empty or null value sends the view to
 * setViewInvisible instead.
 */
package com.belravel.wallet.ui.util

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.belravel.wallet.ui.R

/**
 * @hide
 * A custom View for showing a tender type in transaction detail screen.
 * You can use constructors or setImageUrl and setItemPrice to create and edit this
 * object.
 */
class TenderTypeDetailLayout : LinearLayout {

    private lateinit var mImageView: ImageView
    private lateinit var mItemPrice: TextView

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
        val layout =
            LayoutInflater.from(context).inflate(R.layout.wallet_transaction_tender_type, this)
        mImageView = layout.findViewById(R.id.wallet_transaction_item_image)
        mItemPrice = layout.findViewById(R.id.wallet_transaction_item_price)
    }

    /**
     * Null and "" both count as empty through TextUtils.isEmpty, so neither of them starts an
     * image load.
     */
    fun setImageUrl(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            showView(mImageView)
            // getInstance is called with its default argument, so this always loads through
            // PicassoLoader.
            ImageLoader.getInstance()
                .loadImageFromUrl(mImageView.context, url, mImageView)
        } else {
            setViewInvisible(mImageView)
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
