// Stand-in for the support library's Fragment (not on Maven Central), which Glide 3 refers to: a fragment with no view, kept by FragmentManager.
package android.support.v4.app;

import android.app.Activity;

public class Fragment {
    FragmentActivity activity;
    Fragment parent;
    private final FragmentManager childFragmentManager = new FragmentManager();

    public FragmentActivity getActivity() {
        return activity;
    }

    public Fragment getParentFragment() {
        return parent;
    }

    public FragmentManager getChildFragmentManager() {
        return childFragmentManager;
    }

    public void onAttach(Activity activity) {
        this.activity = (FragmentActivity) activity;
    }

    public void onDetach() {
        activity = null;
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }
}
