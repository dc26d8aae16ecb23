// Stand-in for Kawa 1.x's gnu.expr.Language (Maven Central has no Kawa 1.x): the language that
// evaluation uses by default.
package gnu.expr;

public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(Language language) {
        // Only records the language, unlike Kawa, which also makes it the current language.
        defaultLanguage = language;
    }
}
