/*
 * Starts ExampleHost once for the whole class, then checks what the plugin registered for each
 * recipe kind. It covers category names, icons and workstations, recipe inputs and outputs,
 * display sizes, the widget lines from ExampleHost.widgets, and which handler slots each menu
 * fills. Index 0 and 1 in a category are the host's first and second recipe of that kind.
 */
package io.github.alsarex.cemic;

import static io.github.alsarex.cemic.ExampleHost.category;
import static io.github.alsarex.cemic.ExampleHost.recipes;
import static io.github.alsarex.cemic.ExampleHost.widgets;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.cobblemon.mod.common.CobblemonMenuType;
import com.cobblemon.mod.common.block.campfirepot.CookingPotMenu;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.recipe.handler.EmiRecipeHandler;

import io.github.alsarex.cemic.recipe.brewingstand.BrewingStandHandler;
import io.github.alsarex.cemic.recipe.cookingpot.CookingPotHandler;

import java.nio.file.Path;
import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.world.inventory.BrewingStandMenu;
import net.minecraft.world.inventory.MenuType;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * What the plugin hands EMI for each recipe kind with the default config.
 */
class RecipesTest {
    /**
     * Filled once before all tests and only read afterwards, so test order does not matter.
     */
    static EmiRegistry registry;

    @BeforeAll
    static void start(@TempDir Path gameDir) {
        // An empty game directory, which gives the default config these checks assume.
        System.setProperty("gameDir", gameDir.toString());
        registry = ExampleHost.start();
    }

    @Test
    void brewingStandRecipes() {
        EmiRecipeCategory category = category(registry, "cobblemon:brewing_stand");
        assertEquals("Brewing", category.getName().getString());
        assertEquals("[minecraft:brewing_stand]", registry.getWorkstations(category).toString());
        List<EmiRecipe> recipes = recipes(registry, category);
        // Vivichoke and medicinal leek; index 0 is the vivichoke one, with minecraft:potion as its
        // bottle.
        assertEquals(2, recipes.size());
        EmiRecipe recipe = recipes.get(0);
        // Three copies of the bottle, then the ingredient, in the same order as the handler's
        // crafting slots.
        assertEquals("[minecraft:potion, minecraft:potion, minecraft:potion, cobblemon:vivichoke]", recipe.getInputs().toString());
        // One result per bottle, so three cobblemon:potion.
        assertEquals("[cobblemon:potion, cobblemon:potion, cobblemon:potion]", recipe.getOutputs().toString());
        assertEquals(List.of(130, 62), List.of(recipe.getDisplayWidth(), recipe.getDisplayHeight()));
        // The sublist skips the first eight widgets. Blaze powder at 0,2 shows the fuel, though
        // the handler never fills slot 4. From 62,2 on, the layout equals the vanilla lines in
        // LauncherTest.
        assertEquals(List.of(
                "slot minecraft:blaze_powder at 0,2 18x18 drawBack=false",
                "slot cobblemon:vivichoke at 62,2 18x18 drawBack=false",
                "slot minecraft:potion at 39,36 18x18 drawBack=false",
                "slot minecraft:potion at 62,43 18x18 drawBack=false",
                "slot minecraft:potion at 85,36 18x18 drawBack=false",
                "texture emi:textures/gui/widgets.png uv 0,0 26x26 of 256x256 at 104,2 26x26",
                "slot cobblemon:potion at 104,2 26x26 large=true drawBack=false context=" + recipe.getId()),
                widgets(recipe).subList(8, 15));
    }

    @Test
    void brewingStandHandlersFillBottlesThenIngredient() {
        List<EmiRecipeHandler<?>> handlers = registry.getRecipeHandlers().get(MenuType.BREWING_STAND);
        // One handler for the plugin's category and one for EMI's vanilla category, in that order.
        assertEquals(2, handlers.size());
        BrewingStandHandler cobblemon = (BrewingStandHandler) handlers.get(0);
        BrewingStandHandler vanilla = (BrewingStandHandler) handlers.get(1);
        BrewingStandMenu menu = MenuType.BREWING_STAND.create();
        // Slots print as their indexes: bottles 0 to 2, then ingredient 3.
        assertEquals("[0, 1, 2, 3]", cobblemon.getCraftingSlots(menu).toString());
        // Every slot from 0 to 40 except fuel slot 4, with the crafting slots first.
        assertEquals(IntStream.rangeClosed(0, 40).filter(slot -> slot != 4).boxed().toList(),
                cobblemon.getInputSources(menu).stream().map(slot -> slot.index).toList());
        EmiRecipe cobblemonRecipe = recipes(registry, category(registry, "cobblemon:brewing_stand")).get(0);
        EmiRecipe vanillaRecipe = recipes(registry, VanillaEmiRecipeCategories.BREWING).get(0);
        // Each handler accepts only recipes of its own category.
        assertEquals(List.of(true, false), List.of(cobblemon.supportsRecipe(cobblemonRecipe), cobblemon.supportsRecipe(vanillaRecipe)));
        assertEquals(List.of(false, true), List.of(vanilla.supportsRecipe(cobblemonRecipe), vanilla.supportsRecipe(vanillaRecipe)));
    }

    @Test
    void cookingPotRecipes() {
        EmiRecipeCategory category = category(registry, "cobblemon:campfire_pot_recipe");
        assertEquals("Campfire pot", category.getName().getString());
        // The icon is the black pot; the workstation is an ingredient whose only stack is that
        // pot, taken from the campfire_pots tag.
        assertEquals("cobblemon:campfire_pot_black", category.getIcon().toString());
        assertEquals("[cobblemon:campfire_pot_black]", registry.getWorkstations(category).get(0).getEmiStacks().toString());
        List<EmiRecipe> recipes = recipes(registry, category);
        assertEquals(2, recipes.size());

        // Shaped: the grid is padded to nine, and of the sweet tag only honey is a seasoning that
        // both processors consume.
        EmiRecipe shaped = recipes.get(0);
        // Entries 4 to 9 pad the three grid entries to nine; the last three are the seasoning
        // slots, each showing the same honey.
        assertEquals("[minecraft:carrot, empty, minecraft:carrot, empty, empty, empty, empty, empty, empty, "
                + "minecraft:honey_bottle, minecraft:honey_bottle, minecraft:honey_bottle]", shaped.getInputs().toString());
        assertEquals(List.of(146, 59), List.of(shaped.getDisplayWidth(), shaped.getDisplayHeight()));
        List<String> widgets = widgets(shaped);
        // Widget 4 is the first grid slot at 15,0 and widget 12 the ninth at 51,36, so the grid
        // steps 18 pixels: 15 + 2 × 18 = 51 and 2 × 18 = 36.
        assertEquals("slot minecraft:carrot at 15,0 18x18 drawBack=false", widgets.get(4));
        assertEquals("slot empty at 51,36 18x18 drawBack=false", widgets.get(12));
        assertEquals("slot minecraft:honey_bottle at 128,0 18x18 drawBack=false", widgets.get(17));
        // A tooltip naming the seasoning tag covers the 14x7 area at 112,22.
        assertTrue(widgets.contains("tooltip at 112,22 14x7 tooltip=[Tag.item.cobblemon.seasonings.sweet]"));

        // Shapeless, with no processors and the empty seasoning tag.
        EmiRecipe shapeless = recipes.get(1);
        assertEquals("[cobblemon:carrot_cake]", shapeless.getOutputs().toString());
        widgets = widgets(shapeless);
        // Widget 2 is drawn from the mod's own texture sheet, not EMI's.
        assertTrue(widgets.get(2).startsWith("texture cobblemon_emi_compat:textures/gui/widgets.png uv 24,1 17x13"));
        // With no seasoning, a 9x9 icon and a No seasoning tooltip take the place of the tag
        // tooltip, followed by the large result slot.
        assertEquals(List.of(
                "texture cobblemon_emi_compat:textures/gui/widgets.png uv 43,18 9x9 of 256x256 at 114,21 9x9",
                "tooltip at 112,22 14x7 tooltip=[No seasoning]",
                "slot cobblemon:carrot_cake at 106,33 26x26 large=true drawBack=false context=" + shapeless.getId()),
                widgets.subList(14, widgets.size()));
    }

    @Test
    void cookingPotHandlerFillsGridThenSeasoning() {
        List<EmiRecipeHandler<?>> handlers = registry.getRecipeHandlers().get(CobblemonMenuType.INSTANCE.getCOOKING_POT());
        CookingPotHandler handler = (CookingPotHandler) handlers.get(0);
        CookingPotMenu menu = CobblemonMenuType.INSTANCE.getCOOKING_POT().create();
        // Grid slots 1 to 9, then seasoning slots 10 to 12, from CampfireBlockEntity's ranges;
        // result slot 0 is left out.
        assertEquals(IntStream.rangeClosed(1, 12).boxed().toList(), handler.getCraftingSlots(menu).stream().map(slot -> slot.index).toList());
        // Those twelve slots, then inventory 13 to 39 and hotbar 40 to 48.
        assertEquals(IntStream.rangeClosed(1, 48).boxed().toList(), handler.getInputSources(menu).stream().map(slot -> slot.index).toList());
        // Accepts the shapeless cooking pot recipe and refuses a vanilla brewing one.
        assertTrue(handler.supportsRecipe(recipes(registry, category(registry, "cobblemon:campfire_pot_recipe")).get(1)));
        assertFalse(handler.supportsRecipe(recipes(registry, VanillaEmiRecipeCategories.BREWING).get(0)));
    }

    @Test
    void berryMutationsOnePerPairInIdOrder() {
        EmiRecipeCategory category = category(registry, "cobblemon:berry_recipe");
        assertEquals("Berry Mutations", category.getName().getString());
        assertEquals("[minecraft:farmland]", registry.getWorkstations(category).toString());
        List<EmiRecipe> recipes = recipes(registry, category);
        // Cheri and chesto give oran from cheri's map, and chesto's reversed pair is dropped.
        // Pairs naming missing are skipped, and oran with rawst gives chesto.
        assertEquals(List.of("[cobblemon:cheri_berry, cobblemon:chesto_berry] -> [cobblemon:oran_berry]",
                        "[cobblemon:oran_berry, cobblemon:rawst_berry] -> [cobblemon:chesto_berry]"),
                recipes.stream().map(recipe -> recipe.getInputs() + " -> " + recipe.getOutputs()).toList());
        // Widgets 2 to 4 are the two parents and then the result.
        EmiRecipe recipe = recipes.get(0);
        assertEquals(List.of(124, 18), List.of(recipe.getDisplayWidth(), recipe.getDisplayHeight()));
        assertEquals(List.of(
                "slot cobblemon:cheri_berry at 0,0 18x18 drawBack=false",
                "slot cobblemon:chesto_berry at 49,0 18x18 drawBack=false",
                "slot cobblemon:oran_berry at 107,0 18x18 drawBack=false context=" + recipe.getId()),
                widgets(recipe).subList(2, 5));
    }
}
