/*
 * Uses the same reflective fragment hosting and the same layout as FragmentContainerActivity. The
 * launch helpers store the fragment class name, an optional title and an optional bundle in the
 * intent, and initView creates that fragment and commits it with the extras as its arguments. No
 * reference to the fragment is kept, so back presses use the default activity behaviour. Activity
 * results are also passed on to the Umeng share SDK.
 */
package com.bravarix.model.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.constants.IntentKey;
import com.umeng.socialize.UMShareAPI;

public final class FragmentContainerTransparentActivity extends AppActivity {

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
            String fragmentName = getIntent().getStringExtra("key_fragment_class_name");
            // Needs a public no-argument constructor. Any failure is caught and printed, and the
            // activity stays open with an empty container.
            Fragment f = (Fragment) Class.forName(fragmentName).newInstance();
            if (getIntent().getExtras() != null) {
                // Every extra, including the class name and title, becomes a fragment argument.
                f.setArguments(getIntent().getExtras());
            }
            // commitNow attaches the fragment synchronously, before initView returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, f).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(@NonNull Context context, Class className) {
        Intent starter = new Intent(context, FragmentContainerTransparentActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        context.startActivity(starter);
    }

    public static void launch(@NonNull Context context, Class className, Bundle Bundle) {
        Intent starter = new Intent(context, FragmentContainerTransparentActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        // Merged after the class name, so a bundle key of the same name would override it.
        starter.putExtras(Bundle);
        context.startActivity(starter);
    }

    public static void launch(@NonNull Context context, String title, Class className, Bundle Bundle) {
        Intent starter = new Intent(context, FragmentContainerTransparentActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        starter.putExtra(IntentKey.KEY_TITLE,title);
        starter.putExtras(Bundle);
        context.startActivity(starter);
    }

    public static void launch(@NonNull Context context, String title, Class className) {
        Intent starter = new Intent(context, FragmentContainerTransparentActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        starter.putExtra(IntentKey.KEY_TITLE,title);

        context.startActivity(starter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call keeps normal result delivery to this activity's fragments, and the share
        // SDK is then given the same result.
        super.onActivityResult(requestCode, resultCode, data);
        //友盟分享回调
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
