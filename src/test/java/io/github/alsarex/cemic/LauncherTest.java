/*
 * Runs ExampleHost's main under the Mixin launcher with standard output captured, then searches
 * the printed text for EMI's vanilla brewing recipe. Its size, inputs, outputs and slot positions
 * must match those of the mod's brewing stand recipes.
 */
package io.github.alsarex.cemic;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Path;

import net.neoforged.fml.loading.MixinLauncher;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Started through the launcher, as the README's start command does, the Mixin makes EMI's
 * vanilla brewing recipe show the mod's brewing layout.
 */
class LauncherTest {
    @Test
    void vanillaBrewingShowsTheModsLayout(@TempDir Path gameDir) throws Exception {
        // Each run gets a fresh temporary game directory.
        System.setProperty("gameDir", gameDir.toString());
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            MixinLauncher.main(new String[] {ExampleHost.class.getName()});
        } finally {
            // System.out is restored even if the launch throws, so later output is not swallowed.
            System.setOut(out);
        }
        String text = printed.toString();
        assertTrue(text.contains("""
                category minecraft:brewing "Brewing" workstations [minecraft:brewing_stand]
                  recipe minecraft:/brewing/awkward_potion 130x62
                    inputs [minecraft:potion, minecraft:potion, minecraft:potion, minecraft:nether_wart]
                    outputs [minecraft:awkward_potion, minecraft:awkward_potion, minecraft:awkward_potion]
                    texture minecraft:textures/gui/container/brewing_stand.png uv 16,14 130x62 of 256x256 at 0,0 130x62
                """), text);
        // Other widget lines may fall between the texture line and these, so the two blocks are
        // matched apart. The closing line requires this recipe to be the last output before the
        // cobblemon:brewing_stand category.
        assertTrue(text.contains("""
                    slot minecraft:nether_wart at 62,2 18x18 drawBack=false
                    slot minecraft:potion at 39,36 18x18 drawBack=false
                    slot minecraft:potion at 62,43 18x18 drawBack=false
                    slot minecraft:potion at 85,36 18x18 drawBack=false
                    texture emi:textures/gui/widgets.png uv 0,0 26x26 of 256x256 at 104,2 26x26
                    slot 3x minecraft:awkward_potion at 104,2 26x26 large=true drawBack=false context=minecraft:/brewing/awkward_potion
                category cobblemon:brewing_stand"""), text);
    }
}
