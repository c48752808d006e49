package com.belravel.nba.mobile.personalization;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.belravel.nba.mobile.accounts.data.Slide;
import com.belravel.nba.mobile.onboarding.EmbeddableFragmentListener;
import com.belravel.nba.mobileapp.R;

/**
 * One slide of a personalization, shown inside the SSO wrapper: the user goes on to the next slide
 * or back to the previous one, which the wrapper (the parent fragment) handles.
 */
public class SSOPersonalizationFragment extends Fragment
{
    private static final String KEY_SLIDE = "sso personalization fragment slide";

    private Slide slide;

    public static SSOPersonalizationFragment newInstance(Slide slide)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_SLIDE, slide);
        SSOPersonalizationFragment frag = new SSOPersonalizationFragment();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if(getArguments()!=null)
            slide = (Slide) getArguments().getSerializable(KEY_SLIDE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_sso_personalization, container, false);

        TextView title = view.findViewById(R.id.personalization_slide_title);
        if(slide!=null)
            title.setText(slide.getName());

        view.findViewById(R.id.personalization_next_button).setOnClickListener(v -> {
            EmbeddableFragmentListener listener = getFlowListener();
            if(listener!=null)
                listener.embeddedSendToNextPage();
        });
        view.findViewById(R.id.personalization_back_button).setOnClickListener(v -> {
            EmbeddableFragmentListener listener = getFlowListener();
            if(listener!=null)
                listener.embeddedReturnToPreviousPage();
        });
        return view;
    }

    /**
     * The flow this slide is a page of: the parent fragment (the SSO wrapper) or else the host
     * activity.
     */
    private EmbeddableFragmentListener getFlowListener()
    {
        if(getParentFragment() instanceof EmbeddableFragmentListener)
            return (EmbeddableFragmentListener) getParentFragment();
        if(getActivity() instanceof EmbeddableFragmentListener)
            return (EmbeddableFragmentListener) getActivity();
        return null;
    }
}
