/*
 * Contributes a module to ApplicationScope through reference and scope values that Anvil reads.
 */
package anvil.hint.merge.com.galrotro.android.auth.di

val com_galrotro_android_auth_di_AuthApplicationModule_reference = com.galrotro.android.auth.di.AuthApplicationModule::class

val com_galrotro_android_auth_di_AuthApplicationModule_scope0 = com.galrotro.anvil.application.ApplicationScope::class
