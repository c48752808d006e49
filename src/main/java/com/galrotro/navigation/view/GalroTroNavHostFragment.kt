package com.galrotro.navigation.view

import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject

/**
 * The host's NavHostFragment, built through the feature fragment factory from the NavComponent.
 */
public class GalroTroNavHostFragment @Inject constructor() : NavHostFragment()
