/*
 * Hosts a fragment chosen at launch time. The static launch helpers put the fragment's class name,
 * and optionally a title and a bundle, into the intent. When the base activity calls initView,
 * replaceContainer creates that class by reflection and installs it in the container. The fragment
 * is kept in a field so that back presses can be routed to it.
 */
package com.bravarix.model.android.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.bravarix.model.android.R;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.AppFragment;
import com.bravarix.model.android.constants.IntentKey;

public final class FragmentContainerActivity extends AppActivity {
    /**
     * Set only when reflection succeeds. It stays null if replaceContainer failed, and that is
     * what lets onBackPressed fall back to the default behaviour.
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
            // Needs a public no-argument constructor. A null or unknown name, or a non-Fragment
            // class, throws and is caught below, which leaves the container empty.
            String fragmentName = getIntent().getStringExtra("key_fragment_class_name");
            fragmentInstance = (Fragment) Class.forName(fragmentName).newInstance();
            if (getIntent().getExtras() != null) {
                // Every intent extra, including the class name and title keys, becomes a fragment
                // argument.
                fragmentInstance.setArguments(getIntent().getExtras());
            }
            // commitNow attaches the fragment synchronously, so it exists before initView returns.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragmentInstance).commitNow();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void launch(@NonNull Context context, Class className) {
        Intent starter = new Intent(context, FragmentContainerActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        context.startActivity(starter);
    }
    public static void launchNewTask(@NonNull Context context, Class className) {
        Intent starter = new Intent(context, FragmentContainerActivity.class);
        // Required when the context is not an Activity, such as an application context.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.putExtra("key_fragment_class_name", className.getName());
        context.startActivity(starter);
    }

    public static void launch(@NonNull Context context, Class className, Bundle bundle, int singleTop) {
        Intent starter = new Intent(context, FragmentContainerActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        // Merged after the class name, so a bundle entry under the same key would replace it.
        starter.putExtras(bundle);
        // Any positive value adds the flag, so 1 reuses an instance already on top, while 0 or a
        // negative value launches normally.
        if (singleTop > 0){
            starter.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        context.startActivity(starter);
    }

    public static void launch(@NonNull Context context, Class className, Bundle bundle) {
        Intent starter = new Intent(context, FragmentContainerActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        starter.putExtras(bundle);
        context.startActivity(starter);
    }
    public static void launch(@NonNull Context context, String title, Class className, Bundle bundle) {
        Intent starter = new Intent(context, FragmentContainerActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        starter.putExtra(IntentKey.KEY_TITLE,title);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    public static void launch(@NonNull Context context, String title, Class className) {
        Intent starter = new Intent(context, FragmentContainerActivity.class);
        starter.putExtra("key_fragment_class_name", className.getName());
        starter.putExtra(IntentKey.KEY_TITLE,title);
        context.startActivity(starter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // An AppFragment receives the back press and decides for itself whether to close; the
        // default handling runs only when no fragment was created.
        if (fragmentInstance != null) {
            if (fragmentInstance instanceof AppFragment) {
                ((AppFragment) fragmentInstance).onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }
}
