// Stand-in for HMS Game Service.
package com.huawei.hms.jos.games.player;

public class Player {
    public String getDisplayName() { return "Player"; }
}
