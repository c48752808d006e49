/*
 * Hints that the application-level module should be merged into components scoped to
 * ApplicationScope.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.sdk.anvil.application

import anvil.module.com.galrotro.android.sdk.anvil.application.SdkApplicationComponentAnvilModule
import com.galrotro.anvil.application.ApplicationScope
import kotlin.reflect.KClass

/**
 * Reference to the module class being contributed.
 */
val anvil_module_com_galrotro_android_sdk_anvil_application_SdkApplicationComponentAnvilModule_reference: KClass<SdkApplicationComponentAnvilModule> = SdkApplicationComponentAnvilModule::class

/**
 * The scope under which the reference above is merged.
 */
val anvil_module_com_galrotro_android_sdk_anvil_application_SdkApplicationComponentAnvilModule_scope0: KClass<ApplicationScope> = ApplicationScope::class
