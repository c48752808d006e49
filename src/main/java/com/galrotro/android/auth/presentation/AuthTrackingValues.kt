package com.galrotro.android.auth.presentation

import com.galrotro.java.tracker.TsmEnumUserLoginAccountType
import com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource
import com.galrotro.java.tracker.TsmEnumUserLoginTwofaMode
import com.galrotro.java.tracker.TsmEnumUserRegisterAccountType

/**
 * The OAuth callback hands back the tracker values as their serialized names (query parameters
 * account_type, credential_source and twofa_mode). A missing or unknown account type is tracked
 * as LEGACY_UNKNOWN, a missing credential source as manual input, and a missing 2FA mode as none.
 */
internal fun String?.toLoginAccountType(): TsmEnumUserLoginAccountType =
    TsmEnumUserLoginAccountType.values().firstOrNull { it.serializedName == this }
        ?: TsmEnumUserLoginAccountType.LEGACY_UNKNOWN

internal fun String?.toRegisterAccountType(): TsmEnumUserRegisterAccountType =
    TsmEnumUserRegisterAccountType.fromSerializedName(this)
        ?: TsmEnumUserRegisterAccountType.LEGACY_UNKNOWN

internal fun String?.toLoginCredentialSource(): TsmEnumUserLoginCredentialSource =
    TsmEnumUserLoginCredentialSource.values().firstOrNull { it.serializedName == this }
        ?: TsmEnumUserLoginCredentialSource.MANUAL_INPUT

internal fun String?.toLoginTwofaMode(): TsmEnumUserLoginTwofaMode? =
    TsmEnumUserLoginTwofaMode.values().firstOrNull { it.serializedName == this }
