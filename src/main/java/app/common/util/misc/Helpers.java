/*
 * Two static helpers with no shared state: setupWebView gives a web view a default client and sets
 * DOM storage and JavaScript, and lunarText turns a Gregorian date string into lunar month and day
 * text by indexing character tables with ChineseCalendar fields.
 */
package app.common.util.misc;

import android.app.Activity;
import android.icu.util.ChineseCalendar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.GregorianCalendar;

// Small helpers shared by the web pages and the widgets.
public final class Helpers {

    private Helpers() {
    }

    // Keeps navigation inside the view; JavaScript only when asked for.
    public static void setupWebView(Activity activity, WebView webView, boolean javaScript) {
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(javaScript);
    }

    // Lunar month and day of a "yyyy-MM-dd" date, e.g. 正月十六.
    public static String lunarText(String date) {
        String[] parts = date.split("-");
        // The month is one-based in the string but zero-based in GregorianCalendar, hence the
        // minus one; a missing part or a non-number throws.
        ChineseCalendar lunar = new ChineseCalendar(new GregorianCalendar(Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2])).getTime());
        String month = "正二三四五六七八九十冬腊".charAt(lunar.get(ChineseCalendar.MONTH)) + "月";
        if (lunar.get(ChineseCalendar.IS_LEAP_MONTH) == 1) {
            month = "闰" + month;
        }
        int day = lunar.get(ChineseCalendar.DAY_OF_MONTH);
        // The general formula would give 十十 for day 20 and 廿十 for day 30; for example, day 21
        // gives 廿一 and day 10 gives 初十.
        if (day == 20 || day == 30) {
            return month + (day == 20 ? "二十" : "三十");
        }
        return month + "初十廿".charAt((day - 1) / 10) + "一二三四五六七八九十".charAt((day - 1) % 10);
    }
}
