/* Stand-in for the game service's players client. */
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.jos.games.player.Player;

public interface PlayersClient {

    Task<Player> getCurrentPlayer();

    Task<Player> getGamePlayer();

    Task<Void> savePlayerInfo(AppPlayerInfo appPlayerInfo);
}
