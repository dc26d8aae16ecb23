// Stand-in for Kawa 1.x's gnu.lists.Consumer (Maven Central has no Kawa 1.x): takes values.
package gnu.lists;

/**
 * Has only writeObject of Kawa's many Consumer methods.
 */
public interface Consumer {
    void writeObject(Object value);
}
