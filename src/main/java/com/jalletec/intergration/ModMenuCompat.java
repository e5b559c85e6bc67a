/*
 * Registers with Mod Menu a factory that opens YAVPMConfigTabsScreen, with the calling screen kept
 * as the parent to return to.
 */
package com.jalletec.intergration;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ModMenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return parent -> new YAVPMConfigTabsScreen(parent);
    }
}
