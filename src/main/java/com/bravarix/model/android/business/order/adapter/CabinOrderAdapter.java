/*
 * Renders CabinOrder items as list rows through CabinOrderItemBinding, each showing the creation
 * time, shop name and a status label with a trailing arrow. Every product in the order is added as
 * a nested row inflated from CabinOrderProductItemBinding. onBindView first resets the shared
 * styling and hides the button bar. It then applies the status-specific text, colour and arrow,
 * and rebuilds the product rows from scratch. Two action buttons report to a single
 * OnItemActionListener, and the button bar is made visible only for SENDED orders.
 */
package com.bravarix.model.android.business.order.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.order.moudle.CabinOrder;
import com.bravarix.model.android.business.order.moudle.CabinOrderProduct;
import com.bravarix.model.android.business.order.moudle.CabinOrderStatus;
import com.bravarix.model.android.business.order.moudle.CabinProductInfo;
import com.bravarix.model.android.business.order.moudle.CabinShop;
import com.bravarix.model.android.databinding.CabinOrderItemBinding;
import com.bravarix.model.android.databinding.CabinOrderProductItemBinding;
import com.xq.android.utils.GlideRoundTransform;

import java.util.List;

public class CabinOrderAdapter extends AppAdapter<CabinOrder> {

    /**
     * Null until setItemActionListener is called. Both click handlers check it at click time.
     */
    OnItemActionListener itemActionListener;

    public CabinOrderAdapter(Context context) {
        super(context);

    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        CabinOrderItemBinding binding = CabinOrderItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }

    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        CabinOrderItemBinding binding;
        boolean hasAddProduct = false;

        public ViewHolder(CabinOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(final int position) {

            final CabinOrder order = getItem(position);
            if (order == null) {
                return;
            }

            binding.cabinOrderCreateTime.setText(order.getC_time());

            // With no shop info the name is cleared, so a recycled row does not show another
            // order's shop.
            CabinShop shopInfo = order.getShop_info();
            if (shopInfo != null) {

                binding.cabinOrderShopName.setText(shopInfo.getB_name());
            } else {
                binding.cabinOrderShopName.setText("");
            }

            // Hidden by default on every bind. Only the SENDED branch below makes it visible
            // again.
            binding.cabinOrderButtonContainer.setVisibility(View.GONE);

            // The arrow and colour are reset on each bind because the CLOSED branch replaces them,
            // and a recycled row would otherwise keep the closed style. setCompoundDrawables draws
            // using the drawable's bounds, so the bounds are set to its minimum size first.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_right_yellow);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.cabinOrderStatus.setCompoundDrawables(null, null, drawable, null);
            binding.cabinOrderStatus.setTextColor(Color.parseColor("#ffffb744"));

            if (order.getStatus() == CabinOrderStatus.PAYED.value) {
                binding.cabinOrderStatus.setText(CabinOrderStatus.PAYED.label);
            } else if (order.getStatus() == CabinOrderStatus.BUILED.value) {
                binding.cabinOrderStatus.setText(CabinOrderStatus.PAYED.label);
            } else if (order.getStatus() == CabinOrderStatus.SENDED.value) {
                binding.cabinOrderStatus.setText(CabinOrderStatus.SENDED.label);
                binding.cabinOrderButtonTwo.setText("确认收货");
                binding.cabinOrderButtonContainer.setVisibility(View.VISIBLE);
            } else if (order.getStatus() == CabinOrderStatus.COMPLETE.value) {
                binding.cabinOrderStatus.setText(CabinOrderStatus.COMPLETE.label);
            } else if (order.getStatus() == CabinOrderStatus.CLOSED.value) {

                // CLOSED swaps in its own text colour and a red arrow drawable, overriding the
                // defaults set above.
                binding.cabinOrderStatus.setTextColor(Color.parseColor("#FFFF8080"));
                Drawable drawableRed = getResources().getDrawable(R.drawable.ic_arrow_right_red);
                drawableRed.setBounds(0, 0, drawableRed.getMinimumWidth(), drawableRed.getMinimumHeight());
                binding.cabinOrderStatus.setCompoundDrawables(null, null, drawableRed, null);
                binding.cabinOrderStatus.setText(CabinOrderStatus.CLOSED.label);
            }

            // A null product list skips the whole rebuild and leaves any product rows added by an
            // earlier bind in place.
            List<CabinOrderProduct> orderProductList = order.getOrder_product();
            if (orderProductList != null) {

                try {

                    final LayoutInflater inflater = LayoutInflater.from(binding.getRoot().getContext());
                    // Clearing the container first keeps a recycled row from stacking new product
                    // rows under old ones.
                    binding.cabinOrderProductContainer.removeAllViews();

                    // index counts the product rows added so far, starting at 1. When it equals
                    // the list size, that row's divider is hidden. For example, with three
                    // products the third row has cabinOrderLine set to GONE.
                    int index = 1;
                    for (CabinOrderProduct orderProduct : orderProductList) {

                        if (orderProduct == null) {
                            continue;
                        }
                        // Each product gets a fresh binding inflated without a parent. It is
                        // attached to the container with addView below.
                        CabinOrderProductItemBinding orderProductItemBinding = CabinOrderProductItemBinding.inflate(inflater);

                        CabinProductInfo info = orderProduct.getProduct_info();
                        if (info != null) {

                            orderProductItemBinding.tvCabinOrderProductName.setText(info.getProduct_name());
                            orderProductItemBinding.tvCabinOrderProductDescription.setText("尺寸:" + info.getProduct_desc());

                            // Shows the line total, the unit price times the quantity. For
                            // example, a unit price of 25 and a quantity of 3 display "¥75".
                            orderProductItemBinding.tvCabinOrderProductPrice.setText("¥" + (info.getIntPrice() * orderProduct.getNum()));
                            orderProductItemBinding.tvCabinOrderProductNumber.setText("x" + orderProduct.getNum());

                        }
                        if (index == orderProductList.size()) {
                            orderProductItemBinding.cabinOrderLine.setVisibility(View.GONE);
                        }
                        index++;
                        // If info is null, the getter call throws inside this try, so the URL
                        // stays "" and Glide still receives it.
                        String modelCoverUrl = "";
                        try {
                            modelCoverUrl = info.getProduct_pic();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Glide.with(orderProductItemBinding.ivCabinOrderProductFace).load(modelCoverUrl).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4))).into(orderProductItemBinding.ivCabinOrderProductFace);


                        binding.cabinOrderProductContainer.addView(orderProductItemBinding.getRoot());
                    }
                } catch (Exception e) {

                }
            }

            // Button one always reports onLogistics. Its bar is visible only for SENDED orders.
            binding.cabinOrderButtonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) itemActionListener.onLogistics(v, position, order);
                }
            });
            // Button two reports onReceived without checking the status, because the bind above
            // shows the button bar only for SENDED orders, where it reads "确认收货".
            binding.cabinOrderButtonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemActionListener != null) {
                        itemActionListener.onReceived(v, position, order);
                    }
                }
            });

        }
    }

    public void setItemActionListener(OnItemActionListener itemActionListener) {
        this.itemActionListener = itemActionListener;
    }


    /**
     * Each action receives the tapped view, the bound position and the CabinOrder.
     */
    public interface OnItemActionListener {
        //确认收货
        void onReceived(View view, int position, CabinOrder shopProductOrder);

        //查看物流
        void onLogistics(View view, int position, CabinOrder shopProductOrder);

        //去付款;
        void onPay(View view, int position, CabinOrder shopProductOrder);
    }

}
