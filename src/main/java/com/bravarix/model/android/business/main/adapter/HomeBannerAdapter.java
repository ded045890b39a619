package com.bravarix.model.android.business.main.adapter;

import com.bravarix.model.android.business.order.adapter.OrderBannerAdapter;

/**
 * Home banner pages: the same rounded image pages as the order screen's banner.
 */
public class HomeBannerAdapter extends OrderBannerAdapter {
}
