// Stand-in (Kotlin stdlib): kotlin.text.Regex under a misleading name (the first commit also makes one with no pattern, never used: it matches only "").
package unnamed;

import kotlin.text.Regex;

public final class Dispatcher {
    private final Regex regex;

    public Dispatcher(String pattern) {
        regex = new Regex(pattern);
    }

    public Dispatcher() {
        this("");
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
