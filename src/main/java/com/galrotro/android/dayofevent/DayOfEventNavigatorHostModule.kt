/*
 * Dagger module that wires the day-of-event navigation graph within DayOfEventNavigatorScope, so
 * each scoped component holds one instance of every binding here. The companion's providers build
 * the navigator delegate from the router, help center navigator, support email transformers and a
 * default support category. They also supply a custom tabs controller and a schedule brightness
 * helper.
 */
package com.galrotro.android.dayofevent

import android.content.Context
import com.galrotro.android.authorized_redirector.AuthenticatedRedirector
import com.galrotro.android.constants.Constants
import com.galrotro.android.dayofevent.ui.DayOfEventNavigator
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelper
import com.galrotro.android.dayofevent.ui.util.ScheduleBrightnessHelperImpl
import com.galrotro.android.rx.scheduler.RxSchedulerFactory2
import com.galrotro.android.support.platform.HelpCenterNavigator
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportEmailAddressTransformer
import com.galrotro.android.support.platform.SupportEmailBodyTransformer
import com.galrotro.android.support.platform.SupportEmailSubjectTransformer
import com.galrotro.android.utilities.chrome.CustomTabsController
import com.galrotro.android.utilities.chrome.CustomTabsControllerImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
internal abstract class DayOfEventNavigatorHostModule {

    /**
     * Reuses the scoped DayOfEventNavigator from provideDayOfEventNavigator as the
     * AuthenticatedRedirector, so both types resolve to one instance per scope.
     */
    @Binds
    @DayOfEventNavigatorScope
    abstract fun bindAuthenticatedRedirector(
        dayOfEventNavigator: DayOfEventNavigator,
    ): AuthenticatedRedirector

    companion object {
        @Provides
        @DayOfEventNavigatorScope
        fun provideDayOfEventNavigator(
            dayOfEventRouter: DayOfEventRouter,
            helpCenterNavigator: HelpCenterNavigator?,
            supportEmailAddressTransformer: SupportEmailAddressTransformer,
            supportEmailSubjectTransformer: SupportEmailSubjectTransformer,
            supportEmailBodyTransformer: SupportEmailBodyTransformer,
            @Named("default") defaultSupportCategory: SupportCategory,
        ): DayOfEventNavigator {
            // helpCenterNavigator is typed nullable, so the delegate receives it as possibly
            // absent.
            return DayOfEventNavigatorDelegate(
                dayOfEventRouter,
                helpCenterNavigator,
                supportEmailAddressTransformer,
                supportEmailSubjectTransformer,
                supportEmailBodyTransformer,
                defaultSupportCategory,
            )
        }

        @Provides
        @DayOfEventNavigatorScope
        fun provideChromeCustomTabController(
            @Named("application_context") context: Context,
        ): CustomTabsController {
            // Built on the application context, so the controller does not hold on to any single
            // screen.
            return CustomTabsControllerImpl(
                applicationContext = context,
            )
        }

        @Provides
        @DayOfEventNavigatorScope
        fun provideScheduleBrightnessHelper(schedulerFactory: RxSchedulerFactory2): ScheduleBrightnessHelper {
            return ScheduleBrightnessHelperImpl(schedulerFactory)
        }

        /**
         * The "default" qualifier must match the one on provideDayOfEventNavigator's parameter, or
         * Dagger cannot resolve that SupportCategory.
         */
        @Provides
        @DayOfEventNavigatorScope
        @Named("default")
        fun provideDefaultSupportCategory(
            @Named("application_context")
            context: Context,
        ): SupportCategory {
            // The label comes from the self_service string. The URL comes from the langtag string
            // passed to getSupportUri, so the support page follows the app's current language
            // resources.
            return SupportCategory.SupportWebview(
                text = context.getString(com.galrotro.android.support.ui.R.string.self_service),
                url = Constants.Urls.getSupportUri(context.getString(com.galrotro.langtag.R.string.langtag))
                    .toString(),
            )
        }
    }
}
