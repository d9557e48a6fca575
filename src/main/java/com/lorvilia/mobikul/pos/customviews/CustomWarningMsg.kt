/*
 * A DialogFragment that shows a warning with a title and a message, an OK button and two ways to
 * close it. The init block copies the title and message into the fragment arguments, and
 * onViewCreated reads the text from there instead of from the constructor fields. onStart sets the
 * window animation, and onResume then sizes the window to the screen width less 100 pixels.
 * onClick closes the dialog, and on OK it then runs okCallback. format is separate from the dialog
 * flow: it renders a double using the app's number pattern and decimal count.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import cn.pedant.SweetAlert.SweetAlertDialog
import com.google.android.gms.ads.AdView
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.utils.MCLog
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

class CustomWarningMsg(
    context: Context? = null,
    var title: String = "",
    var message: String = "",
    var okCallback: SweetAlertDialog.OnSweetClickListener? = null
) : DialogFragment(), View.OnClickListener {
    var d: Dialog? = null
    var ctx: Context?
    var yes: Button? = null
    var remove: Button? = null
    var units: EditText? = null
    var unitRate: EditText? = null
    var rate: EditText? = null
    var unitcharge: Float = 0f
    var isUpdate:Boolean = false

    init {
        this.ctx = context
        // The framework re-creates the dialog (after a rotation) with no arguments and hands these
        // back; okCallback can't be kept, so OK then only dismisses.
        arguments = Bundle().apply { putString("title", title); putString("message", message) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title bar is removed before the layout is inflated, so only the layout's own title
        // view shows.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.subscribe_msg_dlog, container, false)
    }

    override fun onStart() {
        super.onStart()
        if (dialog == null) {
            return
        }
        dialog!!.window?.setWindowAnimations(R.style.mypopwindow_anim_style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val close = view.findViewById<View>(R.id.closeDialog)
        val dlgWarning = view.findViewById<ImageView>(R.id.imgWarning)
        close?.setOnClickListener(this)
        val dlgOk = view.findViewById<Button>(R.id.dlgOk)
        val dlgCns = view.findViewById<View>(R.id.dlgcns)
        dlgWarning.visibility = View.VISIBLE
        dlgOk?.setOnClickListener(this)
        dlgCns?.setOnClickListener(this)
        view.findViewById<View>(R.id.dlgOk).setOnClickListener(this)
        view.findViewById<AdView>(R.id.adView).visibility = View.GONE
        close?.visibility = View.VISIBLE
        dlgOk?.visibility = View.VISIBLE
        dlgOk?.text = this.context?.getString(R.string.okay)
        dlgCns?.visibility = View.VISIBLE
        val title = view.findViewById<TextView>(R.id.title)
        val message = view.findViewById<TextView>(R.id.message)
        // requireArguments cannot throw here, because init always sets arguments.
        title.text = requireArguments().getString("title")
        message.text = requireArguments().getString("message")
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dlgOk -> {
                // The dialog is dismissed before the callback runs, and the callback receives null
                // instead of a SweetAlertDialog.
                dismiss()
                okCallback?.onClick(null)
            }
            R.id.dlgcns, R.id.closeDialog -> dismiss()
        }
    }

    /**
     * Rounds with HALF_EVEN to the decimal count returned by AppSharedPref, then formats with
     * Helper's pattern in Locale.US. The BigDecimal is built from the double's exact binary value,
     * so 12.345 is really 12.34499… and becomes 12.34 at two decimals, not 12.35.
     */
    fun format(payment: Double): String {
        var bd: BigDecimal? = BigDecimal.ZERO

        try {
            bd = BigDecimal(payment)
            val formatter = NumberFormat.getNumberInstance(Locale.US) as DecimalFormat
            formatter.applyPattern(Helper.getPattern(PosApplication.getInstance()))
            formatter.roundingMode = RoundingMode.HALF_EVEN
            bd = bd.setScale(
                AppSharedPref.getDecimalPintsInt(
                    PosApplication.getInstance()
                ), RoundingMode.HALF_EVEN
            )
            if (Prefs.getBoolean("is_3d", false)) {
                formatter.applyPattern(Helper.getPattern(PosApplication.getInstance()))
                bd = bd.setScale(
                    AppSharedPref.getDecimalPintsInt(
                        PosApplication.getInstance()
                    ), RoundingMode.HALF_EVEN
                )
            }
            return formatter.format(bd)

        } catch (e: Exception) {
            e.printStackTrace()
            MCLog.d("Error", e.localizedMessage)
        }

        // If anything above throws, this returns the plain toString of bd. A NaN or infinite
        // payment makes the BigDecimal constructor throw, which leaves bd at ZERO, so the result
        // is "0".
        return bd?.toString() ?: "0.0"
    }

    override fun onResume() {
        if (dialog != null && dialog!!.window != null) {
            dialog?.window!!.attributes.width = WindowManager.LayoutParams.MATCH_PARENT
            dialog?.window!!.attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window!!.setBackgroundDrawableResource(R.color.transparent)
            // If no context or WindowManager is available, this throws a NullPointerException with
            // the given message, and the window is not resized.
            val display = (context?.getSystemService(Context.WINDOW_SERVICE) ?: throw NullPointerException(
                "null cannot be cast to non-null type android.view.WindowManager"
            )) as WindowManager
            val widthPixels = display.defaultDisplay
            val size = Point()
            widthPixels.getSize(size)
            // For example, a 1080-pixel-wide screen gives a 980-pixel dialog.
            val wSize = size.x - 100 // screen width less 100 px
            val hSize = size.y

            // The current attributes are copied and then reassigned, so the width set here
            // replaces the MATCH_PARENT set earlier.
            val layoutParams = WindowManager.LayoutParams()
            layoutParams.copyFrom(dialog?.window!!.attributes)
            layoutParams.width = wSize
            dialog!!.window!!.attributes = layoutParams
        }
        // super.onResume runs only after the window is sized, and it runs even when there is no
        // dialog or window.
        super.onResume()
    }
}
