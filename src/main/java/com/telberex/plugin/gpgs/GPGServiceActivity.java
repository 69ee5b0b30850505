/*
 * Runs one interactive sign-in for PlayGameServiceManager: on creation it launches the sign-in
 * intent of the manager's shared client. It then passes the account parsed from the reply to
 * onConnected, or calls onDisconnected if parsing fails, and finishes itself.
 */
package com.telberex.plugin.gpgs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;

public class GPGServiceActivity extends Activity {

    private static final int RC_SIGN_IN = 9001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mGoogleSignInClient must be set before this activity starts, or this line throws.
        startActivityForResult(PlayGameServiceManager.mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
        if (task.isSuccessful()) {
            PlayGameServiceManager.onConnected(task.getResult());
        } else {
            PlayGameServiceManager.onDisconnected();
        }
        finish();
    }
}
