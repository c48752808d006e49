/*
 * Hosts the SDK's navigation graph in a single activity and routes launch intents and later deep
 * links into it. On creation it either pops a visible go_back entry or sets up a listener that
 * finishes the activity once go_back is reached. It then performs the navigation carried in the
 * launch intent's NavControllerData extra. While the activity is resumed, the feature host
 * component's two navigation queues are bound to this activity and its NavController. They are
 * unbound in onPause, so queued navigation only runs while the activity is in the foreground.
 */
package com.galrotro.android.sdk.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.findNavController
import com.galrotro.anvil.host.activity.FeatureHostActivityHelper.registerFeatureHostScope
import com.galrotro.android.sdk.anvil.activity.SdkActivityHostComponent
import com.galrotro.android.sdk.anvil.application.SdkApplicationComponent
import com.galrotro.android.sdk.navigation.R.id.go_back
import com.galrotro.contract.navigation.NavControllerData
import com.galrotro.contract.navigation.NavControllerHostActivity
import com.galrotro.navigation.R

public class GalroTroSdkHostActivity : AppCompatActivity(), NavControllerHostActivity {
    /** Listener that closes this activity when the [go_back] destination is reached */
    private var startDestinationAvoidingListener: OnDestinationChangedListener? = null

    /**
     * Built through the feature host scope helper from the application component's factory, and
     * read only in onResume and onPause.
     */
    private val featureHostComponent: SdkActivityHostComponent by registerFeatureHostScope(this) {
        SdkApplicationComponent.createFeatureHostActivityComponent()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Lets content lay out behind the status and navigation bars while keeping insets stable;
        // these flags are set before super.onCreate runs.
        window.decorView.systemUiVisibility = (window.decorView.systemUiVisibility
            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

        super.onCreate(savedInstanceState)

        setContentView(R.layout.galrotro_androidx_feature_host_activity)

        val navController = findNavController()

        // In this branch no listener is stored, so the registration at the end of onCreate does
        // nothing.
        if (navController.visibleEntries.value.any { entry -> entry.destination.id == go_back }) {
            // When the go_back destination is already visible, pop it immediately
            navController.popBackStack(go_back, true)
        } else {
            // listener to watch for the go_back destination
            val listener = OnDestinationChangedListener { _, destination, _ ->
                if (destination.id == go_back) {
                    // whenever go_back is reached, close immediately
                    finish()
                }
            }
            startDestinationAvoidingListener = listener

            // ensure we remove our listener when Lifecycle is torn down at onDestroy
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                // Removes the listener that was added at the end of onCreate, so the NavController
                // stops holding a reference to this activity once it is destroyed.
                override fun onDestroy(owner: LifecycleOwner) {
                    navController.removeOnDestinationChangedListener(listener)
                }
            })
        }

        // only handle intent if this is *not* a configuration‐change re‐creation
        if (savedInstanceState == null) {
            // On API 33 and later the typed getParcelableExtra overload is used; older versions
            // fall back to the deprecated untyped one.
            val data = Build.VERSION.SDK_INT.let {
                if (it >= 33) {
                    intent.getParcelableExtra(
                        ".nav_controller_data",
                        NavControllerData::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<NavControllerData>(".nav_controller_data")
                }
            }
            if (data != null) {
                // Each NavControllerData subtype maps to one NavController.navigate overload, and
                // ResId also passes its args bundle.
                when (data) {
                    is NavControllerData.ActionId -> navController.navigate(data.actionId)
                    is NavControllerData.DeepLinkUri -> navController.navigate(data.deepLinkUri)
                    is NavControllerData.ResId -> navController.navigate(data.resId, data.args)
                }
            }
        }

        // Adding a listener reports the current destination straight away, so registering it only
        // after the intent navigation means its first report is the destination that navigation
        // reached.
        startDestinationAvoidingListener?.let(navController::addOnDestinationChangedListener)
    }

    override fun onResume() {
        super.onResume()

        // Both queues are bound again on every resume and unbound in reverse order in onPause.
        featureHostComponent.navigationControllerNavigationQueue.bind(findNavController())
        featureHostComponent.legacyActivityNavigationQueue.bind(this)
    }

    override fun onPause() {
        featureHostComponent.legacyActivityNavigationQueue.unbind()
        featureHostComponent.navigationControllerNavigationQueue.unbind()

        super.onPause()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Intents delivered to an already running instance go to handleDeepLink here, while the
        // launch intent is read only in onCreate.
        findNavController().handleDeepLink(intent)
    }

    override fun findNavController(): NavController = navController()

    public companion object {
        // Looks up the NavController of the nav_host_fragment view in the content layout, so it
        // only works after setContentView has run in onCreate.
        public fun GalroTroSdkHostActivity.navController(): NavController = findNavController(
            R.id.nav_host_fragment
        )
    }
}
