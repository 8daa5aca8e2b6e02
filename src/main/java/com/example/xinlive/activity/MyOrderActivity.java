/*
 * Shows the user's orders in six tabs backed by a ViewPager. Each page is an OrderFragment built
 * from its tab title. initView reads the starting tab index from the launch intent and calls
 * initData, which fills the title and fragment lists, attaches the adapter and tabs, then selects
 * the requested page. The inner adapter reads those same lists, so they must be filled before it
 * is set.
 */
package com.example.xinlive.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.fragment.OrderFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {


    @BindView(R.id.order_tab)
    TabLayout mOrderTab;
    @BindView(R.id.order_vp)
    ViewPager mOrderVp;

    private List<Fragment> list;
    private ArrayList<String> titles;
    private MyAdapter adapter;
    private int mType;
    private int mPosition;

    /**
     * type is a page index: 0 is 全部 and 5 is 已完成, following the title order in initData.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, MyOrderActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToolBar("我的订单");
        // Defaults to 0, the 全部 page, when no type extra is passed.
        mType = getIntent().getIntExtra("type", 0);
        initData();
    }

    private void initData() {
        list = new ArrayList<>();
        titles = new ArrayList<>();

        titles.add("全部");
        titles.add("待付款");
        titles.add("待发货");
        titles.add("待收货");
        titles.add("待评价");
        titles.add("已完成");

        // One fragment per title. The title string is the only thing that tells each fragment
        // which order state it lists.
        for (int i = 0; i < titles.size(); i++) {
            OrderFragment orderFragment = OrderFragment.newInstance(titles.get(i));
            list.add(orderFragment);
        }

        adapter = new MyAdapter(getSupportFragmentManager());
        mOrderVp.setAdapter(adapter);
        mOrderTab.setupWithViewPager(mOrderVp);
        // The tabs are already named by setupWithViewPager through getPageTitle. This second call
        // repopulates them from the same adapter titles.
        mOrderTab.setTabsFromPagerAdapter(adapter);
        // ViewPager clamps an index outside 0..5 to the nearest page, so a bad type opens the
        // first or last tab.
        mOrderVp.setCurrentItem(mType);
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_my_order;
    }

    /**
     * Inner (non-static) so it can read list and titles. Page count and titles come straight from
     * them, keeping tabs and pages aligned by index.
     */
    class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }

}
