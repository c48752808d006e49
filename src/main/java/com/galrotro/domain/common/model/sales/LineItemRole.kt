package com.galrotro.domain.common.model.sales

/**
 * What a price line item stands for, parsed from its serialized "role": the tickets themselves,
 * the fees, or the total. Any other role keeps its raw name as [Other].
 */
sealed class LineItemRole(val serializedName: String) {

    object Item : LineItemRole("item")

    object Fees : LineItemRole("fees")

    object Total : LineItemRole("total")

    data class Other(val name: String) : LineItemRole(name)

    companion object {
        @JvmStatic
        fun parse(role: String): LineItemRole = when (role) {
            Item.serializedName -> Item
            Fees.serializedName -> Fees
            Total.serializedName -> Total
            else -> Other(role)
        }
    }
}
