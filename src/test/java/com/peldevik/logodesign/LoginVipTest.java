/*
 * Exercises login, logout and a VIP purchase end to end with Robolectric. Clicks on MainActivity
 * record the next intent, which start() turns into the real target activity. The test then checks
 * that the drawer and the ViewPager's tab reflect the new state once the looper idles. Login and
 * VIP state are read back through SharedPreferencesUtil, and the billing answer is switched within
 * a test and reset afterwards.
 */
package com.peldevik.logodesign;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldevik.logodesign.ui.activity.LoginActivity;
import com.peldevik.logodesign.ui.activity.MainActivity;
import com.peldevik.logodesign.ui.activity.VipActivity;
import com.standin.billing.BillingStandIn;
import com.zalrotia.adcommon.login.UserUtil;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 6: logging in and out from the drawer, and buying VIP from the home tab.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginVipTest {

    @After
    public void resetBilling() {
        // Reset after every test so a paid answer cannot carry into the next.
        BillingStandIn.setAnswerPaidForTest(false);
    }

    @Test
    public void drawerLogsInWithValidNumberAndLogsOut() {
        MainActivity main = startMain();
        // DrawerLayout's first child is the content, so child 1 is the drawer panel.
        View drawer = ((ViewGroup) main.findViewById(R.id.drawerlayout)).getChildAt(1);
        // Searching the ViewPager finds views inside its pages, here the user's tab.
        View myTab = main.findViewById(R.id.view_pager);
        drawer.findViewById(R.id.iv_user_icon).performClick();
        LoginActivity login = start(main, LoginActivity.class);

        // Pressed with both fields empty, login is refused and the flag stays false.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesUtil.isLogin());
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13800001111");
        ((EditText) login.findViewById(R.id.et_code)).setText("2468");
        login.findViewById(R.id.tv_login).performClick();
        // Idle so work the login posted reaches the drawer and the tab before they are read.
        idle();
        assertTrue(login.isFinishing());
        assertEquals("13800001111", text(drawer, R.id.tv_user_name));
        assertEquals(View.VISIBLE, drawer.findViewById(R.id.tv_login_out).getVisibility());
        assertEquals("13800001111", text(myTab, R.id.tv_user_name));
        // While logged in, the tab's name and icon are disabled so they no longer lead to login.
        assertFalse(myTab.findViewById(R.id.tv_user_name).isEnabled());
        assertFalse(myTab.findViewById(R.id.iv_user_icon).isEnabled());

        drawer.findViewById(R.id.tv_login_out).performClick();
        idle();
        assertFalse(SharedPreferencesUtil.isLogin());
        assertEquals("点击登录", text(drawer, R.id.tv_user_name));
        assertEquals(View.GONE, drawer.findViewById(R.id.tv_login_out).getVisibility());
        assertEquals("注册/登录", text(myTab, R.id.tv_user_name));
        assertEquals(View.GONE, myTab.findViewById(R.id.ll_vip).getVisibility());
    }

    @Test
    public void vipPlanIsBoughtOnlyWhenBillingAnswersPaid() {
        // Logged in before MainActivity is built, so it starts in the logged-in state.
        UserUtil.login("13800001111", "2468");
        MainActivity main = startMain();
        View myTab = main.findViewById(R.id.view_pager);
        main.findViewById(R.id.iv_vip).performClick();
        VipActivity vip = start(main, VipActivity.class);
        vip.findViewById(R.id.rll_2).performClick();
        assertTrue(vip.findViewById(R.id.rll_2).isSelected());
        assertFalse(vip.findViewById(R.id.rll_1).isSelected());

        // With billing answering unpaid, paying only shows a toast and changes nothing.
        vip.findViewById(R.id.tv_pay).performClick();
        idle();
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferencesUtil.isVip());
        assertEquals(View.GONE, myTab.findViewById(R.id.ll_vip).getVisibility());

        BillingStandIn.setAnswerPaidForTest(true);
        vip.findViewById(R.id.tv_pay).performClick();
        idle();
        assertTrue(SharedPreferencesUtil.isVip());
        assertEquals(View.VISIBLE, myTab.findViewById(R.id.ll_vip).getVisibility());
        ImageView badge = myTab.findViewById(R.id.iv_vip_level);
        // Plan 2 gives the baijin_icon badge, matched by the resource the drawable was created
        // from.
        assertEquals(R.drawable.baijin_icon, shadowOf(badge.getDrawable()).getCreatedFromResId());
        assertEquals("白金会员", text(myTab, R.id.tv_vip_name));
        // Expiry is three months from today, formatted the way the tab shows it.
        Calendar expire = Calendar.getInstance();
        expire.add(Calendar.MONTH, 3);
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(expire.getTime()) + "到期",
                text(myTab, R.id.tv_vip_time));

        // The drawer's count follows each change of the VIP state at once.
        assertEquals("无限次数", text(main.findViewById(R.id.drawerlayout), R.id.tv_use_num));
        UserUtil.exitLogin();
        idle();
        // Once logged out, the drawer falls back to the plain count of 2.
        assertEquals("2次", text(main.findViewById(R.id.drawerlayout), R.id.tv_use_num));
        UserUtil.login("13800001111", "2468");
        idle();
        assertEquals("无限次数", text(main.findViewById(R.id.drawerlayout), R.id.tv_use_num));
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    private static <T extends android.app.Activity> T start(MainActivity from, Class<T> screen) {
        // The intent the last click recorded; its component must be the expected screen before it
        // is built and set up.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
