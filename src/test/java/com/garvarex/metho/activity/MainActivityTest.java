/*
 * Robolectric tests of the main screen through its tab layout, view pager and fragments list. They
 * cover tab looks and page switching, back handling in the bookkeeping web view, the knowledge
 * screen's label tabs, the Mine entries' web pages, and the result launcher's delivery, including
 * a result that arrives while the activity is stopped.
 */
package com.garvarex.metho.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvarex.metho.R;
import com.garvarex.metho.databinding.FragmentBookkeepingBinding;
import com.garvarex.metho.ui.result.ResultLauncherManager;
import com.garvarex.metho.web.IcpActivity;
import com.garvarex.metho.web.PrivacyActivity;
import com.garvarex.metho.web.UserActivity;

import c.a.e.ActivityResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit builds a new test instance per method, so each test starts from its own MainActivity,
     * already taken through setup.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = controller.get();

    @Test
    public void tappingATabShowsItsPageAndSelectsOnlyIt() {
        // In the start state, only position 0 shows the selected colour and the _select icon.
        assertEquals(4, activity.tabLayout.getTabCount());
        assertTab(0, "首页", R.color.main_tab_color_selected, R.mipmap.tab1_select);
        assertTab(1, "小组件", R.color.main_tab_color_normal, R.mipmap.tab2);
        assertTab(3, "我的", R.color.main_tab_color_normal, R.mipmap.tab4);

        activity.tabLayout.getChildAt(2).performClick();
        assertEquals(2, activity.viewPager.getCurrentItem());
        // Paging alone is not enough: the page view shown must be VISIBLE and the one left behind
        // must be GONE.
        assertEquals(View.VISIBLE, activity.fragments.get(2).getView().getVisibility());
        assertEquals(View.GONE, activity.fragments.get(0).getView().getVisibility());
        // Both colour and icon move with the selection: tab 2 gains the selected look and tab 0
        // reverts.
        assertTab(2, "记账", R.color.main_tab_color_selected, R.mipmap.tab3_select);
        assertTab(0, "首页", R.color.main_tab_color_normal, R.mipmap.tab1);
    }

    @Test
    public void backOnBookkeepingGoesBackInItsPageThenLeaves() {
        activity.tabLayout.getChildAt(2).performClick();
        WebView webView = ((FragmentBookkeepingBinding) activity.fragments.get(2).getBinding()).webView;
        assertEquals("https://docs.example/bookkeeping", shadowOf(webView).getLastLoadedUrl());
        // Two history entries let the web view go back, so the first back press steps back in the
        // page instead of closing.
        shadowOf(webView).pushEntryToHistory("https://docs.example/bookkeeping");
        shadowOf(webView).pushEntryToHistory("https://docs.example/bookkeeping/2");
        activity.onBackPressed();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        // With one step taken, the second press is expected to finish the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void knowledgeScreenOpensFromHomeAndSwitchesTabs() {
        activity.fragments.get(0).getView().findViewById(R.id.tv_knowledge).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Robolectric does not start the activity named by an intent, so the test builds it from
        // the captured intent.
        WangfuKnowledgeActivity knowledge = Robolectric.buildActivity(WangfuKnowledgeActivity.class, intent).setup().get();
        // 0xFFFF4444 is the selected label colour and 0xFF999999 the normal one, as the checks
        // after clicking tv3 show.
        assertEquals(0xFFFF4444, knowledge.getBinding().tv1.getCurrentTextColor());
        assertEquals(R.drawable.wangfu_1, shadowOf(knowledge.getBinding().ivContent.getDrawable()).getCreatedFromResId());

        knowledge.getBinding().tv3.performClick();
        assertEquals(0xFF999999, knowledge.getBinding().tv1.getCurrentTextColor());
        assertEquals(0xFFFF4444, knowledge.getBinding().tv3.getCurrentTextColor());
        // tv4 is checked too, so every label but the chosen one must revert, not just the previous
        // one.
        assertEquals(0xFF999999, knowledge.getBinding().tv4.getCurrentTextColor());
        assertEquals(R.drawable.wangfu_3, shadowOf(knowledge.getBinding().ivContent.getDrawable()).getCreatedFromResId());
        knowledge.getBinding().ivBack.performClick();
        assertTrue(knowledge.isFinishing());
    }

    @Test
    public void mineEntriesOpenTheirWebPages() {
        // Page 3's view is read without selecting its tab, so the pager must already have created
        // it.
        View mine = activity.fragments.get(3).getView();
        assertPage(mine, R.id.tv_user, UserActivity.class, "https://docs.example/doc/user-agreement");
        assertPage(mine, R.id.tv_privacy, PrivacyActivity.class, "https://docs.example/doc/privacy");
        assertPage(mine, R.id.tv_icp, IcpActivity.class, "https://beian.miit.gov.cn/");
    }

    @Test
    public void launchReturnsTheResultToTheListener() {
        List<ActivityResult> results = new ArrayList<>();
        Intent data = new Intent().putExtra("k", "v");
        // Relies on setup having filled ResultLauncherManager's static strategy and launcher;
        // launch would throw otherwise.
        ResultLauncherManager.INSTANCE.launch(activity, new Intent("pick"), results::add);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("pick", started.intent.getAction());
        // The result is matched to the started intent and must reach results::add exactly once,
        // with code and data intact.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals(1, results.size());
        assertEquals(Activity.RESULT_OK, results.get(0).resultCode);
        assertEquals("v", results.get(0).data.getStringExtra("k"));
    }

    @Test
    public void resultGivenWhileStoppedArrivesOnStart() {
        List<ActivityResult> results = new ArrayList<>();
        ResultLauncherManager.INSTANCE.launch(activity, new Intent("pick"), results::add);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Stopping first means the registry must hold the result back until the activity starts
        // again.
        controller.pause().stop();
        // A canceled result with null data still reaches the listener as an ActivityResult.
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        assertTrue(results.isEmpty());
        controller.start();
        assertEquals(Activity.RESULT_CANCELED, results.get(0).resultCode);
    }

    /**
     * Compares the title, the text colour against the resolved colour resource, and the resource
     * the icon drawable came from.
     */
    private void assertTab(int position, String title, int colour, int icon) {
        View view = activity.tabLayout.getTabAt(position).e;
        TextView text = view.findViewById(R.id.tab_text);
        assertEquals(title, text.getText().toString());
        assertEquals(activity.getColor(colour), text.getCurrentTextColor());
        assertEquals(icon, shadowOf(((ImageView) view.findViewById(R.id.tab_icon)).getDrawable()).getCreatedFromResId());
    }

    /**
     * Clicks an entry, checks that the started intent names the page class, then starts that page
     * and checks that its web view with id web loaded the address.
     */
    private void assertPage(View mine, int entry, Class<? extends Activity> page, String url) {
        mine.findViewById(entry).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(page, intent).setup().get();
        assertEquals(url, shadowOf((WebView) opened.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
