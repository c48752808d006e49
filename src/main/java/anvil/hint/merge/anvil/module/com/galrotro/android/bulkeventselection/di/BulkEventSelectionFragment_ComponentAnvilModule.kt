/*
 * Links the module class to FeatureScope through two top-level KClass properties.
 */
package anvil.hint.merge.anvil.module.com.galrotro.android.bulkeventselection.di

import anvil.module.com.galrotro.android.bulkeventselection.di.BulkEventSelectionFragment_ComponentAnvilModule
import com.galrotro.anvil.feature.FeatureScope
import kotlin.reflect.KClass

/**
 * The module class that a merge over FeatureScope picks up.
 */
public val anvil_module_com_galrotro_android_bulkeventselection_di_BulkEventSelectionFragment_ComponentAnvilModule_reference:
    KClass<BulkEventSelectionFragment_ComponentAnvilModule> =
        BulkEventSelectionFragment_ComponentAnvilModule::class

/**
 * The scope paired with the module in the property above.
 */
public val anvil_module_com_galrotro_android_bulkeventselection_di_BulkEventSelectionFragment_ComponentAnvilModule_scope0:
    KClass<FeatureScope> = FeatureScope::class
