/*
 * Base for fragments. Subclasses supply a layout id and an initView hook. onAttach stores the host
 * activity and a preferences helper. onCreateView inflates the layout, binds annotated fields and
 * then calls initView, and onDestroyView cancels the toast and releases the binding. It also
 * provides a login check on the stored "user" value, a factory for confirmation dialogs and one
 * reused toast.
 */
package com.example.xinlive.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.example.xinlive.base.utils.DiyDialog;
import com.example.xinlive.base.utils.SharedPreferencesHelper;

public abstract class BaseFragment extends Fragment {

    /**
     * Set in onAttach and used as the context for dialogs and toasts, so those helpers need the
     * fragment to be attached.
     */
    public Activity mContext;
    public SharedPreferencesHelper sharedPreferencesHelper;
    private Unbinder mUnbinder;
    private DiyDialog mDiyDialog;
    private Toast mToast;

    protected abstract int layoutId();
    protected abstract void initView(View view);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = getActivity();
        sharedPreferencesHelper = new SharedPreferencesHelper(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        // Binding comes before initView so the annotated view fields are already set when
        // subclasses use them.
        mUnbinder = ButterKnife.bind(this, view);
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mToast != null) {
            mToast.cancel();
        }
        // The null check and reset keep a repeated onDestroyView from calling unbind twice, which
        // would throw.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    protected boolean isLogin() {
        // Any non-empty stored "user" string counts as logged in; an absent key yields the ""
        // default and means logged out.
        return !TextUtils.isEmpty(sharedPreferencesHelper.getSharedPreference("user", "").toString());
    }

    //region dialog 弹框
    public DiyDialog showDiyDialog(String ok, String cancel, String content) {
        // Each call builds a new dialog and replaces the stored one; the caller still sets
        // listeners and calls show.
        mDiyDialog = new DiyDialog(mContext);
        mDiyDialog.setOk(ok);
        mDiyDialog.setCancle(cancel);
        mDiyDialog.setContent(content);
        return mDiyDialog;
    }
    //endregion

    //region Toast
    public void showShortToast(String msg) {
        // The toast is created once with empty text and then reused, so rapid calls change its
        // text instead of queueing new toasts.
        if (mToast == null) {
            mToast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
        }
        mToast.setText(msg);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }
    //endregion

    //工具类：与 BaseActivity 共用点击间隔
    public static abstract class Utils extends BaseActivity.Utils {
    }
}
