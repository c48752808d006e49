/*
 * Wires each of several hundred On...Action callback interfaces to one implementation class,
 * AnalyticsActionTrackerImpl, so any class in the application graph can inject a single callback
 * interface by its type. Anvil adds the module to components merged for ApplicationScope. Dagger
 * resolves a request for any listed interface through its @Binds function to the
 * AnalyticsActionTrackerImpl binding, which the companion's @Provides builds from an
 * ActionTracker. Nothing is scoped, so each injection site gets its own AnalyticsActionTrackerImpl
 * wrapping the ActionTracker the component supplies. The bindings hold no state and need no call
 * order, and Dagger checks all of them at compile time.
 */
package com.galrotro.java.tracker

import com.galrotro.anvil.application.ApplicationScope
import com.squareup.anvil.annotations.ContributesTo
import dagger.Binds
import dagger.Module
import dagger.Provides

/**
 * Binds every AnalyticsCallback to AnalyticsActionTrackerImpl.
 */
@ContributesTo(ApplicationScope::class)
@Module
abstract class AnalyticsCallbackProviderModule {

    /**
     * Dagger never calls this abstract function. It uses the return type as the binding key and
     * the parameter type as the source, so a request for OnAccountUpgradeShowAction is met by
     * whatever the graph supplies for AnalyticsActionTrackerImpl. The parameter type must
     * implement the return type, or annotation processing fails before any code runs.
     */
    @Binds abstract fun bindOnAccountUpgradeShowAction(impl: AnalyticsActionTrackerImpl): OnAccountUpgradeShowAction

    /**
     * Neither the return type nor the parameter has a qualifier, so every unqualified injection of
     * OnAndroidpayActionAction in a component merged for ApplicationScope resolves here. If
     * another module in that component also binds the same interface without a qualifier, Dagger
     * reports a duplicate binding.
     */
    @Binds abstract fun bindOnAndroidpayActionAction(impl: AnalyticsActionTrackerImpl): OnAndroidpayActionAction

    /**
     * Dagger ignores the function name and keys only on types, so renaming
     * bindOnAuthenticatedLinkErrorAction leaves the graph as it was. Kotlin still requires each
     * name in this class to be distinct.
     */
    @Binds abstract fun bindOnAuthenticatedLinkErrorAction(impl: AnalyticsActionTrackerImpl): OnAuthenticatedLinkErrorAction

    /**
     * The AuthenticatedLink error, submit and success keys are separate. Neither these functions
     * nor the provider below has a scope, so a class that injects all three receives three
     * distinct AnalyticsActionTrackerImpl objects.
     */
    @Binds abstract fun bindOnAuthenticatedLinkSubmitAction(impl: AnalyticsActionTrackerImpl): OnAuthenticatedLinkSubmitAction

    /**
     * Kotlin makes these abstract functions public by default, which Dagger requires. A private
     * binding function would be rejected during processing.
     */
    @Binds abstract fun bindOnAuthenticatedLinkSuccessAction(impl: AnalyticsActionTrackerImpl): OnAuthenticatedLinkSuccessAction

    /**
     * Every browse binding resolves to the same class, so nothing in this module tells one event
     * kind from another. Anything OnBrowseFilterApplyAction does differently comes only from how
     * AnalyticsActionTrackerImpl implements that interface.
     */
    @Binds abstract fun bindOnBrowseFilterApplyAction(impl: AnalyticsActionTrackerImpl): OnBrowseFilterApplyAction

    @Binds abstract fun bindOnBrowseFilterClearAction(impl: AnalyticsActionTrackerImpl): OnBrowseFilterClearAction

    @Binds abstract fun bindOnBrowseFilterShowAction(impl: AnalyticsActionTrackerImpl): OnBrowseFilterShowAction

    /**
     * OnBrowseShowAction and the other interfaces here are used without an import, so they and
     * AnalyticsActionTrackerImpl are in the com.galrotro.java.tracker package. Moving any of them
     * to another package means adding an import here.
     */
    @Binds abstract fun bindOnBrowseShowAction(impl: AnalyticsActionTrackerImpl): OnBrowseShowAction

    /**
     * Injecting Provider<OnCarouselScrollAction> also goes through this binding, and each get() on
     * that provider builds a new AnalyticsActionTrackerImpl because nothing here is scoped. A
     * Lazy<OnCarouselScrollAction> builds one on its first get() and returns that same object
     * afterwards.
     */
    @Binds abstract fun bindOnCarouselScrollAction(impl: AnalyticsActionTrackerImpl): OnCarouselScrollAction

    /**
     * Request path for OnChatEndAction: Dagger matches the requested type to this function and
     * follows its parameter to provideAnalyticsActionTrackerImpl in the companion. It then gets an
     * ActionTracker from the component, constructs the implementation, and hands it to the caller
     * typed as OnChatEndAction.
     */
    @Binds abstract fun bindOnChatEndAction(impl: AnalyticsActionTrackerImpl): OnChatEndAction

    @Binds abstract fun bindOnChatLeaveAction(impl: AnalyticsActionTrackerImpl): OnChatLeaveAction

    /**
     * Creating the component builds nothing. An AnalyticsActionTrackerImpl for OnChatShowAction is
     * constructed only when some class actually asks for that interface.
     */
    @Binds abstract fun bindOnChatShowAction(impl: AnalyticsActionTrackerImpl): OnChatShowAction

    /**
     * Checkout bindings run from here to OnCheckoutUpsellShowAction. Each is an independent key,
     * so deleting one breaks compilation, with a missing-binding error, only at injection sites
     * that request that exact interface.
     */
    @Binds abstract fun bindOnCheckoutConfirmationShowAction(impl: AnalyticsActionTrackerImpl): OnCheckoutConfirmationShowAction

    @Binds abstract fun bindOnCheckoutDialogCancelClickAction(impl: AnalyticsActionTrackerImpl): OnCheckoutDialogCancelClickAction

    /**
     * An object injected as OnCheckoutErrorAction through this module is always an
     * AnalyticsActionTrackerImpl, so a cast to the implementation type succeeds. A class that
     * needs several checkout callbacks can inject AnalyticsActionTrackerImpl directly, since the
     * companion provider binds that type too.
     */
    @Binds abstract fun bindOnCheckoutErrorAction(impl: AnalyticsActionTrackerImpl): OnCheckoutErrorAction

    @Binds abstract fun bindOnCheckoutFailureShowAction(impl: AnalyticsActionTrackerImpl): OnCheckoutFailureShowAction

    @Binds abstract fun bindOnCheckoutFieldEditAction(impl: AnalyticsActionTrackerImpl): OnCheckoutFieldEditAction

    @Binds abstract fun bindOnCheckoutItemClickAction(impl: AnalyticsActionTrackerImpl): OnCheckoutItemClickAction

    @Binds abstract fun bindOnCheckoutItemShowAction(impl: AnalyticsActionTrackerImpl): OnCheckoutItemShowAction

    /**
     * If AnalyticsActionTrackerImpl stops implementing OnCheckoutPayAction, this declaration is
     * rejected at compile time, not at runtime. The implementation's supertype list and this
     * module have to change together.
     */
    @Binds abstract fun bindOnCheckoutPayAction(impl: AnalyticsActionTrackerImpl): OnCheckoutPayAction

    @Binds abstract fun bindOnCheckoutSectionEditAction(impl: AnalyticsActionTrackerImpl): OnCheckoutSectionEditAction

    @Binds abstract fun bindOnCheckoutSectionSelectAction(impl: AnalyticsActionTrackerImpl): OnCheckoutSectionSelectAction

    /**
     * Injecting OnCheckoutStartAction and OnCheckoutSuccessAction into the same class gives two
     * separate implementation objects, each built by its own call to the provider.
     */
    @Binds abstract fun bindOnCheckoutStartAction(impl: AnalyticsActionTrackerImpl): OnCheckoutStartAction

    @Binds abstract fun bindOnCheckoutSuccessAction(impl: AnalyticsActionTrackerImpl): OnCheckoutSuccessAction

    @Binds abstract fun bindOnCheckoutSummaryShowAction(impl: AnalyticsActionTrackerImpl): OnCheckoutSummaryShowAction

    /**
     * The checkout block ends here. Dagger resolves each binding by type, so declaration order has
     * no effect, and moving functions within the class changes nothing in the graph.
     */
    @Binds abstract fun bindOnCheckoutUpsellShowAction(impl: AnalyticsActionTrackerImpl): OnCheckoutUpsellShowAction

    @Binds abstract fun bindOnCityShowAction(impl: AnalyticsActionTrackerImpl): OnCityShowAction

    /**
     * If another module in the same merged component also binds OnConnectedAccountsShowAction,
     * Dagger reports a duplicate binding, even if both bindings point to the same class.
     */
    @Binds abstract fun bindOnConnectedAccountsShowAction(impl: AnalyticsActionTrackerImpl): OnConnectedAccountsShowAction

    @Binds abstract fun bindOnDeviceInstallAction(impl: AnalyticsActionTrackerImpl): OnDeviceInstallAction

    @Binds abstract fun bindOnDrawerClickAction(impl: AnalyticsActionTrackerImpl): OnDrawerClickAction

    @Binds abstract fun bindOnDrawerHideAction(impl: AnalyticsActionTrackerImpl): OnDrawerHideAction

    @Binds abstract fun bindOnDrawerShowAction(impl: AnalyticsActionTrackerImpl): OnDrawerShowAction

    /**
     * Deeplink, launch and push are three separate entrance types. A class that reports more than
     * one of them injects each type it uses, or injects AnalyticsActionTrackerImpl once.
     */
    @Binds abstract fun bindOnEntranceDeeplinkAction(impl: AnalyticsActionTrackerImpl): OnEntranceDeeplinkAction

    @Binds abstract fun bindOnEntranceLaunchAction(impl: AnalyticsActionTrackerImpl): OnEntranceLaunchAction

    @Binds abstract fun bindOnEntrancePushAction(impl: AnalyticsActionTrackerImpl): OnEntrancePushAction

    /**
     * Event bindings start here and run through OnEventSortAndFilterModalShowAction. They differ
     * only in the interface they expose, and all of them are fed by the single provider in the
     * companion object.
     */
    @Binds abstract fun bindOnEventAccessCodeModalShowAction(impl: AnalyticsActionTrackerImpl): OnEventAccessCodeModalShowAction

    @Binds abstract fun bindOnEventBoxOfficeClickAction(impl: AnalyticsActionTrackerImpl): OnEventBoxOfficeClickAction

    @Binds abstract fun bindOnEventClickAction(impl: AnalyticsActionTrackerImpl): OnEventClickAction

    @Binds abstract fun bindOnEventCollectionCollapseAction(impl: AnalyticsActionTrackerImpl): OnEventCollectionCollapseAction

    @Binds abstract fun bindOnEventCollectionDeselectAction(impl: AnalyticsActionTrackerImpl): OnEventCollectionDeselectAction

    @Binds abstract fun bindOnEventCollectionExpandAction(impl: AnalyticsActionTrackerImpl): OnEventCollectionExpandAction

    /**
     * Collection select, deselect, expand and collapse are four keys with one source. Each
     * injection receives its own AnalyticsActionTrackerImpl, so state held inside one object is
     * not seen by the others; only the ActionTracker passed to each constructor can be shared.
     */
    @Binds abstract fun bindOnEventCollectionSelectAction(impl: AnalyticsActionTrackerImpl): OnEventCollectionSelectAction

    @Binds abstract fun bindOnEventConciergeCallAction(impl: AnalyticsActionTrackerImpl): OnEventConciergeCallAction

    @Binds abstract fun bindOnEventConciergeDismissAction(impl: AnalyticsActionTrackerImpl): OnEventConciergeDismissAction

    /**
     * Concierge call, dismiss and show are bound identically. The provider function is the one
     * place that decides how the implementation is constructed, so changing construction for
     * OnEventConciergeShowAction changes it for every interface in this module.
     */
    @Binds abstract fun bindOnEventConciergeShowAction(impl: AnalyticsActionTrackerImpl): OnEventConciergeShowAction

    @Binds abstract fun bindOnEventExploreShowAction(impl: AnalyticsActionTrackerImpl): OnEventExploreShowAction

    @Binds abstract fun bindOnEventFeeSelectAction(impl: AnalyticsActionTrackerImpl): OnEventFeeSelectAction

    /**
     * Dagger matches the requested type exactly, not its subtypes. If OnEventInfoModalCloseAction
     * extended another interface listed here, injecting the parent would still use the parent's
     * own binding.
     */
    @Binds abstract fun bindOnEventInfoModalCloseAction(impl: AnalyticsActionTrackerImpl): OnEventInfoModalCloseAction

    @Binds abstract fun bindOnEventInfoModalShowAction(impl: AnalyticsActionTrackerImpl): OnEventInfoModalShowAction

    @Binds abstract fun bindOnEventItemClickAction(impl: AnalyticsActionTrackerImpl): OnEventItemClickAction

    @Binds abstract fun bindOnEventItemShowAction(impl: AnalyticsActionTrackerImpl): OnEventItemShowAction

    /**
     * OnEventListingCheckoutAction and OnEventListingCheckoutExternalAction are distinct types and
     * therefore distinct keys. Each needs its own function here, even though both map to the same
     * implementation.
     */
    @Binds abstract fun bindOnEventListingCheckoutAction(impl: AnalyticsActionTrackerImpl): OnEventListingCheckoutAction

    @Binds abstract fun bindOnEventListingCheckoutExternalAction(impl: AnalyticsActionTrackerImpl): OnEventListingCheckoutExternalAction

    @Binds abstract fun bindOnEventListingClickAction(impl: AnalyticsActionTrackerImpl): OnEventListingClickAction

    @Binds abstract fun bindOnEventListingFeeBreakdownShowAction(impl: AnalyticsActionTrackerImpl): OnEventListingFeeBreakdownShowAction

    @Binds abstract fun bindOnEventListingFullscreenVfsShowAction(impl: AnalyticsActionTrackerImpl): OnEventListingFullscreenVfsShowAction

    /**
     * The singular OnEventListing... bindings and the plural OnEventListings... bindings below are
     * unrelated keys. The shared prefix means nothing to Dagger.
     */
    @Binds abstract fun bindOnEventListingShowAction(impl: AnalyticsActionTrackerImpl): OnEventListingShowAction

    @Binds abstract fun bindOnEventListingsBottomsheetCollapseAction(impl: AnalyticsActionTrackerImpl): OnEventListingsBottomsheetCollapseAction

    @Binds abstract fun bindOnEventListingsBottomsheetExpandAction(impl: AnalyticsActionTrackerImpl): OnEventListingsBottomsheetExpandAction

    @Binds abstract fun bindOnEventListingsErrorAction(impl: AnalyticsActionTrackerImpl): OnEventListingsErrorAction

    @Binds abstract fun bindOnEventListingsFilterAction(impl: AnalyticsActionTrackerImpl): OnEventListingsFilterAction

    /**
     * Every interface here leads back to ActionTracker through the provider. If ActionTracker's
     * own binding ever depended on OnEventListingsHorizontalScrollFirstAction or any other
     * interface in this module, Dagger would report a dependency cycle.
     */
    @Binds abstract fun bindOnEventListingsHorizontalScrollFirstAction(impl: AnalyticsActionTrackerImpl): OnEventListingsHorizontalScrollFirstAction

    @Binds abstract fun bindOnEventListingsShowAction(impl: AnalyticsActionTrackerImpl): OnEventListingsShowAction

    @Binds abstract fun bindOnEventListingsSortAction(impl: AnalyticsActionTrackerImpl): OnEventListingsSortAction

    @Binds abstract fun bindOnEventListingsSuccessAction(impl: AnalyticsActionTrackerImpl): OnEventListingsSuccessAction

    @Binds abstract fun bindOnEventListingsVerticalScrollFirstAction(impl: AnalyticsActionTrackerImpl): OnEventListingsVerticalScrollFirstAction

    /**
     * The map pan, reset, search toggle and zoom bindings follow. A subcomponent of a component
     * that includes this module can inject them too, because Dagger subcomponents see their
     * parent's bindings.
     */
    @Binds abstract fun bindOnEventMapPanFirstAction(impl: AnalyticsActionTrackerImpl): OnEventMapPanFirstAction

    @Binds abstract fun bindOnEventMapResetAction(impl: AnalyticsActionTrackerImpl): OnEventMapResetAction

    @Binds abstract fun bindOnEventMapSearchToggleAction(impl: AnalyticsActionTrackerImpl): OnEventMapSearchToggleAction

    @Binds abstract fun bindOnEventMapZoomFirstAction(impl: AnalyticsActionTrackerImpl): OnEventMapZoomFirstAction

    @Binds abstract fun bindOnEventPackageToggleAction(impl: AnalyticsActionTrackerImpl): OnEventPackageToggleAction

    @Binds abstract fun bindOnEventRowShowAction(impl: AnalyticsActionTrackerImpl): OnEventRowShowAction

    @Binds abstract fun bindOnEventSeatShowAction(impl: AnalyticsActionTrackerImpl): OnEventSeatShowAction

    @Binds abstract fun bindOnEventSectionShowAction(impl: AnalyticsActionTrackerImpl): OnEventSectionShowAction

    /**
     * OnEventShowAction is bound as a plain interface key. A request for a wrapped form such as
     * List<OnEventShowAction> is a different key and is not met by this function.
     */
    @Binds abstract fun bindOnEventShowAction(impl: AnalyticsActionTrackerImpl): OnEventShowAction

    @Binds abstract fun bindOnEventSortAndFilterModalCloseAction(impl: AnalyticsActionTrackerImpl): OnEventSortAndFilterModalCloseAction

    /**
     * The provider declares a non-null AnalyticsActionTrackerImpl return type, so
     * OnEventSortAndFilterModalShowAction and every other interface here is never injected as
     * null, and consumers need no null checks.
     */
    @Binds abstract fun bindOnEventSortAndFilterModalShowAction(impl: AnalyticsActionTrackerImpl): OnEventSortAndFilterModalShowAction

    @Binds abstract fun bindOnExperimentParticipateAction(impl: AnalyticsActionTrackerImpl): OnExperimentParticipateAction

    @Binds abstract fun bindOnExperimentParticipateServerAction(impl: AnalyticsActionTrackerImpl): OnExperimentParticipateServerAction

    /**
     * None of the help bindings is a singleton. Each consumer keeps its AnalyticsActionTrackerImpl
     * for as long as that consumer holds the reference.
     */
    @Binds abstract fun bindOnHelpDismissAction(impl: AnalyticsActionTrackerImpl): OnHelpDismissAction

    @Binds abstract fun bindOnHelpIconShowAction(impl: AnalyticsActionTrackerImpl): OnHelpIconShowAction

    @Binds abstract fun bindOnHelpSelectAction(impl: AnalyticsActionTrackerImpl): OnHelpSelectAction

    @Binds abstract fun bindOnHelpShowAction(impl: AnalyticsActionTrackerImpl): OnHelpShowAction

    /**
     * The ingestions bindings run from barcode display through upload success. Like every group
     * here, they can only be injected in components Anvil merges for ApplicationScope, or in
     * subcomponents of those components.
     */
    @Binds abstract fun bindOnIngestionsBarcodesShowAction(impl: AnalyticsActionTrackerImpl): OnIngestionsBarcodesShowAction

    /**
     * Barcode validation has error, submit and success types, each bound separately. Dagger does
     * not infer one binding from another, so a missing line for any of them would show up only
     * where that type is injected.
     */
    @Binds abstract fun bindOnIngestionsBarcodesValidateErrorAction(impl: AnalyticsActionTrackerImpl): OnIngestionsBarcodesValidateErrorAction

    @Binds abstract fun bindOnIngestionsBarcodesValidateSubmitAction(impl: AnalyticsActionTrackerImpl): OnIngestionsBarcodesValidateSubmitAction

    @Binds abstract fun bindOnIngestionsBarcodesValidateSuccessAction(impl: AnalyticsActionTrackerImpl): OnIngestionsBarcodesValidateSuccessAction

    @Binds abstract fun bindOnIngestionsEventsShowAction(impl: AnalyticsActionTrackerImpl): OnIngestionsEventsShowAction

    @Binds abstract fun bindOnIngestionsMetadataSelectAction(impl: AnalyticsActionTrackerImpl): OnIngestionsMetadataSelectAction

    @Binds abstract fun bindOnIngestionsPerformerSearchSelectAction(impl: AnalyticsActionTrackerImpl): OnIngestionsPerformerSearchSelectAction

    @Binds abstract fun bindOnIngestionsPerformerSearchShowAction(impl: AnalyticsActionTrackerImpl): OnIngestionsPerformerSearchShowAction

    @Binds abstract fun bindOnIngestionsSummaryShowAction(impl: AnalyticsActionTrackerImpl): OnIngestionsSummaryShowAction

    @Binds abstract fun bindOnIngestionsTypeSelectAction(impl: AnalyticsActionTrackerImpl): OnIngestionsTypeSelectAction

    @Binds abstract fun bindOnIngestionsTypeShowAction(impl: AnalyticsActionTrackerImpl): OnIngestionsTypeShowAction

    /**
     * Upload start, error and success are three keys. A class that reports the whole sequence
     * injects three types, each resolved independently through the provider.
     */
    @Binds abstract fun bindOnIngestionsUploadErrorAction(impl: AnalyticsActionTrackerImpl): OnIngestionsUploadErrorAction

    @Binds abstract fun bindOnIngestionsUploadStartAction(impl: AnalyticsActionTrackerImpl): OnIngestionsUploadStartAction

    @Binds abstract fun bindOnIngestionsUploadSuccessAction(impl: AnalyticsActionTrackerImpl): OnIngestionsUploadSuccessAction

    @Binds abstract fun bindOnLandingPageItemClickAction(impl: AnalyticsActionTrackerImpl): OnLandingPageItemClickAction

    @Binds abstract fun bindOnLandingPageShowAction(impl: AnalyticsActionTrackerImpl): OnLandingPageShowAction

    /**
     * The companion provider is the only source for every list binding that follows, so taking
     * AnalyticsActionTrackerImpl out of the graph would break all of them at once.
     */
    @Binds abstract fun bindOnListClickAction(impl: AnalyticsActionTrackerImpl): OnListClickAction

    @Binds abstract fun bindOnListEndScrollAction(impl: AnalyticsActionTrackerImpl): OnListEndScrollAction

    @Binds abstract fun bindOnListEventsShowAction(impl: AnalyticsActionTrackerImpl): OnListEventsShowAction

    @Binds abstract fun bindOnListItemInteractAction(impl: AnalyticsActionTrackerImpl): OnListItemInteractAction

    @Binds abstract fun bindOnListScrollAction(impl: AnalyticsActionTrackerImpl): OnListScrollAction

    @Binds abstract fun bindOnListShowAction(impl: AnalyticsActionTrackerImpl): OnListShowAction

    @Binds abstract fun bindOnListViewClickAction(impl: AnalyticsActionTrackerImpl): OnListViewClickAction

    @Binds abstract fun bindOnModalDismissAction(impl: AnalyticsActionTrackerImpl): OnModalDismissAction

    @Binds abstract fun bindOnModalItemClickAction(impl: AnalyticsActionTrackerImpl): OnModalItemClickAction

    @Binds abstract fun bindOnModalShowAction(impl: AnalyticsActionTrackerImpl): OnModalShowAction

    @Binds abstract fun bindOnNavigationClickAction(impl: AnalyticsActionTrackerImpl): OnNavigationClickAction

    @Binds abstract fun bindOnNotificationOpenAction(impl: AnalyticsActionTrackerImpl): OnNotificationOpenAction

    @Binds abstract fun bindOnNotificationScheduleAction(impl: AnalyticsActionTrackerImpl): OnNotificationScheduleAction

    /**
     * Parties bindings start here and run to OnPartiesPartiesInviteUpdateSuccessAction. They are
     * grouped only by name, and Dagger treats each as an unrelated key.
     */
    @Binds abstract fun bindOnPartiesPartiesCreationEntrypointShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationEntrypointShowAction

    @Binds abstract fun bindOnPartiesPartiesCreationErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationErrorAction

    @Binds abstract fun bindOnPartiesPartiesCreationInviteDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationInviteDismissAction

    @Binds abstract fun bindOnPartiesPartiesCreationInviteShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationInviteShowAction

    @Binds abstract fun bindOnPartiesPartiesCreationReserveErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationReserveErrorAction

    /**
     * Reserve error, show and success sit beside the creation entrypoint, error, invite and
     * success bindings. Each is only an interface-to-class forward with nothing else attached.
     */
    @Binds abstract fun bindOnPartiesPartiesCreationReserveShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationReserveShowAction

    @Binds abstract fun bindOnPartiesPartiesCreationReserveSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationReserveSuccessAction

    @Binds abstract fun bindOnPartiesPartiesCreationSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesCreationSuccessAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewChangeDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewChangeDismissAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewChangeErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewChangeErrorAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewChangeShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewChangeShowAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewChangeSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewChangeSuccessAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewDismissAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewLeaveDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewLeaveDismissAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewLeaveErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewLeaveErrorAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewLeaveShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewLeaveShowAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewLeaveSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewLeaveSuccessAction

    @Binds abstract fun bindOnPartiesPartiesGuestOverviewShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesGuestOverviewShowAction

    /**
     * The host overview cancel, manage, manage assign, remove and remove confirm bindings each
     * come as a dismiss, error, show and success set. Every one resolves to an
     * AnalyticsActionTrackerImpl, whichever set it belongs to.
     */
    @Binds abstract fun bindOnPartiesPartiesHostOverviewCancelDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewCancelDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewCancelErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewCancelErrorAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewCancelShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewCancelShowAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewCancelSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewCancelSuccessAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageAssignDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageAssignDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageAssignErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageAssignErrorAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageAssignShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageAssignShowAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageAssignSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageAssignSuccessAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageErrorAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageShowAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewManageSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewManageSuccessAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveConfirmDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveConfirmDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveConfirmErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveConfirmErrorAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveConfirmShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveConfirmShowAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveConfirmSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveConfirmSuccessAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveErrorAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveShowAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewRemoveSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewRemoveSuccessAction

    @Binds abstract fun bindOnPartiesPartiesHostOverviewShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostOverviewShowAction

    /**
     * Only dismiss and show are bound for host sell confirm. A request for an error or success
     * type for it would fail with a missing binding unless another module supplies one.
     */
    @Binds abstract fun bindOnPartiesPartiesHostSellConfirmDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostSellConfirmDismissAction

    @Binds abstract fun bindOnPartiesPartiesHostSellConfirmShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesHostSellConfirmShowAction

    @Binds abstract fun bindOnPartiesPartiesInviteClaimDismissAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteClaimDismissAction

    @Binds abstract fun bindOnPartiesPartiesInviteClaimErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteClaimErrorAction

    @Binds abstract fun bindOnPartiesPartiesInviteClaimShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteClaimShowAction

    @Binds abstract fun bindOnPartiesPartiesInviteClaimSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteClaimSuccessAction

    /**
     * Invite logged-in, logged-out, no-unclaimed and sign-up show are four types. A screen that
     * picks one at runtime still has to inject every type it might call, because each is a
     * separate key.
     */
    @Binds abstract fun bindOnPartiesPartiesInviteLoggedInShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteLoggedInShowAction

    @Binds abstract fun bindOnPartiesPartiesInviteLoggedOutShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteLoggedOutShowAction

    @Binds abstract fun bindOnPartiesPartiesInviteNoUnclaimedShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteNoUnclaimedShowAction

    @Binds abstract fun bindOnPartiesPartiesInviteSignUpShowAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteSignUpShowAction

    @Binds abstract fun bindOnPartiesPartiesInviteUpdateErrorAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteUpdateErrorAction

    @Binds abstract fun bindOnPartiesPartiesInviteUpdateSuccessAction(impl: AnalyticsActionTrackerImpl): OnPartiesPartiesInviteUpdateSuccessAction

    /**
     * Performer accordion, click, item, show, track, untrack and view-toggle bindings follow. The
     * OnUserPerformer... bindings further down are different keys, but both sets point at the same
     * implementation.
     */
    @Binds abstract fun bindOnPerformerAccordionCollapseAction(impl: AnalyticsActionTrackerImpl): OnPerformerAccordionCollapseAction

    @Binds abstract fun bindOnPerformerAccordionExpandAction(impl: AnalyticsActionTrackerImpl): OnPerformerAccordionExpandAction

    @Binds abstract fun bindOnPerformerClickAction(impl: AnalyticsActionTrackerImpl): OnPerformerClickAction

    @Binds abstract fun bindOnPerformerItemClickAction(impl: AnalyticsActionTrackerImpl): OnPerformerItemClickAction

    @Binds abstract fun bindOnPerformerItemShowAction(impl: AnalyticsActionTrackerImpl): OnPerformerItemShowAction

    @Binds abstract fun bindOnPerformerShowAction(impl: AnalyticsActionTrackerImpl): OnPerformerShowAction

    @Binds abstract fun bindOnPerformerTrackClickAction(impl: AnalyticsActionTrackerImpl): OnPerformerTrackClickAction

    @Binds abstract fun bindOnPerformerUntrackClickAction(impl: AnalyticsActionTrackerImpl): OnPerformerUntrackClickAction

    @Binds abstract fun bindOnPerformerViewToggleAction(impl: AnalyticsActionTrackerImpl): OnPerformerViewToggleAction

    @Binds abstract fun bindOnPromotionClickAction(impl: AnalyticsActionTrackerImpl): OnPromotionClickAction

    @Binds abstract fun bindOnPromotionDismissAction(impl: AnalyticsActionTrackerImpl): OnPromotionDismissAction

    @Binds abstract fun bindOnPromotionShowAction(impl: AnalyticsActionTrackerImpl): OnPromotionShowAction

    /**
     * Construction happens when OnScrollCheckpointAction is injected, not each time a callback
     * method is invoked. Repeated callbacks from one consumer reuse the object it received.
     */
    @Binds abstract fun bindOnScrollCheckpointAction(impl: AnalyticsActionTrackerImpl): OnScrollCheckpointAction

    @Binds abstract fun bindOnSearchClickAction(impl: AnalyticsActionTrackerImpl): OnSearchClickAction

    @Binds abstract fun bindOnSearchFocusAction(impl: AnalyticsActionTrackerImpl): OnSearchFocusAction

    @Binds abstract fun bindOnSearchSeeAllResultsClickAction(impl: AnalyticsActionTrackerImpl): OnSearchSeeAllResultsClickAction

    @Binds abstract fun bindOnSearchShowAction(impl: AnalyticsActionTrackerImpl): OnSearchShowAction

    @Binds abstract fun bindOnSearchSubmitAction(impl: AnalyticsActionTrackerImpl): OnSearchSubmitAction

    @Binds abstract fun bindOnSearchUnfocusAction(impl: AnalyticsActionTrackerImpl): OnSearchUnfocusAction

    @Binds abstract fun bindOnSearchVoiceCancelAction(impl: AnalyticsActionTrackerImpl): OnSearchVoiceCancelAction

    @Binds abstract fun bindOnSearchVoiceClickAction(impl: AnalyticsActionTrackerImpl): OnSearchVoiceClickAction

    @Binds abstract fun bindOnSearchVoiceEntryAction(impl: AnalyticsActionTrackerImpl): OnSearchVoiceEntryAction

    /**
     * Sell bindings start here and end at OnSellUpdateSuccessAction. The create, close and update
     * flows each have error, submit and success types, all bound one for one.
     */
    @Binds abstract fun bindOnSellButtonClickAction(impl: AnalyticsActionTrackerImpl): OnSellButtonClickAction

    @Binds abstract fun bindOnSellClickAction(impl: AnalyticsActionTrackerImpl): OnSellClickAction

    @Binds abstract fun bindOnSellCloseErrorAction(impl: AnalyticsActionTrackerImpl): OnSellCloseErrorAction

    @Binds abstract fun bindOnSellCloseSubmitAction(impl: AnalyticsActionTrackerImpl): OnSellCloseSubmitAction

    @Binds abstract fun bindOnSellCloseSuccessAction(impl: AnalyticsActionTrackerImpl): OnSellCloseSuccessAction

    @Binds abstract fun bindOnSellCreateErrorAction(impl: AnalyticsActionTrackerImpl): OnSellCreateErrorAction

    @Binds abstract fun bindOnSellCreateSubmitAction(impl: AnalyticsActionTrackerImpl): OnSellCreateSubmitAction

    @Binds abstract fun bindOnSellCreateSuccessAction(impl: AnalyticsActionTrackerImpl): OnSellCreateSuccessAction

    @Binds abstract fun bindOnSellEventGroupInteractAction(impl: AnalyticsActionTrackerImpl): OnSellEventGroupInteractAction

    @Binds abstract fun bindOnSellEventGroupShowAction(impl: AnalyticsActionTrackerImpl): OnSellEventGroupShowAction

    @Binds abstract fun bindOnSellEventSelectionInteractAction(impl: AnalyticsActionTrackerImpl): OnSellEventSelectionInteractAction

    @Binds abstract fun bindOnSellItemClickAction(impl: AnalyticsActionTrackerImpl): OnSellItemClickAction

    @Binds abstract fun bindOnSellItemShowAction(impl: AnalyticsActionTrackerImpl): OnSellItemShowAction

    /**
     * OnSellLoadAction, like every type here, is resolved when its consumer is built. If building
     * ActionTracker throws, the error appears while that consumer is being constructed.
     */
    @Binds abstract fun bindOnSellLoadAction(impl: AnalyticsActionTrackerImpl): OnSellLoadAction

    @Binds abstract fun bindOnSellPreferenceInteractAction(impl: AnalyticsActionTrackerImpl): OnSellPreferenceInteractAction

    /**
     * Price edit and price recommend have only error and success types bound. No submit or show
     * variant exists for them in this module.
     */
    @Binds abstract fun bindOnSellPriceEditErrorAction(impl: AnalyticsActionTrackerImpl): OnSellPriceEditErrorAction

    @Binds abstract fun bindOnSellPriceEditSuccessAction(impl: AnalyticsActionTrackerImpl): OnSellPriceEditSuccessAction

    @Binds abstract fun bindOnSellPriceInteractAction(impl: AnalyticsActionTrackerImpl): OnSellPriceInteractAction

    @Binds abstract fun bindOnSellPriceRecommendErrorAction(impl: AnalyticsActionTrackerImpl): OnSellPriceRecommendErrorAction

    @Binds abstract fun bindOnSellPriceRecommendSuccessAction(impl: AnalyticsActionTrackerImpl): OnSellPriceRecommendSuccessAction

    @Binds abstract fun bindOnSellSeatEditAction(impl: AnalyticsActionTrackerImpl): OnSellSeatEditAction

    @Binds abstract fun bindOnSellShowAction(impl: AnalyticsActionTrackerImpl): OnSellShowAction

    /**
     * The smart-pricing bindings, from attempt to show, have no map key, so they cannot be looked
     * up by name at runtime. Callers must inject the specific interface type.
     */
    @Binds abstract fun bindOnSellSmartPricingAttemptAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingAttemptAction

    @Binds abstract fun bindOnSellSmartPricingClickLearnMoreAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingClickLearnMoreAction

    @Binds abstract fun bindOnSellSmartPricingInteractAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingInteractAction

    @Binds abstract fun bindOnSellSmartPricingLeverInteractAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingLeverInteractAction

    @Binds abstract fun bindOnSellSmartPricingLeverShowAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingLeverShowAction

    @Binds abstract fun bindOnSellSmartPricingListingSubmitAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingListingSubmitAction

    @Binds abstract fun bindOnSellSmartPricingShowAction(impl: AnalyticsActionTrackerImpl): OnSellSmartPricingShowAction

    @Binds abstract fun bindOnSellUpdateErrorAction(impl: AnalyticsActionTrackerImpl): OnSellUpdateErrorAction

    @Binds abstract fun bindOnSellUpdateSubmitAction(impl: AnalyticsActionTrackerImpl): OnSellUpdateSubmitAction

    @Binds abstract fun bindOnSellUpdateSuccessAction(impl: AnalyticsActionTrackerImpl): OnSellUpdateSuccessAction

    /**
     * Tracking dashboard, events, performers and venues bindings follow. Events, performers and
     * venues each have both a manage and a show type bound.
     */
    @Binds abstract fun bindOnTrackingDashboardShowAction(impl: AnalyticsActionTrackerImpl): OnTrackingDashboardShowAction

    @Binds abstract fun bindOnTrackingEventsManageAction(impl: AnalyticsActionTrackerImpl): OnTrackingEventsManageAction

    @Binds abstract fun bindOnTrackingEventsShowAction(impl: AnalyticsActionTrackerImpl): OnTrackingEventsShowAction

    @Binds abstract fun bindOnTrackingPerformersManageAction(impl: AnalyticsActionTrackerImpl): OnTrackingPerformersManageAction

    @Binds abstract fun bindOnTrackingPerformersShowAction(impl: AnalyticsActionTrackerImpl): OnTrackingPerformersShowAction

    @Binds abstract fun bindOnTrackingVenuesManageAction(impl: AnalyticsActionTrackerImpl): OnTrackingVenuesManageAction

    @Binds abstract fun bindOnTrackingVenuesShowAction(impl: AnalyticsActionTrackerImpl): OnTrackingVenuesShowAction

    /**
     * Accept, cancel, create and decline each have an error and a success type. After them come
     * the details, incoming, initiation, item and summary bindings, all sharing the provider.
     */
    @Binds abstract fun bindOnTransfersAcceptErrorAction(impl: AnalyticsActionTrackerImpl): OnTransfersAcceptErrorAction

    @Binds abstract fun bindOnTransfersAcceptSuccessAction(impl: AnalyticsActionTrackerImpl): OnTransfersAcceptSuccessAction

    @Binds abstract fun bindOnTransfersCancelErrorAction(impl: AnalyticsActionTrackerImpl): OnTransfersCancelErrorAction

    @Binds abstract fun bindOnTransfersCancelSuccessAction(impl: AnalyticsActionTrackerImpl): OnTransfersCancelSuccessAction

    @Binds abstract fun bindOnTransfersCreateErrorAction(impl: AnalyticsActionTrackerImpl): OnTransfersCreateErrorAction

    @Binds abstract fun bindOnTransfersCreateSuccessAction(impl: AnalyticsActionTrackerImpl): OnTransfersCreateSuccessAction

    @Binds abstract fun bindOnTransfersDeclineErrorAction(impl: AnalyticsActionTrackerImpl): OnTransfersDeclineErrorAction

    @Binds abstract fun bindOnTransfersDeclineSuccessAction(impl: AnalyticsActionTrackerImpl): OnTransfersDeclineSuccessAction

    @Binds abstract fun bindOnTransfersDetailsShowAction(impl: AnalyticsActionTrackerImpl): OnTransfersDetailsShowAction

    @Binds abstract fun bindOnTransfersIncomingShowAction(impl: AnalyticsActionTrackerImpl): OnTransfersIncomingShowAction

    @Binds abstract fun bindOnTransfersInitiationClickAction(impl: AnalyticsActionTrackerImpl): OnTransfersInitiationClickAction

    @Binds abstract fun bindOnTransfersInitiationShowAction(impl: AnalyticsActionTrackerImpl): OnTransfersInitiationShowAction

    @Binds abstract fun bindOnTransfersItemClickAction(impl: AnalyticsActionTrackerImpl): OnTransfersItemClickAction

    @Binds abstract fun bindOnTransfersSummaryEditStartAction(impl: AnalyticsActionTrackerImpl): OnTransfersSummaryEditStartAction

    @Binds abstract fun bindOnTransfersSummaryEditSuccessAction(impl: AnalyticsActionTrackerImpl): OnTransfersSummaryEditSuccessAction

    @Binds abstract fun bindOnTransfersSummaryShowAction(impl: AnalyticsActionTrackerImpl): OnTransfersSummaryShowAction

    /**
     * User bindings, the largest prefix block here, begin with account linking and run to
     * OnUserVenueUntrackAction.
     */
    @Binds abstract fun bindOnUserAccountLinkingBannerShowAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingBannerShowAction

    @Binds abstract fun bindOnUserAccountLinkingButtonClickAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingButtonClickAction

    @Binds abstract fun bindOnUserAccountLinkingClickAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingClickAction

    @Binds abstract fun bindOnUserAccountLinkingDismissAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingDismissAction

    @Binds abstract fun bindOnUserAccountLinkingErrorAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingErrorAction

    @Binds abstract fun bindOnUserAccountLinkingModalDismissAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingModalDismissAction

    @Binds abstract fun bindOnUserAccountLinkingModalShowAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingModalShowAction

    @Binds abstract fun bindOnUserAccountLinkingShowAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingShowAction

    @Binds abstract fun bindOnUserAccountLinkingSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserAccountLinkingSuccessAction

    @Binds abstract fun bindOnUserAccountSecurityShowAction(impl: AnalyticsActionTrackerImpl): OnUserAccountSecurityShowAction

    /**
     * The unlinking click, error, show and success types mirror the linking set above. The two
     * sets are independent keys, so a screen that reports both injects each type it uses.
     */
    @Binds abstract fun bindOnUserAccountUnlinkingClickAction(impl: AnalyticsActionTrackerImpl): OnUserAccountUnlinkingClickAction

    @Binds abstract fun bindOnUserAccountUnlinkingErrorAction(impl: AnalyticsActionTrackerImpl): OnUserAccountUnlinkingErrorAction

    @Binds abstract fun bindOnUserAccountUnlinkingShowAction(impl: AnalyticsActionTrackerImpl): OnUserAccountUnlinkingShowAction

    @Binds abstract fun bindOnUserAccountUnlinkingSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserAccountUnlinkingSuccessAction

    /**
     * OnUserAccountUpgradeItemClickAction has the OnUser prefix, while OnAccountUpgradeShowAction,
     * near the top of the class, does not. Despite the similar names they are unrelated keys.
     */
    @Binds abstract fun bindOnUserAccountUpgradeItemClickAction(impl: AnalyticsActionTrackerImpl): OnUserAccountUpgradeItemClickAction

    @Binds abstract fun bindOnUserAuthErrorAction(impl: AnalyticsActionTrackerImpl): OnUserAuthErrorAction

    @Binds abstract fun bindOnUserAuthSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserAuthSuccessAction

    @Binds abstract fun bindOnUserContactVerificationResendErrorAction(impl: AnalyticsActionTrackerImpl): OnUserContactVerificationResendErrorAction

    @Binds abstract fun bindOnUserContactVerificationResendSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserContactVerificationResendSuccessAction

    @Binds abstract fun bindOnUserContactVerifyErrorAction(impl: AnalyticsActionTrackerImpl): OnUserContactVerifyErrorAction

    @Binds abstract fun bindOnUserContactVerifyShowAction(impl: AnalyticsActionTrackerImpl): OnUserContactVerifyShowAction

    @Binds abstract fun bindOnUserContactVerifySubmitAction(impl: AnalyticsActionTrackerImpl): OnUserContactVerifySubmitAction

    @Binds abstract fun bindOnUserContactVerifySuccessAction(impl: AnalyticsActionTrackerImpl): OnUserContactVerifySuccessAction

    @Binds abstract fun bindOnUserEventTrackAction(impl: AnalyticsActionTrackerImpl): OnUserEventTrackAction

    @Binds abstract fun bindOnUserEventUntrackAction(impl: AnalyticsActionTrackerImpl): OnUserEventUntrackAction

    @Binds abstract fun bindOnUserFeedbackDismissAction(impl: AnalyticsActionTrackerImpl): OnUserFeedbackDismissAction

    @Binds abstract fun bindOnUserFeedbackNextAction(impl: AnalyticsActionTrackerImpl): OnUserFeedbackNextAction

    @Binds abstract fun bindOnUserFeedbackShowAction(impl: AnalyticsActionTrackerImpl): OnUserFeedbackShowAction

    @Binds abstract fun bindOnUserHelpClickAction(impl: AnalyticsActionTrackerImpl): OnUserHelpClickAction

    @Binds abstract fun bindOnUserHelpContactClickAction(impl: AnalyticsActionTrackerImpl): OnUserHelpContactClickAction

    @Binds abstract fun bindOnUserHelpContactSelectAction(impl: AnalyticsActionTrackerImpl): OnUserHelpContactSelectAction

    /**
     * The id-info bindings cover edit, load, submit and verify. Verify has click, help click, show
     * and success types but no error type, so a request for a verify error interface would not be
     * met here.
     */
    @Binds abstract fun bindOnUserIdInfoEditErrorAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoEditErrorAction

    @Binds abstract fun bindOnUserIdInfoEditSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoEditSuccessAction

    @Binds abstract fun bindOnUserIdInfoLoadAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoLoadAction

    @Binds abstract fun bindOnUserIdInfoSubmitAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoSubmitAction

    @Binds abstract fun bindOnUserIdInfoVerifyClickAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoVerifyClickAction

    @Binds abstract fun bindOnUserIdInfoVerifyHelpClickAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoVerifyHelpClickAction

    @Binds abstract fun bindOnUserIdInfoVerifyShowAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoVerifyShowAction

    @Binds abstract fun bindOnUserIdInfoVerifySuccessAction(impl: AnalyticsActionTrackerImpl): OnUserIdInfoVerifySuccessAction

    /**
     * The login bindings include link, oauth, smartlock and splash types, each mapped one for one
     * to the implementation. None is qualified, so two bindings collide only if they bind the same
     * interface type.
     */
    @Binds abstract fun bindOnUserLoginErrorAction(impl: AnalyticsActionTrackerImpl): OnUserLoginErrorAction

    @Binds abstract fun bindOnUserLoginInterstitialShowAction(impl: AnalyticsActionTrackerImpl): OnUserLoginInterstitialShowAction

    @Binds abstract fun bindOnUserLoginItemClickAction(impl: AnalyticsActionTrackerImpl): OnUserLoginItemClickAction

    @Binds abstract fun bindOnUserLoginLinkOpenAction(impl: AnalyticsActionTrackerImpl): OnUserLoginLinkOpenAction

    @Binds abstract fun bindOnUserLoginLinkRequestAction(impl: AnalyticsActionTrackerImpl): OnUserLoginLinkRequestAction

    @Binds abstract fun bindOnUserLoginOauthSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserLoginOauthSuccessAction

    @Binds abstract fun bindOnUserLoginShowAction(impl: AnalyticsActionTrackerImpl): OnUserLoginShowAction

    @Binds abstract fun bindOnUserLoginSmartlockDismissAction(impl: AnalyticsActionTrackerImpl): OnUserLoginSmartlockDismissAction

    @Binds abstract fun bindOnUserLoginSmartlockShowAction(impl: AnalyticsActionTrackerImpl): OnUserLoginSmartlockShowAction

    @Binds abstract fun bindOnUserLoginSplashSelectAction(impl: AnalyticsActionTrackerImpl): OnUserLoginSplashSelectAction

    @Binds abstract fun bindOnUserLoginSplashShowAction(impl: AnalyticsActionTrackerImpl): OnUserLoginSplashShowAction

    @Binds abstract fun bindOnUserLoginSubmitAction(impl: AnalyticsActionTrackerImpl): OnUserLoginSubmitAction

    @Binds abstract fun bindOnUserLoginSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserLoginSuccessAction

    @Binds abstract fun bindOnUserLogoutErrorAction(impl: AnalyticsActionTrackerImpl): OnUserLogoutErrorAction

    @Binds abstract fun bindOnUserLogoutSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserLogoutSuccessAction

    @Binds abstract fun bindOnUserNoticeClickAction(impl: AnalyticsActionTrackerImpl): OnUserNoticeClickAction

    @Binds abstract fun bindOnUserNoticeShowAction(impl: AnalyticsActionTrackerImpl): OnUserNoticeShowAction

    /**
     * Notification nag accept, dismiss and show are not linked to the OnNotification... bindings
     * above. A shared word in the name creates no connection in the graph.
     */
    @Binds abstract fun bindOnUserNotificationNagAcceptAction(impl: AnalyticsActionTrackerImpl): OnUserNotificationNagAcceptAction

    @Binds abstract fun bindOnUserNotificationNagDismissAction(impl: AnalyticsActionTrackerImpl): OnUserNotificationNagDismissAction

    @Binds abstract fun bindOnUserNotificationNagShowAction(impl: AnalyticsActionTrackerImpl): OnUserNotificationNagShowAction

    @Binds abstract fun bindOnUserOnboardingCloseAction(impl: AnalyticsActionTrackerImpl): OnUserOnboardingCloseAction

    @Binds abstract fun bindOnUserOnboardingCompleteAction(impl: AnalyticsActionTrackerImpl): OnUserOnboardingCompleteAction

    @Binds abstract fun bindOnUserOnboardingNextAction(impl: AnalyticsActionTrackerImpl): OnUserOnboardingNextAction

    @Binds abstract fun bindOnUserOnboardingShowAction(impl: AnalyticsActionTrackerImpl): OnUserOnboardingShowAction

    @Binds abstract fun bindOnUserPasswordRequestResetErrorAction(impl: AnalyticsActionTrackerImpl): OnUserPasswordRequestResetErrorAction

    @Binds abstract fun bindOnUserPasswordRequestResetSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserPasswordRequestResetSuccessAction

    @Binds abstract fun bindOnUserPaymentEditErrorAction(impl: AnalyticsActionTrackerImpl): OnUserPaymentEditErrorAction

    @Binds abstract fun bindOnUserPaymentEditSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserPaymentEditSuccessAction

    @Binds abstract fun bindOnUserPaymentInfoEditAction(impl: AnalyticsActionTrackerImpl): OnUserPaymentInfoEditAction

    @Binds abstract fun bindOnUserPaymentLoadAction(impl: AnalyticsActionTrackerImpl): OnUserPaymentLoadAction

    /**
     * The payout bindings cover error, info edit, load, message, method edit, method select,
     * success and type select. OnUserPayoutMethodEditSelectAction and
     * OnUserPayoutMethodSelectAction are different types, and each needs its own binding.
     */
    @Binds abstract fun bindOnUserPayoutErrorAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutErrorAction

    @Binds abstract fun bindOnUserPayoutInfoEditErrorAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutInfoEditErrorAction

    @Binds abstract fun bindOnUserPayoutInfoEditSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutInfoEditSuccessAction

    @Binds abstract fun bindOnUserPayoutLoadAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutLoadAction

    @Binds abstract fun bindOnUserPayoutMessageDismissAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutMessageDismissAction

    @Binds abstract fun bindOnUserPayoutMessageShowAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutMessageShowAction

    @Binds abstract fun bindOnUserPayoutMethodEditErrorAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutMethodEditErrorAction

    @Binds abstract fun bindOnUserPayoutMethodEditSelectAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutMethodEditSelectAction

    @Binds abstract fun bindOnUserPayoutMethodEditSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutMethodEditSuccessAction

    @Binds abstract fun bindOnUserPayoutMethodSelectAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutMethodSelectAction

    @Binds abstract fun bindOnUserPayoutSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutSuccessAction

    @Binds abstract fun bindOnUserPayoutTypeSelectAction(impl: AnalyticsActionTrackerImpl): OnUserPayoutTypeSelectAction

    @Binds abstract fun bindOnUserPerformerTrackAction(impl: AnalyticsActionTrackerImpl): OnUserPerformerTrackAction

    @Binds abstract fun bindOnUserPerformerUntrackAction(impl: AnalyticsActionTrackerImpl): OnUserPerformerUntrackAction

    @Binds abstract fun bindOnUserPreferencesListeningEditAction(impl: AnalyticsActionTrackerImpl): OnUserPreferencesListeningEditAction

    @Binds abstract fun bindOnUserPreferencesPushEditAction(impl: AnalyticsActionTrackerImpl): OnUserPreferencesPushEditAction

    @Binds abstract fun bindOnUserPreferencesShowAction(impl: AnalyticsActionTrackerImpl): OnUserPreferencesShowAction

    @Binds abstract fun bindOnUserPromocodeApplyErrorAction(impl: AnalyticsActionTrackerImpl): OnUserPromocodeApplyErrorAction

    @Binds abstract fun bindOnUserPromocodeApplySuccessAction(impl: AnalyticsActionTrackerImpl): OnUserPromocodeApplySuccessAction

    @Binds abstract fun bindOnUserPromptAcceptAction(impl: AnalyticsActionTrackerImpl): OnUserPromptAcceptAction

    @Binds abstract fun bindOnUserPromptClickAction(impl: AnalyticsActionTrackerImpl): OnUserPromptClickAction

    @Binds abstract fun bindOnUserPromptDismissAction(impl: AnalyticsActionTrackerImpl): OnUserPromptDismissAction

    @Binds abstract fun bindOnUserPromptShowAction(impl: AnalyticsActionTrackerImpl): OnUserPromptShowAction

    @Binds abstract fun bindOnUserRecoupmentSelectAction(impl: AnalyticsActionTrackerImpl): OnUserRecoupmentSelectAction

    @Binds abstract fun bindOnUserRecoupmentWarningShowAction(impl: AnalyticsActionTrackerImpl): OnUserRecoupmentWarningShowAction

    /**
     * OnUserRefer... and OnUserReferrals... are two separate name groups with separate keys. Every
     * interface in either group must appear here to be injectable through this module.
     */
    @Binds abstract fun bindOnUserReferClickAction(impl: AnalyticsActionTrackerImpl): OnUserReferClickAction

    @Binds abstract fun bindOnUserReferSelectAction(impl: AnalyticsActionTrackerImpl): OnUserReferSelectAction

    @Binds abstract fun bindOnUserReferShowAction(impl: AnalyticsActionTrackerImpl): OnUserReferShowAction

    @Binds abstract fun bindOnUserReferralsCreateAddAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsCreateAddAction

    @Binds abstract fun bindOnUserReferralsCreateRemoveAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsCreateRemoveAction

    @Binds abstract fun bindOnUserReferralsCreateShowAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsCreateShowAction

    @Binds abstract fun bindOnUserReferralsDismissAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsDismissAction

    @Binds abstract fun bindOnUserReferralsInviteErrorAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsInviteErrorAction

    @Binds abstract fun bindOnUserReferralsInviteSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsInviteSuccessAction

    @Binds abstract fun bindOnUserReferralsSendAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsSendAction

    @Binds abstract fun bindOnUserReferralsSendErrorAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsSendErrorAction

    @Binds abstract fun bindOnUserReferralsSendSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsSendSuccessAction

    @Binds abstract fun bindOnUserReferralsShareAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsShareAction

    @Binds abstract fun bindOnUserReferralsShowAction(impl: AnalyticsActionTrackerImpl): OnUserReferralsShowAction

    @Binds abstract fun bindOnUserRegisterErrorAction(impl: AnalyticsActionTrackerImpl): OnUserRegisterErrorAction

    @Binds abstract fun bindOnUserRegisterShowAction(impl: AnalyticsActionTrackerImpl): OnUserRegisterShowAction

    @Binds abstract fun bindOnUserRegisterSubmitAction(impl: AnalyticsActionTrackerImpl): OnUserRegisterSubmitAction

    @Binds abstract fun bindOnUserRegisterSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserRegisterSuccessAction

    /**
     * OnUserScreenshotAction and OnUserTicketsScreenshotAlertAction, further down, are distinct
     * keys. A request for one is never met by the other's binding.
     */
    @Binds abstract fun bindOnUserScreenshotAction(impl: AnalyticsActionTrackerImpl): OnUserScreenshotAction

    /**
     * Service connect and disconnect each have error, select and success types, six bindings in
     * all. The provider runs once for each injection of any of them.
     */
    @Binds abstract fun bindOnUserServiceConnectErrorAction(impl: AnalyticsActionTrackerImpl): OnUserServiceConnectErrorAction

    @Binds abstract fun bindOnUserServiceConnectSelectAction(impl: AnalyticsActionTrackerImpl): OnUserServiceConnectSelectAction

    @Binds abstract fun bindOnUserServiceConnectSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserServiceConnectSuccessAction

    @Binds abstract fun bindOnUserServiceDisconnectErrorAction(impl: AnalyticsActionTrackerImpl): OnUserServiceDisconnectErrorAction

    @Binds abstract fun bindOnUserServiceDisconnectSelectAction(impl: AnalyticsActionTrackerImpl): OnUserServiceDisconnectSelectAction

    @Binds abstract fun bindOnUserServiceDisconnectSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserServiceDisconnectSuccessAction

    @Binds abstract fun bindOnUserSettingsItemClickAction(impl: AnalyticsActionTrackerImpl): OnUserSettingsItemClickAction

    @Binds abstract fun bindOnUserSettingsShowAction(impl: AnalyticsActionTrackerImpl): OnUserSettingsShowAction

    @Binds abstract fun bindOnUserShareCancelAction(impl: AnalyticsActionTrackerImpl): OnUserShareCancelAction

    @Binds abstract fun bindOnUserShareCreateAction(impl: AnalyticsActionTrackerImpl): OnUserShareCreateAction

    @Binds abstract fun bindOnUserShareShowAction(impl: AnalyticsActionTrackerImpl): OnUserShareShowAction

    @Binds abstract fun bindOnUserShippingEditAction(impl: AnalyticsActionTrackerImpl): OnUserShippingEditAction

    @Binds abstract fun bindOnUserShippingLoadAction(impl: AnalyticsActionTrackerImpl): OnUserShippingLoadAction

    /**
     * User tickets bindings run from the action button to the widget. Every one of them, including
     * toast, tooltip and widget hint, gets its AnalyticsActionTrackerImpl from the same companion
     * provider.
     */
    @Binds abstract fun bindOnUserTicketsActionButtonClickAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsActionButtonClickAction

    @Binds abstract fun bindOnUserTicketsActionButtonShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsActionButtonShowAction

    @Binds abstract fun bindOnUserTicketsActionClickAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsActionClickAction

    @Binds abstract fun bindOnUserTicketsCardDetailShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsCardDetailShowAction

    @Binds abstract fun bindOnUserTicketsCardShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsCardShowAction

    @Binds abstract fun bindOnUserTicketsEventShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsEventShowAction

    /**
     * Ghost tickets, order confirmation, order details and order status each have only a show
     * binding here.
     */
    @Binds abstract fun bindOnUserTicketsGhostTicketsShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsGhostTicketsShowAction

    @Binds abstract fun bindOnUserTicketsOrderConfirmationShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsOrderConfirmationShowAction

    @Binds abstract fun bindOnUserTicketsOrderDetailsShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsOrderDetailsShowAction

    @Binds abstract fun bindOnUserTicketsOrderStatusShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsOrderStatusShowAction

    @Binds abstract fun bindOnUserTicketsScreenshotAlertAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsScreenshotAlertAction

    @Binds abstract fun bindOnUserTicketsSendModalDismissAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsSendModalDismissAction

    @Binds abstract fun bindOnUserTicketsSendModalShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsSendModalShowAction

    @Binds abstract fun bindOnUserTicketsShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsShowAction

    @Binds abstract fun bindOnUserTicketsTicketDownloadAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsTicketDownloadAction

    @Binds abstract fun bindOnUserTicketsTicketGroupNotesShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsTicketGroupNotesShowAction

    @Binds abstract fun bindOnUserTicketsTicketGroupShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsTicketGroupShowAction

    @Binds abstract fun bindOnUserTicketsTicketShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsTicketShowAction

    @Binds abstract fun bindOnUserTicketsToastDismissAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsToastDismissAction

    @Binds abstract fun bindOnUserTicketsToastShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsToastShowAction

    @Binds abstract fun bindOnUserTicketsTooltipDismissAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsTooltipDismissAction

    @Binds abstract fun bindOnUserTicketsTooltipShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsTooltipShowAction

    @Binds abstract fun bindOnUserTicketsWidgetHintClickAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsWidgetHintClickAction

    @Binds abstract fun bindOnUserTicketsWidgetHintShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsWidgetHintShowAction

    @Binds abstract fun bindOnUserTicketsWidgetShowAction(impl: AnalyticsActionTrackerImpl): OnUserTicketsWidgetShowAction

    /**
     * The twofa bindings cover backup form, disable, resend and verify. Resend has error, submit
     * and success types; disable has only error and success; backup form and verify have show and
     * submit.
     */
    @Binds abstract fun bindOnUserTwofaBackupFormShowAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaBackupFormShowAction

    @Binds abstract fun bindOnUserTwofaBackupFormSubmitAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaBackupFormSubmitAction

    @Binds abstract fun bindOnUserTwofaDisableErrorAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaDisableErrorAction

    @Binds abstract fun bindOnUserTwofaDisableSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaDisableSuccessAction

    @Binds abstract fun bindOnUserTwofaResendErrorAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaResendErrorAction

    @Binds abstract fun bindOnUserTwofaResendSubmitAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaResendSubmitAction

    @Binds abstract fun bindOnUserTwofaResendSuccessAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaResendSuccessAction

    @Binds abstract fun bindOnUserTwofaVerifyShowAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaVerifyShowAction

    @Binds abstract fun bindOnUserTwofaVerifySubmitAction(impl: AnalyticsActionTrackerImpl): OnUserTwofaVerifySubmitAction

    /**
     * The return type must spell OnUserVenueCommerceOrderStatusActionAction exactly as the
     * interface does. The function name can differ without affecting Dagger.
     */
    @Binds abstract fun bindOnUserVenueCommerceOrderStatusActionAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceOrderStatusActionAction

    @Binds abstract fun bindOnUserVenueCommerceOrderStatusShowAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceOrderStatusShowAction

    /**
     * The venue-commerce Sdk bindings, from add to cart through screen view, have keys that differ
     * from the checkout group near the top. The same provider serves both groups.
     */
    @Binds abstract fun bindOnUserVenueCommerceSdkAddToCartAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkAddToCartAction

    @Binds abstract fun bindOnUserVenueCommerceSdkBeginCheckoutAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkBeginCheckoutAction

    @Binds abstract fun bindOnUserVenueCommerceSdkCheckoutProgressAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkCheckoutProgressAction

    @Binds abstract fun bindOnUserVenueCommerceSdkMenuItemSelectionAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkMenuItemSelectionAction

    @Binds abstract fun bindOnUserVenueCommerceSdkPurchaseAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkPurchaseAction

    @Binds abstract fun bindOnUserVenueCommerceSdkRemoveFromCartAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkRemoveFromCartAction

    @Binds abstract fun bindOnUserVenueCommerceSdkScreenViewAction(impl: AnalyticsActionTrackerImpl): OnUserVenueCommerceSdkScreenViewAction

    @Binds abstract fun bindOnUserVenueTrackAction(impl: AnalyticsActionTrackerImpl): OnUserVenueTrackAction

    @Binds abstract fun bindOnUserVenueUntrackAction(impl: AnalyticsActionTrackerImpl): OnUserVenueUntrackAction

    /**
     * The venue bindings close the list: click, directions click, map click, map show, show and
     * street view click.
     */
    @Binds abstract fun bindOnVenueClickAction(impl: AnalyticsActionTrackerImpl): OnVenueClickAction

    @Binds abstract fun bindOnVenueDirectionsClickAction(impl: AnalyticsActionTrackerImpl): OnVenueDirectionsClickAction

    @Binds abstract fun bindOnVenueMapClickAction(impl: AnalyticsActionTrackerImpl): OnVenueMapClickAction

    @Binds abstract fun bindOnVenueMapShowAction(impl: AnalyticsActionTrackerImpl): OnVenueMapShowAction

    @Binds abstract fun bindOnVenueShowAction(impl: AnalyticsActionTrackerImpl): OnVenueShowAction

    @Binds abstract fun bindOnVenueStreetViewClickAction(impl: AnalyticsActionTrackerImpl): OnVenueStreetViewClickAction

    companion object {
        /**
         * This is the only source of AnalyticsActionTrackerImpl in this module, and so of every
         * interface bound above. It has no scope annotation, so Dagger calls it once per request.
         * ActionTracker must be bound in any component that uses these callbacks, or compilation
         * fails with a missing binding. AnalyticsActionTrackerImpl must also keep a constructor
         * that can be called with an ActionTracker alone.
         */
        @Provides
        fun provideAnalyticsActionTrackerImpl(actionTracker: ActionTracker): AnalyticsActionTrackerImpl =
            AnalyticsActionTrackerImpl(actionTracker)
    }
}
