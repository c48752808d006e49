/*
 * Turns each typed analytics callback into one Tsm event object and passes it to the single
 * injected ActionTracker, which is the only state the class holds. Every override follows the same
 * path with no branching or validation: build the event from the non-null parameters in
 * constructor order, chain a with-call per remaining argument (run even when the argument is
 * null), then call track exactly once. Because the constructors are positional, reordering a Tsm
 * event's required fields must be mirrored in its override, or values of the same type land in the
 * wrong fields without any compile error.
 */
package com.galrotro.java.tracker

import java.math.BigDecimal

/**
 * The one implementation behind every On*Action callback that AnalyticsCallbackProviderModule binds:
 * each callback builds its Tsm event (required fields through the constructor, optional ones through
 * the with-setters, a null leaving the field unset) and hands it to [actionTracker].
 */
class AnalyticsActionTrackerImpl(
    private val actionTracker: ActionTracker,
) : OnAccountUpgradeShowAction,
    OnAndroidpayActionAction,
    OnAuthenticatedLinkErrorAction,
    OnAuthenticatedLinkSubmitAction,
    OnAuthenticatedLinkSuccessAction,
    OnBrowseFilterApplyAction,
    OnBrowseFilterClearAction,
    OnBrowseFilterShowAction,
    OnBrowseShowAction,
    OnCarouselScrollAction,
    OnChatEndAction,
    OnChatLeaveAction,
    OnChatShowAction,
    OnCheckoutConfirmationShowAction,
    OnCheckoutDialogCancelClickAction,
    OnCheckoutErrorAction,
    OnCheckoutFailureShowAction,
    OnCheckoutFieldEditAction,
    OnCheckoutItemClickAction,
    OnCheckoutItemShowAction,
    OnCheckoutPayAction,
    OnCheckoutSectionEditAction,
    OnCheckoutSectionSelectAction,
    OnCheckoutStartAction,
    OnCheckoutSuccessAction,
    OnCheckoutSummaryShowAction,
    OnCheckoutUpsellShowAction,
    OnCityShowAction,
    OnConnectedAccountsShowAction,
    OnDeviceInstallAction,
    OnDrawerClickAction,
    OnDrawerHideAction,
    OnDrawerShowAction,
    OnEntranceDeeplinkAction,
    OnEntranceLaunchAction,
    OnEntrancePushAction,
    OnEventAccessCodeModalShowAction,
    OnEventBoxOfficeClickAction,
    OnEventClickAction,
    OnEventCollectionCollapseAction,
    OnEventCollectionDeselectAction,
    OnEventCollectionExpandAction,
    OnEventCollectionSelectAction,
    OnEventConciergeCallAction,
    OnEventConciergeDismissAction,
    OnEventConciergeShowAction,
    OnEventExploreShowAction,
    OnEventFeeSelectAction,
    OnEventInfoModalCloseAction,
    OnEventInfoModalShowAction,
    OnEventItemClickAction,
    OnEventItemShowAction,
    OnEventListingCheckoutAction,
    OnEventListingCheckoutExternalAction,
    OnEventListingClickAction,
    OnEventListingFeeBreakdownShowAction,
    OnEventListingFullscreenVfsShowAction,
    OnEventListingShowAction,
    OnEventListingsBottomsheetCollapseAction,
    OnEventListingsBottomsheetExpandAction,
    OnEventListingsErrorAction,
    OnEventListingsFilterAction,
    OnEventListingsHorizontalScrollFirstAction,
    OnEventListingsShowAction,
    OnEventListingsSortAction,
    OnEventListingsSuccessAction,
    OnEventListingsVerticalScrollFirstAction,
    OnEventMapPanFirstAction,
    OnEventMapResetAction,
    OnEventMapSearchToggleAction,
    OnEventMapZoomFirstAction,
    OnEventPackageToggleAction,
    OnEventRowShowAction,
    OnEventSeatShowAction,
    OnEventSectionShowAction,
    OnEventShowAction,
    OnEventSortAndFilterModalCloseAction,
    OnEventSortAndFilterModalShowAction,
    OnExperimentParticipateAction,
    OnExperimentParticipateServerAction,
    OnHelpDismissAction,
    OnHelpIconShowAction,
    OnHelpSelectAction,
    OnHelpShowAction,
    OnIngestionsBarcodesShowAction,
    OnIngestionsBarcodesValidateErrorAction,
    OnIngestionsBarcodesValidateSubmitAction,
    OnIngestionsBarcodesValidateSuccessAction,
    OnIngestionsEventsShowAction,
    OnIngestionsMetadataSelectAction,
    OnIngestionsPerformerSearchSelectAction,
    OnIngestionsPerformerSearchShowAction,
    OnIngestionsSummaryShowAction,
    OnIngestionsTypeSelectAction,
    OnIngestionsTypeShowAction,
    OnIngestionsUploadErrorAction,
    OnIngestionsUploadStartAction,
    OnIngestionsUploadSuccessAction,
    OnLandingPageItemClickAction,
    OnLandingPageShowAction,
    OnListClickAction,
    OnListEndScrollAction,
    OnListEventsShowAction,
    OnListItemInteractAction,
    OnListScrollAction,
    OnListShowAction,
    OnListViewClickAction,
    OnModalDismissAction,
    OnModalItemClickAction,
    OnModalShowAction,
    OnNavigationClickAction,
    OnNotificationOpenAction,
    OnNotificationScheduleAction,
    OnPartiesPartiesCreationEntrypointShowAction,
    OnPartiesPartiesCreationErrorAction,
    OnPartiesPartiesCreationInviteDismissAction,
    OnPartiesPartiesCreationInviteShowAction,
    OnPartiesPartiesCreationReserveErrorAction,
    OnPartiesPartiesCreationReserveShowAction,
    OnPartiesPartiesCreationReserveSuccessAction,
    OnPartiesPartiesCreationSuccessAction,
    OnPartiesPartiesGuestOverviewChangeDismissAction,
    OnPartiesPartiesGuestOverviewChangeErrorAction,
    OnPartiesPartiesGuestOverviewChangeShowAction,
    OnPartiesPartiesGuestOverviewChangeSuccessAction,
    OnPartiesPartiesGuestOverviewDismissAction,
    OnPartiesPartiesGuestOverviewLeaveDismissAction,
    OnPartiesPartiesGuestOverviewLeaveErrorAction,
    OnPartiesPartiesGuestOverviewLeaveShowAction,
    OnPartiesPartiesGuestOverviewLeaveSuccessAction,
    OnPartiesPartiesGuestOverviewShowAction,
    OnPartiesPartiesHostOverviewCancelDismissAction,
    OnPartiesPartiesHostOverviewCancelErrorAction,
    OnPartiesPartiesHostOverviewCancelShowAction,
    OnPartiesPartiesHostOverviewCancelSuccessAction,
    OnPartiesPartiesHostOverviewDismissAction,
    OnPartiesPartiesHostOverviewManageAssignDismissAction,
    OnPartiesPartiesHostOverviewManageAssignErrorAction,
    OnPartiesPartiesHostOverviewManageAssignShowAction,
    OnPartiesPartiesHostOverviewManageAssignSuccessAction,
    OnPartiesPartiesHostOverviewManageDismissAction,
    OnPartiesPartiesHostOverviewManageErrorAction,
    OnPartiesPartiesHostOverviewManageShowAction,
    OnPartiesPartiesHostOverviewManageSuccessAction,
    OnPartiesPartiesHostOverviewRemoveConfirmDismissAction,
    OnPartiesPartiesHostOverviewRemoveConfirmErrorAction,
    OnPartiesPartiesHostOverviewRemoveConfirmShowAction,
    OnPartiesPartiesHostOverviewRemoveConfirmSuccessAction,
    OnPartiesPartiesHostOverviewRemoveDismissAction,
    OnPartiesPartiesHostOverviewRemoveErrorAction,
    OnPartiesPartiesHostOverviewRemoveShowAction,
    OnPartiesPartiesHostOverviewRemoveSuccessAction,
    OnPartiesPartiesHostOverviewShowAction,
    OnPartiesPartiesHostSellConfirmDismissAction,
    OnPartiesPartiesHostSellConfirmShowAction,
    OnPartiesPartiesInviteClaimDismissAction,
    OnPartiesPartiesInviteClaimErrorAction,
    OnPartiesPartiesInviteClaimShowAction,
    OnPartiesPartiesInviteClaimSuccessAction,
    OnPartiesPartiesInviteLoggedInShowAction,
    OnPartiesPartiesInviteLoggedOutShowAction,
    OnPartiesPartiesInviteNoUnclaimedShowAction,
    OnPartiesPartiesInviteSignUpShowAction,
    OnPartiesPartiesInviteUpdateErrorAction,
    OnPartiesPartiesInviteUpdateSuccessAction,
    OnPerformerAccordionCollapseAction,
    OnPerformerAccordionExpandAction,
    OnPerformerClickAction,
    OnPerformerItemClickAction,
    OnPerformerItemShowAction,
    OnPerformerShowAction,
    OnPerformerTrackClickAction,
    OnPerformerUntrackClickAction,
    OnPerformerViewToggleAction,
    OnPromotionClickAction,
    OnPromotionDismissAction,
    OnPromotionShowAction,
    OnScrollCheckpointAction,
    OnSearchClickAction,
    OnSearchFocusAction,
    OnSearchSeeAllResultsClickAction,
    OnSearchShowAction,
    OnSearchSubmitAction,
    OnSearchUnfocusAction,
    OnSearchVoiceCancelAction,
    OnSearchVoiceClickAction,
    OnSearchVoiceEntryAction,
    OnSellButtonClickAction,
    OnSellClickAction,
    OnSellCloseErrorAction,
    OnSellCloseSubmitAction,
    OnSellCloseSuccessAction,
    OnSellCreateErrorAction,
    OnSellCreateSubmitAction,
    OnSellCreateSuccessAction,
    OnSellEventGroupInteractAction,
    OnSellEventGroupShowAction,
    OnSellEventSelectionInteractAction,
    OnSellItemClickAction,
    OnSellItemShowAction,
    OnSellLoadAction,
    OnSellPreferenceInteractAction,
    OnSellPriceEditErrorAction,
    OnSellPriceEditSuccessAction,
    OnSellPriceInteractAction,
    OnSellPriceRecommendErrorAction,
    OnSellPriceRecommendSuccessAction,
    OnSellSeatEditAction,
    OnSellShowAction,
    OnSellSmartPricingAttemptAction,
    OnSellSmartPricingClickLearnMoreAction,
    OnSellSmartPricingInteractAction,
    OnSellSmartPricingLeverInteractAction,
    OnSellSmartPricingLeverShowAction,
    OnSellSmartPricingListingSubmitAction,
    OnSellSmartPricingShowAction,
    OnSellUpdateErrorAction,
    OnSellUpdateSubmitAction,
    OnSellUpdateSuccessAction,
    OnTrackingDashboardShowAction,
    OnTrackingEventsManageAction,
    OnTrackingEventsShowAction,
    OnTrackingPerformersManageAction,
    OnTrackingPerformersShowAction,
    OnTrackingVenuesManageAction,
    OnTrackingVenuesShowAction,
    OnTransfersAcceptErrorAction,
    OnTransfersAcceptSuccessAction,
    OnTransfersCancelErrorAction,
    OnTransfersCancelSuccessAction,
    OnTransfersCreateErrorAction,
    OnTransfersCreateSuccessAction,
    OnTransfersDeclineErrorAction,
    OnTransfersDeclineSuccessAction,
    OnTransfersDetailsShowAction,
    OnTransfersIncomingShowAction,
    OnTransfersInitiationClickAction,
    OnTransfersInitiationShowAction,
    OnTransfersItemClickAction,
    OnTransfersSummaryEditStartAction,
    OnTransfersSummaryEditSuccessAction,
    OnTransfersSummaryShowAction,
    OnUserAccountLinkingBannerShowAction,
    OnUserAccountLinkingButtonClickAction,
    OnUserAccountLinkingClickAction,
    OnUserAccountLinkingDismissAction,
    OnUserAccountLinkingErrorAction,
    OnUserAccountLinkingModalDismissAction,
    OnUserAccountLinkingModalShowAction,
    OnUserAccountLinkingShowAction,
    OnUserAccountLinkingSuccessAction,
    OnUserAccountSecurityShowAction,
    OnUserAccountUnlinkingClickAction,
    OnUserAccountUnlinkingErrorAction,
    OnUserAccountUnlinkingShowAction,
    OnUserAccountUnlinkingSuccessAction,
    OnUserAccountUpgradeItemClickAction,
    OnUserAuthErrorAction,
    OnUserAuthSuccessAction,
    OnUserContactVerificationResendErrorAction,
    OnUserContactVerificationResendSuccessAction,
    OnUserContactVerifyErrorAction,
    OnUserContactVerifyShowAction,
    OnUserContactVerifySubmitAction,
    OnUserContactVerifySuccessAction,
    OnUserEventTrackAction,
    OnUserEventUntrackAction,
    OnUserFeedbackDismissAction,
    OnUserFeedbackNextAction,
    OnUserFeedbackShowAction,
    OnUserHelpClickAction,
    OnUserHelpContactClickAction,
    OnUserHelpContactSelectAction,
    OnUserIdInfoEditErrorAction,
    OnUserIdInfoEditSuccessAction,
    OnUserIdInfoLoadAction,
    OnUserIdInfoSubmitAction,
    OnUserIdInfoVerifyClickAction,
    OnUserIdInfoVerifyHelpClickAction,
    OnUserIdInfoVerifyShowAction,
    OnUserIdInfoVerifySuccessAction,
    OnUserLoginErrorAction,
    OnUserLoginInterstitialShowAction,
    OnUserLoginItemClickAction,
    OnUserLoginLinkOpenAction,
    OnUserLoginLinkRequestAction,
    OnUserLoginOauthSuccessAction,
    OnUserLoginShowAction,
    OnUserLoginSmartlockDismissAction,
    OnUserLoginSmartlockShowAction,
    OnUserLoginSplashSelectAction,
    OnUserLoginSplashShowAction,
    OnUserLoginSubmitAction,
    OnUserLoginSuccessAction,
    OnUserLogoutErrorAction,
    OnUserLogoutSuccessAction,
    OnUserNoticeClickAction,
    OnUserNoticeShowAction,
    OnUserNotificationNagAcceptAction,
    OnUserNotificationNagDismissAction,
    OnUserNotificationNagShowAction,
    OnUserOnboardingCloseAction,
    OnUserOnboardingCompleteAction,
    OnUserOnboardingNextAction,
    OnUserOnboardingShowAction,
    OnUserPasswordRequestResetErrorAction,
    OnUserPasswordRequestResetSuccessAction,
    OnUserPaymentEditErrorAction,
    OnUserPaymentEditSuccessAction,
    OnUserPaymentInfoEditAction,
    OnUserPaymentLoadAction,
    OnUserPayoutErrorAction,
    OnUserPayoutInfoEditErrorAction,
    OnUserPayoutInfoEditSuccessAction,
    OnUserPayoutLoadAction,
    OnUserPayoutMessageDismissAction,
    OnUserPayoutMessageShowAction,
    OnUserPayoutMethodEditErrorAction,
    OnUserPayoutMethodEditSelectAction,
    OnUserPayoutMethodEditSuccessAction,
    OnUserPayoutMethodSelectAction,
    OnUserPayoutSuccessAction,
    OnUserPayoutTypeSelectAction,
    OnUserPerformerTrackAction,
    OnUserPerformerUntrackAction,
    OnUserPreferencesListeningEditAction,
    OnUserPreferencesPushEditAction,
    OnUserPreferencesShowAction,
    OnUserPromocodeApplyErrorAction,
    OnUserPromocodeApplySuccessAction,
    OnUserPromptAcceptAction,
    OnUserPromptClickAction,
    OnUserPromptDismissAction,
    OnUserPromptShowAction,
    OnUserRecoupmentSelectAction,
    OnUserRecoupmentWarningShowAction,
    OnUserReferClickAction,
    OnUserReferSelectAction,
    OnUserReferShowAction,
    OnUserReferralsCreateAddAction,
    OnUserReferralsCreateRemoveAction,
    OnUserReferralsCreateShowAction,
    OnUserReferralsDismissAction,
    OnUserReferralsInviteErrorAction,
    OnUserReferralsInviteSuccessAction,
    OnUserReferralsSendAction,
    OnUserReferralsSendErrorAction,
    OnUserReferralsSendSuccessAction,
    OnUserReferralsShareAction,
    OnUserReferralsShowAction,
    OnUserRegisterErrorAction,
    OnUserRegisterShowAction,
    OnUserRegisterSubmitAction,
    OnUserRegisterSuccessAction,
    OnUserScreenshotAction,
    OnUserServiceConnectErrorAction,
    OnUserServiceConnectSelectAction,
    OnUserServiceConnectSuccessAction,
    OnUserServiceDisconnectErrorAction,
    OnUserServiceDisconnectSelectAction,
    OnUserServiceDisconnectSuccessAction,
    OnUserSettingsItemClickAction,
    OnUserSettingsShowAction,
    OnUserShareCancelAction,
    OnUserShareCreateAction,
    OnUserShareShowAction,
    OnUserShippingEditAction,
    OnUserShippingLoadAction,
    OnUserTicketsActionButtonClickAction,
    OnUserTicketsActionButtonShowAction,
    OnUserTicketsActionClickAction,
    OnUserTicketsCardDetailShowAction,
    OnUserTicketsCardShowAction,
    OnUserTicketsEventShowAction,
    OnUserTicketsGhostTicketsShowAction,
    OnUserTicketsOrderConfirmationShowAction,
    OnUserTicketsOrderDetailsShowAction,
    OnUserTicketsOrderStatusShowAction,
    OnUserTicketsScreenshotAlertAction,
    OnUserTicketsSendModalDismissAction,
    OnUserTicketsSendModalShowAction,
    OnUserTicketsShowAction,
    OnUserTicketsTicketDownloadAction,
    OnUserTicketsTicketGroupNotesShowAction,
    OnUserTicketsTicketGroupShowAction,
    OnUserTicketsTicketShowAction,
    OnUserTicketsToastDismissAction,
    OnUserTicketsToastShowAction,
    OnUserTicketsTooltipDismissAction,
    OnUserTicketsTooltipShowAction,
    OnUserTicketsWidgetHintClickAction,
    OnUserTicketsWidgetHintShowAction,
    OnUserTicketsWidgetShowAction,
    OnUserTwofaBackupFormShowAction,
    OnUserTwofaBackupFormSubmitAction,
    OnUserTwofaDisableErrorAction,
    OnUserTwofaDisableSuccessAction,
    OnUserTwofaResendErrorAction,
    OnUserTwofaResendSubmitAction,
    OnUserTwofaResendSuccessAction,
    OnUserTwofaVerifyShowAction,
    OnUserTwofaVerifySubmitAction,
    OnUserVenueCommerceOrderStatusActionAction,
    OnUserVenueCommerceOrderStatusShowAction,
    OnUserVenueCommerceSdkAddToCartAction,
    OnUserVenueCommerceSdkBeginCheckoutAction,
    OnUserVenueCommerceSdkCheckoutProgressAction,
    OnUserVenueCommerceSdkMenuItemSelectionAction,
    OnUserVenueCommerceSdkPurchaseAction,
    OnUserVenueCommerceSdkRemoveFromCartAction,
    OnUserVenueCommerceSdkScreenViewAction,
    OnUserVenueTrackAction,
    OnUserVenueUntrackAction,
    OnVenueClickAction,
    OnVenueDirectionsClickAction,
    OnVenueMapClickAction,
    OnVenueMapShowAction,
    OnVenueShowAction,
    OnVenueStreetViewClickAction {

    // Takes no arguments, so every call produces an identical empty TsmAccountUpgradeShow; nothing
    // on this path can fail before track is reached.
    override fun onAccountUpgradeShowAction() {
        actionTracker.track(TsmAccountUpgradeShow())
    }

    // Every argument is required and goes positionally into TsmAndroidpayAction in parameter
    // order; clickId and eventId are both Long, so swapping them at a call site still compiles and
    // records the values under the wrong fields.
    override fun onAndroidpayActionAction(
        clickId: Long,
        listingId: String,
        eventId: Long,
        marketName: String,
        action: TsmEnumAndroidpayAction
    ) {
        actionTracker.track(TsmAndroidpayAction(clickId, listingId, eventId, marketName, action))
    }

    // Only target and uiOrigin reach the constructor; errorCode and errorMessage always go through
    // their with-calls, so (target, origin, null, null) still yields one tracked
    // TsmAuthenticatedLinkError.
    override fun onAuthenticatedLinkErrorAction(
        target: String,
        uiOrigin: TsmEnumAuthenticatedLinkUiOrigin,
        errorCode: Long?,
        errorMessage: String?
    ) {
        actionTracker.track(
            TsmAuthenticatedLinkError(target, uiOrigin)
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
        )
    }

    // Submit carries just the two required fields; unlike the error callback above, no optional
    // data can be attached.
    override fun onAuthenticatedLinkSubmitAction(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin) {
        actionTracker.track(TsmAuthenticatedLinkSubmit(target, uiOrigin))
    }

    // Same two-field shape as submit, so a submit/success pair for one link shares target and
    // uiOrigin values.
    override fun onAuthenticatedLinkSuccessAction(target: String, uiOrigin: TsmEnumAuthenticatedLinkUiOrigin) {
        actionTracker.track(TsmAuthenticatedLinkSuccess(target, uiOrigin))
    }

    // filterType is the only required field; the latitude and longitude arrive as BigDecimal, so
    // they keep whatever decimal precision the caller gives instead of being rounded through a
    // floating-point type.
    override fun onBrowseFilterApplyAction(
        filterType: TsmEnumBrowseFilterFilterType,
        filterLat: BigDecimal?,
        filterLon: BigDecimal?,
        datetimeLocalGte: String?,
        datetimeLocalLte: String?,
        pageViewId: String?,
        page: String?
    ) {
        // Six with-calls run in parameter order regardless of nulls; e.g. a date-only filter
        // passes null for both coordinates and still calls withFilterLat(null) and
        // withFilterLon(null) before tracking.
        actionTracker.track(
            TsmBrowseFilterApply(filterType)
                .withFilterLat(filterLat)
                .withFilterLon(filterLon)
                .withDatetimeLocalGte(datetimeLocalGte)
                .withDatetimeLocalLte(datetimeLocalLte)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // Clearing records the filter type alone, with no page or page-view context, unlike the show
    // and apply callbacks.
    override fun onBrowseFilterClearAction(filterType: TsmEnumBrowseFilterFilterType) {
        actionTracker.track(TsmBrowseFilterClear(filterType))
    }

    // Builds TsmBrowseFilterShow from the filter type and attaches page-view id and page through
    // with-calls, in that order.
    override fun onBrowseFilterShowAction(filterType: TsmEnumBrowseFilterFilterType, pageViewId: String?, page: String?) {
        actionTracker.track(
            TsmBrowseFilterShow(filterType)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // The browse screen event has no required fields; both context values are optional and go
    // through with-calls on an empty TsmBrowseShow.
    override fun onBrowseShowAction(pageViewId: String?, page: String?) {
        actionTracker.track(
            TsmBrowseShow()
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // The four required values go into TsmCarouselScroll positionally; totalItemCount and
    // itemsInViewCount are adjacent Longs, so a call site that swaps them (e.g. 3 and 12 instead
    // of 12 and 3) compiles and is recorded reversed.
    override fun onCarouselScrollAction(
        uiOrigin: TsmEnumCarouselUiOrigin,
        carouselId: String,
        totalItemCount: Long,
        itemsInViewCount: Long,
        widgetId: String?
    ) {
        // widgetId is the only optional field and its with-call runs even when the carousel has no
        // widget id.
        actionTracker.track(
            TsmCarouselScroll(uiOrigin, carouselId, totalItemCount, itemsInViewCount)
                .withWidgetId(widgetId)
        )
    }

    // Parameterless; each call tracks a fresh TsmChatEnd with no fields.
    override fun onChatEndAction() {
        actionTracker.track(TsmChatEnd())
    }

    // Parameterless; each call tracks a fresh TsmChatLeave with no fields.
    override fun onChatLeaveAction() {
        actionTracker.track(TsmChatLeave())
    }

    // isNew is the only field of the chat show event and is required.
    override fun onChatShowAction(isNew: Boolean) {
        actionTracker.track(TsmChatShow(isNew))
    }

    // Ten required values go positionally into TsmCheckoutConfirmationShow; totalPrice and
    // pricePerTicket are adjacent BigDecimals, and eventId, clickId and userPurchaseId are all
    // Long, so argument order at call sites is the only guard against mixing them.
    override fun onCheckoutConfirmationShowAction(
        quantity: Long,
        totalPrice: BigDecimal,
        pricePerTicket: BigDecimal,
        listingId: String,
        eventId: Long,
        eventTaxonomyName: String,
        clickId: Long,
        deliveryMethod: String,
        marketName: String,
        userPurchaseId: Long,
        hasSeatInfo: Boolean?,
        hasPriceTypes: Boolean?
    ) {
        // hasSeatInfo and hasPriceTypes are the optional extras; e.g. a confirmation for 2 tickets
        // at 50.00 each with a total of 100.00 builds the event with quantity 2 and those two
        // prices, then runs both with-calls.
        actionTracker.track(
            TsmCheckoutConfirmationShow(quantity, totalPrice, pricePerTicket, listingId, eventId, eventTaxonomyName, clickId, deliveryMethod, marketName, userPurchaseId)
                .withHasSeatInfo(hasSeatInfo)
                .withHasPriceTypes(hasPriceTypes)
        )
    }

    // cancelChoice is required; dismissalLength is optional and goes through withDismissalLength
    // even when the user did not pick a length.
    override fun onCheckoutDialogCancelClickAction(
        cancelChoice: TsmEnumCheckoutDialogCancelCancelChoice,
        dismissalLength: TsmEnumCheckoutDialogCancelDismissalLength?
    ) {
        actionTracker.track(
            TsmCheckoutDialogCancelClick(cancelChoice)
                .withDismissalLength(dismissalLength)
        )
    }

    // Nine required values (API version, error code and message, four flags, market name, Apple
    // Pay eligibility of the user) build TsmCheckoutError; the remaining 29 parameters are
    // optional and each gets its own with-call.
    override fun onCheckoutErrorAction(
        checkoutApiVersion: String,
        errorCode: Long,
        errorMessage: String,
        hasMap: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        marketApplePayEligible: Boolean,
        marketName: String,
        userApplePayEligible: Boolean,
        clickId: Long?,
        deliveryMethod: String?,
        errorCategory: TsmEnumCheckoutErrorCategory?,
        eventId: Long?,
        eventTitle: String?,
        eventType: String?,
        feeChoice: TsmEnumCheckoutFeeChoice?,
        hasDealScore: Boolean?,
        hasSeatInfo: Boolean?,
        hasPriceTypes: Boolean?,
        isPciCompliant: Boolean?,
        marketGooglePayEligible: Boolean?,
        numSteps: Long?,
        paymentMethodToken: String?,
        paymentType: TsmEnumCheckoutPaymentType?,
        performerId: Long?,
        performerName: String?,
        performerType: String?,
        pricePerTicket: BigDecimal?,
        promocodeId: String?,
        promocodeType: TsmEnumCheckoutPromocodeType?,
        quantity: Long?,
        relatedAction: TsmEnumCheckoutRelatedAction?,
        stepName: TsmEnumCheckoutStepName?,
        stepNumber: Long?,
        totalPrice: BigDecimal?,
        userGooglePayEligible: Boolean?,
        venueId: Long?,
        venueName: String?
    ) {
        // The with-calls follow parameter order one for one, so adding a field to this event means
        // adding a parameter and a matching with-call; e.g. an error before a listing is chosen
        // can pass null for eventId, quantity and prices and still track.
        actionTracker.track(
            TsmCheckoutError(checkoutApiVersion, errorCode, errorMessage, hasMap, isEticket, isGa, marketApplePayEligible, marketName, userApplePayEligible)
                .withClickId(clickId)
                .withDeliveryMethod(deliveryMethod)
                .withErrorCategory(errorCategory)
                .withEventId(eventId)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withFeeChoice(feeChoice)
                .withHasDealScore(hasDealScore)
                .withHasSeatInfo(hasSeatInfo)
                .withHasPriceTypes(hasPriceTypes)
                .withIsPciCompliant(isPciCompliant)
                .withMarketGooglePayEligible(marketGooglePayEligible)
                .withNumSteps(numSteps)
                .withPaymentMethodToken(paymentMethodToken)
                .withPaymentType(paymentType)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withPricePerTicket(pricePerTicket)
                .withPromocodeId(promocodeId)
                .withPromocodeType(promocodeType)
                .withQuantity(quantity)
                .withRelatedAction(relatedAction)
                .withStepName(stepName)
                .withStepNumber(stepNumber)
                .withTotalPrice(totalPrice)
                .withUserGooglePayEligible(userGooglePayEligible)
                .withVenueId(venueId)
                .withVenueName(venueName)
        )
    }

    // Unlike TsmCheckoutError, this failure screen event makes errorCode optional and errorMessage
    // required, and carries listing and event ids as required fields.
    override fun onCheckoutFailureShowAction(
        errorMessage: String,
        listingId: String,
        eventId: Long,
        eventTaxonomyName: String,
        marketName: String,
        errorCode: Long?,
        clickId: Long?
    ) {
        // errorCode and clickId are attached through with-calls after the five required fields are
        // set in the constructor.
        actionTracker.track(
            TsmCheckoutFailureShow(errorMessage, listingId, eventId, eventTaxonomyName, marketName)
                .withErrorCode(errorCode)
                .withClickId(clickId)
        )
    }

    // Records which checkout field was edited and how; promocode is the raw text passed by the
    // caller, attached through withPromocode.
    override fun onCheckoutFieldEditAction(
        dataField: TsmEnumCheckoutFieldDataField,
        editType: TsmEnumCheckoutFieldEditType,
        clickId: Long?,
        promocode: String?
    ) {
        // Both optional values go through with-calls in parameter order after the data field and
        // edit type are set.
        actionTracker.track(
            TsmCheckoutFieldEdit(dataField, editType)
                .withClickId(clickId)
                .withPromocode(promocode)
        )
    }

    // itemType is the only required field; click id, event id and step name are optional context
    // attached in that order.
    override fun onCheckoutItemClickAction(
        itemType: TsmEnumCheckoutItemItemType,
        clickId: Long?,
        eventId: Long?,
        stepName: TsmEnumCheckoutItemStepName?
    ) {
        // Same shape as the item show event below, so a show/click pair for one checkout item can
        // carry identical optional values.
        actionTracker.track(
            TsmCheckoutItemClick(itemType)
                .withClickId(clickId)
                .withEventId(eventId)
                .withStepName(stepName)
        )
    }

    // Mirrors the item click callback above with TsmCheckoutItemShow; the item type enum is shared
    // by both.
    override fun onCheckoutItemShowAction(
        itemType: TsmEnumCheckoutItemItemType,
        clickId: Long?,
        eventId: Long?,
        stepName: TsmEnumCheckoutItemStepName?
    ) {
        // Three with-calls run after construction, each receiving its argument unchanged.
        actionTracker.track(
            TsmCheckoutItemShow(itemType)
                .withClickId(clickId)
                .withEventId(eventId)
                .withStepName(stepName)
        )
    }

    // Thirteen required values build TsmCheckoutPay, including paymentType, quantity and
    // totalPrice; note isGa precedes isEticket here and in the constructor, the reverse of
    // TsmCheckoutError's order.
    override fun onCheckoutPayAction(
        checkoutApiVersion: String,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isGa: Boolean,
        isEticket: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        paymentType: TsmEnumCheckoutPaymentType,
        quantity: Long,
        totalPrice: BigDecimal,
        userApplePayEligible: Boolean,
        checkoutType: TsmEnumCheckoutCheckoutType?,
        clickId: Long?,
        deliveryMethod: String?,
        eventTitle: String?,
        eventType: String?,
        feeChoice: TsmEnumCheckoutFeeChoice?,
        hasDealScore: Boolean?,
        hasViewFromSeat: Boolean?,
        hasSeatInfo: Boolean?,
        hasPriceTypes: Boolean?,
        marketGooglePayEligible: Boolean?,
        paymentMethodToken: String?,
        performerId: Long?,
        performerName: String?,
        performerType: String?,
        pricePerTicket: BigDecimal?,
        promocodeId: String?,
        promocodeType: TsmEnumCheckoutPromocodeType?,
        sortType: TsmEnumCheckoutSortType?,
        userGooglePayEligible: Boolean?,
        venueId: Long?,
        venueName: String?,
        eventDatetimeLocal: String?,
        eventShortTitle: String?,
        eventTaxonomyName: String?,
        venueCity: String?,
        venueState: String?
    ) {
        // The remaining 27 nullable parameters each get one with-call in parameter order; e.g. a
        // pay tap for 4 tickets at total 240.00 passes quantity 4 and totalPrice 240.00 to the
        // constructor and may leave pricePerTicket null.
        actionTracker.track(
            TsmCheckoutPay(checkoutApiVersion, eventId, hasMap, hasNotes, isGa, isEticket, listingId, marketApplePayEligible, marketName, paymentType, quantity, totalPrice, userApplePayEligible)
                .withCheckoutType(checkoutType)
                .withClickId(clickId)
                .withDeliveryMethod(deliveryMethod)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withFeeChoice(feeChoice)
                .withHasDealScore(hasDealScore)
                .withHasViewFromSeat(hasViewFromSeat)
                .withHasSeatInfo(hasSeatInfo)
                .withHasPriceTypes(hasPriceTypes)
                .withMarketGooglePayEligible(marketGooglePayEligible)
                .withPaymentMethodToken(paymentMethodToken)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withPricePerTicket(pricePerTicket)
                .withPromocodeId(promocodeId)
                .withPromocodeType(promocodeType)
                .withSortType(sortType)
                .withUserGooglePayEligible(userGooglePayEligible)
                .withVenueId(venueId)
                .withVenueName(venueName)
                .withEventDatetimeLocal(eventDatetimeLocal)
                .withEventShortTitle(eventShortTitle)
                .withEventTaxonomyName(eventTaxonomyName)
                .withVenueCity(venueCity)
                .withVenueState(venueState)
        )
    }

    // formSection and editType are required; the click id and both page values are attached
    // through with-calls.
    override fun onCheckoutSectionEditAction(
        formSection: TsmEnumCheckoutSectionFormSection,
        editType: TsmEnumCheckoutSectionEditType,
        clickId: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Three with-calls follow construction; page is set before pageViewId here, matching
        // parameter order.
        actionTracker.track(
            TsmCheckoutSectionEdit(formSection, editType)
                .withClickId(clickId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Selecting a section carries no edit type, otherwise matches the edit callback above.
    override fun onCheckoutSectionSelectAction(
        formSection: TsmEnumCheckoutSectionFormSection,
        clickId: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Same three optional with-calls as the section edit event.
        actionTracker.track(
            TsmCheckoutSectionSelect(formSection)
                .withClickId(clickId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Seven required values start the checkout, including the step count numSteps; event id and
    // sales mode are optional at this point.
    override fun onCheckoutStartAction(
        checkoutApiVersion: String,
        clickId: Long,
        isAffirmEligible: Boolean,
        isDripPricing: Boolean,
        isSgo: Boolean,
        isBestAvailable: Boolean,
        numSteps: Long,
        eventId: Long?,
        salesMode: TsmEnumCheckoutSalesMode?,
        hasViewFromSeat: Boolean?,
        isPciCompliant: Boolean?,
        listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation?,
        scrapeUuid: String?,
        sortType: TsmEnumCheckoutSortType?
    ) {
        // Seven with-calls run after construction; e.g. a start with numSteps 3 and no scrape uuid
        // still calls withScrapeUuid(null).
        actionTracker.track(
            TsmCheckoutStart(checkoutApiVersion, clickId, isAffirmEligible, isDripPricing, isSgo, isBestAvailable, numSteps)
                .withEventId(eventId)
                .withSalesMode(salesMode)
                .withHasViewFromSeat(hasViewFromSeat)
                .withIsPciCompliant(isPciCompliant)
                .withListingsDisplayOrientation(listingsDisplayOrientation)
                .withScrapeUuid(scrapeUuid)
                .withSortType(sortType)
        )
    }

    // Eleven required values build TsmCheckoutSuccess; unlike the pay event, deliveryMethod and
    // orderId are required here, while quantity, paymentType and totalPrice are optional.
    override fun onCheckoutSuccessAction(
        checkoutApiVersion: String,
        deliveryMethod: String,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        orderId: String,
        userApplePayEligible: Boolean,
        clickId: Long?,
        eventTitle: String?,
        eventType: String?,
        feeChoice: TsmEnumCheckoutFeeChoice?,
        hasDealScore: Boolean?,
        hasSeatInfo: Boolean?,
        hasPriceTypes: Boolean?,
        isDripPricing: Boolean?,
        listingsDisplayOrientation: TsmEnumCheckoutListingsDisplayOrientation?,
        marketGooglePayEligible: Boolean?,
        paymentMethodToken: String?,
        paymentType: TsmEnumCheckoutPaymentType?,
        performerId: Long?,
        performerName: String?,
        performerType: String?,
        pricePerTicket: BigDecimal?,
        promocodeId: String?,
        promocodeType: TsmEnumCheckoutPromocodeType?,
        quantity: Long?,
        sortType: TsmEnumCheckoutSortType?,
        totalPrice: BigDecimal?,
        basePrice: BigDecimal?,
        revenue: BigDecimal?,
        exchangeRateToUsd: BigDecimal?,
        userGooglePayEligible: Boolean?,
        venueId: Long?,
        venueConfigId: Long?,
        venueName: String?,
        viewType: TsmEnumCheckoutViewType?,
        hasViewFromSeat: Boolean?
    ) {
        // The optional money fields basePrice, revenue, exchangeRateToUsd, pricePerTicket and
        // totalPrice are BigDecimal, so their scale is kept as given; 30 with-calls run in
        // parameter order.
        actionTracker.track(
            TsmCheckoutSuccess(checkoutApiVersion, deliveryMethod, eventId, hasMap, hasNotes, isGa, listingId, marketApplePayEligible, marketName, orderId, userApplePayEligible)
                .withClickId(clickId)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withFeeChoice(feeChoice)
                .withHasDealScore(hasDealScore)
                .withHasSeatInfo(hasSeatInfo)
                .withHasPriceTypes(hasPriceTypes)
                .withIsDripPricing(isDripPricing)
                .withListingsDisplayOrientation(listingsDisplayOrientation)
                .withMarketGooglePayEligible(marketGooglePayEligible)
                .withPaymentMethodToken(paymentMethodToken)
                .withPaymentType(paymentType)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withPricePerTicket(pricePerTicket)
                .withPromocodeId(promocodeId)
                .withPromocodeType(promocodeType)
                .withQuantity(quantity)
                .withSortType(sortType)
                .withTotalPrice(totalPrice)
                .withBasePrice(basePrice)
                .withRevenue(revenue)
                .withExchangeRateToUsd(exchangeRateToUsd)
                .withUserGooglePayEligible(userGooglePayEligible)
                .withVenueId(venueId)
                .withVenueConfigId(venueConfigId)
                .withVenueName(venueName)
                .withViewType(viewType)
                .withHasViewFromSeat(hasViewFromSeat)
        )
    }

    // Twelve required values build TsmCheckoutSummaryShow; its fee, promocode and sort enums are
    // the CheckoutSummary-specific types, not the TsmEnumCheckout ones used by the pay and success
    // events.
    override fun onCheckoutSummaryShowAction(
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        hasSavedPayment: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        quantity: Long,
        totalPrice: BigDecimal,
        userApplePayEligible: Boolean,
        clickId: Long?,
        deliveryMethod: String?,
        didBypassLogin: Boolean?,
        eventTitle: String?,
        eventType: String?,
        feeChoice: TsmEnumCheckoutSummaryFeeChoice?,
        hasDealScore: Boolean?,
        hasViewFromSeat: Boolean?,
        hasSeatInfo: Boolean?,
        hasPriceTypes: Boolean?,
        marketGooglePayEligible: Boolean?,
        performerId: Long?,
        performerName: String?,
        performerType: String?,
        pricePerTicket: BigDecimal?,
        promocodeId: String?,
        promocodeType: TsmEnumCheckoutSummaryPromocodeType?,
        sortType: TsmEnumCheckoutSummarySortType?,
        userGooglePayEligible: Boolean?,
        venueId: Long?,
        venueName: String?
    ) {
        // Twenty-one with-calls run in parameter order after construction, each with its argument
        // unchanged, including didBypassLogin which only this checkout event carries.
        actionTracker.track(
            TsmCheckoutSummaryShow(eventId, hasMap, hasNotes, hasSavedPayment, isEticket, isGa, listingId, marketApplePayEligible, marketName, quantity, totalPrice, userApplePayEligible)
                .withClickId(clickId)
                .withDeliveryMethod(deliveryMethod)
                .withDidBypassLogin(didBypassLogin)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withFeeChoice(feeChoice)
                .withHasDealScore(hasDealScore)
                .withHasViewFromSeat(hasViewFromSeat)
                .withHasSeatInfo(hasSeatInfo)
                .withHasPriceTypes(hasPriceTypes)
                .withMarketGooglePayEligible(marketGooglePayEligible)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withPricePerTicket(pricePerTicket)
                .withPromocodeId(promocodeId)
                .withPromocodeType(promocodeType)
                .withSortType(sortType)
                .withUserGooglePayEligible(userGooglePayEligible)
                .withVenueId(venueId)
                .withVenueName(venueName)
        )
    }

    // Quantity, listing id, event id and market name are required; the upsell event has no price
    // fields.
    override fun onCheckoutUpsellShowAction(
        quantity: Long,
        listingId: String,
        eventId: Long,
        marketName: String,
        eventType: String?,
        marketId: Long?,
        clickId: Long?,
        performerId: Long?,
        performerName: String?,
        performerType: String?,
        venueId: Long?,
        venueConfigId: Long?,
        venueName: String?
    ) {
        // Nine with-calls attach market, performer and venue context; e.g. an upsell for an event
        // with no venue config passes null and withVenueConfigId(null) still runs.
        actionTracker.track(
            TsmCheckoutUpsellShow(quantity, listingId, eventId, marketName)
                .withEventType(eventType)
                .withMarketId(marketId)
                .withClickId(clickId)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withVenueId(venueId)
                .withVenueConfigId(venueConfigId)
                .withVenueName(venueName)
        )
    }

    // City, subtab and country are required; stateName is optional because it is attached through
    // a with-call.
    override fun onCityShowAction(cityName: String, subtab: String, countryName: String, stateName: String?) {
        actionTracker.track(
            TsmCityShow(cityName, subtab, countryName)
                .withStateName(stateName)
        )
    }

    // All three account counts are optional and the event has no required fields, so a call with
    // three nulls still tracks an empty TsmConnectedAccountsShow.
    override fun onConnectedAccountsShowAction(numSgeAccounts: Long?, numMlbAccounts: Long?, numConnectedMlbAccounts: Long?) {
        actionTracker.track(
            TsmConnectedAccountsShow()
                .withNumSgeAccounts(numSgeAccounts)
                .withNumMlbAccounts(numMlbAccounts)
                .withNumConnectedMlbAccounts(numConnectedMlbAccounts)
        )
    }

    // Parameterless; tracks a fresh TsmDeviceInstall each time it is called, with no guard against
    // repeat calls here.
    override fun onDeviceInstallAction() {
        actionTracker.track(TsmDeviceInstall())
    }

    // The drawer click records only which entry was tapped, as an enum.
    override fun onDrawerClickAction(displayValue: TsmEnumDrawerDisplayValue) {
        actionTracker.track(TsmDrawerClick(displayValue))
    }

    // Parameterless counterpart of the drawer show event.
    override fun onDrawerHideAction() {
        actionTracker.track(TsmDrawerHide())
    }

    // Parameterless; tracks a fresh TsmDrawerShow.
    override fun onDrawerShowAction() {
        actionTracker.track(TsmDrawerShow())
    }

    // Only route is required; the other 17 parameters describe the referrer, platform, channel and
    // the event, performer or venue the link points to.
    override fun onEntranceDeeplinkAction(
        route: String,
        referrer: String?,
        source: TsmEnumEntranceSource?,
        platform: TsmEnumEntrancePlatform?,
        channel: String?,
        channelGroup: String?,
        pageType: TsmEnumEntrancePageType?,
        eventType: String?,
        performerType: String?,
        eventId: Long?,
        eventTitle: String?,
        performerId: Long?,
        performerName: String?,
        venueId: Long?,
        venueConfigId: Long?,
        venueName: String?,
        widgetId: String?,
        isNew: Boolean?
    ) {
        // Seventeen with-calls run in parameter order; e.g. a deep link to a venue page can pass
        // venueId and leave eventId and performerId null.
        actionTracker.track(
            TsmEntranceDeeplink(route)
                .withReferrer(referrer)
                .withSource(source)
                .withPlatform(platform)
                .withChannel(channel)
                .withChannelGroup(channelGroup)
                .withPageType(pageType)
                .withEventType(eventType)
                .withPerformerType(performerType)
                .withEventId(eventId)
                .withEventTitle(eventTitle)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withVenueId(venueId)
                .withVenueConfigId(venueConfigId)
                .withVenueName(venueName)
                .withWidgetId(widgetId)
                .withIsNew(isNew)
        )
    }

    // launchCount is required and recorded as given; uiOrigin is optional.
    override fun onEntranceLaunchAction(launchCount: Long, uiOrigin: TsmEnumEntranceUiOrigin?) {
        actionTracker.track(
            TsmEntranceLaunch(launchCount)
                .withUiOrigin(uiOrigin)
        )
    }

    // The push entrance records the route opened and, optionally, the notification tag.
    override fun onEntrancePushAction(route: String, notificationTag: String?) {
        actionTracker.track(
            TsmEntrancePush(route)
                .withNotificationTag(notificationTag)
        )
    }

    // eventId and uiOrigin are required; presale flag and page context are attached with three
    // with-calls.
    override fun onEventAccessCodeModalShowAction(
        eventId: Long,
        uiOrigin: TsmEnumEventAccessCodeModalUiOrigin,
        isPresale: Boolean?,
        page: String?,
        pageViewId: String?
    ) {
        // Three with-calls follow construction in parameter order.
        actionTracker.track(
            TsmEventAccessCodeModalShow(eventId, uiOrigin)
                .withIsPresale(isPresale)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // eventId and linkUrl are required, so the link is recorded even when no uiOrigin is given.
    override fun onEventBoxOfficeClickAction(eventId: Long, linkUrl: String, uiOrigin: TsmEnumEventBoxOfficeUiOrigin?) {
        actionTracker.track(
            TsmEventBoxOfficeClick(eventId, linkUrl)
                .withUiOrigin(uiOrigin)
        )
    }

    // eventId, uiOrigin and hasPhoto are required; the 17 optional parameters cover search query,
    // ranking, list placement and autocomplete context.
    override fun onEventClickAction(
        eventId: Long,
        uiOrigin: TsmEnumEventUiOrigin,
        hasPhoto: Boolean,
        pageViewId: String?,
        page: String?,
        query: String?,
        score: BigDecimal?,
        lowestPrice: BigDecimal?,
        absoluteRank: Long?,
        relativeRank: Long?,
        parentRank: Long?,
        maxItemsInView: Long?,
        itemStyleType: String?,
        listStyleType: String?,
        listId: String?,
        listKey: String?,
        listTitle: String?,
        performerId: Long?,
        autocompleteRequestId: String?,
        isRecentSearch: Boolean?
    ) {
        // score and lowestPrice are BigDecimal; absoluteRank, relativeRank and parentRank are
        // separate Longs, so a click on the 3rd item of the 2nd list can record absoluteRank and
        // relativeRank independently.
        actionTracker.track(
            TsmEventClick(eventId, uiOrigin, hasPhoto)
                .withPageViewId(pageViewId)
                .withPage(page)
                .withQuery(query)
                .withScore(score)
                .withLowestPrice(lowestPrice)
                .withAbsoluteRank(absoluteRank)
                .withRelativeRank(relativeRank)
                .withParentRank(parentRank)
                .withMaxItemsInView(maxItemsInView)
                .withItemStyleType(itemStyleType)
                .withListStyleType(listStyleType)
                .withListId(listId)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withPerformerId(performerId)
                .withAutocompleteRequestId(autocompleteRequestId)
                .withIsRecentSearch(isRecentSearch)
        )
    }

    // The constructor takes collectionDisplayName before collectionId here, whereas the expand,
    // select and deselect events take collectionId first; each method's parameter order matches
    // its own constructor.
    override fun onEventCollectionCollapseAction(
        eventId: Long,
        collectionDisplayName: String,
        collectionId: Long,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        collectionType: String?,
        page: String?,
        pageViewId: String?
    ) {
        // collectionType is optional for collapse and goes through withCollectionType with the
        // page values.
        actionTracker.track(
            TsmEventCollectionCollapse(eventId, collectionDisplayName, collectionId, uiOrigin)
                .withCollectionType(collectionType)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Unlike collapse and expand, deselect makes collectionType required and adds first-listing
    // and listing-count context.
    override fun onEventCollectionDeselectAction(
        eventId: Long,
        collectionId: Long,
        collectionDisplayName: String,
        collectionType: String,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        firstListingDq: BigDecimal?,
        firstListingId: String?,
        numListings: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // firstListingDq is BigDecimal and numListings Long; five with-calls run in parameter
        // order.
        actionTracker.track(
            TsmEventCollectionDeselect(eventId, collectionId, collectionDisplayName, collectionType, uiOrigin)
                .withFirstListingDq(firstListingDq)
                .withFirstListingId(firstListingId)
                .withNumListings(numListings)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Expand puts collectionId before the display name in its constructor, the reverse of the
    // collapse event.
    override fun onEventCollectionExpandAction(
        eventId: Long,
        collectionId: Long,
        collectionDisplayName: String,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        collectionType: String?,
        page: String?,
        pageViewId: String?
    ) {
        // Same three optional with-calls as collapse.
        actionTracker.track(
            TsmEventCollectionExpand(eventId, collectionId, collectionDisplayName, uiOrigin)
                .withCollectionType(collectionType)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Mirrors the deselect callback: five required values including collectionType, then five
    // optional ones.
    override fun onEventCollectionSelectAction(
        eventId: Long,
        collectionId: Long,
        collectionDisplayName: String,
        collectionType: String,
        uiOrigin: TsmEnumEventCollectionUiOrigin,
        firstListingDq: BigDecimal?,
        firstListingId: String?,
        numListings: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Five with-calls run even when the selection has no listings, e.g. numListings null and
        // firstListingId null.
        actionTracker.track(
            TsmEventCollectionSelect(eventId, collectionId, collectionDisplayName, collectionType, uiOrigin)
                .withFirstListingDq(firstListingDq)
                .withFirstListingId(firstListingId)
                .withNumListings(numListings)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Concierge call records only the event id.
    override fun onEventConciergeCallAction(eventId: Long) {
        actionTracker.track(TsmEventConciergeCall(eventId))
    }

    // Concierge dismiss records only the event id.
    override fun onEventConciergeDismissAction(eventId: Long) {
        actionTracker.track(TsmEventConciergeDismiss(eventId))
    }

    // Concierge show records only the event id.
    override fun onEventConciergeShowAction(eventId: Long) {
        actionTracker.track(TsmEventConciergeShow(eventId))
    }

    // Both values are required Longs passed positionally, eventId first and totalEvents second.
    override fun onEventExploreShowAction(eventId: Long, totalEvents: Long) {
        actionTracker.track(TsmEventExploreShow(eventId, totalEvents))
    }

    // eventId plus the default and chosen fee options are required; comparing feeDefault with
    // feeChoice in the data shows whether the user changed the default.
    override fun onEventFeeSelectAction(
        eventId: Long,
        feeDefault: TsmEnumEventFeeFeeDefault,
        feeChoice: TsmEnumEventFeeFeeChoice,
        isDripPricing: Boolean?,
        page: String?,
        pageViewId: String?,
        uiOrigin: TsmEnumEventFeeUiOrigin?
    ) {
        // Four with-calls attach drip-pricing flag, page context and origin.
        actionTracker.track(
            TsmEventFeeSelect(eventId, feeDefault, feeChoice)
                .withIsDripPricing(isDripPricing)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Closing the info modal records three required values and no page context, unlike the show
    // event below.
    override fun onEventInfoModalCloseAction(eventId: Long, isGa: Boolean, hasMap: Boolean) {
        actionTracker.track(TsmEventInfoModalClose(eventId, isGa, hasMap))
    }

    // Same three required values as the close event, plus page and page-view id through
    // with-calls.
    override fun onEventInfoModalShowAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String?,
        pageViewId: String?
    ) {
        // page is set before pageViewId, following parameter order.
        actionTracker.track(
            TsmEventInfoModalShow(eventId, isGa, hasMap)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // eventId and itemType are required; page context is optional.
    override fun onEventItemClickAction(
        eventId: Long,
        itemType: TsmEnumEventItemItemType,
        page: String?,
        pageViewId: String?
    ) {
        // Two with-calls follow construction.
        actionTracker.track(
            TsmEventItemClick(eventId, itemType)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // The show event carries no page context, unlike the click callback above.
    override fun onEventItemShowAction(eventId: Long, itemType: TsmEnumEventItemItemType) {
        actionTracker.track(TsmEventItemShow(eventId, itemType))
    }

    // Thirteen required values build TsmEventListingCheckout, starting with dq as a BigDecimal;
    // the 29 optional parameters include uiOrigin, which here goes through a with-call rather than
    // the constructor.
    override fun onEventListingCheckoutAction(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        pricePerTicket: BigDecimal,
        promocodeEligible: Boolean,
        quantity: Long,
        userApplePayEligible: Boolean,
        uiOrigin: TsmEnumEventListingUiOrigin?,
        checkoutType: TsmEnumEventListingCheckoutType?,
        clickId: Long?,
        eventTitle: String?,
        eventType: String?,
        feeChoice: TsmEnumEventListingFeeChoice?,
        feeDefault: TsmEnumEventListingFeeDefault?,
        hasDealScore: Boolean?,
        hasSavedPayment: Boolean?,
        hasViewFromSeat: Boolean?,
        interactionMethod: TsmEnumEventListingInteractionMethod?,
        bestDealOrLowestPriceListing: TsmEnumEventListingBestDealOrLowestPriceListing?,
        listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation?,
        paymentType: TsmEnumEventListingPaymentType?,
        performerId: Long?,
        performerName: String?,
        performerType: String?,
        sortType: TsmEnumEventListingSortType?,
        venueId: Long?,
        venueName: String?,
        viewMode: TsmEnumEventListingViewMode?,
        isVerified: Boolean?,
        eventDatetimeLocal: String?,
        eventShortTitle: String?,
        eventTaxonomyName: String?,
        venueCity: String?,
        venueState: String?,
        viewType: String?,
        salesMode: TsmEnumEventListingSalesMode?
    ) {
        // viewType is a plain String here while viewMode and salesMode are enums; e.g. a checkout
        // tap for 2 tickets at 75.00 each passes quantity 2 and pricePerTicket 75.00 to the
        // constructor and no total price.
        actionTracker.track(
            TsmEventListingCheckout(dq, eventId, hasMap, hasNotes, isEticket, isGa, listingId, marketApplePayEligible, marketName, pricePerTicket, promocodeEligible, quantity, userApplePayEligible)
                .withUiOrigin(uiOrigin)
                .withCheckoutType(checkoutType)
                .withClickId(clickId)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withFeeChoice(feeChoice)
                .withFeeDefault(feeDefault)
                .withHasDealScore(hasDealScore)
                .withHasSavedPayment(hasSavedPayment)
                .withHasViewFromSeat(hasViewFromSeat)
                .withInteractionMethod(interactionMethod)
                .withBestDealOrLowestPriceListing(bestDealOrLowestPriceListing)
                .withListingsDisplayOrientation(listingsDisplayOrientation)
                .withPaymentType(paymentType)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withSortType(sortType)
                .withVenueId(venueId)
                .withVenueName(venueName)
                .withViewMode(viewMode)
                .withIsVerified(isVerified)
                .withEventDatetimeLocal(eventDatetimeLocal)
                .withEventShortTitle(eventShortTitle)
                .withEventTaxonomyName(eventTaxonomyName)
                .withVenueCity(venueCity)
                .withVenueState(venueState)
                .withViewType(viewType)
                .withSalesMode(salesMode)
        )
    }

    // Seven required values, with hasViewFromSeat required here although it is optional for the
    // in-app checkout event; the enums are the EventListingCheckout-specific types, not the
    // EventListing ones.
    override fun onEventListingCheckoutExternalAction(
        eventId: Long,
        listingId: String,
        isEticket: Boolean,
        dq: BigDecimal,
        hasViewFromSeat: Boolean,
        marketName: String,
        quantity: Long,
        eventTitle: String?,
        eventShortTitle: String?,
        eventType: String?,
        eventTaxonomyName: String?,
        eventDatetimeLocal: String?,
        performerName: String?,
        venueName: String?,
        venueCity: String?,
        venueState: String?,
        paymentType: TsmEnumEventListingCheckoutPaymentType?,
        totalPrice: BigDecimal?,
        interactionMethod: TsmEnumEventListingCheckoutInteractionMethod?,
        uiOrigin: TsmEnumEventListingCheckoutUiOrigin?
    ) {
        // Thirteen with-calls attach event, performer and venue text plus payment type, total
        // price, interaction method and origin.
        actionTracker.track(
            TsmEventListingCheckoutExternal(eventId, listingId, isEticket, dq, hasViewFromSeat, marketName, quantity)
                .withEventTitle(eventTitle)
                .withEventShortTitle(eventShortTitle)
                .withEventType(eventType)
                .withEventTaxonomyName(eventTaxonomyName)
                .withEventDatetimeLocal(eventDatetimeLocal)
                .withPerformerName(performerName)
                .withVenueName(venueName)
                .withVenueCity(venueCity)
                .withVenueState(venueState)
                .withPaymentType(paymentType)
                .withTotalPrice(totalPrice)
                .withInteractionMethod(interactionMethod)
                .withUiOrigin(uiOrigin)
        )
    }

    // displayPrice is a Long here, not a BigDecimal like prices elsewhere, so any fractional part
    // must already be dropped or scaled by the caller; nine values are required.
    override fun onEventListingClickAction(
        displayPrice: Long,
        eventId: Long,
        eventIndicatesResales: Boolean,
        hasVfs: Boolean,
        hasSeatDetails: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isPrimary: Boolean,
        listingsDisplayOrientation: TsmEnumEventListingListingsDisplayOrientation,
        listingId: String,
        uiOrigin: TsmEnumEventListingUiOrigin?,
        absoluteRank: Long?,
        numListings: Long?,
        page: String?,
        pageViewId: String?,
        row: String?,
        section: String?,
        salesMode: TsmEnumEventListingSalesMode?
    ) {
        // Eight with-calls attach origin, rank, listing count, page context, row, section and
        // sales mode.
        actionTracker.track(
            TsmEventListingClick(displayPrice, eventId, eventIndicatesResales, hasVfs, hasSeatDetails, inventoryType, isPrimary, listingsDisplayOrientation, listingId)
                .withUiOrigin(uiOrigin)
                .withAbsoluteRank(absoluteRank)
                .withNumListings(numListings)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withRow(row)
                .withSection(section)
                .withSalesMode(salesMode)
        )
    }

    // Five required values, two of them BigDecimal (dq and totalPrice) passed positionally after
    // uiOrigin.
    override fun onEventListingFeeBreakdownShowAction(
        eventId: Long,
        listingId: String,
        uiOrigin: TsmEnumEventListingFeeBreakdownUiOrigin,
        dq: BigDecimal,
        totalPrice: BigDecimal,
        absoluteRank: Long?,
        hasDealScore: Boolean?,
        hasDealScoreHidden: Boolean?,
        page: String?,
        pageViewId: String?
    ) {
        // Five with-calls attach rank, deal-score flags and page context.
        actionTracker.track(
            TsmEventListingFeeBreakdownShow(eventId, listingId, uiOrigin, dq, totalPrice)
                .withAbsoluteRank(absoluteRank)
                .withHasDealScore(hasDealScore)
                .withHasDealScoreHidden(hasDealScoreHidden)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // All three values are required; isPano distinguishes the panorama view.
    override fun onEventListingFullscreenVfsShowAction(eventId: Long, listingId: String, isPano: Boolean) {
        actionTracker.track(TsmEventListingFullscreenVfsShow(eventId, listingId, isPano))
    }

    // Fifteen required values build TsmEventListingShow, including dq and totalPrice as BigDecimal
    // and inventoryType as an enum.
    override fun onEventListingShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasMap: Boolean,
        hasNotes: Boolean,
        hasViewFromSeat: Boolean,
        inventoryType: TsmEnumEventListingInventoryType,
        isEticket: Boolean,
        isGa: Boolean,
        listingId: String,
        marketApplePayEligible: Boolean,
        marketName: String,
        promocodeEligible: Boolean,
        quantity: Long,
        totalPrice: BigDecimal,
        userApplePayEligible: Boolean,
        feeChoice: TsmEnumEventListingFeeChoice?,
        hasDealScore: Boolean?,
        hasDealScoreHidden: Boolean?,
        hasSeatInfo: Boolean?,
        numListings: Long?,
        marketGooglePayEligible: Boolean?,
        page: String?,
        pageViewId: String?,
        seatFeatureIds: String?,
        sortType: TsmEnumEventListingSortType?,
        userGooglePayEligible: Boolean?,
        eventDatetimeLocal: String?,
        viewMode: TsmEnumEventListingViewMode?,
        isVerified: Boolean?,
        eventShortTitle: String?,
        eventTaxonomyName: String?,
        eventTitle: String?,
        eventType: String?,
        performerName: String?,
        venueCity: String?,
        venueName: String?,
        venueState: String?,
        viewType: String?
    ) {
        // Twenty-three with-calls run in parameter order; seatFeatureIds is a single String, so
        // the caller chooses how several ids are joined.
        actionTracker.track(
            TsmEventListingShow(dq, eventId, hasMap, hasNotes, hasViewFromSeat, inventoryType, isEticket, isGa, listingId, marketApplePayEligible, marketName, promocodeEligible, quantity, totalPrice, userApplePayEligible)
                .withFeeChoice(feeChoice)
                .withHasDealScore(hasDealScore)
                .withHasDealScoreHidden(hasDealScoreHidden)
                .withHasSeatInfo(hasSeatInfo)
                .withNumListings(numListings)
                .withMarketGooglePayEligible(marketGooglePayEligible)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withSeatFeatureIds(seatFeatureIds)
                .withSortType(sortType)
                .withUserGooglePayEligible(userGooglePayEligible)
                .withEventDatetimeLocal(eventDatetimeLocal)
                .withViewMode(viewMode)
                .withIsVerified(isVerified)
                .withEventShortTitle(eventShortTitle)
                .withEventTaxonomyName(eventTaxonomyName)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withPerformerName(performerName)
                .withVenueCity(venueCity)
                .withVenueName(venueName)
                .withVenueState(venueState)
                .withViewType(viewType)
        )
    }

    // Collapse records the event id with optional page context.
    override fun onEventListingsBottomsheetCollapseAction(eventId: Long, page: String?, pageViewId: String?) {
        actionTracker.track(
            TsmEventListingsBottomsheetCollapse(eventId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Expand has the same shape as collapse.
    override fun onEventListingsBottomsheetExpandAction(eventId: Long, page: String?, pageViewId: String?) {
        actionTracker.track(
            TsmEventListingsBottomsheetExpand(eventId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Only eventId is required; errorCode and errorMessage are optional, so a failure with no code
    // still tracks.
    override fun onEventListingsErrorAction(
        eventId: Long,
        errorCode: Long?,
        errorMessage: String?,
        page: String?,
        pageViewId: String?
    ) {
        // Four with-calls attach error details and page context.
        actionTracker.track(
            TsmEventListingsError(eventId)
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Four required values including appliedFromCollection; the 17 optional parameters cover each
    // filter kind, with the price bounds as BigDecimal.
    override fun onEventListingsFilterAction(
        appliedFromCollection: Boolean,
        eventId: Long,
        filterType: TsmEnumEventListingsFilterType,
        uiOrigin: TsmEnumEventListingsUiOrigin,
        accessCode: String?,
        deliveryMethod: TsmEnumEventListingsDeliveryMethod?,
        feeChoice: TsmEnumEventListingsFeeChoice?,
        filterMultiSelection: String?,
        firstListingDq: BigDecimal?,
        firstListingId: String?,
        isPrimeOnly: Boolean?,
        numListings: Long?,
        obstructedViewChoice: TsmEnumEventListingsObstructedViewChoice?,
        page: String?,
        pageViewId: String?,
        priceLower: BigDecimal?,
        priceUpper: BigDecimal?,
        priceFilterChoice: TsmEnumEventListingsPriceFilterChoice?,
        primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice?,
        promocodeChoice: TsmEnumEventListingsPromocodeChoice?,
        quantity: Long?
    ) {
        // Each filter value goes through its own with-call; e.g. a price filter from 20.00 to
        // 80.00 passes priceLower 20.00 and priceUpper 80.00 while the other filter values stay
        // null.
        actionTracker.track(
            TsmEventListingsFilter(appliedFromCollection, eventId, filterType, uiOrigin)
                .withAccessCode(accessCode)
                .withDeliveryMethod(deliveryMethod)
                .withFeeChoice(feeChoice)
                .withFilterMultiSelection(filterMultiSelection)
                .withFirstListingDq(firstListingDq)
                .withFirstListingId(firstListingId)
                .withIsPrimeOnly(isPrimeOnly)
                .withNumListings(numListings)
                .withObstructedViewChoice(obstructedViewChoice)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withPriceLower(priceLower)
                .withPriceUpper(priceUpper)
                .withPriceFilterChoice(priceFilterChoice)
                .withPrimaryResaleChoice(primaryResaleChoice)
                .withPromocodeChoice(promocodeChoice)
                .withQuantity(quantity)
        )
    }

    // Records only the event id, with no page context, unlike the vertical variant.
    override fun onEventListingsHorizontalScrollFirstAction(eventId: Long) {
        actionTracker.track(TsmEventListingsHorizontalScrollFirst(eventId))
    }

    // Three required values; sortType is a plain String here, while other listing events use an
    // enum.
    override fun onEventListingsShowAction(
        eventId: Long,
        listingsDisplayOrientation: TsmEnumEventListingsListingsDisplayOrientation,
        showMethod: TsmEnumEventListingsShowMethod,
        firstListingDq: BigDecimal?,
        firstListingId: String?,
        numListings: Long?,
        numMappedListings: Long?,
        numUnmappedListings: Long?,
        page: String?,
        pageViewId: String?,
        sortType: String?
    ) {
        // Eight with-calls attach first listing, listing counts (total, mapped, unmapped), page
        // context and sort type.
        actionTracker.track(
            TsmEventListingsShow(eventId, listingsDisplayOrientation, showMethod)
                .withFirstListingDq(firstListingDq)
                .withFirstListingId(firstListingId)
                .withNumListings(numListings)
                .withNumMappedListings(numMappedListings)
                .withNumUnmappedListings(numUnmappedListings)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withSortType(sortType)
        )
    }

    // sortType is a required String here, matching the show event's String type.
    override fun onEventListingsSortAction(
        eventId: Long,
        sortType: String,
        uiOrigin: TsmEnumEventListingsUiOrigin,
        page: String?,
        pageViewId: String?
    ) {
        // Two with-calls attach page context.
        actionTracker.track(
            TsmEventListingsSort(eventId, sortType, uiOrigin)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Four required Longs follow eventId positionally (total, with view from seat, with seat
    // details), so their order must match the constructor.
    override fun onEventListingsSuccessAction(
        eventId: Long,
        totalListings: Long,
        totalListingsWithVfs: Long,
        totalListingsWithSeatDetails: Long,
        page: String?,
        pageViewId: String?,
        primaryResaleChoice: TsmEnumEventListingsPrimaryResaleChoice?
    ) {
        // Three with-calls attach page context and the primary/resale choice.
        actionTracker.track(
            TsmEventListingsSuccess(eventId, totalListings, totalListingsWithVfs, totalListingsWithSeatDetails)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withPrimaryResaleChoice(primaryResaleChoice)
        )
    }

    // Unlike the horizontal variant, this event accepts page context.
    override fun onEventListingsVerticalScrollFirstAction(eventId: Long, page: String?, pageViewId: String?) {
        actionTracker.track(
            TsmEventListingsVerticalScrollFirst(eventId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // eventId and mapConfigId are adjacent required Longs passed in that order.
    override fun onEventMapPanFirstAction(eventId: Long, mapConfigId: Long, page: String?, pageViewId: String?) {
        actionTracker.track(
            TsmEventMapPanFirst(eventId, mapConfigId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Reset has the same two required ids as the pan event and no page context.
    override fun onEventMapResetAction(eventId: Long, mapConfigId: Long) {
        actionTracker.track(TsmEventMapReset(eventId, mapConfigId))
    }

    // The constructor takes two Strings, then two Longs; activityType and displayValue are both
    // Strings, so their order is not checked by the compiler.
    override fun onEventMapSearchToggleAction(activityType: String, displayValue: String, eventId: Long, mapConfigId: Long) {
        actionTracker.track(TsmEventMapSearchToggle(activityType, displayValue, eventId, mapConfigId))
    }

    // trigger is a required String after the two ids; page context is optional.
    override fun onEventMapZoomFirstAction(
        eventId: Long,
        mapConfigId: Long,
        trigger: String,
        page: String?,
        pageViewId: String?
    ) {
        // Two with-calls attach page context.
        actionTracker.track(
            TsmEventMapZoomFirst(eventId, mapConfigId, trigger)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Three required Strings follow eventId (itemType, activityType, displayValue) and are passed
    // positionally.
    override fun onEventPackageToggleAction(
        eventId: Long,
        itemType: String,
        activityType: String,
        displayValue: String,
        page: String?,
        pageViewId: String?
    ) {
        // Two with-calls attach page context.
        actionTracker.track(
            TsmEventPackageToggle(eventId, itemType, activityType, displayValue)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Five required values: dq, eventId, the view-from-row flag, row and section.
    override fun onEventRowShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromRow: Boolean,
        row: String,
        section: String,
        hasPriceMarker: Boolean?,
        interactionMethod: TsmEnumEventRowInteractionMethod?,
        inventoryType: TsmEnumEventRowInventoryType?,
        numListings: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Six with-calls attach price marker, interaction method, inventory type, listing count
        // and page context.
        actionTracker.track(
            TsmEventRowShow(dq, eventId, hasViewFromRow, row, section)
                .withHasPriceMarker(hasPriceMarker)
                .withInteractionMethod(interactionMethod)
                .withInventoryType(inventoryType)
                .withNumListings(numListings)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // The seat event takes the view-from-section flag and section but no row, and has no page
    // context.
    override fun onEventSeatShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromSection: Boolean,
        section: String,
        hasPriceMarker: Boolean?,
        interactionMethod: TsmEnumEventSeatInteractionMethod?,
        inventoryType: TsmEnumEventSeatInventoryType?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmEventSeatShow(dq, eventId, hasViewFromSection, section)
                .withHasPriceMarker(hasPriceMarker)
                .withInteractionMethod(interactionMethod)
                .withInventoryType(inventoryType)
        )
    }

    // Same required values as the seat event, with listing count and page context added as
    // optional.
    override fun onEventSectionShowAction(
        dq: BigDecimal,
        eventId: Long,
        hasViewFromSection: Boolean,
        section: String,
        hasPriceMarker: Boolean?,
        interactionMethod: TsmEnumEventSectionInteractionMethod?,
        inventoryType: TsmEnumEventSectionInventoryType?,
        numListings: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmEventSectionShow(dq, eventId, hasViewFromSection, section)
                .withHasPriceMarker(hasPriceMarker)
                .withInteractionMethod(interactionMethod)
                .withInventoryType(inventoryType)
                .withNumListings(numListings)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // eventId, isGa and hasMap are required; the 26 optional parameters describe the event, venue,
    // performer and page.
    override fun onEventShowAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        accessCode: String?,
        eventShortTitle: String?,
        eventTaxonomyName: String?,
        eventDatetimeLocal: String?,
        venueCity: String?,
        venueState: String?,
        viewType: String?,
        daysUntilEvent: Long?,
        isDripPricing: Boolean?,
        isSgo: Boolean?,
        hasDealScore: Boolean?,
        hasSeatLevelMap: Boolean?,
        eventTitle: String?,
        eventType: String?,
        feeChoice: TsmEnumEventFeeChoice?,
        numListings: Long?,
        performerType: String?,
        performerId: Long?,
        performerName: String?,
        venueId: Long?,
        venueConfigId: Long?,
        venueName: String?,
        isHybridUi: Boolean?,
        salesMode: TsmEnumEventSalesMode?,
        page: String?,
        pageViewId: String?
    ) {
        // daysUntilEvent is a Long supplied by the caller; nothing here derives it, e.g. an event
        // 5 days away must be passed in as 5.
        actionTracker.track(
            TsmEventShow(eventId, isGa, hasMap)
                .withAccessCode(accessCode)
                .withEventShortTitle(eventShortTitle)
                .withEventTaxonomyName(eventTaxonomyName)
                .withEventDatetimeLocal(eventDatetimeLocal)
                .withVenueCity(venueCity)
                .withVenueState(venueState)
                .withViewType(viewType)
                .withDaysUntilEvent(daysUntilEvent)
                .withIsDripPricing(isDripPricing)
                .withIsSgo(isSgo)
                .withHasDealScore(hasDealScore)
                .withHasSeatLevelMap(hasSeatLevelMap)
                .withEventTitle(eventTitle)
                .withEventType(eventType)
                .withFeeChoice(feeChoice)
                .withNumListings(numListings)
                .withPerformerType(performerType)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withVenueId(venueId)
                .withVenueConfigId(venueConfigId)
                .withVenueName(venueName)
                .withIsHybridUi(isHybridUi)
                .withSalesMode(salesMode)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Close records the same three required values as the modal show event.
    override fun onEventSortAndFilterModalCloseAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String?,
        pageViewId: String?
    ) {
        // Two with-calls attach page context.
        actionTracker.track(
            TsmEventSortAndFilterModalClose(eventId, isGa, hasMap)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Show mirrors close in shape and order.
    override fun onEventSortAndFilterModalShowAction(
        eventId: Long,
        isGa: Boolean,
        hasMap: Boolean,
        page: String?,
        pageViewId: String?
    ) {
        // Two with-calls attach page context.
        actionTracker.track(
            TsmEventSortAndFilterModalShow(eventId, isGa, hasMap)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Both values are required Strings, experiment then bucket, so swapping them still compiles.
    override fun onExperimentParticipateAction(experiment: String, bucket: String) {
        actionTracker.track(TsmExperimentParticipate(experiment, bucket))
    }

    // Experiment and bucket are required; userId is BigDecimal here, not Long, and five other
    // identifiers are optional.
    override fun onExperimentParticipateServerAction(
        experiment: String,
        bucket: String,
        clientId: String?,
        sixpackClientId: String?,
        userId: BigDecimal?,
        eventId: Long?,
        scrapeUuid: String?,
        ticketGroupId: String?
    ) {
        // Six with-calls attach client, user, event, scrape and ticket-group identifiers.
        actionTracker.track(
            TsmExperimentParticipateServer(experiment, bucket)
                .withClientId(clientId)
                .withSixpackClientId(sixpackClientId)
                .withUserId(userId)
                .withEventId(eventId)
                .withScrapeUuid(scrapeUuid)
                .withTicketGroupId(ticketGroupId)
        )
    }

    // The help dismissal has no required fields; uiOrigin goes through a with-call.
    override fun onHelpDismissAction(uiOrigin: TsmEnumHelpUiOrigin?) {
        actionTracker.track(
            TsmHelpDismiss()
                .withUiOrigin(uiOrigin)
        )
    }

    // displayType is a String here rather than an enum.
    override fun onHelpIconShowAction(displayType: String) {
        actionTracker.track(TsmHelpIconShow(displayType))
    }

    // Five required values, including secondsUntilEvent as a Long supplied by the caller.
    override fun onHelpSelectAction(
        displayValue: TsmEnumHelpDisplayValue,
        eventId: Long,
        ticketGroupId: String,
        isEticket: Boolean,
        secondsUntilEvent: Long,
        orderId: String?,
        uiOrigin: TsmEnumHelpUiOrigin?
    ) {
        // orderId and uiOrigin are attached with two with-calls.
        actionTracker.track(
            TsmHelpSelect(displayValue, eventId, ticketGroupId, isEticket, secondsUntilEvent)
                .withOrderId(orderId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Same required shape as help select, with hasChatOption in place of displayValue.
    override fun onHelpShowAction(
        hasChatOption: Boolean,
        eventId: Long,
        ticketGroupId: String,
        isEticket: Boolean,
        secondsUntilEvent: Long,
        orderId: String?,
        uiOrigin: TsmEnumHelpUiOrigin?
    ) {
        // Two with-calls attach order id and origin.
        actionTracker.track(
            TsmHelpShow(hasChatOption, eventId, ticketGroupId, isEticket, secondsUntilEvent)
                .withOrderId(orderId)
                .withUiOrigin(uiOrigin)
        )
    }

    // eventId and ticketType are required; six with-calls carry the ticket description.
    override fun onIngestionsBarcodesShowAction(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesTicketType,
        eventTitle: String?,
        performerId: Long?,
        performerName: String?,
        quantity: Long?,
        row: String?,
        section: String?
    ) {
        // e.g. barcodes shown for 2 tickets in row "B" pass quantity 2 and row "B" through
        // with-calls, after construction.
        actionTracker.track(
            TsmIngestionsBarcodesShow(eventId, ticketType)
                .withEventTitle(eventTitle)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withQuantity(quantity)
                .withRow(row)
                .withSection(section)
        )
    }

    // errorMessage comes first in this constructor, before eventId and ticketType.
    override fun onIngestionsBarcodesValidateErrorAction(
        errorMessage: String,
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String?,
        performerId: Long?,
        performerName: String?,
        quantity: Long?,
        row: String?,
        section: String?
    ) {
        // Same six optional with-calls as the barcodes show event.
        actionTracker.track(
            TsmIngestionsBarcodesValidateError(errorMessage, eventId, ticketType)
                .withEventTitle(eventTitle)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withQuantity(quantity)
                .withRow(row)
                .withSection(section)
        )
    }

    // Submit shares the validate ticket-type enum with the error and success events.
    override fun onIngestionsBarcodesValidateSubmitAction(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String?,
        performerId: Long?,
        performerName: String?,
        quantity: Long?,
        row: String?,
        section: String?
    ) {
        // Same six optional with-calls.
        actionTracker.track(
            TsmIngestionsBarcodesValidateSubmit(eventId, ticketType)
                .withEventTitle(eventTitle)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withQuantity(quantity)
                .withRow(row)
                .withSection(section)
        )
    }

    // Success mirrors submit in shape and order.
    override fun onIngestionsBarcodesValidateSuccessAction(
        eventId: Long,
        ticketType: TsmEnumIngestionsBarcodesValidateTicketType,
        eventTitle: String?,
        performerId: Long?,
        performerName: String?,
        quantity: Long?,
        row: String?,
        section: String?
    ) {
        // Same six optional with-calls.
        actionTracker.track(
            TsmIngestionsBarcodesValidateSuccess(eventId, ticketType)
                .withEventTitle(eventTitle)
                .withPerformerId(performerId)
                .withPerformerName(performerName)
                .withQuantity(quantity)
                .withRow(row)
                .withSection(section)
        )
    }

    // performerId, ticketType and totalEvents are required; the performer name is optional.
    override fun onIngestionsEventsShowAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsEventsTicketType,
        totalEvents: Long,
        performerName: String?
    ) {
        // One with-call attaches the performer name.
        actionTracker.track(
            TsmIngestionsEventsShow(performerId, ticketType, totalEvents)
                .withPerformerName(performerName)
        )
    }

    // performerId and ticketType are required; five with-calls describe the chosen metadata.
    override fun onIngestionsMetadataSelectAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsMetadataTicketType,
        performerName: String?,
        quantity: Long?,
        row: String?,
        section: String?,
        totalEvents: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmIngestionsMetadataSelect(performerId, ticketType)
                .withPerformerName(performerName)
                .withQuantity(quantity)
                .withRow(row)
                .withSection(section)
                .withTotalEvents(totalEvents)
        )
    }

    // Records the performer chosen in search, name optional.
    override fun onIngestionsPerformerSearchSelectAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsPerformerSearchTicketType,
        performerName: String?
    ) {
        // One with-call attaches the performer name.
        actionTracker.track(
            TsmIngestionsPerformerSearchSelect(performerId, ticketType)
                .withPerformerName(performerName)
        )
    }

    // Records only the ticket type when the performer search appears.
    override fun onIngestionsPerformerSearchShowAction(ticketType: TsmEnumIngestionsPerformerSearchTicketType) {
        actionTracker.track(TsmIngestionsPerformerSearchShow(ticketType))
    }

    // Same optional fields as the metadata select event.
    override fun onIngestionsSummaryShowAction(
        performerId: Long,
        ticketType: TsmEnumIngestionsSummaryTicketType,
        performerName: String?,
        quantity: Long?,
        row: String?,
        section: String?,
        totalEvents: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmIngestionsSummaryShow(performerId, ticketType)
                .withPerformerName(performerName)
                .withQuantity(quantity)
                .withRow(row)
                .withSection(section)
                .withTotalEvents(totalEvents)
        )
    }

    // Records the ticket type the user picked.
    override fun onIngestionsTypeSelectAction(ticketType: TsmEnumIngestionsTypeTicketType) {
        actionTracker.track(TsmIngestionsTypeSelect(ticketType))
    }

    // Parameterless; tracks a fresh TsmIngestionsTypeShow.
    override fun onIngestionsTypeShowAction() {
        actionTracker.track(TsmIngestionsTypeShow())
    }

    // errorCode and errorMessage are required while ticketType is optional here, although it is
    // required for the upload start and success events.
    override fun onIngestionsUploadErrorAction(
        errorCode: Long,
        errorMessage: String,
        ticketType: TsmEnumIngestionsUploadTicketType?
    ) {
        // One with-call attaches the ticket type.
        actionTracker.track(
            TsmIngestionsUploadError(errorCode, errorMessage)
                .withTicketType(ticketType)
        )
    }

    // ticketType is the only field and is required.
    override fun onIngestionsUploadStartAction(ticketType: TsmEnumIngestionsUploadTicketType) {
        actionTracker.track(TsmIngestionsUploadStart(ticketType))
    }

    // ingestionId is optional, so a success with no id still tracks.
    override fun onIngestionsUploadSuccessAction(ticketType: TsmEnumIngestionsUploadTicketType, ingestionId: Long?) {
        actionTracker.track(
            TsmIngestionsUploadSuccess(ticketType)
                .withIngestionId(ingestionId)
        )
    }

    // itemType is required; category name, page type and performer id are optional.
    override fun onLandingPageItemClickAction(
        itemType: TsmEnumLandingPageItemItemType,
        categoryName: String?,
        pageType: String?,
        performerId: Long?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmLandingPageItemClick(itemType)
                .withCategoryName(categoryName)
                .withPageType(pageType)
                .withPerformerId(performerId)
        )
    }

    // pageType is a required String; category and performer are optional.
    override fun onLandingPageShowAction(pageType: String, categoryName: String?, performerId: Long?) {
        actionTracker.track(
            TsmLandingPageShow(pageType)
                .withCategoryName(categoryName)
                .withPerformerId(performerId)
        )
    }

    // The list click event has no required fields; all seven parameters go through with-calls on
    // an empty TsmListClick.
    override fun onListClickAction(
        listId: String?,
        listQuery: String?,
        listTag: String?,
        rank: Long?,
        searchQuery: String?,
        totalResults: Long?,
        uiOrigin: TsmEnumListUiOrigin?
    ) {
        // e.g. a click on result 4 of 20 passes rank 4 and totalResults 20 with the rest possibly
        // null.
        actionTracker.track(
            TsmListClick()
                .withListId(listId)
                .withListQuery(listQuery)
                .withListTag(listTag)
                .withRank(rank)
                .withSearchQuery(searchQuery)
                .withTotalResults(totalResults)
                .withUiOrigin(uiOrigin)
        )
    }

    // listId, endRank and isEnd are required; endRank is the last rank reached as supplied by the
    // caller.
    override fun onListEndScrollAction(listId: String, endRank: Long, isEnd: Boolean, uiOrigin: TsmEnumListUiOrigin?) {
        actionTracker.track(
            TsmListEndScroll(listId, endRank, isEnd)
                .withUiOrigin(uiOrigin)
        )
    }

    // Three required values; numberOfPaginations and totalEvents are adjacent Longs passed
    // positionally.
    override fun onListEventsShowAction(
        numberOfPaginations: Long,
        totalEvents: Long,
        uiOrigin: TsmEnumListEventsUiOrigin,
        filterType: TsmEnumListEventsFilterType?,
        performerId: Long?,
        viewType: TsmEnumListEventsViewType?,
        cityState: String?,
        radius: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Seven with-calls attach filter, performer, view, location, radius and page context.
        actionTracker.track(
            TsmListEventsShow(numberOfPaginations, totalEvents, uiOrigin)
                .withFilterType(filterType)
                .withPerformerId(performerId)
                .withViewType(viewType)
                .withCityState(cityState)
                .withRadius(radius)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Six required values, four of them Strings (list id, item type, data type, style type), so
    // their order is not checked by the compiler.
    override fun onListItemInteractAction(
        listId: String,
        itemType: String,
        itemDataType: String,
        itemStyleType: String,
        rank: Long,
        interactionMethod: TsmEnumListItemInteractionMethod,
        itemId: String?,
        uiOrigin: TsmEnumListItemUiOrigin?
    ) {
        // Two with-calls attach item id and origin.
        actionTracker.track(
            TsmListItemInteract(listId, itemType, itemDataType, itemStyleType, rank, interactionMethod)
                .withItemId(itemId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Seven required values including endRank and isEnd; maxItemsInView and endRank are both Long
    // and adjacent to other Longs only through position.
    override fun onListScrollAction(
        listId: String,
        listKey: String,
        listTitle: String,
        maxItemsInView: Long,
        itemStyleType: String,
        endRank: Long,
        isEnd: Boolean,
        listRank: Long?,
        pageViewId: String?,
        page: String?
    ) {
        // Three with-calls attach list rank and page context.
        actionTracker.track(
            TsmListScroll(listId, listKey, listTitle, maxItemsInView, itemStyleType, endRank, isEnd)
                .withListRank(listRank)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // listId, totalResults and listStyleType are required; eight optional fields follow.
    override fun onListShowAction(
        listId: String,
        totalResults: Long,
        listStyleType: String,
        absoluteRank: Long?,
        versionId: Long?,
        uiOrigin: TsmEnumListUiOrigin?,
        listKey: String?,
        listTitle: String?,
        performerId: Long?,
        pageViewId: String?,
        page: String?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmListShow(listId, totalResults, listStyleType)
                .withAbsoluteRank(absoluteRank)
                .withVersionId(versionId)
                .withUiOrigin(uiOrigin)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withPerformerId(performerId)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // uiOrigin is the only required field; the 16 optional parameters distinguish the clicked list
    // from the item list and carry ranking context.
    override fun onListViewClickAction(
        uiOrigin: TsmEnumListViewUiOrigin,
        listId: String?,
        listKey: String?,
        listTitle: String?,
        itemListId: String?,
        itemListKey: String?,
        itemListTitle: String?,
        listQuery: String?,
        query: String?,
        absoluteRank: Long?,
        relativeRank: Long?,
        parentRank: Long?,
        maxItemsInView: Long?,
        itemStyleType: String?,
        listStyleType: String?,
        pageViewId: String?,
        page: String?
    ) {
        // Sixteen with-calls run in parameter order; the list* and itemList* fields are separate,
        // so a click on a nested list can record both.
        actionTracker.track(
            TsmListViewClick(uiOrigin)
                .withListId(listId)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withItemListId(itemListId)
                .withItemListKey(itemListKey)
                .withItemListTitle(itemListTitle)
                .withListQuery(listQuery)
                .withQuery(query)
                .withAbsoluteRank(absoluteRank)
                .withRelativeRank(relativeRank)
                .withParentRank(parentRank)
                .withMaxItemsInView(maxItemsInView)
                .withItemStyleType(itemStyleType)
                .withListStyleType(listStyleType)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // modalType is required; page context and origin are optional.
    override fun onModalDismissAction(
        modalType: TsmEnumModalModalType,
        page: String?,
        pageViewId: String?,
        uiOrigin: TsmEnumModalUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmModalDismiss(modalType)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Uses the ModalItem-specific enum types, not the Modal ones used by show and dismiss.
    override fun onModalItemClickAction(
        modalType: TsmEnumModalItemModalType,
        itemType: TsmEnumModalItemItemType,
        uiOrigin: TsmEnumModalItemUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmModalItemClick(modalType, itemType)
                .withUiOrigin(uiOrigin)
        )
    }

    // modalType is required; item id and item type are plain Strings here.
    override fun onModalShowAction(
        modalType: TsmEnumModalModalType,
        itemId: String?,
        itemType: String?,
        page: String?,
        pageViewId: String?,
        uiOrigin: TsmEnumModalUiOrigin?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmModalShow(modalType)
                .withItemId(itemId)
                .withItemType(itemType)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Records which navigation item was tapped, as an enum.
    override fun onNavigationClickAction(itemType: TsmEnumNavigationItemType) {
        actionTracker.track(TsmNavigationClick(itemType))
    }

    // notificationType is required; tag, route and id are optional for an open.
    override fun onNotificationOpenAction(
        notificationType: String,
        notificationTag: String?,
        route: String?,
        notificationId: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmNotificationOpen(notificationType)
                .withNotificationTag(notificationTag)
                .withRoute(route)
                .withNotificationId(notificationId)
        )
    }

    // For scheduling, type, tag, route and id are all required Strings passed positionally; only
    // timeToNotification is optional.
    override fun onNotificationScheduleAction(
        notificationType: String,
        notificationTag: String,
        route: String,
        notificationId: String,
        timeToNotification: Long?
    ) {
        // One with-call attaches the time to notification.
        actionTracker.track(
            TsmNotificationSchedule(notificationType, notificationTag, route, notificationId)
                .withTimeToNotification(timeToNotification)
        )
    }

    // All four values are required; ticketIds is a single String whose format is set by the
    // caller.
    override fun onPartiesPartiesCreationEntrypointShowAction(
        eventId: Long,
        ticketIds: String,
        displayValue: String,
        uiOrigin: TsmEnumPartiesPartiesCreationEntrypointUiOrigin
    ) {
        // Tracked directly with no with-calls, since nothing is optional.
        actionTracker.track(TsmPartiesPartiesCreationEntrypointShow(eventId, ticketIds, displayValue, uiOrigin))
    }

    // eventId, errorCode and errorMessage are required; party, host, ticket and quantity context
    // are optional because creation may fail before they exist.
    override fun onPartiesPartiesCreationErrorAction(
        eventId: Long,
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        displayType: TsmEnumPartiesPartiesCreationDisplayType?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesCreationError(eventId, errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withDisplayType(displayType)
        )
    }

    // All four values are required and go straight into the constructor.
    override fun onPartiesPartiesCreationInviteDismissAction(
        hostId: Long,
        eventId: Long,
        uiOrigin: TsmEnumPartiesPartiesCreationInviteUiOrigin,
        displayType: TsmEnumPartiesPartiesCreationInviteDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesCreationInviteDismiss(hostId, eventId, uiOrigin, displayType))
    }

    // Host, event and display type are required and passed positionally.
    override fun onPartiesPartiesCreationInviteShowAction(
        hostId: Long,
        eventId: Long,
        displayType: TsmEnumPartiesPartiesCreationInviteDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesCreationInviteShow(hostId, eventId, displayType))
    }

    // Three required values; host, quantities and display type are optional.
    override fun onPartiesPartiesCreationReserveErrorAction(
        eventId: Long,
        errorCode: Long,
        errorMessage: String,
        hostId: Long?,
        quantity: Long?,
        maxQuantity: Long?,
        displayType: TsmEnumPartiesPartiesCreationReserveDisplayType?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesCreationReserveError(eventId, errorCode, errorMessage)
                .withHostId(hostId)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withDisplayType(displayType)
        )
    }

    // displayType is nullable yet goes straight into the constructor rather than through a
    // with-call, unlike the other reserve events.
    override fun onPartiesPartiesCreationReserveShowAction(
        hostId: Long,
        eventId: Long,
        displayType: TsmEnumPartiesPartiesCreationReserveDisplayType?
    ) {
        // The nullable display type is handed to the constructor as is.
        actionTracker.track(TsmPartiesPartiesCreationReserveShow(hostId, eventId, displayType))
    }

    // All five values are required; quantity and maxQuantity are adjacent Longs, e.g. reserving 3
    // of a maximum 6 passes 3 then 6.
    override fun onPartiesPartiesCreationReserveSuccessAction(
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesCreationReserveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesCreationReserveSuccess(hostId, eventId, quantity, maxQuantity, displayType))
    }

    // All seven values are required and passed positionally, with ticketIds before quantity and
    // maxQuantity.
    override fun onPartiesPartiesCreationSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesCreationDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesCreationSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Same seven required values and order as the creation success event.
    override fun onPartiesPartiesGuestOverviewChangeDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewChangeDismiss(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Only errorCode and errorMessage are required; the seven party fields are optional.
    override fun onPartiesPartiesGuestOverviewChangeErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesGuestOverviewChangeError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withDisplayType(displayType)
        )
    }

    // Same seven required values as the change dismiss event.
    override fun onPartiesPartiesGuestOverviewChangeShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewChangeShow(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Same required shape as the other guest change events.
    override fun onPartiesPartiesGuestOverviewChangeSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewChangeDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewChangeSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // The overview dismiss carries party, host, event, ticket ids and display type but no
    // quantities.
    override fun onPartiesPartiesGuestOverviewDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewDismiss(partyId, hostId, eventId, ticketIds, displayType))
    }

    // Same five required values as the overview dismiss.
    override fun onPartiesPartiesGuestOverviewLeaveDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewLeaveDismiss(partyId, hostId, eventId, ticketIds, displayType))
    }

    // Only the error code and message are required; seven party fields are optional.
    override fun onPartiesPartiesGuestOverviewLeaveErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesGuestOverviewLeaveError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withDisplayType(displayType)
        )
    }

    // Same five required values as the leave dismiss.
    override fun onPartiesPartiesGuestOverviewLeaveShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewLeaveShow(partyId, hostId, eventId, ticketIds, displayType))
    }

    // Unlike show and dismiss, leave success also requires quantity and maxQuantity.
    override fun onPartiesPartiesGuestOverviewLeaveSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesGuestOverviewLeaveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewLeaveSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Five required values, no quantities.
    override fun onPartiesPartiesGuestOverviewShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesGuestOverviewDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesGuestOverviewShow(partyId, hostId, eventId, ticketIds, displayType))
    }

    // Seven required values in the shared party order.
    override fun onPartiesPartiesHostOverviewCancelDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewCancelDismiss(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Only the error code and message are required.
    override fun onPartiesPartiesHostOverviewCancelErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesHostOverviewCancelError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withDisplayType(displayType)
        )
    }

    // displayType is optional here and goes through a with-call, while the other cancel events
    // take it as a required constructor value.
    override fun onPartiesPartiesHostOverviewCancelShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType?
    ) {
        // Six required values reach the constructor and the display type is attached afterwards.
        actionTracker.track(
            TsmPartiesPartiesHostOverviewCancelShow(partyId, hostId, eventId, ticketIds, quantity, maxQuantity)
                .withDisplayType(displayType)
        )
    }

    // Seven required values, display type included.
    override fun onPartiesPartiesHostOverviewCancelSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewCancelDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewCancelSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Five required values, no quantities.
    override fun onPartiesPartiesHostOverviewDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostOverviewDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewDismiss(partyId, hostId, eventId, ticketIds, displayType))
    }

    // Seven required values in the shared party order.
    override fun onPartiesPartiesHostOverviewManageAssignDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewManageAssignDismiss(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Only the error code and message are required; numAddOns is among the eight optional fields.
    override fun onPartiesPartiesHostOverviewManageAssignErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        numAddOns: Long?,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesHostOverviewManageAssignError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withNumAddOns(numAddOns)
                .withDisplayType(displayType)
        )
    }

    // Seven required values.
    override fun onPartiesPartiesHostOverviewManageAssignShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewManageAssignShow(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Assign success adds numAddOns as a required Long after maxQuantity, making eight positional
    // values.
    override fun onPartiesPartiesHostOverviewManageAssignSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        numAddOns: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageAssignDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewManageAssignSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, numAddOns, displayType))
    }

    // Seven required values in the shared party order.
    override fun onPartiesPartiesHostOverviewManageDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewManageDismiss(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Manage error has no quantity fields, only the party ids and display type as optional.
    override fun onPartiesPartiesHostOverviewManageErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesHostOverviewManageError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withDisplayType(displayType)
        )
    }

    // Seven required values.
    override fun onPartiesPartiesHostOverviewManageShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewManageShow(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Seven required values.
    override fun onPartiesPartiesHostOverviewManageSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewManageDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewManageSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Seven required values in the shared party order.
    override fun onPartiesPartiesHostOverviewRemoveConfirmDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewRemoveConfirmDismiss(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Only the error code and message are required; eight optional fields follow.
    override fun onPartiesPartiesHostOverviewRemoveConfirmErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        numAddOns: Long?,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesHostOverviewRemoveConfirmError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withNumAddOns(numAddOns)
                .withDisplayType(displayType)
        )
    }

    // Seven required values.
    override fun onPartiesPartiesHostOverviewRemoveConfirmShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewRemoveConfirmShow(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Unlike the remove success event, confirm success has no numAddOns.
    override fun onPartiesPartiesHostOverviewRemoveConfirmSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveConfirmDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewRemoveConfirmSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Seven required values.
    override fun onPartiesPartiesHostOverviewRemoveDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewRemoveDismiss(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Only the error code and message are required; numAddOns is optional here.
    override fun onPartiesPartiesHostOverviewRemoveErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?,
        numAddOns: Long?,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesHostOverviewRemoveError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
                .withNumAddOns(numAddOns)
                .withDisplayType(displayType)
        )
    }

    // Seven required values.
    override fun onPartiesPartiesHostOverviewRemoveShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewRemoveShow(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, displayType))
    }

    // Requires numAddOns after maxQuantity, like the assign success event.
    override fun onPartiesPartiesHostOverviewRemoveSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long,
        numAddOns: Long,
        displayType: TsmEnumPartiesPartiesHostOverviewRemoveDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewRemoveSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity, numAddOns, displayType))
    }

    // Five required values, no quantities.
    override fun onPartiesPartiesHostOverviewShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostOverviewDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostOverviewShow(partyId, hostId, eventId, ticketIds, displayType))
    }

    // The sell-confirm constructor takes quantity and maxQuantity before ticketIds, the reverse of
    // most party events, so call sites must follow this order.
    override fun onPartiesPartiesHostSellConfirmDismissAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostSellConfirmDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostSellConfirmDismiss(partyId, hostId, eventId, quantity, maxQuantity, ticketIds, displayType))
    }

    // Same order as the sell-confirm dismiss: quantities before ticket ids.
    override fun onPartiesPartiesHostSellConfirmShowAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        quantity: Long,
        maxQuantity: Long,
        ticketIds: String,
        displayType: TsmEnumPartiesPartiesHostSellConfirmDisplayType
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesHostSellConfirmShow(partyId, hostId, eventId, quantity, maxQuantity, ticketIds, displayType))
    }

    // Four required values; no display type for invite events.
    override fun onPartiesPartiesInviteClaimDismissAction(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteClaimDismiss(partyId, hostId, eventId, ticketIds))
    }

    // Only the error code and message are required; six party fields are optional.
    override fun onPartiesPartiesInviteClaimErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesInviteClaimError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
        )
    }

    // Four required values.
    override fun onPartiesPartiesInviteClaimShowAction(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteClaimShow(partyId, hostId, eventId, ticketIds))
    }

    // Six required values; quantity and maxQuantity follow ticketIds.
    override fun onPartiesPartiesInviteClaimSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteClaimSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity))
    }

    // Four required values.
    override fun onPartiesPartiesInviteLoggedInShowAction(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteLoggedInShow(partyId, hostId, eventId, ticketIds))
    }

    // Four required values.
    override fun onPartiesPartiesInviteLoggedOutShowAction(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteLoggedOutShow(partyId, hostId, eventId, ticketIds))
    }

    // Four required values.
    override fun onPartiesPartiesInviteNoUnclaimedShowAction(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteNoUnclaimedShow(partyId, hostId, eventId, ticketIds))
    }

    // Four required values.
    override fun onPartiesPartiesInviteSignUpShowAction(partyId: Long, hostId: Long, eventId: Long, ticketIds: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteSignUpShow(partyId, hostId, eventId, ticketIds))
    }

    // Same optional shape as the claim error event.
    override fun onPartiesPartiesInviteUpdateErrorAction(
        errorCode: Long,
        errorMessage: String,
        partyId: Long?,
        hostId: Long?,
        eventId: Long?,
        ticketIds: String?,
        quantity: Long?,
        maxQuantity: Long?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmPartiesPartiesInviteUpdateError(errorCode, errorMessage)
                .withPartyId(partyId)
                .withHostId(hostId)
                .withEventId(eventId)
                .withTicketIds(ticketIds)
                .withQuantity(quantity)
                .withMaxQuantity(maxQuantity)
        )
    }

    // Six required values.
    override fun onPartiesPartiesInviteUpdateSuccessAction(
        partyId: Long,
        hostId: Long,
        eventId: Long,
        ticketIds: String,
        quantity: Long,
        maxQuantity: Long
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmPartiesPartiesInviteUpdateSuccess(partyId, hostId, eventId, ticketIds, quantity, maxQuantity))
    }

    // No required fields; all three values go through with-calls on an empty
    // TsmPerformerAccordionCollapse.
    override fun onPerformerAccordionCollapseAction(
        displayValue: String?,
        subtab: TsmEnumPerformerAccordionSubtab?,
        performerId: Long?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmPerformerAccordionCollapse()
                .withDisplayValue(displayValue)
                .withSubtab(subtab)
                .withPerformerId(performerId)
        )
    }

    // Mirrors the collapse callback.
    override fun onPerformerAccordionExpandAction(
        displayValue: String?,
        subtab: TsmEnumPerformerAccordionSubtab?,
        performerId: Long?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmPerformerAccordionExpand()
                .withDisplayValue(displayValue)
                .withSubtab(subtab)
                .withPerformerId(performerId)
        )
    }

    // performerId, uiOrigin and hasPhoto are required; 18 optional parameters cover search,
    // ranking, list and page context.
    override fun onPerformerClickAction(
        performerId: Long,
        uiOrigin: TsmEnumPerformerUiOrigin,
        hasPhoto: Boolean,
        query: String?,
        score: BigDecimal?,
        lowestPrice: BigDecimal?,
        absoluteRank: Long?,
        relativeRank: Long?,
        parentRank: Long?,
        maxItemsInView: Long?,
        itemStyleType: String?,
        listStyleType: String?,
        listId: String?,
        listKey: String?,
        listTitle: String?,
        totalEvents: Long?,
        autocompleteRequestId: String?,
        isRecentSearch: Boolean?,
        passType: String?,
        pageViewId: String?,
        page: String?
    ) {
        // Eighteen with-calls run in parameter order; passType is a plain String here.
        actionTracker.track(
            TsmPerformerClick(performerId, uiOrigin, hasPhoto)
                .withQuery(query)
                .withScore(score)
                .withLowestPrice(lowestPrice)
                .withAbsoluteRank(absoluteRank)
                .withRelativeRank(relativeRank)
                .withParentRank(parentRank)
                .withMaxItemsInView(maxItemsInView)
                .withItemStyleType(itemStyleType)
                .withListStyleType(listStyleType)
                .withListId(listId)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withTotalEvents(totalEvents)
                .withAutocompleteRequestId(autocompleteRequestId)
                .withIsRecentSearch(isRecentSearch)
                .withPassType(passType)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // itemType and performerId are required; targetUrl and page context are optional.
    override fun onPerformerItemClickAction(
        itemType: TsmEnumPerformerItemItemType,
        performerId: Long,
        targetUrl: String?,
        page: String?,
        pageViewId: String?,
        subtab: TsmEnumPerformerItemSubtab?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmPerformerItemClick(itemType, performerId)
                .withTargetUrl(targetUrl)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withSubtab(subtab)
        )
    }

    // Same as the item click callback without the target URL.
    override fun onPerformerItemShowAction(
        itemType: TsmEnumPerformerItemItemType,
        performerId: Long,
        page: String?,
        pageViewId: String?,
        subtab: TsmEnumPerformerItemSubtab?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmPerformerItemShow(itemType, performerId)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withSubtab(subtab)
        )
    }

    // performerId and totalEvents are required; 13 optional fields describe the page and location.
    override fun onPerformerShowAction(
        performerId: Long,
        totalEvents: Long,
        displayType: TsmEnumPerformerDisplayType?,
        hasParkingCta: Boolean?,
        numberOfPaginations: Long?,
        page: String?,
        pageType: String?,
        pageViewId: String?,
        performerName: String?,
        performerType: String?,
        subtab: TsmEnumPerformerSubtab?,
        viewType: String?,
        cityName: String?,
        stateName: String?,
        countryName: String?
    ) {
        // Thirteen with-calls run in parameter order.
        actionTracker.track(
            TsmPerformerShow(performerId, totalEvents)
                .withDisplayType(displayType)
                .withHasParkingCta(hasParkingCta)
                .withNumberOfPaginations(numberOfPaginations)
                .withPage(page)
                .withPageType(pageType)
                .withPageViewId(pageViewId)
                .withPerformerName(performerName)
                .withPerformerType(performerType)
                .withSubtab(subtab)
                .withViewType(viewType)
                .withCityName(cityName)
                .withStateName(stateName)
                .withCountryName(countryName)
        )
    }

    // Track click records the performer id with optional page-view id.
    override fun onPerformerTrackClickAction(performerId: Long, pageViewId: String?) {
        actionTracker.track(
            TsmPerformerTrackClick(performerId)
                .withPageViewId(pageViewId)
        )
    }

    // Mirrors the track click callback.
    override fun onPerformerUntrackClickAction(performerId: Long, pageViewId: String?) {
        actionTracker.track(
            TsmPerformerUntrackClick(performerId)
                .withPageViewId(pageViewId)
        )
    }

    // pageViewId is nullable yet is passed into the constructor here, not through a with-call like
    // other events.
    override fun onPerformerViewToggleAction(
        itemType: TsmEnumPerformerViewItemType,
        itemName: TsmEnumPerformerViewItemName,
        performerId: Long,
        pageViewId: String?
    ) {
        // All four values, including the nullable page-view id, go straight to the constructor.
        actionTracker.track(TsmPerformerViewToggle(itemType, itemName, performerId, pageViewId))
    }

    // promotionId is the only required field; 17 optional parameters follow.
    override fun onPromotionClickAction(
        promotionId: Long,
        eventId: Long?,
        performerId: Long?,
        rank: Long?,
        linkUrl: String?,
        absoluteRank: Long?,
        relativeRank: Long?,
        parentRank: Long?,
        maxItemsInView: Long?,
        itemStyleType: String?,
        listStyleType: String?,
        listId: String?,
        listKey: String?,
        listTitle: String?,
        displayType: TsmEnumPromotionDisplayType?,
        uiOrigin: TsmEnumPromotionUiOrigin?,
        pageViewId: String?,
        page: String?
    ) {
        // Seventeen with-calls run in parameter order; rank and absoluteRank are separate fields.
        actionTracker.track(
            TsmPromotionClick(promotionId)
                .withEventId(eventId)
                .withPerformerId(performerId)
                .withRank(rank)
                .withLinkUrl(linkUrl)
                .withAbsoluteRank(absoluteRank)
                .withRelativeRank(relativeRank)
                .withParentRank(parentRank)
                .withMaxItemsInView(maxItemsInView)
                .withItemStyleType(itemStyleType)
                .withListStyleType(listStyleType)
                .withListId(listId)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withDisplayType(displayType)
                .withUiOrigin(uiOrigin)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // Dismiss carries fewer optional fields than click and show: no ranking or list context.
    override fun onPromotionDismissAction(
        promotionId: Long,
        eventId: Long?,
        performerId: Long?,
        rank: Long?,
        linkUrl: String?,
        displayType: TsmEnumPromotionDisplayType?,
        uiOrigin: TsmEnumPromotionUiOrigin?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmPromotionDismiss(promotionId)
                .withEventId(eventId)
                .withPerformerId(performerId)
                .withRank(rank)
                .withLinkUrl(linkUrl)
                .withDisplayType(displayType)
                .withUiOrigin(uiOrigin)
        )
    }

    // Same 17 optional fields as the click callback.
    override fun onPromotionShowAction(
        promotionId: Long,
        eventId: Long?,
        performerId: Long?,
        rank: Long?,
        linkUrl: String?,
        absoluteRank: Long?,
        relativeRank: Long?,
        parentRank: Long?,
        maxItemsInView: Long?,
        itemStyleType: String?,
        listStyleType: String?,
        listId: String?,
        listKey: String?,
        listTitle: String?,
        displayType: TsmEnumPromotionDisplayType?,
        uiOrigin: TsmEnumPromotionUiOrigin?,
        pageViewId: String?,
        page: String?
    ) {
        // Seventeen with-calls run in parameter order.
        actionTracker.track(
            TsmPromotionShow(promotionId)
                .withEventId(eventId)
                .withPerformerId(performerId)
                .withRank(rank)
                .withLinkUrl(linkUrl)
                .withAbsoluteRank(absoluteRank)
                .withRelativeRank(relativeRank)
                .withParentRank(parentRank)
                .withMaxItemsInView(maxItemsInView)
                .withItemStyleType(itemStyleType)
                .withListStyleType(listStyleType)
                .withListId(listId)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withDisplayType(displayType)
                .withUiOrigin(uiOrigin)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // pageType is a required String; checkpoint is an optional enum.
    override fun onScrollCheckpointAction(pageType: String, checkpoint: TsmEnumScrollCheckpoint?) {
        actionTracker.track(
            TsmScrollCheckpoint(pageType)
                .withCheckpoint(checkpoint)
        )
    }

    // Parameterless; tracks a fresh TsmSearchClick.
    override fun onSearchClickAction() {
        actionTracker.track(TsmSearchClick())
    }

    // No required fields; three with-calls attach origin, view type and interaction method.
    override fun onSearchFocusAction(
        uiOrigin: TsmEnumSearchUiOrigin?,
        viewType: String?,
        interactionMethod: TsmEnumSearchInteractionMethod?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmSearchFocus()
                .withUiOrigin(uiOrigin)
                .withViewType(viewType)
                .withInteractionMethod(interactionMethod)
        )
    }

    // uiOrigin is required here; the autocomplete request id is optional.
    override fun onSearchSeeAllResultsClickAction(uiOrigin: TsmEnumSearchSeeAllResultsUiOrigin, autocompleteRequestId: String?) {
        actionTracker.track(
            TsmSearchSeeAllResultsClick(uiOrigin)
                .withAutocompleteRequestId(autocompleteRequestId)
        )
    }

    // query and totalResults are required, e.g. "jazz" with 12 results.
    override fun onSearchShowAction(query: String, totalResults: Long, uiOrigin: TsmEnumSearchUiOrigin?) {
        actionTracker.track(
            TsmSearchShow(query, totalResults)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields; query and nine other values are attached through with-calls, so even a
    // submit with no query text tracks.
    override fun onSearchSubmitAction(
        query: String?,
        interactionMethod: TsmEnumSearchInteractionMethod?,
        pageType: TsmEnumSearchPageType?,
        uiOrigin: TsmEnumSearchUiOrigin?,
        absoluteRank: Long?,
        itemCategory: String?,
        itemRankWithinCategory: Long?,
        performerId: Long?,
        eventId: Long?,
        venueId: Long?
    ) {
        // Ten with-calls run in parameter order.
        actionTracker.track(
            TsmSearchSubmit()
                .withQuery(query)
                .withInteractionMethod(interactionMethod)
                .withPageType(pageType)
                .withUiOrigin(uiOrigin)
                .withAbsoluteRank(absoluteRank)
                .withItemCategory(itemCategory)
                .withItemRankWithinCategory(itemRankWithinCategory)
                .withPerformerId(performerId)
                .withEventId(eventId)
                .withVenueId(venueId)
        )
    }

    // No required fields; query and origin are optional.
    override fun onSearchUnfocusAction(query: String?, uiOrigin: TsmEnumSearchUiOrigin?) {
        actionTracker.track(
            TsmSearchUnfocus()
                .withQuery(query)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields; origin is optional.
    override fun onSearchVoiceCancelAction(uiOrigin: TsmEnumSearchVoiceUiOrigin?) {
        actionTracker.track(
            TsmSearchVoiceCancel()
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields; origin is optional.
    override fun onSearchVoiceClickAction(uiOrigin: TsmEnumSearchVoiceUiOrigin?) {
        actionTracker.track(
            TsmSearchVoiceClick()
                .withUiOrigin(uiOrigin)
        )
    }

    // The recognized voice query is required; origin is optional.
    override fun onSearchVoiceEntryAction(query: String, uiOrigin: TsmEnumSearchVoiceUiOrigin?) {
        actionTracker.track(
            TsmSearchVoiceEntry(query)
                .withUiOrigin(uiOrigin)
        )
    }

    // activityType is the only required field; 18 optional parameters describe the listing being
    // sold.
    override fun onSellButtonClickAction(
        activityType: TsmEnumSellButtonActivityType,
        currency: String?,
        domainSlug: String?,
        eventId: Long?,
        listingId: String?,
        marketName: String?,
        numSteps: Long?,
        pageType: TsmEnumSellButtonPageType?,
        payoutType: TsmEnumSellButtonPayoutType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        quantity: Long?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        stepNumber: Long?,
        ticketGroupId: String?,
        totalPrice: BigDecimal?,
        uiOrigin: TsmEnumSellButtonUiOrigin?,
        viewMode: TsmEnumSellButtonViewMode?
    ) {
        // Eighteen with-calls run in parameter order; pricePerTicket, recommendedPrice and
        // totalPrice are separate BigDecimals.
        actionTracker.track(
            TsmSellButtonClick(activityType)
                .withCurrency(currency)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withQuantity(quantity)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withStepNumber(stepNumber)
                .withTicketGroupId(ticketGroupId)
                .withTotalPrice(totalPrice)
                .withUiOrigin(uiOrigin)
                .withViewMode(viewMode)
        )
    }

    // No required fields; editType here is the same TsmEnumSellEditType used by the sell load
    // event.
    override fun onSellClickAction(
        editType: TsmEnumSellEditType?,
        eventId: Long?,
        performerId: Long?,
        uiOrigin: TsmEnumSellUiOrigin?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellClick()
                .withEditType(editType)
                .withEventId(eventId)
                .withPerformerId(performerId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Four required values including listingId and ticketGroupId as Strings; domainSlug is a
    // String here.
    override fun onSellCloseErrorAction(
        errorCode: Long,
        errorMessage: String,
        listingId: String,
        ticketGroupId: String,
        domainSlug: String?,
        eventId: Long?,
        marketName: String?,
        viewMode: TsmEnumSellCloseViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellCloseError(errorCode, errorMessage, listingId, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withMarketName(marketName)
                .withViewMode(viewMode)
        )
    }

    // domainSlug is the enum TsmEnumSellCloseDomainSlug here, while the close error and success
    // events take a String.
    override fun onSellCloseSubmitAction(
        listingId: String,
        ticketGroupId: String,
        domainSlug: TsmEnumSellCloseDomainSlug?,
        eventId: Long?,
        marketName: String?,
        viewMode: TsmEnumSellCloseViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellCloseSubmit(listingId, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withMarketName(marketName)
                .withViewMode(viewMode)
        )
    }

    // domainSlug is a String, matching the close error event.
    override fun onSellCloseSuccessAction(
        listingId: String,
        ticketGroupId: String,
        domainSlug: String?,
        eventId: Long?,
        marketName: String?,
        viewMode: TsmEnumSellCloseViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellCloseSuccess(listingId, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withMarketName(marketName)
                .withViewMode(viewMode)
        )
    }

    // No required fields; all 16 values go through with-calls on an empty TsmSellCreateError.
    override fun onSellCreateErrorAction(
        currency: String?,
        domainSlug: String?,
        errorCode: Long?,
        errorMessage: String?,
        eventId: Long?,
        marketName: String?,
        numSteps: Long?,
        payoutType: TsmEnumSellCreatePayoutType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        quantity: Long?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumSellCreateUiOrigin?,
        viewMode: TsmEnumSellCreateViewMode?
    ) {
        // Sixteen with-calls run in parameter order.
        actionTracker.track(
            TsmSellCreateError()
                .withCurrency(currency)
                .withDomainSlug(domainSlug)
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
                .withEventId(eventId)
                .withMarketName(marketName)
                .withNumSteps(numSteps)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withQuantity(quantity)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
                .withViewMode(viewMode)
        )
    }

    // eventId, pricePerTicket, quantity and ticketGroupId are required; ten optional values
    // follow.
    override fun onSellCreateSubmitAction(
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        currency: String?,
        domainSlug: String?,
        listingId: String?,
        marketName: String?,
        numSteps: Long?,
        payoutType: TsmEnumSellCreatePayoutType?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        uiOrigin: TsmEnumSellCreateUiOrigin?,
        viewMode: TsmEnumSellCreateViewMode?
    ) {
        // Ten with-calls run in parameter order; e.g. listing 4 tickets at 60.00 passes quantity 4
        // and pricePerTicket 60.00 to the constructor.
        actionTracker.track(
            TsmSellCreateSubmit(eventId, pricePerTicket, quantity, ticketGroupId)
                .withCurrency(currency)
                .withDomainSlug(domainSlug)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withNumSteps(numSteps)
                .withPayoutType(payoutType)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withUiOrigin(uiOrigin)
                .withViewMode(viewMode)
        )
    }

    // No required fields; all 17 values go through with-calls.
    override fun onSellCreateSuccessAction(
        currency: String?,
        displayValue: TsmEnumSellCreateDisplayValue?,
        domainSlug: String?,
        eventId: Long?,
        isSmartPricing: Boolean?,
        listingId: String?,
        marketName: String?,
        numSteps: Long?,
        payoutType: TsmEnumSellCreatePayoutType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        quantity: Long?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumSellCreateUiOrigin?,
        viewMode: TsmEnumSellCreateViewMode?
    ) {
        // Seventeen with-calls run in parameter order.
        actionTracker.track(
            TsmSellCreateSuccess()
                .withCurrency(currency)
                .withDisplayValue(displayValue)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withIsSmartPricing(isSmartPricing)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withNumSteps(numSteps)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withQuantity(quantity)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
                .withViewMode(viewMode)
        )
    }

    // No required fields; totalEvents is a BigDecimal here, unlike the Long counts elsewhere.
    override fun onSellEventGroupInteractAction(
        itemType: TsmEnumSellEventGroupItemType?,
        pageType: TsmEnumSellEventGroupPageType?,
        performerId: Long?,
        row: String?,
        seats: String?,
        section: String?,
        totalEvents: BigDecimal?,
        uiOrigin: TsmEnumSellEventGroupUiOrigin?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmSellEventGroupInteract()
                .withItemType(itemType)
                .withPageType(pageType)
                .withPerformerId(performerId)
                .withRow(row)
                .withSeats(seats)
                .withSection(section)
                .withTotalEvents(totalEvents)
                .withUiOrigin(uiOrigin)
        )
    }

    // Same as the interact callback without the item type.
    override fun onSellEventGroupShowAction(
        pageType: TsmEnumSellEventGroupPageType?,
        performerId: Long?,
        row: String?,
        seats: String?,
        section: String?,
        totalEvents: BigDecimal?,
        uiOrigin: TsmEnumSellEventGroupUiOrigin?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmSellEventGroupShow()
                .withPageType(pageType)
                .withPerformerId(performerId)
                .withRow(row)
                .withSeats(seats)
                .withSection(section)
                .withTotalEvents(totalEvents)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields; 16 values go through with-calls.
    override fun onSellEventSelectionInteractAction(
        countryCode: String?,
        currency: String?,
        eventId: Long?,
        itemType: TsmEnumSellEventSelectionItemType?,
        numSteps: Long?,
        pageType: TsmEnumSellEventSelectionPageType?,
        payoutType: TsmEnumSellEventSelectionPayoutType?,
        performerId: Long?,
        seats: String?,
        stepNumber: Long?,
        quantity: Long?,
        quantityOfEvents: Long?,
        splitType: String?,
        ticketGroupId: String?,
        totalResults: Long?,
        uiOrigin: TsmEnumSellEventSelectionUiOrigin?
    ) {
        // Sixteen with-calls run in parameter order.
        actionTracker.track(
            TsmSellEventSelectionInteract()
                .withCountryCode(countryCode)
                .withCurrency(currency)
                .withEventId(eventId)
                .withItemType(itemType)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withSeats(seats)
                .withStepNumber(stepNumber)
                .withQuantity(quantity)
                .withQuantityOfEvents(quantityOfEvents)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
                .withTotalResults(totalResults)
                .withUiOrigin(uiOrigin)
        )
    }

    // itemType is the only required field; 19 optional values follow, including the recommended
    // price range.
    override fun onSellItemClickAction(
        itemType: TsmEnumSellItemItemType,
        countryCode: String?,
        currency: String?,
        displayValue: TsmEnumSellItemDisplayValue?,
        eventId: Long?,
        listingId: String?,
        numSteps: Long?,
        pageType: TsmEnumSellItemPageType?,
        payoutType: TsmEnumSellItemPayoutType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        quantity: Long?,
        recommendedPrice: BigDecimal?,
        recommendedPriceMax: BigDecimal?,
        recommendedPriceMin: BigDecimal?,
        seatFeatureIds: String?,
        splitType: String?,
        stepNumber: Long?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumSellItemUiOrigin?
    ) {
        // Nineteen with-calls run in parameter order.
        actionTracker.track(
            TsmSellItemClick(itemType)
                .withCountryCode(countryCode)
                .withCurrency(currency)
                .withDisplayValue(displayValue)
                .withEventId(eventId)
                .withListingId(listingId)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withQuantity(quantity)
                .withRecommendedPrice(recommendedPrice)
                .withRecommendedPriceMax(recommendedPriceMax)
                .withRecommendedPriceMin(recommendedPriceMin)
                .withSeatFeatureIds(seatFeatureIds)
                .withSplitType(splitType)
                .withStepNumber(stepNumber)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // itemType is required; five optional values follow.
    override fun onSellItemShowAction(
        itemType: TsmEnumSellItemItemType,
        numSteps: Long?,
        pageType: TsmEnumSellItemPageType?,
        performerId: Long?,
        stepNumber: Long?,
        uiOrigin: TsmEnumSellItemUiOrigin?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmSellItemShow(itemType)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPerformerId(performerId)
                .withStepNumber(stepNumber)
                .withUiOrigin(uiOrigin)
        )
    }

    // Five required values including two flags for payout and recoupment methods.
    override fun onSellLoadAction(
        editType: TsmEnumSellEditType,
        eventId: Long,
        hasPayoutMethod: Boolean,
        hasRecoupmentMethod: Boolean,
        ticketGroupId: String,
        domainSlug: String?,
        listingId: String?,
        marketName: String?,
        viewMode: TsmEnumSellViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellLoad(editType, eventId, hasPayoutMethod, hasRecoupmentMethod, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withViewMode(viewMode)
        )
    }

    // No required fields; 15 values go through with-calls.
    override fun onSellPreferenceInteractAction(
        countryCode: String?,
        currency: String?,
        eventId: Long?,
        itemType: TsmEnumSellPreferenceItemType?,
        method: TsmEnumSellPreferenceMethod?,
        numSteps: Long?,
        pageType: TsmEnumSellPreferencePageType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        seats: String?,
        stepNumber: Long?,
        quantity: Long?,
        splitType: String?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumSellPreferenceUiOrigin?
    ) {
        // Fifteen with-calls run in parameter order.
        actionTracker.track(
            TsmSellPreferenceInteract()
                .withCountryCode(countryCode)
                .withCurrency(currency)
                .withEventId(eventId)
                .withItemType(itemType)
                .withMethod(method)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withSeats(seats)
                .withStepNumber(stepNumber)
                .withQuantity(quantity)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Five required values; the previous price is optional and kept separate from the new
    // pricePerTicket.
    override fun onSellPriceEditErrorAction(
        errorCode: Long,
        errorMessage: String,
        listingId: String,
        pricePerTicket: BigDecimal,
        ticketGroupId: String,
        domainSlug: String?,
        eventId: Long?,
        previousPricePerTicket: BigDecimal?,
        viewMode: TsmEnumSellPriceEditViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellPriceEditError(errorCode, errorMessage, listingId, pricePerTicket, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withPreviousPricePerTicket(previousPricePerTicket)
                .withViewMode(viewMode)
        )
    }

    // Three required values; e.g. a change from 50.00 to 45.00 passes 45.00 to the constructor and
    // 50.00 through withPreviousPricePerTicket.
    override fun onSellPriceEditSuccessAction(
        listingId: String,
        pricePerTicket: BigDecimal,
        ticketGroupId: String,
        domainSlug: String?,
        eventId: Long?,
        previousPricePerTicket: BigDecimal?,
        viewMode: TsmEnumSellPriceEditViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellPriceEditSuccess(listingId, pricePerTicket, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withPreviousPricePerTicket(previousPricePerTicket)
                .withViewMode(viewMode)
        )
    }

    // No required fields; 18 values go through with-calls.
    override fun onSellPriceInteractAction(
        countryCode: String?,
        currency: String?,
        eventId: Long?,
        itemType: TsmEnumSellPriceItemType?,
        numSteps: Long?,
        pageType: TsmEnumSellPricePageType?,
        payoutType: TsmEnumSellPricePayoutType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        seats: String?,
        stepNumber: Long?,
        quantity: Long?,
        recommendedPrice: BigDecimal?,
        recommendedPriceMax: BigDecimal?,
        recommendedPriceMin: BigDecimal?,
        splitType: String?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumSellPriceUiOrigin?
    ) {
        // Eighteen with-calls run in parameter order.
        actionTracker.track(
            TsmSellPriceInteract()
                .withCountryCode(countryCode)
                .withCurrency(currency)
                .withEventId(eventId)
                .withItemType(itemType)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withSeats(seats)
                .withStepNumber(stepNumber)
                .withQuantity(quantity)
                .withRecommendedPrice(recommendedPrice)
                .withRecommendedPriceMax(recommendedPriceMax)
                .withRecommendedPriceMin(recommendedPriceMin)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // ticketGroupId is the only required field; error and price details are optional.
    override fun onSellPriceRecommendErrorAction(
        ticketGroupId: String,
        domainSlug: String?,
        errorCode: Long?,
        errorMessage: String?,
        eventId: Long?,
        feePercentage: BigDecimal?,
        listingId: String?,
        maxPricePerTicket: BigDecimal?,
        maxQuantity: Long?,
        pricePerTicket: BigDecimal?,
        quantity: Long?,
        recommendedPrice: BigDecimal?,
        viewMode: TsmEnumSellPriceRecommendViewMode?
    ) {
        // Twelve with-calls run in parameter order.
        actionTracker.track(
            TsmSellPriceRecommendError(ticketGroupId)
                .withDomainSlug(domainSlug)
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
                .withEventId(eventId)
                .withFeePercentage(feePercentage)
                .withListingId(listingId)
                .withMaxPricePerTicket(maxPricePerTicket)
                .withMaxQuantity(maxQuantity)
                .withPricePerTicket(pricePerTicket)
                .withQuantity(quantity)
                .withRecommendedPrice(recommendedPrice)
                .withViewMode(viewMode)
        )
    }

    // Five required values; maxPricePerTicket and recommendedPrice are BigDecimals, maxQuantity
    // and quantity Longs, all positional.
    override fun onSellPriceRecommendSuccessAction(
        maxPricePerTicket: BigDecimal,
        maxQuantity: Long,
        quantity: Long,
        recommendedPrice: BigDecimal,
        ticketGroupId: String,
        domainSlug: String?,
        eventId: Long?,
        feePercentage: BigDecimal?,
        listingId: String?,
        pricePerTicket: BigDecimal?,
        viewMode: TsmEnumSellPriceRecommendViewMode?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmSellPriceRecommendSuccess(maxPricePerTicket, maxQuantity, quantity, recommendedPrice, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withFeePercentage(feePercentage)
                .withListingId(listingId)
                .withPricePerTicket(pricePerTicket)
                .withViewMode(viewMode)
        )
    }

    // Three required values; selected and previous ticket ids are single Strings formatted by the
    // caller.
    override fun onSellSeatEditAction(
        eventId: Long,
        selectedTicketIds: String,
        ticketGroupId: String,
        domainSlug: String?,
        previousSelectedTicketsIds: String?,
        quantity: Long?,
        viewMode: TsmEnumSellSeatViewMode?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellSeatEdit(eventId, selectedTicketIds, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withPreviousSelectedTicketsIds(previousSelectedTicketsIds)
                .withQuantity(quantity)
                .withViewMode(viewMode)
        )
    }

    // No required fields; 19 values go through with-calls.
    override fun onSellShowAction(
        countWithRecommendedPrice: Long?,
        countryCode: String?,
        countNumWithPerks: Long?,
        currency: String?,
        eventId: Long?,
        numSteps: Long?,
        pageType: TsmEnumSellPageType?,
        payoutType: TsmEnumSellPayoutType?,
        performerId: Long?,
        pricePerTicket: BigDecimal?,
        quantity: Long?,
        quantityOfEvents: Long?,
        recommendedPrice: BigDecimal?,
        recommendedPriceMax: BigDecimal?,
        recommendedPriceMin: BigDecimal?,
        stepNumber: Long?,
        splitType: String?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumSellUiOrigin?
    ) {
        // Nineteen with-calls run in parameter order.
        actionTracker.track(
            TsmSellShow()
                .withCountWithRecommendedPrice(countWithRecommendedPrice)
                .withCountryCode(countryCode)
                .withCountNumWithPerks(countNumWithPerks)
                .withCurrency(currency)
                .withEventId(eventId)
                .withNumSteps(numSteps)
                .withPageType(pageType)
                .withPayoutType(payoutType)
                .withPerformerId(performerId)
                .withPricePerTicket(pricePerTicket)
                .withQuantity(quantity)
                .withQuantityOfEvents(quantityOfEvents)
                .withRecommendedPrice(recommendedPrice)
                .withRecommendedPriceMax(recommendedPriceMax)
                .withRecommendedPriceMin(recommendedPriceMin)
                .withStepNumber(stepNumber)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Four required values: listing count, lever, toggle and origin.
    override fun onSellSmartPricingAttemptAction(
        numberOfListings: Long,
        smartPricingLever: TsmEnumSellSmartPricingSmartPricingLever,
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long?,
        listingId: String?,
        marketName: String?,
        splitType: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingAttempt(numberOfListings, smartPricingLever, smartPricingToggle, uiOrigin)
                .withClickId(clickId)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withSplitType(splitType)
        )
    }

    // uiOrigin is required; click, listing and market are optional.
    override fun onSellSmartPricingClickLearnMoreAction(
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long?,
        listingId: String?,
        marketName: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingClickLearnMore(uiOrigin)
                .withClickId(clickId)
                .withListingId(listingId)
                .withMarketName(marketName)
        )
    }

    // Toggle and origin are required; four optional values follow.
    override fun onSellSmartPricingInteractAction(
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        clickId: Long?,
        listingId: String?,
        marketName: String?,
        splitType: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingInteract(smartPricingToggle, uiOrigin)
                .withClickId(clickId)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withSplitType(splitType)
        )
    }

    // Uses the SmartPricingLever-specific enum types, not the SmartPricing ones.
    override fun onSellSmartPricingLeverInteractAction(
        smartPricingLever: TsmEnumSellSmartPricingLeverSmartPricingLever,
        uiOrigin: TsmEnumSellSmartPricingLeverUiOrigin,
        clickId: Long?,
        listingId: String?,
        marketName: String?,
        splitType: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingLeverInteract(smartPricingLever, uiOrigin)
                .withClickId(clickId)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withSplitType(splitType)
        )
    }

    // uiOrigin is required with the lever-specific enum type.
    override fun onSellSmartPricingLeverShowAction(
        uiOrigin: TsmEnumSellSmartPricingLeverUiOrigin,
        listingId: String?,
        marketName: String?,
        splitType: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingLeverShow(uiOrigin)
                .withListingId(listingId)
                .withMarketName(marketName)
                .withSplitType(splitType)
        )
    }

    // Nine required values; potentialPayout, pricePerTicket and recommendedPrice are three
    // BigDecimals passed positionally.
    override fun onSellSmartPricingListingSubmitAction(
        eventId: Long,
        listingId: String,
        potentialPayout: BigDecimal,
        pricePerTicket: BigDecimal,
        quantity: Long,
        recommendedPrice: BigDecimal,
        smartPricingLever: TsmEnumSellSmartPricingSmartPricingLever,
        smartPricingToggle: TsmEnumSellSmartPricingSmartPricingToggle,
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        domainSlug: String?,
        hasDealScore: Boolean?,
        hasDealScoreHidden: Boolean?,
        hasSeatInfo: Boolean?,
        marketName: String?,
        splitType: String?,
        ticketGroupId: String?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingListingSubmit(eventId, listingId, potentialPayout, pricePerTicket, quantity, recommendedPrice, smartPricingLever, smartPricingToggle, uiOrigin)
                .withDomainSlug(domainSlug)
                .withHasDealScore(hasDealScore)
                .withHasDealScoreHidden(hasDealScoreHidden)
                .withHasSeatInfo(hasSeatInfo)
                .withMarketName(marketName)
                .withSplitType(splitType)
                .withTicketGroupId(ticketGroupId)
        )
    }

    // uiOrigin is required; market and split type are optional.
    override fun onSellSmartPricingShowAction(
        uiOrigin: TsmEnumSellSmartPricingUiOrigin,
        marketName: String?,
        splitType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmSellSmartPricingShow(uiOrigin)
                .withMarketName(marketName)
                .withSplitType(splitType)
        )
    }

    // Six required values starting with the error code and message.
    override fun onSellUpdateErrorAction(
        errorCode: Long,
        errorMessage: String,
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String?,
        marketName: String?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        viewMode: TsmEnumSellUpdateViewMode?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmSellUpdateError(errorCode, errorMessage, eventId, pricePerTicket, quantity, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withMarketName(marketName)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withViewMode(viewMode)
        )
    }

    // Five required values including listingId.
    override fun onSellUpdateSubmitAction(
        eventId: Long,
        listingId: String,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String?,
        marketName: String?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        viewMode: TsmEnumSellUpdateViewMode?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmSellUpdateSubmit(eventId, listingId, pricePerTicket, quantity, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withMarketName(marketName)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withViewMode(viewMode)
        )
    }

    // Same shape as the update submit callback.
    override fun onSellUpdateSuccessAction(
        eventId: Long,
        listingId: String,
        pricePerTicket: BigDecimal,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String?,
        marketName: String?,
        recommendedPrice: BigDecimal?,
        splitType: String?,
        viewMode: TsmEnumSellUpdateViewMode?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmSellUpdateSuccess(eventId, listingId, pricePerTicket, quantity, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withMarketName(marketName)
                .withRecommendedPrice(recommendedPrice)
                .withSplitType(splitType)
                .withViewMode(viewMode)
        )
    }

    // Parameterless; tracks a fresh TsmTrackingDashboardShow.
    override fun onTrackingDashboardShowAction() {
        actionTracker.track(TsmTrackingDashboardShow())
    }

    // Parameterless; tracks a fresh TsmTrackingEventsManage.
    override fun onTrackingEventsManageAction() {
        actionTracker.track(TsmTrackingEventsManage())
    }

    // No required fields; the result count is optional.
    override fun onTrackingEventsShowAction(totalResults: Long?) {
        actionTracker.track(
            TsmTrackingEventsShow()
                .withTotalResults(totalResults)
        )
    }

    // Parameterless; tracks a fresh TsmTrackingPerformersManage.
    override fun onTrackingPerformersManageAction() {
        actionTracker.track(TsmTrackingPerformersManage())
    }

    // No required fields; the result count is optional.
    override fun onTrackingPerformersShowAction(totalResults: Long?) {
        actionTracker.track(
            TsmTrackingPerformersShow()
                .withTotalResults(totalResults)
        )
    }

    // Parameterless; tracks a fresh TsmTrackingVenuesManage.
    override fun onTrackingVenuesManageAction() {
        actionTracker.track(TsmTrackingVenuesManage())
    }

    // No required fields; the result count is optional.
    override fun onTrackingVenuesShowAction(totalResults: Long?) {
        actionTracker.track(
            TsmTrackingVenuesShow()
                .withTotalResults(totalResults)
        )
    }

    // transferId, errorCode and errorMessage are required; transferId is a Long here.
    override fun onTransfersAcceptErrorAction(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String?,
        eventId: Long?,
        uiOrigin: TsmEnumTransfersAcceptUiOrigin?,
        paymentType: TsmEnumTransfersAcceptPaymentType?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersAcceptError(transferId, errorCode, errorMessage)
                .withTicketGroupId(ticketGroupId)
                .withEventId(eventId)
                .withUiOrigin(uiOrigin)
                .withPaymentType(paymentType)
        )
    }

    // transferId is the only required field.
    override fun onTransfersAcceptSuccessAction(
        transferId: Long,
        ticketGroupId: String?,
        eventId: Long?,
        uiOrigin: TsmEnumTransfersAcceptUiOrigin?,
        paymentType: TsmEnumTransfersAcceptPaymentType?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersAcceptSuccess(transferId)
                .withTicketGroupId(ticketGroupId)
                .withEventId(eventId)
                .withUiOrigin(uiOrigin)
                .withPaymentType(paymentType)
        )
    }

    // Same required shape as the accept error event.
    override fun onTransfersCancelErrorAction(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String?,
        eventId: Long?,
        uiOrigin: TsmEnumTransfersCancelUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersCancelError(transferId, errorCode, errorMessage)
                .withTicketGroupId(ticketGroupId)
                .withEventId(eventId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Cancel success carries domainSlug, which the cancel error event does not.
    override fun onTransfersCancelSuccessAction(
        transferId: Long,
        domainSlug: String?,
        eventId: Long?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumTransfersCancelUiOrigin?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersCancelSuccess(transferId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Five required values including pricePerTicket and quantity.
    override fun onTransfersCreateErrorAction(
        errorCode: Long,
        errorMessage: String,
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        domainSlug: String?,
        recipientType: TsmEnumTransfersCreateRecipientType?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumTransfersCreateUiOrigin?,
        viewMode: TsmEnumTransfersCreateViewMode?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersCreateError(errorCode, errorMessage, eventId, pricePerTicket, quantity)
                .withDomainSlug(domainSlug)
                .withRecipientType(recipientType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
                .withViewMode(viewMode)
        )
    }

    // Four required values; recipientType is optional here.
    override fun onTransfersCreateSuccessAction(
        eventId: Long,
        pricePerTicket: BigDecimal,
        quantity: Long,
        transferId: Long,
        recipientType: TsmEnumTransfersCreateRecipientType?,
        domainSlug: String?,
        isLinkTransfer: Boolean?,
        ticketGroupId: String?,
        uiOrigin: TsmEnumTransfersCreateUiOrigin?,
        viewMode: TsmEnumTransfersCreateViewMode?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersCreateSuccess(eventId, pricePerTicket, quantity, transferId)
                .withRecipientType(recipientType)
                .withDomainSlug(domainSlug)
                .withIsLinkTransfer(isLinkTransfer)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
                .withViewMode(viewMode)
        )
    }

    // Same required shape as the cancel error event.
    override fun onTransfersDeclineErrorAction(
        transferId: Long,
        errorCode: Long,
        errorMessage: String,
        ticketGroupId: String?,
        eventId: Long?,
        uiOrigin: TsmEnumTransfersDeclineUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersDeclineError(transferId, errorCode, errorMessage)
                .withTicketGroupId(ticketGroupId)
                .withEventId(eventId)
                .withUiOrigin(uiOrigin)
        )
    }

    // transferId is the only required field.
    override fun onTransfersDeclineSuccessAction(
        transferId: Long,
        ticketGroupId: String?,
        eventId: Long?,
        uiOrigin: TsmEnumTransfersDeclineUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersDeclineSuccess(transferId)
                .withTicketGroupId(ticketGroupId)
                .withEventId(eventId)
                .withUiOrigin(uiOrigin)
        )
    }

    // status is required; origin is optional.
    override fun onTransfersDetailsShowAction(
        status: TsmEnumTransfersDetailsStatus,
        uiOrigin: TsmEnumTransfersDetailsUiOrigin?
    ) {
        actionTracker.track(
            TsmTransfersDetailsShow(status)
                .withUiOrigin(uiOrigin)
        )
    }

    // transferId is a String here, while the accept, cancel and decline events take a Long.
    override fun onTransfersIncomingShowAction(
        transferId: String,
        ticketGroupId: String,
        eventId: Long,
        transferType: TsmEnumTransfersIncomingTransferType,
        parentEventId: Long?,
        ticketType: String?,
        uiOrigin: TsmEnumTransfersIncomingUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersIncomingShow(transferId, ticketGroupId, eventId, transferType)
                .withParentEventId(parentEventId)
                .withTicketType(ticketType)
                .withUiOrigin(uiOrigin)
        )
    }

    // Records only the activity type.
    override fun onTransfersInitiationClickAction(activityType: TsmEnumTransfersInitiationActivityType) {
        actionTracker.track(TsmTransfersInitiationClick(activityType))
    }

    // No required fields; origin and source are optional.
    override fun onTransfersInitiationShowAction(uiOrigin: TsmEnumTransfersInitiationUiOrigin?, source: String?) {
        actionTracker.track(
            TsmTransfersInitiationShow()
                .withUiOrigin(uiOrigin)
                .withSource(source)
        )
    }

    // Five required values including quantity and ticket type.
    override fun onTransfersItemClickAction(
        activityType: TsmEnumTransfersItemActivityType,
        eventId: Long,
        pageType: TsmEnumTransfersItemPageType,
        quantity: Long,
        ticketType: TsmEnumTransfersItemTicketType,
        domainSlug: String?,
        status: TsmEnumTransfersItemStatus?,
        uiOrigin: TsmEnumTransfersItemUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersItemClick(activityType, eventId, pageType, quantity, ticketType)
                .withDomainSlug(domainSlug)
                .withStatus(status)
                .withUiOrigin(uiOrigin)
        )
    }

    // All three values are required.
    override fun onTransfersSummaryEditStartAction(
        eventId: Long,
        itemType: TsmEnumTransfersSummaryEditItemType,
        ticketType: TsmEnumTransfersSummaryEditTicketType
    ) {
        actionTracker.track(TsmTransfersSummaryEditStart(eventId, itemType, ticketType))
    }

    // isLinkRecipient is the only optional value.
    override fun onTransfersSummaryEditSuccessAction(
        eventId: Long,
        itemType: TsmEnumTransfersSummaryEditItemType,
        ticketType: TsmEnumTransfersSummaryEditTicketType,
        isLinkRecipient: Boolean?
    ) {
        // One with-call attaches the flag.
        actionTracker.track(
            TsmTransfersSummaryEditSuccess(eventId, itemType, ticketType)
                .withIsLinkRecipient(isLinkRecipient)
        )
    }

    // eventId and ticketType are required.
    override fun onTransfersSummaryShowAction(
        eventId: Long,
        ticketType: TsmEnumTransfersSummaryTicketType,
        status: TsmEnumTransfersSummaryStatus?,
        uiOrigin: TsmEnumTransfersSummaryUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmTransfersSummaryShow(eventId, ticketType)
                .withStatus(status)
                .withUiOrigin(uiOrigin)
        )
    }

    // uiOrigin and userIntentType are required; header and body text are optional.
    override fun onUserAccountLinkingBannerShowAction(
        uiOrigin: TsmEnumUserAccountLinkingBannerUiOrigin,
        userIntentType: TsmEnumUserAccountLinkingBannerUserIntentType,
        headerDisplayValue: String?,
        bodyDisplayValue: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingBannerShow(uiOrigin, userIntentType)
                .withHeaderDisplayValue(headerDisplayValue)
                .withBodyDisplayValue(bodyDisplayValue)
        )
    }

    // All three values are required; displayValue is a String between two enums.
    override fun onUserAccountLinkingButtonClickAction(
        uiOrigin: TsmEnumUserAccountLinkingButtonUiOrigin,
        displayValue: String,
        userIntentType: TsmEnumUserAccountLinkingButtonUserIntentType
    ) {
        actionTracker.track(TsmUserAccountLinkingButtonClick(uiOrigin, displayValue, userIntentType))
    }

    // promptType and uiOrigin are required; three optional values follow.
    override fun onUserAccountLinkingClickAction(
        promptType: TsmEnumUserAccountLinkingPromptType,
        uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
        displayValue: String?,
        performerId: Long?,
        promptStyleType: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingClick(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPerformerId(performerId)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Two with-calls follow the two required values.
    override fun onUserAccountLinkingDismissAction(
        promptType: TsmEnumUserAccountLinkingPromptType,
        uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingDismiss(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Same shape as the dismiss callback.
    override fun onUserAccountLinkingErrorAction(
        promptType: TsmEnumUserAccountLinkingPromptType,
        uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingError(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Same shape as the banner show callback, with modal enum types.
    override fun onUserAccountLinkingModalDismissAction(
        uiOrigin: TsmEnumUserAccountLinkingModalUiOrigin,
        userIntentType: TsmEnumUserAccountLinkingModalUserIntentType,
        headerDisplayValue: String?,
        bodyDisplayValue: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingModalDismiss(uiOrigin, userIntentType)
                .withHeaderDisplayValue(headerDisplayValue)
                .withBodyDisplayValue(bodyDisplayValue)
        )
    }

    // Same shape as the modal dismiss callback.
    override fun onUserAccountLinkingModalShowAction(
        uiOrigin: TsmEnumUserAccountLinkingModalUiOrigin,
        userIntentType: TsmEnumUserAccountLinkingModalUserIntentType,
        headerDisplayValue: String?,
        bodyDisplayValue: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingModalShow(uiOrigin, userIntentType)
                .withHeaderDisplayValue(headerDisplayValue)
                .withBodyDisplayValue(bodyDisplayValue)
        )
    }

    // Same shape as the linking dismiss callback.
    override fun onUserAccountLinkingShowAction(
        promptType: TsmEnumUserAccountLinkingPromptType,
        uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingShow(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Same shape as the linking dismiss callback.
    override fun onUserAccountLinkingSuccessAction(
        promptType: TsmEnumUserAccountLinkingPromptType,
        uiOrigin: TsmEnumUserAccountLinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountLinkingSuccess(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Parameterless; tracks a fresh TsmUserAccountSecurityShow.
    override fun onUserAccountSecurityShowAction() {
        actionTracker.track(TsmUserAccountSecurityShow())
    }

    // promptType and uiOrigin are required.
    override fun onUserAccountUnlinkingClickAction(
        promptType: TsmEnumUserAccountUnlinkingPromptType,
        uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountUnlinkingClick(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Same shape as the unlinking click callback.
    override fun onUserAccountUnlinkingErrorAction(
        promptType: TsmEnumUserAccountUnlinkingPromptType,
        uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountUnlinkingError(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Same shape as the unlinking click callback.
    override fun onUserAccountUnlinkingShowAction(
        promptType: TsmEnumUserAccountUnlinkingPromptType,
        uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountUnlinkingShow(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Same shape as the unlinking click callback.
    override fun onUserAccountUnlinkingSuccessAction(
        promptType: TsmEnumUserAccountUnlinkingPromptType,
        uiOrigin: TsmEnumUserAccountUnlinkingUiOrigin,
        displayValue: String?,
        promptStyleType: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAccountUnlinkingSuccess(promptType, uiOrigin)
                .withDisplayValue(displayValue)
                .withPromptStyleType(promptStyleType)
        )
    }

    // Records only the item type.
    override fun onUserAccountUpgradeItemClickAction(itemType: TsmEnumUserAccountUpgradeItemItemType) {
        actionTracker.track(TsmUserAccountUpgradeItemClick(itemType))
    }

    // Four required values; emailUsername is passed unchanged to its with-call.
    override fun onUserAuthErrorAction(
        accountType: TsmEnumUserAuthAccountType,
        credentialSource: TsmEnumUserAuthCredentialSource,
        errorCode: Long,
        errorMessage: String,
        emailUsername: String?,
        uiOrigin: TsmEnumUserAuthUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAuthError(accountType, credentialSource, errorCode, errorMessage)
                .withEmailUsername(emailUsername)
                .withUiOrigin(uiOrigin)
        )
    }

    // Two required values; emailUsername and origin are optional.
    override fun onUserAuthSuccessAction(
        accountType: TsmEnumUserAuthAccountType,
        credentialSource: TsmEnumUserAuthCredentialSource,
        emailUsername: String?,
        uiOrigin: TsmEnumUserAuthUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserAuthSuccess(accountType, credentialSource)
                .withEmailUsername(emailUsername)
                .withUiOrigin(uiOrigin)
        )
    }

    // All three values are required.
    override fun onUserContactVerificationResendErrorAction(
        contactType: TsmEnumUserContactVerificationResendContactType,
        errorCode: Long,
        errorMessage: String
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserContactVerificationResendError(contactType, errorCode, errorMessage))
    }

    // Records only the contact type.
    override fun onUserContactVerificationResendSuccessAction(contactType: TsmEnumUserContactVerificationResendContactType) {
        actionTracker.track(TsmUserContactVerificationResendSuccess(contactType))
    }

    // Three required values; origin is optional.
    override fun onUserContactVerifyErrorAction(
        contactType: TsmEnumUserContactVerifyContactType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserContactVerifyUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserContactVerifyError(contactType, errorCode, errorMessage)
                .withUiOrigin(uiOrigin)
        )
    }

    // contactType is required.
    override fun onUserContactVerifyShowAction(
        contactType: TsmEnumUserContactVerifyContactType,
        uiOrigin: TsmEnumUserContactVerifyUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserContactVerifyShow(contactType)
                .withUiOrigin(uiOrigin)
        )
    }

    // contactType is required.
    override fun onUserContactVerifySubmitAction(
        contactType: TsmEnumUserContactVerifyContactType,
        uiOrigin: TsmEnumUserContactVerifyUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserContactVerifySubmit(contactType)
                .withUiOrigin(uiOrigin)
        )
    }

    // contactType is required.
    override fun onUserContactVerifySuccessAction(
        contactType: TsmEnumUserContactVerifyContactType,
        uiOrigin: TsmEnumUserContactVerifyUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserContactVerifySuccess(contactType)
                .withUiOrigin(uiOrigin)
        )
    }

    // Only eventId is required; 19 optional values include event and venue descriptions that the
    // untrack event does not carry.
    override fun onUserEventTrackAction(
        eventId: Long,
        eventTitle: String?,
        eventShortTitle: String?,
        eventType: String?,
        eventTaxonomyName: String?,
        eventDatetimeLocal: String?,
        performerName: String?,
        venueName: String?,
        venueCity: String?,
        venueState: String?,
        uiOrigin: TsmEnumUserEventUiOrigin?,
        interactionMethod: TsmEnumUserEventInteractionMethod?,
        listContentId: Long?,
        rank: Long?,
        score: BigDecimal?,
        hasPhoto: Boolean?,
        lowestPrice: BigDecimal?,
        listId: String?,
        page: String?,
        pageViewId: String?
    ) {
        // Nineteen with-calls run in parameter order.
        actionTracker.track(
            TsmUserEventTrack(eventId)
                .withEventTitle(eventTitle)
                .withEventShortTitle(eventShortTitle)
                .withEventType(eventType)
                .withEventTaxonomyName(eventTaxonomyName)
                .withEventDatetimeLocal(eventDatetimeLocal)
                .withPerformerName(performerName)
                .withVenueName(venueName)
                .withVenueCity(venueCity)
                .withVenueState(venueState)
                .withUiOrigin(uiOrigin)
                .withInteractionMethod(interactionMethod)
                .withListContentId(listContentId)
                .withRank(rank)
                .withScore(score)
                .withHasPhoto(hasPhoto)
                .withLowestPrice(lowestPrice)
                .withListId(listId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // eventId is required; ten optional values, without the event description fields.
    override fun onUserEventUntrackAction(
        eventId: Long,
        uiOrigin: TsmEnumUserEventUiOrigin?,
        interactionMethod: TsmEnumUserEventInteractionMethod?,
        listContentId: Long?,
        rank: Long?,
        score: BigDecimal?,
        hasPhoto: Boolean?,
        lowestPrice: BigDecimal?,
        listId: String?,
        page: String?,
        pageViewId: String?
    ) {
        // Ten with-calls run in parameter order.
        actionTracker.track(
            TsmUserEventUntrack(eventId)
                .withUiOrigin(uiOrigin)
                .withInteractionMethod(interactionMethod)
                .withListContentId(listContentId)
                .withRank(rank)
                .withScore(score)
                .withHasPhoto(hasPhoto)
                .withLowestPrice(lowestPrice)
                .withListId(listId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // feedbackChoices uses the plural enum type; origin is optional.
    override fun onUserFeedbackDismissAction(
        feedbackChoices: TsmEnumUserFeedbackFeedbackChoices,
        uiOrigin: TsmEnumUserFeedbackUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserFeedbackDismiss(feedbackChoices)
                .withUiOrigin(uiOrigin)
        )
    }

    // Uses the singular feedbackChoice enum type, unlike dismiss and show.
    override fun onUserFeedbackNextAction(
        feedbackChoice: TsmEnumUserFeedbackFeedbackChoice,
        uiOrigin: TsmEnumUserFeedbackUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserFeedbackNext(feedbackChoice)
                .withUiOrigin(uiOrigin)
        )
    }

    // feedbackChoices and timesShown are required.
    override fun onUserFeedbackShowAction(
        feedbackChoices: TsmEnumUserFeedbackFeedbackChoices,
        timesShown: Long,
        previouslyShownAt: String?,
        previouslyShownAppVersion: String?,
        uiOrigin: TsmEnumUserFeedbackUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserFeedbackShow(feedbackChoices, timesShown)
                .withPreviouslyShownAt(previouslyShownAt)
                .withPreviouslyShownAppVersion(previouslyShownAppVersion)
                .withUiOrigin(uiOrigin)
        )
    }

    // uiOrigin is required; helpType is optional.
    override fun onUserHelpClickAction(uiOrigin: TsmEnumUserHelpUiOrigin, helpType: TsmEnumUserHelpHelpType?) {
        actionTracker.track(
            TsmUserHelpClick(uiOrigin)
                .withHelpType(helpType)
        )
    }

    // Records only the origin.
    override fun onUserHelpContactClickAction(uiOrigin: TsmEnumUserHelpContactUiOrigin) {
        actionTracker.track(TsmUserHelpContactClick(uiOrigin))
    }

    // Four required values; three flags record which contact options were offered.
    override fun onUserHelpContactSelectAction(
        uiOrigin: TsmEnumUserHelpContactUiOrigin,
        hasChatOption: Boolean,
        hasCallOption: Boolean,
        hasEmailOption: Boolean,
        contactType: TsmEnumUserHelpContactContactType?
    ) {
        // One with-call attaches the contact type.
        actionTracker.track(
            TsmUserHelpContactSelect(uiOrigin, hasChatOption, hasCallOption, hasEmailOption)
                .withContactType(contactType)
        )
    }

    // editType and errorMessage are required.
    override fun onUserIdInfoEditErrorAction(
        editType: TsmEnumUserIdInfoEditEditType,
        errorMessage: String,
        dataField: TsmEnumUserIdInfoEditDataField?,
        errorCode: Long?,
        uiOrigin: TsmEnumUserIdInfoEditUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserIdInfoEditError(editType, errorMessage)
                .withDataField(dataField)
                .withErrorCode(errorCode)
                .withUiOrigin(uiOrigin)
        )
    }

    // editType is required.
    override fun onUserIdInfoEditSuccessAction(
        editType: TsmEnumUserIdInfoEditEditType,
        dataField: TsmEnumUserIdInfoEditDataField?,
        uiOrigin: TsmEnumUserIdInfoEditUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserIdInfoEditSuccess(editType)
                .withDataField(dataField)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields; both values are optional.
    override fun onUserIdInfoLoadAction(dataField: TsmEnumUserIdInfoDataField?, uiOrigin: TsmEnumUserIdInfoUiOrigin?) {
        actionTracker.track(
            TsmUserIdInfoLoad()
                .withDataField(dataField)
                .withUiOrigin(uiOrigin)
        )
    }

    // editType is required.
    override fun onUserIdInfoSubmitAction(
        editType: TsmEnumUserIdInfoEditType,
        dataField: TsmEnumUserIdInfoDataField?,
        uiOrigin: TsmEnumUserIdInfoUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserIdInfoSubmit(editType)
                .withDataField(dataField)
                .withUiOrigin(uiOrigin)
        )
    }

    // All four values are required.
    override fun onUserIdInfoVerifyClickAction(
        dataField: TsmEnumUserIdInfoVerifyDataField,
        verifyType: TsmEnumUserIdInfoVerifyVerifyType,
        itemType: TsmEnumUserIdInfoVerifyItemType,
        uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserIdInfoVerifyClick(dataField, verifyType, itemType, uiOrigin))
    }

    // Uses the VerifyHelp-specific enum types, all required.
    override fun onUserIdInfoVerifyHelpClickAction(
        dataField: TsmEnumUserIdInfoVerifyHelpDataField,
        verifyType: TsmEnumUserIdInfoVerifyHelpVerifyType,
        itemType: TsmEnumUserIdInfoVerifyHelpItemType,
        uiOrigin: TsmEnumUserIdInfoVerifyHelpUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserIdInfoVerifyHelpClick(dataField, verifyType, itemType, uiOrigin))
    }

    // All three values are required.
    override fun onUserIdInfoVerifyShowAction(
        dataField: TsmEnumUserIdInfoVerifyDataField,
        verifyType: TsmEnumUserIdInfoVerifyVerifyType,
        uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserIdInfoVerifyShow(dataField, verifyType, uiOrigin))
    }

    // All three values are required.
    override fun onUserIdInfoVerifySuccessAction(
        dataField: TsmEnumUserIdInfoVerifyDataField,
        verifyType: TsmEnumUserIdInfoVerifyVerifyType,
        uiOrigin: TsmEnumUserIdInfoVerifyUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserIdInfoVerifySuccess(dataField, verifyType, uiOrigin))
    }

    // errorCode and errorMessage are required; eight optional values follow.
    override fun onUserLoginErrorAction(
        errorCode: Long,
        errorMessage: String,
        accountType: TsmEnumUserLoginAccountType?,
        clientId: String?,
        nativeSixpackclientid: String?,
        emailUsername: String?,
        credentialSource: TsmEnumUserLoginCredentialSource?,
        uiOrigin: TsmEnumUserLoginUiOrigin?,
        twofaMode: TsmEnumUserLoginTwofaMode?,
        eventId: Long?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmUserLoginError(errorCode, errorMessage)
                .withAccountType(accountType)
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
                .withEmailUsername(emailUsername)
                .withCredentialSource(credentialSource)
                .withUiOrigin(uiOrigin)
                .withTwofaMode(twofaMode)
                .withEventId(eventId)
        )
    }

    // No required fields; both client ids are optional.
    override fun onUserLoginInterstitialShowAction(clientId: String?, nativeSixpackclientid: String?) {
        actionTracker.track(
            TsmUserLoginInterstitialShow()
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
        )
    }

    // itemType is required; client ids optional.
    override fun onUserLoginItemClickAction(
        itemType: TsmEnumUserLoginItemItemType,
        clientId: String?,
        nativeSixpackclientid: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserLoginItemClick(itemType)
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
        )
    }

    // Parameterless; tracks a fresh TsmUserLoginLinkOpen.
    override fun onUserLoginLinkOpenAction() {
        actionTracker.track(TsmUserLoginLinkOpen())
    }

    // No required fields; both client ids are optional.
    override fun onUserLoginLinkRequestAction(clientId: String?, nativeSixpackclientid: String?) {
        actionTracker.track(
            TsmUserLoginLinkRequest()
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
        )
    }

    // Two required values; five optional values follow.
    override fun onUserLoginOauthSuccessAction(
        accountType: TsmEnumUserLoginOauthAccountType,
        credentialSource: TsmEnumUserLoginOauthCredentialSource,
        emailUsername: String?,
        clientId: String?,
        nativeSixpackclientid: String?,
        uiOrigin: TsmEnumUserLoginOauthUiOrigin?,
        twofaMode: TsmEnumUserLoginOauthTwofaMode?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserLoginOauthSuccess(accountType, credentialSource)
                .withEmailUsername(emailUsername)
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
                .withUiOrigin(uiOrigin)
                .withTwofaMode(twofaMode)
        )
    }

    // kotlin.Long? is the same type as Long? used elsewhere.
    override fun onUserLoginShowAction(uiOrigin: TsmEnumUserLoginUiOrigin?, eventId: kotlin.Long?) {
        actionTracker.track(
            TsmUserLoginShow()
                .withUiOrigin(uiOrigin)
                .withEventId(eventId)
        )
    }

    // No required fields.
    override fun onUserLoginSmartlockDismissAction(uiOrigin: TsmEnumUserLoginSmartlockUiOrigin?) {
        actionTracker.track(
            TsmUserLoginSmartlockDismiss()
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserLoginSmartlockShowAction(uiOrigin: TsmEnumUserLoginSmartlockUiOrigin?) {
        actionTracker.track(
            TsmUserLoginSmartlockShow()
                .withUiOrigin(uiOrigin)
        )
    }

    // Records only the login choice.
    override fun onUserLoginSplashSelectAction(loginChoice: TsmEnumUserLoginSplashLoginChoice) {
        actionTracker.track(TsmUserLoginSplashSelect(loginChoice))
    }

    // The fully qualified enum names the same type as the bare name in this package.
    override fun onUserLoginSplashShowAction(uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginSplashUiOrigin?) {
        actionTracker.track(
            TsmUserLoginSplashShow()
                .withUiOrigin(uiOrigin)
        )
    }

    // credentialSource is required; the fully qualified enum types are the same as the bare names
    // in this package.
    override fun onUserLoginSubmitAction(
        credentialSource: com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource,
        accountType: com.galrotro.java.tracker.TsmEnumUserLoginAccountType?,
        clientId: String?,
        emailUsername: String?,
        nativeSixpackclientid: String?,
        uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserLoginSubmit(credentialSource)
                .withAccountType(accountType)
                .withClientId(clientId)
                .withEmailUsername(emailUsername)
                .withNativeSixpackclientid(nativeSixpackclientid)
                .withUiOrigin(uiOrigin)
        )
    }

    // Two required values; five optional values follow.
    override fun onUserLoginSuccessAction(
        accountType: com.galrotro.java.tracker.TsmEnumUserLoginAccountType,
        credentialSource: com.galrotro.java.tracker.TsmEnumUserLoginCredentialSource,
        emailUsername: String?,
        uiOrigin: com.galrotro.java.tracker.TsmEnumUserLoginUiOrigin?,
        twofaMode: com.galrotro.java.tracker.TsmEnumUserLoginTwofaMode?,
        previousSgUuid: String?,
        eventId: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserLoginSuccess(accountType, credentialSource)
                .withEmailUsername(emailUsername)
                .withUiOrigin(uiOrigin)
                .withTwofaMode(twofaMode)
                .withPreviousSgUuid(previousSgUuid)
                .withEventId(eventId)
        )
    }

    // Three required values.
    override fun onUserLogoutErrorAction(
        accountType: com.galrotro.java.tracker.TsmEnumUserLogoutAccountType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserLogoutError(accountType, errorCode, errorMessage)
                .withUiOrigin(uiOrigin)
        )
    }

    // accountType is required.
    override fun onUserLogoutSuccessAction(
        accountType: com.galrotro.java.tracker.TsmEnumUserLogoutAccountType,
        uiOrigin: com.galrotro.java.tracker.TsmEnumUserLogoutUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserLogoutSuccess(accountType)
                .withUiOrigin(uiOrigin)
        )
    }

    // All three values are required.
    override fun onUserNoticeClickAction(
        activityType: com.galrotro.java.tracker.TsmEnumUserNoticeActivityType,
        noticeId: String,
        uiOrigin: com.galrotro.java.tracker.TsmEnumUserNoticeUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserNoticeClick(activityType, noticeId, uiOrigin))
    }

    // Both values are required.
    override fun onUserNoticeShowAction(noticeId: String, uiOrigin: TsmEnumUserNoticeUiOrigin) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserNoticeShow(noticeId, uiOrigin))
    }

    // settingsType is required.
    override fun onUserNotificationNagAcceptAction(
        settingsType: TsmEnumUserNotificationNagSettingsType,
        timesShown: Long?,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin?,
        userParticipation: TsmEnumUserNotificationNagUserParticipation?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserNotificationNagAccept(settingsType)
                .withTimesShown(timesShown)
                .withUiOrigin(uiOrigin)
                .withUserParticipation(userParticipation)
        )
    }

    // dismissalLength is required.
    override fun onUserNotificationNagDismissAction(
        dismissalLength: TsmEnumUserNotificationNagDismissalLength,
        timesShown: Long?,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin?,
        userParticipation: TsmEnumUserNotificationNagUserParticipation?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserNotificationNagDismiss(dismissalLength)
                .withTimesShown(timesShown)
                .withUiOrigin(uiOrigin)
                .withUserParticipation(userParticipation)
        )
    }

    // modalType is required; five optional values follow.
    override fun onUserNotificationNagShowAction(
        modalType: TsmEnumUserNotificationNagModalType,
        settingsType: TsmEnumUserNotificationNagSettingsType?,
        timesShown: Long?,
        previouslyShownAt: String?,
        previouslyShownAppVersion: String?,
        uiOrigin: TsmEnumUserNotificationNagUiOrigin?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserNotificationNagShow(modalType)
                .withSettingsType(settingsType)
                .withTimesShown(timesShown)
                .withPreviouslyShownAt(previouslyShownAt)
                .withPreviouslyShownAppVersion(previouslyShownAppVersion)
                .withUiOrigin(uiOrigin)
        )
    }

    // onboardingType is required.
    override fun onUserOnboardingCloseAction(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String?,
        uiOrigin: TsmEnumUserOnboardingUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserOnboardingClose(onboardingType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserOnboardingCompleteAction(uiOrigin: TsmEnumUserOnboardingUiOrigin?) {
        actionTracker.track(
            TsmUserOnboardingComplete()
                .withUiOrigin(uiOrigin)
        )
    }

    // onboardingType is required.
    override fun onUserOnboardingNextAction(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String?,
        uiOrigin: TsmEnumUserOnboardingUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserOnboardingNext(onboardingType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // onboardingType is required.
    override fun onUserOnboardingShowAction(
        onboardingType: TsmEnumUserOnboardingOnboardingType,
        ticketGroupId: String?,
        uiOrigin: TsmEnumUserOnboardingUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserOnboardingShow(onboardingType)
                .withTicketGroupId(ticketGroupId)
                .withUiOrigin(uiOrigin)
        )
    }

    // All three values are required.
    override fun onUserPasswordRequestResetErrorAction(email: String, errorCode: Long, errorMessage: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserPasswordRequestResetError(email, errorCode, errorMessage))
    }

    // The email is the only field and is required.
    override fun onUserPasswordRequestResetSuccessAction(email: String) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserPasswordRequestResetSuccess(email))
    }

    // Three required values.
    override fun onUserPaymentEditErrorAction(
        editType: TsmEnumUserPaymentEditEditType,
        errorCode: Long,
        errorMessage: String,
        isRecoupmentEligible: Boolean?,
        paymentMethodToken: String?,
        uiOrigin: TsmEnumUserPaymentEditUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPaymentEditError(editType, errorCode, errorMessage)
                .withIsRecoupmentEligible(isRecoupmentEligible)
                .withPaymentMethodToken(paymentMethodToken)
                .withUiOrigin(uiOrigin)
        )
    }

    // isRecoupmentEligible is required here, optional in the edit error event.
    override fun onUserPaymentEditSuccessAction(
        editType: TsmEnumUserPaymentEditEditType,
        isRecoupmentEligible: Boolean,
        paymentMethodToken: String?,
        uiOrigin: TsmEnumUserPaymentEditUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPaymentEditSuccess(editType, isRecoupmentEligible)
                .withPaymentMethodToken(paymentMethodToken)
                .withUiOrigin(uiOrigin)
        )
    }

    // dataField and editType are required.
    override fun onUserPaymentInfoEditAction(
        dataField: TsmEnumUserPaymentInfoDataField,
        editType: TsmEnumUserPaymentInfoEditType,
        isRecoupmentEligible: Boolean?,
        paymentMethodToken: String?,
        uiOrigin: TsmEnumUserPaymentInfoUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPaymentInfoEdit(dataField, editType)
                .withIsRecoupmentEligible(isRecoupmentEligible)
                .withPaymentMethodToken(paymentMethodToken)
                .withUiOrigin(uiOrigin)
        )
    }

    // editType is required.
    override fun onUserPaymentLoadAction(
        editType: TsmEnumUserPaymentEditType,
        paymentMethodToken: String?,
        isAffirmEligible: Boolean?,
        isRecoupmentEligible: Boolean?,
        uiOrigin: TsmEnumUserPaymentUiOrigin?,
        eventId: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserPaymentLoad(editType)
                .withPaymentMethodToken(paymentMethodToken)
                .withIsAffirmEligible(isAffirmEligible)
                .withIsRecoupmentEligible(isRecoupmentEligible)
                .withUiOrigin(uiOrigin)
                .withEventId(eventId)
        )
    }

    // editType is required; four optional values follow.
    override fun onUserPayoutErrorAction(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin?,
        payoutMethodId: String?,
        errorCode: Long?,
        errorMessage: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutError(editType)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
        )
    }

    // Three required values.
    override fun onUserPayoutInfoEditErrorAction(
        editType: TsmEnumUserPayoutInfoEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin?,
        payoutMethodId: String?,
        stepName: TsmEnumUserPayoutInfoEditStepName?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutInfoEditError(editType, errorCode, errorMessage)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
                .withStepName(stepName)
        )
    }

    // editType is required.
    override fun onUserPayoutInfoEditSuccessAction(
        editType: TsmEnumUserPayoutInfoEditEditType,
        uiOrigin: TsmEnumUserPayoutInfoEditUiOrigin?,
        stepName: TsmEnumUserPayoutInfoEditStepName?,
        payoutMethodId: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutInfoEditSuccess(editType)
                .withUiOrigin(uiOrigin)
                .withStepName(stepName)
                .withPayoutMethodId(payoutMethodId)
        )
    }

    // editType is required.
    override fun onUserPayoutLoadAction(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin?,
        payoutMethodId: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutLoad(editType)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
        )
    }

    // errorMessage is required.
    override fun onUserPayoutMessageDismissAction(
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMessageUiOrigin?,
        payoutMethodId: String?,
        errorCode: Long?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutMessageDismiss(errorMessage)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
                .withErrorCode(errorCode)
        )
    }

    // Same shape as the message dismiss callback.
    override fun onUserPayoutMessageShowAction(
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMessageUiOrigin?,
        payoutMethodId: String?,
        errorCode: Long?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutMessageShow(errorMessage)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
                .withErrorCode(errorCode)
        )
    }

    // Four required values.
    override fun onUserPayoutMethodEditErrorAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        errorCode: Long,
        errorMessage: String,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin?,
        payoutMethodId: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutMethodEditError(method, editType, errorCode, errorMessage)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
        )
    }

    // method and editType are required.
    override fun onUserPayoutMethodEditSelectAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin?,
        payoutMethodId: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutMethodEditSelect(method, editType)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
        )
    }

    // method and editType are required.
    override fun onUserPayoutMethodEditSuccessAction(
        method: TsmEnumUserPayoutMethodEditMethod,
        editType: TsmEnumUserPayoutMethodEditEditType,
        uiOrigin: TsmEnumUserPayoutMethodEditUiOrigin?,
        payoutMethodId: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutMethodEditSuccess(method, editType)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
        )
    }

    // method is required.
    override fun onUserPayoutMethodSelectAction(
        method: TsmEnumUserPayoutMethodMethod,
        uiOrigin: TsmEnumUserPayoutMethodUiOrigin?,
        payoutMethodId: String?,
        editType: TsmEnumUserPayoutMethodEditType?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutMethodSelect(method)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
                .withEditType(editType)
        )
    }

    // editType is required.
    override fun onUserPayoutSuccessAction(
        editType: TsmEnumUserPayoutEditType,
        uiOrigin: TsmEnumUserPayoutUiOrigin?,
        payoutMethodId: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutSuccess(editType)
                .withUiOrigin(uiOrigin)
                .withPayoutMethodId(payoutMethodId)
        )
    }

    // The backticks do not change the type name.
    override fun onUserPayoutTypeSelectAction(
        accountType: `TsmEnumUserPayoutTypeAccountType`?,
        uiOrigin: TsmEnumUserPayoutTypeUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserPayoutTypeSelect()
                .withAccountType(accountType)
                .withUiOrigin(uiOrigin)
        )
    }

    // performerId is required.
    override fun onUserPerformerTrackAction(
        performerId: Long,
        uiOrigin: TsmEnumUserPerformerUiOrigin?,
        interactionMethod: TsmEnumUserPerformerInteractionMethod?,
        performerName: String?,
        page: String?,
        pageViewId: String?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserPerformerTrack(performerId)
                .withUiOrigin(uiOrigin)
                .withInteractionMethod(interactionMethod)
                .withPerformerName(performerName)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // performerId is required.
    override fun onUserPerformerUntrackAction(
        performerId: Long,
        uiOrigin: TsmEnumUserPerformerUiOrigin?,
        interactionMethod: TsmEnumUserPerformerInteractionMethod?,
        page: String?,
        pageViewId: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserPerformerUntrack(performerId)
                .withUiOrigin(uiOrigin)
                .withInteractionMethod(interactionMethod)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Records only the preference choice.
    override fun onUserPreferencesListeningEditAction(preferenceChoice: TsmEnumUserPreferencesListeningPreferenceChoice) {
        actionTracker.track(TsmUserPreferencesListeningEdit(preferenceChoice))
    }

    // Both values are required.
    override fun onUserPreferencesPushEditAction(
        preferenceType: TsmEnumUserPreferencesPushPreferenceType,
        preferenceChoice: TsmEnumUserPreferencesPushPreferenceChoice
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserPreferencesPushEdit(preferenceType, preferenceChoice))
    }

    // No required fields.
    override fun onUserPreferencesShowAction(preferenceType: TsmEnumUserPreferencesPreferenceType?) {
        actionTracker.track(
            TsmUserPreferencesShow()
                .withPreferenceType(preferenceType)
        )
    }

    // Two required values.
    override fun onUserPromocodeApplyErrorAction(promocode: String, errorMessage: String, errorCode: Long?) {
        // One with-call attaches the error code.
        actionTracker.track(
            TsmUserPromocodeApplyError(promocode, errorMessage)
                .withErrorCode(errorCode)
        )
    }

    // Two required values.
    override fun onUserPromocodeApplySuccessAction(
        promocodeId: String,
        promocodeType: TsmEnumUserPromocodeApplyPromocodeType,
        uiOrigin: TsmEnumUserPromocodeApplyUiOrigin?
    ) {
        // One with-call attaches the origin.
        actionTracker.track(
            TsmUserPromocodeApplySuccess(promocodeId, promocodeType)
                .withUiOrigin(uiOrigin)
        )
    }

    // promptType is required; ten optional values follow, with eventId as a String.
    override fun onUserPromptAcceptAction(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType?,
        promptId: String?,
        eventId: String?,
        promptStyleType: String?,
        uiOrigin: TsmEnumUserPromptUiOrigin?,
        displayValue: String?,
        pageViewId: String?,
        page: String?,
        performerId: Long?,
        totalPrice: BigDecimal?
    ) {
        // Ten with-calls run in parameter order.
        actionTracker.track(
            TsmUserPromptAccept(promptType)
                .withActivityType(activityType)
                .withPromptId(promptId)
                .withEventId(eventId)
                .withPromptStyleType(promptStyleType)
                .withUiOrigin(uiOrigin)
                .withDisplayValue(displayValue)
                .withPageViewId(pageViewId)
                .withPage(page)
                .withPerformerId(performerId)
                .withTotalPrice(totalPrice)
        )
    }

    // promptType is required.
    override fun onUserPromptClickAction(
        promptType: TsmEnumUserPromptPromptType,
        activityType: TsmEnumUserPromptActivityType?,
        promptId: String?,
        eventId: String?,
        promptStyleType: String?,
        uiOrigin: TsmEnumUserPromptUiOrigin?,
        displayValue: String?,
        performerId: Long?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmUserPromptClick(promptType)
                .withActivityType(activityType)
                .withPromptId(promptId)
                .withEventId(eventId)
                .withPromptStyleType(promptStyleType)
                .withUiOrigin(uiOrigin)
                .withDisplayValue(displayValue)
                .withPerformerId(performerId)
        )
    }

    // promptType is required.
    override fun onUserPromptDismissAction(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String?,
        eventId: String?,
        page: String?,
        pageViewId: String?,
        promptStyleType: String?,
        uiOrigin: TsmEnumUserPromptUiOrigin?,
        displayValue: String?,
        performerId: Long?
    ) {
        // Eight with-calls run in parameter order.
        actionTracker.track(
            TsmUserPromptDismiss(promptType)
                .withPromptId(promptId)
                .withEventId(eventId)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withPromptStyleType(promptStyleType)
                .withUiOrigin(uiOrigin)
                .withDisplayValue(displayValue)
                .withPerformerId(performerId)
        )
    }

    // promptType is required.
    override fun onUserPromptShowAction(
        promptType: TsmEnumUserPromptPromptType,
        promptId: String?,
        eventId: String?,
        page: String?,
        pageViewId: String?,
        promptStyleType: String?,
        uiOrigin: TsmEnumUserPromptUiOrigin?,
        performerId: Long?
    ) {
        // Seven with-calls run in parameter order.
        actionTracker.track(
            TsmUserPromptShow(promptType)
                .withPromptId(promptId)
                .withEventId(eventId)
                .withPage(page)
                .withPageViewId(pageViewId)
                .withPromptStyleType(promptStyleType)
                .withUiOrigin(uiOrigin)
                .withPerformerId(performerId)
        )
    }

    // hasRecoupmentMethod is required.
    override fun onUserRecoupmentSelectAction(
        hasRecoupmentMethod: Boolean,
        paymentMethodToken: String?,
        uiOrigin: TsmEnumUserRecoupmentUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserRecoupmentSelect(hasRecoupmentMethod)
                .withPaymentMethodToken(paymentMethodToken)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserRecoupmentWarningShowAction(uiOrigin: TsmEnumUserRecoupmentWarningUiOrigin?) {
        actionTracker.track(
            TsmUserRecoupmentWarningShow()
                .withUiOrigin(uiOrigin)
        )
    }

    // Records only the referral type.
    override fun onUserReferClickAction(referralType: TsmEnumUserReferReferralType) {
        actionTracker.track(TsmUserReferClick(referralType))
    }

    // Both values are required.
    override fun onUserReferSelectAction(targetPackage: String, referralType: TsmEnumUserReferReferralType) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserReferSelect(targetPackage, referralType))
    }

    // Parameterless; tracks a fresh TsmUserReferShow.
    override fun onUserReferShowAction() {
        actionTracker.track(TsmUserReferShow())
    }

    // The email is the only field and is required.
    override fun onUserReferralsCreateAddAction(email: String) {
        actionTracker.track(TsmUserReferralsCreateAdd(email))
    }

    // The email is the only field and is required.
    override fun onUserReferralsCreateRemoveAction(email: String) {
        actionTracker.track(TsmUserReferralsCreateRemove(email))
    }

    // Parameterless; tracks a fresh TsmUserReferralsCreateShow.
    override fun onUserReferralsCreateShowAction() {
        actionTracker.track(TsmUserReferralsCreateShow())
    }

    // No required fields.
    override fun onUserReferralsDismissAction(displayType: TsmEnumUserReferralsDisplayType?) {
        actionTracker.track(
            TsmUserReferralsDismiss()
                .withDisplayType(displayType)
        )
    }

    // Both values are required.
    override fun onUserReferralsInviteErrorAction(errorCode: Long, errorMessage: String) {
        actionTracker.track(TsmUserReferralsInviteError(errorCode, errorMessage))
    }

    // Parameterless; tracks a fresh TsmUserReferralsInviteSuccess.
    override fun onUserReferralsInviteSuccessAction() {
        actionTracker.track(TsmUserReferralsInviteSuccess())
    }

    // Records only the number of invites.
    override fun onUserReferralsSendAction(numberOfInvites: Long) {
        actionTracker.track(TsmUserReferralsSend(numberOfInvites))
    }

    // numberOfInvites is required.
    override fun onUserReferralsSendErrorAction(numberOfInvites: Long, errorCode: Long?, errorMessage: String?) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserReferralsSendError(numberOfInvites)
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
        )
    }

    // Records only the number of invites.
    override fun onUserReferralsSendSuccessAction(numberOfInvites: Long) {
        actionTracker.track(TsmUserReferralsSendSuccess(numberOfInvites))
    }

    // Records only the display value.
    override fun onUserReferralsShareAction(displayValue: TsmEnumUserReferralsDisplayValue) {
        actionTracker.track(TsmUserReferralsShare(displayValue))
    }

    // Both discount values are required.
    override fun onUserReferralsShowAction(
        advocateDiscount: BigDecimal,
        prospectDiscount: BigDecimal,
        displayType: TsmEnumUserReferralsDisplayType?
    ) {
        // One with-call attaches the display type.
        actionTracker.track(
            TsmUserReferralsShow(advocateDiscount, prospectDiscount)
                .withDisplayType(displayType)
        )
    }

    // Four required values.
    override fun onUserRegisterErrorAction(
        accountType: TsmEnumUserRegisterAccountType,
        email: String,
        errorCode: Long,
        errorMessage: String,
        clientId: String?,
        nativeSixpackclientid: String?,
        uiOrigin: TsmEnumUserRegisterUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserRegisterError(accountType, email, errorCode, errorMessage)
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserRegisterShowAction(uiOrigin: TsmEnumUserRegisterUiOrigin?, eventId: Long?) {
        actionTracker.track(
            TsmUserRegisterShow()
                .withUiOrigin(uiOrigin)
                .withEventId(eventId)
        )
    }

    // No required fields.
    override fun onUserRegisterSubmitAction(
        uiOrigin: TsmEnumUserRegisterUiOrigin?,
        clientId: String?,
        nativeSixpackclientid: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserRegisterSubmit()
                .withUiOrigin(uiOrigin)
                .withClientId(clientId)
                .withNativeSixpackclientid(nativeSixpackclientid)
        )
    }

    // accountType is required.
    override fun onUserRegisterSuccessAction(
        accountType: TsmEnumUserRegisterAccountType,
        email: String?,
        uiOrigin: TsmEnumUserRegisterUiOrigin?,
        previousSgUuid: String?,
        eventId: Long?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserRegisterSuccess(accountType)
                .withEmail(email)
                .withUiOrigin(uiOrigin)
                .withPreviousSgUuid(previousSgUuid)
                .withEventId(eventId)
        )
    }

    // No required fields.
    override fun onUserScreenshotAction(uiOrigin: TsmEnumUserUiOrigin?) {
        actionTracker.track(
            TsmUserScreenshot()
                .withUiOrigin(uiOrigin)
        )
    }

    // Records only the service type.
    override fun onUserServiceConnectErrorAction(serviceType: TsmEnumUserServiceConnectServiceType) {
        actionTracker.track(TsmUserServiceConnectError(serviceType))
    }

    // Records only the service type.
    override fun onUserServiceConnectSelectAction(serviceType: TsmEnumUserServiceConnectServiceType) {
        actionTracker.track(TsmUserServiceConnectSelect(serviceType))
    }

    // Records only the service type.
    override fun onUserServiceConnectSuccessAction(serviceType: TsmEnumUserServiceConnectServiceType) {
        actionTracker.track(TsmUserServiceConnectSuccess(serviceType))
    }

    // Records only the service type.
    override fun onUserServiceDisconnectErrorAction(serviceType: TsmEnumUserServiceDisconnectServiceType) {
        actionTracker.track(TsmUserServiceDisconnectError(serviceType))
    }

    // Records only the service type.
    override fun onUserServiceDisconnectSelectAction(serviceType: TsmEnumUserServiceDisconnectServiceType) {
        actionTracker.track(TsmUserServiceDisconnectSelect(serviceType))
    }

    // Records only the service type.
    override fun onUserServiceDisconnectSuccessAction(serviceType: TsmEnumUserServiceDisconnectServiceType) {
        actionTracker.track(TsmUserServiceDisconnectSuccess(serviceType))
    }

    // displayValue is required.
    override fun onUserSettingsItemClickAction(displayValue: TsmEnumUserSettingsItemDisplayValue, domainSlug: String?) {
        actionTracker.track(
            TsmUserSettingsItemClick(displayValue)
                .withDomainSlug(domainSlug)
        )
    }

    // Records only the account-manager flag.
    override fun onUserSettingsShowAction(hasAccountManager: Boolean) {
        actionTracker.track(TsmUserSettingsShow(hasAccountManager))
    }

    // Five required values.
    override fun onUserShareCancelAction(
        uiOrigin: TsmEnumUserShareUiOrigin,
        pageViewId: String,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        activityType: String?,
        eventId: Long?,
        listingId: String?,
        performerId: Long?,
        venueId: Long?,
        page: String?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmUserShareCancel(uiOrigin, pageViewId, source, hasScreenshot, itemType)
                .withActivityType(activityType)
                .withEventId(eventId)
                .withListingId(listingId)
                .withPerformerId(performerId)
                .withVenueId(venueId)
                .withPage(page)
        )
    }

    // Five required values; pageViewId is optional here.
    override fun onUserShareCreateAction(
        activityType: String,
        uiOrigin: TsmEnumUserShareUiOrigin,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        eventId: Long?,
        listingId: String?,
        performerId: Long?,
        venueId: Long?,
        page: String?,
        pageViewId: String?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmUserShareCreate(activityType, uiOrigin, source, hasScreenshot, itemType)
                .withEventId(eventId)
                .withListingId(listingId)
                .withPerformerId(performerId)
                .withVenueId(venueId)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Five required values.
    override fun onUserShareShowAction(
        uiOrigin: TsmEnumUserShareUiOrigin,
        pageViewId: String,
        source: TsmEnumUserShareSource,
        hasScreenshot: Boolean,
        itemType: TsmEnumUserShareItemType,
        eventId: Long?,
        listingId: String?,
        performerId: Long?,
        venueId: Long?,
        page: String?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserShareShow(uiOrigin, pageViewId, source, hasScreenshot, itemType)
                .withEventId(eventId)
                .withListingId(listingId)
                .withPerformerId(performerId)
                .withVenueId(venueId)
                .withPage(page)
        )
    }

    // dataField and editType are required.
    override fun onUserShippingEditAction(
        dataField: TsmEnumUserShippingDataField,
        editType: TsmEnumUserShippingEditType,
        shippingMethodId: Long?,
        clickId: Long?,
        uiOrigin: TsmEnumUserShippingUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserShippingEdit(dataField, editType)
                .withShippingMethodId(shippingMethodId)
                .withClickId(clickId)
                .withUiOrigin(uiOrigin)
        )
    }

    // editType is required.
    override fun onUserShippingLoadAction(
        editType: TsmEnumUserShippingEditType,
        shippingMethodId: Long?,
        uiOrigin: TsmEnumUserShippingUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserShippingLoad(editType)
                .withShippingMethodId(shippingMethodId)
                .withUiOrigin(uiOrigin)
        )
    }

    // Four required values.
    override fun onUserTicketsActionButtonClickAction(
        configurationName: String,
        eventId: Long,
        linkCtaText: String,
        uiCategory: TsmEnumUserTicketsActionButtonUiCategory,
        configurationId: Long?,
        domainSlug: String?,
        targetUrl: String?,
        uiOrigin: TsmEnumUserTicketsActionButtonUiOrigin?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsActionButtonClick(configurationName, eventId, linkCtaText, uiCategory)
                .withConfigurationId(configurationId)
                .withDomainSlug(domainSlug)
                .withTargetUrl(targetUrl)
                .withUiOrigin(uiOrigin)
        )
    }

    // Same shape as the action button click callback.
    override fun onUserTicketsActionButtonShowAction(
        configurationName: String,
        eventId: Long,
        linkCtaText: String,
        uiCategory: TsmEnumUserTicketsActionButtonUiCategory,
        configurationId: Long?,
        domainSlug: String?,
        targetUrl: String?,
        uiOrigin: TsmEnumUserTicketsActionButtonUiOrigin?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsActionButtonShow(configurationName, eventId, linkCtaText, uiCategory)
                .withConfigurationId(configurationId)
                .withDomainSlug(domainSlug)
                .withTargetUrl(targetUrl)
                .withUiOrigin(uiOrigin)
        )
    }

    // Two required values; 34 optional values follow.
    override fun onUserTicketsActionClickAction(
        activityType: TsmEnumUserTicketsActionActivityType,
        itemType: TsmEnumUserTicketsActionItemType,
        uiOrigin: TsmEnumUserTicketsActionUiOrigin?,
        userType: TsmEnumUserTicketsActionUserType?,
        partyId: Long?,
        eventId: Long?,
        mapEventId: Long?,
        listingId: String?,
        transferId: String?,
        orderId: String?,
        ticketGroupId: String?,
        versionId: String?,
        widgetId: String?,
        styleType: String?,
        domainSlug: String?,
        configurationId: Long?,
        configurationName: String?,
        targetUrl: String?,
        displayValue: String?,
        ruleRank: Long?,
        upgradePrice: BigDecimal?,
        upgradeSection: String?,
        upgradeRow: String?,
        totalPrice: BigDecimal?,
        section: String?,
        row: String?,
        expectedValue: BigDecimal?,
        upgradeExpectedValue: BigDecimal?,
        quantity: Long?,
        toastType: TsmEnumUserTicketsActionToastType?,
        ticketType: String?,
        ticketStatus: TsmEnumUserTicketsActionTicketStatus?,
        headerDisplayValue: String?,
        transferType: TsmEnumUserTicketsActionTransferType?,
        filterValue: String?,
        mapType: TsmEnumUserTicketsActionMapType?
    ) {
        // Thirty-four with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsActionClick(activityType, itemType)
                .withUiOrigin(uiOrigin)
                .withUserType(userType)
                .withPartyId(partyId)
                .withEventId(eventId)
                .withMapEventId(mapEventId)
                .withListingId(listingId)
                .withTransferId(transferId)
                .withOrderId(orderId)
                .withTicketGroupId(ticketGroupId)
                .withVersionId(versionId)
                .withWidgetId(widgetId)
                .withStyleType(styleType)
                .withDomainSlug(domainSlug)
                .withConfigurationId(configurationId)
                .withConfigurationName(configurationName)
                .withTargetUrl(targetUrl)
                .withDisplayValue(displayValue)
                .withRuleRank(ruleRank)
                .withUpgradePrice(upgradePrice)
                .withUpgradeSection(upgradeSection)
                .withUpgradeRow(upgradeRow)
                .withTotalPrice(totalPrice)
                .withSection(section)
                .withRow(row)
                .withExpectedValue(expectedValue)
                .withUpgradeExpectedValue(upgradeExpectedValue)
                .withQuantity(quantity)
                .withToastType(toastType)
                .withTicketType(ticketType)
                .withTicketStatus(ticketStatus)
                .withHeaderDisplayValue(headerDisplayValue)
                .withTransferType(transferType)
                .withFilterValue(filterValue)
                .withMapType(mapType)
        )
    }

    // Three required values.
    override fun onUserTicketsCardDetailShowAction(
        styleType: TsmEnumUserTicketsCardDetailStyleType,
        cardId: String,
        performerId: Long,
        domainSlug: String?
    ) {
        // One with-call attaches the domain slug.
        actionTracker.track(
            TsmUserTicketsCardDetailShow(styleType, cardId, performerId)
                .withDomainSlug(domainSlug)
        )
    }

    // type is a required String.
    override fun onUserTicketsCardShowAction(
        type: String,
        cardId: String?,
        domainSlug: String?,
        eventId: Long?,
        listingId: String?,
        transferId: String?,
        orderId: String?,
        transferType: TsmEnumUserTicketsCardTransferType?,
        headerDisplayValue: String?,
        uiOrigin: TsmEnumUserTicketsCardUiOrigin?
    ) {
        // Nine with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsCardShow(type)
                .withCardId(cardId)
                .withDomainSlug(domainSlug)
                .withEventId(eventId)
                .withListingId(listingId)
                .withTransferId(transferId)
                .withOrderId(orderId)
                .withTransferType(transferType)
                .withHeaderDisplayValue(headerDisplayValue)
                .withUiOrigin(uiOrigin)
        )
    }

    // Six required values.
    override fun onUserTicketsEventShowAction(
        eventId: Long,
        totalTicketGroups: Long,
        numberOfPasses: Long,
        numberOfPendingTransfers: Long,
        numberOfActiveListings: Long,
        numberOfOrderStatuses: Long,
        domainSlug: String?,
        displayType: TsmEnumUserTicketsEventDisplayType?,
        sourceType: TsmEnumUserTicketsEventSourceType?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsEventShow(eventId, totalTicketGroups, numberOfPasses, numberOfPendingTransfers, numberOfActiveListings, numberOfOrderStatuses)
                .withDomainSlug(domainSlug)
                .withDisplayType(displayType)
                .withSourceType(sourceType)
        )
    }

    // Two required values.
    override fun onUserTicketsGhostTicketsShowAction(
        eventId: Long,
        displayType: TsmEnumUserTicketsGhostTicketsDisplayType,
        displayValue: String?
    ) {
        // One with-call attaches the display value.
        actionTracker.track(
            TsmUserTicketsGhostTicketsShow(eventId, displayType)
                .withDisplayValue(displayValue)
        )
    }

    // Three required values.
    override fun onUserTicketsOrderConfirmationShowAction(
        uiOrigin: TsmEnumUserTicketsOrderConfirmationUiOrigin,
        variant: TsmEnumUserTicketsOrderConfirmationVariant,
        eventId: Long,
        ticketGroupIds: String?
    ) {
        // One with-call attaches the ticket group ids.
        actionTracker.track(
            TsmUserTicketsOrderConfirmationShow(uiOrigin, variant, eventId)
                .withTicketGroupIds(ticketGroupIds)
        )
    }

    // Three required values.
    override fun onUserTicketsOrderDetailsShowAction(eventId: Long, orderId: String, displayValue: String, parentEventId: Long?) {
        // One with-call attaches the parent event id.
        actionTracker.track(
            TsmUserTicketsOrderDetailsShow(eventId, orderId, displayValue)
                .withParentEventId(parentEventId)
        )
    }

    // Same shape as the order details callback.
    override fun onUserTicketsOrderStatusShowAction(eventId: Long, orderId: String, displayValue: String, parentEventId: Long?) {
        // One with-call attaches the parent event id.
        actionTracker.track(
            TsmUserTicketsOrderStatusShow(eventId, orderId, displayValue)
                .withParentEventId(parentEventId)
        )
    }

    // viewType is required.
    override fun onUserTicketsScreenshotAlertAction(
        viewType: TsmEnumUserTicketsScreenshotViewType,
        barcodeType: TsmEnumUserTicketsScreenshotBarcodeType?,
        displayType: TsmEnumUserTicketsScreenshotDisplayType?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsScreenshotAlert(viewType)
                .withBarcodeType(barcodeType)
                .withDisplayType(displayType)
        )
    }

    // All four values are required.
    override fun onUserTicketsSendModalDismissAction(eventId: Long, ticketGroupId: String, ticketId: String, versionId: Long) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserTicketsSendModalDismiss(eventId, ticketGroupId, ticketId, versionId))
    }

    // All four values are required.
    override fun onUserTicketsSendModalShowAction(eventId: Long, ticketGroupId: String, ticketId: String, versionId: Long) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserTicketsSendModalShow(eventId, ticketGroupId, ticketId, versionId))
    }

    // Four required values.
    override fun onUserTicketsShowAction(
        pastTicketGroups: Long,
        pendingTicketGroups: Long,
        totalTicketGroups: Long,
        upcomingTicketGroups: Long,
        domainSlug: String?,
        viewMode: TsmEnumUserTicketsViewMode?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsShow(pastTicketGroups, pendingTicketGroups, totalTicketGroups, upcomingTicketGroups)
                .withDomainSlug(domainSlug)
                .withViewMode(viewMode)
        )
    }

    // Three required values.
    override fun onUserTicketsTicketDownloadAction(
        eventId: Long,
        quantity: Long,
        ticketGroupId: String,
        displayType: TsmEnumUserTicketsTicketDisplayType?,
        domainSlug: String?,
        ticketId: String?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsTicketDownload(eventId, quantity, ticketGroupId)
                .withDisplayType(displayType)
                .withDomainSlug(domainSlug)
                .withTicketId(ticketId)
        )
    }

    // Two required values.
    override fun onUserTicketsTicketGroupNotesShowAction(eventId: Long, ticketGroupId: String, ticketType: String?, parentEventId: Long?) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsTicketGroupNotesShow(eventId, ticketGroupId)
                .withTicketType(ticketType)
                .withParentEventId(parentEventId)
        )
    }

    // Three required values.
    override fun onUserTicketsTicketGroupShowAction(
        eventId: Long,
        quantity: Long,
        ticketGroupId: String,
        domainSlug: String?,
        displayType: TsmEnumUserTicketsTicketGroupDisplayType?,
        viewMode: TsmEnumUserTicketsTicketGroupViewMode?,
        ticketType: String?,
        parentEventId: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsTicketGroupShow(eventId, quantity, ticketGroupId)
                .withDomainSlug(domainSlug)
                .withDisplayType(displayType)
                .withViewMode(viewMode)
                .withTicketType(ticketType)
                .withParentEventId(parentEventId)
        )
    }

    // Four required values.
    override fun onUserTicketsTicketShowAction(
        displayType: TsmEnumUserTicketsTicketDisplayType,
        eventId: Long,
        ticketGroupId: String,
        ticketId: String,
        domainSlug: String?,
        userPurchaseId: Long?,
        appleWalletButtonShown: Boolean?,
        googlePayPassButtonShown: Boolean?,
        ticketType: String?,
        parentEventId: Long?,
        barcodeType: TsmEnumUserTicketsTicketBarcodeType?,
        partyId: Long?,
        userType: TsmEnumUserTicketsTicketUserType?,
        barcodeCovered: Boolean?
    ) {
        // Ten with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsTicketShow(displayType, eventId, ticketGroupId, ticketId)
                .withDomainSlug(domainSlug)
                .withUserPurchaseId(userPurchaseId)
                .withAppleWalletButtonShown(appleWalletButtonShown)
                .withGooglePayPassButtonShown(googlePayPassButtonShown)
                .withTicketType(ticketType)
                .withParentEventId(parentEventId)
                .withBarcodeType(barcodeType)
                .withPartyId(partyId)
                .withUserType(userType)
                .withBarcodeCovered(barcodeCovered)
        )
    }

    // Three required values.
    override fun onUserTicketsToastDismissAction(
        uiOrigin: TsmEnumUserTicketsToastUiOrigin,
        toastType: TsmEnumUserTicketsToastToastType,
        displayValue: String,
        partyId: Long?
    ) {
        // One with-call attaches the party id.
        actionTracker.track(
            TsmUserTicketsToastDismiss(uiOrigin, toastType, displayValue)
                .withPartyId(partyId)
        )
    }

    // Same shape as the toast dismiss callback.
    override fun onUserTicketsToastShowAction(
        uiOrigin: TsmEnumUserTicketsToastUiOrigin,
        toastType: TsmEnumUserTicketsToastToastType,
        displayValue: String,
        partyId: Long?
    ) {
        // One with-call attaches the party id.
        actionTracker.track(
            TsmUserTicketsToastShow(uiOrigin, toastType, displayValue)
                .withPartyId(partyId)
        )
    }

    // Two required values.
    override fun onUserTicketsTooltipDismissAction(
        uiOrigin: TsmEnumUserTicketsTooltipUiOrigin,
        displayValue: String,
        partyId: Long?
    ) {
        // One with-call attaches the party id.
        actionTracker.track(
            TsmUserTicketsTooltipDismiss(uiOrigin, displayValue)
                .withPartyId(partyId)
        )
    }

    // Same shape as the tooltip dismiss callback.
    override fun onUserTicketsTooltipShowAction(
        uiOrigin: TsmEnumUserTicketsTooltipUiOrigin,
        displayValue: String,
        partyId: Long?
    ) {
        // One with-call attaches the party id.
        actionTracker.track(
            TsmUserTicketsTooltipShow(uiOrigin, displayValue)
                .withPartyId(partyId)
        )
    }

    // Three required values.
    override fun onUserTicketsWidgetHintClickAction(
        eventId: Long,
        numberOfWidgets: Long,
        widgetId: String,
        displayValue: String?,
        versionId: String?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsWidgetHintClick(eventId, numberOfWidgets, widgetId)
                .withDisplayValue(displayValue)
                .withVersionId(versionId)
        )
    }

    // Parameterless; tracks a fresh TsmUserTicketsWidgetHintShow.
    override fun onUserTicketsWidgetHintShowAction() {
        actionTracker.track(TsmUserTicketsWidgetHintShow())
    }

    // Three required values; 16 optional values follow.
    override fun onUserTicketsWidgetShowAction(
        eventId: Long,
        widgetId: String,
        rank: Long,
        versionId: String?,
        configurationId: Long?,
        configurationName: String?,
        ruleRank: Long?,
        upgradePrice: BigDecimal?,
        upgradeSection: String?,
        upgradeRow: String?,
        totalPrice: BigDecimal?,
        section: String?,
        row: String?,
        expectedValue: BigDecimal?,
        upgradeExpectedValue: BigDecimal?,
        quantity: Long?,
        listingId: String?,
        seatPerksCount: BigDecimal?,
        hasVfsImage: Boolean?
    ) {
        // Sixteen with-calls run in parameter order.
        actionTracker.track(
            TsmUserTicketsWidgetShow(eventId, widgetId, rank)
                .withVersionId(versionId)
                .withConfigurationId(configurationId)
                .withConfigurationName(configurationName)
                .withRuleRank(ruleRank)
                .withUpgradePrice(upgradePrice)
                .withUpgradeSection(upgradeSection)
                .withUpgradeRow(upgradeRow)
                .withTotalPrice(totalPrice)
                .withSection(section)
                .withRow(row)
                .withExpectedValue(expectedValue)
                .withUpgradeExpectedValue(upgradeExpectedValue)
                .withQuantity(quantity)
                .withListingId(listingId)
                .withSeatPerksCount(seatPerksCount)
                .withHasVfsImage(hasVfsImage)
        )
    }

    // Parameterless; tracks a fresh TsmUserTwofaBackupFormShow.
    override fun onUserTwofaBackupFormShowAction() {
        actionTracker.track(TsmUserTwofaBackupFormShow())
    }

    // No required fields.
    override fun onUserTwofaBackupFormSubmitAction(twofaMode: TsmEnumUserTwofaBackupFormTwofaMode?) {
        actionTracker.track(
            TsmUserTwofaBackupFormSubmit()
                .withTwofaMode(twofaMode)
        )
    }

    // Two required values.
    override fun onUserTwofaDisableErrorAction(
        errorCode: Long,
        errorMessage: String,
        twofaMode: TsmEnumUserTwofaDisableTwofaMode?,
        uiOrigin: TsmEnumUserTwofaDisableUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserTwofaDisableError(errorCode, errorMessage)
                .withTwofaMode(twofaMode)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserTwofaDisableSuccessAction(
        twofaMode: TsmEnumUserTwofaDisableTwofaMode?,
        uiOrigin: TsmEnumUserTwofaDisableUiOrigin?
    ) {
        // Two with-calls run in parameter order.
        actionTracker.track(
            TsmUserTwofaDisableSuccess()
                .withTwofaMode(twofaMode)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserTwofaResendErrorAction(
        errorCode: Long?,
        errorMessage: String?,
        uiOrigin: TsmEnumUserTwofaResendUiOrigin?
    ) {
        // Three with-calls run in parameter order.
        actionTracker.track(
            TsmUserTwofaResendError()
                .withErrorCode(errorCode)
                .withErrorMessage(errorMessage)
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserTwofaResendSubmitAction(uiOrigin: TsmEnumUserTwofaResendUiOrigin?) {
        actionTracker.track(
            TsmUserTwofaResendSubmit()
                .withUiOrigin(uiOrigin)
        )
    }

    // No required fields.
    override fun onUserTwofaResendSuccessAction(uiOrigin: TsmEnumUserTwofaResendUiOrigin?) {
        actionTracker.track(
            TsmUserTwofaResendSuccess()
                .withUiOrigin(uiOrigin)
        )
    }

    // Parameterless; tracks a fresh TsmUserTwofaVerifyShow.
    override fun onUserTwofaVerifyShowAction() {
        actionTracker.track(TsmUserTwofaVerifyShow())
    }

    // Parameterless; tracks a fresh TsmUserTwofaVerifySubmit.
    override fun onUserTwofaVerifySubmitAction() {
        actionTracker.track(TsmUserTwofaVerifySubmit())
    }

    // All three values are required.
    override fun onUserVenueCommerceOrderStatusActionAction(
        eventId: Long,
        productType: TsmEnumUserVenueCommerceOrderStatusProductType,
        status: String
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserVenueCommerceOrderStatusAction(eventId, productType, status))
    }

    // All three values are required.
    override fun onUserVenueCommerceOrderStatusShowAction(
        eventId: Long,
        productType: TsmEnumUserVenueCommerceOrderStatusProductType,
        status: String
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserVenueCommerceOrderStatusShow(eventId, productType, status))
    }

    // Four required values.
    override fun onUserVenueCommerceSdkAddToCartAction(
        domainSlug: String,
        eventId: Long,
        itemId: String,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
        itemName: String?,
        itemCategory: String?,
        variant: String?,
        price: BigDecimal?,
        quantity: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserVenueCommerceSdkAddToCart(domainSlug, eventId, itemId, uiOrigin)
                .withItemName(itemName)
                .withItemCategory(itemCategory)
                .withVariant(variant)
                .withPrice(price)
                .withQuantity(quantity)
        )
    }

    // All three values are required.
    override fun onUserVenueCommerceSdkBeginCheckoutAction(
        domainSlug: String,
        eventId: Long,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserVenueCommerceSdkBeginCheckout(domainSlug, eventId, uiOrigin))
    }

    // All four values are required.
    override fun onUserVenueCommerceSdkCheckoutProgressAction(
        domainSlug: String,
        eventId: Long,
        orderState: String,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserVenueCommerceSdkCheckoutProgress(domainSlug, eventId, orderState, uiOrigin))
    }

    // Four required values.
    override fun onUserVenueCommerceSdkMenuItemSelectionAction(
        domainSlug: String,
        eventId: Long,
        itemId: String,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
        itemName: String?,
        itemCategory: String?,
        variant: String?,
        price: BigDecimal?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserVenueCommerceSdkMenuItemSelection(domainSlug, eventId, itemId, uiOrigin)
                .withItemName(itemName)
                .withItemCategory(itemCategory)
                .withVariant(variant)
                .withPrice(price)
        )
    }

    // Four required values.
    override fun onUserVenueCommerceSdkPurchaseAction(
        domainSlug: String,
        eventId: Long,
        orderId: String,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
        discountAmount: BigDecimal?,
        quantity: Long?,
        tax: BigDecimal?,
        tipAmount: BigDecimal?,
        totalPrice: BigDecimal?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserVenueCommerceSdkPurchase(domainSlug, eventId, orderId, uiOrigin)
                .withDiscountAmount(discountAmount)
                .withQuantity(quantity)
                .withTax(tax)
                .withTipAmount(tipAmount)
                .withTotalPrice(totalPrice)
        )
    }

    // java.math.BigDecimal is the same type as the imported BigDecimal.
    override fun onUserVenueCommerceSdkRemoveFromCartAction(
        domainSlug: String,
        eventId: Long,
        itemId: String,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin,
        itemName: String?,
        itemCategory: String?,
        variant: String?,
        price: java.math.BigDecimal?,
        quantity: Long?
    ) {
        // Five with-calls run in parameter order.
        actionTracker.track(
            TsmUserVenueCommerceSdkRemoveFromCart(domainSlug, eventId, itemId, uiOrigin)
                .withItemName(itemName)
                .withItemCategory(itemCategory)
                .withVariant(variant)
                .withPrice(price)
                .withQuantity(quantity)
        )
    }

    // All four values are required.
    override fun onUserVenueCommerceSdkScreenViewAction(
        domainSlug: String,
        eventId: Long,
        screenName: String,
        uiOrigin: TsmEnumUserVenueCommerceSdkUiOrigin
    ) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmUserVenueCommerceSdkScreenView(domainSlug, eventId, screenName, uiOrigin))
    }

    // venueId is required.
    override fun onUserVenueTrackAction(
        venueId: Long,
        uiOrigin: TsmEnumUserVenueUiOrigin?,
        interactionMethod: TsmEnumUserVenueInteractionMethod?,
        page: String?,
        pageViewId: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserVenueTrack(venueId)
                .withUiOrigin(uiOrigin)
                .withInteractionMethod(interactionMethod)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // venueId is required.
    override fun onUserVenueUntrackAction(
        venueId: Long,
        uiOrigin: TsmEnumUserVenueUiOrigin?,
        interactionMethod: TsmEnumUserVenueInteractionMethod?,
        page: String?,
        pageViewId: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmUserVenueUntrack(venueId)
                .withUiOrigin(uiOrigin)
                .withInteractionMethod(interactionMethod)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // venueId and uiOrigin are required.
    override fun onVenueClickAction(
        venueId: Long,
        uiOrigin: TsmEnumVenueUiOrigin,
        query: String?,
        score: BigDecimal?,
        absoluteRank: Long?,
        relativeRank: Long?,
        parentRank: Long?,
        maxItemsInView: Long?,
        itemStyleType: String?,
        listStyleType: String?,
        listId: String?,
        listKey: String?,
        listTitle: String?,
        autocompleteRequestId: String?,
        isRecentSearch: Boolean?,
        passType: String?,
        pageViewId: String?,
        page: String?
    ) {
        // Sixteen with-calls run in parameter order.
        actionTracker.track(
            TsmVenueClick(venueId, uiOrigin)
                .withQuery(query)
                .withScore(score)
                .withAbsoluteRank(absoluteRank)
                .withRelativeRank(relativeRank)
                .withParentRank(parentRank)
                .withMaxItemsInView(maxItemsInView)
                .withItemStyleType(itemStyleType)
                .withListStyleType(listStyleType)
                .withListId(listId)
                .withListKey(listKey)
                .withListTitle(listTitle)
                .withAutocompleteRequestId(autocompleteRequestId)
                .withIsRecentSearch(isRecentSearch)
                .withPassType(passType)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // venueId is required.
    override fun onVenueDirectionsClickAction(
        venueId: Long,
        directionMethod: TsmEnumVenueDirectionsDirectionMethod?,
        uiOrigin: TsmEnumVenueDirectionsUiOrigin?,
        pageViewId: String?,
        page: String?
    ) {
        // Four with-calls run in parameter order.
        actionTracker.track(
            TsmVenueDirectionsClick(venueId)
                .withDirectionMethod(directionMethod)
                .withUiOrigin(uiOrigin)
                .withPageViewId(pageViewId)
                .withPage(page)
        )
    }

    // Both values are required.
    override fun onVenueMapClickAction(venueId: Long, venueConfigId: Long) {
        // Tracked directly with no with-calls.
        actionTracker.track(TsmVenueMapClick(venueId, venueConfigId))
    }

    // venueId is required.
    override fun onVenueMapShowAction(venueId: Long, mapConfigId: Long?) {
        // One with-call attaches the map config id.
        actionTracker.track(
            TsmVenueMapShow(venueId)
                .withMapConfigId(mapConfigId)
        )
    }

    // venueId and totalEvents are required.
    override fun onVenueShowAction(
        venueId: Long,
        totalEvents: Long,
        venueName: String?,
        venueCity: String?,
        venueState: String?,
        pageType: String?,
        page: String?,
        pageViewId: String?
    ) {
        // Six with-calls run in parameter order.
        actionTracker.track(
            TsmVenueShow(venueId, totalEvents)
                .withVenueName(venueName)
                .withVenueCity(venueCity)
                .withVenueState(venueState)
                .withPageType(pageType)
                .withPage(page)
                .withPageViewId(pageViewId)
        )
    }

    // Records only the venue id.
    override fun onVenueStreetViewClickAction(venueId: Long) {
        actionTracker.track(TsmVenueStreetViewClick(venueId))
    }
}
