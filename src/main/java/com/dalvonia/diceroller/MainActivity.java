package com.dalvonia.diceroller;

import a.b.k.a_2;
import a.b.k.g;
import a.b.k.h;
import a.b.k.k;
import a.b.k.s;
import a.b.k.v;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import java.util.Objects;
import java.util.Random;

import ui.dialog.OpenRatingListener;
import ui.dialog.ResetRatingListener;

/**
 * Main dice screen. Stored rating state 0 to 2 counts launches, 3 enables the rating prompt, and 4
 * stops it for good.
 */
public class MainActivity extends h {
    public int diceValue;/*random num value for dice*/
    public ImageView diceImage;/*image of dice*/
    public Button rollButton;/*dice roll button*/
    public MediaPlayer mediaPlayer;/*sound when roll*/
    public Toolbar toolbar;
    public Toast toast;
    public long lastBackPressTime;
    public g.a_2 rateDialogBuilder;
    /**
     * Starts false so the unboxing in the roll handler never meets null.
     */
    public Boolean canPromptRate = false;
    public byte ratedState = 0;
    public byte savedRatedState = 0;
    /**
     * Counts up to 4 and then stays there, so every roll from the fourth onward can show the
     * prompt.
     */
    public byte rollCount = 1;

    /*exit only when back is pressed twice within two seconds*/
    @Override
    public void onBackPressed() {
        // lastBackPressTime starts at 0, so the first press always takes the toast branch. That
        // branch is also the only one that sets lastBackPressTime, so toast is never null here.
        if (lastBackPressTime + 2000 > System.currentTimeMillis()) {
            toast.cancel();
            f.a();
        } else {
            toast = Toast.makeText(getBaseContext(), "Press again to exit", Toast.LENGTH_SHORT);
            toast.show();
            lastBackPressTime = System.currentTimeMillis();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    /*assign ImageView to diceImage*/
        diceImage = findViewById(R.id.diceImage);
/*assign button to rollButton*/
        rollButton = findViewById(R.id.rollTheDice);


/*assign toolbar to toolbar*/
        toolbar = findViewById(R.id.toolbar);
        /*set our toolbar as the action bar*/
        k delegate = o();
        if (delegate.d_3 instanceof Activity) {
            delegate.E();
            a_2 actionBar = delegate.i_2;
            if (actionBar instanceof v) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j_2 = null;
            if (actionBar != null) {
                actionBar.h();
            }
            Window.Callback callback;
            // With no toolbar, the action bar is cleared and the window callback falls back to
            // delegate.g_3.
            if (toolbar != null) {
                Object host = delegate.d_3;
                s toolbarActionBar = new s(toolbar, host instanceof Activity ? ((Activity) host).getTitle() : delegate.k, delegate.g_3);
                delegate.i_2 = toolbarActionBar;
                callback = toolbarActionBar.c;
            } else {
                delegate.i_2 = null;
                callback = delegate.g_3;
            }
            delegate.f_2.setCallback(callback);
            delegate.g();
        }
        // Throws NullPointerException if p() returns null.
        Objects.requireNonNull(p()).n(null);
        // Created here so the first release in the roll handler has an instance to act on.
        mediaPlayer = new MediaPlayer();

        if (loadRatedState() != 4) {/*if loadRatedState equals 4 that means rated and dont display any further messages*/
            if (loadRatedState() == 3) {/*state 3 allows the rating prompt, so sets canPromptRate value to true*/
                canPromptRate = true;
            } else {/*else sets save ratedstate to plus one*/
                // Stored 2 becomes 3, so the next launch enables the prompt.
                ratedState = (byte) (loadRatedState() + 1);
                saveRatedState();
            }
        }

/*onclick listener to button*/
        rollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*sets animation anim shake when clicked*/
                shakeDice(MainActivity.this);
/*sets random num 1-6*/
        Random rand = new Random();
                // nextInt(6) gives 0 to 5, so the result is 1 to 6 and every case below is
                // covered.
                diceValue = rand.nextInt(6) + 1;
/*sets sound and play sound*/
                mediaPlayer.release();
                mediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.sound);
                mediaPlayer.start();
/*set diceImage from random number 1-6*/
                switch (diceValue){
                    case 1: diceImage.setImageResource(R.drawable.dice1);
                    break;
                    case 2: diceImage.setImageResource(R.drawable.dice2);
                    break;
                    case 3: diceImage.setImageResource(R.drawable.dice3);
                    break;
                    case 4: diceImage.setImageResource(R.drawable.dice4);
                    break;
                    case 5: diceImage.setImageResource(R.drawable.dice5);
                    break;
                    case 6: diceImage.setImageResource(R.drawable.dice6);
                    break;

                }
                // Stored 0 happens after "Not now" in this session. It skips both the prompt and
                // the roll counting until a later launch raises the state.
                if (loadRatedState() != 0) {
                    if (loadRatedState() != 4) {/*if not equal to 4, that means not rated displays messages*/
                        // rollCount 1, 2, 3 become 2, 3, 4 on the first three rolls, so the fourth
                        // roll is the first that can prompt.
                        if (rollCount == 4) {/*if rollCount equals to four display messages*/
                            if (canPromptRate) {/*if can prompt rate*/
                                rateDialogBuilder = new g.a_2(MainActivity.this);
                                rateDialogBuilder.a();
                                /*rating prompt: positive button opens rating, negative button resets the rated state*/
                                AlertController.b_2 params = rateDialogBuilder.a_4;
                                params.f = params.a.getText(R.string.app_name);
                                params.m = false;
                                params.h = "Can you please rate our app and write some feedback?";
                                params.k = "Not now";
                                params.l = new ResetRatingListener(MainActivity.this);
                                params.i = "Ok, Sure";
                                params.j = new OpenRatingListener(MainActivity.this);
                                rateDialogBuilder.a().show();
                            }
                        } else { /*else adds rollcount*/
                            rollCount += 1;
                        }
                    }
                }
            }
        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menuitems, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {//what to do when the menu item is selected
            case R.id.item1:
                Intent goToMarket;
/*when user clicks menu then set ratedState to 4 does not display any further messages and saves the ratedState in sharedpref*/
                ratedState = 4;
                // Saved before leaving for the store, so the prompt stops even if the user never
                // rates.
                saveRatedState();
                goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalvonia.diceroller"));

                startActivity(goToMarket);/*takes user to play store to rate*/

                return true;
            case R.id.item2:
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Dice Roller");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "Hai. Don't have a dice to play your board games like Snake and Ladder and Ludo. Don't worry download this Dice Roller app. Link:-" + "https://play.google.com/store/apps/details?id=com.dalvonia.diceroller");
                startActivity(Intent.createChooser(shareIntent, "Share using"));
                return true;

            default:
                // Items not handled here go to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }

    /*animation method for dice when clicked*/
    public static void shakeDice(MainActivity mainActivity){
        Animation shakeAnimation = AnimationUtils.loadAnimation(mainActivity, R.anim.shake);
        mainActivity.diceImage.startAnimation(shakeAnimation);
    }
    /*shared pref for ratedstate*/
    public int loadRatedState() {
        SharedPreferences preferences = getSharedPreferences("saveData", MODE_PRIVATE);
        // Returns 0 when nothing has been saved yet. As a side effect it also updates
        // savedRatedState.
        savedRatedState = (byte) preferences.getInt("userRated", 0);
        return savedRatedState;
    }

    public void saveRatedState() {
        SharedPreferences preferences = getSharedPreferences("saveData", MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("userRated", ratedState);
        // apply updates the in-memory preferences at once, so the next loadRatedState call already
        // sees the new value.
        editor.apply();
    }
}
