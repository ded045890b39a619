/*
 * Shows product categories in a selectable list beside a child ProductListFragment that holds the
 * products for those categories. getProductTypeList loads the categories and fills the category
 * adapter. When there is at least one category, it places the child fragment in the container. The
 * two sides keep each other in step. Tapping a category asks the child to show it through
 * visibleCategory. The child reports the category it is showing through categoryVisible, which
 * highlights that category here and scrolls to it.
 */
package com.bravarix.model.android.business.product.fragment;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.product.adapter.ProductCategoryAdapter;
import com.bravarix.model.android.business.product.moudle.ProductCategory;
import com.bravarix.model.android.business.product.moudle.ProductCategoryList;
import com.bravarix.model.android.databinding.HomeProductFragmentBinding;
import com.bravarix.model.android.http.api.ProductCategoryListApi;
import com.bravarix.model.android.http.model.HttpData;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HomeProductFragment extends AppFragment<AppActivity> implements
        BaseAdapter.OnItemClickListener, ProductListFragment.CategoryListener{

    public static HomeProductFragment newInstance() {
        return new HomeProductFragment();
    }

    private HomeProductFragmentBinding binding;

    ProductCategoryAdapter categoryAdapter;

    /**
     * Created on the first non-empty category load and reused afterwards.
     */
    private ProductListFragment fragmentInstance;

    /**
     * Categories from the last successful load. categoryVisible searches this list to turn a
     * category id into a list position.
     */
    private List<ProductCategory> categoryList = null;

    @Override
    protected int getLayoutId() {
        return R.layout.home_product_fragment;
    }

    @Override
    protected void initView() {
        binding = HomeProductFragmentBinding.bind(getView());
        categoryAdapter = new ProductCategoryAdapter(getAttachActivity());
        categoryAdapter.setOnItemClickListener(this);
        binding.productCategory.setAdapter(categoryAdapter);
    }

    @Override
    protected void initData() {
        getProductTypeList();
    }

    @Override
    public void onItemClick(RecyclerView parent, View itemView, int position) {
        // Before categories have loaded, fragmentInstance is null. The selection still changes,
        // and the exception that follows is caught.
        try {
            categoryAdapter.setSelectPosition(position);
            ProductCategory item = categoryAdapter.getItem(position);
            fragmentInstance.visibleCategory(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void categoryVisible(long category_id) {
        if (categoryList == null || categoryList.size() == 0) {
            return;
        }
        // The scan covers the whole list, so the last matching id wins, and an id that is not
        // found falls back to position 0. With ids 5, 8 and 12, id 8 gives position 1 and id 99
        // gives 0.
        int position = 0;
        for (int i = 0; i < categoryList.size(); i++) {
            try {
                if (categoryList.get(i).getId() == category_id) {
                    position = i;
                }
            } catch (Exception e) {
            }
        }
        Log.i("", "scroll position:" + position);
        categoryAdapter.setSelectPosition(position);
        binding.productCategory.scrollToPosition(position);
    }

    protected void replaceContainer(List<ProductCategory> categoryList) {
        if (categoryList == null) {
            return;
        }
        try {
            // The child is built once, from the first list. A later reload does not hand it new
            // categories; the same instance is put back in the container.
            if (fragmentInstance == null) {
                // The cast requires the list to be an ArrayList. Any exception here, from the cast
                // or the transaction, is caught and leaves the container as it was.
                fragmentInstance = ProductListFragment.newInstance((ArrayList<ProductCategory>) categoryList);
                fragmentInstance.setCategoryListener(this);
            }
            // commitNow applies the replacement at once instead of queueing it.
            getChildFragmentManager().beginTransaction().replace(R.id.product_list_container, fragmentInstance).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getProductTypeList() {
        EasyHttp.get(this).api(new ProductCategoryListApi())
                .request(new HttpCallback<HttpData<ProductCategoryList>>(this) {

                    @Override
                    public void onStart(Call call) {
                        super.onStart(call);
                    }

                    @Override
                    public void onSucceed(HttpData<ProductCategoryList> result) {
                        super.onSucceed(result);
                        if (result == null || !result.isSucceed()) {
                            return;
                        }
                        if (result.getData() == null) {
                            return;
                        }
                        ProductCategoryList data = result.getData();
                        if (data != null) {
                            categoryList = data.getTypeList();
                            // The adapter receives the list even when it is empty, but the child
                            // fragment is placed only when there is at least one category.
                            categoryAdapter.setData(categoryList);
                            if (categoryList != null && categoryList.size() > 0) {
                                replaceContainer(categoryList);
                            }
                        }

                    }

                    @Override
                    public void onFail(Exception e) {
                        super.onFail(e);
                    }
                });

    }
}
