/*
 * Hosts a ShoppingFragment in a full-screen container and adapts it for use on its own screen.
 * onStart gives the fragment's toolbar a back icon that finishes the activity, and hides two of
 * the fragment's views. This relies on the fragment's view existing by onStart, since it reaches
 * into that view directly.
 */
package com.example.xinlive.activity;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.StatusBarUtil;
import com.example.xinlive.fragment.ShoppingFragment;

public class ShoppingActivity extends BaseActivity {

    @BindView(R.id.fragment)
    FrameLayout fragment;
    private ShoppingFragment mShoppingFragment = new ShoppingFragment();

    @Override
    protected void initView() {
        // Sets the status bar colour to white; the true flag is passed on to
        // StatusBarUtil.setStatusBarMode.
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, mShoppingFragment).commit();
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The fragment is found again by its container id rather than through mShoppingFragment.
        // This lookup, and the hiding and icon setup below, repeat on every onStart.
        ShoppingFragment shoppingFragment = (ShoppingFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
        Toolbar mShoppToolbar = shoppingFragment.getView().findViewById(R.id.shopp_toolbar);
        shoppingFragment.getView().findViewById(R.id.shopping_erter).setVisibility(View.GONE);
        // Replaces the fragment's own navigation icon and handler, so tapping it closes this
        // activity.
        mShoppToolbar.setNavigationIcon(R.mipmap.black);
        mShoppToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        LinearLayoutCompat isEmay = shoppingFragment.getView().findViewById(R.id.isEmay);
        isEmay.setVisibility(View.GONE);
    }
}
