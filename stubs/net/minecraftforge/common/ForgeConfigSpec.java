// Forge stand-in.
package net.minecraftforge.common;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.ConfigSpec;
import com.electronwill.nightconfig.core.file.FileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

public class ForgeConfigSpec extends ConfigSpec {
    private Config config;

    public void load(Path file) {
        file.getParent().toFile().mkdirs();
        try (FileConfig loaded = FileConfig.of(file, TomlFormat.instance())) {
            loaded.load();
            // Night Config's correct resets an out-of-range number, or a list with any invalid
            // element, to its default. Forge's specs clamp numbers to the range and drop only the
            // invalid list elements.
            correct(loaded);
            loaded.save();
            config = loaded;
        }
    }

    public static class Builder {
        private final ForgeConfigSpec spec = new ForgeConfigSpec();
        private final List<String> path = new ArrayList<>();

        public void push(String name) { path.add(name); }
        public void pop() { path.remove(path.size() - 1); }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            spec.defineList(path(name), defaultValue, elementValidator);
            return spec.new ConfigValue<>(path(name));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            spec.defineInRange(path(name), defaultValue, min, max);
            return spec.new DoubleValue(path(name));
        }

        public ForgeConfigSpec build() { return spec; }

        private List<String> path(String name) { return Stream.concat(path.stream(), Stream.of(name)).toList(); }
    }

    public class ConfigValue<T> {
        private final List<String> path;
        ConfigValue(List<String> path) { this.path = path; }
        public T get() { return config.get(path); }
    }

    public class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path) { super(path); }
    }
}
