/*
 * Shows one ShowerDetailListFragment in a single-container layout and passes it whatever extras
 * the activity was started with. initView creates the fragment, sets those extras as its arguments
 * and commits the replacement at once. The four launch overloads differ only in whether they add a
 * title under IntentKey.KEY_TITLE and whether they merge in a bundle. Back presses reach the
 * fragment before the default handling.
 */
package com.bravarix.model.android.business.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.business.product.fragment.ShowerDetailListFragment;
import com.bravarix.model.android.constants.IntentKey;

public final class ShowerDetailListActivity extends AppActivity {

    /**
     * Null until replaceContainer assigns it, or if the fragment factory throws; onBackPressed
     * guards against null.
     */
    private Fragment fragmentInstance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initView() {
        replaceContainer();
    }

    @Override
    protected void initData() {

    }

    protected void replaceContainer() {
        try {
            // With no extras the fragment receives no arguments. commitNow applies the replacement
            // at once, and any failure is only printed, so the activity opens anyway.
            fragmentInstance = ShowerDetailListFragment.newInstance();
            if (getIntent().getExtras() != null) {
                fragmentInstance.setArguments(getIntent().getExtras());
            }
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentInstance).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ShowerDetailListActivity.class));
    }

    public static void launch(Context context, Bundle bundle) {
        Intent intent = new Intent(context, ShowerDetailListActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * The title is put first and the bundle merged after it, so a KEY_TITLE already in the bundle
     * takes over from the title argument.
     */
    public static void launch(Context context, String title, Bundle bundle) {
        Intent intent = new Intent(context, ShowerDetailListActivity.class);
        intent.putExtra(IntentKey.KEY_TITLE, title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public static void launch(Context context, String title) {
        Intent intent = new Intent(context, ShowerDetailListActivity.class);
        intent.putExtra(IntentKey.KEY_TITLE, title);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // 点击返回键的时候回调到fragment处理
        if (fragmentInstance != null && fragmentInstance instanceof AppFragment) {
            ((AppFragment<?>) fragmentInstance).onBackPressed();
        }
        // Runs no matter what the fragment did with the back press, so the default back handling
        // always follows.
        super.onBackPressed();
    }

}
