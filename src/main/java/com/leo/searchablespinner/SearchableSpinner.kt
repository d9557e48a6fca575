/*
 * Builds a fresh dialog each time show() is called, from the items, listener, title and visibility
 * settings given beforehand. Setter calls made after that only affect the next show(). Rows come
 * from a KeyValueRecyclerAdapter, which the search box filters as its text changes. Picking a row
 * or the save icon reports to the listener and closes the dialog, while the close button only
 * closes it.
 */
package com.leo.searchablespinner

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.leo.searchablespinner.interfaces.OnItemSelectListener
import com.leo.searchablespinner.utils.KeyValueRecyclerAdapter
import com.lorvilia.mobikul.pos.customviews.searchablespinner.KeyValueData
import com.lorvilia.mobikul.pos.databinding.SearchableSpinnerBinding

/** A dialog listing KeyValueData labels with a search box; a tap reports the item and closes it. */
class SearchableSpinner(private val activity: Activity) {

    /**
     * Mirrors the View visibility values; toView converts each one to its View constant.
     */
    enum class SpinnerView { VISIBLE, INVISIBLE, GONE }

    private var items: ArrayList<KeyValueData> = ArrayList()
    private var listener: OnItemSelectListener? = null
    private var searchViewVisibility = SpinnerView.VISIBLE
    private var negativeButtonVisibility = SpinnerView.VISIBLE
    private var saveViewVisibility = SpinnerView.GONE
    private var windowTitle: String? = null
    /**
     * Holds the last dialog shown so dismiss() can close it; it is null before the first show().
     */
    private var dialog: Dialog? = null

    fun setSpinnerListItems(list: ArrayList<KeyValueData>) { items = list }

    fun setOnItemSelectListener(listener: OnItemSelectListener) { this.listener = listener }

    fun setSearchViewVisibility(v: SpinnerView) { searchViewVisibility = v }

    fun setNegativeButtonVisibility(v: SpinnerView) { negativeButtonVisibility = v }

    fun setSaveViewVisibility(v: SpinnerView) { saveViewVisibility = v }

    fun setWindowTitle(title: String?) { windowTitle = title }

    fun dismiss() { dialog?.dismiss() }

    fun show() {
        val binding = SearchableSpinnerBinding.inflate(activity.layoutInflater)
        val d = Dialog(activity)
        dialog = d
        d.setContentView(binding.root)
        // A transparent window background lets the layout's own background show, and full width
        // with wrapped height sizes the dialog.
        d.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        d.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.textViewTitle.text = windowTitle
        binding.searchView.visibility = searchViewVisibility.toView()
        binding.buttonClose.visibility = negativeButtonVisibility.toView()
        binding.icSave.visibility = saveViewVisibility.toView()
        // The empty-list message depends only on the items at show time; filtering down to no rows
        // does not show it.
        binding.textViewError.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        val adapter = KeyValueRecyclerAdapter(activity, items, object : OnItemSelectListener {
            override fun setOnItemSelectListener(position: Int, selectedString: KeyValueData) {
                listener?.setOnItemSelectListener(position, selectedString)
                // The selection is forwarded before the dialog is dismissed; with no listener set,
                // a tap just closes the dialog.
                d.dismiss()
            }

            override fun setOnSaveItem(selectedString: String) {
                listener?.setOnSaveItem(selectedString)
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Returning false leaves submit to the SearchView's default handling, since filtering
            // already happens on each text change.
            override fun onQueryTextSubmit(query: String?): Boolean = false

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter.filter(newText)
                return true
            }
        })
        binding.buttonClose.setOnClickListener { d.dismiss() }
        binding.icSave.setOnClickListener {
            // The save icon sends the typed query, or an empty string when there is none, rather
            // than a list item.
            listener?.setOnSaveItem(binding.searchView.query?.toString() ?: "")
            d.dismiss()
        }
        d.show()
    }

    private fun SpinnerView.toView() = when (this) {
        SpinnerView.VISIBLE -> View.VISIBLE
        SpinnerView.INVISIBLE -> View.INVISIBLE
        SpinnerView.GONE -> View.GONE
    }
}
