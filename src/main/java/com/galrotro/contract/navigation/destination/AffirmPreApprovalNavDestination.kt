/*
 * A destination carrying a total price as a BigDecimal, which keeps decimal amounts exact.
 */
package com.galrotro.contract.navigation.destination

import java.math.BigDecimal

public data class AffirmPreApprovalNavDestination(
    val totalPrice: BigDecimal,
) : AppDestination
