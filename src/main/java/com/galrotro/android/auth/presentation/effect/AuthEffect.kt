package com.galrotro.android.auth.presentation.effect

import com.galrotro.android.auth.presentation.AuthMessage
import oolong.Effect

/**
 * An effect of the auth feature: it dispatches AuthMessages back into the auth runtime.
 */
typealias AuthEffect = Effect<AuthMessage>
