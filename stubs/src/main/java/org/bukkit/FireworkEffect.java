// A stand-in for the Bukkit API.
package org.bukkit;

public class FireworkEffect {
    public enum Type { BALL, BALL_LARGE, STAR, BURST, CREEPER }

    private Type type = Type.BALL;
    private Color color;

    public static Builder builder() { return new Builder(); }

    @Override
    public String toString() { return type + " " + color; }

    public static class Builder {
        private final FireworkEffect effect = new FireworkEffect();

        public Builder with(Type type) { effect.type = type; return this; }

        /**
         * Keeps only the last colour, where Bukkit's builder collects every colour it is given.
         */
        public Builder withColor(Color color) { effect.color = color; return this; }

        public FireworkEffect build() { return effect; }
    }
}
