// Stand-in for Google sign-in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public class GoogleSignIn {
    static GoogleSignInAccount last;

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient();
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        return last;
    }

    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        // Reads intent extras, not Google's sign-in result; no displayName fails as cancelled.
        if (data == null || !data.hasExtra("displayName"))
            return new Task<>(null, new Exception("Cancelled"));
        last = new GoogleSignInAccount(data);
        return new Task<>(last, null);
    }
}
