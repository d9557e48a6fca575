/*
 * Shows the sign-up form bound to a new, empty Administrator; the same instance goes to
 * SignUpSignInHandler, so the form fields and the handler work on one object.
 */
package com.lorvilia.mobikul.pos.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.lorvilia.mobikul.pos.databinding.FragmentSignUpBinding
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.handlers.SignUpSignInHandler

/** Sign-up form: first and last name, email and password of the Administrator; guest start; restore. */
class SignUpFragment : Fragment() {

    var binding: FragmentSignUpBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSignUpBinding.inflate(inflater, container, false)
        // A fresh object each time the view is created.
        val data = Administrator()
        binding?.data = data
        binding?.handler = SignUpSignInHandler(requireActivity(), data)
        return binding?.root
    }
}
