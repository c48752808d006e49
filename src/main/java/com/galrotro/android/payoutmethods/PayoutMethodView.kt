/*
 * Shows one payout method as a card with a title, body, image, selection border, edit button and
 * disabled overlay. Callers set the public fields and then call onChanged, which is the only place
 * they are pushed into the inflated binding. Changing a field without a later onChanged call
 * therefore leaves the screen stale.
 */
package com.galrotro.android.payoutmethods

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.galrotro.android.image.core.SgImageLoader
import com.galrotro.android.payoutmethods.databinding.SgViewPayoutMethodBinding
import com.galrotro.android.ui.utilities.layoutInflater
import com.galrotro.domain.common.model.payouts.PayoutMethod
import com.galrotro.domain.common.model.payouts.PayoutMethodFundingType
import com.galrotro.kotlin.extensions.isNotNullOrEmpty

class PayoutMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Must be assigned before onChanged runs; reading it while uninitialised throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageLoader: SgImageLoader

    private val binding =
        SgViewPayoutMethodBinding.inflate(layoutInflater(), this, true)

    var title: String? = null
    var body: String? = null
    var imageUrl: String? = null
    var payoutMethodFundingType: PayoutMethodFundingType? = null
    var payoutMethod: PayoutMethod? = null
    var clickListener: ((PayoutMethod?) -> Unit)? = null
    var editListener: ((PayoutMethod?) -> Unit)? = null
    var isSelectedPayout = false
    var editable = false
    var selectionEnabled = true

    fun onChanged() {
        binding.payoutTitle.text = title
        binding.payoutBody.text = body

        if (imageUrl.isNotNullOrEmpty()) {
            imageLoader.load(imageUrl!!)
                .fade(false)
                .into(binding.payoutImage)
        } else {
            imageLoader.dispose(binding.payoutImage)
        }

        if (selectionEnabled) {
            binding.selectedBorder.visibility = if (isSelectedPayout) View.VISIBLE else View.GONE

            // The lambda reads clickListener and payoutMethod when tapped, so it reports their
            // values at click time rather than at bind time.
            setOnClickListener {
                clickListener?.invoke(payoutMethod)
            }

            binding.editPayout.visibility = if (editable) View.VISIBLE else View.GONE
            binding.editPayout.setOnClickListener {
                editListener?.invoke(payoutMethod)
            }

            binding.disabledOverlay.visibility = View.GONE
        } else {
            binding.selectedBorder.visibility = View.GONE

            setOnClickListener(null)
            binding.editPayout.visibility = View.GONE
            binding.editPayout.setOnClickListener(null)

            binding.disabledOverlay.visibility = View.VISIBLE
        }
    }
}
