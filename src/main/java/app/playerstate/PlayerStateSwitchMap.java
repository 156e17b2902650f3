package app.playerstate;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState;

public final class PlayerStateSwitchMap {

    // Maps each state's ordinal to the case index used when switching on it
    public static final int[] stateOrdinalMap = new int[PlayerState.values().length];

    static {
        // Case indexes start at 1. Any state not listed keeps the array default 0, which matches
        // no case.
        stateOrdinalMap[PlayerState.ENDED.ordinal()] = 1;
        stateOrdinalMap[PlayerState.PAUSED.ordinal()] = 2;
        stateOrdinalMap[PlayerState.PLAYING.ordinal()] = 3;
    }
}
