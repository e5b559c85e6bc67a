/*
 * Holds the mod's feature switches as public booleans, every one defaulting to true;
 * FasterLadderClimb reads fasterLadderClimb from ConfigManager.get() on each world tick and skips
 * all work when it is false.
 */
package com.jalletec.config;

public class YAVPMConfig {
    // RIGHT CLICK
    public boolean rightClickHarvest = true;
    public boolean rightClickPlant = true;
    public boolean rightClickHarvestSneakBypass = true;
    public boolean rightClickHarvestParticles = true;
    public boolean rightClickHarvestSound = true;
    public boolean rightClickHarvestWheat = true;
    public boolean rightClickHarvestCarrots = true;
    public boolean rightClickHarvestPotatoes = true;
    public boolean rightClickHarvestBeetroot = true;
    public boolean rightClickHarvestNetherWart = true;

    // FASTER LADDER CLIMB
    public boolean fasterLadderClimb = true;

}
