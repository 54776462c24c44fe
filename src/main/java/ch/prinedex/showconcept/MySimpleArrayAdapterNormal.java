package ch.prinedex.showconcept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

/**
 * Adapter for the plain lists: each row shows the entry text only.
 */
public class MySimpleArrayAdapterNormal extends ArrayAdapter<String> {
  private final Context context;
  private final String[] values;

  public MySimpleArrayAdapterNormal(Context context, String[] values) {
    super(context, R.layout.list_normal, values);
    this.context = context;
    this.values = values;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rowView = inflater.inflate(R.layout.list_normal, parent, false);
    TextView textView = (TextView) rowView.findViewById(R.id.text);
    textView.setText(values[position]);
    return rowView;
  }
}
