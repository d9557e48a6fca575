/*
 * Builds the More screen. It holds two three-column grids of tiles, switches saved to preferences,
 * a font-size slider, and buttons for the account, contact, language and subscription screens.
 * onCreateView inflates the binding and creates one MoreFragmentHandler that the layout and every
 * tile share. It then wires the controls and calls showLists(). showLists() rebuilds both grids
 * from fixed tile lists with record counts read from PosApplication. Each tile carries only an id,
 * a label, an icon and a count, and the handler acts on the id. Pull-to-refresh calls showLists()
 * again, so changed counts appear.
 */
package com.lorvilia.mobikul.pos.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.activity.MainActivity
import com.lorvilia.mobikul.pos.activity.MyAccountInfo
import com.lorvilia.mobikul.pos.customviews.CustomDialogClassForContact
import com.lorvilia.mobikul.pos.databinding.FragmentMoreBinding
import com.lorvilia.mobikul.pos.databinding.MoreRvItemsBinding
import com.lorvilia.mobikul.pos.handlers.MoreFragmentHandler
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.inaputil.MainSupscriptionCheckActivity
import com.lorvilia.mobikul.pos.model.MoreData
import com.lorvilia.mobikul.pos.utils.MCConstants
import com.pixplicity.easyprefs.library.Prefs

/**
 * The More menu: quick links to the master data (with their record counts), reports and settings
 * (each opens its screen through MoreFragmentHandler.performAction by id), the settings switches,
 * language and font, the subscription screen, support links and sign-out.
 */
class MoreFragment : Fragment() {

    /**
     * Kept so showLists() can rebuild the grids; showLists() returns early while this is null.
     */
    var binding: FragmentMoreBinding? = null
    /**
     * MoreAdapter reads this when it creates rows, so it is assigned before the first showLists()
     * call.
     */
    private lateinit var handler: MoreFragmentHandler

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentMoreBinding.inflate(inflater, container, false)
        binding = b
        handler = MoreFragmentHandler(requireActivity())
        b.handler = handler
        b.moreQuicklyManageRv.layoutManager = GridLayoutManager(requireContext(), 3)
        b.moreRv.layoutManager = GridLayoutManager(requireContext(), 3)
        b.swpRefresh.setOnRefreshListener {
            // The spinner stops at once because showLists() runs synchronously from the counts
            // already held by PosApplication.
            b.swpRefresh.isRefreshing = false
            showLists()
        }
        setupSwitches(b)
        // Shows the versionName this package reports to the package manager.
        b.version.text = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
        b.myAccount.setOnClickListener { startActivity(Intent(requireContext(), MyAccountInfo::class.java)) }
        b.tvContact.setOnClickListener { CustomDialogClassForContact(requireActivity()).show() }
        b.langLabel.setOnClickListener { Helper.showChooseLanguage(requireActivity()) }
        b.btnSubscribe.setOnClickListener { startActivity(Intent(requireContext(), MainSupscriptionCheckActivity::class.java)) }
        // Slider positions map to FontSize entries by order: with n entries the slider runs from 0
        // to n-1 in steps of 1, so position 2 picks values()[2].
        val sizes = MainActivity.FontSize.values()
        b.fontParent.valueFrom = 0f
        b.fontParent.valueTo = (sizes.size - 1).toFloat()
        b.fontParent.stepSize = 1f
        // The stored scale is matched to an entry; no match gives -1, which is clamped to 0 so the
        // slider starts on the first size.
        b.fontParent.value = sizes.indexOfFirst { it.scale == AppSharedPref.getFontSize(requireContext()) }.coerceAtLeast(0).toFloat()
        b.btSaveFont.setOnClickListener {
            // stepSize 1 keeps the value whole, so toInt() gives an index within sizes.
            val scale = sizes[b.fontParent.value.toInt()].scale
            AppSharedPref.setFontScale(requireContext(), scale)
            // The scale is stored first and then applied to the running activity.
            Helper.setAppFontScaleAndRefresh(requireActivity(), scale)
        }
        showLists()
        return b.root
    }

    private fun setupSwitches(b: FragmentMoreBinding) {
        val ctx = requireContext()
        // The saved state is set before the listener is attached, so loading it does not fire
        // save.
        fun bind(view: CompoundButton, value: Boolean, save: (Boolean) -> Unit) {
            view.isChecked = value
            view.setOnCheckedChangeListener { _, checked -> save(checked) }
        }
        bind(b.autobackupGdrive, Prefs.getBoolean("auto_backup", false)) { Prefs.putBoolean("auto_backup", it) }
        bind(b.enablepasswordForSettings, AppSharedPref.getKeygetPasswordForSettings(ctx)) { AppSharedPref.setPasswordForSettings(ctx, it) }
        bind(b.resturnentPos, AppSharedPref.getKeyResturentPosEnabled(ctx)) { AppSharedPref.setResturentPosEnabled(ctx, it) }
        bind(b.enableQuetation, AppSharedPref.getEnableQuoteMode(ctx)) { AppSharedPref.setEnableQuoteMode(ctx, it) }
        // Keeps two stores in step: the Prefs flag, and the decimal count AppSharedPref holds as a
        // string, "3" when on and "2" when off.
        bind(b.enable3DecimalPoints, Prefs.getBoolean("is_3d", false)) {
            Prefs.putBoolean("is_3d", it)
            AppSharedPref.setDecimalPints(ctx, if (it) "3" else "2")
        }
        bind(b.enableQtyPopup, Prefs.getBoolean("is_qty_popup", false)) { Prefs.putBoolean("is_qty_popup", it) }
        bind(b.disableImagesForItems, Prefs.getBoolean("is_disable_img", false)) { Prefs.putBoolean("is_disable_img", it) }
        bind(b.swShowProductDescription, Prefs.getBoolean("is_show_description", false)) { Prefs.putBoolean("is_show_description", it) }
        // Defaults to on when never set, unlike the other Prefs flags here.
        bind(b.enableHomeCategory, Prefs.getBoolean("is_home_category", true)) { Prefs.putBoolean("is_home_category", it) }
        bind(b.swEanbleSimplifedPaymentReport, Prefs.getBoolean(MCConstants.KEY_IS_SIMPLIFIED_PAYMENT_RECEIPT, false)) {
            Prefs.putBoolean(MCConstants.KEY_IS_SIMPLIFIED_PAYMENT_RECEIPT, it)
        }
    }

    private fun showLists() {
        val b = binding ?: return
        // counts may be null; each count then falls back to 0.
        val counts = PosApplication.getInstance().counts
        // The fifth MoreData argument is true for every tile built here.
        fun item(id: Int, label: Int, icon: Int, count: Int = 0) = MoreData(id, getString(label), icon, count, true)
        // The handler dispatches on these ids, so each id must stay paired with its label; tiles
        // show in list order, not id order, and payment methods shows 0.
        b.moreQuicklyManageRv.adapter = MoreAdapter(listOf(
            item(7, R.string.products, android.R.drawable.ic_menu_gallery, counts?.productCount ?: 0),
            item(6, R.string.category, android.R.drawable.ic_menu_sort_by_size, counts?.categoryCount ?: 0),
            item(5, R.string.customer, android.R.drawable.ic_menu_myplaces, counts?.customerCount ?: 0),
            item(24, R.string.vendor, android.R.drawable.ic_menu_directions, counts?.vendorCount ?: 0),
            item(16, R.string.text_more_options, android.R.drawable.ic_menu_manage, counts?.optionsCount ?: 0),
            item(10, R.string.text_more_taxes, android.R.drawable.ic_menu_edit, counts?.taxCount ?: 0),
            item(11, R.string.payment_methods, android.R.drawable.ic_menu_agenda),
            item(18, R.string.text_more_floors, android.R.drawable.ic_menu_mapmode, counts?.floors ?: 0)))
        // Report and settings tiles; none passes a count, so each shows 0.
        b.moreRv.adapter = MoreAdapter(listOf(
            item(1, R.string.payment_reports, android.R.drawable.ic_menu_today),
            item(3, R.string.text_more_sales_reports, android.R.drawable.ic_menu_report_image),
            item(22, R.string.text_more_zreport, android.R.drawable.ic_menu_day),
            item(23, R.string.text_more_inventory, android.R.drawable.ic_menu_view),
            item(27, R.string.profit, android.R.drawable.ic_menu_month),
            item(25, R.string.text_more_purchase_orders, android.R.drawable.ic_menu_upload),
            item(26, R.string.text_more_shipments, android.R.drawable.ic_menu_send),
            item(4, R.string.text_more_account, android.R.drawable.ic_menu_info_details),
            item(19, R.string.text_more_receipt, android.R.drawable.ic_menu_slideshow),
            item(20, R.string.backup_and_restore, android.R.drawable.ic_menu_save),
            item(21, R.string.text_more_language, android.R.drawable.ic_menu_compass)))
    }

    /**
     * Rows are recovered from the item view with DataBindingUtil.getBinding instead of being kept
     * in the holder; the handler is set once when a row is created, and only data changes on bind.
     */
    private inner class MoreAdapter(val items: List<MoreData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val row = MoreRvItemsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            row.handler = handler
            return object : RecyclerView.ViewHolder(row.root) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Returns null for a view without a binding; the ?. calls then skip the bind.
            val row = androidx.databinding.DataBindingUtil.getBinding<MoreRvItemsBinding>(holder.itemView)
            row?.data = items[position]
            row?.executePendingBindings()
        }

        override fun getItemCount(): Int = items.size
    }
}
