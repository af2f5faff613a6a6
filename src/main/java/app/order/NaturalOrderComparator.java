/*
 * Orders Comparable values by their own compareTo and throws on null. reversed hands back the
 * shared ReverseOrderComparator, so the two singletons flip into each other.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrderComparator implements Comparator {
  public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();

  public final int compare(Object first, Object second) {
    // An argument that is not Comparable throws ClassCastException here, before the null checks
    // run.
    Comparable lhs = (Comparable)first;
    Comparable rhs = (Comparable)second;
    Intrinsics.checkNotNullParameter(lhs, "a");
    Intrinsics.checkNotNullParameter(rhs, "b");
    return lhs.compareTo(rhs);
  }

  public final Comparator reversed() {
    return ReverseOrderComparator.INSTANCE;
  }
}
