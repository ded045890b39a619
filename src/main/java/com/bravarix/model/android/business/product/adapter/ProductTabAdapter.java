/*
 * Drives a row of product tabs from a list of ProductTab items and keeps one selected index that
 * the holders read at bind time to choose between the selected and unselected text colour and
 * background. Taps reach the adapter through its own item-click listener, and an optional
 * OnTabListener can block a change by returning false. In fixed mode the tabs share the width in a
 * grid whose span count equals the item count, so a data observer rebuilds the layout manager when
 * items are inserted or removed or the whole set changes. In scrolling mode a horizontal linear
 * layout is used and no rebuild happens.
 */
package com.bravarix.model.android.business.product.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.base.BaseAdapter;
import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppAdapter;
import com.bravarix.model.android.business.product.moudle.ProductTab;

import java.util.List;

public final class ProductTabAdapter extends AppAdapter<ProductTab>
    implements BaseAdapter.OnItemClickListener {
  public static final int TAB_MODE_DESIGN = 1;
  public static final int TAB_MODE_SLIDING = 2;

  /**
   * Set once in the constructor; it picks grid versus horizontal list and decides whether each tab
   * is stretched to its parent's width.
   */
  private final boolean mFixed;
  private int mSelectedPosition = 0;
  /**
   * Returned as the view type for every position, but onCreateViewHolder ignores the type and
   * always builds a DesignViewHolder.
   */
  private final int mTabMode;
  private OnTabListener mListener;

  /**
   * Returning true lets the tap change the selection; returning false keeps the current tab
   * selected.
   */
  public interface OnTabListener {
    /**
     * 当 Tab 被点击的时候回调
     * 如果不想拦截点击事件的话，不要对该监听器进行设置即可
     */
    boolean onTabSelected(RecyclerView recyclerView, int position);
  }

  /**
   * Matches by reference rather than equals, so the argument must be the same instance the adapter
   * holds; a null or empty list, or no match, leaves the selection as it is.
   */
  public void setSelection(ProductTab tab) {
    List<ProductTab> data = getData();
    if (data == null || data.size() == 0) {
      return;
    }

    for (int index = 0; index < data.size(); index++) {
      if (tab == data.get(index)) {
        setSelectedPosition(index);
        return;
      }
    }
  }

  public ProductTabAdapter(Context context, int tabMode, boolean fixed) {
    super(context);
    mTabMode = tabMode;
    mFixed = fixed;
    // The adapter handles its own taps, so every click goes to onItemClick below, and data changes
    // made after the observer is registered rebuild the fixed grid.
    setOnItemClickListener(this);
    // 注册数据观察者（观察 Item 的数量改变）
    registerAdapterDataObserver(new TabAdapterDataObserver());
  }

  public ProductTabAdapter(Context context) {
    // Defaults to design mode with a fixed, non-scrolling grid.
    this(context, TAB_MODE_DESIGN, true);
  }

  /**
   * 获取 Item 类型
   */
  @Override
  public int getItemViewType(int position) {
    return mTabMode;
  }

  @NonNull
  @Override
  public BaseAdapter<?>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new DesignViewHolder();
  }

  /**
   * 设置布局管理器
   */
  @NonNull
  @Override
  protected RecyclerView.LayoutManager generateDefaultLayoutManager(@NonNull Context context) {
    if (mFixed) {
      // 如果不能滚动，就使用网格布局管理器，格子数为 Item 总数
      int spanCount = getCount();
      if (spanCount < 1) {
        spanCount = 1;
      }
      return new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false);
    } else {
      // 如果能够滚动，就使用线性布局管理器
      return new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
    }
  }

  @Override
  public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
    super.onAttachedToRecyclerView(recyclerView);
    // Without an item animator, the change notifications from setSelectedPosition repaint the two
    // tabs at once instead of cross-fading them.
    recyclerView.setItemAnimator(null);
  }

  /**
   * 当前选中的位置
   */
  public int getSelectedPosition() {
    return mSelectedPosition;
  }

  /**
   * 设置选中的位置
   */
  public void setSelectedPosition(int position) {
    // Only the old and new positions are notified, so just those two tabs rebind; the old index
    // has to be notified before it is overwritten.
    if (mSelectedPosition == position) {
      return;
    }

    // 取消之前选中的状态
    notifyItemChanged(mSelectedPosition);

    mSelectedPosition = position;
    // 选中现在点击的 Tab
    notifyItemChanged(mSelectedPosition);
  }


  /**
   * 设置 Tab 监听器，给外层使用
   */
  public void setOnTabListener(OnTabListener listener) {
    mListener = listener;
  }

  /**
   * {@link BaseAdapter.OnItemClickListener}
   */
  @Override
  public void onItemClick(RecyclerView recyclerView, View itemView, int position) {
    // A tap on the tab that is already selected does nothing and never reaches the listener;
    // unlike setSelectedPosition, an accepted tap rebinds every item.
    if (mSelectedPosition == position) {
      return;
    }
    if (mListener == null) {
      mSelectedPosition = position;
      notifyDataSetChanged();
    } else if (mListener.onTabSelected(recyclerView, position)) {
      mSelectedPosition = position;
      notifyDataSetChanged();
    }

  }

  private final class TabAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    @Override
    public void onChanged() {
      refreshLayoutManager();
    }

    /**
     * Content changes keep the item count the same, so the grid needs no rebuild here.
     */
    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {

    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {

    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
      refreshLayoutManager();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
      refreshLayoutManager();

      int selectedPosition = getSelectedPosition();
      // Example: removing 1 item at position 3 gives endPosition max(3 - 1, 0) = 2; a selection at
      // 4 moves to 2, a selection of exactly 2 is only repainted, and a selection below 2 is left
      // alone.
      int endPosition = Math.max(positionStart - itemCount, 0);
      if (selectedPosition > endPosition) {
        setSelectedPosition(endPosition);
      } else if (selectedPosition == endPosition && endPosition < getCount()) {
        notifyItemChanged(endPosition);
      }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {

    }

    /**
     * This does nothing until the adapter is attached, because getRecyclerView returns null before
     * then; the new manager is built with the adapter's context.
     */
    private void refreshLayoutManager() {
      // 固定模式下根据 Item 的总数重新生成布局管理器

      if (!mFixed) {
        return;
      }
      RecyclerView recyclerView = getRecyclerView();
      if (recyclerView == null) {
        return;
      }
      // 重新设置布局管理器
      recyclerView.setLayoutManager(generateDefaultLayoutManager(getContext()));
    }
  }

  private final class DesignViewHolder extends BaseAdapter<BaseAdapter<?>.ViewHolder>.ViewHolder {

    private final TextView mTitleView;
    private final ImageView mIconView;


    private DesignViewHolder() {
      super(R.layout.tab_item_product);


      mTitleView = findViewById(R.id.tab_tv);
      mIconView = findViewById(R.id.tab_icon);
      // Only fixed-mode tabs are widened to match their parent so that each one fills its grid
      // cell; scrolling tabs keep the width the layout gives them.
      if (!mFixed) {
        return;
      }
      View itemView = getItemView();
      ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
      layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      itemView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBindView(int position) {
      ProductTab tab = getItem(position);
      // 设置 Tab 标题
      mTitleView.setText(tab.label);
      // 根据当前是否选中设置不同的效果
      if (mSelectedPosition == position) {
        // Both branches set the colour and the background, so a recycled holder never keeps the
        // previous tab's look.
        mTitleView.setTextColor(getColor(R.color.white));
        itemView.setBackgroundResource(R.drawable.bg_product_tab_selected);
      } else {
        mTitleView.setTextColor(getColor(R.color.black));
        itemView.setBackgroundResource(R.drawable.bg_product_tab);
      }
    }

  }
}
