/*
 * At the end of each server world tick, walks the world's players and pushes the y component of
 * each one's vector vel toward a target. The target is scaled by how steeply method_5720 points up
 * or down, and players failing the method_7325 or method_6101 checks are skipped. A y component
 * inside the dead zone is left alone, and method_18800 writes the new value back only when it
 * differs by more than 1e-6.
 */
package com.jalletec.features;

import com.jalletec.config.ConfigManager;
import com.jalletec.config.YAVPMConfig;
import com.jalletec.util.Log;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class FasterLadderClimb {
    /**
     * Moving up, the y component is raised to at least lerp(UP_MIN, UP_MAX, intent) and capped at
     * UP_MAX; moving down, the same bounds apply to its magnitude using DOWN_MIN and DOWN_MAX.
     */
    private static double UP_MIN = 0.22, UP_MAX = 0.42;
    private static double DOWN_MIN = 0.28, DOWN_MAX = 0.60;
    private static double DEADZONE = 0.012;

    public static void register() {
        ServerTickEvents.END_WORLD_TICK.register(FasterLadderClimb::onWorldEndTick);
        Log.info("FEATURE", "FasterLadderClimb registered");
    }

    private static void onWorldEndTick(class_3218 world) {
        YAVPMConfig config = ConfigManager.get();
        if (!config.fasterLadderClimb) return;

        for (class_3222 player : world.method_18456()) {
            applyLadderBoost(player, config);
        }
    }

    private static void applyLadderBoost(class_1657 player, YAVPMConfig config) {
        if (player.method_7325()) return;
        if (!config.fasterLadderClimb) return;
        if (!player.method_6101()) return;

        class_243 vel = player.method_18798();
        double vx = vel.field_1352;
        double vy = vel.field_1351;
        double vz = vel.field_1350;

        // Example: vy 0.1 with a method_5720 y of 0.5 gives targetUp 0.32, so newVy becomes 0.32,
        // while vy 0.5 is cut to 0.42.
        if (vy > DEADZONE) {
            double upIntent = Math.max(0, player.method_5720().field_1351);
            double targetUp = lerp(UP_MIN, UP_MAX, upIntent);

            double newVy = Math.max(vy, targetUp);
            newVy = Math.min(newVy, UP_MAX);

            if (Math.abs(newVy - vy) > 1.0e-6) {
                player.method_18800(vx, newVy, vz);
                player.field_6037 = true;
            }
        } else if (vy < -DEADZONE) {
            double downIntent = Math.max(0, -player.method_5720().field_1351);
            double targetDown = lerp(DOWN_MIN, DOWN_MAX, downIntent);

            double newVy = Math.min(vy, -targetDown);
            newVy = Math.max(newVy, -DOWN_MAX);

            if (Math.abs(newVy - vy) > 1.0e-6) {
                player.method_18800(vx, newVy, vz);
                player.field_6037 = true;
            }
        }
    }

    private static double lerp(double a, double b, double t) { return a + (b - a) * Math.clamp(t, 0.0, 1.0); }
}
