/*
 * Orders Comparable values opposite to their own compareTo by calling it on the second argument,
 * throwing on null. reversed returns the shared NaturalOrderComparator.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseOrderComparator implements Comparator {
  public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();

  public final int compare(Object first, Object second) {
    Comparable lhs = (Comparable)first;
    Comparable rhs = (Comparable)second;
    Intrinsics.checkNotNullParameter(lhs, "a");
    Intrinsics.checkNotNullParameter(rhs, "b");
    // For example, comparing 1 with 2 gives 2.compareTo(1), a positive value, so 2 sorts first.
    return rhs.compareTo(lhs);
  }

  public final Comparator reversed() {
    return NaturalOrderComparator.INSTANCE;
  }
}
