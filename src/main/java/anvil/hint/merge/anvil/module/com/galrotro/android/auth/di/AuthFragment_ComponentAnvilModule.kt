/*
 * Links the module class to FeatureScope through two top-level KClass properties in this hint
 * package.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.auth.di

import anvil.module.com.galrotro.android.auth.di.AuthFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

public val anvil_module_com_galrotro_android_auth_di_AuthFragment_ComponentAnvilModule_reference:
    KClass<AuthFragment_ComponentAnvilModule> = AuthFragment_ComponentAnvilModule::class

/**
 * FeatureScope is the only scope listed for this module.
 */
public val anvil_module_com_galrotro_android_auth_di_AuthFragment_ComponentAnvilModule_scope0:
    KClass<FeatureScope> = FeatureScope::class
