/*
 * Hosts a two-factor verification screen as a Fragment whose Compose UI is driven by a props value
 * that the Oolong runtime replaces on each render. onCreate attaches to the runtime and builds the
 * first Model, either fresh or from a parceled SavedState. onCreateView then draws Root with the
 * current props, inside a NewsObserver keyed by the qualified name of TwoFactorVerificationNews.
 * Dependencies come from the feature graph provider passed to the constructor.
 */
package com.galrotro.twofactor.view

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.galrotro.android.compose.view.core.setContent
import com.galrotro.android.dagger.view.FeatureDependencyGraphProvider
import com.galrotro.android.dagger.view.fragment.featureDependencies
import com.galrotro.android.ui.SdkTheme
import com.galrotro.domain.common.constraint.NewsChannelId
import com.galrotro.domain.common.model.verification.VerificationMethod
import com.galrotro.news.view.NewsObserver
import com.galrotro.news.view.buildRememberedNewsObserverMap
import com.galrotro.oolong.android.OolongRuntimeHelper
import com.galrotro.oolong.fragment.attachToOolongRuntime
import com.galrotro.presentation.Async
import com.galrotro.twofactor.presentation.Message
import com.galrotro.twofactor.presentation.Model
import com.galrotro.twofactor.presentation.Props
import com.galrotro.twofactor.presentation.TwoFactorVerificationNews
import com.galrotro.validation.presentation.model.ValidatedInput
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@Suppress("QualifyClosureArgument")
class TwoFactorVerificationFragment @Inject constructor(
    graph: FeatureDependencyGraphProvider<Dependencies>,
) : Fragment() {

    private val dependencies: Dependencies by featureDependencies(graph)

    /**
     * Held in Compose mutable state, so the assignment in render recomposes Root; until the first
     * render it is Loading with an empty lambda.
     */
    private var props: Props by mutableStateOf<Props>(Props.Loading {})

    /**
     * Every caller of getContext gets the SDK theme applied, composables included; when the
     * fragment is detached, super returns null and so does this.
     */
    override fun getContext(): Context? {
        return super.getContext()?.let { ContextThemeWrapper(it, SdkTheme.requireTheme()) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return setContent {
            NewsObserver(
                buildRememberedNewsObserverMap {
                    val observer = dependencies.twoFactorVerificationNewsObserver
                    // The news channel id is the fully qualified class name; requireNotNull throws
                    // if Kotlin cannot supply one.
                    val qualifiedName = requireNotNull(TwoFactorVerificationNews::class.qualifiedName)
                    it.mutableEntries.add(NewsChannelId(qualifiedName) to observer)
                }
            ) {
                TwoFactorVerificationComposables.Root(props)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The delegate reads the navigation arguments lazily, and preferSMS is only read inside
        // initModel.
        val navArgs: TwoFactorVerificationFragmentArgs by navArgs()
        // The state is saved only once the verification method has loaded successfully; before
        // that the lambda returns null and no SavedState is produced.
        attachToOolongRuntime(
            helper = dependencies.runtimeHelper,
            onSaveInstanceState = { model ->
                model.asyncVerificationMethod
                    .successOrNull()
                    ?.let { verificationMethod ->
                        SavedState(
                            verificationMethod = verificationMethod,
                            verificationCodeInput = model.verificationCodeInput.currentValue,
                            verificationCodePristine = model.verificationCodeInput.pristine,
                            verificationCodeSent = model.asyncSentVerificationCode.successOrNull(),
                        )
                    }
            },
            initModel = { cached ->
                val contextualPreference = when {
                    // The preference is recomputed from the nav args on every init rather than
                    // saved, which is why SavedState has no field for it.
                    navArgs.preferSMS -> Model.ContextualPreference.PreferSMS
                    else -> Model.ContextualPreference.PreferEmail
                }

                when (cached) {
                    // With no cached state, all three async fields start Uninitialized and the
                    // code input is empty.
                    null -> Model(
                        asyncVerificationMethod = Async.Uninitialized,
                        asyncSentVerificationCode = Async.Uninitialized,
                        asyncSubmitVerificationCode = Async.Uninitialized,
                        verificationCodeInput = ValidatedInput.create(),
                        contextualPreference = contextualPreference,
                    )

                    else -> Model(
                        asyncVerificationMethod = Async.Success(cached.verificationMethod),
                        asyncSentVerificationCode = when (val code = cached.verificationCodeSent) {
                            // A code that was never sent restores as Uninitialized, not as a
                            // failure. Submission is always reset to Uninitialized, so a submit in
                            // progress is not restored. The input keeps its value and pristine
                            // flag, with null as its second argument.
                            null -> Async.Uninitialized
                            else -> Async.Success(code)
                        },
                        asyncSubmitVerificationCode = Async.Uninitialized,
                        verificationCodeInput = ValidatedInput.Impl(
                            currentValue = cached.verificationCodeInput,
                            null,
                            pristine = cached.verificationCodePristine,
                        ),
                        contextualPreference = contextualPreference,
                    )
                }
            },
            render = { props = it }
        )
    }

    /**
     * Parcelable snapshot of the fields needed to rebuild the Model; verificationCodeSent is null
     * when no code had been sent.
     */
    @Parcelize
    data class SavedState(
        val verificationMethod: Model.VerificationMethod,
        val verificationCodeInput: String,
        val verificationCodePristine: Boolean,
        val verificationCodeSent: VerificationMethod?,
    ) : Parcelable

    /**
     * The runtime helper's fourth type argument ties it to SavedState, the type produced by
     * onSaveInstanceState and received by initModel.
     */
    class Dependencies @Inject constructor(
        val runtimeHelper: OolongRuntimeHelper<Message, Model, Props, SavedState>,
        val twoFactorVerificationNewsObserver: NewsObserver<TwoFactorVerificationNews>,
    )
}
