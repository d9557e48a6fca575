// Stand-in for the support library's FragmentActivity (not on Maven Central), which Glide 3 refers to; the app's screens are AndroidX ones, so Glide takes its plain-Activity path.
package android.support.v4.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private final FragmentManager fragmentManager = new FragmentManager();

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }
}
