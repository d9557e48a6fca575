/*
 * Shows a plain dialog that lists three fixed contact entries in a vertical RecyclerView through
 * ContactAdapter, with a cancel button that closes it. onCreate installs the layout, wires the
 * button and then builds the list, so the views exist before setAdapter looks them up.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.adapter.ContactAdapter
import com.lorvilia.mobikul.pos.model.CartModel
import com.lorvilia.mobikul.pos.model.Contact

class CustomDialogClassForContact(context:Context) : Dialog(context), View.OnClickListener {

    public var d: Dialog? = null
    var yes: Button? = null
    var remove: Button? = null
    private var cartData: CartModel? = null
    private val context = context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Touches outside the dialog are ignored, but the back key can still cancel it.
        setCanceledOnTouchOutside(false)
        // Must run before setContentView, or the title feature can no longer be changed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.custom_contact_dialog)

        findViewById<View>(R.id.btn_cancel).setOnClickListener(this)
        setAdapter()
    }

    private fun setAdapter() {
        val recyclerView = findViewById<RecyclerView>(R.id.rvContacts)

        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        // The entries are rebuilt in code on every onCreate, in this fixed order, with each one
        // given a flag drawable.
        val list = listOf(
            Contact("World wide", "+15550100001", "contact1@example.com", "Pakistan", R.drawable.flag_inr),
            Contact("Pakistan", "+15550100002", "contact2@example.com ", "India", R.drawable.flag_pkr),
            Contact("Africa", "+15550100003", "contact3@example.com", "Nigeria", R.drawable.flag_ngn))
        recyclerView.adapter = ContactAdapter(recyclerView.context, list)
    }

    /**
     * Every branch dismisses the dialog, and only btn_cancel is given this listener here.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.btn_remove ->
                dismiss()
            else -> {
                dismiss()
            }
        }
    }

}
