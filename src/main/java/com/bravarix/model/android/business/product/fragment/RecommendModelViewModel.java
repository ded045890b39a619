/*
 * Empty ViewModel that RecommendListFragment obtains through ViewModelProvider; it holds no state.
 */
package com.bravarix.model.android.business.product.fragment;

import androidx.lifecycle.ViewModel;

public class RecommendModelViewModel extends ViewModel {
}
