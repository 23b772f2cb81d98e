/*
 * Robolectric tests that launch MainActivity and check the launch counter under "userRated" in
 * "saveData", the rating prompt, the Rate and Share items, the dice roll and the double back-press
 * exit. Each launch() makes a new activity, but the preferences carry over between launches within
 * a test. The order of launches therefore fixes the stored state a test starts from.
 */
package com.dalvonia.diceroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static final String STORE = "https://play.google.com/store/apps/details?id=com.dalvonia.diceroller";

    @Before
    public void decoder() {
        // The host's part: what the device's decoder would report for the sound file.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
    }

    MainActivity launch() {
        // setup() runs the lifecycle through to resume on a fresh instance, so every call counts
        // as one more launch.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    int stored(MainActivity activity) {
        // The -1 default shows up only when the key was never written; mode 0 is
        // Context.MODE_PRIVATE.
        return activity.getSharedPreferences("saveData", 0).getInt("userRated", -1);
    }

    /** Three launches bring the stored state to 3, so the fourth can prompt. */
    MainActivity promptingLaunch() {
        launch();
        launch();
        launch();
        return launch();
    }

    AlertDialog roll(MainActivity activity, int times) {
        for (int i = 0; i < times; i++) {
            activity.rollButton.performClick();
        }
        // This is null when no dialog has appeared in the test. The cast holds because the
        // prompt's dialog class extends the framework AlertDialog.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void press(AlertDialog dialog, int button, String text) {
        assertEquals(text, dialog.getButton(button).getText().toString());
        dialog.getButton(button).performClick();
        // The framework dialog passes button clicks to the main looper as messages, so idling it
        // runs the listener before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertOpenedStore(MainActivity activity) {
        assertEquals(4, stored(activity));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(STORE, intent.getDataString());
    }

    @Test
    public void launchShowsMenuAndCountsLaunches() {
        MainActivity activity = launch();
        Menu menu = activity.toolbar.getMenu();
        assertEquals("Rate", menu.findItem(R.id.item1).getTitle().toString());
        assertEquals("Share", menu.findItem(R.id.item2).getTitle().toString());
        assertNull(activity.toolbar.getTitle());
        assertEquals(1, stored(activity));
        assertEquals(2, stored(launch()));
        assertEquals(3, stored(launch()));
        // The fourth launch finds 3 already stored, so it may prompt and leaves the count at 3
        // rather than raising it.
        activity = launch();
        assertTrue(activity.canPromptRate);
        assertEquals(3, stored(activity));
        activity.ratedState = 4;
        activity.saveRatedState();
        activity = launch();
        assertFalse(activity.canPromptRate);
        assertEquals(4, stored(activity));
    }

    @Test(expected = IllegalStateException.class)
    public void windowActionBarIsRefused() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The theme is set before setup() so it is in place when onCreate runs.
        // Theme.Material.Light gives the window its own action bar.
        controller.get().setTheme(android.R.style.Theme_Material_Light);
        controller.setup();
    }

    @Test
    public void rollShowsValueWithSoundAndShake() {
        MainActivity activity = launch();
        int[] faces = {R.drawable.dice1, R.drawable.dice2, R.drawable.dice3, R.drawable.dice4, R.drawable.dice5, R.drawable.dice6};
        // Twenty rolls cover several random values. Each roll must end the previous player, show
        // the face for diceValue (3 maps to faces[2], dice3), play the new player and start an
        // animation.
        for (int i = 0; i < 20; i++) {
            MediaPlayer previous = activity.mediaPlayer;
            activity.rollButton.performClick();
            assertEquals(ShadowMediaPlayer.State.END, shadowOf(previous).getState());
            assertEquals(faces[activity.diceValue - 1], shadowOf(activity.diceImage.getDrawable()).getCreatedFromResId());
            assertTrue(activity.mediaPlayer.isPlaying());
            assertNotNull(activity.diceImage.getAnimation());
        }
    }

    @Test
    public void notNowStoresZeroAndStopsThePrompt() {
        MainActivity activity = promptingLaunch();
        // On a prompting launch the first three rolls show no dialog; the fourth shows one.
        assertNull(roll(activity, 3));
        AlertDialog dialog = roll(activity, 1);
        assertTrue(dialog.isShowing());
        assertEquals("Dice Roller", shadowOf(dialog).getTitle().toString());
        assertEquals("Can you please rate our app and write some feedback?", shadowOf(dialog).getMessage().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE, "Not now");
        assertFalse(dialog.isShowing());
        assertEquals(0, stored(activity));
        // Four more rolls bring no new dialog, so the latest dialog is still the dismissed one.
        assertSame(dialog, roll(activity, 4));
    }

    @Test
    public void okSureStoresFourAndOpensStore() {
        MainActivity activity = promptingLaunch();
        AlertDialog dialog = roll(activity, 4);
        press(dialog, DialogInterface.BUTTON_POSITIVE, "Ok, Sure");
        assertOpenedStore(activity);
        assertSame(dialog, roll(activity, 4));
    }

    @Test
    public void menuRateStoresFourAndOpensStore() {
        MainActivity activity = launch();
        // The press travels from the toolbar menu through s's click listener to the window
        // callback's onMenuItemSelected.
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.item1, 0));
        assertOpenedStore(activity);
    }

    @Test
    public void menuShareOffersTheLink() {
        MainActivity activity = launch();
        assertTrue(activity.toolbar.getMenu().performIdentifierAction(R.id.item2, 0));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("Dice Roller", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is fixed, so words may come before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = launch();
        activity.onBackPressed();
        assertEquals("Press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Moving the first press 3000 ms back puts it outside the two-second window. The next
        // press then counts as a first press again, and only the third one finishes the activity.
        activity.lastBackPressTime -= 3000;
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
