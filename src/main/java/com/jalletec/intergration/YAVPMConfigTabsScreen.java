/*
 * Shows a settings screen with two tabs, where each tab holds a list of page builders that lay out
 * on/off toggles bound to fields of the object from ConfigManager.get. Init computes a centered
 * panel and a two-column grid, adds the tab and footer buttons, and then calls rebuildPages.
 * Switching tabs or pages removes only the widgets tracked in dynamic and runs one page builder,
 * which places rows downward from gridY through rowY. Toggles write directly into config. Done and
 * method_25419 call ConfigManager.save, Cancel calls ConfigManager.load before returning to the
 * parent, and Reset opens a fresh screen.
 */
package com.jalletec.intergration;

import com.jalletec.config.ConfigManager;
import com.jalletec.config.YAVPMConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4068;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_6379;
import net.minecraft.class_7919;

@Environment(EnvType.CLIENT)
public class YAVPMConfigTabsScreen extends class_437 {
    private final class_437 parent;
    /**
     * Fetched again on every init because the page lambdas read and write whatever this field
     * holds when they run.
     */
    private YAVPMConfig config;

    // Tabs
    @Environment(EnvType.CLIENT)
    private enum Tab { GENERAL, CROPS }
    private Tab activeTab = Tab.GENERAL;

    /**
     * Layout values computed in init and read by the row helpers. rowY is the top of the next row
     * and is reset to gridY before each page is built.
     */
    private int contentX, contentY, contentW, contentH, colW, leftX, rightX, rowY, rowGap, gridY;
    private static final int INNER_PAD = 8;

    /**
     * Survives re-initialization and is clamped against the page count in renderCurrentPage.
     */
    private int pageIndex = 0;

    /**
     * One entry per page, each run with this screen to add that page's widgets through the row
     * helpers.
     */
    private final List<Consumer<YAVPMConfigTabsScreen>> pageBuilders = new ArrayList<>();
    /**
     * Widgets belonging to the current page only, so they can be removed without touching the tab
     * or footer buttons.
     */
    private final List<class_364> dynamic = new ArrayList<>();

    private class_4185 prevBtn, nextBtn;
    private CustomTabButton generalTab, cropsTab;

    public YAVPMConfigTabsScreen(class_437 parent) {
        super(class_2561.method_43470("YAVPM - Settings"));
        this.parent = parent;
        this.config = ConfigManager.get();
    }

    @Override
    protected void method_25426() {
        this.config = ConfigManager.get();

        final int TOP_MARGIN = 50;
        final int FOOTER_MARGIN = 12;
        final int BUTTON_H = 20;
        final int FOOTER_RESERVED = FOOTER_MARGIN + BUTTON_H + FOOTER_MARGIN;

        // The panel is at most 520 wide and keeps 20 on each side; on a 300-wide screen it is 260
        // wide and starts at x 20.
        contentW = Math.min(this.field_22789 - 40, 520);
        contentX = (this.field_22789 - contentW) / 2;
        contentY = TOP_MARGIN;
        // Fills the height between the top margin and the 44-pixel footer band, but never less
        // than 100; a 240-high screen gives 146.
        contentH = Math.max(100, this.field_22790 - TOP_MARGIN - FOOTER_RESERVED);

        int gridX = contentX + INNER_PAD;
        gridY   = contentY + INNER_PAD;
        int gridW = contentW - INNER_PAD * 2;
        int colGap = 16;
        // Two equal columns separated by colGap; with contentW at 520 the grid is 504 wide and
        // each column is 244.
        colW = (gridW - colGap) / 2;
        leftX  = gridX;
        rightX = gridX + colW + colGap;

        rowGap = 24;

        int tabW = 110, tabH = 20, tabGap = 8;
        int tabX = contentX;
        int tabY = 20;
        // Each tab's active flag is taken from activeTab, which survives re-init, so the right tab
        // is highlighted again after a resize and its bar animates in.
        generalTab = this.method_37063(CustomTabButton.tab(class_2561.method_43470("General"), b -> switchTab(Tab.GENERAL))
                .size(tabW, tabH).position(tabX, tabY)
                .active(activeTab == Tab.GENERAL)
                .build());
        generalTab.method_47400(class_7919.method_47407(class_2561.method_43470("General settings")));
        cropsTab = this.method_37063(CustomTabButton.tab(class_2561.method_43470("Crops"), b -> switchTab(Tab.CROPS))
                .position(tabX + tabW + tabGap, tabY).size(tabW, tabH)
                .active(activeTab == Tab.CROPS)
                .build());
        cropsTab.method_47400(class_7919.method_47407(class_2561.method_43470("Crop settings")));

        // The footer row sits FOOTER_MARGIN below the panel, with Prev, Next and Reset laid out
        // from the left edge and Done and Cancel from the right.
        int btnY = contentY + contentH + FOOTER_MARGIN;
        int gap  = 8;
        int prevW  = 90;
        int nextW  = 100;
        int resetW = 140;

        prevBtn = this.method_37063(CustomButton.method_46430(class_2561.method_43470("◀ Prev Page"), b -> prevPage())
                .method_46434(contentX, btnY, prevW, BUTTON_H)
                .method_46431());

        nextBtn = this.method_37063(CustomButton.method_46430(class_2561.method_43470("Next Page ▶"), b -> nextPage())
                .method_46434(contentX + prevW + gap, btnY, nextW, BUTTON_H)
                .method_46431());

        // After the reset a brand-new screen with the same parent is opened, so every toggle is
        // rebuilt from the config read in its init and the selection starts again on General, page
        // one.
        this.method_37063(CustomButton.method_46430(class_2561.method_43470("Reset to Defaults"), b -> {
                    ConfigManager.resetConfig();
                    assert field_22787 != null;
                    field_22787.method_1507(new YAVPMConfigTabsScreen(parent));
                }).method_46434(contentX + prevW + gap + nextW + gap, btnY, resetW, BUTTON_H)
                .method_46431());

        int doneW = 80, cancelW = 80;
        this.method_37063(CustomButton.method_46430(class_2561.method_43470("Done"), b -> closeAndSave())
                .method_46434(contentX + contentW - doneW, btnY, doneW, BUTTON_H)
                .method_46431());

        this.method_37063(CustomButton.method_46430(class_2561.method_43470("Cancel"), b -> closeWithoutSaving())
                .method_46434(contentX + contentW - doneW - gap - cancelW, btnY, cancelW, BUTTON_H)
                .method_46431());

        // Runs last so setPageActive can find the Prev and Next buttons to flag.
        rebuildPages();
    }

    private void switchTab(Tab tab) {
        // Clicking the tab that is already selected changes nothing, so the page index is kept.
        if (this.activeTab != tab) {
            this.activeTab = tab;
            generalTab.setActiveTab(tab == Tab.GENERAL);
            cropsTab.setActiveTab(tab == Tab.CROPS);
            // Page numbers do not carry over between tabs, so the new tab opens at its first page.
            this.pageIndex = 0;
            rebuildPages();
        }
    }

    private void rebuildPages() {
        clearDynamic();
        // Cleared before the tab's builders are added, otherwise a rebuild would append a second
        // copy of each page.
        pageBuilders.clear();

        switch (activeTab) {
            case GENERAL -> buildGeneralPages();
            case CROPS -> buildCropPages();
        }

        renderCurrentPage();
    }

    private void renderCurrentPage() {
        clearDynamic();

        // With no pages, no widgets are added and both paging flags are set to false.
        if (pageBuilders.isEmpty()) {
            setPageActive(false, false);
            return;
        }

        // Clamps into range, so a kept index of 3 with two pages becomes 1.
        pageIndex = Math.max(0, Math.min(pageIndex, pageBuilders.size() - 1));

        // Every page build starts its rows at the top of the grid.
        this.rowY = gridY;
        pageBuilders.get(pageIndex).accept(this);

        boolean hasPrev = pageIndex > 0;
        boolean hasNext = pageIndex + 1 < pageBuilders.size();
        setPageActive(hasPrev, hasNext);
    }

    private void setPageActive(boolean hasPrev, boolean hasNext) {
        // Each paging button's field_22763 takes whether a page exists in that direction; with a
        // single page both are false.
        if (prevBtn != null) prevBtn.field_22763 = hasPrev;
        if (nextBtn != null) nextBtn.field_22763 = hasNext;
    }

    private void nextPage() {
        // The guards keep the index in range, so extra clicks at either end do nothing.
        if (pageIndex + 1 < pageBuilders.size()) {
            pageIndex++;
            renderCurrentPage();
        }
    }

    private void prevPage() {
        if (pageIndex > 0) {
            pageIndex--;
            renderCurrentPage();
        }
    }

    private void buildGeneralPages() {
        pageBuilders.add(screen -> {
            screen.rowBoth(
                    "Right-Click Harvest",
                    config.rightClickHarvest,
                    v -> config.rightClickHarvest = v,
                    "Harvest mature crops by right-clicking.",

                    "Harvest Particles",
                    config.rightClickHarvestParticles,
                    v -> config.rightClickHarvestParticles = v,
                    "Subtle visual feedback on harvest."
            );

            screen.rowBoth(
                    "Auto Replant",
                    config.rightClickPlant,
                    v -> config.rightClickPlant = v,
                    "Replant automatically after harvesting.",

                    "Harvest Sound",
                    config.rightClickHarvestSound,
                    v -> config.rightClickHarvestSound = v,
                    "Quiet sound on successful harvest."
            );

            screen.rowLeftOnly(
                    "Sneak Bypass (Harvest)",
                    config.rightClickHarvestSneakBypass,
                    v -> config.rightClickHarvestSneakBypass = v,
                    "Hold Sneak to temporarily disable right-click harvesting."
            );
        });
    }

    private void buildCropPages() {
        pageBuilders.add(screen -> {
            screen.rowBoth(
                    "Wheat",
                    config.rightClickHarvestWheat,
                    v -> config.rightClickHarvestWheat = v,
                    "Enable right-click harvesting for Wheat.",

                    "Carrots",
                    config.rightClickHarvestCarrots,
                    v -> config.rightClickHarvestCarrots = v,
                    "Enable right-click harvesting for Carrots."
            );

            screen.rowBoth(
                    "Potatoes",
                    config.rightClickHarvestPotatoes,
                    v -> config.rightClickHarvestPotatoes = v,
                    "Enable right-click harvesting for Potatoes.",

                    "Nether Wart",
                    config.rightClickHarvestNetherWart,
                    v -> config.rightClickHarvestNetherWart = v,
                    "Enable right-click harvesting for Nether Wart."
            );

            screen.rowLeftOnly(
                    "Beetroot",
                    config.rightClickHarvestBeetroot,
                    v -> config.rightClickHarvestBeetroot = v,
                    "Enable right-click harvesting for Beetroot."
            );
        });
    }

    /**
     * Builds a colW-wide, 20-high on/off button at the current rowY. Its callback ignores the
     * button argument and passes the new value to onChange, which writes the config field. A null
     * or empty tooltip is skipped.
     */
    private void addToggle(String text, boolean initial, Consumer<Boolean> onChange, int x, String tooltip) {
        var btn = CustomCyclingButton.onOff(
                        x, rowY, colW, 20,
                        class_2561.method_43470(text),
                        initial,
                        (b, v) -> onChange.accept(v),
                        0x80202020,
                        0x80404040,
                        0xFFFFFFFF,
                        0xFF808080
                );

        if (tooltip != null && !tooltip.isEmpty()) {
            btn.method_47400(class_7919.method_47407(class_2561.method_43470(tooltip)));
        }
        dynamicAdd(btn);
    }

    /**
     * The intersection bound lets one widget be passed to method_37063 and also be stored in
     * dynamic as a class_364.
     */
    private <T extends class_364 & class_4068 & class_6379> void dynamicAdd(T w) {
        this.method_37063(w);
        dynamic.add(w);
    }

    private void clearDynamic() {
        // Each tracked widget is removed from the screen and the list is emptied, so the next page
        // starts from the tabs and footer only.
        for (class_364 e : dynamic) this.method_37066(e);
        dynamic.clear();
    }

    private void closeAndSave() {
        ConfigManager.save();
        class_310.method_1551().method_1507(parent);
    }

    private void closeWithoutSaving() {
        ConfigManager.load();
        class_310.method_1551().method_1507(parent);
    }

    /**
     * Each row moves 24 down, so with gridY at 58 a page's three rows sit at 58, 82 and 106.
     */
    private void advanceRow() { rowY += rowGap; }

    // Single setting, placed in the left column
    private void rowLeftOnly(String label, boolean value, Consumer<Boolean> setter, String tip) {
        addToggle(label, value, setter, leftX, tip);
        advanceRow();
    }

    // Two settings, left column and right column
    private void rowBoth(String lLabel, boolean lVal, Consumer<Boolean> lSet, String lTip,
                         String rLabel, boolean rVal, Consumer<Boolean> rSet, String rTip) {
        addToggle(lLabel, lVal, lSet, leftX, lTip);
        addToggle(rLabel, rVal, rSet, rightX, rTip);
        advanceRow();
    }

    /**
     * Closing through method_25419 saves, just like Done.
     */
    @Override public void method_25419() { closeAndSave(); }
    @Override public void method_25410(class_310 client, int width, int height) {
        // The base resize clears the widgets and re-runs method_25426 for the new size. activeTab
        // and pageIndex are kept, and renderCurrentPage clamps the index.
        super.method_25410(client, width, height);
    }

    /**
     * Draws a translucent white one-pixel outline using the same four-strip layout as the tab
     * button border.
     */
    private static void drawRectBorder(class_332 ctx, int x, int y, int w, int h) {
        int c = 0x80FFFFFF;
        ctx.method_25294(x, y, x + w, y + 1, c);
        ctx.method_25294(x, y, x + 1, y + h, c);
        ctx.method_25294(x + w - 1, y, x + w, y + h, c);
        ctx.method_25294(x, y + h - 1, x + w, y + h, c);
    }

    @Override
    public void method_25394(class_332 ctx, int mouseX, int mouseY, float delta) {
        // The background call runs only when both field_22787 and its field_1687 are set.
        if (this.field_22787 != null && this.field_22787.field_1687 != null) {
            this.method_52752(ctx);
        }

        int panelBg = 0x4F000000;
        // The panel fill is drawn before super, so the widgets appear on top of it, while the
        // border and texts are drawn afterwards.
        ctx.method_25294(contentX, contentY, contentX + contentW, contentY + contentH, panelBg);

        super.method_25394(ctx, mouseX, mouseY, delta);

        drawRectBorder(ctx, contentX, contentY, contentW, contentH);

        // The title is centered horizontally, 4 from the top.
        ctx.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 4, 0xFFFFFFFF);

        // Shows "1/1" when there are no pages, and otherwise a one-based page number,
        // right-aligned to the panel edge 16 above it.
        String pageTxt = pageBuilders.isEmpty() ? "1/1" : (pageIndex + 1) + "/" + pageBuilders.size();
        ctx.method_25303(this.field_22793, pageTxt,
                contentX + contentW - this.field_22793.method_1727(pageTxt), contentY - 16, 0xFFAAAAAA);
    }
}
