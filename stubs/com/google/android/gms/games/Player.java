// Stand-in for Play Games' player.
package com.google.android.gms.games;

public interface Player {
    String getDisplayName();

    String getIconImageUrl();
}
