/*
 * Builds the rows of a list of signal connector names. Each call inflates a fresh row, shows the
 * array entry as text, and takes the icon from the first prefix test that matches, in the same way
 * as the mains and video adapters in this package.
 */
package ch.prinedex.showconcept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MySimpleArrayAdapterImageSignal extends ArrayAdapter<String> {
 private final Context context;
 private final String[] values;

 public MySimpleArrayAdapterImageSignal(Context context, String[] values) {
   super(context, R.layout.list_image, values);
   this.context = context;
   this.values = values;
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   // A new row is inflated each time and convertView is ignored; this layout is not the one handed
   // to super.
   View rowView = inflater.inflate(R.layout.list_infokit, parent, false);
   TextView textView = (TextView) rowView.findViewById(R.id.text);
   ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
   textView.setText(values[position]);
   // Change icon based on name

   String s = values[position];

   // Prefixes are tested top to bottom and the first hit decides. "XLR - 3pol" and "XLR - 5pol"
   // share "XLR - ", so each test has to keep its pole count to tell them apart.
   if (s.startsWith("XLR - 3pol")) {
     imageView.setImageResource(R.drawable.xlr___3pol);
   } else if (s.startsWith("XLR - 5pol")) {
     imageView.setImageResource(R.drawable.xlr___5pol);
   } else if (s.startsWith("Jack 6.35 mm")) {
	    imageView.setImageResource(R.drawable.jack_635);
   } else if (s.startsWith("Jack 3.5 mm")) {
	    imageView.setImageResource(R.drawable.jack_35);
   } else if (s.startsWith("Cinchstecker/buchse")) {
	    imageView.setImageResource(R.drawable.cinchstecker);
   } else if (s.startsWith("SpeakON")) {
	    imageView.setImageResource(R.drawable.speakon);
   } else if (s.startsWith("EtherCON")) {
	    imageView.setImageResource(R.drawable.ethercon);
   } else if (s.startsWith("PowerCON")) {
	    imageView.setImageResource(R.drawable.powercon);
   } 

   return rowView;
 }
}
