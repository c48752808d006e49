/*
 * Pairs a module class with FeatureScope so Anvil can add that module to components merged in that
 * scope.
 */
package anvil.hint.merge.anvil.module.com.galrotro.twofactor.di

/**
 * Holds a KClass reference, not an instance.
 */
val anvil_module_com_galrotro_twofactor_di_TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponentAnvilModule_reference = anvil.module.com.galrotro.twofactor.di.TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponentAnvilModule::class

val anvil_module_com_galrotro_twofactor_di_TwoFactorVerificationFragmentDagger_FeatureDependencyGraphComponentAnvilModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
