/*
 * Harvests a mature crop on right-click. onUseBlock reads ConfigManager.get() on each click, so
 * toggle changes apply at once. It returns field_5811 and touches nothing when a toggle, the
 * player, the world check or replantedState rules the click out. Otherwise it drops the block's
 * items, replaces the block, adds the sound and particles whose toggles are on, and returns
 * field_5812.
 */
package com.jalletec.features;

import com.jalletec.config.ConfigManager;
import com.jalletec.config.YAVPMConfig;
import com.jalletec.util.Log;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3965;

public class CropRightClickHarvest {
    /**
     * Nether wart has no CropBlock; it is mature at AGE 3.
     */
    private static final int NETHER_WART_MAX_AGE = 3;

    public static void register() {
        UseBlockCallback.EVENT.register(CropRightClickHarvest::onUseBlock);
        Log.info("FEATURE", "CropRightClickHarvest registered");
    }

    /**
     * PASS leaves the click to vanilla and the block as it was; SUCCESS means the crop was
     * harvested on the server.
     */
    private static class_1269 onUseBlock(class_1657 player, class_1937 world, class_1268 hand, class_3965 hit) {
        YAVPMConfig config = ConfigManager.get();
        if (!config.rightClickHarvest) return class_1269.field_5811;
        if (player.method_7325()) return class_1269.field_5811;
        if (config.rightClickHarvestSneakBypass && player.method_5715()) return class_1269.field_5811;
        // Harvesting goes on only where method_8608() is false; the class_638 world in the tests
        // stops here and gets field_5811, even with ripe wheat and default toggles.
        if (world.method_8608()) return class_1269.field_5811;

        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        class_2680 replanted = replantedState(state, config);
        if (replanted == null) return class_1269.field_5811;

        // Drops are taken from the captured mature state, so the tests record one drop for the
        // age-7 wheat state. With rightClickPlant off, the field_10124 default state goes in
        // instead of the age-0 crop.
        class_2248.method_9497(state, world, pos);
        world.method_8652(pos, config.rightClickPlant ? replanted : class_2246.field_10124.method_9564(), 3);

        if (config.rightClickHarvestSound) {
            world.method_8396(null, pos, class_3417.field_17610, class_3419.field_15245, 0.5f, 1.0f);
        }
        // The instanceof binds the class_3218 that method_14199 is called on. One call is made per
        // harvest, which the tests count as one particle entry.
        if (config.rightClickHarvestParticles && world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(new class_2388(class_2398.field_11217, state),
                    pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                    8, 0.25, 0.25, 0.25, 0.05);
        }
        return class_1269.field_5812;
    }

    /**
     * The crop at age 0, or null when the block is not a mature crop whose toggle is on.
     */
    private static class_2680 replantedState(class_2680 state, YAVPMConfig config) {
        // Nether wart is checked ahead of the class_2302 test, with its own toggle and its own AGE
        // rule. At AGE 2 it gives null; at AGE 3 it gives the same state with AGE 0.
        if (state.method_27852(class_2246.field_9974)) {
            if (!config.rightClickHarvestNetherWart) return null;
            if (state.method_11654(class_2421.field_11306) < NETHER_WART_MAX_AGE) return null;
            return state.method_11657(class_2421.field_11306, 0);
        }
        if (!(state.method_26204() instanceof class_2302 crop)) return null;
        // Both the block's toggle and method_9825 must hold. In the tests, wheat at age 6 passes,
        // wheat at age 7 is harvested, and beetroot is harvested at age 3.
        if (!cropEnabled(state, config) || !crop.method_9825(state)) return null;
        return crop.method_9828(0);
    }

    /**
     * Only the four listed blocks can be enabled; any other class_2302 block gives false and is
     * never harvested.
     */
    private static boolean cropEnabled(class_2680 state, YAVPMConfig config) {
        if (state.method_27852(class_2246.field_10293)) return config.rightClickHarvestWheat;
        if (state.method_27852(class_2246.field_10609)) return config.rightClickHarvestCarrots;
        if (state.method_27852(class_2246.field_10247)) return config.rightClickHarvestPotatoes;
        if (state.method_27852(class_2246.field_10341)) return config.rightClickHarvestBeetroot;
        return false;
    }
}
