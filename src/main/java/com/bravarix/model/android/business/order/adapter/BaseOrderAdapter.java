/*
 * Renders Order items as list rows through OrderListItemBinding. The order's do_status chooses the
 * status label and which action buttons appear. onBindView sets visibility for each known
 * OrderStatus, then fills in the product name, description, formatted price and a rounded cover
 * image loaded by Glide. The two action buttons report to a single OnItemActionListener. The
 * second button reads the status again at click time to choose between onReceived and onPay. Any
 * status outside the four handled values hides both the status text and the buttons.
 */
package com.bravarix.model.android.business.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.order.moudle.Order;
import com.bravarix.model.android.business.order.moudle.OrderStatus;
import com.bravarix.model.android.databinding.OrderListItemBinding;
import com.xq.android.utils.GlideRoundTransform;
import com.xq.android.utils.PriceUtils;

/**
 * 订单列表
 */
public class BaseOrderAdapter extends AppAdapter<Order> {

    /**
     * Package-private and null until setItemActionListener is called. The click handlers check it
     * before each call.
     */
    OnItemActionListener itemActionListener;

    public BaseOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        OrderListItemBinding binding = OrderListItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }


    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        OrderListItemBinding binding;

        public ViewHolder(OrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {

            final Order order = getItem(position);
            if (order == null) {
                return;
            }

            // a recycled view may still have the status hidden from an unknown status
            binding.tvOrderStatus.setVisibility(View.VISIBLE);
            // Each status branch sets every button property that another branch may have changed.
            // This matters because a recycled row can carry settings from an order in a different
            // status.
            if (order.getDo_status() == OrderStatus.WAIT_PAY.value) {

                binding.tvOrderStatus.setText(OrderStatus.WAIT_PAY.label);
                // INVISIBLE rather than GONE keeps the first button's space in the layout while
                // only the pay button is shown.
                binding.orderButtonOne.setVisibility(View.INVISIBLE);
                binding.orderButtonTwo.setText("去付款");
                binding.orderButtonContainer.setVisibility(View.VISIBLE);

            } else if (order.getDo_status() == OrderStatus.WAIT_RECEIVE.value) {

                binding.tvOrderStatus.setText(OrderStatus.WAIT_RECEIVE.label);
                binding.orderButtonOne.setText("查看物流");
                binding.orderButtonTwo.setText("确认收货");
                // Button one has to be shown again here because a WAIT_PAY bind may have left it
                // invisible on this recycled row.
                binding.orderButtonOne.setVisibility(View.VISIBLE);
                binding.orderButtonContainer.setVisibility(View.VISIBLE);

            } else if (order.getDo_status() == OrderStatus.WAIT_SEND.value) {

                binding.tvOrderStatus.setText(OrderStatus.WAIT_SEND.label);
                // Orders waiting to ship and completed orders show only the label, with no action
                // buttons.
                binding.orderButtonContainer.setVisibility(View.GONE);

            } else if (order.getDo_status() == OrderStatus.COMPLETE.value) {

                binding.tvOrderStatus.setText(OrderStatus.COMPLETE.label);
                binding.orderButtonContainer.setVisibility(View.GONE);
            } else {
                // Unknown status values hide the label as well. The reset above the branches makes
                // the label visible again on the next bind.
                binding.orderButtonContainer.setVisibility(View.GONE);
                binding.tvOrderStatus.setVisibility(View.GONE);
            }

            binding.tvModelName.setText(order.getProduct_name());
            binding.tvModelSize.setText(order.getProduct_desc());
            binding.tvOrderPrice.setText(PriceUtils.formatPrice(order.getPrice()));

            // The try keeps a failing getter from breaking the bind. The URL then stays "" and is
            // still passed to Glide.
            String modelCoverUrl = "";
            try {
                modelCoverUrl = order.getProduct_front_pic();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Glide.with(view) ties the load to that view, and the GlideRoundTransform(4) bitmap
            // transform rounds the cover image.
            Glide.with(binding.ivOrderFace).load(modelCoverUrl).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4))).into(binding.ivOrderFace);

            // Button one always reports onLogistics. Of the statuses above, only WAIT_RECEIVE
            // leaves it visible and tappable.
            binding.orderButtonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) itemActionListener.onLogistics(v, position, order);
                }
            });
            binding.orderButtonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status is read when the button is tapped. WAIT_RECEIVE maps to
                    // onReceived and WAIT_PAY to onPay, and any other status ignores the tap.
                    if (order.getDo_status() == OrderStatus.WAIT_RECEIVE.value) {
                        if (itemActionListener != null) itemActionListener.onReceived(v, position, order);
                    } else if (order.getDo_status() == OrderStatus.WAIT_PAY.value) {
                        if (itemActionListener != null) itemActionListener.onPay(v, position, order);
                    }
                }
            });
        }
    }

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }


    /**
     * Each action receives the tapped view, the bound position and the Order.
     */
    public interface OnItemActionListener {
        //确认收货
        void onReceived(View view, int position, Order order);

        //查看物流
        void onLogistics(View view, int position, Order order);

        //去付款;
        void onPay(View view, int position, Order order);
    }

}
