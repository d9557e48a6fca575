/*
 * Lists every option for the product passed under "data". Options and values the product already
 * has start ticked, and the product's prices are copied onto those values. onViewCreated binds the
 * rows and the activity's save-selected-options button to one ManageOptionFragmentHandler and
 * loads the options only while the list is empty. The public options list is the state that
 * ManageOptionValuesFragment edits in place. refresh(), which runs when that values screen
 * detaches, derives each option's tick from its values. onDetach hides the button and refreshes
 * AddProductFragment.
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
import com.lorvilia.mobikul.pos.databinding.FragmentManageOptionsBinding
import com.lorvilia.mobikul.pos.databinding.ItemManageOptionBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Lists every option; those the product already has come with its ticked values and prices.
 */
class ManageOptionsFragment : Fragment() {
    var binding: FragmentManageOptionsBinding? = null
    /**
     * Lives as long as the fragment instance, not its view; ManageOptionValuesFragment finds
     * entries here by optionId and edits them.
     */
    val options: MutableList<Options> = ArrayList()
    private var product: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        product = arguments?.getSerializable("data") as Product?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManageOptionsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = ManageOptionFragmentHandler(requireActivity())
        binding?.manageOptionsRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.manageOptionsRv?.adapter = Adapter(handler)
        (activity as ProductActivity).binding.apply {
            manageOptionFragmentHandler = handler
            saveProduct.visibility = View.GONE
            deleteProduct.visibility = View.GONE
            saveSelectedOptios.visibility = View.VISIBLE
        }
        // Keeps ticks and prices already set when the view is created again; an earlier load that
        // returned nothing leaves the list empty, so the load runs once more.
        if (options.isNotEmpty()) return
        DataBaseController.getInstanse().getOptions(requireContext(), object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                options.clear()
                (result as List<Options>).forEach { option ->
                    val own = product?.options?.firstOrNull { it.optionId == option.optionId }
                    // Each value found in the product's own option (matched by optionValueId) is
                    // ticked and takes the product's price; values with no match keep what the
                    // database gave.
                    option.optionValues?.forEach { value ->
                        own?.optionValues?.firstOrNull { it.optionValueId == value.optionValueId }?.let {
                            value.isSelected = true
                            value.optionValuePrice = it.optionValuePrice
                        }
                    }
                    // An option counts as chosen whenever the product lists it, even if none of
                    // its values matched.
                    option.isSelected = own != null
                    options.add(option)
                }
                binding?.manageOptionsRv?.adapter?.notifyDataSetChanged()
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    fun refresh() {
        // An option is ticked exactly when at least one value is; null optionValues compares
        // unequal to true and gives false.
        options.forEach { option -> option.isSelected = option.optionValues?.any { it.isSelected } == true }
        binding?.manageOptionsRv?.adapter?.notifyDataSetChanged()
    }

    /**
     * Both lookups use safe calls, so a missing activity or form is skipped.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as ProductActivity?)?.binding?.saveSelectedOptios?.visibility = View.GONE
        (activity as ProductActivity?)?.supportFragmentManager?.findFragmentByTag("AddProductFragment")?.let { (it as AddProductFragment).refresh() }
    }

    inner class Adapter(private val handler: ManageOptionFragmentHandler) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemManageOptionBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemManageOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = options[position]
            /**
             * Rows also receive the product, which is null when no argument was passed.
             */
            holder.binding.product = product
            holder.binding.handler = handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = options.size
    }
}
