/*
 * Stand-in for the game service's players client. The players are those of the device's signed-in
 * account; signed out, both calls fail with 7400. savePlayerInfo keeps what it got in HmsStandIn.
 */
package com.huawei.hms.jos.games.player;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.HmsStandIn;
import com.huawei.hms.jos.games.AppPlayerInfo;
import com.huawei.hms.jos.games.PlayersClient;

public class PlayersClientImpl implements PlayersClient {

    @Override
    public Task<Player> getGamePlayer() {
        return getCurrentPlayer();
    }

    @Override
    public Task<Player> getCurrentPlayer() {
        return HmsStandIn.account != null ? Task.success(new Player(HmsStandIn.account)) : Task.<Player>failure(7400);
    }

    @Override
    public Task<Void> savePlayerInfo(AppPlayerInfo appPlayerInfo) {
        HmsStandIn.savedPlayerInfo = appPlayerInfo;
        return Task.success(null);
    }
}
