/*
 * Shows tracking details for a Logistics object passed under "key_data": tracking number, carrier
 * name and the trace list in a LogisticsAdapter. Tapping the tracking number copies it to the
 * clipboard.
 */
package com.bravarix.model.android.business.order.fragment;

import android.view.View;

import com.hjq.toast.ToastUtils;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.order.adapter.LogisticsAdapter;
import com.bravarix.model.android.business.order.moudle.Logistics;
import com.bravarix.model.android.databinding.LogisticsDetailFragmentBinding;
import com.xq.android.utils.ClipboardUtil;

public class LogisticsDetailFragment extends TitleBarFragment<AppActivity> {

    LogisticsDetailFragmentBinding binding;
    LogisticsAdapter mAdapter;
    @Override
    protected void initView() {
        binding = LogisticsDetailFragmentBinding.bind(getView());
        mAdapter = new LogisticsAdapter(getAttachActivity());
        binding.recyclerView.setAdapter(mAdapter);
        setOnClickListener(binding.logisticsNumberValue);

    }

    @Override
    protected void initData() {
        Logistics logistics = (Logistics) getSerializable("key_data");
        // With no data only the carrier field shows the placeholder; the list stays empty and the
        // no-trace view keeps its layout visibility.
        if(logistics == null){
            binding.logisticsCompanyValue.setText("暂无物流信息");
            return ;
        }
        binding.logisticsNumberValue.setText(logistics.getMailNo());
        // A null or empty trace list replaces the carrier name with the placeholder and shows the
        // no-trace view; the list, possibly null, is still handed to the adapter.
        if(logistics.getLogisticsTraceDetailList() == null
                ||logistics.getLogisticsTraceDetailList().size() == 0){
            binding.logisticsCompanyValue.setText("暂无物流信息");
            binding.logisticsNoValue.setVisibility(View.VISIBLE);
        }else{
            binding.logisticsCompanyValue.setText(logistics.getLogisticsCompanyName());
            binding.logisticsNoValue.setVisibility(View.GONE);
        }
        mAdapter.setData(logistics.getLogisticsTraceDetailList());
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }
    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.logistics_detail_fragment;
    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v == binding.logisticsNumberValue){
            // Copies whatever text the view shows, which is the tracking number set in initData.
            ClipboardUtil.copyStr(getAttachActivity(),binding.logisticsNumberValue.getText().toString());
            ToastUtils.show("已复制");
        }
    }
}
