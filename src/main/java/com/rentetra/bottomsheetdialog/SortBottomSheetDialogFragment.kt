/*
 * Shows a bottom sheet of sort options and reports which one the user tapped. The Builder stores
 * strings in the base class's arguments bundle. It keeps the callbacks and an order-sort flag in
 * fields that build() copies onto the fragment. After the view is created, initView makes this
 * fragment the click handler for eight option rows and the cancel button. It then highlights the
 * option whose view id is stored in preferences, read from KEY_ORDER_SORT when the flag is set and
 * from customer_sort otherwise.
 */
package com.rentetra.bottomsheetdialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager

import com.google.android.flexbox.FlexboxLayout
import com.pixplicity.easyprefs.library.Prefs
import com.rentetra.sbs.SmartBottomSheetDialogFragment
import com.lorvilia.mobikul.pos.R

class SortBottomSheetDialogFragment(supportFragmentManager: FragmentManager) : SmartBottomSheetDialogFragment(
    supportFragmentManager
),View.OnClickListener {

    private var onClickCloseListener: ((Any) -> Unit)? = null
    private var onClickOkayListener: ((Any) -> Unit)? = null

    /**
     * This flag picks the preference key the stored selection is read from; it defaults to false,
     * so customer_sort is used unless the Builder set it.
     */
    private var isOrderSortBool : Boolean = false

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val SUBTITLE_KEY = "SUBTITLE_KEY"
        private const val AVATAR_URL_KEY = "AVATAR_URL_KEY"
    }


    class Builder(private val fragmentManager: FragmentManager) :
        SmartBottomSheetDialogFragment.Builder<SortBottomSheetDialogFragment>() {
        private var onCloseListener: ((Any) -> Unit)? = null
        private var onOkListener: ((Any) -> Unit)? = null
        private var isOrderSort: Boolean = false

        /**
         * The listeners and the order-sort flag travel as fields, and only the string values go
         * through the arguments bundle.
         */
        override fun build(): SortBottomSheetDialogFragment {
            val bottomSheet = SortBottomSheetDialogFragment(fragmentManager)

            val bundle = getArgumentsBundle()
            bottomSheet.onClickCloseListener = onCloseListener
            bottomSheet.onClickOkayListener = onOkListener
            bottomSheet.isOrderSortBool = isOrderSort
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        fun setTitle(title: String): Builder {
            getArgumentsBundle().putString(TITLE_KEY, title)
            return this
        }

        fun setAvatar(url: String): Builder {
            getArgumentsBundle().putString(AVATAR_URL_KEY, url)
            return this
        }

        /**
         * Passing true makes the initial highlight come from KEY_ORDER_SORT instead of
         * customer_sort.
         */
        fun setISOrderSort(bl : Boolean) : Builder{
            isOrderSort = bl
            return this
        }

        fun setSubtitle(subtitle: String): Builder {
            getArgumentsBundle().putString(SUBTITLE_KEY, subtitle)
            return this
        }


        fun setOnCloseButton(onListener: ((Any?) -> Unit)? = null): Builder {
            onCloseListener = onListener
            return this
        }

        /**
         * onClick calls this callback with the tapped option view's Int id, boxed as Any.
         */
        fun setOnOkyButton(
            onListener: ((Any?) -> Unit)? = null): Builder {
            onOkListener = onListener
            return this
        }
    }

    override fun tagName(): String {
        return "SortBottomSheetDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This layout must provide the eight option ids, tvActionCancel and a FlexboxLayout with
        // id root, whose children resetAllSelection clears.
        return inflater.inflate(R.layout.sort_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        initView()

    }

    private fun initView() {
        // Click handlers are registered only when arguments exist, but the highlight below runs
        // either way.
        if (arguments != null) {
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_name_a_z).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_name_z_a).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_city_z_a).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_city_name_a_z).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_by_newst).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_by_oldest).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_by_hig_credit).setOnClickListener(this)
            requireView().findViewById<LinearLayoutCompat>(R.id.sort_by_low_credit).setOnClickListener(this)
            requireView().findViewById<AppCompatTextView>(R.id.tvActionCancel).setOnClickListener(this)
        }
        // The stored sort option id decides which entry is highlighted; both lists share the same default id
        var defaultSelectedOption : View? = view?.findViewById(Prefs.getInt("customer_sort", 2131363094))
        // For example, with the flag true and KEY_ORDER_SORT holding sort_by_oldest's id, that row
        // is highlighted instead of the stored customer choice.
        if(isOrderSortBool){
            defaultSelectedOption= view?.findViewById(Prefs.getInt("KEY_ORDER_SORT", 2131363094))
        }
        if(defaultSelectedOption != null) {
            setSelected(defaultSelectedOption)
        }
    }

    /**
     * At most one option stays highlighted, because every root child loses its background before v
     * gets the rounded highlight drawable.
     */
    fun setSelected(v: View) {
        resetAllSelection()
        v.setBackgroundResource(R.drawable.shape_rect_rounded_corner_primary_bg_gray_stroke)
    }

    fun resetAllSelection() {
        // The loop covers indices 0 to childCount - 1, so an empty root gives an empty range.
        // Every child is cleared, so the display order that getReorderedChildAt follows does not
        // change the result.
        for (i in 0..requireView().findViewById<FlexboxLayout>(R.id.root).childCount - 1) {
            val v: View = requireView().findViewById<FlexboxLayout>(R.id.root).getReorderedChildAt(i)
            v.background = null

        }
    }

    override fun onClick(v: View?) {
        // Any view other than the cancel button counts as an option: its id is passed to the okay
        // callback and it is highlighted. Both paths end in dismiss(), so cancel only closes the
        // sheet without calling a callback.
        if (v?.id != R.id.tvActionCancel) {
            onClickOkayListener?.invoke(v!!.id)
            v?.let {
                setSelected(it)
            }
        }
        dismiss()
    }



}
