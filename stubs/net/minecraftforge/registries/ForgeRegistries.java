// Forge stand-in.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

public class ForgeRegistries {
    public static final Registry ENTITY_TYPES = new Registry();
    public static class Registry {
        private final Map<Object, String> keys = new HashMap<>();
        /**
         * Keys are plain strings; Forge returns ResourceLocation keys.
         */
        public void register(String id, Object type) { keys.put(type, id); }
        public String getKey(Object type) { return keys.get(type); }
    }
}
