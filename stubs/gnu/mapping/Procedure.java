// Stand-in for Kawa's gnu.mapping.Procedure: a named procedure, applied to an array of arguments.
package gnu.mapping;

public abstract class Procedure {
  protected final Object name;

  public Procedure(Object name) {
    this.name = name;
  }

  public abstract Object applyN(Object[] args) throws Throwable;

  public Object apply0() throws Throwable {
    return applyN(new Object[0]);
  }

  public Object apply1(Object arg1) throws Throwable {
    return applyN(new Object[] {arg1});
  }
}
