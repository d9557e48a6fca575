/*
 * Builds a CashModel from the checkout TotalModel passed as "total". It binds both to the cash
 * form, together with a CheckoutHandler.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.Checkout
import com.lorvilia.mobikul.pos.databinding.FragmentCashBinding
import com.lorvilia.mobikul.pos.handlers.CheckoutHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.model.CashModel
import com.lorvilia.mobikul.pos.model.TotalModel

/**
 * Takes the cash collected for the checkout total; its proceed button hands the cash data to
 * CheckoutHandler.orderPlaced.
 */
class CashFragment : Fragment() {

    lateinit var cashBinding: FragmentCashBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        cashBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_cash, container, false)
        // The cast has no null fallback, so the fragment must be given a "total" argument.
        val total = arguments?.getSerializable("total") as TotalModel
        val cashData = CashModel()
        // The amount due is the rounded total, both as a number and as formatted text; the
        // purchase cost is carried along unchanged.
        cashData.total = total.roundTotal
        cashData.formatedTotal = total.formatedRoundTotal
        cashData.totalPurchaseCost = total.totalPurchaseCost
        // The table number comes from the Checkout screen's data only when the host is Checkout;
        // otherwise it stays null.
        cashData.tableNo = (activity as? Checkout)?.checkoutBinding?.data?.tableNo
        cashBinding.total = total
        cashBinding.data = cashData
        cashBinding.handler = CheckoutHandler(requireActivity())
        // Tells the layout whether the cart being paid is a return cart, as stored in shared
        // preferences.
        cashBinding.hasReturn = AppSharedPref.isReturnCart(requireContext())
        return cashBinding.root
    }
}
