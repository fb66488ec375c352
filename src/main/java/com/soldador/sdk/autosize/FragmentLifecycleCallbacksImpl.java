/*
 * Applies the auto-adapt strategy to each fragment as the support FragmentManager reports it
 * created, passing along the fragment's hosting activity.
 */
package com.soldador.sdk.autosize;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {


    private AutoAdaptStrategy mAutoAdaptStrategy;

    public FragmentLifecycleCallbacksImpl(AutoAdaptStrategy autoAdaptStrategy) {
        mAutoAdaptStrategy = autoAdaptStrategy;
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment fragment, Bundle savedInstanceState) {
        // A null strategy turns adaptation off, and setAutoAdaptStrategy can replace or clear it
        // for fragments created afterwards.
        if (mAutoAdaptStrategy != null)
            mAutoAdaptStrategy.applyAdapt(fragment, fragment.getActivity());
    }

    public void setAutoAdaptStrategy(AutoAdaptStrategy autoAdaptStrategy) {
        mAutoAdaptStrategy = autoAdaptStrategy;
    }
}
