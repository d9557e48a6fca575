/*
 * Shows a bottom sheet with an info message and two action buttons, configured through the nested
 * Builder. The Builder's string setters write into the arguments bundle supplied by the
 * SmartBottomSheetDialogFragment base. The two click callbacks are kept in Builder fields and
 * copied onto the fragment in build(). Once the view exists, initView reads the bundle back to
 * fill the texts. When the type is "backup" it also shows a warning row that opens
 * AutoBackupMainActivity, and it wires both buttons to dismiss the sheet before calling their
 * callback.
 */
package com.rentetra.bottomsheetdialog

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.FragmentManager

import com.rentetra.sbs.SmartBottomSheetDialogFragment
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.googledrive.AutoBackupMainActivity
import com.lorvilia.mobikul.pos.utils.visible

class MyBottomSheetDialogFragment(supportFragmentManager: FragmentManager) : SmartBottomSheetDialogFragment(supportFragmentManager) {

    /**
     * These callbacks are held only as fields, not in the bundle. When no listener was given they
     * stay null, and the matching button then only dismisses the sheet.
     */
    private var onClickCloseListener: ((Any) -> Unit)? = null
    private var onClickOkayListener: ((Any) -> Unit)? = null

    companion object {
        /**
         * These keys are shared by the Builder setters and initView; a key that was never set
         * reads back as null from getString.
         */
        private const val TITLE_KEY = "TITLE_KEY"
        private const val TYPE = "TYPE"
        private const val CANCEL_KEY = "CANCEL_KEY"
        private const val SUBTITLE_KEY = "SUBTITLE_KEY"
        private const val AVATAR_URL_KEY = "AVATAR_URL_KEY"
    }


    /**
     * Each setter returns the same Builder, so calls chain. String setters write straight into the
     * base's arguments bundle, so a later call with the same key overwrites the earlier one.
     */
    class Builder(private val fragmentManager: FragmentManager) :
        SmartBottomSheetDialogFragment.Builder<MyBottomSheetDialogFragment>() {
        private var onCloseListener: ((Any) -> Unit)? = null
        private var onOkListener: ((Any) -> Unit)? = null


        /**
         * The listeners are copied onto the new fragment as fields, and the bundle the setters
         * filled becomes its arguments.
         */
        override fun build(): MyBottomSheetDialogFragment {
            val bottomSheet = MyBottomSheetDialogFragment(fragmentManager)

            val bundle = getArgumentsBundle()
            bottomSheet.onClickCloseListener = onCloseListener
            bottomSheet.onClickOkayListener = onOkListener
            bottomSheet.arguments = bundle
            return bottomSheet
        }

        fun setTitle(title: String): Builder {
            getArgumentsBundle().putString(TITLE_KEY, title)
            return this
        }

        /**
         * The stored value is compared against "backup" in initView; any other value, or none,
         * leaves the warning row untouched.
         */
        fun setType(title: String): Builder {
            getArgumentsBundle().putString(TYPE, title)
            return this
        }

        /**
         * This text becomes the label of the tvActionCancel button.
         */
        fun setcancelName(title: String): Builder {
            getArgumentsBundle().putString(CANCEL_KEY, title)
            return this
        }

        fun setAvatar(url: String): Builder {
            getArgumentsBundle().putString(AVATAR_URL_KEY, url)
            return this
        }

        fun setSubtitle(subtitle: String): Builder {
            getArgumentsBundle().putString(SUBTITLE_KEY, subtitle)
            return this
        }


        /**
         * Passing nothing or null clears the callback, so the close button will only dismiss the
         * sheet.
         */
        fun setOnCloseButton(onListener: ((Any?) -> Unit)? = null): Builder {
            onCloseListener = onListener
            return this
        }

        fun setOnOkyButton(
            onListener: ((Any?) -> Unit)? = null): Builder {
            onOkListener = onListener
            return this
        }
    }

    override fun tagName(): String {
        return "MyBottomSheetDialogFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // initView looks up tvInfo, tvAction, tvActionCancel and warningContainer by id in this
        // layout.
        return inflater.inflate(R.layout.custom_snack, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Taps outside the sheet do not dismiss it.
        dialog?.setCanceledOnTouchOutside(false)
        // This must run after inflation, because initView calls requireView(), which throws before
        // the view exists.
        initView()

    }

    private fun initView() {
        // Without arguments nothing here runs: the texts stay as in the layout and neither button
        // gets a click handler.
        arguments?.let {
            context
            requireView().findViewById<AppCompatTextView>(R.id.tvInfo).text =
                it.getString(TITLE_KEY)
            requireView().findViewById<AppCompatTextView>(R.id.tvActionCancel).text =
                it.getString(CANCEL_KEY)
            // For example, setType("backup") makes the warning row visible through the visible
            // helper and clickable; any other or missing type keeps the row's layout visibility.
            when (it.getString(TYPE)) {
                "backup" -> {
                    requireView().findViewById<LinearLayoutCompat>(R.id.warningContainer)
                        ?.let { it1 ->
                            visible(
                                it1
                            )
                        }
                    requireView().findViewById<LinearLayoutCompat>(R.id.warningContainer)
                        .setOnClickListener {
                            activity?.run {
                                startActivity(
                                    Intent(
                                        getActivity() as Context,
                                        AutoBackupMainActivity::class.java
                                    ).apply {
                                        // The started activity receives the boolean extra
                                        // "is_json" set to true.
                                        putExtra("is_json", true)
                                    })

                            }
                        }

                }
            }
            requireView().findViewById<AppCompatTextView>(R.id.tvAction)
                .setOnClickListener {
                    // dismiss() is called before the callback, so the listener runs while the
                    // sheet is already closing; the Any() argument carries no data.
                    dismiss()
                    onClickOkayListener?.invoke(Any())
                }
            requireView().findViewById<AppCompatTextView>(R.id.tvActionCancel)
                .setOnClickListener {
                    dismiss()
                    onClickCloseListener?.invoke(Any())
                }

        }
    }


}
