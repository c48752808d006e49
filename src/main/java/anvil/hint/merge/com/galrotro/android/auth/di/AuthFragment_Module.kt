/*
 * Declares the referenced module as a contribution to FeatureHostScope components for Anvil's
 * merge.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthFragment_Module_reference = com.galrotro.android.auth.di.AuthFragment_Module::class

val com_galrotro_android_auth_di_AuthFragment_Module_scope0 = com.galrotro.anvil.host.FeatureHostScope::class
