/*
 * Bridges a Unity game to Google Play Games sign-in, leaderboards and player details through
 * static methods and static state. connect creates the sign-in client and opens
 * GPGServiceActivity, and signInSilently then uses that client and passes its result to
 * onConnected or onDisconnected. onConnected stores a leaderboards client and fetches the player's
 * name and icon URL into static fields in the background, while onDisconnected clears the
 * leaderboards client. connect, signInSilently, showLeaderboard and submitScore post their work to
 * the UI thread of the current Unity activity.
 */
package com.telberex.plugin.gpgs;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.unity3d.player.UnityPlayer;

public class PlayGameServiceManager {

    /**
     * Set only by connect and reused after that; signInSilently calls it directly, so it is null
     * until connect's runnable has run.
     */
    public static GoogleSignInClient mGoogleSignInClient = null;
    /**
     * Non-null marks the connected state: onConnected sets it, and onDisconnected clears it,
     * including when a leaderboard intent fails.
     */
    public static LeaderboardsClient mLeaderboardsClient;
    /**
     * Request code passed to startActivityForResult when a leaderboard screen is opened.
     */
    private static final int REQUEST_LEADERBOARD = 5001;

    /**
     * Reset to these defaults when the player lookup fails, and they stay at their old values
     * until that lookup completes.
     */
    private static String displayName = "You";
    private static String avatarUrl = null;

    public static boolean isSignedIn() {
        // Both checks are needed because an account can remain from an earlier session while the
        // leaderboards client stays null until onConnected runs.
        return GoogleSignIn.getLastSignedInAccount(UnityPlayer.currentActivity) != null && mLeaderboardsClient != null;
    }

    public static void connect() {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Built only once, so later connect calls reuse the same client.
                if (mGoogleSignInClient == null)
                    mGoogleSignInClient = GoogleSignIn.getClient(UnityPlayer.currentActivity,
                            GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);

                Intent i = new Intent(UnityPlayer.currentActivity, GPGServiceActivity.class);
                UnityPlayer.currentActivity.startActivity(i);
            }
        });
    }

    public static void signInSilently() {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Relies on mGoogleSignInClient being set. Calling connect first is enough,
                // because both runnables are queued on the same UI thread and run in order.
                mGoogleSignInClient.silentSignIn().addOnCompleteListener(UnityPlayer.currentActivity,
                        new OnCompleteListener<GoogleSignInAccount>() {
                            @Override
                            public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                                if (task.isSuccessful()) {
                                    onConnected(task.getResult());
                                } else {
                                    onDisconnected();
                                }
                            }
                        });
            }
        });
    }

    public static void onConnected(GoogleSignInAccount googleSignInAccount) {
        mLeaderboardsClient = Games.getLeaderboardsClient(UnityPlayer.currentActivity, googleSignInAccount);

        PlayersClient playersClient = Games.getPlayersClient(UnityPlayer.currentActivity, googleSignInAccount);

        // Runs asynchronously, so getPlayerName can still return "You" for a short time after
        // onConnected returns.
        playersClient.getCurrentPlayer()
                .addOnCompleteListener(new OnCompleteListener<Player>() {
                    @Override
                    public void onComplete(@NonNull Task<Player> task) {
                        if (task.isSuccessful()) {
                            displayName = task.getResult().getDisplayName();
                            avatarUrl = task.getResult().getIconImageUrl();
                        } else {
                            displayName = "You";
                            avatarUrl = null;
                        }
                    }
                });
    }

    public static void onDisconnected() {
        mLeaderboardsClient = null;
    }

    public static void showLeaderboard(final String leaderBoardId) {
        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // When not signed in, nothing happens and the caller gets no signal.
                if (isSignedIn()) {
                    mLeaderboardsClient.getLeaderboardIntent(leaderBoardId)
                            .addOnSuccessListener(new OnSuccessListener<Intent>() {
                                @Override
                                public void onSuccess(Intent intent) {
                                    UnityPlayer.currentActivity.startActivityForResult(intent, REQUEST_LEADERBOARD);
                                }
                            })
                            .addOnFailureListener(new OnFailureListener() {
                                @Override
                                public void onFailure(@NonNull Exception e) {
                                    // A failure to get the intent is treated as a lost session, so
                                    // isSignedIn stays false until onConnected runs again.
                                    onDisconnected();
                                }
                            });
                }
            }
        });

    }

    public static void submitScore(final String leaderBoardId, final long score) {

        UnityPlayer.currentActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The score is sent without waiting for a result, and it is dropped when not
                // signed in.
                if (isSignedIn())
                    mLeaderboardsClient.submitScore(leaderBoardId, score);
            }
        });
    }

    public static String getPlayerName() {
        // For example, with an account present but no leaderboards client, this returns "You" even
        // if a name was fetched earlier.
        return isSignedIn() ? displayName : "You";
    }

    public static String getPlayerPicture() {
        // Gives an empty string when signed out, but it can give null while signed in if the
        // player lookup failed.
        return isSignedIn() ? avatarUrl : "";
    }
}
