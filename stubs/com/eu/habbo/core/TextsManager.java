// Stand-in for the emulator.
package com.eu.habbo.core;

import java.util.HashMap;

public class TextsManager
{
    private final HashMap<String, String> texts = new HashMap<>();
    public void register(String key, String value) { texts.put(key, value); }
    /**
     * A missing key gives null here, while the emulator returns an empty string.
     */
    public String getValue(String key) { return texts.get(key); }
}
