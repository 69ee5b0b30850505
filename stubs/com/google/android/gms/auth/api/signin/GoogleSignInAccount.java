// Stand-in for Google sign-in's account.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.games.Player;

/**
 * Unlike Google's, this account also implements Player.
 */
public class GoogleSignInAccount implements Player {
    private final Intent answer;

    GoogleSignInAccount(Intent answer) {
        this.answer = answer;
    }

    public String getDisplayName() {
        return answer.getStringExtra("displayName");
    }

    public String getIconImageUrl() {
        return answer.getStringExtra("photoUrl");
    }
}
