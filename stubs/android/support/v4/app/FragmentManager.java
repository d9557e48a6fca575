// Stand-in for the support library's FragmentManager (not on Maven Central), which Glide 3 refers to: finds the fragments added by tag.
package android.support.v4.app;

import java.util.HashMap;
import java.util.Map;

public class FragmentManager {
    final Map<String, Fragment> fragments = new HashMap<>();

    public Fragment findFragmentByTag(String tag) {
        return fragments.get(tag);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }
}
