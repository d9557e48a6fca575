/*
 * Shows a subscription prompt as a dialog fragment, with optional warning text and a banner ad,
 * and opens MainSupscriptionCheckActivity when OK is tapped. In normal mode the buttons stay
 * hidden until the ad request reports either loaded or failed, so the user sees the ad before they
 * can act. In warning mode the ad is hidden, the buttons show at once, and the title and message
 * come from the constructor. When isCancelableW is false, every path leaves only OK visible. It
 * also formats numbers to the shop's decimal settings, and it sizes the window on each resume.
 */
package com.lorvilia.mobikul.pos.customviews

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.pixplicity.easyprefs.library.Prefs
import com.lorvilia.mobikul.pos.PosApplication
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.helper.Helper
import com.lorvilia.mobikul.pos.inaputil.MainSupscriptionCheckActivity
import com.lorvilia.mobikul.pos.utils.MCLog

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * is_waring selects warning mode, and title and message are shown only in that mode; isCancelableW
 * false restricts the choice to OK.
 */
class CustomDialodSubscribeMsg(context: Context? = null, var is_waring: Boolean=false,
                               var title: String="",var message: String="",var isCancelableW:Boolean=true ) : DialogFragment(),
    View.OnClickListener {

    public var d: Dialog? = null
    var remove: Button? = null
    var yes: Button? = null
    var unitRate: EditText? = null
    var rate: EditText? = null
    var units: EditText? = null
    var unitcharge: Float = 0f
    // Null when the framework re-creates the dialog (after a rotation); the host is used then.
    var ctx: Context? = context;
    var isUpdate: Boolean=false;

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The no-title feature must be requested before the dialog's content is installed, which
        // happens after this view is returned.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return inflater.inflate(R.layout.subscribe_msg_dlog, container, false)
    }

    override fun onStart() {
        super.onStart()
        // DialogFragment has no dialog when shown embedded, so there is no window to animate then.
        if (dialog == null) return
        dialog?.window?.setWindowAnimations(R.style.mypopwindow_anim_style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val cancelButton = view.findViewById<View>(R.id.btn_cancel)
        cancelButton?.visibility = View.GONE
        cancelButton?.setOnClickListener(this)
        val ok = view.findViewById<View>(R.id.dlgOk)
        val cns = view.findViewById<View>(R.id.dlgcns)
        ok?.visibility = View.GONE
        cns?.visibility = View.GONE
        // Back presses cannot dismiss the dialog, so the visible buttons are the only way out.
        isCancelable = false;
        ok?.setOnClickListener(this)
        cns?.setOnClickListener(this)
        view.findViewById<View>(R.id.dlgOk).setOnClickListener(this as View.OnClickListener)


        val adView :AdView= view.findViewById<AdView>(R.id.ad_view);
        if (is_waring){
            adView.visibility=View.GONE
            cancelButton?.visibility = View.VISIBLE
            ok?.visibility = View.VISIBLE
            cns?.visibility = View.VISIBLE
            val titles = view.findViewById<TextView>(R.id.title)
            val messages = view.findViewById<TextView>(R.id.message)
            titles.text=title
            messages.text=message
        }
        // Applied after the warning block so that a non-cancelable warning still ends with only OK
        // shown.
        if (!isCancelableW){
            cancelButton?.visibility = View.GONE
            ok?.visibility = View.VISIBLE
            cns?.visibility = View.GONE
        }
        // One listener serves both ad views, and each load outcome reveals the buttons, so a
        // failed ad never leaves the user stuck.
        val adListener: AdListener = object : AdListener() {
            override fun onAdClosed() {
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)
                cancelButton?.visibility = View.VISIBLE
                ok?.visibility = View.VISIBLE
                cns?.visibility = View.VISIBLE
                if (!isCancelableW){
                    cancelButton?.visibility = View.GONE
                    ok?.visibility = View.VISIBLE
                    cns?.visibility = View.GONE
                }
            }

            fun onAdLeftApplication() {
            }

            override fun onAdOpened() {
            }

            override fun onAdLoaded() {
                cancelButton?.visibility = View.VISIBLE
                ok?.visibility = View.VISIBLE
                cns?.visibility = View.VISIBLE
                if (!isCancelableW){
                    cancelButton?.visibility = View.GONE
                    ok?.visibility = View.VISIBLE
                    cns?.visibility = View.GONE
                }
            }
        }
        adView.adListener = adListener
        val adRequest: AdRequest = AdRequest.Builder().build()

        // The request is sent only through ad_view_2, so its load result is what drives the shared
        // listener.
        val mAdView =  requireView().findViewById<AdView>(R.id.ad_view_2)
        mAdView.adListener = adListener
        mAdView.loadAd(adRequest)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_cancel -> {
                dismiss()
            }
            R.id.dlgcns -> {
                dismiss()
            }
            // The new activity starts in a fresh task that replaces the current one, so the user
            // cannot navigate back to the screen below.
            R.id.dlgOk -> {
                dismiss()
                val intent1 = Intent(ctx ?: requireContext(), MainSupscriptionCheckActivity::class.java)
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                (ctx ?: requireContext()).startActivity(intent1)
            }
        }
    }

    /* formats a value to the configured number of decimal places */
    fun format(value: Double): String {
        var result: BigDecimal = BigDecimal.ZERO
        try {
            // BigDecimal(double) keeps the exact binary value, and setScale then rounds it
            // half-even to the configured number of decimals: 2.5 with 0 decimals gives 2 and 3.5
            // gives 4.
            result = BigDecimal(value)
            val format: NumberFormat = NumberFormat.getNumberInstance(Locale.US)
            val formatter: DecimalFormat = format as DecimalFormat
            formatter.applyPattern(Helper.getPattern(PosApplication.getInstance() as Context))
            formatter.roundingMode = RoundingMode.HALF_EVEN
            result = result.setScale(
                AppSharedPref.getDecimalPintsInt(
                    PosApplication.getInstance() as Context
                ), RoundingMode.HALF_EVEN
            )
            // When the is_3d preference is set, the pattern and scale are applied again from the
            // same settings sources.
            if (Prefs.getBoolean("is_3d", false)) {
                formatter.applyPattern(Helper.getPattern(PosApplication.getInstance() as Context))
                result = result.setScale(
                    AppSharedPref.getDecimalPintsInt(PosApplication.getInstance() as Context),
                    RoundingMode.HALF_EVEN
                )
            }
            return formatter.format(result)
        } catch (e: Exception) {
            e.printStackTrace()
            e.localizedMessage
            MCLog.d("Error", e.localizedMessage)
        }
        return result.toString()
    }

    override fun onResume() {
        // Window attributes are set before super.onResume so they are in place when the dialog
        // shows.
        if (dialog != null && dialog?.window != null) {
            dialog?.window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            dialog?.window!!.attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window!!.setBackgroundDrawableResource(R.color.transparent)
            val context: Context? = context
            val display =
                (context!!.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
            val size = Point()
            display.getSize(size)
            val width = size.x
            val height = size.y
            val widthDecreasePercentage = 80

            val layoutParams = WindowManager.LayoutParams()
            // The copy keeps the WRAP_CONTENT height and the other attributes, and only the width
            // is replaced.
            layoutParams.copyFrom(dialog?.window!!.attributes)
            // The width is the display width in pixels minus 80, so a 1080-pixel-wide display
            // gives a 1000-pixel dialog.
            layoutParams.width = width - widthDecreasePercentage
            dialog?.window!!.attributes = layoutParams
        }
        super.onResume()
    }
}
