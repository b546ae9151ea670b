// Stand-in for Minecraft 26.1.
package com.mojang.authlib;

import java.util.UUID;

public record GameProfile(UUID id, String name) {
}
