/*
 * Links the referenced class to FeatureHostScope for Anvil, which reads both values from this hint
 * package.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthFragment_ComponentProvider_reference = com.galrotro.android.auth.di.AuthFragment_ComponentProvider::class

val com_galrotro_android_auth_di_AuthFragment_ComponentProvider_scope0 = com.galrotro.anvil.host.FeatureHostScope::class
