/*
 * Ties a Dagger component to a FragmentActivity across recreation and installs its
 * FeatureFragmentFactory early, before fragments are created. A key held in the saved-state
 * registry identifies the activity. A scoping view model, created lazily under that key, holds the
 * component. A one-shot context-available listener and the returned Lazy both read the component
 * from that same view model.
 */
package com.galrotro.anvil.host.activity

import android.content.Context
import android.os.Parcelable

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.FragmentActivity

import com.galrotro.anvil.feature.FeatureComponentProvider
import com.galrotro.anvil.feature.FeatureFragmentFactory
import com.galrotro.dagger.common.ScopingViewModel
import com.galrotro.dagger.common.scopingViewModel
import com.galrotro.domain.view.util.CommonSavedStateProvider
import com.galrotro.kotlin.ownedPropertyDelegate

import kotlinx.parcelize.Parcelize

import java.util.UUID

public object FeatureHostActivityHelper {
  private const val SAVED_STATE_BUNDLE_KEY: String = "FEATURE_HOST_ACTIVITY_HELPER_SAVED_STATE_BUNDLE_KEY"
  private const val SAVED_STATE_IDENTIFIER_KEY: String = "FEATURE_HOST_ACTIVITY_HELPER_SAVED_STATE_IDENTIFIER_KEY"

  /**
   * The component will be accessible via [Lazy] instance
   * The [OnContextAvailableListener] will setup [FeatureFragmentFactory] as early as possible for your activity instance
   *
   * ```
   * class MyActivity : FragmentActivity() {
   *
   *   private val component: MyActivityComponent by FeatureHostActivityHelper
   *     .registerFeatureHostScope(this) {
   *       DaggerMyApplicationComponent.create()
   *         .buildFragmentFactory()
   *         .create()
   *     }
   * }
   * ```
   */
  public fun <Component> registerFeatureHostScope(
    activity: FragmentActivity,
    componentProvider: () -> Component,
  ): Lazy<Component> where Component : FeatureHostFragmentFactoryProvider, Component : FeatureComponentProvider {
    // The key is restored from saved state when present, otherwise a new random UUID, so a
    // recreated activity looks up the same view-model entry.
    val activityKey: ActivityKey by ownedPropertyDelegate(activity.uniqueActivityKey())
    // The view model is only created when the listener or the returned Lazy first reads it.
    val viewModel by lazy { activity.scopingViewModel(activityKey.value, componentProvider) }
    activity.addOnContextAvailableListener(SetupOnContextAvailableListener(activity) { viewModel })
    // This Lazy and the listener share the one viewModel delegate, so both see the same component.
    return lazy { viewModel.component }
  }

  /**
   * Uses fixed bundle and data ids, so each activity keeps a single key, and provide is called
   * only when nothing has been saved.
   */
  private fun FragmentActivity.uniqueActivityKey(): CommonSavedStateProvider<ActivityKey> {
    return CommonSavedStateProvider(
      savedStateRegistryOwner = this,
      bundleId = SAVED_STATE_BUNDLE_KEY,
      dataId = SAVED_STATE_IDENTIFIER_KEY,
      provide = { ActivityKey() },
    )
  }

  @Parcelize
  @JvmInline
  public value class ActivityKey(public val value: String = UUID.randomUUID().toString()) : Parcelable

  public class SetupOnContextAvailableListener<Component : FeatureHostFragmentFactoryProvider>(
    private val activity: FragmentActivity,
    private val viewModelProvider: () -> ScopingViewModel<Component>,
  ) : OnContextAvailableListener where Component : FeatureComponentProvider {
    override fun onContextAvailable(context: Context) {
      val currentFragmentFactory = activity.supportFragmentManager.fragmentFactory
      // Skips installation if a FeatureFragmentFactory is already set, so the factory is never set
      // up over itself.
      if (currentFragmentFactory !is FeatureFragmentFactory) {
        activity.supportFragmentManager.apply {
          val featureFragmentFactory: FeatureFragmentFactory =
            viewModelProvider.invoke().run {
              (component.fragmentFactory as FeatureFragmentFactory).apply {
                // The factory installed before this point is handed to setup together with the
                // component before being replaced.
                setup(this@run.component, activity.supportFragmentManager.fragmentFactory)
              }
            }

          fragmentFactory = featureFragmentFactory
        }
      }

      // The listener removes itself after its first call, so setup runs at most once per activity
      // instance.
      activity.removeOnContextAvailableListener(this)
    }
  }
}
