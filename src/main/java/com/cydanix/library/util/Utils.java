package com.cydanix.library.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.widget.TextView;

import com.cydanix.library.R;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Static helpers for text formatting, connectivity and platform checks, and for launching mail and
 * store activities. The private constructor prevents instances.
 */
public class Utils {

    private static final String TAG = Utils.class.getCanonicalName();

    private Utils() {
    }

    /**
     * Sets text view text transformed with Locale for the specified resource id uppercase
     *
     * @param textView   the text view to set contents
     * @param textResRef the reference of a string resource.
     */
    public static void setUppercaseText(TextView textView, int textResRef) {
        setUppercaseText(textView, textView.getResources().getString(textResRef));
    }

    /**
     * Sets text view text transformed to uppercase with locale
     *
     * @param textView the text view to set contents
     * @param text     the text that will be transformed
     */
    public static void setUppercaseText(TextView textView, String text) {
        // Uses the locale of the view's resources so that language-specific case rules apply.
        final String upperCase = text.toUpperCase(textView.getResources().getConfiguration().locale);
        textView.setText(upperCase);
    }

    /**
     * Resolves a theme attribute to the resource id it points at.
     *
     * @param context the context
     * @param attr    the theme attribute to resolve
     * @return the resource id.
     */
    public static int getColorResId(Context context, int attr) {
        TypedValue typedValue = new TypedValue();
        // If the theme lacks the attribute, the new TypedValue keeps resourceId 0, so the caller
        // gets 0.
        context.getTheme().resolveAttribute(attr, typedValue, true);
        return typedValue.resourceId;
    }

    /**
     * URL-encodes text using UTF-8.
     *
     * @param url the url to encode.
     * @return the encoded url, or the given text if encoding failed
     */
    public static String encodeForUrl(String url) {
        try {
            // URLEncoder uses form encoding, so a space becomes "+" rather than "%20". If encoding
            // fails, the input is returned unchanged.
            url = java.net.URLEncoder.encode(url, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UnsupportedEncodingException while encoding url", e);
        }
        return url;
    }

    /**
     * Formatting WAM to a readable form.
     *
     * @param wamScore Score for a document.
     * @return WAM with two decimal places
     */
    public static String formatWam(final double wamScore) {
        // Locale.US keeps the decimal separator a dot on every device, e.g. 12.3 becomes "12.30".
        return String.format(Locale.US, "%.2f", wamScore);
    }

    /**
     * Shortens counts for display. Values below 1000 are unchanged. Thousands are truncated by
     * integer division (1999 gives "1k"). Millions keep one decimal (2500000 gives "2.5m").
     */
    public static String humanizeNumber(final int number) {
        String result = number + "";
        if (number >= 1000000) {
            result = String.format(Locale.US, "%.1fm", (double) number / 1000000);
        }
        else if (number >= 1000) {
            result = number / 1000 + "k";
        }
        return result;
    }

    /**
     * Groups digits in threes from the right, e.g. 1234567 gives "1,234,567". Digits are collected
     * in reverse so that grouping starts at the last digit.
     */
    public static String formatIntToCommaString(final int number) {
        String numberString = String.valueOf(number);
        StringBuilder resultBuilder = new StringBuilder();
        int index = 0;
        for (int i = numberString.length() - 1; i >= 0; i--) {
            index++;
            resultBuilder.append(numberString.charAt(i));
            if ((index % 3) == 0) {
                resultBuilder.append(" ");
            }
        }
        resultBuilder.reverse();
        // When the digit count is a multiple of three, a separator lands before the first digit
        // (123456 yields " 123 456"). trim removes it before the spaces become commas.
        String result = resultBuilder.toString().trim();
        result = result.replace(" ", ",");
        return result;
    }

    /**
     * Format a double number (which represents duration in seconds) into MINUTES:SECONDS format
     *
     * @param duration the duration in seconds
     * @return the duration as mm:ss, or H:mm:ss from one hour on
     */
    public static String formatDoubleToDurationTime(final double duration) {
        // Fractions of a millisecond are dropped, e.g. 125.7 gives 125700 ms and "02:05".
        long milliseconds = (long) (duration * 1000);
        Date date = new Date(milliseconds);
        SimpleDateFormat format = new SimpleDateFormat(milliseconds >= 3600000 ? "H:mm:ss" : "mm:ss");
        // the value is a duration, not a local time, so no zone offset may apply
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(date);
    }

    /**
     * Counts the literal text "null" as empty, along with null and "".
     */
    public static boolean isEmptyString(final String string) {
        return TextUtils.isEmpty(string) || "null".equals(string);
    }

    public static boolean isDebuggable(final Context context) {
        // True only when the installed package carries the debuggable flag.
        return (0 != (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE));
    }

    public static boolean isExtStorageAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean isIntentAvailable(final Context context, final Intent intent) {
        final PackageManager packageManager = context.getPackageManager();
        // MATCH_DEFAULT_ONLY limits the query to activities that accept CATEGORY_DEFAULT, which
        // implicit startActivity calls require.
        final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    public static boolean isNetworkConnected(final Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // There is no active NetworkInfo when offline, hence the null check.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

    public static boolean isWifiConnected(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return networkInfo != null ? networkInfo.isConnected() : false;
    }

    public static boolean isHoneycombOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    public static boolean isHigherThanJellyBeanMR() {
        // The comparison is strict, so JELLY_BEAN_MR1 itself returns false.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1;
    }

    public static boolean isKitkatOrHigher() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static <E> boolean isEmpty(List<E> list) {
        // Null and empty lists both count as empty.
        return list == null || list.isEmpty();
    }

    /**
     * Saves a new file with a specified filename.
     *
     * @param context the context
     * @param name    the name
     * @param body    the file body
     * @return true, if successfully saved file
     */
    public static boolean saveFile(Context context, String name, String body) {
        boolean saved = false;
        FileOutputStream fos;
        try {
            // MODE_PRIVATE without append replaces any existing file of the same name in
            // app-private storage.
            fos = context.openFileOutput(name, Context.MODE_PRIVATE);
            try {
                fos.write(body.getBytes());
            } finally {
                fos.close();
            }
            saved = true;
        }
        catch (FileNotFoundException e) {
            Log.e(TAG, "FileNotFoundException while saving file", e);
        }
        catch (IOException e) {
            Log.e(TAG, "IOException while saving file", e);
        }
        return saved;
    }

    /**
     * Sends an email with feedback to the support address from the string resources
     *
     * @param context the context
     */
    public static void sendFeedbackEmail(final Context context) {
        // Stays empty if the package lookup fails, so the subject is still formatted.
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "NameNotFoundException while getting app version", e);
        }

        Resources res = context.getResources();
        String subject = res.getString(R.string.feedback_subject, res.getString(R.string.app_name),
                appVersion);
        String text = res.getString(R.string.feedback_content, android.os.Build.MODEL,
                android.os.Build.VERSION.RELEASE);
        String chooseTitle = res.getText(R.string.give_feedback) + ": ";

        sendEmailIntent(context, subject, text, chooseTitle);
    }

    public static void sendEmailIntent(final Context context, final String subject,
            final String text, String chooseTitle) {
        Intent sendTo = new Intent(Intent.ACTION_SEND);
        // The recipient is always the support address from the string resources. The chooser lets
        // the user pick a mail app.
        sendTo.putExtra(Intent.EXTRA_EMAIL, new String[] { context.getString(R.string.support_email) });
        sendTo.putExtra(Intent.EXTRA_SUBJECT, subject);
        sendTo.putExtra(Intent.EXTRA_TEXT, text);
        sendTo.setType("plain/text");
        context.startActivity(Intent.createChooser(sendTo, chooseTitle));
    }

    public static void openGooglePlayApp(final Context context, String appId) {
        final Uri appUrl = Uri.parse("market://details?id=" + appId);
        final Uri fallbackUrl = Uri.parse("https://play.google.com/store/apps/details?id="
                + appId);

        startIntentOrFallback(context, appUrl, fallbackUrl);
    }

    public static void openGooglePlayWikiListing(final Context context) {
        final Uri appUrl = Uri.parse("market://search?q=pub:Sample+Studio");
        final Uri fallbackUrl = Uri
                .parse("https://play.google.com/store/apps/developer?id=Sample+Studio&hl=en");

        startIntentOrFallback(context, appUrl, fallbackUrl);
    }

    private static void startIntentOrFallback(final Context context, final Uri uri,
            final Uri fallback) {
        final Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it.
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

        // Uses the market URI only when some app handles it. Otherwise the same listing opens
        // through the web URL.
        if (!context.getPackageManager().queryIntentActivities(marketIntent, 0).isEmpty()) {
            context.startActivity(marketIntent);
        }
        else {
            context.startActivity(new Intent(Intent.ACTION_VIEW, fallback));
        }
    }

    /**
     * Same behaviour as encodeForUrl: the input is returned unchanged if UTF-8 encoding fails.
     */
    public static String encode(final String url) {
        String result = url;
        try {
            result = java.net.URLEncoder.encode(url, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            Log.e(TAG, "UTF-8 encoding is not available", e);
        }
        return result;
    }

}
