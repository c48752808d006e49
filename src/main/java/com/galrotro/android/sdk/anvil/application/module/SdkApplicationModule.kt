/*
 * Dagger module, contributed by Anvil to ApplicationScope, that turns the values passed to its
 * constructor into bindings for the application graph. Its providers read constructor properties,
 * so Dagger cannot create it itself and an instance has to be handed to the component when it is
 * built. The base URL is not bound directly: it is wrapped in an ApiEnvironmentProvider and
 * resolved through ApiEnvironment.from, and HttpUrl consumers get the resolved apiBaseUrl.
 */
package com.galrotro.android.sdk.anvil.application.module

import android.app.Application
import com.galrotro.android.ClientId
import com.galrotro.android.common.BuildVersion
import com.galrotro.android.dayofevent.ui.DayOfEventNavigationNews
import com.galrotro.android.mlbaccountlinking.presentation.MlbAccountLinkingNews
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.utilities.BuildVersionImpl
import com.galrotro.anvil.application.ApplicationScope
import com.galrotro.domain.common.constraint.ApplicationNewsChannelSet
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.networking.di.environment.ApiEnvironment
import com.galrotro.networking.di.environment.ApiEnvironmentProvider
import com.galrotro.parties.presentation.PartiesCreationResultNews
import com.galrotro.parties.presentation.PartiesOverviewGuestOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewHostOperationResultNews
import com.galrotro.parties.presentation.PartiesOverviewNews
import com.galrotro.parties.presentation.PartiesOverviewSubNavigationNews
import com.galrotro.parties.presentation.PartiesRemoveGuestsNews
import com.squareup.anvil.annotations.ContributesTo
import dagger.Module
import dagger.Provides
import okhttp3.HttpUrl

@Suppress("TooManyFunctions")
@Module
@ContributesTo(ApplicationScope::class)
class SdkApplicationModule(
    private val application: Application,
    private val baseUrl: HttpUrl,
    private val clientId: ClientId,
    private val instanceName: GalroTro.SgeInstanceName?,
    private val redirectUri: GalroTro.SgeOAuthRedirectUri?,
    private val scopes: GalroTro.SgeOAuthScopes,
    private val sdkVersion: GalroTro.SgeSdkVersion
) {

    /**
     * Takes the version from the graph, that is from provideSdkVersion below, and being scoped
     * builds one BuildVersionImpl per component.
     */
    @Provides
    @ApplicationScope
    fun provideBuildVersion(sdkVersion: GalroTro.SgeSdkVersion): BuildVersion {
        return BuildVersionImpl(sdkVersion.value)
    }

    /**
     * These unscoped providers still return the single value this module holds, so every injection
     * sees the constructor argument.
     */
    @Provides
    fun provideClientId(): ClientId {
        return clientId
    }

    @Provides
    fun provideInstanceName(): GalroTro.SgeInstanceName? = instanceName

    @Provides
    fun provideRedirectUri(): GalroTro.SgeOAuthRedirectUri? {
        return redirectUri
    }

    @Provides
    fun provideOauthScope(): GalroTro.SgeOAuthScopes {
        return scopes
    }

    @Provides
    fun provideSdkVersion(): GalroTro.SgeSdkVersion {
        return sdkVersion
    }

    /**
     * The provider is created once per component, but its lambda runs ApiEnvironment.from again on
     * every invoke(), passing the configured URL together with the production base URL.
     */
    @Provides
    @ApplicationScope
    fun provideApiEnvironmentProvider(): ApiEnvironmentProvider {
        return ApiEnvironmentProvider {
            ApiEnvironment.from(
                baseUrl.toString(),
                ApiEnvironment.Prod.galroTroBaseUrl.toString()
            )
        }
    }

    /**
     * Unscoped, so each HttpUrl injection calls invoke() again and reads apiBaseUrl from a freshly
     * resolved environment.
     */
    @Provides
    fun provideBaseUrl(apiEnvironmentProvider: ApiEnvironmentProvider): HttpUrl {
        return apiEnvironmentProvider.invoke().apiBaseUrl
    }

    @Provides
    fun provideApplication(): Application {
        return application
    }

    /**
     * Registers the news channels of the SDK's news items, identified by their qualified class names.
     */
    @Provides
    fun provideApplicationNewsChannelSet(): ApplicationNewsChannelSet {
        // Each channel id is the fully qualified class name of a news type, so a news class left
        // out of this list gets no channel here; !! could only throw for a class without a
        // qualified name, and these are all named classes.
        return setOf(
            PartiesCreationResultNews::class.qualifiedName!!.let(::NewsChannelId),
            PartiesRemoveGuestsNews::class.qualifiedName!!.let(::NewsChannelId),
            PartiesOverviewNews::class.qualifiedName!!.let(::NewsChannelId),
            PartiesOverviewGuestOperationResultNews::class.qualifiedName!!.let(::NewsChannelId),
            PartiesOverviewHostOperationResultNews::class.qualifiedName!!.let(::NewsChannelId),
            PartiesOverviewSubNavigationNews::class.qualifiedName!!.let(::NewsChannelId),
            MlbAccountLinkingNews::class.qualifiedName!!.let(::NewsChannelId),
            DayOfEventNavigationNews::class.qualifiedName!!.let(::NewsChannelId),
        ).let(::ApplicationNewsChannelSet)
    }
}
