// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module runs by selector, first
// through the match table for the argument count, then through the apply table.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

public class ModuleMethod extends Procedure {
  /** A match code of this with the 1-based argument position in its low bits is a wrong type. */
  private static final int WRONG_TYPE = 0xfff40000;
  public final ModuleBody module;
  public final int selector;

  /** numArgs is Kawa's arity code; here the module's match tables decide what a call may pass. */
  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    super(name);
    this.module = module;
    this.selector = selector;
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    CallContext ctx = new CallContext();
    int code = switch (args.length) {
      case 0 -> module.match0(this, ctx);
      case 1 -> module.match1(this, args[0], ctx);
      case 2 -> module.match2(this, args[0], args[1], ctx);
      case 4 -> module.match4(this, args[0], args[1], args[2], args[3], ctx);
      default -> -1;
    };
    if ((code & 0xffff0000) == WRONG_TYPE) {
      throw new WrongType(this, code & 0xffff, args[(code & 0xffff) - 1]);
    }
    if (code != 0) {
      throw new IllegalArgumentException("wrong number of arguments (" + args.length + ") to " + name);
    }
    return switch (ctx.pc) {
      case 0 -> module.apply0(this);
      case 1 -> module.apply1(this, ctx.value1);
      case 2 -> module.apply2(this, ctx.value1, ctx.value2);
      default -> module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
    };
  }
}
