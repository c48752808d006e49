/*
 * Registers a module class under FeatureScope through two top-level values; Anvil links them by
 * their shared name prefix.
 */
package anvil.hint.merge.anvil.module.com.galrotro.twofactor.di

val anvil_module_com_galrotro_twofactor_di_TwoFactorVerificationFragment_ComponentAnvilModule_reference = anvil.module.com.galrotro.twofactor.di.TwoFactorVerificationFragment_ComponentAnvilModule::class

val anvil_module_com_galrotro_twofactor_di_TwoFactorVerificationFragment_ComponentAnvilModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
