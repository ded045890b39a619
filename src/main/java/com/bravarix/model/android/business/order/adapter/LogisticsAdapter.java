/*
 * Renders a list of logistics trace entries as a vertical timeline, inflating one item binding per
 * holder and filling it in onBindView. Each row shows a status label, a formatted time and a
 * description. A row's position decides which connector lines it shows and which dot drawable it
 * uses, so the first and last rows close off the two ends of the timeline.
 */
package com.bravarix.model.android.business.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.order.moudle.LogisticsStatus;
import com.bravarix.model.android.business.order.moudle.LogisticsTraceDetail;
import com.bravarix.model.android.databinding.ViewLogisticsItemBinding;
import com.xq.android.utils.TimeUtils;

public class LogisticsAdapter extends AppAdapter<LogisticsTraceDetail> {

    public LogisticsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewLogisticsItemBinding binding = ViewLogisticsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the inflated item binding so onBindView can reach every row view directly.
     */
    private final class ViewHolder extends AppAdapter<?>.ViewHolder {

        ViewLogisticsItemBinding binding;
        ViewHolder(ViewLogisticsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void onBindView(int position) {

            LogisticsTraceDetail logisticsTraceDetail = getItem(position);
            // A null item returns early and leaves the row exactly as it was last bound; nothing
            // is cleared.
            if (logisticsTraceDetail == null) {
                return;
            }

            // The status value is looked up as a LogisticsStatus, and a null result means no
            // match. The time is treated as milliseconds and formatted by TimeUtils.
            LogisticsStatus logistics = LogisticsStatus.getLogistics(logisticsTraceDetail.getLogisticsStatus());
            String time = TimeUtils.millis2String(logisticsTraceDetail.getTime());

            String desc = logisticsTraceDetail.getDesc();
            // With no matching status the label is set to empty text explicitly, so a recycled row
            // never keeps an earlier row's label.
            if (logistics != null) {
                binding.logisticsStatus.setText(logistics.label);
            } else {
                binding.logisticsStatus.setText("");
            }

            // The first row hides its upper connector and the last hides its lower one. With a
            // single item both are hidden and its dot is yellow.
            if (position == 0) {
                binding.logisticsLineUp.setVisibility(View.INVISIBLE);
            } else {
                binding.logisticsLineUp.setVisibility(View.VISIBLE);
            }

            // Only the last row gets the yellow dot. With three items, positions 0 and 1 are gray
            // and position 2 is yellow.
            if (position == getItemCount() - 1) {
                binding.logisticsLineDown.setVisibility(View.INVISIBLE);
                binding.logisticsIv.setImageResource(R.drawable.point_yellow);
            } else {
                binding.logisticsLineDown.setVisibility(View.VISIBLE);
                binding.logisticsIv.setImageResource(R.drawable.point_gray);
            }

            binding.logisticsTime.setText(time);
            binding.logisticsValue.setText(desc);
        }
    }
}
