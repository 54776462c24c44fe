/*
 * Turns an array of video connector names into list rows. getView inflates a new row, puts the
 * entry's text in it, and sets one icon chosen by the first matching name prefix; when no prefix
 * matches, the row keeps the layout's own icon.
 */
package ch.prinedex.showconcept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MySimpleArrayAdapterImageVideo extends ArrayAdapter<String> {
 private final Context context;
 private final String[] values;

 public MySimpleArrayAdapterImageVideo(Context context, String[] values) {
   super(context, R.layout.list_image, values);
   this.context = context;
   this.values = values;
 }

 @Override
 public View getView(int position, View convertView, ViewGroup parent) {
   LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
   View rowView = inflater.inflate(R.layout.list_infokit, parent, false);
   TextView textView = (TextView) rowView.findViewById(R.id.text);
   ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
   textView.setText(values[position]);
   // Change icon based on name

   String s = values[position];

   // The chain stops at the first match, so an entry such as "HDMI 2.0" gets the hdmi icon. A new,
   // shorter prefix has to go below any longer prefix it starts, or it would capture their
   // entries.
   if (s.startsWith("VGA")) {
     imageView.setImageResource(R.drawable.vga);
   } else if (s.startsWith("DVI")) {
     imageView.setImageResource(R.drawable.dvi);
   } else if (s.startsWith("Displayport")) {
	    imageView.setImageResource(R.drawable.displayport);
   } else if (s.startsWith("HDMI")) {
	    imageView.setImageResource(R.drawable.hdmi);
   } else if (s.startsWith("BNC")) {
	    imageView.setImageResource(R.drawable.bnc);
   } else if (s.startsWith("S-Video")) {
	    imageView.setImageResource(R.drawable.s_video);
   } else if (s.startsWith("Component-Video")) {
	    imageView.setImageResource(R.drawable.component_video);
   } else if (s.startsWith("Composite-Video")) {
	    imageView.setImageResource(R.drawable.composite_video);
   } else if (s.startsWith("RGBHV")) {
	    imageView.setImageResource(R.drawable.rgbhv);
   } else if (s.startsWith("HD-SDI")) {
	    imageView.setImageResource(R.drawable.hd_sdi);
   } else if (s.startsWith("Scart")) {
	    imageView.setImageResource(R.drawable.scart);
   } 

   // An entry outside the prefix list, such as "USB-C", still returns a row with its text but with
   // the layout's default icon.
   return rowView;
 }
}
