// Stand-in for the support library's FragmentTransaction (not on Maven Central), which Glide 3 refers to: adds fragments by tag on commit.
package android.support.v4.app;

import java.util.HashMap;
import java.util.Map;

public class FragmentTransaction {
    private final FragmentManager manager;
    private final Map<String, Fragment> added = new HashMap<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        added.put(tag, fragment);
        return this;
    }

    public int commitAllowingStateLoss() {
        manager.fragments.putAll(added);
        return 0;
    }
}
