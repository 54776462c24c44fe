package ch.prinedex.showconcept;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * Adapter for the plain lists: each row shows the entry text only.
 */
public class MySimpleArrayAdapterNormal extends ArrayAdapter<String> {

  /**
   * Each value's toString fills R.id.text in a list_normal row. That view must be a TextView.
   */
  public MySimpleArrayAdapterNormal(Context context, String[] values) {
    super(context, R.layout.list_normal, R.id.text, values);
  }
}
