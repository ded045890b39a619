/*
 * Renders CabinOrderProduct items as list rows through CabinOrderProductItemBinding. Each row
 * shows the product name, size, line total and quantity, plus a rounded cover image loaded by
 * Glide. The divider under a row is hidden only for the last position.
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
import com.bravarix.model.android.business.order.moudle.CabinOrderProduct;
import com.bravarix.model.android.business.order.moudle.CabinProductInfo;
import com.bravarix.model.android.databinding.CabinOrderProductItemBinding;
import com.xq.android.utils.GlideRoundTransform;

public class CabinOrderProductAdapter extends AppAdapter<CabinOrderProduct> {

    public CabinOrderProductAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CabinOrderProductItemBinding binding = CabinOrderProductItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new ViewHolder(binding);
    }


    private final class ViewHolder extends BaseAdapter<?>.ViewHolder {

        CabinOrderProductItemBinding binding;

        public ViewHolder(CabinOrderProductItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {

            // A null entry returns early and leaves the recycled row's previous content showing.
            final CabinOrderProduct info = getItem(position);
            if (info == null) {
                return;
            }

            // Both branches set the divider so recycled rows stay correct. For example, with 4
            // items only position 3 hides cabinOrderLine.
            if (position + 1 == getItemCount()) {
                binding.cabinOrderLine.setVisibility(View.GONE);
            } else {
                binding.cabinOrderLine.setVisibility(View.VISIBLE);
            }


            CabinProductInfo productInfo = info.getProduct_info();
            // Without product info the name, size, price and quantity texts are not updated on
            // this bind.
            if (productInfo != null) {
                binding.tvCabinOrderProductName.setText(productInfo.getProduct_name());
                binding.tvCabinOrderProductDescription.setText("尺寸:" + productInfo.getProduct_desc());
                // The line total is the unit price times the quantity, so a unit price of 10 and a
                // quantity of 2 display "¥20".
                binding.tvCabinOrderProductPrice.setText("¥" + (productInfo.getIntPrice() * info.getNum()));

                binding.tvCabinOrderProductNumber.setText("x" + info.getNum());

            }

            // A null productInfo makes the getter call throw inside this try. The URL then stays
            // "" and is still passed to Glide.
            String coverUrl = "";
            try {
                coverUrl = productInfo.getProduct_pic();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Glide.with(view) ties the load to this row's image view, and the
            // GlideRoundTransform(4) bitmap transform rounds the cover image.
            Glide.with(binding.ivCabinOrderProductFace).load(coverUrl).apply(RequestOptions.bitmapTransform(new GlideRoundTransform(4))).into(binding.ivCabinOrderProductFace);
        }
    }
}
