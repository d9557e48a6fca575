/*
 * Shows every category as a tickable row for the product passed under "data", with the current
 * ticks taken from that product. onViewCreated creates one ManageCategoriesFragmentHandler and
 * gives it to both the rows and ProductActivity's save-selected-categories button. It also swaps
 * the activity's save and delete buttons for that button and loads the categories asynchronously
 * into the shared categories list. The rows bind the Category objects held in that list directly.
 * On detach the button is hidden again and AddProductFragment, when found by tag, is refreshed.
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
import com.lorvilia.mobikul.pos.databinding.FragmentManageCategoriesBinding
import com.lorvilia.mobikul.pos.databinding.ManageCategoryItemBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack

/**
 * Lists every category with a tick for those the product is in.
 */
class ManageCategoriesFragment : Fragment() {
    /**
     * Assigned in onCreateView and read through ?. everywhere else, so a null binding makes the
     * database callback skip its list refresh.
     */
    var binding: FragmentManageCategoriesBinding? = null
    /**
     * Filled in place (cleared, then refilled) so the Adapter, which reads it at bind time, shows
     * the loaded rows after notifyDataSetChanged.
     */
    val categories: MutableList<Category> = ArrayList()
    private var product: Product? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments or no "data" entry the product stays null, chosen becomes empty and no
        // category starts ticked.
        product = arguments?.getSerializable("data") as Product?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentManageCategoriesBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = ManageCategoriesFragmentHandler(requireActivity())
        binding?.manageCategoryRv?.layoutManager = LinearLayoutManager(requireContext())
        binding?.manageCategoryRv?.adapter = Adapter(handler)
        (activity as ProductActivity).binding.apply {
            // The button and the rows share this one handler instance.
            manageCategoryFragmentHandler = handler
            saveProduct.visibility = View.GONE
            deleteProduct.visibility = View.GONE
            saveSelectedCategories.visibility = View.VISIBLE
        }
        // Category ids as getcId() returns them, compared below with cId.toString(): a product
        // category id "12" ticks the category whose cId is 12.
        val chosen = product?.productCategories?.map { it.getcId() } ?: emptyList()
        DataBaseController.getInstanse().getCategories(requireContext(), object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                categories.clear()
                // The result is cast to List<Category> without a check, and every entry's
                // isSelected is overwritten, so a reload resets the ticks to what the product
                // holds.
                categories.addAll((result as List<Category>).onEach { it.isSelected = chosen.contains(it.cId.toString()) })
                binding?.manageCategoryRv?.adapter?.notifyDataSetChanged()
            }

            // A failed load leaves the list as it was, which is empty on the first load, and shows
            // no message.
            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /**
     * Both lookups use safe calls, so a missing activity or a missing form is skipped.
     */
    override fun onDetach() {
        super.onDetach()
        (activity as ProductActivity?)?.binding?.saveSelectedCategories?.visibility = View.GONE
        (activity as ProductActivity?)?.supportFragmentManager?.findFragmentByTag("AddProductFragment")?.let { (it as AddProductFragment).refresh() }
    }

    inner class Adapter(private val handler: ManageCategoriesFragmentHandler) : RecyclerView.Adapter<Adapter.ViewHolder>() {
        inner class ViewHolder(val binding: ManageCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ManageCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            /**
             * The row binds the Category object from the list itself.
             */
            holder.binding.data = categories[position]
            holder.binding.handler = handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = categories.size
    }
}
