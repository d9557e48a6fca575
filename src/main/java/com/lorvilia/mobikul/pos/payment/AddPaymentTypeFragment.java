/*
 * Shows a form for adding or editing one payment type inside PaymentTypeActivity, and changes the
 * host's toolbar buttons while it is attached. onCreate reads the payment type and an edit flag
 * from the arguments. onViewCreated binds that same object to both the fragment layout and the
 * activity binding, hides the add button and shows save, plus delete when editing. Turning the
 * default switch on writes the payment type to the database straight away. onDetach undoes the
 * button changes and recreates the activity. Every step casts the context to PaymentTypeActivity,
 * so the fragment only works when hosted there.
 */
package com.lorvilia.mobikul.pos.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.lorvilia.mobikul.pos.R;
import com.lorvilia.mobikul.pos.databinding.FragmentAddPaymentTypeBinding;
import com.lorvilia.mobikul.pos.db.DataBaseController;
import com.lorvilia.mobikul.pos.db.entity.PaymentType;

public class AddPaymentTypeFragment extends Fragment {

    /**
     * Argument keys: "data" carries a Serializable PaymentType and "edit" carries the boolean
     * mode.
     */
    private static final String ARG_PARAM1 = "data";
    private static final String ARG_PARAM2 = "edit";
    public FragmentAddPaymentTypeBinding binding;
    /**
     * Stays null when the fragment gets no arguments, and null is then bound to both layouts.
     */
    private PaymentType data;
    /**
     * Defaults to false without arguments, so the screen shows the add-mode title and no delete
     * button.
     */
    private boolean isEdit;

    public AddPaymentTypeFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            data = (PaymentType) getArguments().getSerializable(ARG_PARAM1);
            isEdit = getArguments().getBoolean(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_type, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setData(data);
        // Only edit mode changes the title to the edit text and shows delete. Both modes then give
        // the activity binding the same PaymentType object and flag, hide add and show save.
        if (isEdit) {
            ((PaymentTypeActivity) getContext()).setTitle(getContext().getString(R.string.text_edit_payment_method));
            ((PaymentTypeActivity) getActivity()).binding.delete.setVisibility(View.VISIBLE);
        } else {
            ((PaymentTypeActivity) getContext()).setTitle(getContext().getString(R.string.text_payment_method));
        }
        ((PaymentTypeActivity) getActivity()).binding.setData(data);
        ((PaymentTypeActivity) getActivity()).binding.setIsEdit(isEdit);
        ((PaymentTypeActivity) getActivity()).binding.addCategory.setVisibility(View.GONE);
        ((PaymentTypeActivity) getActivity()).binding.save.setVisibility(View.VISIBLE);
        // Only a change to checked writes anything. Unchecking the switch saves nothing here.
        binding.isDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Saves the object currently held by the fragment binding and passes a null
                    // callback, so no result or error comes back to this screen.
                    DataBaseController.getInstanse().updatePaymentType(requireActivity(),
                            binding.getData(), null, true);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDetach() {
        // Runs after the fragment leaves the activity and restores the list-screen buttons: add
        // visible, save and delete hidden.
        super.onDetach();
        ((PaymentTypeActivity) getActivity()).binding.addCategory.setVisibility(View.VISIBLE);
        ((PaymentTypeActivity) getActivity()).binding.save.setVisibility(View.GONE);
        ((PaymentTypeActivity) getActivity()).binding.delete.setVisibility(View.GONE);
        // Recreating the activity runs its onCreate again, which reloads the payment type list
        // through setCategory. The title is then set on this same activity instance.
        getActivity().recreate();
        ((PaymentTypeActivity) getContext()).setTitle(getContext().getString(R.string.payment_methods));
    }
}
