// Stand-in for Play Games' leaderboards: each keeps its best score.
package com.google.android.gms.games;

import android.content.Intent;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
    private static final Map<String, Long> best = new HashMap<>();

    public void submitScore(String leaderboardId, long score) {
        // Keeps each board's best locally; Play Games submits scores online.
        best.merge(leaderboardId, score, Math::max);
    }

    public Task<Intent> getLeaderboardIntent(String leaderboardId) {
        Intent intent = new Intent().putExtra("leaderboardId", leaderboardId);
        if (best.containsKey(leaderboardId))
            intent.putExtra("score", (long) best.get(leaderboardId));
        return new Task<>(intent, null);
    }
}
