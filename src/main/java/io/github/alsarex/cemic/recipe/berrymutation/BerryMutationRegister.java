/*
 * Builds the berry mutation category and adds one EMI recipe per unordered pair of parent berries.
 * Berries are sorted by registry id, and each berry's mutation map (partner id to result id) is
 * sorted by partner id. This fixes the walk order and decides which of two mirrored entries is
 * kept. Entries whose partner or result is not a known berry are dropped. A list of seen pairs,
 * checked in both orders, stops A+B and B+A from both being added.
 */
package io.github.alsarex.cemic.recipe.berrymutation;

import com.cobblemon.mod.common.CobblemonItems;
import com.cobblemon.mod.common.api.berry.Berry;
import com.cobblemon.mod.common.item.berry.BerryItem;

import dev.emi.emi.api.EmiRegistry;
import dev.emi.emi.api.stack.EmiStack;

import io.github.alsarex.cemic.CobblemonEmiCompat;
import io.github.alsarex.cemic.recipe.base.ICobblemonEmiRegister;
import io.github.alsarex.cemic.recipe.base.NamedEmiRecipeCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeManager;

import org.jetbrains.annotations.NotNull;

public class BerryMutationRegister implements ICobblemonEmiRegister {
    @Override
    public void init(@NotNull EmiRegistry registry, @NotNull RecipeManager manager) throws NoSuchFieldException {
        NamedEmiRecipeCategory recipeCategory = new NamedEmiRecipeCategory(ResourceLocation.fromNamespaceAndPath("cobblemon", "berry_recipe"),
                EmiStack.of(CobblemonItems.SURPRISE_MULCH),
                Component.translatable("emi.category.cobblemon.berry_recipe"));
        registerCategory(registry, recipeCategory, EmiStack.of(Items.FARMLAND));

        List<List<BerryItem>> seenMutations = new ArrayList<>();
        // Sorting by the registry key string gives a fixed order that does not depend on the map's
        // iteration order.
        List<BerryItem> sortedBerries = CobblemonItems.INSTANCE.berries().values().stream().sorted(Comparator.comparing(b -> BuiltInRegistries.ITEM.getKey(b).toString())).toList();
        for (BerryItem berryOne : sortedBerries) {
            // A berry whose berry() is null is treated as having no mutations, so it is not
            // dereferenced.
            Map<ResourceLocation, ResourceLocation> mutations = Optional.ofNullable(berryOne.berry()).map(Berry::getMutations).orElse(Collections.emptyMap());
            List<Map.Entry<ResourceLocation, ResourceLocation>> sortedMutations = mutations.entrySet().stream().sorted(Map.Entry.comparingByKey()).toList();
            for (Map.Entry<ResourceLocation, ResourceLocation> mut : sortedMutations) {
                BerryItem berryTwo = CobblemonItems.INSTANCE.berries().get(mut.getKey());
                BerryItem berryResult = CobblemonItems.INSTANCE.berries().get(mut.getValue());

                // A lookup is null when the id is not a registered berry; such an entry is skipped
                // without any log message.
                if (berryTwo != null && berryResult != null) {
                    List<BerryItem> mutation = Arrays.asList(berryOne, berryTwo);
                    List<BerryItem> altMutation = Arrays.asList(berryTwo, berryOne);
                    // Example: after [A, B] is added, a later entry on B with partner A builds [B,
                    // A] with altMutation [A, B]. That matches, so it is skipped. Each check scans
                    // the whole list.
                    boolean alreadyExists = seenMutations.stream().anyMatch(seen ->
                            (seen.get(0).equals(mutation.get(0)) && seen.get(1).equals(mutation.get(1))) ||
                                    (seen.get(0).equals(altMutation.get(0)) && seen.get(1).equals(altMutation.get(1))));

                    if (!alreadyExists) {
                        seenMutations.add(mutation);
                        // The result from the first order met is the one shown; if B+A names a
                        // different result than A+B, that result never appears.
                        registry.addRecipe(new BerryMutationRecipe(recipeCategory,
                                new com.cobblemon.mod.common.integration.jei.berry.BerryMutationRecipe(berryOne, berryTwo, berryResult)));
                    }
                }
            }
        }
        // The count equals the number of recipes added, because each add also records exactly one
        // seen pair.
        CobblemonEmiCompat.LOGGER.info("Registered {} berry mutation recipe", seenMutations.size());
    }
}
