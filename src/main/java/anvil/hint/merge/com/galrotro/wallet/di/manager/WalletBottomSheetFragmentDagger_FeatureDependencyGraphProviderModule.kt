/*
 * Pairs the wallet bottom sheet dependency graph provider module with FeatureHostScope through two
 * public top-level values.
 */
package anvil.hint.merge.com.galrotro.wallet.di.manager

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule
import kotlin.reflect.KClass

/**
 * Typed to the exact module class, so renaming or removing that class breaks compilation here.
 */
public val com_galrotro_wallet_di_manager_WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_reference:
		KClass<WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule> =
	WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule::class

public val com_galrotro_wallet_di_manager_WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule_scope0:
		KClass<FeatureHostScope> =
	FeatureHostScope::class
