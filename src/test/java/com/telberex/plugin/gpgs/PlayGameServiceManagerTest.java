/*
 * Robolectric tests of PlayGameServiceManager's sign-in state, client reuse, silent sign-in and
 * leaderboard scores, driven through UnityGameExample.
 */
package com.telberex.plugin.gpgs;

import static com.telberex.plugin.gpgs.PlayGameServiceManager.*;
import static com.telberex.plugin.gpgs.UnityGameExample.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

@RunWith(RobolectricTestRunner.class)
public class PlayGameServiceManagerTest {

    @Test
    public void interactiveThenSilentSignIn() {
        assertTrue(signIn("Ada").isFinishing());
        assertEquals("Ada", getPlayerName());
        assertEquals("https://example.com/Ada.png", getPlayerPicture());
        Object client = mGoogleSignInClient;
        signIn("Lin");
        // A second connect must reuse the existing client object.
        assertSame(client, mGoogleSignInClient);
        onDisconnected();
        assertFalse(isSignedIn());
        // Silent sign-in brings back Lin, the last account picked on the sign-in screen.
        signInSilently();
        assertEquals("Lin", getPlayerName());
    }

    @Test
    public void leaderboardShowsTheBestScore() {
        IntentForResult shown = play();
        assertEquals(5001, shown.requestCode);
        // Of the scores 3400 and 1200 submitted in play, the leaderboard intent carries the higher
        // one.
        assertEquals(3400, shown.intent.getLongExtra("score", 0));
    }

    @Test
    public void cancelledSignInSignsOut() {
        signIn("Ada");
        assertTrue(signIn(null).isFinishing());
        // After a cancelled sign-in the player reads as You with no picture, and leaderboard calls
        // start nothing.
        assertEquals("You", getPlayerName());
        assertEquals("", getPlayerPicture());
        submitScore("dropped", 1);
        showLeaderboard("dropped");
        assertNull(next());
    }
}
