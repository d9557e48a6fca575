// Stand-in for the Google Mobile Ads SDK (not on Maven Central): the (empty) adapter status after initialisation.
package com.google.android.gms.ads.initialization;

import java.util.Collections;
import java.util.Map;

public class InitializationStatus {
    public Map<String, Object> getAdapterStatusMap() { return Collections.emptyMap(); }
}
