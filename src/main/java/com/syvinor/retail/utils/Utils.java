package com.syvinor.retail.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.syvinor.retail.BuildConfig;
import com.syvinor.retail.activities.LoginActivity;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponsePrintSetup;
import com.syvinor.retail.receipt.ReceiptBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Utils {

    private static Utils utils;
    /**
     * The format of the server's date strings, e.g. "2024-05-04 02:15 PM".
     */
    private static final String SERVER_DATE_FORMAT = "yyyy-MM-dd hh:mm a";

    private Utils() {
    }

    public static Utils getInstance() {
        if (utils == null) utils = new Utils();
        return utils;
    }

    public String getVersionName(Context context) {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * Only an Activity can change its orientation; any other context is left alone.
     */
    public void handleOrientation(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(SharedPrefUtil.getInstance().isLandscapeEnabled(context)
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    /**
     * Drops the stored token and opens the login screen as a new task, so no earlier screen stays
     * on the back stack.
     */
    public void sendToLogin(Context context) {
        SharedPrefUtil.getInstance().setApiToken(context, null);
        AppData.token = null;
        Intent intent = new Intent(context, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public void forceLogout(Context context) {
        sendToLogin(context);
    }

    public void showToastCenter(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    public void showToastCenterError(Context context, String message) {
        showToastCenter(context, message);
    }

    /**
     * Fetches the print setup, renders the receipt and sends it to the printer. When the setup
     * cannot be fetched, the receipt is printed without it.
     */
    public void handleReceiptPrinting(Context context, boolean printBill, Cart cart) {
        ReceiptBuilder.Companion.getInstance().getPrintConfig(context, new HelperClass.ResponseListener<ResponsePrintSetup>() {
            @Override
            public void onSuccess(ResponsePrintSetup printSetup) {
                printReceipt(context, cart, printSetup, printBill);
            }

            @Override
            public void onFailure(String message) {
                printReceipt(context, cart, null, printBill);
            }
        });
    }

    private void printReceipt(Context context, Cart cart, ResponsePrintSetup printSetup, boolean printBill) {
        Bitmap receipt = ReceiptBuilder.Companion.getInstance().buildCustomerReceipt(context, cart, printSetup, printBill);
        PrintHelper.getInstance(context).setContext(context).handlePrinting(PrintHelper.GRAPHIC_MODE, receipt);
    }

    public String ExceptionToMessage(Throwable t) {
        return t instanceof IOException ? "Please check your internet connection" : "Something went wrong";
    }

    /**
     * Writes the drawable as a PNG into the app's files folder and returns its path, or null when
     * it could not be written.
     */
    public String saveShopLogoToStorage(Context context, Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        File file = new File(context.getFilesDir(), "shop_logo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * The logo saved by saveShopLogoToStorage, or null when none was saved.
     */
    public Bitmap getShopLogo(Context context) {
        String path = SharedPrefUtil.getInstance().getShopLogoLocalPath(context);
        return path == null ? null : BitmapFactory.decodeFile(path);
    }

    public void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    /** Whole numbers without decimals, others with two, e.g. "100" and "5.50". */
    public String prettyDouble(double value) {
        return ExtensionsKt.toPrettyDouble(value);
    }

    public String formatDouble(double value) {
        return prettyDouble(value);
    }

    /**
     * Wraps the text at spaces so that no line is longer than maxChars; a longer word keeps a
     * line of its own.
     */
    public String addLineBreaks(String text, int maxChars) {
        StringBuilder result = new StringBuilder();
        int lineLength = 0;
        for (String word : text.split(" ")) {
            if (lineLength > 0 && lineLength + 1 + word.length() > maxChars) {
                result.append("\n");
                lineLength = 0;
            } else if (lineLength > 0) {
                result.append(" ");
                lineLength++;
            }
            result.append(word);
            lineLength += word.length();
        }
        return result.toString();
    }

    public static double roundTwoDecimals(double value) {
        return ExtensionsKt.roundTwoDecimals(value);
    }

    /**
     * For example "2024-05-04 02:15 PM" gives "04 May 2024, 02:15 PM"; text in another format is
     * returned as it is.
     */
    public static String formatDateTime(String date) {
        return reformatDate(date, "dd MMM yyyy, hh:mm a");
    }

    /**
     * For example "2024-05-04 02:15 PM" gives "02:15 PM"; text in another format is returned as it
     * is.
     */
    public static String formatTime(String date) {
        return reformatDate(date, "hh:mm a");
    }

    private static String reformatDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.US).format(new SimpleDateFormat(SERVER_DATE_FORMAT, Locale.US).parse(date));
        } catch (Exception e) {
            return date;
        }
    }
}
