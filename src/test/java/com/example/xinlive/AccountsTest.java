/*
 * Drives the app's account screens end to end under Robolectric against a local test server. The
 * flows covered are registration, password and SMS login, logout, password reset, agreements,
 * profile edits and phone changes. Each test taps views and types text through helpers inherited
 * from MallTest and waits for asynchronous replies with waitFor. It then checks both the screen or
 * toast and the user record stored in server.users. SMS codes are read back with
 * Accounts.lastCode, and saved login state comes from the xinlive_data preferences.
 */
package com.example.xinlive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.example.xinlive.activity.CollectActivity;
import com.example.xinlive.activity.setting.AmendActivity;
import com.example.xinlive.activity.setting.SettingActivity;
import com.example.xinlive.base.BaseActivity;
import com.example.xinlive.login.AgreementActivity;
import com.example.xinlive.login.LoginActivity;
import com.example.xinlive.login.RegisterActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;

import mallserver.Accounts;
import mallserver.Catalogue;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AccountsTest extends MallTest {

    @Test
    public void newUserRegistersFromLoginLogsInAndMeTabShowsTheServersProfile() {
        // setup() takes the activity through create, start and resume before the Me tab is
        // selected.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_button)).setSelectedItemId(R.id.me);
        // Idling the main looper runs the pending fragment transaction, so the tagged fragment and
        // its view exist for the lookup below.
        shadowOf(Looper.getMainLooper()).idle();
        View me = main.get().getSupportFragmentManager().findFragmentByTag("MeFragment").getView();
        assertEquals("未登录", text(me, R.id.me_name));
        // While logged out, tapping the collection entry only toasts a prompt instead of opening a
        // screen.
        click(me.findViewById(R.id.me_collect));
        assertEquals("请点击头像登录...", toast());

        click(me.findViewById(R.id.me_head));
        LoginActivity login = next(main.get(), LoginActivity.class);
        click(login.findViewById(R.id.login_enroll));
        RegisterActivity register = next(login, RegisterActivity.class);
        String phone = "13900000001";
        // The invite code ties the new user to an existing account, which is checked later through
        // the referrer field.
        type(register, R.id.register_invite_code, "MALL01");
        type(register, R.id.register_phone, phone);
        click(register.findViewById(R.id.register_getCode));
        // The code request is asynchronous, so the test polls until the server has recorded a code
        // for this phone before using it.
        waitFor("the SMS code", () -> Accounts.lastCode(phone) != null);
        click(register.findViewById(R.id.register_diqu));
        // Confirming the region picker without scrolling keeps its first entries. That is the
        // region asserted next and stored on the server.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertEquals("北京市-北京市-东城区", text(register, R.id.register_diqu));
        type(register, R.id.register_code, Accounts.lastCode(phone));
        type(register, R.id.register_one_password, "pass01");
        type(register, R.id.register_tow_password, "pass01");
        ((CheckBox) register.findViewById(R.id.register_consent)).setChecked(true);
        click(register.findViewById(R.id.register_invite_btn));
        // Success is detected by the register screen finishing, which returns the flow to the
        // login screen still open beneath it.
        waitFor("the registration", register::isFinishing);
        assertEquals("注册成功！", toast());
        JsonObject user = server.users.get(phone);
        assertEquals("北京市-北京市-东城区", user.get("region").getAsString());
        assertEquals("13800000001", user.get("referrer").getAsString());

        // This is the same login instance that opened registration, so no new launch is needed.
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_passw, "pass01");
        ((CheckBox) login.findViewById(R.id.login_consent)).setChecked(true);
        click(login.findViewById(R.id.btn_erter));
        waitFor("the login", login::isFinishing);
        // Pausing and resuming the main activity gives the Me tab a chance to reload. The name is
        // then polled until it changes.
        main.pause().resume();
        // A user without a nickname is shown with a placeholder and the server-assigned id. For id
        // 7, the placeholder is followed by (ID:7).
        String name = "未设置(ID:" + user.get("id").getAsString() + ")";
        waitFor("the profile", () -> text(me, R.id.me_name).equals(name));
        assertEquals("积分钱包 0.00 价值 0.00 元", text(me, R.id.me_money));
        click(me.findViewById(R.id.me_service));
        // The service tap opens a popup window rather than an activity, so its content view is
        // taken from the application shadow.
        View kefu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The expected phone comes from Catalogue.data(), so the test does not hard-code it.
        String service = Catalogue.data().getAsJsonObject("contact").get("customer_phone").getAsString();
        waitFor("the service phone", () -> text(kefu, R.id.kefu_phone).equals("客服电话：" + service));

        // 看广告领积分，回到我的页显示服务器上的积分
        click(me.findViewById(R.id.me_look_ad));
        waitFor("the reward", () -> "获得积分".equals(toast()));
        // The reward is read from the server's record, which has already been updated by the time
        // the toast appears.
        String integral = user.get("integral").getAsString();
        assertNotEquals("0.00", integral);
        main.pause().resume();
        // Points and their worth show the same figure, so one point is worth one unit of money in
        // this data.
        waitFor("the new points", () -> text(me, R.id.me_money).equals("积分钱包 " + integral + " 价值 " + integral + " 元"));
        // Once logged in, the head and collection taps that earlier led to login and a prompt now
        // open settings and the collection screen.
        click(me.findViewById(R.id.me_head));
        next(main.get(), SettingActivity.class);
        click(me.findViewById(R.id.me_collect));
        next(main.get(), CollectActivity.class);
    }

    @Test
    public void rememberedPasswordLogOutAndLogInAgainBySmsCode() {
        String phone = "13800000001";
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // Toggling remember-password toasts its state. This setting is what keeps the phone and
        // password filled in after the logout below.
        click(login.findViewById(R.id.login_selector_pass));
        assertEquals("记住密码", toast());
        login(phone, "123456");
        assertEquals("登录成功", toast());

        SettingActivity settings = launch(SettingActivity.class, new Intent());
        // The seeded account already has a nickname on the server, so settings shows it once the
        // profile arrives.
        waitFor("the profile", () -> text(settings, R.id.setting_name).equals("小美"));
        assertEquals(phone, text(settings, R.id.setting_phone));
        click(settings.findViewById(R.id.setting_btn_out));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("确定退出当前登录吗？", text(dialog.getWindow().getDecorView(), R.id.tv_dialog_content));
        // Confirming the logout dialog finishes settings and empties the saved user entry. pref
        // returns an empty string for both removed and blank values.
        clickText(dialog, "确定");
        assertTrue(settings.isFinishing());
        assertEquals("", pref("user"));

        LoginActivity again = launch(LoginActivity.class, new Intent());
        // With remember-password on, the fresh login screen refills both fields from the last
        // login even though the user logged out.
        assertEquals(phone, text(again, R.id.login_et_phone));
        assertEquals("123456", text(again, R.id.login_et_passw));
        click(again.findViewById(R.id.message));
        click(again.findViewById(R.id.login_getCode));
        // A label ending in S means the countdown has started, so the code request was accepted.
        waitFor("the countdown", () -> text(again, R.id.login_getCode).endsWith("S"));
        type(again, R.id.login_et_code, Accounts.lastCode(phone));
        ((CheckBox) again.findViewById(R.id.login_consent)).setChecked(true);
        click(again.findViewById(R.id.btn_erter));
        waitFor("the SMS login", again::isFinishing);
        assertTrue(pref("user").contains("\"us_phone\":\"" + phone + "\""));
        // An SMS login rewrites the saved user but leaves the remembered password untouched.
        assertEquals("123456", pref("us_pass"));
    }

    @Test
    public void forgotPasswordResetsItAndTheNewOneLogsIn() {
        String phone = "13900000002";
        // The inherited register helper creates the account with no invite code.
        register(phone, "old111", "");
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.login_forget_passw));
        RegisterActivity forget = next(login, RegisterActivity.class);
        // In reset mode the consent box is hidden, and the reset below succeeds without it being
        // ticked.
        assertEquals(View.GONE, forget.findViewById(R.id.register_consent).getVisibility());
        type(forget, R.id.register_phone, phone);
        click(forget.findViewById(R.id.register_getCode));
        waitFor("the countdown", () -> text(forget, R.id.register_getCode).endsWith("S"));
        type(forget, R.id.register_code, Accounts.lastCode(phone));
        type(forget, R.id.register_one_password, "new222");
        type(forget, R.id.register_tow_password, "new222");
        click(forget.findViewById(R.id.register_invite_btn));
        waitFor("the reset", forget::isFinishing);
        assertEquals("密码已重置", toast());
        login(phone, "new222");
        // Logging in with the new password saves a user containing the phone, which shows the
        // reset was stored on the server.
        assertTrue(pref("user").contains(phone));
    }

    @Test
    public void agreementLinksShowPrivacyFromLoginAndUserAgreementFromRegister() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        // The login screen's link opens the privacy text and the register screen's link opens the
        // user agreement. Each page's title and loaded HTML are checked.
        click(login.findViewById(R.id.login_agreement));
        AgreementActivity privacy = next(login, AgreementActivity.class);
        assertEquals("隐私条款协议", text(privacy, R.id.toolbar_title));
        // The HTML arrives asynchronously, so the test polls the WebView's last
        // loadDataWithBaseURL content.
        waitFor("the privacy text", () -> html(privacy).contains("<h3>隐私条款</h3>"));

        click(login.findViewById(R.id.login_enroll));
        RegisterActivity register = next(login, RegisterActivity.class);
        click(register.findViewById(R.id.register_deal));
        AgreementActivity agreement = next(register, AgreementActivity.class);
        assertEquals("用户隐私协议", text(agreement, R.id.toolbar_title));
        waitFor("the agreement text", () -> html(agreement).contains("<h3>用户协议</h3>"));
    }

    @Test
    public void settingsChangeNicknameRegionAndAvatarAndTheServerKeepsThem() throws IOException {
        String phone = "13900000003";
        register(phone, "pass03", "");
        login(phone, "pass03");
        JsonObject user = server.users.get(phone);
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        // The profile is ready once the referral code shown matches the server's value for this
        // user.
        waitFor("the profile", () -> text(settings, R.id.setting_chat).equals(user.get("us_referral").getAsString()));
        assertEquals("未选择 >", text(settings, R.id.setting_area));

        click(settings.findViewById(R.id.setting_ll));
        AmendActivity amend = next(settings, AmendActivity.class);
        // Opening the nickname editor finishes settings, so a fresh settings screen is launched
        // afterwards to see the change.
        assertTrue(settings.isFinishing());
        type(amend, R.id.amend_name_Ed, "新用户");
        click(amend.findViewById(R.id.amend_btn));
        waitFor("the nickname", amend::isFinishing);
        assertEquals("昵称已修改", toast());
        // The server record itself is checked, not just the toast, so the nickname is known to be
        // stored.
        assertEquals("新用户", user.get("us_name").getAsString());

        SettingActivity again = launch(SettingActivity.class, new Intent());
        waitFor("the new name", () -> text(again, R.id.setting_name).equals("新用户"));
        click(again.findViewById(R.id.setting_area));
        clickText(ShadowDialog.getLatestDialog(), "确定");
        waitFor("the region", () -> "地区已设置".equals(toast()));
        assertEquals("北京市-北京市-东城区", user.get("region").getAsString());

        // 地区设置后不能再选
        SettingActivity third = launch(SettingActivity.class, new Intent());
        waitFor("the region shown", () -> text(third, R.id.setting_area).equals("北京市-北京市-东城区"));
        Dialog picker = ShadowDialog.getLatestDialog();
        click(third.findViewById(R.id.setting_area));
        // Tapping the region again opens no new dialog: the latest dialog is still the one from
        // before the tap.
        assertEquals(picker, ShadowDialog.getLatestDialog());

        // Storage permissions are granted up front. The avatar tap then starts an
        // ACTION_GET_CONTENT picker, whose result the test feeds back by hand.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(third.findViewById(R.id.setting_title_img));
        waitFor("the image picker", () -> shadowOf(third).peekNextStartedActivity() != null);
        Intent pick = shadowOf(third).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File png = new File(third.getCacheDir(), "head.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×8 ARGB bitmap written as PNG serves as the picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(third).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        waitFor("the avatar upload", third::isFinishing);
        assertEquals("头像已更新", toast());
        // The stored portrait is a URL on the local server under uploads/portrait, with a numeric
        // name and the .png extension.
        assertTrue(user.get("us_portrait").getAsString().matches("http://127\\.0\\.0\\.1:\\d+/uploads/portrait/\\d+\\.png"));

        // 不必压缩的小图原样上传，扩展名四个字母也照原样作图片类型
        SettingActivity fourth = launch(SettingActivity.class, new Intent());
        click(fourth.findViewById(R.id.setting_title_img));
        waitFor("the image picker", () -> shadowOf(fourth).peekNextStartedActivity() != null);
        Intent pickJpeg = shadowOf(fourth).getNextStartedActivity();
        File jpeg = new File(fourth.getCacheDir(), "head.jpeg");
        try (FileOutputStream out = new FileOutputStream(jpeg)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(fourth).receiveResult(pickJpeg, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        waitFor("the jpeg avatar upload", fourth::isFinishing);
        assertTrue(user.get("us_portrait").getAsString().endsWith(".jpeg"));
    }

    @Test
    public void amendChangesLoginPasswordAndPhoneWithSmsCodes() {
        String phone = "13900000004";
        String newPhone = "13900000005";
        register(phone, "pass04", "");
        login(phone, "pass04");
        SettingActivity settings = launch(SettingActivity.class, new Intent());
        click(settings.findViewById(R.id.setting_login_passw));
        AmendActivity password = next(settings, AmendActivity.class);
        type(password, R.id.worn_passw_et, "pass00");
        // Checks run in order: a wrong old password is refused first, then a mismatched
        // confirmation, both before any code is needed.
        click(password.findViewById(R.id.amend_btn));
        assertEquals("旧密码错误", toast());
        type(password, R.id.worn_passw_et, "pass04");
        type(password, R.id.nov_passw_et, "pass44");
        type(password, R.id.confirm_passw_et, "pass45");
        click(password.findViewById(R.id.amend_btn));
        assertEquals("请确认输入的两次密码是否一致", toast());
        type(password, R.id.confirm_passw_et, "pass44");
        type(password, R.id.passw_phone_et, phone);
        click(password.findViewById(R.id.passw_getCode));
        waitFor("the countdown", () -> text(password, R.id.passw_getCode).endsWith("S"));
        type(password, R.id.passw_edit_code, Accounts.lastCode(phone));
        click(password.findViewById(R.id.amend_btn));
        waitFor("the new password", password::isFinishing);
        assertEquals("密码已修改，请重新登录", toast());
        // Changing the password logs the user out, and the server now holds the new password.
        assertEquals("", pref("user"));
        assertEquals("pass44", server.users.get(phone).get("us_pass").getAsString());

        login(phone, "pass44");
        // 绑定手机号：新手机号和验证码交给服务器并显示它的答复（这个服务器只认由原手机号更换）
        AmendActivity bindNew = launch(AmendActivity.class, new Intent().putExtra("Amend", "绑定手机号"));
        type(bindNew, R.id.register_new_phone, newPhone);
        type(bindNew, R.id.register_new_code, "123456");
        // Clearing toasts first ensures the awaited text comes from this tap and not from an
        // earlier one.
        ShadowToast.reset();
        click(bindNew.findViewById(R.id.amend_btn));
        waitFor("the server's answer", () -> "原手机号与账号不符".equals(toast()));
        SettingActivity again = launch(SettingActivity.class, new Intent());
        click(again.findViewById(R.id.setting_phone_sele));
        AmendActivity bind = next(again, AmendActivity.class);
        type(bind, R.id.register_former_phone, phone);
        click(bind.findViewById(R.id.register_former_getCode));
        // A disabled code button shows the countdown has started, and the code is then read back
        // for the old phone.
        waitFor("the old phone's code", () -> Accounts.lastCode(phone) != null && !bind.findViewById(R.id.register_former_getCode).isEnabled());
        type(bind, R.id.register_former_code, Accounts.lastCode(phone));
        type(bind, R.id.register_new_phone, newPhone);
        click(bind.findViewById(R.id.register_new_getCode));
        waitFor("the new phone's code", () -> !bind.findViewById(R.id.register_new_getCode).isEnabled());
        type(bind, R.id.register_new_code, Accounts.lastCode(newPhone));
        click(bind.findViewById(R.id.amend_btn));
        waitFor("the new phone", bind::isFinishing);
        assertEquals("手机号已更换，请重新登录", toast());
        // After the change the old phone no longer keys a user, and the password carries over to
        // the new phone.
        assertNull(server.users.get(phone));
        login(newPhone, "pass44");
        assertTrue(pref("user").contains(newPhone));
    }

    @Test
    public void loginRefusesWrongPasswordUncheckedAgreementBadPhoneAndWrongOrStaleCode() {
        String phone = "13800000002";
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.login_et_phone, phone);
        type(login, R.id.login_et_passw, "654321");
        click(login.findViewById(R.id.btn_erter));
        // Without consent the check fails locally: the toast is asserted right after the tap, with
        // no waiting.
        assertEquals("请您认真阅读并同意用户隐私协议", toast());
        ((CheckBox) login.findViewById(R.id.login_consent)).setChecked(true);
        click(login.findViewById(R.id.btn_erter));
        waitFor("the refusal", () -> "您输入的账号或密码有误".equals(toast()));
        // A refused login leaves no saved user.
        assertEquals("", pref("user"));

        click(login.findViewById(R.id.message));
        // A ten-digit number is rejected before any request, again with an immediate toast.
        type(login, R.id.login_et_phone, "2380000000");
        click(login.findViewById(R.id.login_getCode));
        assertEquals("请验证输入的手机号是否正确", toast());
        type(login, R.id.login_et_phone, phone);
        click(login.findViewById(R.id.login_getCode));
        waitFor("the code", () -> Accounts.lastCode(phone) != null);
        String code = Accounts.lastCode(phone);
        // The wrong code is chosen so it cannot equal the real one: 111111 if the real code is
        // 000000, otherwise 000000.
        type(login, R.id.login_et_code, code.equals("000000") ? "111111" : "000000");
        click(login.findViewById(R.id.btn_erter));
        waitFor("the wrong code refused", () -> "您输入的账号或密码有误".equals(toast()));
        // 倒计时结束后重新获取，旧验证码作废
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        assertEquals("获取验证码", text(login, R.id.login_getCode));
        click(login.findViewById(R.id.login_getCode));
        waitFor("a new code", () -> text(login, R.id.login_getCode).endsWith("S"));
        ShadowToast.reset();
        type(login, R.id.login_et_code, code);
        click(login.findViewById(R.id.btn_erter));
        // The first code is now stale and is refused, even though it was valid earlier.
        waitFor("the stale code refused", () -> "您输入的账号或密码有误".equals(toast()));
        assertEquals("", pref("user"));
    }

    @Test
    public void accountFieldTypesTextAgainAfterTheCodeTabAndItsKeyboardShows() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        EditText account = login.findViewById(R.id.login_et_phone);
        click(login.findViewById(R.id.message));
        click(login.findViewById(R.id.textPasw));
        // Switching to the code tab and back must restore a text input class on the account field.
        // The mask drops flag bits, so only the class is compared.
        assertEquals(InputType.TYPE_CLASS_TEXT, account.getInputType() & InputType.TYPE_MASK_CLASS);
        // Robolectric's activity reports the focus the test gives it
        shadowOf(login).setCurrentFocus(login.findViewById(R.id.login_et_passw));
        login.showSoftInput();
        // showSoftInput is expected to show the keyboard for the focused password field.
        assertTrue(shadowOf((InputMethodManager) login.getSystemService(Context.INPUT_METHOD_SERVICE)).isSoftInputVisible());
    }

    @Test
    public void registerAndResetRefuseRegisteredOrBadPhoneUncheckedBoxAndUsedCode() {
        // The typecon extra selects the screen's mode: 1 for registration and 2 for password
        // reset, as these launches use it.
        RegisterActivity register = launch(RegisterActivity.class, new Intent().putExtra("typecon", "1"));
        type(register, R.id.register_phone, "1380000000");
        click(register.findViewById(R.id.register_getCode));
        assertEquals("请验证输入的手机号是否正确", toast());
        type(register, R.id.register_phone, "13800000001");
        click(register.findViewById(R.id.register_getCode));
        // An already registered phone is refused when the code is requested.
        waitFor("the refusal", () -> "手机号已注册".equals(toast()));
        type(register, R.id.register_one_password, "abc123");
        type(register, R.id.register_tow_password, "abc123");
        click(register.findViewById(R.id.register_invite_btn));
        assertEquals("请您认真阅读并同意用户隐私协议", toast());
        ((CheckBox) register.findViewById(R.id.register_consent)).setChecked(true);
        click(register.findViewById(R.id.register_invite_btn));
        // Submitting anyway without a code fails, and the existing account's password on the
        // server stays as it was.
        waitFor("the failed registration", () -> "注册失败！".equals(toast()));
        assertEquals("123456", server.users.get("13800000001").get("us_pass").getAsString());

        // 找回密码：验证码用过一次就失效
        String phone = "13900000006";
        register(phone, "pass06", "");
        RegisterActivity forget = launch(RegisterActivity.class, new Intent().putExtra("typecon", "2"));
        type(forget, R.id.register_phone, phone);
        click(forget.findViewById(R.id.register_getCode));
        waitFor("the code", () -> Accounts.lastCode(phone) != null && !forget.findViewById(R.id.register_getCode).isEnabled());
        type(forget, R.id.register_code, Accounts.lastCode(phone));
        type(forget, R.id.register_one_password, "new666");
        type(forget, R.id.register_tow_password, "new666");
        click(forget.findViewById(R.id.register_invite_btn));
        waitFor("the reset", forget::isFinishing);
        RegisterActivity replay = launch(RegisterActivity.class, new Intent().putExtra("typecon", "2"));
        type(replay, R.id.register_phone, phone);
        // Reusing the code from the finished reset must be refused. The screen stays open, and the
        // password from the first reset remains.
        type(replay, R.id.register_code, Accounts.lastCode(phone));
        type(replay, R.id.register_one_password, "evil77");
        type(replay, R.id.register_tow_password, "evil77");
        click(replay.findViewById(R.id.register_invite_btn));
        waitFor("the used code refused", () -> "验证码错误".equals(toast()));
        assertFalse(replay.isFinishing());
        assertEquals("new666", server.users.get(phone).get("us_pass").getAsString());
    }

    /** Taps the text view showing the text (dialogs whose views have no ids). */
    private static void clickText(Dialog dialog, String text) {
        click(withText(dialog.getWindow().getDecorView(), text));
    }

    /**
     * Returns an empty string until the WebView has loaded data, so polling callers can call
     * contains without a null check.
     */
    private static String html(AgreementActivity activity) {
        WebView web = activity.findViewById(R.id.agreem_html);
        return shadowOf(web).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /**
     * Reads the app's xinlive_data preferences and returns an empty string for a missing key, so
     * absent and cleared values look the same.
     */
    private static String pref(String key) {
        return RuntimeEnvironment.getApplication().getSharedPreferences("xinlive_data", Context.MODE_PRIVATE).getString(key, "");
    }
}
