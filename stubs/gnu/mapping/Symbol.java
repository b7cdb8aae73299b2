// Stand-in for Kawa's gnu.mapping.Symbol: a name, equal to every symbol of the same name.
package gnu.mapping;

public record Symbol(String name) {
  public static Symbol valueOf(String name) {
    return new Symbol(name);
  }

  @Override
  public String toString() {
    return name;
  }
}
