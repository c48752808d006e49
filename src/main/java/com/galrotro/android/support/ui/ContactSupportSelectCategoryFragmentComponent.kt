package com.galrotro.android.support.ui

import dagger.Subcomponent

/**
 * Injects [ContactSupportSelectCategoryFragment] and its view model factory; the host's component
 * creates it when the fragment asks for its [ContactSupportSelectCategoryFragment.Injector].
 */
@Subcomponent
interface ContactSupportSelectCategoryFragmentComponent : ContactSupportSelectCategoryFragment.Injector
