package net.minecraft.client.resources.language;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

/**
 * Stand-in for Minecraft's language manager: the selected language and its strings, read once from
 * every assets/&lt;namespace&gt;/lang/&lt;selected&gt;.json on the classpath.
 */
public class LanguageManager {
    private final String selected;
    private Map<String, String> strings;

    public LanguageManager(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return selected;
    }

    /**
     * Minecraft loads en_us beneath the selected language, so a missing key falls back to English;
     * this stub reads only the selected language's files and falls back to the key itself.
     */
    public synchronized String getOrDefault(String key) {
        if (strings == null) {
            strings = new HashMap<>();
            try {
                for (URL url : Collections.list(LanguageManager.class.getClassLoader().getResources("assets"))) {
                    URI uri = url.toURI();
                    // A jar is opened as a file system of its own, so that its folders can be listed.
                    Path assets = uri.getScheme().equals("jar")
                            ? FileSystems.newFileSystem(Path.of(URI.create(uri.getRawSchemeSpecificPart().split("!")[0]))).getPath("assets")
                            : Path.of(uri);
                    try (Stream<Path> namespaces = Files.list(assets)) {
                        for (Path lang : namespaces.map(namespace -> namespace.resolve("lang/" + selected + ".json")).filter(Files::exists).toList()) {
                            strings.putAll(new Gson().<Map<String, String>>fromJson(Files.readString(lang), new TypeToken<Map<String, String>>() {}.getType()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            } catch (URISyntaxException e) {
                throw new IllegalStateException(e);
            }
        }
        return strings.getOrDefault(key, key);
    }
}
