/*
 * Lists a module class for Anvil's merge step, targeting FeatureScope.
 */
package anvil.hint.merge.anvil.module.com.galrotro.wallet.di.manager

val anvil_module_com_galrotro_wallet_di_manager_WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference = anvil.module.com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

/**
 * Only components merged in FeatureScope pick up the module named above.
 */
val anvil_module_com_galrotro_wallet_di_manager_WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
