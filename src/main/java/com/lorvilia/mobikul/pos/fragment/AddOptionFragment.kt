/*
 * Edits one Options object whose optionValues is replaced by the fragment's own values list.
 * Because of that, addValue and removeValue change the same option that the host's save button
 * reads. ValuesAdapter draws the values, and its rows share one OptionHandler with the form.
 * onViewCreated switches OptionsActivity's toolbar to save and delete; onDetach restores it and
 * reloads options with setOptions.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.OptionsActivity
import com.lorvilia.mobikul.pos.databinding.FragmentAddOptionBinding
import com.lorvilia.mobikul.pos.databinding.ItemOptionValueBinding
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.handlers.OptionHandler

/**
 * Add or edit form of an option with its list of values; the options screen's save button saves it.
 */
class AddOptionFragment : Fragment() {
    lateinit var binding: FragmentAddOptionBinding
    private var option: Options = Options()
    private var isEdit = false
    /**
     * Working list of the option's values. After onCreate, option.optionValues points at this same
     * list.
     */
    private val values: MutableList<OptionValues> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        option = arguments?.getSerializable("data") as Options? ?: Options()
        isEdit = arguments?.getBoolean("edit") ?: false
        // An option with no type is treated as "select".
        if (option.type == null) option.type = "select"
        option.optionValues?.let { values.addAll(it) }
        // Replacing the reference means later add and remove calls change option.optionValues
        // directly, with no copy back before saving.
        option.optionValues = values
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAddOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val handler = OptionHandler(requireActivity())
        binding.data = option
        binding.handler = handler
        binding.optionValuesRv.layoutManager = LinearLayoutManager(requireContext())
        binding.optionValuesRv.adapter = ValuesAdapter(handler)
        (activity as OptionsActivity).binding.apply {
            data = option
            edit = isEdit
            addOption.visibility = View.GONE
            saveOption.visibility = View.VISIBLE
            deleteOption.visibility = if (isEdit) View.VISIBLE else View.GONE
        }
        activity?.title = getString(if (isEdit) R.string.edit else R.string.title_options)
    }

    fun addValue(value: OptionValues) {
        // Links the value to this option before it joins the list.
        value.optionId = option.optionId
        values.add(value)
        // Only the appended last row is announced. For example, going from 3 to 4 values inserts
        // at index 3.
        binding.optionValuesRv.adapter?.notifyItemInserted(values.size - 1)
    }

    fun removeValue(value: OptionValues?) {
        // remove drops the first equal element and does nothing when the value is null or absent.
        // The removed index is not known, so the whole list is redrawn.
        values.remove(value)
        binding.optionValuesRv.adapter?.notifyDataSetChanged()
    }

    override fun onDetach() {
        super.onDetach()
        (activity as OptionsActivity?)?.apply {
            binding.addOption.visibility = View.VISIBLE
            binding.saveOption.visibility = View.GONE
            binding.deleteOption.visibility = View.GONE
            title = getString(R.string.title_options)
            setOptions()
        }
    }

    inner class ValuesAdapter(private val handler: OptionHandler) : RecyclerView.Adapter<ValuesAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemOptionValueBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemOptionValueBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.binding.data = values[position]
            holder.binding.handler = handler
            holder.binding.executePendingBindings()
        }

        override fun getItemCount() = values.size
    }
}
