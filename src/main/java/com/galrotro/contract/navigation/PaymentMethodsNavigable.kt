/*
 * Declares two ways to reach the add payment method screen. getNavigateToAddPaymentMethodIntent
 * only builds an Intent from a Context. navigateToAddPaymentMethod launches the screen itself with
 * a requestCode and an optional Fragment. Both take the same click, event, tracking origin, mode
 * and payment method values.
 */
package com.galrotro.contract.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

import com.galrotro.android.contract.AddEditMode
import com.galrotro.api.model.checkout.PaymentMethod
import com.galrotro.domain.common.model.error.ApiError
import com.galrotro.java.tracker.TsmEnumUserPaymentEditUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPaymentInfoUiOrigin
import com.galrotro.java.tracker.TsmEnumUserPaymentUiOrigin

interface PaymentMethodsNavigable {

    fun getNavigateToAddPaymentMethodIntent(
        context: Context,
        clickId: Long?,
        eventId: String?,
        tsmEnumUserPaymentUiOrigin: TsmEnumUserPaymentUiOrigin?,
        tsmEnumUserPaymentInfoUiOrigin: TsmEnumUserPaymentInfoUiOrigin?,
        tsmEnumUserPaymentEditUiOrigin: TsmEnumUserPaymentEditUiOrigin?,
        addEditMode: AddEditMode?,
        paymentMethod: PaymentMethod?
    ): Intent

    /**
     * launchFrom has a default but the parameters after it do not, so a caller that omits
     * launchFrom must pass the rest by name. errors is only accepted here.
     */
    fun navigateToAddPaymentMethod(
        launchFrom: Fragment? = null,
        requestCode: Int,
        clickId: Long?,
        eventId: String?,
        tsmEnumUserPaymentUiOrigin: TsmEnumUserPaymentUiOrigin?,
        tsmEnumUserPaymentInfoUiOrigin: TsmEnumUserPaymentInfoUiOrigin?,
        tsmEnumUserPaymentEditUiOrigin: TsmEnumUserPaymentEditUiOrigin?,
        addEditMode: AddEditMode?,
        paymentMethod: PaymentMethod?,
        errors: Collection<ApiError>?
    )

    companion object {
        // A constant callers can pass as requestCode.
        const val REQUEST_CODE = 201
    }
}
