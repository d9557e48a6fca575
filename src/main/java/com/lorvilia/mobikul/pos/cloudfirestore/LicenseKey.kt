/*
 * Holds one licence record as it moves between Firestore, the list screen and the editor; the
 * editor receives it as a Serializable intent extra.
 */
package com.lorvilia.mobikul.pos.cloudfirestore

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class LicenseKey : Serializable {
    var id: String? = null
    var activation_date: String? = null
    var client: String? = null
    var device_id: String? = null
    var expiry_date: String? = null


    constructor(
        id: String,
        activation_date: String?,
        client: String?,
        device_id: String?,
        expiry_date: String?,
        is_active: Boolean
    ) {
        this.id = id
        this.activation_date = activation_date
        this.client = client
        this.device_id = device_id
        this.expiry_date = expiry_date
        this.is_active = is_active
    }

    @SerializedName("is_active")
    var is_active: Boolean = false


    constructor()



    /**
     * Builds the field map written to Firestore. id is left out because it is the document key,
     * and device_id falls back to an empty string. The other text fields must be non-null; the
     * editor meets this by reading them from its views, whose text is never null.
     */
    fun toMap(): Map<String, Any> {
        val map = HashMap<String, Any>()

        map.put("activation_date", activation_date!!)
        map.put("client", client!!)
        map.put("device_id", device_id?:"")
        map.put("expiry_date", expiry_date!!)
        map.put("is_active",is_active)
        return map
    }


}
