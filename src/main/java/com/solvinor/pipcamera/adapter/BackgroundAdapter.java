/*
 * Supplies 15 background thumbnails to an AdapterView, one per drawable in backgroundIds, each
 * shown in an inflated gallery item. The square size of each item is chosen once from the screen
 * width passed to the constructor. Positions serve as both items and ids, so a selection is read
 * back as an index into the same order.
 */
package com.solvinor.pipcamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.solvinor.pipcamera.R;
import com.solvinor.pipcamera.util.ScreenUtils;

//Load all background image in project drawable
public class BackgroundAdapter extends BaseAdapter {

    /**
     * Position i always shows backgroundIds[i], and getCount is this array's length, so adding an
     * entry adds a row.
     */
    private int[] backgroundIds = new int[]{
            R.drawable.icon_bg_1,
            R.drawable.icon_bg_2,
            R.drawable.icon_bg_3,
            R.drawable.icon_bg_4,
            R.drawable.icon_bg_5,
            R.drawable.icon_bg_6,
            R.drawable.icon_bg_7,
            R.drawable.icon_bg_8,
            R.drawable.icon_bg_9,
            R.drawable.icon_bg_10,
            R.drawable.icon_bg_11,
            R.drawable.icon_bg_12,
            R.drawable.icon_bg_13,
            R.drawable.icon_bg_14,
            R.drawable.icon_bg_15,
    };
    private final int padding;
    private final int itemSize;
    private final int smallItemSize;
    private final int screenWidth;
    private Context context;

    public BackgroundAdapter(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.itemSize = ScreenUtils.dpToPx(this.context, 60.0F);
        this.padding = ScreenUtils.dpToPx(this.context, 5.0F);
        // Fallback size for narrow screens is a sixth of the screen width in dp, converted to
        // pixels; a 300 dp wide screen gives 50 dp per item.
        this.smallItemSize = ScreenUtils.dpToPx(this.context, ScreenUtils.getScreenWidthDp(this.context) / 6);
    }

    @Override
    public int getCount() {
        return backgroundIds.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        ImageView img;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.item_gallery_layout,
                    parent, false);
            img = convertView.findViewById(R.id.itemGalleryImageView);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) img.getLayoutParams();
            // The threshold compares the screenWidth passed in, not the dp width used for
            // smallItemSize. The size is fixed only when a row is first inflated, so recycled
            // views keep the size they were given then.
            if (screenWidth >= 320) {
                params.height = itemSize;
                params.width = itemSize;
            } else {
                params.height = smallItemSize;
                params.width = smallItemSize;
            }
            img.setLayoutParams(params);

            holder = new ViewHolder();
            holder.imageView = img;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
            img = holder.imageView;
        }

        img.setImageResource(backgroundIds[position]);
        // Padding is applied on every bind, with the bottom edge left at 0.
        img.setPadding(padding, padding, padding, 0);

        return convertView;
    }

    private static final class ViewHolder {
        ImageView imageView;
    }
}
