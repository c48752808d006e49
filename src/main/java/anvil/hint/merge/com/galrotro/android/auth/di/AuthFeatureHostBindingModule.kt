/*
 * Targets FeatureHostScope, so the referenced module joins components merged for that scope rather
 * than FeatureScope.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthFeatureHostBindingModule_reference = com.galrotro.android.auth.di.AuthFeatureHostBindingModule::class

val com_galrotro_android_auth_di_AuthFeatureHostBindingModule_scope0 = com.galrotro.anvil.host.FeatureHostScope::class
