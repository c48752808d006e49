/*
 * Writes a string, then a mixed list of two payout funding types with a null between them, and
 * checks that both read back in order. This shows the list's encoding neither reads past its own
 * data nor loses element types or nulls.
 */
package com.galrotro.api.model.helper

import android.os.Parcel
import android.os.Parcelable
import com.galrotro.api.model.sales.EmailPayoutMethodFundingData
import com.galrotro.api.model.sales.PhonePayoutMethodFundingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ParcelableHelperTest {

    @Test
    fun aPolymorphicListWrittenAfterAnotherFieldReadsBackWhole() {
        val funding = listOf<Parcelable?>(EmailPayoutMethodFundingData("fan@example.com"), null, PhonePayoutMethodFundingData("5550100"))
        val parcel = Parcel.obtain()
        parcel.writeString("payout")
        ParcelableHelper.writePolymorphicList(parcel, funding)
        parcel.setDataPosition(0)

        assertEquals("payout", parcel.readString())
        assertEquals(funding, ParcelableHelper.createPolymorphicList<Parcelable>(parcel))
        parcel.recycle()
    }
}
