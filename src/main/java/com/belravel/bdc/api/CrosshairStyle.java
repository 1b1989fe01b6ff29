/*
 * Gives each crosshair style a lowercase id and a display name; the built-in styles are an enum
 * implementing the interface, and any other implementation fits wherever a CrosshairStyle is
 * expected.
 */
package com.belravel.bdc.api;

public interface CrosshairStyle {
    String getId();
    String getName();
    
    /**
     * getId returns the lowercase key and getName the capitalised label; CrosshairHandler resets
     * the current style to CLASSIC on every full tick.
     */
    enum Builtin implements CrosshairStyle {
        MINIMAL("minimal", "Minimal"),
        CLASSIC("classic", "Classic"), 
        DOT("dot", "Dot"),
        CIRCLE("circle", "Circle"),
        TACTICAL("tactical", "Tactical"),
        DYNAMIC("dynamic", "Dynamic"),
        ANIMATED("animated", "Animated");
        
        private final String id;
        private final String name;
        
        Builtin(String id, String name) {
            this.id = id;
            this.name = name;
        }
        
        @Override public String getId() { return id; }
        @Override public String getName() { return name; }
    }
}
