// Stand-in for Minecraft's RegistryAccess, which recipes take to build their result.
package net.minecraft.core;

public interface RegistryAccess {}
