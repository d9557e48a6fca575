/*
 * An IntentService whose onHandleIntent receives each queued intent and returns without acting.
 */
package com.lorvilia.mobikul.pos.fcm

import android.app.IntentService
import android.content.Intent

class FCMDeleteTokenService : IntentService("LPDeleteTokenService") {

    override fun onHandleIntent(intent: Intent?) {
    }
}
