/*
 * Exposes WalletBindingModule's class together with its FeatureScope scope as public top-level
 * values that Anvil's merge lookup reads.
 */
package anvil.hint.merge.com.galrotro.wallet.di.common

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.di.common.WalletBindingModule
import kotlin.reflect.KClass

public val com_galrotro_wallet_di_common_WalletBindingModule_reference: KClass<WalletBindingModule> = WalletBindingModule::class

public val com_galrotro_wallet_di_common_WalletBindingModule_scope0: KClass<FeatureScope> = FeatureScope::class
