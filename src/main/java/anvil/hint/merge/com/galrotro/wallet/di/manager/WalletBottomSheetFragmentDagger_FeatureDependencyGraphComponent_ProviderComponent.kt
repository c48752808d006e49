/*
 * Pairs the wallet bottom sheet provider component class with its scope as two public top-level
 * values.
 */
package anvil.hint.merge.com.galrotro.wallet.di.manager

import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import kotlin.reflect.KClass

public val com_galrotro_wallet_di_manager_WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent_reference:
		KClass<WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent> =
	WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent::class

/**
 * Scoped to FeatureHostScope, unlike the common wallet modules, which are paired with
 * FeatureScope.
 */
public val com_galrotro_wallet_di_manager_WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent_scope0:
		KClass<FeatureHostScope> =
	FeatureHostScope::class
