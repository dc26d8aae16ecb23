// Stand-in for Kawa 1.x's gnu.lists.FString (Maven Central has no Kawa 1.x): a Scheme string.
package gnu.lists;

public class FString implements CharSequence {
    /**
     * Fixed once made, unlike Kawa's FString, whose characters can be changed.
     */
    private final String chars;

    public FString(CharSequence chars) {
        this.chars = chars.toString();
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.subSequence(start, end);
    }

    @Override
    public String toString() {
        return chars;
    }
}
