/*
 * Binds Address items into swipeable list rows inflated from AddressFragmentListItemBinding and
 * forwards taps on them to one OnItemActionListener. onBindView shows the default tag, the
 * detailed address and the name with phone, then attaches three click handlers. Each handler
 * passes the tapped view, the bound position and the Address to onEdit, onDelete or onDetail. A
 * shared ViewBinderHelper ties each row's swipe layout to the address id. saveStates and
 * restoreStates move that swipe state through a Bundle so it can outlive recreation of the host.
 */
package com.bravarix.model.android.business.order.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.hjq.widget.swipereveallayout.ViewBinderHelper;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.databinding.AddressFragmentListItemBinding;

public class AddressListAdapter extends AppAdapter<Address> {
    /**
     * One helper serves every row. It keeps each swipe layout's open or closed state under the
     * string key given to bind, so a recycled row shows the state of the address it now holds.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();

    /**
     * Stays null until setOnItemActionListener is called. Every click handler checks it at click
     * time, so taps before then do nothing and a listener set later works for rows that are
     * already bound.
     */
    private OnItemActionListener onItemActionListener;

    public AddressListAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        AddressFragmentListItemBinding binding = AddressFragmentListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }


    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        AddressFragmentListItemBinding binding;

        public ViewHolder(AddressFragmentListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {
            // The null guard leaves the row as it was last bound, with its old text and handlers.
            final Address address = getItem(position);
            if (address == null) {
                return;
            }

            // The key is the id as a string, so id 42 gives "42". Addresses with the same id share
            // one swipe state.
            binderHelper.bind(binding.swipeLayout, address.getId() + "");
            // Both branches set visibility so a recycled row never keeps the tag of a previous
            // default address.
            if (address.isDefault()) {
                binding.tvDefault.setVisibility(View.VISIBLE);
            } else {
                binding.tvDefault.setVisibility(View.GONE);
            }
            binding.receiverAddress.setText(address.detailAddress());
            // Name and phone are joined by three spaces, for example "Name   Phone".
            binding.receiverName.setText(String.format("%s   %s", address.getName(), address.getPhone()));

            // The handler captures the position and Address at bind time, so a click reports the
            // values from the last bind of this row.
            binding.rightArrow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onEdit(view, position, address);
                    }
                }
            });

            // The delete area of the swipe layout reports the row through onDelete.
            binding.deleteLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onDelete(view, position, address);
                    }
                }
            });
            // A tap on the front layout, the visible row body, reports through onDetail.
            binding.frontLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemActionListener != null) {
                        onItemActionListener.onDetail(v, position, address);
                    }
                }
            });


        }
    }

    /**
     * Call this from the host's state-saving callback so the open rows can be restored later.
     */
    public void saveStates(Bundle outState) {
        binderHelper.saveStates(outState);
    }

    /**
     * Pass the Bundle written by saveStates. The helper then reapplies the stored state as rows
     * are bound.
     */
    public void restoreStates(Bundle inState) {
        binderHelper.restoreStates(inState);
    }

    public void setOnItemActionListener(OnItemActionListener onItemActionListener) {
        this.onItemActionListener = onItemActionListener;
    }

    /**
     * One callback for each tappable area of a row. Each receives the clicked view, the adapter
     * position and the bound Address.
     */
    public interface OnItemActionListener {
        void onDelete(View view, int position, Address address);

        void onEdit(View view, int position, Address address);

        void onDetail(View view, int position, Address address);
    }
}
