package com.galrotro.navigation.di

import androidx.fragment.app.FragmentFactory
import com.galrotro.android.auth.di.AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.android.auth.di.AuthFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.android.auth.di.AuthFragment_ComponentProvider
import com.galrotro.android.auth.di.AuthFragment_Module
import com.galrotro.android.profiling.PerformanceTracker
import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.feature.FeatureFragmentFactory
import com.galrotro.anvil.host.FeatureHostScope
import com.galrotro.anvil.host.activity.FeatureComponentProviderModule
import com.galrotro.anvil.host.activity.FeatureHostFragmentFactoryProvider
import com.galrotro.navigation.view.GalroTroNavHostFragment
import com.galrotro.parties.di.PartiesHostModule
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent
import com.galrotro.wallet.di.manager.WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_ComponentProvider
import com.galrotro.wallet.di.manager.WalletManagerBottomSheetFragment_Module
import com.squareup.anvil.annotations.MergeComponent
import dagger.BindsInstance
import dagger.Component
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The SDK's activity host (SdkActivityHostComponent) merges what is contributed to FeatureHostScope;
 * this root stands in for it and its application parent until their other parts compile. Nothing is
 * listed here: the fragment factory, the provider map, the navigation host module and NavComponent
 * come from Anvil's merge of the contributions in the build. The features' own host modules and
 * component providers are excluded: they need bindings of the application component that this root does not stand in for.
 */
@FeatureHostScope
@MergeComponent(
    FeatureHostScope::class,
    exclude = [
        AuthFragment_Module::class, AuthFragmentDagger_FeatureDependencyGraphProviderModule::class, PartiesHostModule::class,
        WalletManagerBottomSheetFragment_Module::class, WalletBottomSheetFragmentDagger_FeatureDependencyGraphProviderModule::class,
        AuthFragment_ComponentProvider::class, AuthFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent::class,
        WalletManagerBottomSheetFragment_ComponentProvider::class,
        WalletBottomSheetFragmentDagger_FeatureDependencyGraphComponent_ProviderComponent::class,
    ],
)
interface FeatureHostTestComponent : FeatureHostFragmentFactoryProvider, FeatureComponentProvider {
    fun featureComponentProvider(): FeatureComponentProvider

    @Component.Builder
    interface Builder {
        fun withFeatureComponentProviderModule(module: FeatureComponentProviderModule): Builder

        @BindsInstance
        fun performanceTracker(tracker: PerformanceTracker): Builder

        fun build(): FeatureHostTestComponent
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeatureHostMergeTest {
    private val tracker = object : PerformanceTracker {
        override fun <T> trace(name: String, body: (tracer: PerformanceTracker.Tracer) -> T): T =
            body(object : PerformanceTracker.Tracer {
                override fun putTracerMetric(key: String, value: Long) = Unit
                override fun putTracerAttribute(key: String, value: String) = Unit
            })
    }

    @Test
    fun navHostFragmentComesFromTheMergedNavComponent() {
        // Built as SdkApplicationComponent.createFeatureHostActivityComponent builds the host, and set
        // up as FeatureHostActivityHelper installs its fragment factory.
        lateinit var host: FeatureHostTestComponent
        host = DaggerFeatureHostTestComponent.builder()
            .withFeatureComponentProviderModule(FeatureComponentProviderModule { host })
            .performanceTracker(tracker)
            .build()
        val factory = host.fragmentFactory as FeatureFragmentFactory
        factory.setup(host.featureComponentProvider(), FragmentFactory())
        val loader = javaClass.classLoader!!

        val first = factory.instantiate(loader, GalroTroNavHostFragment::class.java.name)
        val second = factory.instantiate(loader, GalroTroNavHostFragment::class.java.name)

        assertTrue(host is NavComponentProvider)
        assertTrue(first is GalroTroNavHostFragment)
        assertNotSame(first, second)
    }
}
