package com.galrotro.android.sdk.ui

import com.galrotro.android.dayofevent.DayOfEventComponent
import com.galrotro.android.dayofevent.DayOfEventNavigatorHostModule
import com.galrotro.android.dayofevent.DayOfEventNavigatorScope
import com.galrotro.android.sdk.ui.component.dagger.SdkSupportModule
import com.galrotro.android.sdk.ui.dagger.SdkFragmentScope
import com.galrotro.android.sdk.ui.dagger.module.SdkFragmentModule
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragmentComponentProvider
import com.galrotro.android.support.ui.ContactSupportSelectMethodFragmentComponentProvider
import com.galrotro.android.support.ui.DelegatingSupportInfoNavigator
import com.galrotro.android.transfers.inject.TransfersModule
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * The two scopes let bindings from the navigator host module and from the SDK fragment modules
 * live in this one subcomponent.
 */
@DayOfEventNavigatorScope
@SdkFragmentScope
@Subcomponent(
    modules = [
        SdkFragmentModule::class,
        DayOfEventNavigatorHostModule::class,

        // Transfer dependencies
        TransfersModule::class,
        SdkTransferInitiationUiModule::class,

        SdkSupportModule::class,
    ],
)
public interface GalroTroFragmentComponent :
    DayOfEventComponent,
    ContactSupportSelectCategoryFragmentComponentProvider,
    ContactSupportSelectMethodFragmentComponentProvider {

    public fun inject(fragment: GalroTroFragment)

    @Subcomponent.Builder
    public interface Builder {
        // The same DelegatingSupportInfoNavigator instance is bound into the graph and exposed
        // below, so setting its delegate affects everything that injects it.
        public fun supportInfoNavigatorDelegate(
            @BindsInstance delegatingSupportInfoNavigator: DelegatingSupportInfoNavigator,
        ): Builder

        public fun build(): GalroTroFragmentComponent
    }

    public val delegatingSupportInfoNavigator: DelegatingSupportInfoNavigator
}
