package com.galrotro.navigation.di

import androidx.fragment.app.FragmentFactory
import com.galrotro.android.ClientIdImpl
import com.galrotro.android.sdk.GalroTro
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.anvil.feature.FeatureFragmentFactory
import com.galrotro.navigation.view.GalroTroNavHostFragment
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The SDK's activity host (SdkActivityHostComponent, from Dagger's DaggerSdkApplicationComponent) merges what is
 * contributed to FeatureHostScope: its fragment factory, provider map, navigation host module and NavComponent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeatureHostMergeTest {
    @Test
    fun navHostFragmentComesFromTheMergedNavComponent() {
        // The application graph as GalroTroBuilder creates it; the bridges to the legacy scopes are not reached here.
        SdkApplicationComponent.createApplicationComponent(
            application = RuntimeEnvironment.getApplication(),
            baseUrl = "http://localhost/2/".toHttpUrl(),
            clientId = ClientIdImpl("panthers-client"),
            instanceName = null,
            redirectUri = null,
            scopes = GalroTro.SgeOAuthScopes(emptyList()),
            sdkVersion = GalroTro.SgeSdkVersion("test"),
            provideSdkUiScopeBridge = { error("not reached") },
            provideSdkSingletonScopeBridge = { error("not reached") },
        )
        // Set up as FeatureHostActivityHelper installs the host's fragment factory.
        val host = SdkApplicationComponent.createFeatureHostActivityComponent()
        val factory = host.fragmentFactory as FeatureFragmentFactory
        factory.setup(host, FragmentFactory())
        val loader = javaClass.classLoader!!

        val first = factory.instantiate(loader, GalroTroNavHostFragment::class.java.name)
        val second = factory.instantiate(loader, GalroTroNavHostFragment::class.java.name)

        assertTrue(host is NavComponentProvider)
        assertTrue(first is GalroTroNavHostFragment)
        assertNotSame(first, second)
    }
}
