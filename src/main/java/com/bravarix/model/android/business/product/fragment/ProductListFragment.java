/*
 * Shows one scrolling list of products, grouped by the categories passed in the fragment
 * arguments. getProductList runs a background thread that fetches the first page of each category
 * in turn and joins the results. It records where each category starts in categoryProduct, marks
 * the first product of every later category to show a category header, and then posts the joined
 * list to the adapter on the main thread. While the list scrolls, the first visible product's
 * child type updates the category label and notifies the CategoryListener. visibleCategory works
 * the other way: it jumps to a category's stored start offset and updates the label.
 */
package com.bravarix.model.android.business.product.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.model.ResponseClass;
import com.hjq.widget.layout.WrapRecyclerView;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.main.moudle.Product;
import com.bravarix.model.android.business.order.moudle.ProductList;
import com.bravarix.model.android.business.product.activity.ProductDetailActivity;
import com.bravarix.model.android.business.product.adapter.ProductAdapter;
import com.bravarix.model.android.business.product.moudle.ProductCategory;
import com.bravarix.model.android.business.product.moudle.ProductCategoryEnum;
import com.bravarix.model.android.http.api.ProductListApi;
import com.bravarix.model.android.http.model.HttpData;
import com.bravarix.model.android.publiccomponents.ProgresssDialogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProductListFragment extends TitleBarFragment<AppActivity> implements OnRefreshLoadMoreListener, BaseAdapter.OnItemClickListener {


    private WrapRecyclerView mRecyclerView;
    private TextView categoryTopTv;
    private SmartRefreshLayout mRefreshLayout;
    private ProductAdapter mAdapter;
    /**
     * Set only by the paged request path, from the server's total on page 1, and compared with the
     * adapter count to decide when load-more is finished.
     */
    private long total;
    private int pageIndex = 1;
    private int pageSize = 50;
    /**
     * Maps a category id to the index of its first product in the joined list. For example, if A
     * returns 3 products and B returns 2, A maps to 0 and B maps to 3. It is written on the worker
     * thread and read by visibleCategory.
     */
    private HashMap<Integer, Integer> categoryProduct = new HashMap<>();
    private CategoryListener categoryListener=null;
    private static final String KEY_CATEGORY = "key_category";
    private List<ProductCategory> categoryList;

    /**
     * The category whose name categoryTopTv shows. It stays null until initData finds a non-empty
     * list, and showPinkCategory does nothing while it is null.
     */
    private ProductCategory pinkCategory=null;

    public static ProductListFragment newInstance() {
        return new ProductListFragment();
    }

    /**
     * Stores the list under KEY_CATEGORY. With the no-argument newInstance the list reads back as
     * null, and getProductList returns without loading anything.
     */
    public static ProductListFragment newInstance(ArrayList<ProductCategory> categoryList) {
        ProductListFragment fragment = new ProductListFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_CATEGORY, categoryList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void initView() {
        mRefreshLayout = findViewById(R.id.rl_refresh);
        mRecyclerView = findViewById(R.id.rv_product_list);
        categoryTopTv = findViewById(R.id.tv_category_top);
        mAdapter = new ProductAdapter(getAttachActivity());
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);
        // Load-more and pull-to-refresh are both turned off here, so gestures do not call
        // onRefresh or onLoadMore.
        mRefreshLayout.setEnableLoadMore(false);

        mRefreshLayout.setEnableRefresh(false);

        mRecyclerView.addFooterView(R.layout.recycle_footer);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }


            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Every non-zero vertical scroll re-checks which category is at the top.
                getCategoryPosition(dy);
            }
        });
    }

    @Override
    protected void initData() {
        // The list stays null when no arguments were set. Every category is then loaded on one
        // worker thread before the label is filled from the first entry.
        categoryList = (List<ProductCategory>) getSerializable(KEY_CATEGORY);
        mRefreshLayout.resetNoMoreData();
        pageIndex = 1;
        getProductList();
        if(categoryList!=null&&categoryList.size()>0){
            try {
                pinkCategory =categoryList.get(0);
                categoryTopTv.setText(categoryList.get(0).getName());
            }catch (Exception e){
              e.printStackTrace();
            }

        }
    }

    @Override
    public boolean isStatusBarEnabled() {
        return !super.isStatusBarEnabled();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mRefreshLayout.resetNoMoreData();
        pageIndex = 1;
        getProductList();
    }

    /**
     * Each call shows the progress dialog and starts a new thread. Categories are fetched one
     * after another with blocking calls, so the total wait is the sum of the per-category
     * requests. The dialog is dismissed only after the joined list is posted to the UI.
     */
    private void getProductList() {
        if (categoryList == null) {
            return;
        }
        ProgresssDialogUtils.show(getContext());
        List<Product> productList = new ArrayList<>();
        new Thread() {
            @Override
            public void run() {
                super.run();
                int index=0;
                for (ProductCategory category : categoryList) {
                    if (category == null) {
                        continue;
                    }
                    List<Product> nowProductList = getProductListAsync(category.getId());
                    if (nowProductList != null && nowProductList.size() > 0) {
                        // index counts every non-null category, including those that returned
                        // nothing. The first category never gets a header, because the top label
                        // already names it. If the first category returns empty, the second one
                        // still gets a header.
                        if(index>0){
                            nowProductList.get(0).setShowCategory(true);
                            nowProductList.get(0).setCategoryName(category.getName());
                        }
                        productList.addAll(nowProductList);
                        // The size after addAll minus the count just added is this category's
                        // start index: 3 + 2 = 5, and 5 - 2 = 3.
                        categoryProduct.put(category.getId(), productList.size()-nowProductList.size());
                    }
                    index++;
                }
                // The adapter and dialog are only touched from the main thread, so the result is
                // posted there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setProduct(productList);
                        ProgresssDialogUtils.dismiss();
                    }
                });

            }
        }.start();
    }

    /**
     * Blocks until the response arrives, so it must only be called off the main thread. It always
     * requests page 1 with pageSize items. It returns null on any exception, including a response
     * with no data, and the caller skips null or empty results.
     */
    private List<Product> getProductListAsync(int id) {
        ProductList productList = null;
        try {
            productList = EasyHttp.get(this)
                    .api(new ProductListApi(1, pageSize, id))
                    .execute(new ResponseClass<HttpData<ProductList>>() {
                    })
                    .getData();
            return productList.getData_list();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Paged, asynchronous request for one category. Page 1 replaces the adapter data and stores
     * total. Later pages append, and load-more ends with no more data once the adapter count
     * equals total.
     */
    private void getProductList(int id) {
        EasyHttp.get(this).api(new ProductListApi(pageIndex, pageSize, id)).request(new HttpCallback<HttpData<ProductList>>(this) {
            @Override
            public void onSucceed(HttpData<ProductList> result) {
                super.onSucceed(result);
                try {
                    if (pageIndex == 1) {
                        total = result.getData().getTotal();
                        setProduct(result.getData().getData_list());
                        mRefreshLayout.finishRefresh(500);
                    } else {
                        addProduct(result.getData().getData_list());
                        if (mAdapter.getCount() == total) {
                            mRefreshLayout.finishLoadMoreWithNoMoreData();
                        } else {
                            mRefreshLayout.finishLoadMore(500);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFail(Exception e) {
                super.onFail(e);
            }
        });
    }

    private void setProduct(List<Product> products) {
        if (mAdapter != null) {
            // Replaces the adapter's whole data set; the call is skipped if the view was never
            // built.
            mAdapter.setData(products);
        }
    }

    /**
     * Sorts products by product type into model and image lists. Products of any other type are
     * dropped. Image products are handed to the adapter before model products.
     */
    private void addProduct(List<Product> products) {
        List<Product> modeProducts = new ArrayList<>();
        List<Product> imageProducts = new ArrayList<>();
        if (products == null) {
            return;
        }
        for (Product product : products) {
            if (product != null && product.getProduct_type() == ProductCategoryEnum.MODEL.getId()) {
                modeProducts.add(product);
            } else if (product.getProduct_type() == ProductCategoryEnum.IMAGE.getId()) {
                imageProducts.add(product);
            }
        }
        if (mAdapter != null) {
            mAdapter.addImageProductList(imageProducts);
            mAdapter.addModelProductList(modeProducts);
        }
    }

    /**
     * Receives the child product type of the first visible product, which the scroll code treats
     * as a category id.
     */
    public interface CategoryListener{
        public void categoryVisible(long id);
    }

    @Override
    public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
        Product product = mAdapter.getItem(position);
        Bundle bundle = new Bundle();
        // The detail screen receives the tapped product under "key_product".
        bundle.putSerializable("key_product", product);
        ProductDetailActivity.launch(getAttachActivity(), bundle);
    }

    private void runOnUiThread(Runnable action) {
        try {
            // Posts to the main looper from any thread; any exception from posting is discarded.
            new Handler(Looper.getMainLooper()).post(action);
        } catch (Exception e) {

        }
    }

    /**
     * A category with no loaded products has no entry and is ignored. Otherwise the list scrolls
     * to start index + 1, so a category starting at 3 scrolls to position 4, and the label is
     * updated.
     */
    public void visibleCategory(ProductCategory c) {
        if (categoryProduct.containsKey(c.getId())) {
            int position = categoryProduct.get(c.getId());
            mRecyclerView.scrollToPosition(position+1);
            pinkCategory = c;
            categoryTopTv.setText(c.getName());
        }
    }

    /**
     * Both scroll directions read the first visible position. A dy of 0 returns early, so the
     * label and listener are left as they are.
     */
    private void getCategoryPosition(int dy) {
        int position = 0;
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();

        if (dy > 0) { // 向下
            position = layoutManager.findFirstVisibleItemPosition();
        } else if (dy < 0) { // 向上
            position = layoutManager.findFirstVisibleItemPosition();
        }else{
            return;
        }
        Product product = mAdapter.getItem(position);
        showPinkCategory(product.getChild_product_type());
        if(categoryListener!=null){
            categoryListener.categoryVisible(product.getChild_product_type());
        }
    }

    /**
     * Does nothing while no category is set or when the id is already shown. Otherwise it searches
     * categoryList and takes the first match; an id not in the list leaves the label unchanged,
     * and exceptions are ignored.
     */
    private void showPinkCategory(int id){
        if(pinkCategory==null){
            return;
        }
       try {
        if(pinkCategory.getId()==id){
            return;
        }
        for(ProductCategory category:categoryList){
            if(category==null){
                continue;
            }
           if(category.getId()==id){
               pinkCategory=category;
               categoryTopTv.setText(category.getName());
               return;
           }
        }
       }catch (Exception e){

       }


    }

    /**
     * Holds a single listener; a new call replaces it, and null stops the callbacks.
     */
    public void setCategoryListener(CategoryListener listener){
        categoryListener = listener;
    }
}
