/*
 * Three item kinds, each stored by an integer code that equals its declaration position.
 */
package app.data.model;

public enum Category {
  Oil(0),
  Guide(1),
  Recipe(2);

  public final int code;

  private Category(int code) {
    this.code = code;
  }
}
