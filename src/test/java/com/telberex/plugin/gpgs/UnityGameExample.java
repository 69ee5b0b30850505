/*
 * Test helpers that act as the Unity game. signIn gives UnityPlayer a fresh Robolectric activity,
 * calls connect, builds GPGServiceActivity from the first started intent and answers the next one
 * with a chosen account or a cancellation. play chains a sign-in, two scores and a leaderboard
 * request, and run prints what results.
 */
package com.telberex.plugin.gpgs;

import static com.telberex.plugin.gpgs.PlayGameServiceManager.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Plays Unity's part. */
@RunWith(RobolectricTestRunner.class)
public class UnityGameExample {

    /** A new game connects; the sign-in screen picks the player, or null cancels. */
    static GPGServiceActivity signIn(String name) {
        // Each sign-in gets a new game activity, and next reads started intents through it.
        UnityPlayer.currentActivity = buildActivity(Activity.class).setup().get();
        connect();
        GPGServiceActivity activity = buildActivity(GPGServiceActivity.class, next().intent).setup().get();
        // These extras are what the account's name and picture getters read; null sends no intent,
        // so the sign-in fails.
        Intent picked = name == null ? null
                : new Intent().putExtra("displayName", name).putExtra("photoUrl", "https://example.com/" + name + ".png");
        shadowOf(activity).receiveResult(next().intent,
                name == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK, picked);
        return activity;
    }

    static IntentForResult next() {
        return shadowOf(UnityPlayer.currentActivity).getNextStartedActivityForResult();
    }

    static IntentForResult play() {
        signIn("Ada");
        submitScore("high_scores", 3400);
        submitScore("high_scores", 1200);
        showLeaderboard("high_scores");
        return next();
    }

    @Test
    public void run() {
        IntentForResult shown = play();
        System.out.println(isSignedIn() + " " + getPlayerName() + " " + getPlayerPicture() + " " + shown.requestCode + " "
                + shown.intent.getExtras());
    }
}
