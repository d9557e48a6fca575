/*
 * Shows a bottom sheet of filter choices, built through its nested Builder. The Builder puts
 * title, avatar URL and subtitle in the arguments bundle and hands the two listeners straight to
 * the fragment's fields. onViewCreated stops outside taps from dismissing the sheet and wires the
 * rows. Picking All, city or customer dismisses the sheet and then calls the okay listener with
 * that string. Cancel dismisses it and calls the close listener with a new Any().
 */
package com.rentetra.bottomsheetdialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager
import com.rentetra.sbs.SmartBottomSheetDialogFragment
import com.lorvilia.mobikul.pos.R

class FilterBottomSheetDialogFragment(supportFragmentManager: FragmentManager) : SmartBottomSheetDialogFragment(supportFragmentManager) {

    /**
     * Set only by Builder.build() and not kept in arguments; when null, taps still dismiss the
     * sheet but notify no one.
     */
    private var onClickCloseListener: ((Any) -> Unit?)? = null
    private var onClickOkayListener: ((Any) -> Unit?)? = null

    companion object {
        private const val TITLE_KEY = "TITLE_KEY"
        private const val AVATAR_URL_KEY = "AVATAR_URL_KEY"
        private const val SUBTITLE_KEY = "SUBTITLE_KEY"
    }

    override fun tagName(): String {
        return "FilterBottomSheetDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.filter_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping outside does not close the sheet, so it closes through one of the wired rows or
        // the cancel action.
        dialog?.setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        // Rows are wired only when arguments are set, which build() does; a fragment created
        // without the Builder shows rows that do nothing when tapped.
        if(arguments!=null) {
            val ct: Context? = context
            val filterAll = requireView().findViewById<LinearLayoutCompat>(R.id.filterAll)
            filterAll.setOnClickListener {
                // dismiss() runs before the listener, so the listener is called while the sheet is
                // already closing.
                dismiss()
                onClickOkayListener?.invoke("All")
            }
            requireView().findViewById<LinearLayoutCompat>(R.id.filterCity).setOnClickListener {
                dismiss()
                onClickOkayListener?.invoke("city")
            }
            requireView().findViewById<LinearLayoutCompat>(R.id.filterCustomer).setOnClickListener {
                dismiss()
                onClickOkayListener?.invoke("customer")
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvActionCancel)
                .setOnClickListener {
                    dismiss()
                    onClickCloseListener?.invoke(Any())
                }
        }
    }

    class Builder(private val fragmentManager: FragmentManager) :
        SmartBottomSheetDialogFragment.Builder<FilterBottomSheetDialogFragment>() {

        private var onOkListener: ((Any) -> Unit?)? = null
        private var onCloseListener: ((Any) -> Unit?)? = null

        /**
         * Copies the listeners into the fragment's fields and hands over the Builder's own bundle
         * object as the arguments, so fragments from repeated build() calls share that bundle.
         */
        override fun build(): FilterBottomSheetDialogFragment {
            val fragment = FilterBottomSheetDialogFragment(fragmentManager)
            val bundle = this.argumentsBundle
            fragment.onClickCloseListener = onCloseListener
            fragment.onClickOkayListener = onOkListener
            fragment.arguments = bundle
            return fragment
        }

        fun setTitle(title: String): Builder {
            argumentsBundle.putString(TITLE_KEY, title)
            return this
        }

        fun setAvatar(url: String): Builder {
            argumentsBundle.putString(AVATAR_URL_KEY, url)
            return this
        }

        fun setSubtitle(subtitle: String): Builder {
            argumentsBundle.putString(SUBTITLE_KEY, subtitle)
            return this
        }

        /**
         * Both listener setters accept null to clear a listener and return the Builder for
         * chaining.
         */
        fun setOnCloseButton(
            onListener: ((Any) -> Unit?)? = null,
        ): Builder {
            onCloseListener = onListener
            return this
        }

        fun setOnOkyButton(
            onListener: ((Any) -> Unit?)? = null,
        ): Builder {
            onOkListener = onListener
            return this
        }

    }
}
