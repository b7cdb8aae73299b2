// Stand-in for Kawa's gnu.expr.ModuleBody: the match and apply tables that a compiled module
// overrides for the selectors of its ModuleMethods.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleBody {
  // A selector that a subclass does not list matches no call: -1 is the no-match code.

  public int match0(ModuleMethod method, CallContext ctx) {
    return -1;
  }

  public int match1(ModuleMethod method, Object arg1, CallContext ctx) {
    return -1;
  }

  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx) {
    return -1;
  }

  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4,
                    CallContext ctx) {
    return -1;
  }

  public Object apply0(ModuleMethod method) throws Throwable {
    throw new IllegalStateException("no apply0 case for selector " + method.selector);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    throw new IllegalStateException("no apply1 case for selector " + method.selector);
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    throw new IllegalStateException("no apply2 case for selector " + method.selector);
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    throw new IllegalStateException("no apply4 case for selector " + method.selector);
  }
}
