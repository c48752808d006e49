package com.galrotro.android.support.ui

import dagger.Subcomponent

/**
 * Injects [ContactSupportSelectMethodFragment]; the host's component creates it when the fragment
 * asks for its [ContactSupportSelectMethodFragment.Injector].
 */
@Subcomponent
interface ContactSupportSelectMethodFragmentComponent : ContactSupportSelectMethodFragment.Injector
