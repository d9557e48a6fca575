/*
 * Reads one CashDrawerModel from the "cashData" argument. It binds the model, its formatted
 * closing balance and its out amount, and lists the model's cashDrawerItems in a RecyclerView.
 * Everything is set up once in onCreateView and nothing is reloaded afterwards.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.databinding.FragmentCashDrawerHistoryBinding
import com.lorvilia.mobikul.pos.databinding.ItemCashDrawerHistoryBinding
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.model.CashDrawerItems

/**
 * One day of the cash drawer: its balances and every cash entry (order, payment type, collected,
 * change).
 */
class CashDrawerHistoryFragment : Fragment() {

    lateinit var binding: FragmentCashDrawerHistoryBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCashDrawerHistoryBinding.inflate(inflater, container, false)
        // A missing argument leaves the bound data null and the list empty rather than failing.
        val cashData = arguments?.getSerializable("cashData") as CashDrawerModel?
        binding.data = cashData
        binding.closingBalance = cashData?.formattedClosingBalance
        binding.expense = cashData?.formattedOutAmount
        // A model without items shows an empty list.
        val items: List<CashDrawerItems> = cashData?.cashDrawerItems ?: emptyList()
        binding.cashDrawerHistoryRv.layoutManager = LinearLayoutManager(requireContext())
        binding.cashDrawerHistoryRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val item = ItemCashDrawerHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The row binding is kept in the item view's tag, so onBindViewHolder can get it
                // back without a ViewHolder subclass.
                return object : RecyclerView.ViewHolder(item.root) {}.also { it.itemView.tag = item }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder.itemView.tag as ItemCashDrawerHistoryBinding).data = items[position]
            }

            // items is fixed when the view is created, so the count does not change while the view
            // is shown.
            override fun getItemCount() = items.size
        }
        return binding.root
    }
}
