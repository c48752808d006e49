package com.belravel.nba.mobile.accounts.register;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.belravel.common.android.model.WorkflowType;
import com.belravel.nba.mobile.accounts.TMSSOListener;
import com.belravel.nba.mobile.accounts.TicketmasterPresSSOLoginActivity;
import com.belravel.nba.mobile.accounts.BelravelAccountManager;
import com.belravel.nba.mobile.accounts.api.base.SSOErrorResponse;
import com.belravel.nba.mobile.accounts.data.Personalization;
import com.belravel.nba.mobile.accounts.data.Slide;
import com.belravel.nba.mobile.onboarding.EmbeddableFragmentListener;
import com.belravel.nba.mobile.personalization.SSOPersonalizationFragment;
import com.belravel.nba.mobileapp.R;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Simple fragment to wrap SSO features, sign in/up and personalizations
 */

public class SSOWrapperFragment extends Fragment implements EmbeddableFragmentListener
{
    private static final String KEY_FEATURE_ID = "sso wrapper fragment feature id";
    private static final String KEY_FLOW_TYPE = "sso wrapper fragment flow type";
    private static final String KEY_PERSONALIZATION_ID = "sso wrapper fragment personalization id";
    private static final String KEY_SLIDE_ID = "sso wrapper fragment slide id";
    private static final String KEY_SKIP_PERSONALIZATION = "sso wrapper fragment skip personalization";

    /**
     * Requests started from a fragment may only use the lower 16 bits, so both codes stay below
     * 65536.
     */
    private static final int REQUEST_CODE_LOG_IN=65477;
    private static final int REQUEST_CODE_SIGN_UP=65457;

    /**
     * Result codes the launched login and registration screens return to onActivityResult, next to
     * the standard Activity results.
     */
    public static final int EMBEDDED_LOGIN_SUCCESS= 333;
    public static final int EMBEDDED_LOGIN_FAILURE = 334;
    public static final int RESULT_CODE_SKIP = 9586;

    private EmbeddableFragmentListener embeddableFragmentListener;
    private Activity activity;

    private String featureId, flowType, personalizationId, slideId;
    // If there's no specific slide then show them all
    private boolean showAll = true;
    private boolean skipPersonalization = false;

    private Personalization personalization;
    private Slide currentSlide;
    private final ArrayDeque<Slide> previousSlides = new ArrayDeque<>();

    /**
     * @param featureId - Either the featureId of a specific SSO feature
     *                    or null if there's no feature. See BelravelAccountManager.initLandingPage()
     * @param flowType - If NOT looking for sign in/up then this should be null.
     * @param personalizationId - The id of the personalization screen to show the user.
     *                            If null then the first personalization is used.
     * @param slideId - The id of the slide to show the user.
     *                  If null then it shows all of the slides in the order that they're specified.
     * @param skipPersonalization - If you don't care about personalizations, set this to true. Otherwise false.
     */
    public static SSOWrapperFragment newInstance(String featureId, String flowType, String personalizationId, String slideId, boolean skipPersonalization)
    {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_FEATURE_ID, featureId);
        bundle.putString(KEY_FLOW_TYPE, flowType);
        bundle.putString(KEY_PERSONALIZATION_ID, personalizationId);
        bundle.putString(KEY_SLIDE_ID, slideId);
        bundle.putBoolean(KEY_SKIP_PERSONALIZATION, skipPersonalization);
        SSOWrapperFragment frag = new SSOWrapperFragment();
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Both references are set only when the host implements or is the type, so callbacks below
     * check the listener before use.
     */
    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        if(context instanceof EmbeddableFragmentListener)
            embeddableFragmentListener = (EmbeddableFragmentListener)context;
        if(context instanceof Activity)
            activity = (Activity)context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Keys absent from the arguments keep the field defaults: null ids, showAll true,
        // skipPersonalization false.
        if(getArguments()!=null)
        {
            if(getArguments().containsKey(KEY_FEATURE_ID))
                featureId = getArguments().getString(KEY_FEATURE_ID,null);
            if(getArguments().containsKey(KEY_FLOW_TYPE))
                flowType = getArguments().getString(KEY_FLOW_TYPE,null);
            if(getArguments().containsKey(KEY_PERSONALIZATION_ID))
                personalizationId = getArguments().getString(KEY_PERSONALIZATION_ID,null);
            if(getArguments().containsKey(KEY_SLIDE_ID))
            {
                slideId = getArguments().getString(KEY_SLIDE_ID,null);
                // A specific slide is shown on its own only when a non-empty id is given; an empty
                // or null id keeps showAll true and walks every slide.
                showAll = TextUtils.isEmpty(slideId);
            }
            if(getArguments().containsKey(KEY_SKIP_PERSONALIZATION))
                skipPersonalization = getArguments().getBoolean(KEY_SKIP_PERSONALIZATION);
        }

        // This static hook is shared by every instance, so the most recently created wrapper
        // receives the Ticketmaster success callback; onDetach clears it again.
        TicketmasterPresSSOLoginActivity.mEmbeddedListener = new TMSSOListener()
        {
            @Override
            public void onTMSSOSuccess()
            {
                goThroughPersonalizations();
            }

            @Override
            public void onTMSSOFailure(boolean isHost, SSOErrorResponse ssoErrorResponse)
            {

            }
        };

        if(skipPersonalization)
            personalization = null;
        else
        {
            List<Personalization> personalizations = BelravelAccountManager.getPersonalizations();
            if(!TextUtils.isEmpty(personalizationId))
            {
                // If several personalizations share the id, the last match wins. If none match,
                // personalization stays null and the flow moves on to the next page.
                for(Personalization p : personalizations)
                    if(p.getId().equals(personalizationId))
                        personalization = p;
            }
            else if(personalizations.size()>0)
                personalization = personalizations.get(0);
        }

        if(savedInstanceState!=null) // The restored child stack already holds the current page
            return;

        // Precedence is feature landing page, then sign in/up flow, then personalization, then
        // straight to the next page. Personalization slides after a login are started from
        // onActivityResult or the SSO listener.
        if(!TextUtils.isEmpty(featureId)) // If there is a specific SSO feature
            startActivityForResult(BelravelAccountManager.initLandingPage(getContext(), featureId, null,true), REQUEST_CODE_LOG_IN);
        else if(!TextUtils.isEmpty(flowType)) {
            Intent intent = new Intent(activity, YCRegisterAccountActivity.class);
            // flowType must be the name of a WorkflowType constant; any other non-empty string
            // makes valueOf throw IllegalArgumentException.
            WorkflowType type = WorkflowType.valueOf(flowType);
            if (type != WorkflowType.UNKNOWN) {
                // For UNKNOWN no workflow extra is added, and the registration activity is started
                // without one.
                intent.putExtra("belravel registration workflow", BelravelAccountManager.getWorkflow(type));
            }
            intent.putExtra("sso feature embedded", true);
            intent.putExtra("sso register custom ui", true);
            startActivityForResult(intent, REQUEST_CODE_SIGN_UP);
        }
        else if(personalization!=null) //if there's a personalization to show then show it
            goThroughPersonalizations();
        else if(embeddableFragmentListener!=null) // There is supposed to be either a feature, personalization, or both
            embeddableFragmentListener.embeddedSendToNextPage();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_sso_wrapper, container, false);
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        embeddableFragmentListener = null;
        TicketmasterPresSSOLoginActivity.mEmbeddedListener = null;
    }

    /**
     * Finds the correct slide to display. If there are more slides, display those.
     * Otherwise return to the main page
     */
    private void goThroughPersonalizations()
    {
        // On the first call the starting slide is chosen. Each later call advances to the slide
        // named by getNextSlide(), but only in show-all mode and only if that name resolves;
        // otherwise the personalization is finished.
        if(personalization!=null)
        {
            //there are personalizations
            if (currentSlide == null) {
                //this is the beginning of showing the slides of the personalization
                if (!TextUtils.isEmpty(slideId)) {
                    //find the correct slide to show to the user
                    currentSlide = personalization.getSlideByName(slideId);
                } else {
                    //show the first slide in the personalization
                    currentSlide = personalization.getFirstSlide();
                }
            } else {
                //there are more slides of the personalization to show
                if (showAll && currentSlide.getNextSlide() != null && personalization.getSlideByName(currentSlide.getNextSlide()) != null){
                    previousSlides.push(currentSlide);
                    currentSlide = personalization.getSlideByName(currentSlide.getNextSlide());
                }
                else {
                    //there are not more slides of the personalization to show
                    if (embeddableFragmentListener != null)
                        embeddableFragmentListener.embeddedSendToNextPage();
                    return;
                }
            }
        }

        // This is reached when there is no personalization or the requested slide name did not
        // resolve. In either case there is nothing to show, so the flow continues.
        if(currentSlide==null)
        {
            if(embeddableFragmentListener!=null)
                embeddableFragmentListener.embeddedSendToNextPage();
            return;
        }

        // This can be reached from the SSO listener and from onActivityResult, so it is posted to
        // the UI thread. It commits allowing state loss because it may run after the host has
        // saved its state. Each slide goes on the back stack so embeddedReturnToPreviousPage can
        // pop back to the previous slide.
        activity.runOnUiThread(() -> getChildFragmentManager().beginTransaction().addToBackStack(null).replace(R.id.sso_wrapper_container, SSOPersonalizationFragment.newInstance(currentSlide)).commitAllowingStateLoss());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if(requestCode == REQUEST_CODE_LOG_IN) // SSO feature landing page
        {
            // Any result code not listed here leaves the page unchanged.
            if(resultCode == Activity.RESULT_CANCELED) // user is returning from login page
            {
                if(this.embeddableFragmentListener != null)
                    this.embeddableFragmentListener.embeddedReturnToPreviousPage();
            }
            else if(resultCode == EMBEDDED_LOGIN_SUCCESS) //login was successful
            {
                // Without a personalization, a successful login finishes this page.
                if(skipPersonalization || personalization==null)
                    //skip personalization and go to next page
                    embeddableFragmentListener.embeddedSendToNextPage();
                else
                    goThroughPersonalizations();
            }
            else if (resultCode == RESULT_CODE_SKIP) // We skipped the log in/sign up
            {
                if(embeddableFragmentListener != null)
                    embeddableFragmentListener.embeddedSendToNextPage();
            }
            else if (resultCode == EMBEDDED_LOGIN_FAILURE) // log in failed
            {
                if(embeddableFragmentListener != null)
                    embeddableFragmentListener.embeddedReturnToPreviousPage();
            }
        }
        else if(requestCode == REQUEST_CODE_SIGN_UP) {
            // Only cancel and success are handled for sign up; any other result code leaves the
            // page unchanged.
            if(resultCode == Activity.RESULT_CANCELED) // user is returning from log in/sign up page
            {
                if(this.embeddableFragmentListener != null)
                    this.embeddableFragmentListener.embeddedReturnToPreviousPage();
            }
            else if(resultCode == EMBEDDED_LOGIN_SUCCESS) //login was successful
            {
                if(skipPersonalization || personalization==null)
                    //skip personalization and go to next page
                    embeddableFragmentListener.embeddedSendToNextPage();
                else
                    goThroughPersonalizations();
            }
        }
    }

    /**
     * Skips the page that they are on and moves to the next one in the flow
     */
    public void embeddedSendToNextPage() {
        // Child slides call this when they are done. It either advances to the next slide or hands
        // control to the host.
        if(skipPersonalization || personalization==null)
            //skip personalization and go to next page of container
            embeddableFragmentListener.embeddedSendToNextPage();
        else
            goThroughPersonalizations();
    }

    /**
     * Returns the user back to the previous page in the flow
     */
    public void embeddedReturnToPreviousPage() {
        // This pops the child back stack, which holds one entry per slide shown.
        if(previousSlides.isEmpty())
        {
            if(embeddableFragmentListener != null)
                embeddableFragmentListener.embeddedReturnToPreviousPage();
            return;
        }
        currentSlide = previousSlides.pop();
        getChildFragmentManager().popBackStack();
    }
}
