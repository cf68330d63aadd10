// Stand-in for NeoForge's ModContainer, which the loader makes and hands to a mod's constructor.
package net.neoforged.fml;

public class ModContainer {}
