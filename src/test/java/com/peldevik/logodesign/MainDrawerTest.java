/*
 * Checks MainActivity's drawer rows by the intents they record, then builds the feedback and web
 * screens from those intents to check them too. Other tests follow the free-use count shown in the
 * drawer: a save lowers it, a rewarded ad raises it by 2 up to 10, and VIP skips the ad. The last
 * test starts MainActivity five times in one test, so the preference counters for the interstitial
 * and the rating prompt carry from start to start.
 */
package com.peldevik.logodesign;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.peldevik.logodesign.ui.activity.EditActivity;
import com.peldevik.logodesign.ui.activity.MainActivity;
import com.zalrotia.adcommon.app.Contants;
import com.zalrotia.adcommon.ui.activity.FeedBackActivity;
import com.zalrotia.adcommon.ui.activity.WebViewActivity;
import com.zalrotia.adcommon.util.SharedPreferencesUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 7: the main drawer's rows, the free-use count with its rewarded ad, and the start-up
 * interstitial and rating dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {

    /**
     * The app's package id, expected in the store and settings URIs.
     */
    private static final String PKG = "com.peldevik.logodesign";

    @Test
    public void drawerRowsOpenTheirTargets() {
        MainActivity main = start();
        main.findViewById(R.id.iv_menu).performClick();
        // The drawer opens with an animation, so frames are advanced before checking that it is
        // open.
        drawFrames(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerlayout)).isDrawerOpen(Gravity.LEFT));

        // The same chat URI that JumpUtils.jumpQQ builds, with Contants.QQ as the number.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=" + Contants.QQ, clickRow(main, R.id.rll_contact).getDataString());
        assertEquals("market://details?id=" + PKG, clickRow(main, R.id.rll_comment).getDataString());
        Intent settings = clickRow(main, R.id.rll_system);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + PKG, settings.getDataString());

        // The row's recorded intent is used to build the real FeedBackActivity.
        FeedBackActivity feedback = Robolectric.buildActivity(FeedBackActivity.class, clickRow(main, R.id.rll_feedback)).setup().get();
        feedback.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        // A blank send starts no mail app.
        assertNull(shadowOf(feedback).getNextStartedActivity());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("很好用");
        feedback.findViewById(R.id.tv_send).performClick();
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:" + Contants.FEEDBACK_EMAIL, mail.getDataString());
        assertEquals("很好用", mail.getStringExtra(Intent.EXTRA_TEXT));
        // After a mail app starts, the feedback screen closes.
        assertTrue(feedback.isFinishing());

        // Each agreement row opens WebViewActivity with its own title and page.
        assertWebPage(clickRow(main, R.id.rll_privacy), "隐私协议", "http://www.company.example/yinsimoban_logo.html");
        assertWebPage(clickRow(main, R.id.rll_user), "用户协议", "http://www.company.example/yonghu_xieyi.html");
    }

    @Test
    public void useCountFallsWithSaveAndRewardedAdAddsTwo() {
        MainActivity main = start();
        assertEquals("2次", useNum(main));

        main.findViewById(R.id.iv_to_edit).performClick();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // One save in the editor lowers the count from 2 to 1; idling lets MainActivity's label
        // catch up without the activity being recreated.
        edit.findViewById(R.id.tv_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1次", useNum(main));

        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_VIP, true);
        // As VIP, the top-up row answers with a toast.
        main.findViewById(R.id.rll_add_usenum).performClick();
        assertEquals("您已经是尊贵的会员，可畅玩所有功能", ShadowToast.getTextOfLatestToast());

        SharedPreferencesUtil.setParam(SharedPreferencesUtil.IS_VIP, false);
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 2);
        // One ad adds 2: the stored 2 becomes 4, both on the label and in preferences.
        watchRewardedAd(main);
        assertEquals("4次", useNum(main));
        assertEquals(4, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
    }

    @Test
    public void rewardedAdStopsAtTen() {
        MainActivity main = start();
        SharedPreferencesUtil.setParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 9);
        // 9 + 2 would be 11 and is held at 10; a further ad at 10 leaves it there.
        watchRewardedAd(main);
        assertEquals("10次", useNum(main));
        watchRewardedAd(main);
        assertEquals("10次", useNum(main));
        assertEquals(10, SharedPreferencesUtil.getParam(Contants.SHOW_STIMULATE_NUMBER_STRING, 0));
    }

    @Test
    public void startsCountTowardsInterstitialAndAskForRatingUntilRated() {
        for (int i = 1; i <= 5; i++) {
            int ratingsBefore = ratingDialogs();
            MainActivity main = start();
            // Each start counts up SHOW_INTERSTITIAL_AD_TIMES; the fifth start shows the
            // interstitial and resets the count to 0, so starts 1 to 4 read 1 to 4.
            assertEquals(i < 5 ? i : 0, SharedPreferencesUtil.getParam("SHOW_INTERSTITIAL_AD_TIMES", 0));
            android.app.AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
            // getLatestAlertDialog sees only framework AlertDialogs, and only on the fifth start
            // must one be showing.
            assertEquals(i == 5, ad != null && ad.isShowing());
            // Rated on the third start: the dialog shows on starts 1 to 3 only.
            assertEquals(i <= 3 ? ratingsBefore + 1 : ratingsBefore, ratingDialogs());
            if (i <= 3) {
                AlertDialog rating = (AlertDialog) ShadowDialog.getLatestDialog();
                assertEquals("程序猿小哥哥太闲啦，帮我们一起让产品做的更完美吧~",
                        ((TextView) rating.findViewById(android.R.id.message)).getText().toString());
                // Starts 1 and 2 decline; start 3 accepts, which opens the store page and stops
                // later prompts.
                rating.getButton(i < 3 ? DialogInterface.BUTTON_NEGATIVE : DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (i == 3) {
                assertEquals("market://details?id=" + PKG, shadowOf(main).getNextStartedActivity().getDataString());
            }
        }
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Draws the window frame by frame as the display would, so the drawer's slide runs.
     */
    private static void drawFrames(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        // One bitmap the size of the window, reused for every frame.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        // Ten steps of 100 ms, one second in all, each followed by a draw; the last idle runs
        // anything still queued.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            decor.draw(new Canvas(bitmap));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent clickRow(Activity main, int id) {
        main.findViewById(id).performClick();
        // Null when the click started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    private static String useNum(Activity main) {
        return ((TextView) main.findViewById(R.id.tv_use_num)).getText().toString();
    }

    private static void watchRewardedAd(Activity main) {
        // The top-up tap shows a support AlertDialog. Its positive button, after the looper idles,
        // leads to a framework AlertDialog whose positive button grants the reward, so the order
        // of these steps matters.
        main.findViewById(R.id.rll_add_usenum).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts the support AlertDialogs shown so far; the interstitial's framework AlertDialog is
     * not a subclass, so it is not counted.
     */
    private static int ratingDialogs() {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog) {
                n++;
            }
        }
        return n;
    }

    private static void assertWebPage(Intent intent, String title, String url) {
        // Checks the target screen, the title from the extra and the URL the WebView last loaded,
        // then that the back arrow closes the page.
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(title, ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(url, shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
    }
}
