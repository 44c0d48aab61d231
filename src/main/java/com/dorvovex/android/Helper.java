/*
 * Holds small UI and connectivity utilities: a centered short toast, a string emptiness test, one
 * shared non-cancelable loading dialog, and a network check. The dialog sits in a static field, so
 * showProgressDialog and hideProgressDialog act on the same instance whichever activity calls
 * them. isNetworkAvailable needs a Helper to have been constructed first, because it reads the
 * context the constructor stores in a static field.
 */
package com.dorvovex.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

public class Helper {

    private static Context context;
    public static Dialog customDialog;

    public Helper(Context _context){
        this.context = _context;

    }

    public static void setToast(Context context, String message) {

        final Toast toast = Toast.makeText(context, message,
                Toast.LENGTH_SHORT);

        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();

    }

    public static boolean isNullOrEmpty(final String text) {
        // The strings "null" and "0" in any case count as empty, so "NULL" gives true but "00"
        // gives false.
        return text == null || text.length() == 0 || text.equalsIgnoreCase("null") || text.equalsIgnoreCase("0") ;
    }

    public static void showProgressDialog(Activity activity) {
        System.out.println("Show");
        // Dismisses any earlier dialog so two loading dialogs never stack.
        if (customDialog != null) {
            customDialog.dismiss();
            customDialog = null;
        }

        customDialog = new Dialog(activity);
        LayoutInflater factory = LayoutInflater.from(activity);
        final View dialogCusBar = factory.inflate(R.layout.loading_dialog,
                null);

        customDialog.setCancelable(false);
        customDialog.setContentView(dialogCusBar);

        // Skips showing when the activity is finishing, since its window is going away.
        if (customDialog != null && !customDialog.isShowing() && !activity.isFinishing()) {
            customDialog.show();
        }

    }


    public static void hideProgressDialog(Activity activity) {
        System.out.println("Hide");
        // Does nothing when no dialog exists or it is already hidden; the reference is kept, and
        // the next showProgressDialog replaces it.
        if (customDialog != null && customDialog.isShowing()) {
            customDialog.dismiss();
        }

    }

    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
