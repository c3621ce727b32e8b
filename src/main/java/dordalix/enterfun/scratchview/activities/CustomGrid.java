/*
 * Adapts an array of drawable resource ids to a grid of images, one cell per id, reusing an
 * ImageView when the grid hands one back.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

/**
 * The picture grid's adapter: one image per drawable id, in the order given.
 */
public class CustomGrid extends BaseAdapter {
    private final Context mContext;
    private final int[] imageId;

    public CustomGrid(Context context, int[] imageId) {
        this.mContext = context;
        this.imageId = imageId;
    }

    @Override
    public int getCount() {
        return imageId.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the drawable id itself, boxed as an Integer, while the item id is only the
        // position.
        return imageId[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only an ImageView is reused; any other recycled view is ignored and a new ImageView is
        // built.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(mContext);
        // Lets the view resize to keep the drawable's aspect ratio.
        imageView.setAdjustViewBounds(true);
        imageView.setImageResource(imageId[position]);
        return imageView;
    }
}
