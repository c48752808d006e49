/*
 * Hints that the activity host module belongs in components merged for FeatureHostScope, not in
 * the FeatureScope or ApplicationScope used by the other hints.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.sdk.anvil.activity

import anvil.module.com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponentAnvilModule
import com.galrotro.anvil.host.FeatureHostScope
import kotlin.reflect.KClass

/**
 * The module class picked up by the merge.
 */
val anvil_module_com_galrotro_android_sdk_anvil_activity_SdkActivityHostComponentAnvilModule_reference: KClass<SdkActivityHostComponentAnvilModule> = SdkActivityHostComponentAnvilModule::class

/**
 * The scope key for that module.
 */
val anvil_module_com_galrotro_android_sdk_anvil_activity_SdkActivityHostComponentAnvilModule_scope0: KClass<FeatureHostScope> = FeatureHostScope::class
