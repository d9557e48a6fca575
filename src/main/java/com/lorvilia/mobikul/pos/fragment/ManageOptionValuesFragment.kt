/*
 * Lists the values of one option, each with a tick and a price, for the product edited in
 * ProductActivity. onCreate chooses which Options object to edit. When ManageOptionsFragment is
 * found by tag, it takes the entry in that fragment's options list with the same optionId;
 * otherwise it falls back to the object deserialized from the arguments. The rows bind to that
 * object's optionValues, so their edits land in the shared list. On detach
 * ManageOptionsFragment.refresh() runs, so the option's own tick follows its values.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.databinding.FragmentManageOptionValuesBinding
import com.lorvilia.mobikul.pos.databinding.ItemManageOptionValuesBinding
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler

/**
 * The values of one option, each with a tick and a price for the product being edited.
 */
class ManageOptionValuesFragment : Fragment() {
    var binding: FragmentManageOptionValuesBinding? = null
    /**
     * Null when no "data" argument was passed and nothing matched; the list then has zero rows and
     * the title is cleared.
     */
    private var option: Options? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used only for its optionId and as the fallback when the options list has no match.
        val passed = arguments?.getSerializable("data") as Options?
        // The bundle hands over a copy; edit the instance the options list holds.
        option = (activity as ProductActivity).supportFragmentManager.findFragmentByTag("ManageOptionsFragment")
            ?.let { (it as ManageOptionsFragment).options.firstOrNull { o -> o.optionId == passed?.optionId } } ?: passed
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManageOptionValuesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This handler instance is separate from the one ManageOptionsFragment creates.
        val handler = ManageOptionFragmentHandler(requireActivity())
        binding?.manageOptionValuesRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.manageOptionValuesRv?.adapter = Adapter(handler)
        activity?.title = option?.optionName
    }

    /**
     * For example, unticking the last ticked value here makes refresh() clear the option's own
     * tick.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as ProductActivity?)?.supportFragmentManager?.findFragmentByTag("ManageOptionsFragment")?.let { (it as ManageOptionsFragment).refresh() }
    }

    inner class Adapter(private val handler: ManageOptionFragmentHandler) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemManageOptionValuesBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemManageOptionValuesBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * Positions stay below getItemCount, which counts this same list.
             */
            holder.binding.data = option?.optionValues?.get(position)
            holder.binding.handler = handler
            holder.binding.executePendingBindings()
        }

        /**
         * Zero rows when either the option or its optionValues is null.
         */
        override fun getItemCount() = option?.optionValues?.size ?: 0
    }
}
