package com.example.xinlive;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import butterknife.internal.DebouncingOnClickListener;

import com.elvirel.token.TokenProvider;
import com.example.xinlive.login.LoginActivity;
import com.example.xinlive.login.RegisterActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import mallserver.Accounts;
import mallserver.MallServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The app in Robolectric against the server replacement, started in this JVM for each test class. */
@RunWith(RobolectricTestRunner.class)
public abstract class MallTest {

    protected static MallServer server;

    @BeforeClass
    public static void startServer() throws IOException {
        server = MallServer.start(0);
        System.setProperty("api.path", "http://127.0.0.1:" + server.port() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private Instrumentation.ActivityMonitor parcelling;

    @Before
    public void likeADevice() {
        // Android creates the manifest's providers before the app runs; Robolectric leaves that to the test
        Robolectric.setupContentProvider(TokenProvider.class, "com.example.xinlive.token");
        // Android parcels an Intent on its way to the next activity; Robolectric hands over the object, whose lists the caller may clear after
        parcelling = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(intent.getExtras());
                parcel.setDataPosition(0);
                intent.replaceExtras(parcel.readBundle(MallTest.class.getClassLoader()));
                parcel.recycle();
                return null;
            }
        };
        InstrumentationRegistry.getInstrumentation().addMonitor(parcelling);
    }

    @After
    public void removeMonitor() {
        InstrumentationRegistry.getInstrumentation().removeMonitor(parcelling);
    }

    /** Runs the main looper, where the server's answers arrive, until the condition holds. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    protected static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return started(activity, intent).get();
    }

    /** The activity set up and focused, under its controller, for tests that pause and resume it. */
    protected static <T extends Activity> ActivityController<T> started(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().windowFocusChanged(true);
    }

    /** The activity the given one started last, launched. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return launch(expected, intent);
    }

    private static long lastClick;

    /**
     * Taps the view as a person would: at least 500 ms after the last tap, since the app's fast-click guard reads the
     * real clock; ButterKnife's clicks are turned back on first, since a finished test may have dropped the task that does it.
     */
    protected static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Thread.sleep(Math.max(0, lastClick + 520 - System.currentTimeMillis()));
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        lastClick = System.currentTimeMillis();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through LoginActivity with the password, as the Me tab's avatar leads there. */
    protected static void login(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_et_passw)).setText(password);
        ((CheckBox) login.findViewById(R.id.login_consent)).setChecked(true);
        click(login.findViewById(R.id.btn_erter));
        waitFor("the login", login::isFinishing);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Registers through RegisterActivity with the SMS code from the server's log. */
    protected static void register(String phone, String password, String invitation) {
        RegisterActivity register = launch(RegisterActivity.class, new Intent().putExtra("typecon", "1"));
        type(register, R.id.register_invite_code, invitation);
        type(register, R.id.register_phone, phone);
        click(register.findViewById(R.id.register_getCode));
        waitFor("the SMS code", () -> Accounts.lastCode(phone) != null);
        type(register, R.id.register_code, Accounts.lastCode(phone));
        type(register, R.id.register_one_password, password);
        type(register, R.id.register_tow_password, password);
        ((CheckBox) register.findViewById(R.id.register_consent)).setChecked(true);
        click(register.findViewById(R.id.register_invite_btn));
        waitFor("the registration", register::isFinishing);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The list's row at the position, laid out so that its holder is the list's own. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row's holder bound again through the list's adapter to the item at position to, as scrolling recycles it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static View recycled(RecyclerView list, int from, int to) {
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, from));
        ((RecyclerView.Adapter) list.getAdapter()).bindViewHolder(holder, to);
        return holder.itemView;
    }

    /** Pulls to refresh while the server holds its answer, and meanwhile scrolls the list down and back up as a user may. */
    protected static void scrollDuringRefresh(RecyclerView list, SmartRefreshLayout pull) {
        synchronized (server) {
            waitFor("a pull", pull::autoRefresh);
            waitFor("the refresh", () -> pull.getState() == RefreshState.Refreshing);
            list.scrollBy(0, 3000);
            list.scrollBy(0, -6000);
        }
    }

    /** The text of the view with the id in each of the list's rows. */
    protected static List<String> names(RecyclerView list, int id) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(text(row(list, i), id));
        }
        return out;
    }

    /** The first view under root that shows the text. */
    protected static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
