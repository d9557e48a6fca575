/*
 * Edits one Tax that is bound both to the form, with an AddTaxFragmentHandler, and to
 * TaxActivity's binding, so the host's save button saves the object the fields change.
 * onViewCreated hides the add button and shows save; onDetach reverses that and reloads the list
 * with setTaxes.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.TaxActivity
import com.lorvilia.mobikul.pos.databinding.FragmentAddTaxBinding
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.handlers.AddTaxFragmentHandler

/**
 * Add or edit form of a tax, shown over the tax list; the list's save button saves it.
 */
class AddTaxFragment : Fragment() {
    lateinit var binding: FragmentAddTaxBinding
    private var tax: Tax? = null
    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "data" argument a blank Tax is used, so both bindings always get an object.
        tax = arguments?.getSerializable("data") as Tax? ?: Tax()
        isEdit = arguments?.getBoolean("edit") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddTaxBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.data = tax
        // The form and the host receive the same edit flag, so their edit-only parts agree.
        binding.isEdit = isEdit
        binding.handler = AddTaxFragmentHandler(requireActivity())
        (activity as TaxActivity).binding.apply {
            data = tax
            isEdit = this@AddTaxFragment.isEdit
            addTax.visibility = View.GONE
            save.visibility = View.VISIBLE
        }
        activity?.title = getString(if (isEdit) R.string.edit else R.string.text_tax)
    }

    override fun onDetach() {
        super.onDetach()
        (activity as TaxActivity?)?.apply {
            binding.addTax.visibility = View.VISIBLE
            binding.save.visibility = View.GONE
            title = getString(R.string.text_tax)
            // Reloads so that a saved tax appears in the list.
            setTaxes()
        }
    }
}
