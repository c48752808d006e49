/*
 * Checks how the contact-support category screen's view model turns a loaded support-info response
 * into its UI model, and what it shows when loading fails. Each test builds the view model through
 * categoryViewModel, which plugs a fake SupportInfoApiService into the real Retrofit repository
 * and records each source requested. The view model fetches as it is constructed. Rx's new-thread
 * scheduler is swapped for trampoline, so the MvRx state updates land before withState reads them
 * and buildUiModel can be asserted synchronously.
 */
package com.galrotro.android.support.ui

import com.airbnb.mvrx.Success
import com.airbnb.mvrx.withState
import com.galrotro.android.support.api.SupportInfoApiService
import com.galrotro.android.support.api.SupportInfoRetrofitRepository
import com.galrotro.android.support.platform.ContactMethod
import com.galrotro.android.support.platform.SupportCategory
import com.galrotro.android.support.platform.SupportOrigin
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.Configuration
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.State
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.UiModel
import com.galrotro.android.support.ui.ContactSupportSelectCategoryFragment.ViewModel
import com.galrotro.domain.common.identifier.EmailAddress
import com.galrotro.domain.common.model.support.SupportCategoryAction.SupportContactMethodAction.ChatAction
import com.galrotro.domain.common.model.support.SupportCategoryAction.SupportContactMethodAction.EmailAction
import com.galrotro.domain.common.model.support.SupportCategoryAction.SupportContactMethodsAction
import com.galrotro.domain.common.model.support.SupportCategoryAction.SupportWebviewAction
import com.galrotro.domain.common.model.support.SupportInfo
import com.galrotro.domain.common.model.support.SupportInfoResponse
import com.galrotro.domain.common.model.support.SupportSource
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ContactSupportSelectCategoryLoadTest {

    /**
     * Must take effect before any view model is built; otherwise state updates queued on a new
     * thread may not be visible to withState when the assertions run.
     */
    @Before
    fun runStateStoreInline() {
        // MvRx's state store flushes its queue on a new thread; run it inline
        RxJavaPlugins.setNewThreadSchedulerHandler { Schedulers.trampoline() }
    }

    /**
     * Restores the default Rx scheduler hooks so the trampoline override does not carry into other
     * tests run in the same process.
     */
    @After
    fun resetRx() {
        RxJavaPlugins.reset()
    }

    /**
     * The fallback list handed in with the origin; the failure test expects exactly this list to
     * be shown when the load errors.
     */
    private val fallback = listOf(SupportCategory.SupportWebview("Help center", "https://help.example/fallback"))

    @Test
    fun loadedCategoriesBecomeTheShownOptions() {
        val requested = mutableListOf<SupportSource>()
        // Three categories: one with two contact methods, one with an empty method list, and a
        // webview. The expected UI model keeps only the first and third.
        val response = SupportInfoResponse(
            SupportInfo(
                categories = listOf(
                    SupportContactMethodsAction(
                        "My tickets",
                        SupportContactMethodsAction.Meta(
                            listOf(
                                ChatAction("Chat with us", ChatAction.Meta("tickets")),
                                EmailAction("Email us", EmailAction.Meta("help@example.com", "Tickets", null)),
                            )
                        )
                    ),
                    SupportContactMethodsAction("Nothing to offer", SupportContactMethodsAction.Meta(emptyList())),
                    SupportWebviewAction("Help center", SupportWebviewAction.Meta("https://help.example")),
                ),
                message = "How can we help?",
            )
        )
        val viewModel = categoryViewModel(requested, Single.just(response))

        // The EVENT_TICKETS origin is requested as the EVENT_TICKETS source, exactly once, during
        // construction alone.
        assertEquals(listOf(SupportSource.EVENT_TICKETS), requested)
        // The chat meta becomes the chat method's notes, the email string is wrapped in
        // EmailAddress, and the response message becomes the title. Topic stays null with this
        // origin-only configuration.
        assertEquals(
            Success(
                UiModel(
                    supportCategories = listOf(
                        SupportCategory.SupportContactMethods(
                            "My tickets",
                            listOf(
                                ContactMethod.ChatContactMethod("Chat with us", notes = "tickets"),
                                ContactMethod.EmailContactMethod("Email us", EmailAddress("help@example.com"), "Tickets", null),
                            )
                        ),
                        // the category without contact methods is not offered
                        SupportCategory.SupportWebview("Help center", "https://help.example"),
                    ),
                    topic = null,
                    title = "How can we help?",
                )
            ),
            withState(viewModel) { viewModel.buildUiModel(it) }
        )
    }

    @Test
    fun failedLoadShowsTheFallbackCategories() {
        // An IOException from the service still yields Success rather than Fail: the UI model
        // falls back to the configured categories and has no title.
        val viewModel = categoryViewModel(mutableListOf(), Single.error(IOException("offline")))

        assertEquals(
            Success(UiModel(supportCategories = fallback, topic = null, title = null)),
            withState(viewModel) { viewModel.buildUiModel(it) }
        )
    }

    // The screen opened with only its origin, as the fragment's factory builds it: the view model
    // asks the SDK's repository, over a faked Retrofit service, for the origin's support info.
    private fun categoryViewModel(requested: MutableList<SupportSource>, answer: Single<SupportInfoResponse>): ViewModel {
        // Returns the given Single unchanged and records the source when the method is called, so
        // the list counts calls rather than subscriptions.
        val service = object : SupportInfoApiService {
            override fun supportInfo(source: SupportSource) = answer.also { requested += source }
        }
        return ViewModel(
            State(Configuration.OnlyOrigin(SupportOrigin.EVENT_TICKETS, fallback), supportInfo = null),
            SupportInfoRetrofitRepository(service),
        )
    }
}
