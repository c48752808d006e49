/*
 * Checks how FeatureFragmentFactory routes creation. Fragment classes registered through a
 * FragmentFeatureProvider are created with a component built from the host, and any other class
 * name goes to the factory given in setup. The host is an anonymous TestHostComponent that returns
 * a new component on each call. The recording PerformanceTracker captures each trace name that the
 * instantiation callback opens. The test calls setup, handing over the host and the fallback
 * factory, before any instantiate.
 */
package com.galrotro.anvil.feature

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galrotro.android.profiling.PerformanceTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

class TestFeatureComponent

class TestFeatureFragment(val component: TestFeatureComponent) : Fragment()

class TestPlainFragment : Fragment()

interface TestHostComponent : FeatureComponentProvider {
    fun newFeatureComponent(): TestFeatureComponent
}

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FeatureFragmentFactoryTest {
    /**
     * Trace names in call order; they are compared after distinct, so the number of traces is not
     * checked.
     */
    private val traced = mutableListOf<String>()
    private val tracker = object : PerformanceTracker {
        // Runs the body at once with a tracer that drops metrics and attributes, so tracing does
        // not change the result.
        override fun <T> trace(name: String, body: (tracer: PerformanceTracker.Tracer) -> T): T {
            traced += name
            return body(object : PerformanceTracker.Tracer {
                override fun putTracerMetric(key: String, value: Long) = Unit
                override fun putTracerAttribute(key: String, value: String) = Unit
            })
        }
    }

    @Test
    fun featureFragmentIsBuiltThroughItsOwnComponentAndOthersGoToThePreviousFactory() {
        val provider = FragmentFeatureProvider.create<TestFeatureFragment, TestFeatureComponent, TestHostComponent>(
            provideFragment = { TestFeatureFragment(it) },
            provideComponent = { it.newFeatureComponent() },
        )
        val factory = FeatureFragmentFactory(
            mapOf(provider.name to provider),
            FeatureScopingManager(),
            PerformanceTrackingInstantiationCallback(tracker),
        )
        val host = object : TestHostComponent {
            override fun newFeatureComponent() = TestFeatureComponent()
        }
        factory.setup(host, FragmentFactory())
        val loader = javaClass.classLoader!!

        val first = factory.instantiate(loader, TestFeatureFragment::class.java.name) as TestFeatureFragment
        val second = factory.instantiate(loader, TestFeatureFragment::class.java.name) as TestFeatureFragment
        val plain = factory.instantiate(loader, TestPlainFragment::class.java.name)

        // Each instantiate asks the host for a new component, so two fragments of the same class
        // do not share one.
        assertTrue(first.component !== second.component)
        assertSame(TestPlainFragment::class.java, plain.javaClass)
        assertEquals(listOf("FeatureFragmentFactory#instantiate TestFeatureFragment"), traced.distinct())
    }
}
