/*
 * Keeps one Product under edit and shares it with ProductActivity's binding, so the host's save,
 * delete and Manage* handlers all work on the same object. Tags are parsed from product.tags into
 * a list and written back as a string after every add. Taxes load asynchronously into a spinner,
 * and its selection sets product.productTax. The categories and options chosen in the Manage*
 * fragments are only displayed here, and refresh redraws them. The binding is cleared in
 * onDestroyView, so late callbacks check it first.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.ProductActivity
import com.lorvilia.mobikul.pos.adapter.TagsAdapter
import com.lorvilia.mobikul.pos.databinding.FragmentAddProductBinding
import com.lorvilia.mobikul.pos.databinding.ProductCategoriesBinding
import com.lorvilia.mobikul.pos.databinding.ProductOptionsLayoutBinding
import com.lorvilia.mobikul.pos.db.DataBaseController
import com.lorvilia.mobikul.pos.db.converters.DataConverter
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.handlers.AddProductFragmentHandler
import com.lorvilia.mobikul.pos.handlers.ManageCategoriesFragmentHandler
import com.lorvilia.mobikul.pos.handlers.ManageOptionFragmentHandler
import com.lorvilia.mobikul.pos.interfaces.DataBaseCallBack
import com.lorvilia.mobikul.pos.model.Extras
import com.lorvilia.mobikul.pos.model.ProductTagData

/**
 * Add or edit form of a product over the product list: fields, image, barcode, tax, tags, and
 * the categories and options chosen in the Manage* fragments. The list's tick button saves it.
 */
class AddProductFragment : Fragment() {
    /**
     * Nullable because onDestroyView clears it. Code that may run after the view is gone, such as
     * the tax callback, refresh or setBarcode, reads it with ?.
     */
    var binding: FragmentAddProductBinding? = null
    private var product: Product? = null
    private var isEdit = false
    private val tags: MutableList<ProductTagData> = ArrayList()
    private val taxes: MutableList<Tax> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "data" argument a blank Product is built with the context.
        product = arguments?.getSerializable("data") as Product? ?: Product(requireContext())
        isEdit = arguments?.getBoolean("edit") ?: false
        // The stored tags string is parsed once into the mutable list shown by tagsRv. A null
        // result leaves the list empty.
        DataConverter().fromStringToProductTags(product?.tags)?.let { tags.addAll(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddProductBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding!!
        binding.data = product
        // Extras come from the product's extras string. When parsing gives null, an empty Extras
        // is bound so the layout never gets null.
        binding.extra = DataConverter().fromStringToExtras(product?.extras) ?: Extras()
        binding.edit = isEdit
        binding.handler = AddProductFragmentHandler(requireActivity())
        binding.categoryRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.optionRv.layoutManager = LinearLayoutManager(requireContext())
        binding.tagsRv.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.tagsRv.adapter = TagsAdapter(requireContext(), tags)
        binding.icSaveTag.setOnClickListener {
            // Input that is blank after trimming adds no tag.
            val label = binding.etTags.text.toString().trim()
            if (label.isNotEmpty()) {
                tags.add(ProductTagData().apply { this.label = label })
                // The whole list is serialised back into product.tags after each add, so the
                // product carries exactly the tags shown.
                product?.tags = DataConverter().fromProductTagstoString(tags)
                binding.tagsRv.adapter?.notifyDataSetChanged()
                binding.etTags.setText("")
            }
        }
        // The scan button and the barcode field both start the same scanner.
        binding.scanBarcode.setOnClickListener { com.lorvilia.mobikul.pos.helper.Helper.startBarcodeScanner(requireActivity()) }
        binding.barCode.setOnClickListener { com.lorvilia.mobikul.pos.helper.Helper.startBarcodeScanner(requireActivity()) }
        // Taxes load asynchronously while refresh draws categories and options. showOnHost runs
        // inside refresh too, because the fragment is already added here.
        setTaxes()
        refresh()
        showOnHost()
    }

    /** Points the product screen's buttons and title at this form. */
    fun showOnHost() {
        (activity as ProductActivity).apply {
            binding.data = product
            binding.edit = isEdit
            binding.addProductFragmentHandler = AddProductFragmentHandler(this)
            binding.manageCategoryFragmentHandler = ManageCategoriesFragmentHandler(this)
            binding.manageOptionFragmentHandler = ManageOptionFragmentHandler(this)
            binding.addProduct.visibility = View.GONE
            binding.importCsv.visibility = View.GONE
            binding.icPrint.visibility = View.GONE
            binding.saveProduct.visibility = View.VISIBLE
            binding.deleteProduct.visibility = if (isEdit) View.VISIBLE else View.GONE
            title = getString(if (isEdit) R.string.edit else R.string.products)
        }
    }

    private fun setTaxes() {
        DataBaseController.getInstanse().getTaxes(requireContext(), object : DataBaseCallBack {
            override fun onSuccess(result: Any?, msg: String?) {
                // If the view is gone by the time the query answers, the result is dropped.
                val spinner = binding?.taxSpinner ?: return
                taxes.clear()
                taxes.addAll(result as List<Tax>)
                spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, taxes.map { "${it.taxName} (${it.taxRate})" })
                // Preselects the product's current tax by taxId. A result of -1, meaning no tax or
                // one missing from the list, leaves the spinner on its first entry.
                val current = taxes.indexOfFirst { it.taxId == product?.productTax?.taxId }
                if (current >= 0) spinner.setSelection(current)
                // The labels were built from taxes in the same order, so a spinner position
                // indexes taxes directly.
                spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        product?.productTax = taxes[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }

            override fun onFailure(code: Int, msg: String?) {
            }
        })
    }

    /** Shows the product's categories and options again after the Manage* fragments changed them. */
    fun refresh() {
        // showOnHost casts and uses the activity, so it runs only while the fragment is added.
        if (isAdded) showOnHost()
        val categories = product?.productCategories ?: emptyList()
        // A new adapter is built on each refresh over the list read at this moment, so later
        // changes are drawn only after another refresh.
        binding?.categoryRv?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ProductCategoriesBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                // The holder keeps no binding field, so the binding is recovered from the item
                // view that inflate bound.
                androidx.databinding.DataBindingUtil.getBinding<ProductCategoriesBinding>(holder.itemView)?.apply {
                    data = categories[position]
                    executePendingBindings()
                }
            }

            override fun getItemCount() = categories.size
        }
        val options = product?.options ?: emptyList()
        binding?.optionRv?.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(ProductOptionsLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                androidx.databinding.DataBindingUtil.getBinding<ProductOptionsLayoutBinding>(holder.itemView)?.apply {
                    data = options[position]
                    this.position = position
                    // Rows are recycled, so the previous option's value views are removed before
                    // one TextView per value is added. For example, the text is "Large  2.5", or
                    // "Large  " when the price is null.
                    optionValueLl.removeAllViews()
                    options[position].optionValues?.forEach { value ->
                        optionValueLl.addView(TextView(holder.itemView.context).apply {
                            text = "${value.optionValueName}  ${value.optionValuePrice ?: ""}"
                        })
                    }
                    executePendingBindings()
                }
            }

            override fun getItemCount() = options.size
        }
    }

    fun setBarcode(code: String) {
        // Stored on the product even when the view is gone; in that case only the product changes.
        product?.barCode = code
        binding?.brCode?.text = code
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here and later callbacks
        // see null and stop.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        (activity as ProductActivity?)?.apply {
            binding.addProduct.visibility = View.VISIBLE
            binding.importCsv.visibility = View.VISIBLE
            binding.icPrint.visibility = View.VISIBLE
            binding.saveProduct.visibility = View.GONE
            binding.deleteProduct.visibility = View.GONE
            title = getString(R.string.products)
            // Reloads the product list so that a save or delete made in the form appears.
            setProduct()
        }
    }
}
