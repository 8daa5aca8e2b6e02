/*
 * Shows the activity_logistics layout under a toolbar titled 物流信息, with no data loading or
 * handlers of its own.
 */
package com.example.xinlive.activity;

import com.example.xinlive.R;
import com.example.xinlive.base.BaseActivity;

public class LogisticsActivity extends BaseActivity {


    @Override
    protected void initView() {
        initToolBar("物流信息");
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_logistics;
    }
}
