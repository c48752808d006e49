package com.galrotro.android.payout.presentation

import oolong.Effect

/**
 * An effect of the payout feature: it dispatches PayoutMessages back into the payout runtime.
 */
typealias PayoutEffect = Effect<PayoutMessage>
