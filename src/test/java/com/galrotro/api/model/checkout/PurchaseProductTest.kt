/*
 * Decodes a PurchaseProduct from JSON with the server's snake_case keys, checks its derived return
 * policy, and round-trips it through an Android Parcel to show that equality survives. The local
 * Json configuration skips unknown keys and decodes BigDecimal fields contextually through
 * BigDecimalSerializer.
 */
package com.galrotro.api.model.checkout

import android.os.Parcel
import com.galrotro.domain.common.money.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PurchaseProductTest {

    private val json = Json {
        ignoreUnknownKeys = true
        serializersModule = SerializersModule { contextual(BigDecimal::class, BigDecimalSerializer) }
    }

    @Test
    fun decodesServerKeysAndSurvivesParcel() {
        val product = json.decodeFromString(
            PurchaseProduct.serializer(),
            """{"listing_id":"L1","event_id":7,"quantity":2,"price":12.50,
               "selected_seat_option":{"default":true,"is_aisle":false,"seats_formatted":"1-2",
                 "seats":[{"id":"s1","name":"1"},{"id":"s2","name":"2"}]},
               "selected_add_ons":[{"id":"a","price_type_id":"p","event_id":"7","guid":"g","quantity":1}],
               "return_policy":{"type":"rich_detail_display_body","rich_return_ineligible_text":"Final sale"}}""",
        )
        assertEquals(2, product.quantity)
        assertEquals("1-2", product.selectedSeat?.seatsFormatted)
        // A rich_detail_display_body policy that carries rich_return_ineligible_text maps to
        // Ineligible with that text.
        assertEquals(PurchaseProduct.ReturnPolicy.Ineligible("Final sale"), product.returnPolicy)
        // Without a policy the product shows none.
        assertEquals(PurchaseProduct.ReturnPolicy.DontShow, product.copy(_returnPolicy = null).returnPolicy)

        val parcel = Parcel.obtain()
        parcel.writeParcelable(product, 0)
        // Rewinds to the start so the read begins where writeParcelable began.
        parcel.setDataPosition(0)
        // The class loader is needed to resolve the class named in the parcel. Equality here is
        // the data class's, compared over its constructor properties.
        assertEquals(product, parcel.readParcelable<PurchaseProduct>(PurchaseProduct::class.java.classLoader))
        parcel.recycle()
    }
}
