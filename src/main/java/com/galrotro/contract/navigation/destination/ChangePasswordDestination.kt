/*
 * Password change destination, optionally carrying a recovery code held as ProtectedString.
 */
package com.galrotro.contract.navigation.destination

import com.galrotro.domain.common.constraint.ProtectedString

data class ChangePasswordDestination(
    val recoveryCode: ProtectedString?
) : AppDestination
