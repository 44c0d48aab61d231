/*
 * Robolectric tests for the main screen and the Helper utilities. The launch test binds each
 * visible row itself, then checks its title, win rate text, bar colour and badge. It also waits
 * for a thumbnail to load and checks the toast shown on a click. The other tests cover the
 * null-or-empty check, the single progress dialog, and the network availability check.
 */
package com.dorvovex.android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.graphics.*;
import android.net.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launch() throws Exception {
        // The activity's content frame holds one child, the RecyclerView that onCreate set.
        RecyclerView list = (RecyclerView) Robolectric.setupActivity(MainActivity.class).<ViewGroup>findViewById(android.R.id.content).getChildAt(0);
        int[] colors = {R.color.colorRed, R.color.colorYellow, R.color.colorYellow, R.color.colorBlue, R.color.colorBlue, R.color.colorGreen};
        int[] badges = {R.drawable.ic_badge_new, R.drawable.ic_badge_hot, View.INVISIBLE, View.INVISIBLE, View.VISIBLE, R.drawable.ic_badge_new};
        String rows = "";
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Row i is bound to data position 5 - i, so the visible rows show the six games in
            // reverse order.
            list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 5 - i);
            rows += row.<TextView>findViewById(R.id.text_title).getText() + " " + row.<TextView>findViewById(R.id.text_win_rate).getText() + " ";
            Bitmap bar = Bitmap.createBitmap(9, 9, Bitmap.Config.ARGB_8888);
            row.findViewById(R.id.number_progress_bar).draw(new Canvas(bar));
            // The 9×9 bitmap samples the bar's top-left corner, which should carry the progress
            // colour. Paired with the expected text, 50% gives red, 51% and 80% give yellow, 81%
            // and 90% give blue, and 91% gives green.
            assertEquals(app.getColor(colors[i]), bar.getPixel(1, 1));
            ImageView badge = row.findViewById(R.id.badge);
            // A row with a badge drawable must match its resource id. A row without one must match
            // the expected visibility instead.
            assertEquals(badges[i], badge.getDrawable() == null ? badge.getVisibility() : shadowOf(badge.getDrawable()).getCreatedFromResId());
        }
        assertEquals("Dice 50% Cards 51% Wheel 80% Coins 81% Slots 90% Bingo 91% ", rows);
        ImageView thumbnail = list.getChildAt(0).findViewById(R.id.imageView);
        // Polls for up to about 5 seconds, running queued main-thread work, until the first row's
        // thumbnail gets a drawable.
        for (int i = 0; i < 99 && thumbnail.getDrawable() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(thumbnail.getDrawable());
        // The second visible row is bound to Cards, so its click must toast that name, centred.
        list.getChildAt(1).performClick();
        assertEquals("Cards", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }

    @Test
    public void isNullOrEmpty() {
        // Besides null and the empty string, the texts "NuLL" and "0" also count as empty.
        assertTrue(Helper.isNullOrEmpty(null) && Helper.isNullOrEmpty("") && Helper.isNullOrEmpty("NuLL") && Helper.isNullOrEmpty("0"));
        assertFalse(Helper.isNullOrEmpty("10"));
    }

    @Test
    public void progressDialogIsOneDialogThatBackCannotClose() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Helper.showProgressDialog(activity);
        Dialog first = Helper.customDialog;
        // A back press must not close the progress dialog.
        first.onBackPressed();
        assertTrue(first.isShowing());
        Helper.showProgressDialog(activity);
        // A second show must replace the first dialog, so only one is ever visible.
        assertTrue(!first.isShowing() && Helper.customDialog.isShowing());
        Helper.hideProgressDialog(activity);
        assertFalse(Helper.customDialog.isShowing());
    }

    @Test
    public void isNetworkAvailableNeedsAConnectedActiveNetwork() {
        ShadowConnectivityManager manager = shadowOf(app.getSystemService(ConnectivityManager.class));
        manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, true));
        assertTrue(new Helper(app).isNetworkAvailable());
        // Only the connected flag changes here, so an available network that is not connected must
        // report false.
        manager.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(null, 1, 0, true, false));
        assertFalse(new Helper(app).isNetworkAvailable());
        manager.setActiveNetworkInfo(null);
        assertFalse(new Helper(app).isNetworkAvailable());
    }
}
