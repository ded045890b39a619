/*
 * Lays out payment-method rows vertically as a single choice: a WEI_XIN row marked default, a
 * divider, then a ZHI_FU_BAO row. Each row stores its PayType as its tag. Clicking a row records
 * that type and checks only the matching row's box. getCurrentPayType returns the type from the
 * default row or from the last click.
 */
package com.bravarix.model.android.widget.pay;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.bravarix.model.android.R;
import com.bravarix.model.android.databinding.ViewPayTypeItemBinding;
import com.xq.android.utils.DensityUtil;

public class PayTypeView extends LinearLayout {


    private PayType mCurrentPayType;
    public PayTypeView(Context context) {
        super(context);
        init();
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PayTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init(){
        setOrientation(LinearLayout.VERTICAL);
        add(PayType.WEI_XIN, true);
        addLine();
        add(PayType.ZHI_FU_BAO);
        setDefaultPayType();
    }

    public void setDefaultPayType() {
        // Child 0 is the WEI_XIN row added first in init, so its box is checked. mCurrentPayType
        // is left unchanged, and child 0 must contain pay_check_box.
        View view = getChildAt(0);
        CheckBox checkBox = view.findViewById(R.id.pay_check_box);
        checkBox.setChecked(true);
    }

    public void add(PayType payType){
        add(payType, false);
    }

    public void add(PayType payType, boolean isDefault) {
        addView(getItemBinding(payType, isDefault).getRoot());
    }

    public void addLine() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#FAFAFA"));
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        // The divider is 1dp tall, converted to pixels for the current screen density.
        int height = DensityUtil.dp2px(getContext(), 1);
        int leftPadding = DensityUtil.dp2px(getContext(), 15);

        LinearLayoutCompat.LayoutParams params =
                new LinearLayoutCompat.LayoutParams(width, height);
        addView(view, params);
    }

    private ViewPayTypeItemBinding getItemBinding(PayType payType, boolean isDefault){
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_pay_type_item, this, false);
        ViewPayTypeItemBinding binding = ViewPayTypeItemBinding.bind(view);
        binding.payIcon.setImageResource(payType.mIconResource);
        binding.payName.setText(payType.mName);
        binding.payCheckBox.setTag(payType);
        if(isDefault){
            // Recording the default here means getCurrentPayType returns WEI_XIN before any click.
            mCurrentPayType = payType;
            binding.payCheckBox.setChecked(true);
        }
        // The click handler reads the type from this root tag through v, not from the checkbox
        // tag.
        view.setTag(payType);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                PayType type = (PayType) v.getTag();
                mCurrentPayType = type;
                for (int index = 0; index < getChildCount(); index++) {
                    View childAt = getChildAt(index);
                    // Only RelativeLayout children are treated as rows. The divider is a plain
                    // View, so it is skipped and never searched for a checkbox.
                    if (childAt instanceof RelativeLayout){
                        PayType childType = (PayType) childAt.getTag();
                        // Enum constants are compared by identity. Clicking the ZHI_FU_BAO row
                        // checks its box and unchecks WEI_XIN, which keeps exactly one box
                        // checked.
                        if(childType == type) {
                            mCurrentPayType = type;
                            ((CheckBox)childAt.findViewById(R.id.pay_check_box)).setChecked(true);
                        }else{
                            ((CheckBox)childAt.findViewById(R.id.pay_check_box)).setChecked(false);
                        }
                    }
                }
            }
        });
        return binding;
    }

    public PayType getCurrentPayType() {
        return mCurrentPayType;
    }
}
