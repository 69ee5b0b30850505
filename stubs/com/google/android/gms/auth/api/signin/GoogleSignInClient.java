// Stand-in for Google sign-in's client.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    public Intent getSignInIntent() {
        // A bare action; Google's opens the sign-in screen.
        return new Intent("SIGN_IN");
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.last;
        return new Task<>(account, account == null ? new Exception("No account") : null);
    }
}
