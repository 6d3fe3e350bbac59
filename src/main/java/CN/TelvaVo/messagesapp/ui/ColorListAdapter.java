/*
 * Renders each color theme entry as a list row with three parts: a swatch filled with its color, a
 * text sample in its font color, and a radio icon. The icon is on only when the entry's color
 * equals the saved theme color. Rows are recycled, and the child views each one holds are cached
 * in a ViewHolder stored in the row's tag.
 */
package CN.TelvaVo.messagesapp.ui;

import CN.TelvaVo.R;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class ColorListAdapter extends ArrayAdapter<ColorThemItem> {

	public ColorListAdapter(Activity context,List<ColorThemItem> list,ListView listview) {
		// Resource 0 goes to the superclass because getView below inflates every row itself.
		super(context, 0,list);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// This cast holds because the constructor only accepts an Activity.
		Activity activity = (Activity) getContext();
		ViewHolder viewHolder = null;
		if (convertView == null) {
			convertView = activity.getLayoutInflater().inflate(R.layout.color_thems_item, null);
			final ViewHolder holder = new ViewHolder();
			holder.colorView = convertView.findViewById(R.id.colorbg);
			holder.fontColor = (TextView) convertView.findViewById(R.id.fontcolor);
			holder.check = (ImageView) convertView.findViewById(R.id.image);
			convertView.setTag(holder);
			viewHolder = holder;
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		ColorThemItem col=getItem(position);
		viewHolder.colorView.setBackgroundColor(col.getColorCode());
		// the color is read back from the tag when the context menu deletes it
		viewHolder.colorView.setTag(col.getColorCode());
		viewHolder.fontColor.setTextColor(col.getFontColor());
		
		// The saved color is read for every row, so notifyDataSetChanged after a theme change
		// moves the checked icon. Two entries with equal colors would both show as checked.
		int colorThemes = ColorThemesActivity.getColorThemes(activity);
		if(col.getColorCode()==colorThemes)
		{
			viewHolder.check.setImageResource(R.drawable.ic_radio_button_on_black_48dp);
		}
		else
		{
			viewHolder.check.setImageResource(R.drawable.ic_radio_button_off_black_48dp);
		}
		return convertView;
	}

	static class ViewHolder {
		View colorView;
		TextView fontColor;
		ImageView check ;
	}
}
