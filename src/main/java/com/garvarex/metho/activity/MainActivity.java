/*
 * Hosts a four-page ViewPager2 and a TabLayout whose tabs change text colour and icon on
 * selection, linked by a mediator set up inline. onCreate must keep its order: it registers the
 * activity-result launcher before the activity is STARTED, and it sets the pager's adapter before
 * the mediator reads it back. Last, it queues a GET request whose outcome goes to a
 * TimeStampCallback. The four lists below are indexed by tab position, and onBackPressed lets the
 * bookkeeping page's web view take back presses first.
 */
package com.garvarex.metho.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultRegistry$1;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import c.k.b.m;

import com.google.android.material.tabs.TabLayout;
import com.garvarex.metho.R;
import com.garvarex.metho.fragment.BaseBindingFragment;
import com.garvarex.metho.fragment.BookkeepingFragment;
import com.garvarex.metho.fragment.HomeFragment;
import com.garvarex.metho.fragment.MineFragment;
import com.garvarex.metho.fragment.WidgetFragment;
import com.garvarex.metho.ui.MainTabConfigurator;
import com.garvarex.metho.ui.result.ResultCallback;
import com.garvarex.metho.ui.result.ResultContract;
import com.garvarex.metho.ui.result.ResultLauncherManager;
import com.garvarex.metho.ui.result.handler.AvailableStrategy;
import com.garvarex.metho.ui.result.handler.FallbackStrategy;

import f.a0;
import f.j0.k.h;
import f.r;
import f.y;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MainActivity extends c.b.c.e_2 {

    /**
     * 底部tab标识
     */
    public final List<String> tabTitles = CollectionsKt.listOf(new String[]{"首页", "小组件", "记账", "我的"});

    /**
     * tab对应内容标识
     */
    public final List<BaseBindingFragment<? extends c.w.a>> fragments = CollectionsKt.listOf(new BaseBindingFragment[]{
            new HomeFragment(), new WidgetFragment(), new BookkeepingFragment(), new MineFragment()});

    /**
     * 正常Icon
     */
    public final List<Integer> normalIcons = CollectionsKt.listOf(new Integer[]{R.mipmap.tab1, R.mipmap.tab2,
            R.mipmap.tab3, R.mipmap.tab4});

    /**
     * 选中Icon
     */
    public final List<Integer> selectedIcons = CollectionsKt.listOf(new Integer[]{R.mipmap.tab1_select, R.mipmap.tab2_select,
            R.mipmap.tab3_select, R.mipmap.tab4_select});

    /**
     * Page index that onBackPressed falls back to when viewPager has not been assigned.
     */
    public static final int startIndex = 0;

    /**
     * Set from findViewById in onCreate; every later use null-checks them, so a layout without
     * these ids skips the pager and tab setup.
     */
    public TabLayout tabLayout;
    public ViewPager2 viewPager;

    @Override
    public void onBackPressed() {
        ViewPager2 currentPager = this.viewPager;
        // With no pager yet the index is startIndex, 0, which selects HomeFragment, so the
        // web-view branch is skipped.
        m fragment = this.fragments.get(currentPager == null ? startIndex : currentPager.getCurrentItem());
        if (fragment instanceof BookkeepingFragment) {
            BookkeepingFragment bookkeepingFragment = (BookkeepingFragment) fragment;
            // Let the web page go back before leaving the screen
            if (bookkeepingFragment.getBinding().webView.canGoBack()) {
                bookkeepingFragment.getBinding().webView.goBack();
                return;
            }
        }
        // Reached for every page other than BookkeepingFragment, and for that page once its web
        // view has no history left.
        j.a();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.tabLayout = findViewById(R.id.tabLayout);
        this.viewPager = findViewById(R.id.viewPager);
        Intrinsics.checkNotNullParameter(this, "activity");
        Calendar.getInstance();
        // Chosen again on each onCreate from isAvailable(this) and written to a static field, so
        // it replaces whatever an earlier instance stored.
        ResultLauncherManager.strategy = ResultLauncherManager.INSTANCE.isAvailable(this) ? new AvailableStrategy() : new FallbackStrategy();
        ResultContract contract = new ResultContract(this);
        // Register the activity-result launcher; this must happen before the activity is started
        c.a.e.e_2 registry = this.l;
        // This one key is used for the request code, the container map and the launcher below, so
        // all of them refer to the same registration.
        String key = new StringBuilder("activity_rq#").append(k.getAndIncrement()).toString();
        Objects.requireNonNull(registry);
        c.m.k lifecycle = g;
        // Registering once the state read from c_4 is STARTED or later fails with this exception,
        // which is why this block runs inside onCreate.
        if (lifecycle.c_4.compareTo(c.m.d_2.b_2.STARTED) >= 0) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("LifecycleOwner ");
            stringBuilder.append(this);
            stringBuilder.append(" is attempting to register while current state is ");
            stringBuilder.append(lifecycle.c_4);
            stringBuilder.append(". LifecycleOwners must call register before they are STARTED.");
            throw new IllegalStateException(stringBuilder.toString());
        }
        int requestCode = registry.d(key);
        // An existing container for the key is reused; otherwise a new one is made for the
        // lifecycle read above, and either way it is put back under the key.
        c.a.e.e_2.c_2 lifecycleContainer = registry.d_4.get(key);
        if (lifecycleContainer == null)
            lifecycleContainer = new c.a.e.e_2.c_2(lifecycle);
        ActivityResultRegistry$1 generatedLifecycleEventObserver = new ActivityResultRegistry$1(
                registry, key, ResultCallback.INSTANCE, contract);
        lifecycleContainer.a.a(generatedLifecycleEventObserver);
        lifecycleContainer.b.add(generatedLifecycleEventObserver);
        registry.d_4.put(key, lifecycleContainer);
        // The launcher keeps the registry, key, request code and contract together and is stored
        // in the static ResultLauncherManager.launcher.
        ResultLauncherManager.launcher = new c.a.e.d_2(registry, key, requestCode, contract);
        if (this.viewPager != null)
            this.viewPager.setUserInputEnabled(false);

        // The limit equals the page count, 4, and no page is more than 3 away from any other, so
        // pages stay alive while the tabs change.
        if (this.viewPager != null)
            this.viewPager.setOffscreenPageLimit(this.fragments.size());

        if (this.viewPager != null) {
            // The adapter must be set here, before the mediator block, because that block reads it
            // back through getAdapter() and throws if it is null.
            this.viewPager.setAdapter(new FragmentStateAdapter(n(), g) {
                @Override
                public int c() {
                    // The count comes from tabTitles while the pages come from fragments, so the
                    // two lists must stay the same length or o would be asked for an index it
                    // cannot serve.
                    return tabTitles.size();
                }

                @Override
                public m o(int position) {
                    return fragments.get(position);
                }
            });
        }

// switch tab text colour and icon when the selected tab changes
        if (this.tabLayout != null) {
            TabLayout.d_2 tabSelectedListener = new TabLayout.d_2() {
                @Override
                public void a(TabLayout.g_2 tab) {
                    // the tab is no longer selected: normal colour and icon
                    int pos = tab == null ? 0 : tab.d;
                    if (tab != null) {
                        View view = tab.e;
                        if (view != null) {
                            // tab_text and tab_icon are used without null checks, so each custom
                            // tab view reaching here needs both ids.
                            TextView tabTextView = view.findViewById(R.id.tab_text);
                            ImageView tabIconImage = view.findViewById(R.id.tab_icon);
                            tabTextView.setTextColor(getResources().getColor(R.color.main_tab_color_normal));
                            tabIconImage.setImageDrawable(getDrawable(normalIcons.get(pos)));
                        }
                    }
                }

                @Override
                public void b(TabLayout.g_2 tab) {
                    // the tab became selected: selected colour and icon
                    int pos = tab == null ? 0 : tab.d;
                    if (tab != null) {
                        View view = tab.e;
                        if (view != null) {
                            TextView tabTextView = view.findViewById(R.id.tab_text);
                            ImageView tabIconImage = view.findViewById(R.id.tab_icon);
                            tabTextView.setTextColor(getResources().getColor(R.color.main_tab_color_selected));
                            tabIconImage.setImageDrawable(getDrawable(selectedIcons.get(pos)));
                        }
                    }
                }

                @Override
                public void c(TabLayout.g_2 tab) {
                }
            };
            // The listener is added only if it is not already in tabLayout.I, so no duplicate
            // entry is created.
            if(!this.tabLayout.I.contains(tabSelectedListener)) {
                this.tabLayout.I.add(tabSelectedListener);
            }
        }

// link tablayout with viewpager2 using tabLayoutMediator
        if (this.tabLayout != null) {
            if (this.viewPager != null) {
                d.c.a.a.a0.c_2 mediator = new d.c.a.a.a0.c_2(this.tabLayout, this.viewPager, false, false,
                        new MainTabConfigurator(this));
                // e_4 marks the mediator as attached; it is set below only after the adapter check
                // passes, so an attach that throws can be tried again.
                if (mediator.e_4) {
                    throw new IllegalStateException("TabLayoutMediator is already attached");
                }
                // The adapter read here is stored in d; it is non-null only because the adapter
                // was installed earlier in onCreate.
                if ((mediator.d = viewPager.getAdapter()) == null) {
                    throw new IllegalStateException("TabLayoutMediator attached before ViewPager2 has an adapter");
                }
                mediator.e_4 = true;
                d.c.a.a.a0.c_2.b_2 pageChangeCallback = mediator.f = new d.c.a.a.a0.c_2.b_2(mediator.a);
                mediator.b.g.a.add(pageChangeCallback);
                d.c.a.a.a0.c_2.c_3 mediatorTabListener = new d.c.a.a.a0.c_2.c_3(mediator.b, false);
                mediator.g = mediatorTabListener;
                TabLayout mediatorTabLayout = mediator.a;
                if (!mediatorTabLayout.I.contains(mediatorTabListener)) {
                    mediatorTabLayout.I.add(mediatorTabListener);
                }
                mediator.a();
                mediator.a.l(mediator.b.getCurrentItem(), 0.0F, true, true);
            }
        }

        // Only exceptions raised while building and queuing the request land here and are dropped;
        // the outcome of the request is passed to TimeStampCallback.
        try {
            this.requestTimeStamp();
        } catch (Exception ignored) {
        }
    }

    /**
     * Builds a GET request for the fixed URL and turns a ws: or wss: scheme into http: or https:.
     * It then hands an async call that wraps a TimeStampCallback to the dispatcher taken from the
     * client.
     */
    public final void requestTimeStamp() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {
        a0 okHttpClient = new a0();
        f.c0.a requestBuilder = new f.c0.a();

        String url = "https://api.timestamp.example/tool-appbase-service/open/common/getTimeStamp/YOUR_APP_ID/64";
        if (StringsKt.startsWith(url, "ws:", true)) {
            StringBuilder stringBuilder = new StringBuilder();
            String rest = url.substring(3);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            stringBuilder.append("http:");
            stringBuilder.append(rest);
            url = stringBuilder.toString();
        } else if (StringsKt.startsWith(url, "wss:", true)) {
            StringBuilder stringBuilder = new StringBuilder();
            String rest = url.substring(4);
            Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");
            stringBuilder.append("https:");
            stringBuilder.append(rest);
            url = stringBuilder.toString();
        }

        requestBuilder.c("GET", null);
        Intrinsics.checkNotNullParameter(url, "<this>");
        y.a urlBuilder = new y.a();
        urlBuilder.d(null, url);
        requestBuilder.e(urlBuilder.a());
        f.c0 okHttpRequest = requestBuilder.a();
        Intrinsics.checkNotNullParameter(okHttpRequest, "request");
        f.j0.g.e_2 call = new f.j0.g.e_2(okHttpClient, okHttpRequest, false);
        TimeStampCallback responseCallback = new TimeStampCallback();

        Intrinsics.checkNotNullParameter(responseCallback, "responseCallback");
        // The flag in k can flip from false to true only once, so a second attempt to execute this
        // call object throws "Already Executed".
        if (!call.k.compareAndSet(false, true)) {
            throw new IllegalStateException("Already Executed");
        } else {
            call.l = h.b.g("response.body().close()");
            Objects.requireNonNull(call.i);
            Intrinsics.checkNotNullParameter(call, "call");
            r dispatcher = call.e_4.e_4;
            f.j0.g.e_2.a asyncCall = call.new a(responseCallback);
            Objects.requireNonNull(dispatcher);
            Intrinsics.checkNotNullParameter(asyncCall, "call");
            f.j0.g.e_2.a existingCall = null;
            // Queuing and the host search run under the dispatcher's lock, so no other thread
            // locking the same object changes c or b between the add and the scan.
            synchronized (dispatcher) {
                dispatcher.b.add(asyncCall);
                if (!call.g) {
                    // share the per-host call counter with a queued or running call to the same host
                    String host = asyncCall.a();
                    // Calls in c are searched first, then those in b; the first one whose a()
                    // equals this call's host is taken.
                    Iterator<f.j0.g.e_2.a> runningCalls = dispatcher.c.iterator();
                    while (runningCalls.hasNext()) {
                        f.j0.g.e_2.a runningCall = runningCalls.next();
                        if (Intrinsics.areEqual(runningCall.a(), host)) {
                            existingCall = runningCall;
                            break;
                        }
                    }
                    if (existingCall == null) {
                        // asyncCall was already added to b, so when no other call shares the host
                        // this scan stops at asyncCall itself, and copying its own f_3 then
                        // changes nothing.
                        Iterator<f.j0.g.e_2.a> readyCalls = dispatcher.b.iterator();
                        while (readyCalls.hasNext()) {
                            f.j0.g.e_2.a readyCall = readyCalls.next();
                            if (Intrinsics.areEqual(readyCall.a(), host)) {
                                existingCall = readyCall;
                                break;
                            }
                        }
                    }
                    if (existingCall != null) {
                        Intrinsics.checkNotNullParameter(existingCall, "other");
                        asyncCall.f_3 = existingCall.f_3;
                    }
                }
            }
            dispatcher.b();
        }
    }
}
