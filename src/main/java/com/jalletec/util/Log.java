package com.jalletec.util;

import com.jalletec.YAVPM;

public class Log {
    /**
     * Writes "[tag] message" through the mod's logger.
     */
    public static void info(String tag, String message) {
        YAVPM.LOGGER.info("[{}] {}", tag, message);
    }
}
