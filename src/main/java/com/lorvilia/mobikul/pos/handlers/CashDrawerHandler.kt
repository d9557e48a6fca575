/*
 * Builds a CashDrawerHistoryFragment with the tapped row under the "cashData" argument. It adds
 * the fragment over the activity's cashDrawerFl frame with the modal animations and puts it on the
 * back stack, so Back removes it again.
 */
package com.lorvilia.mobikul.pos.handlers

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CashDrawerActivity
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.fragment.CashDrawerHistoryFragment

/**
 * Opens the day's cash history when a cash drawer row is clicked.
 */
class CashDrawerHandler(private val context: Context) {

    fun onClickCashData(data: CashDrawerModel?) {
        // The context is cast to AppCompatActivity here and to CashDrawerActivity below, so any
        // other context throws ClassCastException; a null row is still passed into the arguments.
        val fragmentManager = (context as AppCompatActivity).supportFragmentManager
        val fragment = CashDrawerHistoryFragment()
        fragment.arguments = Bundle().apply { putSerializable("cashData", data) }
        fragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.modal_in, R.anim.modal_out)
            .add((context as CashDrawerActivity).binding.cashDrawerFl.id, fragment, fragment.javaClass.simpleName)
            .addToBackStack(fragment.javaClass.simpleName)
            .commit()
    }
}
