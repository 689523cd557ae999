/*
 * Builds a small game world at class load: items, item tags, seasonings, two brewing and two
 * cooking pot recipes in one RecipeManager, and berry items with mutation maps. start() constructs
 * the mod and makes an EMI registry over those recipes. It then adds EMI's vanilla brewing
 * category with its workstation and one recipe, and only then runs the plugin. Tests read the
 * result through category(), recipes() and widgets(). main prints every category, recipe, widget
 * and handler, which is the text the launcher test searches.
 */
package io.github.alsarex.cemic;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.CobblemonRecipeTypes;
import com.cobblemon.mod.common.api.berry.Berry;
import com.cobblemon.mod.common.api.cooking.Seasonings;
import com.cobblemon.mod.common.item.berry.BerryItem;
import com.cobblemon.mod.common.item.crafting.CookingPotRecipe;
import com.cobblemon.mod.common.item.crafting.CookingPotShapelessRecipe;
import com.cobblemon.mod.common.item.crafting.SeasoningProcessor;
import com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.recipe.EmiRecipe;
import dev.emi.emi.api.recipe.EmiRecipeCategory;
import dev.emi.emi.api.recipe.VanillaEmiRecipeCategories;
import dev.emi.emi.api.recipe.handler.StandardRecipeHandler;
import dev.emi.emi.api.stack.EmiStack;
import dev.emi.emi.api.widget.WidgetHolder;
import dev.emi.emi.recipe.EmiBrewingRecipe;

import io.github.alsarex.cemic.neoforge.CobblemonEmiCompatNeoForge;

import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Plays the host's part for the mod: the game's and Cobblemon's content, the mod's construction by
 * NeoForge, and EMI's own brewing category and its call of the plugin. Its main prints what EMI
 * would show. The tests start the mod through it too.
 */
public final class ExampleHost {
    /**
     * Static fields initialize in textual order before the static block, so these four already
     * exist when the block fills them.
     */
    private static final TagKey<Item> SWEET = tag("seasonings/sweet");
    public static final Item POTION = item("minecraft", "potion");
    public static final Item SWEET_APPLE = item("cobblemon", "sweet_apple");
    private static final RecipeManager RECIPES = new RecipeManager();

    static {
        // This is cobblemon:potion, not POTION, which is minecraft:potion: the vivichoke recipe
        // makes this bottle and the leek recipe starts from it.
        Item potion = item("cobblemon", "potion");
        Item carrot = item("minecraft", "carrot");
        Item sugar = item("minecraft", "sugar");
        brewing("vivichoke", item("cobblemon", "vivichoke"), POTION, potion);
        brewing("medicinal_leek", item("cobblemon", "medicinal_leek"), potion, item("cobblemon", "super_potion"));

        // Seasonings are honey, the sweet apple and a pepper; the sweet tag also holds sugar, which
        // is no seasoning. Only honey is in the tag and consumed by both processors.
        Item honey = item("minecraft", "honey_bottle");
        List.of(honey, SWEET_APPLE, item("cobblemon", "spicy_pepper")).forEach(Seasonings.INSTANCE::register);
        List.of(honey, SWEET_APPLE, sugar).forEach(seasoning -> BuiltInRegistries.ITEM.addToTag(SWEET, seasoning));
        // The tests find this black pot as the cooking pot category's icon and as its workstation.
        BuiltInRegistries.ITEM.addToTag(tag("campfire_pots"), CobblemonItems.CAMPFIRE_POT_BLACK);
        // The first processor takes every stack and the second takes every one but the sweet
        // apple. Of honey, sweet apple and sugar, sugar fails as no seasoning and the sweet apple
        // fails at the second processor.
        List<SeasoningProcessor> processors = List.of(stack -> true, stack -> stack.getItem() != SWEET_APPLE);
        // The empty Ingredient sits in the middle; the tests expect it kept as an empty slot, the
        // grid padded to nine, then the seasoning entries.
        RECIPES.addRecipe(CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_COOKING(), new RecipeHolder<>(id("sweet_stew"),
                new CookingPotRecipe(List.of(ingredient(carrot), Ingredient.of(), ingredient(carrot)), SWEET, processors, new ItemStack(item("cobblemon", "sweet_stew")))));
        // Nothing is ever added to the empty tag and there are no processors, which the tests see
        // as No seasoning.
        RECIPES.addRecipe(CobblemonRecipeTypes.INSTANCE.getCOOKING_POT_SHAPELESS(), new RecipeHolder<>(id("carrot_cake"),
                new CookingPotShapelessRecipe(List.of(ingredient(carrot), ingredient(sugar)), tag("empty"), List.of(), new ItemStack(item("cobblemon", "carrot_cake")))));

        // cheri + chesto is listed both ways, with other results: the first seen is kept. A partner
        // or result with no berry item gives no recipe, and pecha has no berry data.
        berry("cheri", Map.of(id("chesto"), id("oran"), id("missing"), id("oran")));
        // Repeats cheri and chesto with rawst as the result, which the tests expect dropped in
        // favour of cheri's oran; its oran entry names a berry that is never registered.
        berry("chesto", Map.of(id("cheri"), id("rawst"), id("oran"), id("missing")));
        berry("oran", Map.of(id("rawst"), id("chesto")));
        // Pecha's item is registered, but its berry() returns null.
        berry("pecha", null);
        // Rawst adds no pairs of its own but still serves as oran's partner.
        berry("rawst", Map.of());
    }

    /**
     * Constructs the mod as NeoForge does, then gives EMI's registry to its plugin as EMI does, after
     * EMI's own brewing category and one vanilla brewing recipe.
     */
    public static @NotNull EmiRegistry start() {
        new CobblemonEmiCompatNeoForge();
        EmiRegistry registry = new EmiRegistry(RECIPES);
        // Added before the plugin runs, so getCategories() lists minecraft:brewing first, the
        // order the launcher test's expected text follows.
        registry.addCategory(VanillaEmiRecipeCategories.BREWING);
        registry.addWorkstation(VanillaEmiRecipeCategories.BREWING, EmiStack.of(Items.BREWING_STAND));
        registry.addRecipe(new EmiBrewingRecipe(EmiStack.of(POTION), EmiStack.of(item("minecraft", "nether_wart")),
                EmiStack.of(item("minecraft", "awkward_potion")), ResourceLocation.fromNamespaceAndPath("minecraft", "/brewing/awkward_potion")));
        // Runs last, after vanilla brewing exists; the tests find two brewing stand handlers of
        // the mod's class, the second serving this vanilla category.
        new CobblemonEmiPlugin().register(registry);
        return registry;
    }

    /**
     * Matches the id's string form, such as cobblemon:brewing_stand, and gives null if no category
     * matches.
     */
    public static @Nullable EmiRecipeCategory category(@NotNull EmiRegistry registry, @NotNull String id) {
        return registry.getCategories().stream().filter(category -> category.getId().toString().equals(id)).findFirst().orElse(null);
    }

    /**
     * Compares by identity, so the category must be the registered instance; null selects recipes
     * whose category is null.
     */
    public static @NotNull List<EmiRecipe> recipes(@NotNull EmiRegistry registry, @Nullable EmiRecipeCategory category) {
        return registry.getRecipes().stream().filter(recipe -> recipe.getCategory() == category).toList();
    }

    /**
     * The widgets that a recipe adds, one line each.
     */
    public static @NotNull List<String> widgets(@NotNull EmiRecipe recipe) {
        // A fresh holder is made per call, so widgets from earlier calls never mix in; each
        // widget's toString becomes one line.
        WidgetHolder widgets = new WidgetHolder();
        recipe.addWidgets(widgets);
        return widgets.getWidgets().stream().map(Object::toString).toList();
    }

    public static void main(String[] args) {
        EmiRegistry registry = start();
        for (EmiRecipeCategory category : registry.getCategories()) {
            System.out.printf("category %s \"%s\" workstations %s%n", category.getId(), category.getName().getString(), registry.getWorkstations(category));
            for (EmiRecipe recipe : recipes(registry, category)) {
                System.out.printf("  recipe %s %dx%d%n    inputs %s%n    outputs %s%n", recipe.getId(),
                        recipe.getDisplayWidth(), recipe.getDisplayHeight(), recipe.getInputs(), recipe.getOutputs());
                widgets(recipe).forEach(widget -> System.out.println("    " + widget));
            }
        }
        // The cast only lets each handler be asked about a generic menu; type.create() builds a
        // menu of the handler's own type.
        registry.getRecipeHandlers().forEach((type, handlers) -> handlers.forEach(handler -> {
            @SuppressWarnings("unchecked")
            StandardRecipeHandler<AbstractContainerMenu> standard = (StandardRecipeHandler<AbstractContainerMenu>) handler;
            long supported = registry.getRecipes().stream().filter(standard::supportsRecipe).count();
            System.out.printf("handler %s %s: %d recipes, crafting slots %s%n", type, handler.getClass().getSimpleName(),
                    supported, standard.getCraftingSlots(type.create()));
        }));
    }

    /**
     * Files the recipe as cobblemon:path under the brewing stand type: input is the ingredient,
     * and bottle is the potion it acts on.
     */
    private static void brewing(String path, Item input, Item bottle, Item result) {
        RECIPES.addRecipe(CobblemonRecipeTypes.INSTANCE.getBREWING_STAND(), new RecipeHolder<>(id(path),
                new BrewingStandRecipe(ingredient(input), ingredient(bottle), new ItemStack(result))));
    }

    private static void berry(String name, Map<ResourceLocation, ResourceLocation> mutations) {
        // Registered as cobblemon:name_berry but keyed by cobblemon:name, the form that mutation
        // maps use; null mutations give no Berry.
        BerryItem berry = BuiltInRegistries.ITEM.register(id(name + "_berry"), new BerryItem(mutations == null ? null : new Berry(mutations)));
        CobblemonItems.INSTANCE.berries().put(id(name), berry);
    }

    private static Ingredient ingredient(Item item) {
        return Ingredient.of(item.getDefaultInstance());
    }

    private static Item item(String namespace, String path) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath(namespace, path), new Item());
    }

    private static TagKey<Item> tag(String path) {
        return TagKey.create(Registries.ITEM, id(path));
    }

    private static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath("cobblemon", path);
    }
}
