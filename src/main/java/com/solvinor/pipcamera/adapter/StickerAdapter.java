/*
 * Fills a grid with stickers that are looked up by name at bind time. Position p shows the
 * drawable named stickerPrefix followed by p + 1, so a prefix "st" with count 3 gives st1, st2 and
 * st3. Images load asynchronously through the shared Universal Image Loader instance, and each
 * cell is a fixed square of the size passed in. getItem and getItemId carry no data.
 */
package com.solvinor.pipcamera.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvinor.pipcamera.R;

//Adapter for load list sticker
public class StickerAdapter extends BaseAdapter {

    int itemWidth;
    int itemHeight;
    private Context context;
    private String stickerPrefix; // Prefix of the sticker drawable names, followed by the 1-based index
    private int stickerCount;

    private ImageLoader imageLoader;
    private DisplayImageOptions displayOptions;

    public StickerAdapter(Context context, int itemSize, String stickerPrefix, int stickerCount) {
        // The cast requires an Activity, and a different Context type fails here with
        // ClassCastException. getView later relies on the same cast to reach the layout inflater.
        this.context = (Activity) context;
        this.itemWidth = itemSize;
        this.itemHeight = itemSize;
        this.stickerPrefix = stickerPrefix;
        this.stickerCount = stickerCount;

        imageLoader = ImageLoader.getInstance();
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon)
                .showImageOnFail(R.drawable.icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = ((Activity) context).getLayoutInflater().inflate(R.layout.item_grid_stickers, null);
            RelativeLayout stickerRow = convertView.findViewById(R.id.sticker_row);
            // Cell size is set once at inflation, and width and height are always the same
            // itemSize.
            stickerRow.setLayoutParams(new AbsListView.LayoutParams(itemWidth, itemHeight));
            holder = new ViewHolder();
            holder.stickerImage = convertView.findViewById(R.id.img);
            holder.stickerImage.setScaleType(ImageView.ScaleType.FIT_XY);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        String stickerName = stickerPrefix + (position + 1);
        // getIdentifier searches by name at runtime, so each drawable from the prefix plus 1 up to
        // the prefix plus stickerCount must exist. It returns 0 when no resource matches.
        int resourceId = context.getResources().getIdentifier(
                stickerName, "drawable", context.getPackageName());
        String uri = "drawable://" + resourceId;
        imageLoader.displayImage(uri, holder.stickerImage, displayOptions);

        return convertView;
    }

    private class ViewHolder {
        ImageView stickerImage;
    }

    @Override
    public int getCount() {
        // The count comes from the constructor alone, so it must agree with the number of
        // drawables that follow the prefix naming.
        return stickerCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }
}
