/*
 * Lists payment methods and modifiers, lets the user pick up to a set number of payment methods
 * and switch modifiers on or off, and reports left swipes as removal requests. Selection state
 * lives in each PaymentMethod's isActive flag. For selectable tender types it is mirrored in
 * mSelectedList, which setData rebuilds and row clicks update in first-in order. Clicks and swipes
 * go out through the two OnItemClickListener fields. The swipe behavior comes from an inner
 * ItemTouchHelper callback that is attached when the adapter joins a RecyclerView and reads the
 * same list.
 */
package com.belravel.wallet.ui.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.belravel.wallet.core.data.paymentmethod.PaymentMethod
import com.belravel.wallet.core.data.paymentmethod.PaymentMethodType
import com.belravel.wallet.core.data.tendertype.TenderType
import com.belravel.wallet.ui.R
import com.belravel.wallet.ui.util.OnItemClickListener
import com.belravel.wallet.ui.util.hideView
import com.belravel.wallet.ui.util.setViewInvisible
import com.belravel.wallet.ui.util.showView

class ExternalPaymentFlowAdapter : RecyclerView.Adapter<PaymentMethodViewHolder>() {
    private var mPaymentMethods: List<PaymentMethod>? = emptyList()
    /**
     * Active methods with a selectable tender type, oldest selection first; index 0 is the one
     * evicted when the limit is reached.
     */
    private var mSelectedList: MutableList<PaymentMethod> = mutableListOf()
    private var mMaxSelection = 1
    private var mItemSelectedListener: OnItemClickListener<PaymentMethod>? = null
    private var mItemRemovedListener: OnItemClickListener<PaymentMethod>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentMethodViewHolder {
        return PaymentMethodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.wallet_item_external_payment_method,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: PaymentMethodViewHolder, position: Int) {
        mPaymentMethods?.let {
            if (it.isNotEmpty()) {
                val paymentMethod = it[position]

                holder.bind(it[position])

                // The handler captures this position's method, so rebinding a recycled holder
                // replaces it with the new row's method.
                holder.itemView.setOnClickListener {
                    // PAYMENT rows act as a capped selection; every other type is treated as a
                    // modifier switch.
                    if (paymentMethod.type.equals(PaymentMethodType.PAYMENT.name, true)) {
                        if (paymentMethod.isActive) {
                            paymentMethod.isActive = false
                            holder.mPaymentMethodSelectView.setViewInvisible()

                            if (mSelectedList.isNotEmpty() && mSelectedList.contains(paymentMethod))
                                mSelectedList.remove(paymentMethod)
                        } else {
                            if (!mSelectedList.contains(paymentMethod)) {
                                paymentMethod.isActive = true
                                holder.mPaymentMethodSelectView.showView()

                                // Methods of other tender types are still marked active and shown,
                                // but they stay out of mSelectedList, so they neither count toward
                                // the limit nor get evicted by it.
                                if (isSelectable(paymentMethod)) {
                                    // Eviction keeps the list at the limit. With max 1 and A
                                    // selected, tapping B clears A's flag, rebinds A's row so its
                                    // indicator hides, and leaves [B]. With max 2 and [A, B],
                                    // tapping C leaves [B, C].
                                    if (mSelectedList.size >= mMaxSelection) {
                                        mSelectedList[0].isActive = false
                                        notifyItemChanged(mPaymentMethods!!.indexOf(mSelectedList[0]))
                                        mSelectedList.removeAt(0)
                                    }

                                    mSelectedList.add(paymentMethod)
                                }
                            }
                        }
                    } else {
                        //---Toggle switch for payment modifiers---//
                        if (paymentMethod.isActive) {
                            paymentMethod.isActive = false
                            holder.mPaymentModifierToggle.isChecked = false
                        } else {
                            paymentMethod.isActive = true
                            holder.mPaymentModifierToggle.isChecked = true
                        }
                    }

                    // Fired after every click, whether it selected, deselected or toggled, and
                    // carries the method's updated isActive.
                    mItemSelectedListener?.onItemClick(paymentMethod)
                }

                // This listener is set before isChecked is assigned below, so that assignment also
                // runs it; it writes back the value the row already holds.
                holder.mPaymentModifierToggle.setOnCheckedChangeListener { _, isChecked ->
                    paymentMethod.isActive = isChecked
                    holder.mPaymentModifierToggle.isChecked = isChecked
                }

                // Visibility is reset on every bind because one holder may be reused for modifier
                // rows and payment rows.
                if (paymentMethod.type.equals(PaymentMethodType.MODIFIER.name, true)) {
                    holder.mPaymentMethodSelectView.hideView()
                    holder.mPaymentModifierToggle.showView()
                    holder.mPaymentModifierToggle.isChecked = paymentMethod.isActive
                } else {
                    holder.mPaymentModifierToggle.hideView()
                    holder.mPaymentMethodSelectView.showView()

                    if (paymentMethod.isActive) {
                        holder.mPaymentMethodSelectView.showView()
                    } else
                        holder.mPaymentMethodSelectView.setViewInvisible()
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mPaymentMethods?.size ?: 0
    }

    /**
     * Rebuilds mSelectedList from the incoming flags in list order, so the earliest active
     * selectable method is evicted first. The list is not trimmed to mMaxSelection. With a null
     * list the rows clear and mSelectedList keeps its previous contents.
     */
    fun setData(list: List<PaymentMethod>?) {
        mPaymentMethods = list
        notifyDataSetChanged()

        mPaymentMethods?.let {
            mSelectedList = it.filter { method -> method.isActive && isSelectable(method) }.toMutableList()
        }
    }

    fun setOnItemRemovedListener(listener: OnItemClickListener<PaymentMethod>?) {
        mItemRemovedListener = listener
    }

    /**
     * Takes effect on the next selection only. An existing list longer than the new value loses
     * just one entry per later selection.
     */
    fun setMaxSelection(value: Int) {
        mMaxSelection = value
    }

    /**
     * Only OPENLOOP, VENMO and PAYPAL tender types count toward the selection limit; a null
     * tenderType is not selectable.
     */
    private fun isSelectable(paymentMethod: PaymentMethod): Boolean {
        return paymentMethod.tenderType?.type == TenderType.OPENLOOP.name
                || paymentMethod.tenderType?.type == TenderType.VENMO.name
                || paymentMethod.tenderType?.type == TenderType.PAYPAL.name
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val swipeDeleteCallback = SwipeToDeleteCallback(recyclerView.context, 0, ItemTouchHelper.LEFT)
        val itemTouchHelper = ItemTouchHelper(swipeDeleteCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    inner class SwipeToDeleteCallback(context: Context, dragDirs: Int, swipeDirs: Int) :
        ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {
        private val mPaint = Paint()
        private val mContext = context

        override fun onMove(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            target: RecyclerView.ViewHolder
        ): Boolean {
            return false
        }

        /**
         * A row can be swiped left only when its metaData.showDeleteButton is true. Null metaData,
         * a null flag or a position outside the list gives no movement.
         */
        override fun getMovementFlags(
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder
        ): Int {

            val position = viewHolder.adapterPosition
            mPaymentMethods?.let {
                if (position in it.indices) {
                    it[position].metaData?.showDeleteButton?.let { showDelete ->
                        if (showDelete) {
                            return makeMovementFlags(0, ItemTouchHelper.LEFT)
                        } else {
                            return makeMovementFlags(0, 0)
                        }
                    }
                }
            }

            return makeMovementFlags(0, 0)
        }

        /**
         * Only reports the swiped method. The adapter's list is not changed here, so any removal
         * and refresh happen in the listener.
         */
        override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            val position = viewHolder.adapterPosition
            mPaymentMethods?.let {
                if (position in it.indices) {
                    mItemRemovedListener?.onItemClick(it[position])
                }
            }
        }

        override fun onChildDraw(
            c: Canvas,
            recyclerView: RecyclerView,
            viewHolder: RecyclerView.ViewHolder,
            dX: Float,
            dY: Float,
            actionState: Int,
            isCurrentlyActive: Boolean
        ) {
            // While a row is swiped left, draws a white strip and a delete icon behind it.
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {

                val itemView = viewHolder.itemView
                val height = itemView.bottom.toFloat() - itemView.top.toFloat()
                // The icon size is a third of the row height. For a 90 px row the icon is a 30 px
                // square, inset 30 px from the top and bottom and ending 30 px from the right
                // edge.
                val width = height / 3
                if (dX < 0) {
                    mPaint.color = Color.WHITE
                    // The strip is a quarter of the swipe distance wide, matching the row offset
                    // passed to super.
                    val background = RectF(
                        itemView.right + dX / 4,
                        itemView.top.toFloat(),
                        itemView.right.toFloat(),
                        itemView.bottom.toFloat()
                    )

                    c.drawRect(background, mPaint)

                    val deleteIcon = BitmapFactory.decodeResource(
                        mContext.resources,
                        R.drawable.wallet_icon_delete_card
                    )

                    val iconDest = RectF(
                        itemView.right - 2 * width,
                        itemView.top + width,
                        itemView.right - width,
                        itemView.bottom - width
                    )

                    c.drawBitmap(deleteIcon, null, iconDest, mPaint)
                }
            }

            // Passing dX / 4 moves the row only a quarter of the finger's travel: a -200 px swipe
            // shifts it 50 px and uncovers a 50 px strip.
            super.onChildDraw(c, recyclerView, viewHolder, dX / 4, dY, actionState, isCurrentlyActive)
        }
    }

}
