package com.belravel.galrotro

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.belravel.nba.mobile.home.NBAHomeActivity
import com.belravel.nba.mobile.util.urlresolver.YCUrlResolver
import com.galrotro.android.sdk.oauth.GalroTroOAuthReceiverActivity
import com.galrotro.android.sdk.ui.GalroTroSdkHostActivity
import com.galrotro.domain.common.constraint.ProtectedString
import com.galrotro.domain.common.model.auth.AccessToken
import com.galrotro.navigation.utils.GalroTroNavController
import com.galrotro.twofactor.view.TwoFactorVerificationFragmentArgs
import com.github.tomakehurst.wiremock.WireMockServer
import com.github.tomakehurst.wiremock.client.WireMock.aResponse
import com.github.tomakehurst.wiremock.client.WireMock.get
import com.github.tomakehurst.wiremock.client.WireMock.post
import com.github.tomakehurst.wiremock.client.WireMock.postRequestedFor
import com.github.tomakehurst.wiremock.client.WireMock.serverError
import com.github.tomakehurst.wiremock.client.WireMock.urlPathEqualTo
import com.github.tomakehurst.wiremock.core.WireMockConfiguration.options
import java.nio.file.Files
import java.nio.file.Paths
import java.time.Duration
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer

/**
 * Two-factor verification as a signed-in fan reaches it from the ticketing screen the app opens
 * (yc://feature/SEAT_GEEK), against the stand-in ticketing API (src/test/resources/stand-in/two-factor).
 */
@RunWith(RobolectricTestRunner::class)
class TwoFactorFromTheAppTest {
    companion object {
        private lateinit var standIn: WireMockServer

        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            standIn = WireMockServer(options().port(8089).bindAddress("127.0.0.1").usingFilesUnderClasspath("stand-in/two-factor"))
            standIn.start()
            // a GET of a path answers the file at that path
            val files = Paths.get(TwoFactorFromTheAppTest::class.java.classLoader!!.getResource("stand-in/two-factor/__files")!!.toURI())
            Files.walk(files).use { paths ->
                paths.filter { Files.isRegularFile(it) }.map { files.relativize(it).toString().replace('\\', '/') }.forEach { path ->
                    standIn.stubFor(get(urlPathEqualTo("/$path")).willReturn(aResponse().withBodyFile(path)))
                }
            }
        }

        @AfterClass
        @JvmStatic
        fun stopStandIn() {
            standIn.stop()
        }
    }

    private lateinit var tickets: GalroTroActivity
    private val opened = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun openTicketsSignedIn() {
        // the SDK keeps one graph, and its signed-in user, per process
        GalroTroIntegration.logout()
        standIn.resetRequests()
        // the screens' progress animations never end: frames run only as the clock advances
        ShadowChoreographer.setPaused(true)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false)
        val home = track(Robolectric.buildActivity(NBAHomeActivity::class.java)).setup().get()
        YCUrlResolver.get().resolveUrl("yc://feature/SEAT_GEEK", home)
        tickets = track(Robolectric.buildActivity(GalroTroActivity::class.java, shadowOf(home).nextStartedActivity)).setup().get()
        track(Robolectric.buildActivity(
            GalroTroOAuthReceiverActivity::class.java,
            GalroTroOAuthReceiverActivity.getIntent(RuntimeEnvironment.getApplication(), AccessToken(ProtectedString("fan-token"))),
        )).setup()
        settle()
    }

    @After
    fun closeScreens() {
        // Compose's UI dispatcher outlives the test: let it run the frame it waits for, with no screen left to ask
        // for another
        opened.asReversed().forEach { it.pause().stop().destroy() }
        settle()
    }

    @Test
    fun aCodeTheServerFailsToTakeShowsTheErrorToast() {
        standIn.stubFor(post(urlPathEqualTo("/galrotro/2/users/verification_code")).willReturn(serverError()))
        // where the SDK's navigator sends TwoFactorVerificationNavDestination (email preferred): its host's graph
        GalroTroNavController(null, tickets, GalroTroSdkHostActivity::class)
            .navigate(com.galrotro.twofactor.view.R.id.navigation_sg_two_factor, TwoFactorVerificationFragmentArgs(false).toBundle())
        val host = open(shadowOf(tickets).nextStartedActivity)
        val screen = host.window.decorView

        setText(node(screen, ::editable), "123456")
        click(node(screen) { text(it) == "Confirm" })

        val sent = standIn.findAll(postRequestedFor(urlPathEqualTo("/galrotro/2/users/verification_code")))
        assertEquals(1, sent.size)
        assertEquals(listOf("123456"), sent[0].formParameters["verification_code"]?.values())
        // the SDK's client id goes once on each request
        assertEquals(1, sent[0].queryParameter("client_id").values().size)
        // the failure's toast, with its retry, hides by itself after its 5 s (with a toast still shown when the
        // screen goes, later Compose screens in the JVM stall)
        assertTrue(texts(screen).toString(), texts(screen).containsAll(listOf("Something went wrong. Try again.", "Retry")))
        repeat(2) { settle() }
        assertFalse(texts(screen).toString(), texts(screen).contains("Something went wrong. Try again."))
    }

    private fun <A : Activity> track(controller: ActivityController<A>) = controller.also { opened += it }

    private fun open(intent: Intent): Activity =
        track(Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)).setup().get()
            .also { settle() }

    /** The main looper and the stand-in's replies, a frame at a time (the screens load on background threads). */
    private fun settle() {
        repeat(30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
    }

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** Every node of the Compose screens in [view]'s tree. */
    private fun nodes(view: View): List<SemanticsNode> =
        views(view).filterIsInstance<ViewRootForTest>().flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { nodes(it) }

    private fun node(view: View, match: (SemanticsNode) -> Boolean) = nodes(view).first(match)

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString() ?: ""

    private fun texts(view: View) = nodes(view).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun editable(node: SemanticsNode) = node.config.getOrNull(SemanticsActions.SetText) != null

    private fun setText(node: SemanticsNode, text: String) {
        node.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }
}
