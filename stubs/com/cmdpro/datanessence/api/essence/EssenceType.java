// Stand-in for the mod's EssenceType: a kind of essence, its bar sprite and its tooltip key.
package com.cmdpro.datanessence.api.essence;

public class EssenceType {
    private final TinyBarSprite tinyBarSprite;
    private final String tooltipKey;

    public EssenceType(TinyBarSprite tinyBarSprite, String tooltipKey) {
        this.tinyBarSprite = tinyBarSprite;
        this.tooltipKey = tooltipKey;
    }

    public TinyBarSprite getTinyBarSprite() {
        return tinyBarSprite;
    }

    public String getTooltipKey() {
        return tooltipKey;
    }
}
