/*
 * Uses FeatureScope, so Anvil merges the referenced module into components built for that scope.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthOolongRuntimeHelper_Module_reference = com.galrotro.android.auth.di.AuthOolongRuntimeHelper_Module::class

val com_galrotro_android_auth_di_AuthOolongRuntimeHelper_Module_scope0 = com.galrotro.anvil.feature.FeatureScope::class
