/*
 * Supplies the rows of a list of mains socket names. For each position it inflates a row, writes
 * the array entry into the text view, and picks an icon by testing how the entry starts against a
 * fixed chain of prefixes. The array given to the constructor goes to ArrayAdapter, which takes
 * the item count from it. It is also kept in values, which getView reads by index, so both sides
 * see the same entries.
 */
package ch.prinedex.showconcept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MySimpleArrayAdapterImageNetz extends ArrayAdapter<String> {
 private final Context context;
 /**
  * getView indexes this array directly, so position must stay below its length; that holds while
  * the adapter's count comes from this same array.
  */
 private final String[] values;

 public MySimpleArrayAdapterImageNetz(Context context, String[] values) {
   // getView inflates its own row layout, so the resource passed here does not shape the rows;
   // only the array given here matters to the superclass.
   super(context, R.layout.list_image, values);
   this.context = context;
   this.values = values;
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   // A new row is inflated on every call and convertView is never reused; attachToRoot false
   // leaves attaching the returned view to the list.
   View rowView = inflater.inflate(R.layout.list_infokit, parent, false);
   TextView textView = (TextView) rowView.findViewById(R.id.text);
   ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
   textView.setText(values[position]);
   // Change icon based on name

   String s = values[position];

   // The chain stops at the first prefix that matches, so a shorter prefix placed above a longer
   // one it starts would capture that entry's strings. None of the current prefixes starts
   // another: "CEE 16-3 110V" and "CEE 16-3 (SEV Typ 63) 230V" part ways right after "CEE 16-3 ".
   if (s.startsWith("T26/Euro T11")) {
     imageView.setImageResource(R.drawable.t11);
   } else if (s.startsWith("T21")) {
     imageView.setImageResource(R.drawable.t21);
   } else if (s.startsWith("T12")) {
	    imageView.setImageResource(R.drawable.t12);
   } else if (s.startsWith("T13")) {
	    imageView.setImageResource(R.drawable.t13);
   } else if (s.startsWith("T23")) {
	    imageView.setImageResource(R.drawable.t23);
   } else if (s.startsWith("T14")) {
	    imageView.setImageResource(R.drawable.t14);
   } else if (s.startsWith("T15")) {
	    imageView.setImageResource(R.drawable.t15);
   } else if (s.startsWith("T25")) {
	    imageView.setImageResource(R.drawable.t25);
   } else if (s.startsWith("Schuko CEE7 (Deutschland)")) {
	    imageView.setImageResource(R.drawable.schuko);
   } else if (s.startsWith("Schuko CEE7 (Frankreich)")) {
	    imageView.setImageResource(R.drawable.schuko_frankreich);
   } else if (s.startsWith("Typ L (Italien)")) {
	    imageView.setImageResource(R.drawable.typ_l);
   } else if (s.startsWith("Typ G (England)")) {
	    imageView.setImageResource(R.drawable.typ_g);
   } else if (s.startsWith("J15-4 (SEV Typ 30)")) {
			imageView.setImageResource(R.drawable.j15_4);
		} else if (s.startsWith("J15-5 (SEV Typ 34)")) {
			imageView.setImageResource(R.drawable.j15_5);
	   } else if (s.startsWith("J25-4 (SEV Typ 52)")) {
				imageView.setImageResource(R.drawable.j25_4);
		} else if (s.startsWith("J25-5 (SEV Typ 53)")) {
			imageView.setImageResource(R.drawable.j25_5pol);
   } else if (s.startsWith("J40-4 (SEV Typ 56)")) {
	    imageView.setImageResource(R.drawable.j40_4pol);
   } else if (s.startsWith("J40-5 (SEV Typ 57)")) {
	    imageView.setImageResource(R.drawable.j40_5pol);
   } else if (s.startsWith("J75-4 (SEV Typ 60)")) {
	    imageView.setImageResource(R.drawable.j75_4pol);
   } else if (s.startsWith("J75-5 (SEV Typ 61)")) {
	    imageView.setImageResource(R.drawable.j75_5pol);
   } else if (s.startsWith("CEE 16-3 (SEV Typ 63) 230V")) {
	    imageView.setImageResource(R.drawable.cee_16_3pol);
   } else if (s.startsWith("CEE 16-3 110V")) {
	    imageView.setImageResource(R.drawable.cee_16_3gelb);
   } else if (s.startsWith("CEE 16-5 (SEV Typ 75)")) {
	    imageView.setImageResource(R.drawable.cee_16_5pol);
   } else if (s.startsWith("CEE 32-3")) {
	    imageView.setImageResource(R.drawable.cee_32_3pol);
   } else if (s.startsWith("CEE 32-5 (SEV Typ 76)")) {
	    imageView.setImageResource(R.drawable.cee_32_5pol);
   } else if (s.startsWith("CEE 63-5 (SEV Typ 77)")) {
	    imageView.setImageResource(R.drawable.cee_63_5pol);
   } else if (s.startsWith("CEE 125-5 (SEV Typ 78)")) {
	    imageView.setImageResource(R.drawable.cee_125_5pol);
   } else if (s.startsWith("CEE 16-4")) {
	    imageView.setImageResource(R.drawable.cee__16_4pol);
   } else if (s.startsWith("Harting 16pol")) {
	    imageView.setImageResource(R.drawable.harting_16pol);
   } else if (s.startsWith("Socapex 19pol")) {
	    imageView.setImageResource(R.drawable.socapex_19pol);
   } 

   // Also reached when no prefix matched; the row then keeps the icon defined in the freshly
   // inflated layout.
   return rowView;
 }
}
