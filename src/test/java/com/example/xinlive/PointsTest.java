/*
 * Robolectric tests that drive the app's points, wallet, withdrawal, invitation, team and agency
 * screens against the in-process MallServer, asserting on views, toasts and the server's JSON
 * records. Each test first logs in or registers through MallTest's helpers, then opens screens
 * from MainActivity's bottom tabs and follows the started activities. Where another party would
 * act, such as a reviewer, a payer or a merchant, the test edits the account JSON in server.users
 * directly and then reloads the screen. The private helpers at the end wrap waiting, toast checks,
 * image picking, the month picker and QR decoding. Tests share only the server and the main
 * looper.
 */
package com.example.xinlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.xinlive.activity.AddAreaAgencyActivity;
import com.example.xinlive.activity.Add_SiteActivity;
import com.example.xinlive.activity.AlipayWithdrawActivity;
import com.example.xinlive.activity.AreaAgencyActivity;
import com.example.xinlive.activity.FaqActivity;
import com.example.xinlive.activity.IntegralActivity;
import com.example.xinlive.activity.IntegralDetailActivity;
import com.example.xinlive.activity.InvitationActivity;
import com.example.xinlive.activity.MeTeamActivity;
import com.example.xinlive.activity.OrderBuyActivity;
import com.example.xinlive.activity.WithdrawDepositActivity;
import com.example.xinlive.activity.Write_withdrawActivity;
import com.example.xinlive.activity.setting.ReferToActivity;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.login.RegisterActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.stx.xhb.xbanner.XBanner;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import mallserver.Accounts;
import mallserver.MallServer;
import mallserver.Orders;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Tests rely on MallTest for server, login, register and the view helpers; every check that waits
 * on the network goes through waitFor or idle, because server replies arrive asynchronously.
 */
public class PointsTest extends MallTest {

    /** The colour of the image that pickImage hands to the screen. */
    private static final int PICKED = Color.rgb(0, 150, 136);

    @Test
    public void faqAboutAndEarningsShowTheServersTexts() {
        login("13800000002", "123456");
        MainActivity main = tab(R.id.me);
        click(main.findViewById(R.id.me_issue));
        FaqActivity faq = next(main, FaqActivity.class);
        ExpandableListView list = faq.findViewById(R.id.faq_Expand);
        JsonArray problems = MallServer.load("points.json").getAsJsonArray("problem");
        // The adapter is set only after the answer arrives, so counting groups before this wait
        // would fail on a null adapter.
        waitFor("the questions", () -> list.getExpandableListAdapter() != null);
        assertEquals(problems.size(), list.getExpandableListAdapter().getGroupCount());
        // Groups are labelled from one: position 2 must show "Q3", with the title from
        // problems[2].
        View group = list.getExpandableListAdapter().getGroupView(2, false, null, list);
        assertEquals("Q3", text(group, R.id.able_expandable_num));
        assertEquals(problems.get(2).getAsJsonObject().get("title").getAsString(), text(group, R.id.able_expandable_text));
        // Child 0 of group 2 holds that question's describe text.
        View child = list.getExpandableListAdapter().getChildView(2, 0, true, null, list);
        assertEquals(problems.get(2).getAsJsonObject().get("describe").getAsString(), text(child, R.id.able_expandable_child_text));

        // items and keys are index-aligned: each menu entry opens ReferToActivity, whose web view
        // must contain the matching points.json field.
        int[] items = {R.id.me_about_us, R.id.me_earnings};
        String[] keys = {"about", "profit"};
        for (int i = 0; i < items.length; i++) {
            click(main.findViewById(items[i]));
            ShadowWebView web = shadowOf((WebView) next(main, ReferToActivity.class).findViewById(R.id.agreem_html));
            waitFor("the " + keys[i] + " text", () -> web.getLastLoadDataWithBaseURL() != null);
            // contains is used rather than equals, so markup wrapped around the server text by the
            // page does not break the check.
            assertTrue(web.getLastLoadDataWithBaseURL().data.contains(MallServer.load("points.json").get(keys[i]).getAsString()));
        }
    }

    @Test
    public void rewardVideoCreditsPointsUntilTheDailyCountIsSpent() {
        // An empty invite code gives a fresh account with no inviter and zero points.
        register("13900000011", "123456", "");
        login("13900000011", "123456");
        ActivityController<MainActivity> home = onTab(R.id.me);
        MainActivity main = home.get();
        // 钱包两次，"我的"一次，首页两次
        click(main.findViewById(R.id.me_money_look));
        IntegralActivity wallet = next(main, IntegralActivity.class);
        // 累计收益带两位小数，布局里的占位是 "0"
        waitFor("the wallet", () -> text(wallet.getWindow().getDecorView(), R.id.integral_accumulative).equals("0.00"));
        // The counter starts at (0/5); the taps below take it to five: two in the wallet, one from
        // "me" and two on home.
        assertEquals("去观看(0/5)", text(wallet.getWindow().getDecorView(), R.id.integral_AD_btn));
        assertEquals("0", text(wallet.getWindow().getDecorView(), R.id.integral_num));
        tap(wallet.findViewById(R.id.integral_AD_btn), "成功");
        tap(wallet.findViewById(R.id.integral_AD_btn), "成功");
        tap(main.findViewById(R.id.me_look_ad), "获得积分");
        View adButton = main.findViewById(R.id.main_AD_btn);
        tap(adButton, "成功");
        tap(adButton, "成功");
        // The home button label must reach (5/5) before the sixth tap, otherwise the refusal toast
        // could come from a stale count.
        waitFor("the home counter", () -> text(main.getWindow().getDecorView(), R.id.main_AD_btn).equals("去观看(5/5)"));
        // The sixth view is refused with the home screen's own wording.
        tap(adButton, "今天的广告都被你看完喽，明天再来吧~");

        // "我的"的广告总会播放，第六次服务器不再给积分
        ShadowToast.reset();
        click(main.findViewById(R.id.me_look_ad));
        // Waits without expecting a toast, because this path gives no feedback once the limit is
        // spent.
        idle(1500);
        assertNull(toast());
        // Five credited views of 10 points each give 50.00; a sixth credit would make it 60.00.
        assertEquals("50.00", server.users.get("13900000011").get("integral").getAsString());

        // 首页加载过第二页再去钱包
        BottomNavigationView nav = main.findViewById(R.id.nav_button);
        nav.setSelectedItemId(R.id.home);
        RecyclerView goods = main.findViewById(R.id.main_recyc);
        // The first page holds 10 goods; firstPage is kept so the reload after resume can be
        // compared against it.
        waitFor("the home goods", () -> goods.getAdapter() != null && goods.getAdapter().getItemCount() == 10);
        List<String> firstPage = names(goods, R.id.main_title);
        ((SmartRefreshLayout) main.findViewById(R.id.main_smart)).autoLoadMore();
        // Loading more grows the list from 10 to 16, so the second page adds 6 goods.
        waitFor("the second page", () -> goods.getAdapter().getItemCount() == 16);
        nav.setSelectedItemId(R.id.me);

        click(main.findViewById(R.id.me_money_look));
        IntegralActivity again = next(main, IntegralActivity.class);
        // The wallet shows the balance without decimals: 50.00 on the server reads "50".
        waitFor("the wallet", () -> text(again.getWindow().getDecorView(), R.id.integral_num).equals("50"));
        assertEquals("去观看(5/5)", text(again.getWindow().getDecorView(), R.id.integral_AD_btn));
        // The wallet's refusal text differs by one character from the home screen's, and each
        // screen is checked with its own string.
        tap(again.findViewById(R.id.integral_AD_btn), "今天的广告都被你看完嘞，明天再来吧~");
        tap(again.findViewById(R.id.integral_dial_btn), "暂未开放，敬请期待");

        click(again.findViewById(R.id.toolbar_menu));
        IntegralDetailActivity detail = next(again, IntegralDetailActivity.class);
        RecyclerView rows = detail.findViewById(R.id.integral_Recycl);
        // Five records, one per credited view, each "+ 10.00" under the "watch ad" heading.
        waitFor("the records", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 5);
        assertEquals("观看广告", text(row(rows, 0), R.id.integral_head));
        assertEquals("+ 10.00", text(row(rows, 0), R.id.integral_price));
        // 密码在别处改过：服务器拒绝刷新，列表清空并显示暂无
        JsonObject account = server.users.get("13900000011");
        // Changing the stored password makes the server reject the detail request; it is restored
        // right after the empty state is seen.
        account.addProperty("us_pass", "654321");
        ((SmartRefreshLayout) detail.findViewById(R.id.integral_Smart)).autoRefresh();
        waitFor("the refused refresh", () -> detail.findViewById(R.id.isEmay).getVisibility() == View.VISIBLE);
        // A refused refresh must clear the rows, not leave the previous five in place.
        assertEquals(0, rows.getAdapter().getItemCount());
        account.addProperty("us_pass", "123456");
        // Waiting for the layout to settle makes the next autoRefresh start from an idle state.
        waitFor("the refresh to close", () -> ((SmartRefreshLayout) detail.findViewById(R.id.integral_Smart)).getState() == RefreshState.None);
        // 下拉刷新重新请求；再刷新时等着回答滑动
        JsonArray ledger = account.getAsJsonArray("ledger");
        // Ten copies of the first ledger entry give 5 + 10 = 15 records after the refresh.
        for (int i = 0; i < 10; i++) {
            ledger.add(ledger.get(0).deepCopy());
        }
        ((SmartRefreshLayout) detail.findViewById(R.id.integral_Smart)).autoRefresh();
        waitFor("the refreshed records", () -> rows.getAdapter().getItemCount() == 15);
        // Scrolling while the refresh is pending must not duplicate or drop rows, so the count is
        // rechecked at 15.
        scrollDuringRefresh(rows, detail.findViewById(R.id.integral_Smart));
        waitFor("the records again", () -> rows.getAdapter().getItemCount() == 15);
        TabLayout tabs = detail.findViewById(R.id.integral_tab);
        // Tab 2 lists spending, and this account only earned points, so the list is empty and the
        // empty view shows.
        tabs.getTabAt(2).select();
        waitFor("the spending tab", () -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.isEmay).getVisibility());
        click(again.findViewById(R.id.integral_shopping_btn));
        // The shopping button finishes the wallet instead of starting another activity.
        assertTrue(again.isFinishing());
        // 回到首页：两处重新加载都答完后，第一页只有一份，按服务器的顺序
        home.pause().resume().postResume();
        waitFor("the home tab", () -> nav.getSelectedItemId() == R.id.home);
        idle(1500);
        // Equality with the saved first page shows the two reloads did not append twice or reorder
        // the server's order.
        assertEquals(firstPage, names(goods, R.id.main_title));
        ((SmartRefreshLayout) main.findViewById(R.id.main_smart)).autoLoadMore();
        // Paging still works after the reload: 10 + 6 = 16 again.
        waitFor("the second page again", () -> goods.getAdapter().getItemCount() == 16);
    }

    @Test
    public void bindingTakesBothAccountsWithTheirQrImagesThenLocksThem() throws Exception {
        login("13800000002", "123456");
        MainActivity main = tab(R.id.me);
        click(main.findViewById(R.id.me_withdraw));
        Write_withdrawActivity write = next(main, Write_withdrawActivity.class);
        assertEquals(View.VISIBLE, write.findViewById(R.id.pay).getVisibility());
        assertEquals(View.VISIBLE, write.findViewById(R.id.wecht).getVisibility());
        ((EditText) write.findViewById(R.id.write_account)).setText("ordinary@alipay.example");
        ((EditText) write.findViewById(R.id.write_name)).setText("李四");
        ((EditText) write.findViewById(R.id.wechat_account)).setText("wx_lisi");
        ((EditText) write.findViewById(R.id.wechat_name)).setText("李四");
        // Request code 1007 belongs to the Alipay image and 1006 to the WeChat image; pickImage
        // asserts the code the screen used.
        pickImage(write, R.id.write_img, 1007);
        pickImage(write, R.id.wechat_img, 1006);
        tap(write.findViewById(R.id.btn_write), "绑定成功");
        assertTrue(write.isFinishing());
        JsonObject user = server.users.get("13800000002");
        // The server stores each upload under uploads/withdraw with a numeric file name.
        assertTrue(user.get("alipay_image").getAsString().matches("uploads/withdraw/\\d+\\.png"));
        assertTrue(user.get("wechat_image").getAsString().matches("uploads/withdraw/\\d+\\.png"));

        // 已填的项锁定，六项齐全后不再显示提交
        click(main.findViewById(R.id.me_withdraw));
        Write_withdrawActivity again = next(main, Write_withdrawActivity.class);
        // Waits for the bound accounts to load before checking the locked state, since the form
        // starts enabled.
        waitFor("the bound accounts", () -> text(again.getWindow().getDecorView(), R.id.wechat_account).equals("wx_lisi"));
        // Filled fields are disabled and the image views stop reacting to clicks, so a bound
        // account cannot be changed here.
        assertFalse(again.findViewById(R.id.write_account).isEnabled());
        assertFalse(again.findViewById(R.id.wechat_img).isClickable());
        assertEquals(View.GONE, again.findViewById(R.id.btn_write).getVisibility());
        // 收款码从服务器取回显示
        ImageView qr = again.findViewById(R.id.write_img);
        // The bitmap must be decoded from the server copy; pixel (0,0) matching PICKED shows the
        // uploaded image came back.
        waitFor("the bound QR image", () -> qr.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) qr.getDrawable()).getBitmap().getPixel(0, 0) == PICKED);
    }

    @Test
    public void withdrawalNeedsABoundAccountThenLowersTheBalanceUnderReview() {
        login("13800000001", "123456");
        MainActivity main = tab(R.id.me);
        click(main.findViewById(R.id.me_money_look));
        IntegralActivity wallet = next(main, IntegralActivity.class);
        click(wallet.findViewById(R.id.integral_btn));
        WithdrawDepositActivity withdraw = next(wallet, WithdrawDepositActivity.class);
        waitFor("the withdrawal page", () -> ((RecyclerView) withdraw.findViewById(R.id.withdraw_recycl)).getAdapter() != null);
        JsonObject user = server.users.get("13800000001");
        double balance = user.get("integral").getAsDouble();
        // The withdrawal page shows the balance without decimals; %.0f turns 300.0 into "300".
        assertEquals(String.format("%.0f", balance), text(withdraw.getWindow().getDecorView(), R.id.withdraw_integral));

        // 未绑定：微信、支付宝都先去填提现信息
        click(withdraw.findViewById(R.id.wechat_btn));
        assertEquals(View.GONE, next(withdraw, Write_withdrawActivity.class).findViewById(R.id.pay).getVisibility());
        click(withdraw.findViewById(R.id.withdraw_btn));
        Write_withdrawActivity write = next(withdraw, Write_withdrawActivity.class);
        // The Alipay button leads to the same page with the WeChat section hidden, so only that
        // account is bound.
        assertEquals(View.GONE, write.findViewById(R.id.wecht).getVisibility());
        ((EditText) write.findViewById(R.id.write_account)).setText("xiaomei@alipay.example");
        ((EditText) write.findViewById(R.id.write_name)).setText("王小美");
        tap(write.findViewById(R.id.btn_write), "绑定成功");

        // 已绑定：支付宝去提现；超过余额时服务器拒绝，页面不动
        WithdrawDepositActivity bound = launch(WithdrawDepositActivity.class, new Intent().putExtra("WithdrawDepositActivity", "1"));
        waitFor("the accounts", () -> ((RecyclerView) bound.findViewById(R.id.withdraw_recycl)).getAdapter() != null);
        click(bound.findViewById(R.id.withdraw_btn));
        AlipayWithdrawActivity alipay = next(bound, AlipayWithdrawActivity.class);
        View page = alipay.getWindow().getDecorView();
        waitFor("the account", () -> text(page, R.id.alipay_phone).equals("xiaomei@alipay.example"));
        ((EditText) alipay.findViewById(R.id.alipay_edit)).setText("600");
        // The preview mirrors the typed amount one to one in yuan, so 600 shows "¥600".
        waitFor("the preview", () -> text(page, R.id.alipay_withdraw_price).equals("¥600"));
        click(alipay.findViewById(R.id.alipay_btn));
        idle(1500);
        // 600 is over the balance; the server refuses, and the page must stay open for another
        // try.
        assertFalse(alipay.isFinishing());
        ((EditText) alipay.findViewById(R.id.alipay_edit)).setText("120");
        // 广告出现前连点两下，只提现一次
        ShadowToast.reset();
        // Two clicks without idling between them both land before any reply, so the screen has to
        // ignore the second.
        alipay.findViewById(R.id.alipay_btn).performClick();
        alipay.findViewById(R.id.alipay_btn).performClick();
        waitFor("the withdrawal", () -> "提现成功，待审核".equals(toast()));
        assertTrue(alipay.isFinishing());
        idle(1500);
        // The balance drops by 120 exactly once; a double submission would leave it 240 lower.
        assertEquals(String.format("%.2f", balance - 120), user.get("integral").getAsString());

        WithdrawDepositActivity after = launch(WithdrawDepositActivity.class, new Intent().putExtra("WithdrawDepositActivity", "1"));
        RecyclerView list = after.findViewById(R.id.withdraw_recycl);
        waitFor("the record", () -> list.getAdapter() != null);
        assertEquals(String.format("%.0f", balance - 120), text(after.getWindow().getDecorView(), R.id.withdraw_integral));
        // One record confirms the double click created a single withdrawal.
        assertEquals(1, list.getAdapter().getItemCount());
        // The row shows the points and yuan amounts together, 120 points for 120 yuan.
        assertEquals("支付宝(120积分/120元)", text(row(list, 0), R.id.withdraw_head));
        assertEquals("审核中", text(row(list, 0), R.id.withdraw_type));

        // 作为审核方驳回一笔：它的行只在它上面显示原因，回收给审核中的记录后不再显示
        JsonObject rejected = user.getAsJsonArray("withdrawals").get(0).getAsJsonObject().deepCopy();
        rejected.addProperty("tx_review", 2);
        rejected.addProperty("note", "已驳回");
        rejected.addProperty("reason", "账号有误");
        user.getAsJsonArray("withdrawals").add(rejected);
        RecyclerView records = launch(WithdrawDepositActivity.class, new Intent().putExtra("WithdrawDepositActivity", "1")).findViewById(R.id.withdraw_recycl);
        waitFor("the two records", () -> records.getAdapter() != null && records.getAdapter().getItemCount() == 2);
        // Row 0 holds the rejected record, and only it shows the reason text.
        assertEquals("原因:账号有误", text(row(records, 0), R.id.withdraw_describe));
        assertEquals(View.VISIBLE, row(records, 0).findViewById(R.id.withdraw_describe).getVisibility());
        // The view holder of row 0 is rebound to the under-review record, and the reason must be
        // hidden again, so each bind has to set the visibility, not only rejected rows.
        assertEquals(View.GONE, recycled(records, 0, 1).findViewById(R.id.withdraw_describe).getVisibility());
    }

    @Test
    public void invitationPosterCarriesTheInviteLinkAsQrCodeAndCopiesIt() throws Exception {
        login("13800000001", "123456");
        MainActivity main = tab(R.id.me);
        click(main.findViewById(R.id.me_spread));
        InvitationActivity invitation = next(main, InvitationActivity.class);
        XBanner banner = invitation.findViewById(R.id.xBanner);
        // Three posters are expected; the QR code is checked on whichever one the banner currently
        // shows.
        waitFor("the posters", () -> banner.getViews() != null && banner.getViews().size() == 3);
        View poster = banner.getViews().get(banner.getBannerCurrentItem());
        ImageView qr = poster.findViewById(R.id.userQRCode);
        waitFor("the QR code", () -> qr.getDrawable() instanceof BitmapDrawable);
        String link = "http://app.invite-host.example/?num=MALL01";
        assertEquals(link, decode(((BitmapDrawable) qr.getDrawable()).getBitmap()));
        // The poster also prints the plain invite code beside the QR code.
        assertEquals("MALL01", text(poster, R.id.invitationCodeTv));

        tap(invitation.findViewById(R.id.downloadLink), "复制链接成功，去粘贴分享给好友吧..");
        ClipboardManager clipboard = (ClipboardManager) invitation.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(link, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // 没装微信：分享请求发不出去，什么也不打开
        click(invitation.findViewById(R.id.downloadPoster));
        // The latest dialog is the share sheet the poster button opened.
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.shareWechat));
        // The sheet closes and nothing is started, since WeChat cannot be reached under
        // Robolectric.
        assertFalse(share.isShowing());
        assertNull(shadowOf(invitation).getNextStartedActivity());

        // Storage permissions are granted before saving, because saving the poster needs them.
        grantStorage();
        click(invitation.findViewById(R.id.downloadPoster));
        ShadowToast.reset();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.shareSavePic));
        waitFor("the saved poster", () -> "图片保存成功".equals(toast()));
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "XinLive").listFiles();
        // Exactly one PNG must land in the app's folder under DCIM, named with a numeric suffix.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().matches("XinLive\\d+\\.png"));
    }

    @Test
    public void invitedUserShowsInTheTeamListsAndMonthFigures() {
        login("13800000001", "123456");
        View before = team().getWindow().getDecorView();
        // The direct count is read before registering, so the expected value is that count plus
        // one.
        int direct = Integer.parseInt(text(before, R.id.team_straight_num)) + 1;
        register("13900000022", "123456", "MALL01");
        ActivityController<MainActivity> shown = teamTab();
        MainActivity main = shown.get();
        View team = main.getWindow().getDecorView();
        assertEquals(String.valueOf(direct), text(team, R.id.team_straight_num));
        // With no indirect members, the total equals the direct count.
        assertEquals(String.valueOf(direct), text(team, R.id.team_sum_up));
        assertEquals("0", text(team, R.id.team_indirect_num));
        assertEquals(View.GONE, team.findViewById(R.id.team_dial).getVisibility());

        click(main.findViewById(R.id.constraintLayout));
        MeTeamActivity members = next(main, MeTeamActivity.class);
        RecyclerView rows = members.findViewById(R.id.me_team_recyc);
        // The member list holds exactly the direct members, the new one included.
        waitFor("the direct members", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == direct);
        EditText search = members.findViewById(R.id.me_team_sousuo);
        search.setText("13900000022");
        // The search runs on the keyboard's search action, not on text changes, so setText alone
        // would not filter.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("the search", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("13900000022", text(row(rows, 0), R.id.meteam_phone));
        // The new member has made no purchase yet, so the list shows the task as unfinished.
        assertEquals("任务未完成", text(row(rows, 0), R.id.meteam_type));
        ((TabLayout) members.findViewById(R.id.me_team_tab)).getTabAt(1).select();
        // Tab 1 lists indirect members, of which there are none.
        waitFor("the indirect members", () -> rows.getAdapter().getItemCount() == 0);

        // 月份选择：范围 2000 年起，到 2119 年止（年份滚轮循环）
        Calendar now = Calendar.getInstance();
        String month = new SimpleDateFormat("MM").format(new Date());
        click(main.findViewById(R.id.team_car_tade));
        // Counting from the current year, dragging back (year - 2000) rows reaches 2000, the first
        // year of the range.
        pickYear(now.get(Calendar.YEAR) - 2000);
        waitFor("year 2000", () -> text(team, R.id.team_tade_text).equals("2000年" + month + "月"));
        // Nobody had joined the team by 2000, so the count drops to 0.
        waitFor("no team in 2000", () -> text(team, R.id.team_straight_num).equals("0"));
        // 离开再回来（onResume）仍是选中的月份
        shown.pause().resume().postResume();
        idle(1500);
        // After onResume the chosen month must still drive the figures instead of resetting to the
        // current month.
        assertEquals("0", text(team, R.id.team_straight_num));
        click(main.findViewById(R.id.team_car_tade));
        // One row further than 2000 wraps to the end of the range, 2119, because the year wheel
        // cycles.
        pickYear(now.get(Calendar.YEAR) - 2000 + 1);
        waitFor("year 2119", () -> text(team, R.id.team_tade_text).equals("2119年" + month + "月"));
        // By 2119 every member counts again, so the direct count returns.
        waitFor("the team by 2119", () -> text(team, R.id.team_straight_num).equals(String.valueOf(direct)));

        // 被邀请人成为会员后，团队页显示推荐人，可拨打
        server.users.get("13900000022").addProperty("us_rank", "1");
        login("13900000022", "123456");
        MainActivity invitee = tab(R.id.sort);
        View page = invitee.getWindow().getDecorView();
        waitFor("the recommender", () -> text(page, R.id.team_recommend_phone).equals("13800000001"));
        assertEquals("小美", text(page, R.id.team_recommend_name));
        click(invitee.findViewById(R.id.team_dial));
        Intent dial = shadowOf(invitee).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial button hands the recommender's number to the dialer as a tel: URI, leaving the
        // call to the user.
        assertEquals("tel:13800000001", dial.getDataString());
    }

    @Test
    public void joinMemberLeadsToTheSecondTabWhenItHoldsTheTeam() {
        register("13900000044", "123456", "");
        // Logging in with rank 1 stores a member rank on the device.
        server.users.get("13900000044").addProperty("us_rank", "1");
        login("13900000044", "123456");
        // 服务器上已不是会员，存下的等级还是：第二个标签是团队，"我的"显示加入会员
        server.users.get("13900000044").addProperty("us_rank", "0");
        MainActivity main = tab(R.id.me);
        // Waits until the profile has loaded, because "ID:" appears only in the loaded name line.
        waitFor("the profile", () -> text(main, R.id.me_name).contains("ID:"));
        click(main.findViewById(R.id.me_join_member));
        BottomNavigationView nav = main.findViewById(R.id.nav_button);
        // The stale member rank still makes the second tab the team, and the button lands there.
        assertEquals(R.id.sort, nav.getSelectedItemId());
        // 等级随之更新，再点加入会员到会员专区
        idle(1500);
        nav.setSelectedItemId(R.id.me);
        click(main.findViewById(R.id.me_join_member));
        // Now the same button shows the member zone, whose list is sort_Recyc on the second tab.
        waitFor("the member zone", () -> main.findViewById(R.id.sort_Recyc) != null && main.findViewById(R.id.sort_Recyc).isShown());
    }

    @Test
    public void inviteesOrderIsAPendingThenCreditedPromotionReward() {
        register("13900000033", "123456", "MALL01");
        login("13900000033", "123456");
        // The "Add" extra opens an empty address form; the default region in the picker is
        // confirmed as is.
        Add_SiteActivity address = launch(Add_SiteActivity.class, new Intent().putExtra("Add_Site", "Add"));
        ((EditText) address.findViewById(R.id.addsite_et_name)).setText("小王");
        ((EditText) address.findViewById(R.id.addsite_et_phone)).setText("13912345678");
        ((EditText) address.findViewById(R.id.addsite_et_detail)).setText("长安街1号");
        click(address.findViewById(R.id.addsite_diqu));
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(address.findViewById(R.id.addsite_btn));
        waitFor("the address", address::isFinishing);
        // Buying two of item 301 from screen type "3" opens the order preview.
        OrderBuyActivity buy = launch(OrderBuyActivity.class, new Intent().putExtra("OrderBuyActivity", "3")
                .putExtra("spcId", "301").putExtra("pd_num", "2").putExtra("integral", "立即购买"));
        waitFor("the order preview", () -> text(buy.getWindow().getDecorView(), R.id.confirm_num).startsWith("共"));
        click(buy.findViewById(R.id.confirm_btn));
        View pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(pay.findViewById(R.id.pay_wechat));
        // WeChat Pay fails under Robolectric, yet the order already exists on the server, so the
        // test can mark it paid there.
        tap(pay.findViewById(R.id.pop_btn), "支付失败：code=-1-message=微信支付服务不可用");
        // 作为支付方与商家：到账、发货
        JsonObject order = Orders.orders(server.users.get("13900000033")).get(0);
        // pay_way 2, status 1 and the "awaiting receipt" note make the order paid and shipped from
        // the merchant's side.
        order.addProperty("pay_way", 2);
        order.addProperty("status", 1);
        order.addProperty("note", "待收货");

        login("13800000001", "123456");
        JsonObject inviter = server.users.get("13800000001");
        double balance = inviter.get("integral").getAsDouble();
        MainActivity main = tab(R.id.me);
        click(main.findViewById(R.id.me_spread_order));
        IntegralDetailActivity spread = next(main, IntegralDetailActivity.class);
        RecyclerView rows = spread.findViewById(R.id.integral_Recycl);
        // The inviter sees one promotion order, pending, with a 16.00 point reward.
        waitFor("the promotion order", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals("订单号：" + order.get("orderid").getAsString(), text(row(rows, 0), R.id.form_order));
        assertEquals("待到账", text(row(rows, 0), R.id.form_type));
        assertEquals("返还 16.00 积分", text(row(rows, 0), R.id.form_integral));
        TabLayout tabs = spread.findViewById(R.id.integral_tab);
        tabs.getTabAt(2).select();
        // Tab 2 holds credited rewards, empty while the order is only shipped.
        waitFor("nothing credited yet", () -> rows.getAdapter().getItemCount() == 0);

        // 收货后奖励到账，记入积分明细
        order.addProperty("status", 2);
        order.addProperty("note", "待评价");
        tabs.getTabAt(2).select();
        waitFor("the credited order", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("已到账", text(row(rows, 0), R.id.form_type));
        // The reward is added once: the balance grows by exactly 16.
        assertEquals(String.format("%.2f", balance + 16), inviter.get("integral").getAsString());
        MainActivity team = team();
        assertEquals("1", text(team.getWindow().getDecorView(), R.id.team_store));
        // The team page counts one order and shows the order's ord_gwb value as the team total.
        assertEquals(order.get("ord_gwb").getAsString(), text(team.getWindow().getDecorView(), R.id.team_big));
    }

    @Test
    public void agencyNeedsARegionAndEndsAtTheUnpaidAnswer() {
        login("13800000001", "123456");
        MainActivity main = team();
        click(main.findViewById(R.id.team_img));
        AddAreaAgencyActivity agency = next(main, AddAreaAgencyActivity.class);
        // The price is loaded from the server and written into the button label.
        waitFor("the price", () -> text(agency.getWindow().getDecorView(), R.id.addarea_btn).equals("9800.00元开通区域代理"));
        // Without a region the button only warns.
        tap(agency.findViewById(R.id.addarea_btn), "请选择开通的代理区域");

        click(agency.findViewById(R.id.addarea_car));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(withText(picker.getWindow().getDecorView(), "确定"));
        String region = text(agency.getWindow().getDecorView(), R.id.addarea_region);
        // Confirming the picker's default selection gives a region starting with Beijing, the
        // first entry.
        assertTrue(region, region.startsWith("北京"));
        click(agency.findViewById(R.id.addarea_btn));
        PopupWindow pay = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // With a region but no payment method the pay popup warns instead of paying.
        tap(pay.getContentView().findViewById(R.id.pop_btn), "请选择支付方式");
        click(pay.getContentView().findViewById(R.id.pay_wechat));
        tap(pay.getContentView().findViewById(R.id.pop_btn), "支付失败：code=-1-message=微信支付服务不可用");
        JsonObject user = server.users.get("13800000001");
        // The agent order keeps the chosen region while us_agent stays "0", because nothing was
        // paid.
        assertEquals(region, user.getAsJsonObject("agent_order").get("agent").getAsString());
        assertEquals("0", user.get("us_agent").getAsString());

        // 商家确认代理费到账后，团队页进入区域代理
        user.getAsJsonObject("agent_order").addProperty("status", 1);
        MainActivity again = team();
        click(again.findViewById(R.id.team_img));
        AreaAgencyActivity area = next(again, AreaAgencyActivity.class);
        View page = area.getWindow().getDecorView();
        waitFor("the agency", () -> text(page, R.id.area_site).equals(region));
        // No income yet, so this month totals 0.00 points.
        assertEquals("0.00积分", text(page, R.id.area_con_price));
        click(area.findViewById(R.id.area_car));
        // Dragging one year back selects the same month last year, shown as year and month.
        pickYear(1);
        Calendar lastYear = Calendar.getInstance();
        lastYear.add(Calendar.YEAR, -1);
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(lastYear.getTime()), text(page, R.id.area_date));
        click(area.findViewById(R.id.toolbar_menu));
        IntegralDetailActivity ledger = next(area, IntegralDetailActivity.class);
        waitFor("the agency ledger", () -> ((RecyclerView) ledger.findViewById(R.id.integral_Recycl)).getAdapter() != null);
        // The ledger opens with the agency extra, and with no income it shows the empty view.
        assertEquals("区域代理", ledger.getIntent().getStringExtra("IntegralActivity"));
        assertEquals(View.VISIBLE, ledger.findViewById(R.id.isEmay).getVisibility());
        click(area.findViewById(R.id.area_integral_btn));
        // The agency's withdraw button passes "2" to choose agency points.
        assertEquals("2", next(area, WithdrawDepositActivity.class).getIntent().getStringExtra("WithdrawDepositActivity"));

        // 选了去年后下拉刷新、上拉加载，取的仍是去年的收益
        JsonObject income = new JsonObject();
        income.addProperty("note", "区域分红");
        income.addProperty("num", "20.00");
        income.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(lastYear.getTime()));
        JsonArray incomes = new JsonArray();
        incomes.add(income);
        user.add("agent_ledger", incomes);
        SmartRefreshLayout smart = area.findViewById(R.id.area_smart);
        smart.autoRefresh();
        // One income of 20.00 dated last year shows after the refresh, so the refresh asks for the
        // selected year.
        waitFor("last year's income", () -> text(page, R.id.area_con_price).equals("20.00积分"));
        waitFor("the refresh to close", () -> smart.getState() == RefreshState.None);
        incomes.add(income.deepCopy());
        smart.autoLoadMore();
        // The second income arrives by load-more: 20.00 + 20.00 = 40.00, still last year's month.
        waitFor("last year's income again", () -> text(page, R.id.area_con_price).equals("40.00积分"));
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(lastYear.getTime()), text(page, R.id.area_date));
        // 等着刷新的回答时滑动
        for (int i = 0; i < 10; i++) {
            incomes.add(income.deepCopy());
        }
        // Waiting for load-more to settle lets the next autoRefresh start from idle.
        waitFor("the load-more to close", () -> smart.getState() == RefreshState.None);
        smart.autoRefresh();
        // The refresh reloads all twelve entries, 12 x 20.00 = 240.00.
        waitFor("twelve incomes", () -> text(page, R.id.area_con_price).equals("240.00积分"));
        scrollDuringRefresh(area.findViewById(R.id.area_recyc), smart);
        // Scrolling during the refresh keeps exactly twelve rows.
        waitFor("the incomes again", () -> ((RecyclerView) area.findViewById(R.id.area_recyc)).getAdapter().getItemCount() == 12);
    }

    @Test
    public void buttonsTappedAfterTheServerFailedToAnswerKeepTheirPages() {
        login("13800000001", "123456");
        // 服务器连不上：代理价格、提现账号和海报都取不到
        String path = System.getProperty("api.path");
        // Port 1 on localhost refuses connections; the finally block restores api.path so later
        // tests reach the server.
        System.setProperty("api.path", "http://127.0.0.1:1/");
        try {
            ShadowToast.reset();
            AddAreaAgencyActivity agency = launch(AddAreaAgencyActivity.class, new Intent());
            // Any toast shows that the failed price request has been handled.
            waitFor("the failed price", () -> toast() != null);
            click(agency.findViewById(R.id.addarea_car));
            click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
            // With a region chosen but no price loaded, the button warns rather than opening
            // payment.
            tap(agency.findViewById(R.id.addarea_btn), "未获取到代理价格");

            ShadowToast.reset();
            WithdrawDepositActivity withdraw = launch(WithdrawDepositActivity.class, new Intent().putExtra("WithdrawDepositActivity", "1"));
            waitFor("the failed accounts", () -> toast() != null);
            click(withdraw.findViewById(R.id.withdraw_btn));
            // With no accounts loaded the Alipay button goes to binding, with user_way "1".
            assertEquals("1", next(withdraw, Write_withdrawActivity.class).getIntent().getStringExtra("user_way"));

            InvitationActivity invitation = launch(InvitationActivity.class, new Intent());
            idle(1000);
            Dialog before = ShadowDialog.getLatestDialog();
            click(invitation.findViewById(R.id.downloadPoster));
            // The poster button opens no dialog while no poster was loaded.
            assertEquals(before, ShadowDialog.getLatestDialog());
        } finally {
            System.setProperty("api.path", path);
        }
    }

    //region helpers
    /** Registers through RegisterActivity with the SMS code the server sent. */

    /** MainActivity on the given bottom tab. */
    private static MainActivity tab(int item) {
        // Returns only the activity; onTab keeps the controller for tests that pause and resume
        // it.
        return onTab(item).get();
    }

    private static ActivityController<MainActivity> onTab(int item) {
        // Each call starts a new MainActivity, so the tab shows freshly loaded data.
        ActivityController<MainActivity> main = started(MainActivity.class, new Intent());
        ((BottomNavigationView) main.get().findViewById(R.id.nav_button)).setSelectedItemId(item);
        // Idling runs the work posted by the tab switch before the caller looks at views.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** MainActivity on the team tab (a member's sort tab), the month's figures loaded. */
    private static MainActivity team() {
        return teamTab().get();
    }

    /**
     * Used where the team page must be resumed later; the wait makes sure the month's figures are
     * loaded.
     */
    private static ActivityController<MainActivity> teamTab() {
        ActivityController<MainActivity> main = onTab(R.id.sort);
        // 业绩带两位小数，布局里的占位是 "0"
        waitFor("the team figures", () -> text(main.get().getWindow().getDecorView(), R.id.team_big).contains("."));
        return main;
    }

    /** Taps the view and waits for the toast. */
    private static void tap(View view, String expected) {
        // Resetting first keeps a toast from an earlier step from satisfying the wait.
        ShadowToast.reset();
        click(view);
        try {
            waitFor(expected, () -> expected.equals(toast()));
        } catch (AssertionError e) {
            // The message adds the toast actually shown, so a wrong text is visible in the
            // failure.
            throw new AssertionError(e.getMessage() + ", toast " + toast());
        }
    }

    /** Lets the main looper and the server run for a while, where nothing visible is awaited. */
    private static void idle(long millis) {
        // Runs on the wall clock: each round advances the looper 50 ms and sleeps 20 ms of real
        // time so replies from server threads can arrive; idle(1500) runs at most about 75 rounds.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Interruption becomes an unchecked exception, so the loop never swallows it.
                throw new IllegalStateException(e);
            }
        }
    }

    /** Taps the image, answers the device picker (started for the request code) with a small PNG, and lets Luban finish. */
    private static void pickImage(Activity activity, int image, int requestCode) throws Exception {
        // Permission is granted first, as choosing an image needs storage access.
        grantStorage();
        click(activity.findViewById(image));
        // A one-element array lets the lambda store the intent it found.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // 之前的 startActivity 也记在这个队列里（requestCode -1）
        waitFor("the picker", () -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null && started[0].requestCode >= 0);
        assertEquals(Intent.ACTION_GET_CONTENT, started[0].intent.getAction());
        assertEquals(requestCode, started[0].requestCode);
        // The file is named by request code, so the two images in one test do not overwrite each
        // other.
        File png = new File(activity.getCacheDir(), requestCode + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap picked = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
            picked.eraseColor(PICKED);
            picked.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // receiveResult delivers the picked file's URI to the activity's onActivityResult, as the
        // picker would.
        shadowOf(activity).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // Gives the compression and upload time to finish before the caller submits.
        idle(500);
    }

    private static void grantStorage() {
        // Covers both reading picked images and writing the saved poster.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** Drags the month picker's year wheel down by the given number of years, then confirms. */
    private static void pickYear(int years) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Idling lays out the dialog so the wheel has a non-zero height.
        shadowOf(Looper.getMainLooper()).idle();
        View wheel = dialog.findViewById(R.id.dpv_year_from);
        // Assumes five rows are visible: a 500-pixel wheel gives 100 pixels per year.
        float step = wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // Down, move and up share one timestamp, so the wheel sees a drag of years * step pixels
        // and no fling.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, years * step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, years * step, 0));
        click(dialog.findViewById(R.id.tv_confirm));
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // getPixels fills one ARGB int per pixel in row order, the input RGBLuminanceSource
        // expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // QRCodeReader throws if no code is found, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
    //endregion
}
