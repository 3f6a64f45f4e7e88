/*
 * Runs once at class load to build a static registry that maps seven entry classes, this class
 * included, to their encoder singletons. Copies of that map, a second map and Check's default
 * encoder are then passed to the ImageLoader stored in ADAPTERS.
 */
package ir.tapsell.plus;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {
    public static final ImageLoader ADAPTERS;

    static {
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        FallbackEncoder defaultEncoder = Check.defaultEncoder;
        hashMap.put(TypeAdapterRegistry.class, RegistryEncoder.INSTANCE);
        // Each put is paired with removing the same class from the second map, so a class never
        // appears in both maps.
        hashMap2.remove(TypeAdapterRegistry.class);
        hashMap.put(BatchEntry.class, BatchEntryEncoder.INSTANCE);
        hashMap2.remove(BatchEntry.class);
        hashMap.put(EventEntry.class, EventEntryEncoder.INSTANCE);
        hashMap2.remove(EventEntry.class);
        hashMap.put(ClientEntry.class, ClientEntryEncoder.INSTANCE);
        hashMap2.remove(ClientEntry.class);
        hashMap.put(DeviceEntry.class, DeviceEntryEncoder.INSTANCE);
        hashMap2.remove(DeviceEntry.class);
        hashMap.put(NetworkEntry.class, NetworkEntryEncoder.INSTANCE);
        hashMap2.remove(NetworkEntry.class);
        hashMap.put(ComplianceEntry.class, ComplianceEntryEncoder.INSTANCE);
        hashMap2.remove(ComplianceEntry.class);
        // Both maps are copied into fresh HashMaps, so the local maps built above are not shared
        // with ADAPTERS.
        ADAPTERS = new ImageLoader(new HashMap(hashMap), 12, new HashMap(hashMap2), defaultEncoder);
    }
}
