/*
 * Declares building and launching the shipping address screen. getAddShippingAddressIntent returns
 * the Intent. navigateToAddShippingAddress launches the screen with a requestCode and an optional
 * Fragment. actionCode chooses add, edit or entry.
 */
package com.galrotro.contract.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.api.model.checkout.ShippingAddress
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.java.tracker.TsmEnumUserShippingUiOrigin

interface ShippingAddressNavigable {

    fun getAddShippingAddressIntent(
        context: Context,
        tsmEnumUserShippingUiOrigin: TsmEnumUserShippingUiOrigin?,
        actionCode: Int,
        shippingAddress: ShippingAddress?,
        errors: Collection<ApiError>?,
        paymentMethod: PaymentMethod?
    ): Intent

    /**
     * shippingAddress, errors and paymentMethod may each be null. Omitting launchFrom requires
     * naming the later arguments.
     */
    fun navigateToAddShippingAddress(
        launchFrom: Fragment? = null,
        requestCode: Int,
        tsmEnumUserShippingUiOrigin: TsmEnumUserShippingUiOrigin?,
        actionCode: Int,
        shippingAddress: ShippingAddress?,
        errors: Collection<ApiError>?,
        paymentMethod: PaymentMethod?
    )

    /**
     * Values for the actionCode parameter of both methods, numbered 1, 2 and 3.
     */
    companion object {
        const val ACTION_CODE_ADD = 1
        const val ACTION_CODE_EDIT = 2
        const val ACTION_CODE_ENTRY = 3
    }
}
