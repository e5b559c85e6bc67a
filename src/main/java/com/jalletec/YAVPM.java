/*
 * Entry point that Fabric calls through ModInitializer.onInitialize. It logs the start, loads
 * configuration via ConfigManager, registers the crop harvest and ladder climb features, then logs
 * completion.
 */
package com.jalletec;

import com.jalletec.config.ConfigManager;
import com.jalletec.features.CropRightClickHarvest;
import com.jalletec.features.FasterLadderClimb;
import com.jalletec.util.Log;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class YAVPM implements ModInitializer {
	public static final String MOD_ID = "YAVPM";
    /**
     * SLF4J logger named after MOD_ID.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		Log.info("INIT", "Mod is initializing...");

		// Load config
		ConfigManager.load();

		// Register features
		CropRightClickHarvest.register();
		FasterLadderClimb.register();

		Log.info("INIT", "Mod has been initialized!");
	}
}
