/*
 * Checks the mod through ExampleServer.run. Each test writes a config file into a fresh temporary
 * folder and matches the joined report lines with regular expressions. The tests cover default and
 * corrected config values, mutual targeting between the two entity lists, fall-damage cancelling,
 * clearing of sun burn, and zombie speed on land and in water.
 */
package com.example.simplevs;

import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import net.minecraft.world.level.Level;

public class ExampleModTest {
    private static final Level DAY = new Level(true, 64);
    private static final String ZOMBIE = "minecraft:zombie", PILLAGER = "minecraft:pillager";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Path file() {
        return folder.getRoot().toPath().resolve("simplevs-common.toml");
    }

    private String run(String settings, Level level, String... ids) throws Exception {
        // With null settings the file is left as it is, so a first run writes defaults and later
        // runs in the same test reuse that file.
        if (settings != null) Files.writeString(file(), "[\"Simple VS Settings\"]\n" + settings);
        return String.join("\n", ExampleServer.run(file().getParent(), level, ids));
    }

    @Test
    public void configIsWrittenWithDefaultsAndCorrected() throws Exception {
        run(null, DAY);
        assertTrue(Files.readString(file()).contains("apo_entities = [\"minecraft:zombie\"]"));
        // Expects the out-of-range 20.0 speed and the list holding 5 to be corrected. That leaves
        // the zombie at the base 0.230 and a targeting nothing.
        assertTrue(run("zombie_land_speed = 20.0\napo_entities = [\"a\", 5]\n", DAY, ZOMBIE, "a", PILLAGER).matches(".*speed 0.230 on land.*\na targets, .*\n.*"));
    }

    @Test
    public void apoAndHunterMobsTargetEachOther() throws Exception {
        String out = run("apo_entities = [\"apo\", \"both\"]\nhunter_entities = [\"hunter\", \"both\"]\n", DAY, "apo", "both", "hunter", "other");
        assertTrue(out.matches("apo targets both hunter, .*\nboth targets hunter, .*\nhunter targets apo both, .*\nother targets, .*"));
    }

    @Test
    public void fallDamageIsCancelledForListedMobsOnly() throws Exception {
        assertTrue(run(null, DAY, ZOMBIE, PILLAGER).matches(".*cancelled true.*\n.*cancelled false.*"));
    }

    @Test
    public void sunBurnIsPutOutInDaylightUnderOpenSkyOnly() throws Exception {
        assertTrue(run(null, DAY, ZOMBIE, PILLAGER).matches(".*ticks 0\n.*ticks 160"));
        assertTrue(run(null, new Level(false, 64), ZOMBIE).endsWith("ticks 160"));
        // The stub entity always stands at y 64, so a surface at 100 keeps it out of open sky.
        assertTrue(run(null, new Level(true, 100), ZOMBIE).endsWith("ticks 160"));
    }

    @Test
    public void zombieSpeedFollowsLandAndWaterSettings() throws Exception {
        String out = run("zombie_land_speed = 0.5\n", DAY, ZOMBIE, PILLAGER);
        // 0.5 scales the base 0.230 by 1.5 to 0.345 for the zombie only, while the pillager keeps
        // 0.230.
        assertTrue(out.matches(".*0.345 on land, speed 0.230 in water.*\n.*0.230 on land, speed 0.230 in water.*"));
        assertTrue(run("zombie_land_speed = 0.5\nzombie_water_speed = 1.0\n", DAY, "minecraft:husk").contains("speed 0.345 on land, speed 0.460 in water"));
    }
}
