package com.leo.searchablespinner.interfaces

import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData

/**
 * Callbacks from the searchable spinner: a picked row with its position, and a string to save.
 */
interface OnItemSelectListener {

    /**
     * @msg Callback Method for selected string
     */
    fun setOnItemSelectListener(position: Int, selectedString: KeyValueData)

    /**
     * @msg Callback Method for save selected string by callback
     */
    fun setOnSaveItem(selectedString: String)


}
