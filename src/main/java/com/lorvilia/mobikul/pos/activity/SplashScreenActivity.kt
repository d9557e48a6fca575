package com.lorvilia.mobikul.pos.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivitySplashScreenBinding
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.lorvilia.mobikul.pos.inaputil.MainSupscriptionCheckActivity
import com.pixplicity.easyprefs.library.Prefs

/**
 * The launcher, and the target of every restart (language, font): applies the chosen language and
 * font, shows the seller's name, then opens the subscription check unless in demo mode or activated by a
 * licence key, else the dashboard when signed in, else the sign-up / sign-in screen.
 */
class SplashScreenActivity : BaseActivity() {

    private val handler = Handler(Looper.getMainLooper())
    private val next = Runnable { openNext() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivitySplashScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val config = AppSharedPref.getPosConfig(this)
        binding.orgname.text = config?.orgName ?: getString(R.string.app_name)
        binding.description.text = config?.webSite ?: ""
        if (Prefs.getBoolean("is_demo", false)) {
            MobileAds.initialize(this)
            binding.adView.visibility = View.VISIBLE
            binding.adView.loadAd(AdRequest.Builder().build())
        }
        handler.postDelayed(next, SPLASH_MILLIS)
    }

    private fun openNext() {
        val unpaid = !Prefs.getBoolean("is_demo", false) && AppSharedPref.getLicenceKey(this) == null
        startActivity(if (unpaid) Intent(this, MainSupscriptionCheckActivity::class.java) else next(this))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacks(next)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 1200L

        /** The dashboard when signed in, else sign-up / sign-in. */
        fun next(context: Context): Intent = Intent(context,
            if (AppSharedPref.isLoggedIn(context, false)) MainDashActivity::class.java else SignUpSignInActivity::class.java)
    }
}
