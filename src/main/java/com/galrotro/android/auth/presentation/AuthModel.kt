/*
 * Authentication screen states, each carrying its AuthSeed; only ChangePassword adds data, a
 * recovery code held as a ProtectedString.
 */
package com.galrotro.android.auth.presentation

import com.galrotro.domain.common.constraint.ProtectedString

public sealed class AuthModel(open val seed: AuthSeed) {
    public data class LandingPage(override val seed: AuthSeed): AuthModel(seed)
    public data class ChangePassword(override val seed: AuthSeed, val recoveryCode: ProtectedString): AuthModel(seed)
    public data class Loading(override val seed: AuthSeed): AuthModel(seed)
    public data class ResubscribeToAuth(override val seed: AuthSeed): AuthModel(seed)
}
