// Stand-in for the view lookup of the retired Kotlin Android Extensions plugin: returns the view as a platform
// type, null when the shown layout has no such view, as the plugin's accessors did.
package kotlinx.android.synthetic;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

public final class SyntheticViews {
    private SyntheticViews() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Activity activity, int id) {
        return (T) activity.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(Dialog dialog, int id) {
        return (T) dialog.findViewById(id);
    }

    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
