/*
 * Hosts the app's tab screens in one container and switches among them from a bottom navigation
 * bar, also setting the window background for each tab. Fragments are created the first time their
 * tab is chosen, then hidden and shown in later transactions instead of replaced, so each keeps
 * its state. The second tab shows either a sort list or a team page, chosen from a stored rank
 * that a user request refreshes. When the window first gains focus, the activity runs a version
 * check and opens a notice popup that a server response fills in.
 */
package com.example.xinlive;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.elvirel.retrofit.location.params.SimpleParams;
import com.elvirel.retrofit.location.retrofit.JApiImpl;
import com.elvirel.retrofit.location.rxandroid.JCompose;
import com.elvirel.retrofit.location.rxandroid.SimpleObserver;
import com.elvirel.token.GetTokenUtils;
import com.example.xinlive.activity.version.VersionUpdateHelp;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.base.utils.RegexStringUtils;
import com.example.xinlive.bean.LoginBean;
import com.example.xinlive.fragment.MainFragment;
import com.example.xinlive.fragment.MeFragment;
import com.example.xinlive.fragment.ShoppingFragment;
import com.example.xinlive.fragment.SortFragment;
import com.example.xinlive.fragment.TeamFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseActivity implements BottomNavigationView.OnNavigationItemSelectedListener {


    @BindView(R.id.fragmet)
    FrameLayout mFragmet;
    @BindView(R.id.nav_button)
    BottomNavigationView mNavButton;
    /**
     * Tab fragments stay null until their tab is first chosen, except mainFragment, which initView
     * creates; hideFragment skips the null ones.
     */
    private MainFragment mainFragment;
    private TeamFragment teamFragment;
    private ShoppingFragment shoppingFragment;
    private MeFragment meFragment;
    private SortFragment sortFragment;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it stays 0 until the
     * first press.
     */
    private long mExitTime;
    private View mBottombarView;
    private PopupWindow mPopupWindow;

    private boolean isShow=false;
    @Override
    protected void initView() {
        mainFragment = new MainFragment();
        getSupportFragmentManager().beginTransaction().add(R.id.fragmet, mainFragment).commit();
        // The navigation view's first child holds the item views, which are looked up by id below.
        mBottombarView = mNavButton.getChildAt(0);
        // Each listener returns true, consuming the long press so the item's own long-press
        // handling does not run.
        mBottombarView.findViewById(R.id.home).setOnLongClickListener(view -> true);
        mBottombarView.findViewById(R.id.sort).setOnLongClickListener(view -> true);
        mBottombarView.findViewById(R.id.shopping).setOnLongClickListener(view -> true);
        mBottombarView.findViewById(R.id.me).setOnLongClickListener(view -> true);
        mNavButton.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Focus can be gained many times, for example after the popup closes, and the flag limits
        // the work to the first time. Running here rather than in initView means the activity
        // window is already showing when the popup is attached.
        if(hasFocus&&!isShow){
            isShow=true;
            initVersion();
            initPOPSubmitOrder();
        }
    }

    PackageInfo packageInfo;
    int currentVersionCode;
    String currentVersionName;
    String appName;
    /**
     * Reads the installed version code, name and label, then passes the code and label to the
     * update helper. A NameNotFoundException skips the check without any message.
     */
    private void initVersion() {
        try {
            packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            currentVersionCode = packageInfo.versionCode;
            currentVersionName = packageInfo.versionName;
            appName = packageInfo.applicationInfo.loadLabel(getPackageManager()).toString();

            VersionUpdateHelp.forceUpdate(MainActivity.this, "http://app.example//index/index/edition", currentVersionCode
                    , "",
                    appName, true, res -> {

                    });

        } catch (PackageManager.NameNotFoundException e) {
        }
    }

    @Override
    protected int initLayout() {
        return R.layout.activity_main;
    }


    /**
     * Makes the window background drawn behind the system bars white. onNavigationItemSelected
     * calls it after red(), so it overrides red() for the sort list and shopping tabs.
     */
    private void white() {
        Window window = this.getWindow();
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setBackgroundDrawable(getDrawable(R.color.white));
    }


    /**
     * Uses the toolbar drawable as the window background. onNavigationItemSelected calls it first
     * on every selection, so any tab that does not call white() keeps it.
     */
    private void red() {
        Window window = this.getWindow();
        //允许绘制系统栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setBackgroundDrawable(getDrawable(R.drawable.toobar));
    }

    /**
     * 这里实现退到后台的效果而不是关闭
     *
     * @param fragmentTransaction
     */

    private void hideFragment(FragmentTransaction fragmentTransaction) {

        // Hides every fragment that exists, so that only the one shown or added later in the same
        // transaction is visible.
        if (mainFragment != null) {
            fragmentTransaction.hide(mainFragment);
        }

        if (sortFragment != null) {
            fragmentTransaction.hide(sortFragment);
        }

        if (teamFragment != null) {
            fragmentTransaction.hide(teamFragment);
        }

        if (shoppingFragment != null) {
            fragmentTransaction.hide(shoppingFragment);
        }

        if (meFragment != null) {
            fragmentTransaction.hide(meFragment);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press, or any press more than 2000 ms after the last toast, shows the
            // toast and resets the timer; a press within 2000 ms finishes the activity. For
            // example, presses at t and t+1500 exit, while presses at t and t+2500 toast twice.
            // Returning true consumes the key in both cases.
            if (System.currentTimeMillis() - mExitTime > 2000) {
                showShortToast(String.format("再按一次退出%s", getString(R.string.app_name)));
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void showFragment() {
        // Selecting item 0 runs the navigation listener for it, which hides the other tabs; this
        // transaction then shows mainFragment once more.
        mNavButton.setSelectedItemId(mNavButton.getMenu().getItem(0).getItemId());

        getSupportFragmentManager().beginTransaction().show(mainFragment).commit();
    }

    public void showAddFragment() {
        mNavButton.setSelectedItemId(mNavButton.getMenu().getItem(1).getItemId());
        // A member's second tab holds the team instead, and sortFragment may not exist then
        if (sortFragment != null) {
            getSupportFragmentManager().beginTransaction().show(sortFragment).commit();
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        // The hides and the show or add for the chosen tab go into one transaction that is
        // committed at the end, so the switch is applied as a single step.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        // Runs for every item; the sort and shopping branches then call white(), so home, me and
        // the team page keep this background.
        red();
        switch (menuItem.getItemId()) {
            case R.id.home:
                if (mainFragment == null) {
                    transaction.add(R.id.fragmet, mainFragment, MainFragment.class.getSimpleName());
                } else {
                    mainFragment.start();
                    transaction.show(mainFragment);
                }
                break;
            case R.id.sort:
                // The stored rank defaults to "0" when absent. A logged-out user always gets the
                // sort list. For a logged-in user, null or "0" selects the sort list and any other
                // rank selects the team page.
                String status = (String) sharedPreferencesHelper.getSharedPreference("us_rank", "0");
                if (!isLogin()) {
                    white();
                    if (sortFragment == null) {
                        sortFragment = new SortFragment();
                        transaction.add(R.id.fragmet, sortFragment, SortFragment.class.getSimpleName());
                    } else {
                        transaction.show(sortFragment);
                    }
                } else {
                    // initData only starts an asynchronous request, so status is the rank stored
                    // earlier; a rank returned now affects later selections of this tab.
                    initData();
                    if (status == null || status.equals("0")) {
                        white();
                        if (sortFragment == null) {
                            sortFragment = new SortFragment();
                            transaction.add(R.id.fragmet, sortFragment, SortFragment.class.getSimpleName());
                        } else {
                            transaction.show(sortFragment);
                        }
                    } else {
                        red();
                        if (teamFragment == null) {

                            teamFragment = new TeamFragment();
                            transaction.add(R.id.fragmet, teamFragment, TeamFragment.class.getSimpleName());
                        } else {
                            transaction.show(teamFragment);
                        }
                    }
                }


                break;
            case R.id.shopping:
                white();
                if (shoppingFragment == null) {
                    shoppingFragment = new ShoppingFragment();
                    transaction.add(R.id.fragmet, shoppingFragment, ShoppingFragment.class.getSimpleName());
                } else {
                    transaction.show(shoppingFragment);
                }
                break;
            case R.id.me:
                if (meFragment == null) {
                    meFragment = new MeFragment();
                    transaction.add(R.id.fragmet, meFragment, MeFragment.class.getSimpleName());
                } else {
                    transaction.show(meFragment);
                }
                break;

        }
        transaction.commit();
        // Returning true marks the chosen item as selected in the bar.
        return true;
    }

    /**
     * 获取用户信息并保存用户等级
     *
     */
    private void initData() {
        // Builds a token from the request path and the stored phone and password, then posts to
        // the user path. A response code of 1 overwrites us_rank, which onNavigationItemSelected
        // reads on the next sort-tab selection; a failure only shows its message.
        String token = GetTokenUtils.getToken("/index/user/user", (String) sharedPreferencesHelper.getSharedPreference("us_phone", ""), (String) sharedPreferencesHelper.getSharedPreference("us_pass", ""));

        JApiImpl.with(this).post(token,"/index/user/user", SimpleParams.create())
                .compose(JCompose.simpleObj(LoginBean.class))
                .subscribe(new SimpleObserver<LoginBean>() {
                    @Override
                    public void onFailure(String status, String message) {
                        showShortToast(message);
                    }

                    @Override
                    public void onSuccess(LoginBean response) {

                        if (response.getCode() == 1) {
                            LoginBean.DataBean dataBean = response.getData();
                            sharedPreferencesHelper.putCommit("us_rank", dataBean.getUs_rank());

                        }

                    }

                    @Override
                    public void onFinish() {
                    }
                });

    }



    @Override
    protected void onStop() {
        super.onStop();
    }

    private void initPOPSubmitOrder() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_notice, null);
        if (mPopupWindow == null) {
            // Full-screen and focusable (the last argument), so it takes touches and back presses.
            // With clipping off it may extend over the system bars. It is shown before its content
            // arrives.
            mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
            mPopupWindow.setClippingEnabled(false);
            mPopupWindow.showAsDropDown(contentView);
        }

        AppCompatTextView pop_notice_title=contentView.findViewById(R.id.pop_notice_title);
        WebView pop_notice_html=contentView.findViewById(R.id.pop_notice_html);
        pop_notice_html.setHorizontalScrollBarEnabled(false);
        pop_notice_html.setVerticalScrollBarEnabled(false);
        // Because initPOPSubmitOrder runs once per activity, mPopupWindow is set above before this
        // button can be clicked.
        contentView.findViewById(R.id.pop_notice_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
            }
        });
        // Sent without a token; the title and page are filled in when the response arrives, while
        // the popup is already visible.
        JApiImpl.with(this).post("/index/index/Popup", SimpleParams.create())
                .compose(JCompose.normal()).subscribe(new SimpleObserver<String>() {
            @Override
            public void onFailure(String status, String message) {
                showShortToast(message);
            }

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only a code of 1 fills the popup. A missing code reads as 0, and a missing
                    // data object throws a JSONException that is swallowed; in both cases the
                    // title and page stay unset.
                    if(jsonObject.optInt("code")==1){
                        jsonObject=jsonObject.getJSONObject("data");
                        pop_notice_title.setText(jsonObject.optString("n_title"));
                        // The message is passed through convWebViewData before loading, and no
                        // base URL is given for resolving relative links in the HTML.
                        pop_notice_html.loadDataWithBaseURL(null, RegexStringUtils.convWebViewData(jsonObject.optString("n_message")), "text/html", "UTF-8", null);
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFinish() {

            }
        });

    }
}
