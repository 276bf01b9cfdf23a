// Stand-in for HMS Game Service.
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.jos.games.player.Player;

public class PlayersClient {
    public Task<Player> getCurrentPlayer() { return new Task<>(new Player(), null); }
}
