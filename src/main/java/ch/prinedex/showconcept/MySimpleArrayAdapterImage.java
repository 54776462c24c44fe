/*
 * Array adapter that shows each string as a list_image row, with the text and an icon picked by
 * how the text begins.
 */
package ch.prinedex.showconcept;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class MySimpleArrayAdapterImage extends ArrayAdapter<String> {
  private final Context context;
  private final String[] values;

  public MySimpleArrayAdapterImage(Context context, String[] values) {
    super(context, R.layout.list_image, values);
    this.context = context;
    this.values = values;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    LayoutInflater inflater = (LayoutInflater) context
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    View rowView = inflater.inflate(R.layout.list_image, parent, false);
    TextView textView = (TextView) rowView.findViewById(R.id.text);
    ImageView imageView = (ImageView) rowView.findViewById(R.id.icon);
    textView.setText(values[position]);
    // Icon passend zum Eintrag wählen
    String s = values[position];
    
    // Prefixes are tested in order and the first match sets the icon, so 'Teamleitung' gets the
    // team icon. Text that matches no prefix keeps whatever icon the layout defines. The two
    // web-address prefixes share the same weblink icon.
    if (s.startsWith("Notfall"))
    	imageView.setImageResource(R.drawable.notfall);
    else if (s.startsWith("Wo Sie uns finden"))
    	imageView.setImageResource(R.drawable.buero);
    else if (s.startsWith("Lager"))
    	imageView.setImageResource(R.drawable.lager);
    else if (s.startsWith("\u00dcber uns"))
    	imageView.setImageResource(R.drawable.ueber_uns);
    else if (s.startsWith("Newsletter"))
    	imageView.setImageResource(R.drawable.newsletter);
    else if (s.startsWith("Brosch"))
    	imageView.setImageResource(R.drawable.broschuere);
    else if (s.startsWith("Team"))
    	imageView.setImageResource(R.drawable.team);
    else if (s.startsWith("Video"))
    	imageView.setImageResource(R.drawable.video);
    else if (s.startsWith("show-concept.ch"))
    	imageView.setImageResource(R.drawable.weblink);
    else if (s.startsWith("power-concept.ch"))
    	imageView.setImageResource(R.drawable.weblink);
    
    return rowView;
  }
}
