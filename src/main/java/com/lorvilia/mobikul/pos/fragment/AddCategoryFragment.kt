/*
 * Edits one Category that is bound both to its own form and to CategoryActivity's binding, so the
 * host's save and delete buttons act on the same object the fields change. onCreate reads the
 * arguments. onViewCreated switches the host toolbar from list mode to form mode. onDetach
 * switches it back and reloads the list with setCategories.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.CategoryActivity
import com.lorvilia.mobikul.pos.databinding.FragmentAddCategoryBinding
import com.lorvilia.mobikul.pos.db.entity.Category

/**
 * Add or edit form of a category, shown over the category list. The list screen's toolbar
 * buttons switch to save and delete while it is open; AddNEditCategoryHandler saves it.
 */
class AddCategoryFragment : Fragment() {
    lateinit var binding: FragmentAddCategoryBinding
    private var category: Category? = null
    private var isEdit = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "data" argument a blank Category is used, so the form and the host buttons
        // always have an object to bind.
        category = arguments?.getSerializable("data") as Category? ?: Category()
        isEdit = arguments?.getBoolean("edit") ?: false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.data = category
        (activity as CategoryActivity).binding.apply {
            data = category
            isEdit = this@AddCategoryFragment.isEdit
            addCategory.visibility = View.GONE
            importCsv.visibility = View.GONE
            save.visibility = View.VISIBLE
            // Delete only applies to a saved category, so the button shows only in edit mode.
            delete.visibility = if (this@AddCategoryFragment.isEdit) View.VISIBLE else View.GONE
        }
        activity?.title = getString(if (isEdit) R.string.edit else R.string.category)
    }

    override fun onDetach() {
        super.onDetach()
        (activity as CategoryActivity?)?.apply {
            binding.addCategory.visibility = View.VISIBLE
            binding.importCsv.visibility = View.VISIBLE
            binding.save.visibility = View.GONE
            binding.delete.visibility = View.GONE
            title = getString(R.string.category)
            // Reloads the list so that a save or delete made while the form was open appears.
            setCategories()
        }
    }
}
