/*
 * Robolectric tests that launch the app's launcher activity and check its brightness bar, colour
 * dialog, close button and ad banner. Each test gets a fresh activity, created, started and
 * resumed by setup() when the fields initialise. The helpers read back window brightness and the
 * background colour of the layout with id linear_main. Opening the dialog idles the main looper so
 * the shown dialog becomes the latest one.
 */
package com.norlarix.screenflashlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolving the launch intent through the package manager also checks that the manifest makes
     * MainActivity the launcher entry.
     */
    private final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage("com.norlarix.screenflashlight");
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

    private float brightness() {
        return activity.getWindow().getAttributes().screenBrightness;
    }

    private int background() {
        // The cast assumes the background was set as a plain colour; any other drawable would
        // throw here.
        return ((ColorDrawable) activity.findViewById(R.id.linear_main).getBackground()).getColor();
    }

    private Dialog openColourDialog() {
        activity.findViewById(R.id.btn_changeColor).performClick();
        // Running pending main-looper work lets the click finish showing the dialog before it is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherStartsMainActivityWithBarAt200AndActionBarHidden() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        assertEquals(200, seekBar.getProgress());
        assertEquals(255, seekBar.getMax());
        // Progress 200 of max 255 maps to brightness 200/255, about 0.784.
        assertEquals(200 / 255f, brightness(), 1e-6f);
        assertFalse(activity.getSupportActionBar().isShowing());
    }

    @Test
    public void seekBarSetsBrightnessByCodeAndKeysButNeverBelow20() {
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        seekBar.setProgress(128);
        assertEquals(128 / 255f, brightness(), 1e-6f);
        // One DPAD_RIGHT press is expected to move the bar ten steps, from 128 to 138.
        seekBar.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(138 / 255f, brightness(), 1e-6f);
        // Progress 5 would give 5/255, but brightness is expected to stay at the floor of 20/255.
        seekBar.setProgress(5);
        assertEquals(20 / 255f, brightness(), 1e-6f);
    }

    @Test
    public void colourDialogShowsThirteenButtonsAndATapPaintsTheLight() {
        Dialog dialog = openColourDialog();
        assertEquals(activity.getString(R.string.changecolor), shadowOf(dialog).getTitle());
        for (int id : new int[] {R.id.btn_red, R.id.btn_redDark, R.id.btn_redLight, R.id.btn_blue,
                R.id.btn_blueDark, R.id.btn_blueLight, R.id.btn_green, R.id.btn_greenDark, R.id.btn_greenLight,
                R.id.btn_yellow, R.id.btn_yellowDark, R.id.btn_yellowLight, R.id.btn_white}) {
            // getGlobalVisibleRect returns true only if some part of the button is visible on
            // screen.
            assertTrue(dialog.findViewById(id).getGlobalVisibleRect(new Rect()));
        }
        dialog.findViewById(R.id.btn_greenDark).performClick();
        assertEquals(0xFF1B5E20, background());
        assertFalse(dialog.isShowing());

        // Reopening checks that the dialog can be used again after a pick has closed it.
        openColourDialog().findViewById(R.id.btn_white).performClick();
        assertEquals(0xFFFFFFFF, background());
    }

    @Test
    public void closeShowsTheLoadedInterstitialAndItsClosingEndsTheActivity() {
        // InterstitialAd.show here calls onAdClosed at once, so the click finishes the activity
        // without waiting.
        activity.findViewById(R.id.btn_openClose).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bannerIsAddedToTheAdContainer() {
        LinearLayout container = activity.findViewById(R.id.linear_addmob);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }
}
