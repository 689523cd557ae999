/*
 * Loads a probe through a class loader that refuses Cobblemon's brewing stand recipe class and
 * defines every other non-JDK class itself from the parent's bytes. As a result, the plugin, EMI
 * and Cobblemon's classes all run as that loader's copies. The probe registers the plugin into an
 * empty registry. The test expects the other two categories and an error line on System.err, which
 * is captured meanwhile.
 */
package io.github.alsarex.cemic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.emi.emi.api.EmiRegistry;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.function.Supplier;

import net.minecraft.world.item.crafting.RecipeManager;

import org.junit.jupiter.api.Test;

/**
 * Where Cobblemon lacks the brewing stand recipe class, only that kind is left out.
 */
class MissingClassTest {
    /**
     * Matched by exact binary name; only this one class is refused.
     */
    static final String HIDDEN = "com.cobblemon.mod.common.item.crafting.brewingstand.BrewingStandRecipe";

    /**
     * Runs in the loader that hides the class: the categories the plugin registers.
     */
    public static class Probe implements Supplier<String> {
        @Override
        public String get() {
            EmiRegistry registry = new EmiRegistry(new RecipeManager());
            new CobblemonEmiPlugin().register(registry);
            return registry.getCategories().stream().map(category -> category.getId().toString()).toList().toString();
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    void missingClassDisablesOnlyItsKind() throws Exception {
        ClassLoader loader = new ClassLoader(getClass().getClassLoader()) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                // JDK classes come from the parent so that types such as String and Supplier stay
                // shared, which lets the probe be cast to Supplier.
                if (name.startsWith("java") || name.startsWith("jdk.") || name.startsWith("sun.")) {
                    return super.loadClass(name, resolve);
                }
                // The per-name lock and findLoadedClass keep a class from being defined twice,
                // which defineClass would reject.
                synchronized (getClassLoadingLock(name)) {
                    Class<?> loaded = findLoadedClass(name);
                    if (loaded != null) {
                        return loaded;
                    }
                    try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
                        // The class is refused even though its bytes exist, so resolving it
                        // anywhere in this loader fails as if Cobblemon lacked it.
                        if (in == null || name.equals(HIDDEN)) {
                            throw new ClassNotFoundException(name);
                        }
                        byte[] bytes = in.readAllBytes();
                        // Defining here instead of delegating makes this loader the defining one,
                        // so these classes resolve their own references, the hidden one included,
                        // through it.
                        return defineClass(name, bytes, 0, bytes.length);
                    } catch (IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        System.setErr(new PrintStream(log, true));
        try {
            // Loaded by name through the custom loader, so the probe and the plugin it creates are
            // that loader's copies; naming Probe directly would use the normal classes.
            Supplier<String> probe = (Supplier<String>) loader.loadClass(Probe.class.getName()).getConstructor().newInstance();
            assertEquals("[cobblemon:campfire_pot_recipe, cobblemon:berry_recipe]", probe.get());
        } finally {
            System.setErr(err);
        }
        // The error appears on System.err, which is why that stream was captured, while the other
        // two kinds stay registered.
        assertTrue(log.toString().contains("ERROR cobblemon_emi_compat - Class not found trying to enable brewing stand recipes"), log.toString());
    }
}
