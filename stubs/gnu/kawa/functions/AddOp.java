// Stand-in for Kawa's gnu.kawa.functions.AddOp: here only $Mn, which subtracts two numbers.
package gnu.kawa.functions;

import gnu.mapping.Procedure;

public class AddOp extends Procedure {
  public static final AddOp $Mn = new AddOp("-");

  AddOp(String name) {
    super(name);
  }

  @Override
  public Object applyN(Object[] args) {
    // Reads only two arguments, where Kawa's - accepts any count.
    Number minuend = (Number) args[0];
    Number subtrahend = (Number) args[1];
    if (minuend instanceof Double || subtrahend instanceof Double) {
      return minuend.doubleValue() - subtrahend.doubleValue();
    }
    return minuend.longValue() - subtrahend.longValue();
  }
}
