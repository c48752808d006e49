/*
 * Declares the analytics callbacks for payout-method screens, plus two enums: one for where a
 * screen was opened from and one for whether a method is being added or edited. The context enum
 * is Parcelable so it can travel in bundles, and the extension functions in
 * PayoutMethodUiAnalyticsKt map both enums to tracker types.
 */
package com.galrotro.android.payoutmethods

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.galrotro.java.tracker.TsmEnumUserPayoutEditType
import com.galrotro.java.tracker.TsmEnumUserPayoutUiOrigin

interface PayoutMethodUiAnalytics {

    enum class PayoutMethodsAnalyticsContext : Parcelable {
        SETTINGS, SALES, TRANSFER;

        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) { parcel.writeString(name) }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PayoutMethodsAnalyticsContext> =
                object : Parcelable.Creator<PayoutMethodsAnalyticsContext>
            {
                // Reads back the name written by writeToParcel; a null string throws at the !!,
                // and a name not in the enum makes valueOf throw.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<PayoutMethodsAnalyticsContext>(size)
            }
        }
    }

    enum class PayoutMethodRequestType { ADD, EDIT }

    fun getPublicSalesFocusListener(context: PayoutMethodsAnalyticsContext?, fieldName: String?): View.OnFocusChangeListener?
    fun onPayoutMethodChangeAlert(context: PayoutMethodsAnalyticsContext?)
    fun onPayoutInfoShow(context: PayoutMethodsAnalyticsContext?)
    fun onPayoutSelectShow(context: PayoutMethodsAnalyticsContext?)
    fun onPayoutSelectScreen(context: PayoutMethodsAnalyticsContext?)
    fun onPayoutBankSave(context: PayoutMethodsAnalyticsContext?)
    fun trackPayoutLoad(editType: TsmEnumUserPayoutEditType?, payoutLoadOrigin: TsmEnumUserPayoutUiOrigin?)
}
