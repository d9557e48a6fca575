/*
 * Shows a dialog that adds a table to a floor, edits one, or deletes one, then saves the whole
 * floor. An editPosition of zero or more selects edit mode, in which onCreate fills in the name
 * and capacity fields and shows the delete button. A click first changes floor.tables in memory
 * and rejects a duplicate name and seat pair. Only then does updateTable save the floor through
 * DataBaseController and, on success, give the table list to the FragmentCallBack.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.helper.ToastHelper
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.interfaces.FragmentCallBack
import com.lorvilia.mobikul.pos.model.Tables

/**
 * editPosition defaults to -1, which means add mode. The floor passed in is changed in place, so
 * the caller sees its table list change even if the save fails.
 */
class AddOrEditTableDialogClass(var actvity: Activity, var floor: FloorModel?, var editPosition: Int = -1, var callBack: FragmentCallBack) : Dialog(actvity), android.view.View.OnClickListener {

    var d: Dialog? = null
    var yes: Button? = null
    var no: Button? = null
    private var selectFloorData: FloorModel? = null
    /**
     * The table being edited or created; whether it is null decides which branch onClick takes.
     */
    var selectedTable: Tables? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setCanceledOnTouchOutside(true)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.add_table_custom_dialog)
        if (editPosition >= 0) {
            selectedTable = floor?.tables?.get(editPosition)
            findViewById<EditText>(R.id.tableName)?.setText(selectedTable?.tableName)
            findViewById<EditText>(R.id.capacity)?.setText(selectedTable?.seats)
            findViewById<Button>(R.id.btn_Delete)?.visibility = View.VISIBLE
        }
        yes = findViewById<Button>(R.id.btn_yes)
        yes?.setOnClickListener(this)
        findViewById<Button>(R.id.btn_Delete)?.setOnClickListener(this)
    }

    override fun onClick(v: android.view.View) {
        when (v.id) {
            R.id.btn_Delete -> {
                (floor?.tables as MutableList<Tables>).removeAt(editPosition)
                floor?.tables = (floor?.tables as MutableList<Tables>)
                updateTable()
            }
            R.id.btn_yes -> {
                if (editPosition >= 0) {
                    selectedTable = floor?.tables?.get(editPosition)
                }
                // apply returns its receiver, so the run block below runs only when selectedTable
                // is null.
                selectedTable?.apply {
                    val tName = findViewById<EditText>(R.id.tableName)?.text?.toString()
                    val seats = findViewById<EditText>(R.id.capacity)?.text.toString()
                    // Another table conflicts when it is a different object with the same name and
                    // seat count, both compared ignoring case. For example, with T1 seating 4
                    // already saved, t1 with 4 is rejected but t1 with 6 is accepted. The identity
                    // check keeps the edited table from matching itself.
                    val checkExist = floor?.tables?.filter { (it !== this) and it.tableName.equals(tName, true) and it.seats.equals(seats, true) }?.singleOrNull()
                    if (checkExist == null) {
                        this.tableName = findViewById<EditText>(R.id.tableName)?.text?.toString()
                        this.seats = findViewById<EditText>(R.id.capacity)?.text.toString()
                        this.floorName = floor?.floorName
                        this.floorId = floor?.floorId
                        (floor?.tables as MutableList<Tables>)?.set(editPosition, this)
                        floor?.tables = (floor?.tables as MutableList<Tables>)
                    } else {
                        ToastHelper.showToast(context, context.getString(R.string.text_duplicated_table_name), Toast.LENGTH_LONG)
                        return
                    }
                } ?: run {
                    selectedTable = Tables()
                    selectedTable?.apply {
                        val tName = findViewById<EditText>(R.id.tableName)?.text?.toString()
                        val seats = findViewById<EditText>(R.id.capacity)?.text.toString()
                        // There is no identity check here, because the new table is not in the
                        // list yet.
                        val checkExist = floor?.tables?.filter { it.tableName.equals(tName, true) and it.seats.equals(seats, true) }?.singleOrNull()
                        if (checkExist == null) {
                            this.tableName = findViewById<EditText>(R.id.tableName)?.text?.toString()
                            this.seats = findViewById<EditText>(R.id.capacity)?.text.toString()
                            this.floorName = floor?.floorName
                            this.floorId = floor?.floorId
                            // A floor with no tables yet gets a fresh list, which is assigned back
                            // to floor.tables.
                            val list = floor?.tables ?: ArrayList()
                            (list as MutableList<Tables>).add(this)
                            floor?.tables = list
                        } else {
                            ToastHelper.showToast(context, context.getString(R.string.text_duplicated_table_name), Toast.LENGTH_LONG)
                            // Clearing selectedTable keeps the next click on the add path, so the
                            // rejected table is not treated as one being edited.
                            selectedTable = null
                            return
                        }
                    }
                }
                // This line is reached only when no duplicate was found, because both branches
                // return early on a conflict.
                updateTable()
            }
            else -> {
                dismiss()
            }
        }
    }

    private fun updateTable() {
        DataBaseController.instanse.updateFloor(actvity, floor, object : DataBaseCallBack {
            override fun onSuccess(responseData: Any?, successMsg: String?) {
                ToastHelper.showToast(actvity, context?.getString(R.string.content_updated)!!, Toast.LENGTH_SHORT)
                dismiss()
                callBack.callBack(floor?.tables)
            }

            // On failure the dialog only shows a message and closes; floor.tables keeps the
            // in-memory changes and the callback is not called.
            override fun onFailure(errorCode: Int, errorMsg: String?) {
                ToastHelper.showToast(actvity, context?.getString(R.string.update_failed)!!, Toast.LENGTH_SHORT)
                dismiss()
            }
        })
    }
}
