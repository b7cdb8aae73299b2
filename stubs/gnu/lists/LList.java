// Stand-in for Kawa's gnu.lists.LList: a mutable list, which is also the blocks' list here.
package gnu.lists;

import java.util.ArrayList;

public class LList extends ArrayList<Object> {
  public static LList list1(Object x1) {
    LList list = new LList();
    list.add(x1);
    return list;
  }

  public static LList list2(Object x1, Object x2) {
    LList list = list1(x1);
    list.add(x2);
    return list;
  }

  public static LList list3(Object x1, Object x2, Object x3) {
    LList list = list2(x1, x2);
    list.add(x3);
    return list;
  }
}
