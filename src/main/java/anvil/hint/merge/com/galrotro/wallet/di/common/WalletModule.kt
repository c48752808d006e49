/*
 * Pairs WalletModule with FeatureScope through a reference value and a scope value, the same
 * pattern as WalletBindingModule.
 */
package anvil.hint.merge.com.galrotro.wallet.di.common

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.di.common.WalletModule
import kotlin.reflect.KClass

public val com_galrotro_wallet_di_common_WalletModule_reference: KClass<WalletModule> = WalletModule::class

public val com_galrotro_wallet_di_common_WalletModule_scope0: KClass<FeatureScope> = FeatureScope::class
