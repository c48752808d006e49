/*
 * Tells Anvil to merge the referenced module class into components built for FeatureScope.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthFeatureBindingModule_reference = com.galrotro.android.auth.di.AuthFeatureBindingModule::class

val com_galrotro_android_auth_di_AuthFeatureBindingModule_scope0 = com.galrotro.anvil.feature.FeatureScope::class
