/*
 * Registers the referenced module for FeatureHostScope, so components merged at that scope include
 * it.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthFragmentDagger_FeatureDependencyGraphProviderModule_reference = com.galrotro.android.auth.di.AuthFragmentDagger_FeatureDependencyGraphProviderModule::class

val com_galrotro_android_auth_di_AuthFragmentDagger_FeatureDependencyGraphProviderModule_scope0 = com.galrotro.anvil.host.FeatureHostScope::class
