/*
 * Chooses which of two form fragments fills fragment_container and keeps the toggle button's label
 * in step with it. onCreate shows the sign-up form while AppSharedPref reports no sign-up, and the
 * sign-in form otherwise. Each press of the register button flips showingSignUp and swaps the
 * fragment. In demo mode an ad is loaded under the form.
 */
package com.lorvilia.mobikul.pos.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.lorvilia.mobikul.pos.R
import com.lorvilia.mobikul.pos.databinding.ActivitySignUpSignInBinding
import com.lorvilia.mobikul.pos.fragment.SignInFragment
import com.lorvilia.mobikul.pos.fragment.SignUpFragment
import com.lorvilia.mobikul.pos.helper.AppSharedPref
import com.pixplicity.easyprefs.library.Prefs

/**
 * Holds the sign-in and sign-up forms: sign-up until an Administrator is signed up, then sign-in.
 * The register button switches between the two.
 */
class SignUpSignInActivity : BaseActivity() {

    lateinit var binding: ActivitySignUpSignInBinding
    /**
     * Records which form is showing. showForm writes it, and the click listener reads it to switch
     * to the other form.
     */
    private var showingSignUp = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_sign_in)
        showForm(!AppSharedPref.isSignedUp(this, false))
        binding.register.setOnClickListener { showForm(!showingSignUp) }
        if (Prefs.getBoolean("is_demo", false)) {
            MobileAds.initialize(this)
            binding.adView.loadAd(AdRequest.Builder().build())
        }
    }

    private fun showForm(signUp: Boolean) {
        showingSignUp = signUp
        val fragment = if (signUp) SignUpFragment() else SignInFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
            .commitNow()
        // The button names the other form: it reads sign in while the sign-up form shows and
        // register while the sign-in form shows.
        binding.register.text = getString(if (signUp) R.string.text_sign_in else R.string.text_register)
    }
}
