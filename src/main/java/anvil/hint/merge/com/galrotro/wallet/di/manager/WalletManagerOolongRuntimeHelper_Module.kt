/*
 * Pairs WalletManagerOolongRuntimeHelper_Module with FeatureScope, not FeatureHostScope like the
 * other entries in this manager package.
 */
package anvil.hint.merge.com.galrotro.wallet.di.manager

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.wallet.di.manager.WalletManagerOolongRuntimeHelper_Module
import kotlin.reflect.KClass

/**
 * Exact KClass typing keeps this reference tied to the existing module class.
 */
public val com_galrotro_wallet_di_manager_WalletManagerOolongRuntimeHelper_Module_reference: KClass<WalletManagerOolongRuntimeHelper_Module> =
	WalletManagerOolongRuntimeHelper_Module::class

public val com_galrotro_wallet_di_manager_WalletManagerOolongRuntimeHelper_Module_scope0: KClass<FeatureScope> =
	FeatureScope::class
