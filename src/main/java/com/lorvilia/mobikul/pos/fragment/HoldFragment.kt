/*
 * Shows the held carts from holdCartDao and reloads them on every onResume, so the list is current
 * whenever the screen returns. The query runs on a plain background thread. The result is posted
 * back to the UI thread, where a new adapter replaces the old one.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.constants.BundleConstants
import com.lorvilia.mobikul.pos.databinding.FragmentHoldBinding
import com.lorvilia.mobikul.pos.databinding.ItemHoldCartBinding
import com.lorvilia.mobikul.pos.activity.BaseActivity
import com.lorvilia.mobikul.pos.db.entity.HoldCart
import com.lorvilia.mobikul.pos.handlers.HoldCartItemHandler

/** The held carts; a tap resumes one (HoldCartItemHandler). */
class HoldFragment : Fragment() {

    /**
     * show returns early while this is null.
     */
    var binding: FragmentHoldBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentHoldBinding.inflate(inflater, container, false)
        binding = b
        b.emptyView.page = BundleConstants.EmptyLayoutType.HOLD
        b.holdCartRv.layoutManager = LinearLayoutManager(requireContext())
        return b.root
    }

    override fun onResume() {
        super.onResume()
        // With no activity there is nowhere to post the result, so nothing is loaded.
        val act = activity ?: return
        // The host must be a BaseActivity, because the database is taken from it.
        val db = (act as BaseActivity).db
        Thread {
            val carts = db.holdCartDao().all
            // A null result from the DAO is shown as an empty list.
            act.runOnUiThread { show(carts ?: emptyList()) }
        }.start()
    }

    private fun show(carts: List<HoldCart>) {
        val b = binding ?: return
        // True only when at least one cart was loaded.
        b.visibility = carts.isNotEmpty()
        b.holdCartRv.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val row = ItemHoldCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The handler is set once per created row; recycled rows keep it and only their
                // data changes.
                row.handler = HoldCartItemHandler(requireActivity())
                return object : RecyclerView.ViewHolder(row.root) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                androidx.databinding.DataBindingUtil.getBinding<ItemHoldCartBinding>(holder.itemView)?.data = carts[position]
            }

            override fun getItemCount(): Int = carts.size
        }
    }
}
