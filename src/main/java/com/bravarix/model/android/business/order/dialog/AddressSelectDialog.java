/*
 * Bottom-sheet dialog that lists the user's addresses, marks the current one as selected, and
 * reports a tapped address to an OnItemSelectListener. The list and current address arrive as
 * serialized arguments from newInstance, are read back in onViewCreated, and are pushed into a
 * single AddressSelectedDialogAdapter by data2Ui. The setters plus update() let callers replace
 * them later. Adding or editing an address opens AddressDetailFragment in a container activity;
 * the edit path passes the address and an edit flag.
 */
package com.bravarix.model.android.business.order.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bravarix.model.android.R;
import com.bravarix.model.android.business.order.adapter.AddressSelectedDialogAdapter;
import com.bravarix.model.android.business.order.fragment.AddressDetailFragment;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.constants.IntentKey;
import com.bravarix.model.android.databinding.AddressDialogListBinding;
import com.bravarix.model.android.ui.activity.FragmentContainerActivity;

import java.util.ArrayList;
import java.util.List;

public class AddressSelectDialog extends BottomSheetDialogFragment implements AddressSelectedDialogAdapter.OnItemClickListener {


    /**
     * Null until arguments are read or setAddressList is called.
     */
    private List<Address> mAddressList;

    private Address mAddress;

    AddressDialogListBinding binding;
    AddressSelectedDialogAdapter mAdapter;
    AddressSelectDialog.OnItemSelectListener mItemSelectListener;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Runs after onCreateView, so binding already exists when data2Ui attaches the adapter.
        // Without arguments no adapter is set and the list stays empty.
        if (getArguments() != null) {
            mAddressList = (List<Address>) getArguments().getSerializable("key_data");
            mAddress = (Address) getArguments().getSerializable("key_address");
            data2Ui(mAddressList);
        }
    }

    /**
     * Stores both values under the same keys onViewCreated reads back. Each must be Serializable,
     * which is why the list parameter is an ArrayList.
     */
    public static AddressSelectDialog newInstance(ArrayList<Address> data, Address address) {
        AddressSelectDialog dialog = new AddressSelectDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_data", data);
        bundle.putSerializable("key_address", address);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Only replaces the field; the displayed list changes once update() runs.
     */
    public void setAddressList(List<Address> addressList) {
        mAddressList = addressList;
    }

    public void setAddress(Address address) {
        mAddress = address;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets a frameless style with the app's dialog theme in onCreate, so it takes effect
        // before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_Fragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AddressDialogListBinding.inflate(inflater, container, false);
        initWidget();
        return binding.getRoot();
    }

    private void initWidget() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        binding.addAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opening the detail screen with only a title and no address puts it in add mode.
                bundle.putString(IntentKey.KEY_TITLE, "新增收货地址");
                FragmentContainerActivity.launch(v.getContext(), AddressDetailFragment.class, bundle);
            }
        });
    }

    private void data2Ui(List<Address> data) {
        if (mAdapter == null) {
            // The adapter is built once and reused; later calls only swap the list and selected
            // id. A missing current address is passed as id 0.
            mAdapter = new AddressSelectedDialogAdapter(mAddress == null ? 0 : mAddress.getId(), data);
            mAdapter.setItemClickListener(this);
            binding.recyclerView.setAdapter(mAdapter);
        }

        mAdapter.setAddressList(data);
        mAdapter.setSelectedId(mAddress != null ? mAddress.getId() : 0);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Re-renders from the fields, so call it after setAddressList or setAddress. It uses binding,
     * so the view must already be created.
     */
    public void update() {
        data2Ui(mAddressList);
    }

    @Override
    public void onItemClick(View view, Address data, int position) {
        if (mItemSelectListener != null) {
            mItemSelectListener.onItemSelected(view, data, position);
        }
    }

    @Override
    public void onDeleteClick(View view, Address data, int position) {

    }

    @Override
    public void ontSetDefaultClick(View view, Address data, int position, boolean isDefault) {

    }

    @Override
    public void onEditClick(View view, Address data, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_address", data);
        bundle.putString(IntentKey.KEY_TITLE, "编辑收货地址");
        // Passing key_address with key_address_model true opens AddressDetailFragment editable;
        // without the flag the same address is shown read-only.
        bundle.putBoolean("key_address_model", true);
        FragmentContainerActivity.launch(getContext(), AddressDetailFragment.class, bundle);
    }

    public interface OnItemSelectListener {
        void onItemSelected(View view, Address address, int position);
    }

    /**
     * Returns this so the listener can be chained onto newInstance.
     */
    public AddressSelectDialog selectListener(OnItemSelectListener itemSelectListener) {
        this.mItemSelectListener = itemSelectListener;
        return this;
    }

}
