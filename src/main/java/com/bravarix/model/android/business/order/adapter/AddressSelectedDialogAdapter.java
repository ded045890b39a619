/*
 * Plain RecyclerView adapter for a dialog that lists Address items and marks one as selected. The
 * caller supplies the list and the selected id through the constructor or the setters. Neither
 * setter notifies the RecyclerView, so the caller must trigger a refresh after changing them. On
 * bind, data2Ui marks the row whose id equals the selected id with the checked icon and shows
 * name, phone and address. It also attaches click handlers for the row and its edit icon, which
 * report to OnItemClickListener.
 */
package com.bravarix.model.android.business.order.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bravarix.model.android.R;
import com.bravarix.model.android.business.order.moudle.Address;

import java.util.List;

public class AddressSelectedDialogAdapter extends RecyclerView.Adapter<AddressSelectedDialogAdapter.AddressViewHolder> {
    /**
     * Compared against Address.getId() on every bind. With the no-argument constructor it stays 0
     * until setSelectedId is called.
     */
    private long mSelectedId;

    /**
     * The adapter keeps the reference it is given. A null list means zero items.
     */
    private List<Address> addressList;

    private OnItemClickListener itemClickListener;
    private VIEW_MODEL viewModel = VIEW_MODEL.VIEW;


    public AddressSelectedDialogAdapter() {
    }

    public AddressSelectedDialogAdapter(long selectedId, List<Address> addressList) {
        mSelectedId = selectedId;
        this.addressList = addressList;
    }

    public void setAddressList(List<Address> addressList) {
        this.addressList = addressList;
    }

    public void setSelectedId(long selectedId) {
        mSelectedId = selectedId;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public VIEW_MODEL getViewModel() {
        return viewModel;
    }

    public void setViewModel(VIEW_MODEL viewModel) {
        this.viewModel = viewModel;
    }

    @NonNull
    @Override
    public AddressViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.address_dialog_list_item, viewGroup, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressViewHolder addressViewHolder, int i) {
        data2Ui(addressViewHolder, i);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows.
        return addressList == null ? 0 : addressList.size();
    }

    public Address getItem(int position) {
        // Returns null only when the list is null. An index outside the list throws from List.get.
        return addressList == null ? null : addressList.get(position);
    }


    /**
     * Does all the per-row work for onBindViewHolder. A null entry in the list leaves the row
     * unchanged.
     */
    private void data2Ui(AddressViewHolder holder, final int position) {
        final Address address = getItem(position);
        if (address == null) return;
        // Unlike the fields set below, the click handlers look the item up again with
        // getItem(position) at click time. After the list is replaced, a tap reports whatever item
        // now sits at that index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, getItem(position), position);
                }
            }
        });
        holder.editIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onEditClick(view, getItem(position), position);
                }
            }
        });
        // Exactly one icon is set on every bind, so recycled rows never keep a stale check. For
        // example, with selectedId 7 the row whose id is 7 shows checkbox_checked_ic and all
        // others show compound_normal_ic.
        if (address.getId() == mSelectedId) {
            holder.imageView.setImageResource(R.drawable.checkbox_checked_ic);
        } else {
            holder.imageView.setImageResource(R.drawable.compound_normal_ic);
        }
        holder.nameTv.setText(String.format("%s   %s", address.getName(), address.getPhone()));
        holder.addressTv.setText(address.detailAddress());

    }

    public interface OnItemClickListener {
        void onItemClick(View view, Address address, int position);

        void onEditClick(View view, Address address, int position);

        void onDeleteClick(View view, Address address, int position);

        void ontSetDefaultClick(View view, Address address, int position, boolean isDefault);
    }

    public enum VIEW_MODEL {
        VIEW,
        EDIT,
    }

    /**
     * Looks up the views once per holder. Here left_map shows the selection icon and right_arrow
     * is the edit icon.
     */
    class AddressViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView addressTv;
        ImageView imageView;
        ImageView editIv;

        public AddressViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.receiver_name);
            addressTv = itemView.findViewById(R.id.receiver_address);
            imageView = itemView.findViewById(R.id.left_map);
            editIv = itemView.findViewById(R.id.right_arrow);
        }
    }
}
