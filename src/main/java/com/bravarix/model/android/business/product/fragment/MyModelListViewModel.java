/*
 * Declares an empty lifecycle ViewModel with no fields or methods.
 */
package com.bravarix.model.android.business.product.fragment;

import androidx.lifecycle.ViewModel;

public class MyModelListViewModel extends ViewModel {
}
