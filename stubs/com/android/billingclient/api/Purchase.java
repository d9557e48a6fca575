// Stand-in for Google Play Billing (not on Maven Central): a purchase (none are ever made here).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class Purchase {
    public List<String> getProducts() { return Collections.emptyList(); }

    public boolean isAcknowledged() { return false; }
}
