// Stand-in for Minecraft 26.1: com.mojang.authlib.GameProfile, only what the mod uses.
package com.mojang.authlib;

import java.util.*;
import java.util.function.*;
import java.util.stream.*;

public class GameProfile {
    protected GameProfile() {}
    public String name() { return null; }
    public GameProfile(UUID id, String name) {}
}
