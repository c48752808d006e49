/*
 * Fixes the generic Oolong runtime helper's type arguments to the wallet manager presentation's
 * Message, Model and Props types.
 */
package com.galrotro.wallet.view.manager

import android.os.Parcelable
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.core.OolongPresentation
import com.galrotro.wallet.presentation.WalletManagerPresentation

/**
 * Adds no members; the given presentation passes straight to the superclass, with Parcelable as
 * the fourth type argument.
 */
class WalletManagerOolongRuntimeHelper(
    presentation: OolongPresentation<WalletManagerPresentation.Message, WalletManagerPresentation.Model, WalletManagerPresentation.Props>
) : OolongRuntimeHelper<WalletManagerPresentation.Message, WalletManagerPresentation.Model, WalletManagerPresentation.Props, Parcelable>(
    presentation = presentation,
)
