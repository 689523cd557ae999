package eu.midnightdust.lib.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import eu.midnightdust.lib.util.PlatformFunctions;

import java.io.IOException;
import java.io.Reader;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for MidnightLib's config: the public static @Entry fields of a mod's config class, kept
 * as JSON in &lt;config dir&gt;/&lt;modid&gt;.json. The config screen is not stood in for.
 */
public abstract class MidnightConfig {
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    @Retention(RetentionPolicy.RUNTIME)
    @Target(ElementType.FIELD)
    public @interface Entry {
        String category() default "default";
    }

    @Target(ElementType.FIELD)
    public @interface Hidden {
    }

    @Target(ElementType.FIELD)
    public @interface Condition {
        String requiredOption();

        boolean visibleButLocked() default false;

        String requiredValue() default "true";
    }

    /**
     * Reads the file into the fields. A missing file keeps the defaults and is written with them;
     * one that cannot be read keeps the defaults and is left as it is.
     */
    public static void init(String modid, Class<?> config) {
        CONFIGS.put(modid, config);
        Path path = path(modid);
        if (!Files.exists(path)) {
            write(modid);
            return;
        }
        try (Reader reader = Files.newBufferedReader(path)) {
            JsonObject json = GSON.fromJson(reader, JsonObject.class);
            for (Field field : entries(config)) {
                if (json.has(field.getName())) {
                    field.set(null, GSON.fromJson(json.get(field.getName()), field.getType()));
                }
            }
        } catch (Exception e) {
            System.err.println("Could not read " + path + ": " + e);
        }
    }

    public static void write(String modid) {
        Path path = path(modid);
        JsonObject json = new JsonObject();
        try {
            for (Field field : entries(CONFIGS.get(modid))) {
                json.add(field.getName(), GSON.toJsonTree(field.get(null)));
            }
            Files.createDirectories(path.getParent());
            Files.writeString(path, GSON.toJson(json));
        } catch (IOException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> entries(Class<?> config) {
        return Arrays.stream(config.getFields()).filter(field -> field.isAnnotationPresent(Entry.class)).toList();
    }

    private static Path path(String modid) {
        return PlatformFunctions.getConfigDirectory().resolve(modid + ".json");
    }
}
