/*
 * Feeds 44 frame thumbnails to a Gallery, loading each drawable through the shared Universal Image
 * Loader instance rather than setting the resource directly. Item size comes from the screen width
 * given to the constructor: a fixed 70 dp square on wider screens and a seventh of the screen
 * width otherwise. Rows are bare ImageViews, reused when the Gallery passes one back, and
 * positions serve as both items and ids.
 */
package com.solvinor.pipcamera.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvinor.pipcamera.R;
import com.solvinor.pipcamera.util.ScreenUtils;

public class FrameGalleryAdapter extends BaseAdapter {
    /**
     * Position i shows frameIds[i], and the array length is what getCount reports.
     */
    private final int[] frameIds = new int[]{
            R.drawable.icon_f1,
            R.drawable.icon_f2,
            R.drawable.icon_f3,
            R.drawable.icon_f4,
            R.drawable.icon_f5,
            R.drawable.icon_f6,
            R.drawable.icon_f7,
            R.drawable.icon_f8,
            R.drawable.icon_f9,
            R.drawable.icon_f10,
            R.drawable.icon_f11,
            R.drawable.icon_f12,
            R.drawable.icon_f13,
            R.drawable.icon_f14,
            R.drawable.icon_f15,
            R.drawable.icon_f16,
            R.drawable.icon_f17,
            R.drawable.icon_f18,
            R.drawable.icon_f19,
            R.drawable.icon_f20,
            R.drawable.icon_f21,
            R.drawable.icon_f22,
            R.drawable.icon_f23,
            R.drawable.icon_f24,
            R.drawable.icon_f25,
            R.drawable.icon_f26,
            R.drawable.icon_f27,
            R.drawable.icon_f28,
            R.drawable.icon_f29,
            R.drawable.icon_f30,
            R.drawable.icon_f31,
            R.drawable.icon_f32,
            R.drawable.icon_f33,
            R.drawable.icon_f34,
            R.drawable.icon_f35,
            R.drawable.icon_f36,
            R.drawable.icon_f37,
            R.drawable.icon_f38,
            R.drawable.icon_f39,
            R.drawable.icon_f40,
            R.drawable.icon_f41,
            R.drawable.icon_f42,
            R.drawable.icon_f43,
            R.drawable.icon_f44,
    };
    private final int padding;
    private final int itemSize;
    private final int smallItemSize;
    private final int screenWidth;
    private Context context;

    private final ImageLoader imageLoader;
    private final DisplayImageOptions displayOptions;

    public FrameGalleryAdapter(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
        this.itemSize = ScreenUtils.dpToPx(this.context, 70.0F);
        this.padding = ScreenUtils.dpToPx(this.context, 3.0F);
        // Narrow-screen size is a seventh of the screen width in dp; a 280 dp wide screen gives 40
        // dp squares.
        this.smallItemSize = ScreenUtils.dpToPx(this.context, ScreenUtils.getScreenWidthDp(this.context) / 7);
        // ImageLoader is a process-wide singleton that must be initialised with a configuration
        // before displayImage is called, or the library throws.
        imageLoader = ImageLoader.getInstance();
        // Both loading and failed loads show R.drawable.icon. Results are cached in memory and on
        // disk and decoded as RGB_565, at two bytes per pixel with no alpha channel.
        displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon).showImageOnFail(R.drawable.icon).cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    @Override
    public int getCount() {
        return frameIds.length;
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is cast directly, so this relies on the Gallery recycling only views that
        // this method created.
        ImageView img = (ImageView) convertView;
        if (img == null) {
            img = new ImageView(context);
        }
        // Layout params and padding are reset on each bind, so a recycled view always takes the
        // size chosen here.
        Gallery.LayoutParams params;
        if (screenWidth >= 320) {
            params = new Gallery.LayoutParams(itemSize, itemSize);
        } else {
            params = new Gallery.LayoutParams(smallItemSize, smallItemSize);
        }
        img.setLayoutParams(params);
        img.setPadding(padding, padding, padding, 0);
        String imageUrl = "drawable://" + frameIds[position];
        imageLoader.displayImage(imageUrl, img, displayOptions);
        return img;
    }
}
