// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji is not served by any registry, nor is
// a bundled emoji font): init keeps the config, and text is shown as it is, with the device's own
// emoji font.
package androidx.emoji.text;

public class EmojiCompat {
    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        instance = new EmojiCompat(config);
        return instance;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }

    public CharSequence process(CharSequence charSequence) {
        return charSequence;
    }

    public abstract static class Config {
        protected Config() {
        }
    }
}
