/* Stand-in for the game service's player report: area, rank, role, guild and player id. */
package com.huawei.hms.jos.games;

public class AppPlayerInfo {
    public String area;
    public String rank;
    public String role;
    public String sociaty;
    public String playerId;
}
