/*
 * Declares a Dagger subcomponent, merged by Anvil from FeatureScope contributions, that exposes
 * the nav host fragment.
 */
package com.galrotro.navigation.di

import com.galrotro.anvil.feature.FeatureScope
import com.galrotro.navigation.view.GalroTroNavHostFragment
import com.squareup.anvil.annotations.MergeSubcomponent

@MergeSubcomponent(FeatureScope::class)
public interface NavComponent {
  public val navHostFragment: GalroTroNavHostFragment
}
