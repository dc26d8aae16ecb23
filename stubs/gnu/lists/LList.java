// Stand-in for Kawa 1.x's gnu.lists.LList (Maven Central has no Kawa 1.x): a Scheme list, either
// Empty or a chain of Pairs. It reads as a java.util.List.
package gnu.lists;

import java.util.AbstractList;

public class LList extends AbstractList<Object> {
    public static final LList Empty = new LList();

    public static Pair list1(Object x1) {
        return new Pair(x1, Empty);
    }

    public static Pair list2(Object x1, Object x2) {
        return new Pair(x1, list1(x2));
    }

    public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
        return new Pair(x1, new Pair(x2, list2(x3, x4)));
    }

    /** Appends x to the list whose last pair is given, and returns the new last pair. */
    public static Pair chain1(Pair last, Object x) {
        Pair next = list1(x);
        last.cdr = next;
        return next;
    }

    public static Pair chain4(Pair last, Object x1, Object x2, Object x3, Object x4) {
        return chain1(chain1(chain1(chain1(last, x1), x2), x3), x4);
    }

    public static LList makeList(Object[] values, int offset) {
        LList list = Empty;
        for (int i = values.length; --i >= offset;) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    public static LList reverseInPlace(Object list) {
        LList reversed = Empty;
        while (list != Empty) {
            Pair pair = (Pair) list;
            list = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    @Override
    public int size() {
        int size = 0;
        for (Object rest = this; rest != Empty; rest = ((Pair) rest).cdr) {
            size++;
        }
        return size;
    }

    @Override
    public Object get(int index) {
        Object rest = this;
        for (; index > 0 && rest != Empty; index--) {
            rest = ((Pair) rest).cdr;
        }
        if (rest == Empty) {
            throw new IndexOutOfBoundsException();
        }
        return ((Pair) rest).car;
    }
}
