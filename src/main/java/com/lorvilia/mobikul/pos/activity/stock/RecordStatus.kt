/*
 * Lists record statuses, and its toString gives the string stored in records and compared against
 * them.
 */
package com.lorvilia.mobikul.pos.activity.stock

enum class RecordStatus{
    /**
     * In the list screen, ALL serves only as the "no filter" choice.
     */
    ALL, DRAFT, COMPLETED,SYNCED,SYNC_FAILED, EDIT_MODE, CREATED_SHIPMENT;
    /**
     * Stored values are lowercase words except "Created Shipment". Changing one stops matching
     * records already saved with the old string.
     */
    override fun toString(): String {
        super.toString()
        when (this) {
            ALL -> return "all"
            DRAFT -> return "draft"
            COMPLETED -> return "completed"
            SYNCED -> return "synced"
            SYNC_FAILED -> return "sync failed"
            EDIT_MODE -> return "edit mode"
            CREATED_SHIPMENT -> return "Created Shipment"
        }
    }
}
