/*
 * Declares the Dagger subcomponent that belongs to one GalroTroFragment. Its modules supply the
 * fragment, day-of-event navigation, transfer and support bindings. The fragment is injected
 * through it, and it exposes builders for the transfer and contact-support child components. Its
 * Builder must be given a DelegatingSupportInfoNavigator, which the fragment later reads back to
 * set a delegate.
 */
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
import com.galrotro.android.transfers.details.inject.TransferDetailsComponent
import com.galrotro.android.transfers.details.inject.TransferDetailsHost
import com.galrotro.android.transfers.initiation.inject.TransferInitiationComponent
import com.galrotro.android.transfers.initiation.inject.TransferInitiationHost
import com.galrotro.android.transfers.inject.TransfersModule
import com.galrotro.android.transfers.manager.inject.TransferManagerComponent
import com.galrotro.android.transfers.manager.inject.TransferManagerHost
import com.galrotro.android.transfers.recipient.inject.TransferRecipientComponent
import com.galrotro.android.transfers.recipient.inject.TransferRecipientHost
import com.galrotro.android.transfers.summary.inject.TransferSummaryComponent
import com.galrotro.android.transfers.summary.inject.TransferSummaryHost
import com.galrotro.eventtickets.view.EventTicketsSendDialogFragment
import dagger.BindsInstance
import dagger.Subcomponent

/**
 * Carries two scopes, so a binding annotated with either one is created once per component
 * instance.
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
/**
 * Implements the host and injector interfaces, so screens shown under the fragment can get their
 * own subcomponents from this object.
 */
public abstract class GalroTroFragmentComponent :
    DayOfEventComponent,
    ContactSupportSelectCategoryFragmentComponentProvider,
    ContactSupportSelectMethodFragmentComponentProvider,
    // the send sheet and the transfer screens that the day-of-event navigator shows under this fragment
    EventTicketsSendDialogFragment.Injector,
    TransferRecipientHost,
    TransferSummaryHost,
    TransferManagerHost,
    TransferDetailsHost,
    TransferInitiationHost {

    public abstract fun inject(fragment: GalroTroFragment)

    public abstract fun transferRecipientComponentBuilder(): TransferRecipientComponent.Builder

    public abstract fun transferSummaryComponentBuilder(): TransferSummaryComponent.Builder

    public abstract fun transferManagerComponentBuilder(): TransferManagerComponent.Builder

    public abstract fun transferDetailsComponentBuilder(): TransferDetailsComponent.Builder

    public abstract fun transferInitiationComponentBuilder(): TransferInitiationComponent.Builder

    /**
     * Each call builds a new child component and caches nothing, so scoped objects inside a
     * transfer component do not outlive that one call's result.
     */
    override fun transferRecipientComponent(): TransferRecipientComponent = transferRecipientComponentBuilder().build()

    override fun transferSummaryComponent(): TransferSummaryComponent = transferSummaryComponentBuilder().build()

    override fun transferManagerComponent(): TransferManagerComponent = transferManagerComponentBuilder().build()

    override fun transferDetailsComponent(): TransferDetailsComponent = transferDetailsComponentBuilder().build()

    override fun transferInitiationComponent(): TransferInitiationComponent = transferInitiationComponentBuilder().build()

    @Subcomponent.Builder
    public interface Builder {
        // Binds the given object into the graph, so every request for
        // DelegatingSupportInfoNavigator in this component gets that same instance.
        public fun supportInfoNavigatorDelegate(
            @BindsInstance delegatingSupportInfoNavigator: DelegatingSupportInfoNavigator,
        ): Builder

        public fun build(): GalroTroFragmentComponent
    }

    /**
     * Returns the instance passed to the builder; the fragment sets and clears its delegate
     * through this property.
     */
    public abstract val delegatingSupportInfoNavigator: DelegatingSupportInfoNavigator
}
