package adapter;

/** Told the adapter position of each list item that is swiped away. */
public class SwipeListener {

  public void onSwiped(int position) {}
}
