/*
 * Points Anvil at a module class and at FeatureScope, the scope whose merged components should
 * include that module.
 */
package anvil.hint.merge.anvil.module.com.galrotro.wallet.di.manager

val anvil_module_com_galrotro_wallet_di_manager_WalletManagerBottomSheetFragment_ComponentAnvilModule_reference = anvil.module.com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_ComponentAnvilModule::class

val anvil_module_com_galrotro_wallet_di_manager_WalletManagerBottomSheetFragment_ComponentAnvilModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
