/*
 * Builds spinner adapters that turn each item into text, with one function for the collapsed
 * selection view and another for drop-down rows. A Builder creates the adapter up front, and its
 * setters write straight into the adapter's optional padding, style and colour fields. View holder
 * creation then applies only the fields that were set. Binding looks up an item in the base
 * class's data list by position and passes its text to the matching view holder.
 */
package com.galrotro.android.ui.adapter

import android.database.DataSetObserver
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.recyclerview.widget.RecyclerView
import com.galrotro.android.design.legacy.typography.Typestyles
import com.galrotro.android.ui.databinding.SgItemSpinnerDropDownBinding
import com.galrotro.android.ui.databinding.SgItemSpinnerSelectionBinding
import com.galrotro.android.ui.view.updatePadding

/**
 * The constructor is private, so adapters can only come from Builder.
 */
class SimpleSpinnerAdapter<DataType> private constructor(
    private val normalTextFunction: (DataType) -> String,
    private val dropDownTextFunction: (DataType) -> String
) : MaterialSpinnerAdapter<
    DataType, SimpleSpinnerAdapter.ViewHolderNormal,
    SimpleSpinnerAdapter.ViewHolderDropDown
    >() {

    // Each padding side stays null unless the Builder sets it; the normal and drop-down sides are
    // kept separately, so the two views can differ.
    private var normalPaddingLeft: Int? = null
    private var normalPaddingTop: Int? = null
    private var normalPaddingRight: Int? = null
    private var normalPaddingBottom: Int? = null
    private var dropDownPaddingLeft: Int? = null
    private var dropDownPaddingTop: Int? = null
    private var dropDownPaddingRight: Int? = null
    private var dropDownPaddingBottom: Int? = null

    // Applied only to the normal (selected-item) text, never to drop-down rows.
    @StyleRes
    private var typeface: Int? = null
    @ColorInt
    private var dropDownColor: Int? = null
    @ColorInt
    private var normalTextColor: Int? = null
    @ColorInt
    private var dropDownTextColor: Int? = null

    // Styling is applied only when a holder is created, so setter calls made after views exist
    // don't restyle those views.
    override fun onCreateNormalViewHolder(parent: ViewGroup): ViewHolderNormal {
        val viewHolder =
            ViewHolderNormal(SgItemSpinnerSelectionBinding.inflate(LayoutInflater.from(parent.context)))
        typeface?.let { with(Typestyles) { viewHolder.binding.textItem.applyTypestyle(it) } }
        // The selected-item text takes normalTextColor.
        normalTextColor?.let { viewHolder.binding.textItem.setTextColor(it) }
        viewHolder.itemView.updatePadding(
            left = normalPaddingLeft,
            top = normalPaddingTop,
            right = normalPaddingRight,
            bottom = normalPaddingBottom
        )
        return viewHolder
    }

    // Unlike the normal holder, no typeface is applied here; only text colour and padding.
    override fun onCreateDropDownViewHolder(parent: ViewGroup): ViewHolderDropDown {
        val viewHolder =
            ViewHolderDropDown(SgItemSpinnerDropDownBinding.inflate(LayoutInflater.from(parent.context)))
        dropDownTextColor?.let { viewHolder.binding.textItem.setTextColor(it) }
        viewHolder.itemView.updatePadding(
            left = dropDownPaddingLeft,
            top = dropDownPaddingTop,
            right = dropDownPaddingRight,
            bottom = dropDownPaddingBottom
        )
        return viewHolder
    }

    override fun onBindNormalViewHolder(viewHolder: ViewHolderNormal, position: Int) {
        // The holder shows its drop-down arrow only while enabled is true.
        viewHolder.bind(normalTextFunction(data[position]), enabled)
    }

    override fun onBindDropDownViewHolder(viewHolder: ViewHolderDropDown, position: Int) {
        viewHolder.bind(dropDownTextFunction(data[position]))
    }

    // Relies on equals over the data list: it returns the first matching index, or -1 if the item
    // is absent.
    override fun indexOf(item: DataType): Int {
        return data.indexOf(item)
    }

    override fun registerDataSetObserver(observer: DataSetObserver) {
        super.registerDataSetObserver(observer)
    }

    class Builder<DataType>(
        normalTextFunction: (DataType) -> String,
        dropDownTextFunction: (DataType) -> String
    ) {

        /**
         * With one text function, both views show the same text; for example, Builder { it.name }
         * labels the selection and each row alike.
         */
        constructor(
            textFunction: (DataType) -> String
        ) : this(textFunction, textFunction)

        /**
         * Created once per Builder, so build() returns the same instance every time, and later
         * setter calls still change that adapter.
         */
        private val simpleSpinnerAdapter = SimpleSpinnerAdapter(normalTextFunction, dropDownTextFunction)

        /**
         * Appends rather than replaces, so calling setData twice with [a, b] leaves [a, b, a, b].
         */
        fun setData(data: List<DataType>) = apply {
            simpleSpinnerAdapter.data.addAll(data)
        }

        /**
         * Each shared padding setter writes one side for both the normal and the drop-down views.
         */
        fun setPaddingLeft(@Px paddingLeft: Int) = apply {
            setNormalPaddingLeft(paddingLeft)
            setDropDownPaddingLeft(paddingLeft)
        }

        fun setPaddingTop(@Px paddingTop: Int) = apply {
            setNormalPaddingTop(paddingTop)
            setDropDownPaddingTop(paddingTop)
        }

        fun setPaddingRight(@Px paddingRight: Int) = apply {
            setNormalPaddingRight(paddingRight)
            setDropDownPaddingRight(paddingRight)
        }

        fun setPaddingBottom(@Px paddingBottom: Int) = apply {
            setNormalPaddingBottom(paddingBottom)
            setDropDownPaddingBottom(paddingBottom)
        }

        fun setNormalPaddingLeft(@Px paddingLeft: Int) = apply {
            simpleSpinnerAdapter.normalPaddingLeft = paddingLeft
        }

        private fun setNormalPaddingTop(@Px paddingTop: Int) = apply {
            simpleSpinnerAdapter.normalPaddingTop = paddingTop
        }

        private fun setNormalPaddingRight(@Px paddingRight: Int) = apply {
            simpleSpinnerAdapter.normalPaddingRight = paddingRight
        }

        private fun setNormalPaddingBottom(@Px paddingBottom: Int) = apply {
            simpleSpinnerAdapter.normalPaddingBottom = paddingBottom
        }

        private fun setDropDownPaddingLeft(@Px paddingLeft: Int) = apply {
            simpleSpinnerAdapter.dropDownPaddingLeft = paddingLeft
        }

        private fun setDropDownPaddingTop(@Px paddingTop: Int) = apply {
            simpleSpinnerAdapter.dropDownPaddingTop = paddingTop
        }

        private fun setDropDownPaddingRight(@Px paddingRight: Int) = apply {
            simpleSpinnerAdapter.dropDownPaddingRight = paddingRight
        }

        private fun setDropDownPaddingBottom(@Px paddingBottom: Int) = apply {
            simpleSpinnerAdapter.dropDownPaddingBottom = paddingBottom
        }

        /**
         * Takes a style resource that is applied through Typestyles when a normal view holder is
         * created.
         */
        fun setTypeface(@StyleRes typefaceRes: Int) = apply {
            simpleSpinnerAdapter.typeface = typefaceRes
        }

        fun setDropDownColor(@ColorInt dropDownColor: Int) = apply {
            simpleSpinnerAdapter.dropDownColor = dropDownColor
        }

        fun setNormalTextColor(@ColorInt normalTextColor: Int) = apply {
            simpleSpinnerAdapter.normalTextColor = normalTextColor
        }

        fun setDropDownTextColor(@ColorInt dropDownTextColor: Int) = apply {
            simpleSpinnerAdapter.dropDownTextColor = dropDownTextColor
        }

        fun build() = simpleSpinnerAdapter
    }

    class ViewHolderNormal(val binding: SgItemSpinnerSelectionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * GONE hides the arrow and frees its space, unlike INVISIBLE.
         */
        fun bind(text: String, enabled: Boolean) {
            binding.textItem.text = text
            binding.imageDropDown.setVisibility(if (enabled) View.VISIBLE else View.GONE)
        }
    }

    class ViewHolderDropDown(val binding: SgItemSpinnerDropDownBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(text: String) {
            binding.textItem.text = text
        }
    }
}
