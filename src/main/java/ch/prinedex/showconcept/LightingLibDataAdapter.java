/*
 * Fills each data_row with labels[i] and values[i] taken from two parallel arrays. The superclass
 * gets only values, so the row count is values.length and labels must be at least that long. Each
 * getView call inflates a new row.
 */
package ch.prinedex.showconcept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class LightingLibDataAdapter extends ArrayAdapter<String> {
	private final Context context;
	private final String[] labels;
	private final String[] values;

	public LightingLibDataAdapter(Context context, String[] labels, String[] values) {
		super(context, R.layout.data_row, values);
		this.context = context;
		this.labels = labels;
		this.values = values;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View rowView = inflater.inflate(R.layout.data_row, parent, false);
		TextView textView = (TextView) rowView.findViewById(R.id.data_row_label);
		textView.setText(labels[position]);
		TextView textView2 = (TextView) rowView.findViewById(R.id.data_row_value);
		textView2.setText(values[position]);
		return rowView;
	}
}
