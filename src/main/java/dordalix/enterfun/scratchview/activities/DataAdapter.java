/*
 * Binds a list of AppData to RecyclerView rows: each row is inflated from app_item, shows the
 * app's name as text, and has its icon fetched by Picasso from the icon url. RecyclerTouchListener
 * is attached to the RecyclerView separately from the adapter. It turns gestures into tap and
 * long-press callbacks that carry the adapter position of the child under the finger. The caller
 * must then look that position up in its own list.
 */
package dordalix.enterfun.scratchview.activities;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import dordalix.enterfun.R;

/**
 * The exit prompt's app grid: each app's name and its icon, loaded from the icon's url.
 */
public class DataAdapter extends RecyclerView.Adapter<DataAdapter.ViewHolder> {
    private final Context context;
    /**
     * The list is held by reference, not copied, so the caller's later changes show up only after
     * it notifies the adapter.
     */
    private final ArrayList<AppData> appLists;

    public DataAdapter(Context context, ArrayList<AppData> appLists) {
        this.context = context;
        this.appLists = appLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppData app = appLists.get(position);
        holder.name.setText(app.getAppName());
        // Picasso loads asynchronously and replaces any earlier request bound to the same
        // ImageView, so a recycled row gets this row's icon.
        Picasso.with(context).load(app.getAppIcon()).into(holder.icon);
    }

    @Override
    public int getItemCount() {
        return appLists.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView icon;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are looked up once per holder instead of on every bind.
            name = itemView.findViewById(R.id.app_name);
            icon = itemView.findViewById(R.id.app_icon);
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    /**
     * Reports a tap or a long press on an item of the RecyclerView, with the item's position.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
        private final GestureDetector gestureDetector;
        private final ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Only the up event of a completed tap makes the detector return true, which
                    // the intercept method reads as a click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The child is found from the press coordinates, so a long press over empty
                    // space reports nothing.
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null) {
                        // The position may be RecyclerView.NO_POSITION (-1) for a child that is
                        // being removed, and it is passed on as is.
                        clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                    }
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            // The detector is fed only events that land on a child, so a tap is reported for the
            // child under its up event.
            if (child != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildAdapterPosition(child));
            }
            // Returning false never claims the gesture, so scrolling and the children's own touch
            // handling still work.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }
}
