package com.prideto.client;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_2338;

/**
 * Static cache keyed by block position. Entries are never removed, so a block's data stays until
 * it is overwritten.
 */
public class MemoryManager {
    // Stores: Position -> FillLevelText (e.g., "■■■■■■■□□□ (70%)")
    private static final Map<class_2338, String> fillLevels = new HashMap<>();
    
    // Stores: Position -> List of Item Strings (e.g., "Stone x64")
    private static final Map<class_2338, List<String>> itemLists = new HashMap<>();
    
    // Tracks the last block interacted with to store data
    public static class_2338 lastInteractedPos = null;

    public static void setFillLevel(class_2338 pos, String level) {
        // Null positions are ignored. A null level is still stored and reads back the same as no
        // entry.
        if (pos != null) {
            fillLevels.put(pos, level);
        }
    }

    public static String getFillLevel(class_2338 pos) {
        return fillLevels.get(pos);
    }
    
    public static void setItemList(class_2338 pos, List<String> items) {
        if (pos != null) {
            // The list is stored as passed, and later reads return that same list.
            itemLists.put(pos, items);
        }
    }

    public static List<String> getItemList(class_2338 pos) {
        return itemLists.get(pos);
    }
}
