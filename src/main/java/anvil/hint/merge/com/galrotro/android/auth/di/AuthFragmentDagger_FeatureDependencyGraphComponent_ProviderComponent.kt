/*
 * Gives Anvil a class reference, plus FeatureHostScope as the scope it is contributed to when
 * merging components.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent_reference = com.galrotro.android.auth.di.AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent::class

val com_galrotro_android_auth_di_AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent_scope0 = com.galrotro.anvil.host.FeatureHostScope::class
