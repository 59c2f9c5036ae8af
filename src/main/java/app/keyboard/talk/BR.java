package app.keyboard.talk;

/**
 * Variable ids of the talk module's data-binding layouts. 0 stands for every variable.
 */
public class BR {
  public static final int _all = 0;

  public static final int listener = 1;
}
