/*
 * Screen for adding, viewing or editing one delivery address, with the mode chosen by its
 * arguments: no address means add, an address with key_address_model true means edit, and an
 * address without the flag is shown with inputs disabled. initView binds the layout and click
 * handlers, and initData loads the address and applies the mode. Region choice goes through a
 * province-city-district wheel picker that fills parallel name and code lists. submit validates
 * the form and posts it through AddressAddApi, adding the id when an address was loaded. Save
 * responses and successful deletions post EbAddressUpdate on EventBus.
 */
package com.bravarix.model.android.business.order.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.toast.ToastUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;
import com.lljjcoder.style.citypickerview.CityPickerView;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.EventMessageMoudle.EbAddressUpdate;
import com.bravarix.model.android.business.order.moudle.Address;
import com.bravarix.model.android.constants.IntentKey;
import com.bravarix.model.android.databinding.AddressAddFragmentBinding;
import com.bravarix.model.android.http.api.AddressAddApi;
import com.bravarix.model.android.http.api.AddressDeleteApi;
import com.bravarix.model.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddressDetailFragment extends TitleBarFragment<AppActivity> {

    AddressAddFragmentBinding binding;

    Address mAddress;

    /**
     * Names and codes of the picked region, in province, city, district order. They start from the
     * loaded address and are replaced by the picker; submit requires areaList to be non-empty.
     */
    List<String> areaList;
    List<String> codeList;

    /**
     * 1 while the default switch is on, 0 otherwise; sent as is_default.
     */
    private int isDefault = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.address_add_fragment;
    }

    @Override
    protected void initView() {
        // Binds to the view the base class inflated from getLayoutId, so getView must already be
        // non-null here.
        binding = AddressAddFragmentBinding.bind(getView());
        setOnClickListener(binding.receiverAddressValue, binding.submit, binding.submitTwo, binding.delete);
        binding.switchDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked ? 1 : 0;
            }
        });
    }

    @Override
    protected void initData() {
        // Any exception while reading arguments or setting views is printed, and the rest of the
        // setup, including the title, is skipped.
        try {
            mAddress = (Address) getSerializable("key_address");
            if (mAddress != null) {
                areaList = mAddress.getValue();
                codeList = mAddress.getCode();
            }
            boolean isEdit = getBoolean("key_address_model");
            if (mAddress != null) {
                binding.editContainer.setVisibility(View.VISIBLE);
                binding.addContainer.setVisibility(View.GONE);
                // Read-only mode hides the edit actions, disables every input and the switch, and
                // hides the region arrow.
                if (!isEdit) {
                    binding.editContainer.setVisibility(View.GONE);
                    binding.receiverNameValue.setEnabled(false);
                    binding.receiverPhoneValue.setEnabled(false);
                    binding.receiverAddressValue.setEnabled(false);
                    binding.receiverAddressDetailValue.setEnabled(false);
                    binding.switchDefault.setEnabled(false);
                    binding.receiverAddressArrow.setVisibility(View.INVISIBLE);
                    binding.switchDefault.setText("默认收货地址");
                }
            } else {
                // Add mode: the add actions show, and the edit actions stay hidden.
                binding.editContainer.setVisibility(View.GONE);
                binding.addContainer.setVisibility(View.VISIBLE);
            }
            // Called in every mode; with null it only clears mAddress and leaves the form empty.
            address2Ui(mAddress);
            String title = getString(IntentKey.KEY_TITLE);

            if (!TextUtils.isEmpty(title)) {
                setTitle(title);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLeftClick(View v) {
        super.onLeftClick(v);
        finish();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view == binding.receiverAddressValue) {
            // Hides the soft keyboard for the tapped view's window before the picker opens.
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            showCityPicker();
            return;
        }

        // submit and submitTwo run the same save.
        if (view == binding.submit || view == binding.submitTwo) {
            submit();
            return;
        }

        if (view == binding.delete) {
            delete();
        }
    }

    /**
     * Checks run in the order name, phone, region, detail and stop at the first empty one with a
     * toast. Only emptiness is checked, not format.
     */
    private void submit() {
        String name = binding.receiverNameValue.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.show("请输入名字");
            return;
        }

        String phone = binding.receiverPhoneValue.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请输入手机号码");
            return;
        }

        // A region counts as chosen when areaList is non-empty, whether it came from the loaded
        // address or the picker.
        if (areaList == null || areaList.size() == 0) {
            ToastUtils.show("请选择所在地区");
            return;
        }

        String addressDetail = binding.receiverAddressDetailValue.getText().toString();
        if (TextUtils.isEmpty(addressDetail)) {
            ToastUtils.show("请输入详细地址");
            return;
        }

        AddressAddApi addressAddApi = new AddressAddApi().setAddress(addressDetail).setIs_default(isDefault).setName(name)
                .setPhone(phone).setCode(codeList).setValue(areaList);

        // Only a loaded address contributes an id; in add mode the request carries none.
        if (mAddress != null) {
            addressAddApi.setId(mAddress.getId());
        }

        EasyHttp.post(this)
                .api(addressAddApi)
                .request(new HttpCallback<HttpData<Void>>(this) {
                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        try {
                            // EbAddressUpdate is posted before the result is checked, so
                            // subscribers hear of any response reaching onSucceed. The screen
                            // closes only when data.isSucceed(); otherwise the server message is
                            // shown.
                            EventBus.getDefault().post(new EbAddressUpdate());
                            if (data.isSucceed()) {
                                finish();
                            } else {
                                ToastUtils.show(data.getMessage());
                            }
                        } catch (Exception e) {

                        }
                    }
                });

    }

    private void showCityPicker() {
        CityPickerView pickerView = new CityPickerView();
        pickerView.init(getActivity());
        // Configures a three-level province, city and district wheel with Hong Kong, Macau and
        // Taiwan data and a custom item layout, then shows it and attaches the selection listener.
        CityConfig cityConfig = new CityConfig.Builder()
                .title("所在城市")
                .titleTextSize(16)
                .titleTextColor("#333333")
                .confirTextColor("#333333") //确认按钮文字颜色
                .confirmText("确定") //确认按钮文字
                .confirmTextSize(14)//确认按钮文字大小
                .cancelTextColor("#FFBDBDBD") //取消按钮文字颜色
                .cancelText("取消")//取消按钮文字
                .cancelTextSize(14)//取消按钮文字大小
                .setCityWheelType(CityConfig.WheelType.PRO_CITY_DIS)//显示类（省份 或者 省份城市 或者省份城市区县）
                .showBackground(true)//是否显示半透明背景
                .visibleItemsCount(7) //显示item个数
                .provinceCyclic(false)//省份滚轮是否可以循环滚动
                .cityCyclic(false)//城市滚轮是否可以循环滚动
                .districtCyclic(false)//县级滚轮是否可以循环滚动
                .drawShadows(true)
                .setLineColor("#B2B2B2")  //中间横线的颜色
                .setLineHeigh(5) //中间横线的高度
                .setShowGAT(true) //显示港澳台数据
                .setCustomItemLayout(R.layout.item_city)//可自定义item的布局
                .setCustomItemTextViewId(R.id.item_city_name_tv)  //可自定义item布局里面textview的id
                .build();

        //设置自定义属性
        pickerView.setConfig(cityConfig);
        pickerView.showCityPicker();
        pickerView.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                super.onSelected(province, city, district);
                // Each list is cleared and reused, or created when add mode left it null, so every
                // pick fully replaces the previous region.
                if (areaList == null) {
                    areaList = new ArrayList<>();
                } else {
                    areaList.clear();
                }

                areaList.add(province.getName());
                areaList.add(city.getName());
                areaList.add(district.getName());

                if (codeList == null) {
                    codeList = new ArrayList<>();
                } else {
                    codeList.clear();
                }

                // Codes are padded to six characters: a two-character province id such as 12
                // becomes 120000, and a four-character city id such as 1201 becomes 120100. Ids of
                // other lengths are skipped, so codeList can have fewer entries than areaList; the
                // district id is added unchanged.
                if (province.getId().length() == 2) {
                    codeList.add(province.getId() + "0000");
                }

                if (city.getId().length() == 4) {
                    codeList.add(city.getId() + "00");
                }

                codeList.add(district.getId());

                // The label is built from the three beans' string forms, separated by spaces.
                binding.receiverAddressValue.setText(String.format("%s %s %s", province, city, district));
            }
        });

    }

    private void delete() {
        // In add mode there is no address, so nothing is sent.
        if (mAddress == null) {
            return;
        }

        EasyHttp.post(this)
                .api(new AddressDeleteApi(mAddress.getId()))
                .request(new HttpCallback<HttpData<Void>>(this) {

                    @Override
                    public void onSucceed(HttpData<Void> data) {
                        super.onSucceed(data);
                        try {
                            // Only a successful deletion notifies subscribers and closes the
                            // screen; the server message is shown in both cases.
                            if (data.isSucceed()) {
                                EventBus.getDefault().post(new EbAddressUpdate());
                                finish();
                            }
                            ToastUtils.show(data.getMessage());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fills the form from an address. Region names are joined with no separator, unlike the spaced
     * label the picker writes.
     */
    private void address2Ui(Address address) {
        mAddress = address;
        if (address == null) {
            return;
        }

        binding.receiverNameValue.setText(address.getName());
        binding.receiverPhoneValue.setText(address.getPhone());

        StringBuilder areaBuilder = new StringBuilder();
        if (address.getValue() != null) {
            for (String s : address.getValue()) {
                areaBuilder.append(s);
            }
        }

        binding.receiverAddressValue.setText(areaBuilder.toString());
        binding.receiverAddressDetailValue.setText(address.getAddress());
        // Once the switch listener is attached, setChecked invokes it when the state changes,
        // which brings isDefault in line with the loaded address; an unchanged, unchecked switch
        // leaves isDefault at 0.
        binding.switchDefault.setChecked(mAddress.isDefault());
    }

}
