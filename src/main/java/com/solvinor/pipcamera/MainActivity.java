/*
 * Sets up the picker screen. It starts the shared image loader and inflates the layout, then gives
 * each of the five pickers its adapter. Backgrounds and frames are sized by screen width in dp,
 * and stickers by a 60dp cell.
 */
package com.solvinor.pipcamera;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Gallery;
import android.widget.GridView;
import android.widget.ListView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.solvinor.pipcamera.adapter.BackgroundAdapter;
import com.solvinor.pipcamera.adapter.FilterAdapter;
import com.solvinor.pipcamera.adapter.FontAdapter;
import com.solvinor.pipcamera.adapter.FrameGalleryAdapter;
import com.solvinor.pipcamera.adapter.StickerAdapter;
import com.solvinor.pipcamera.util.ScreenUtils;

//Picker screen: backgrounds, frames, filters, fonts and stickers
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loader is a process-wide singleton, so it is initialised before any adapter can ask
        // it for an image.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        setContentView(R.layout.activity_main);

        int screenWidthDp = ScreenUtils.getScreenWidthDp(this);
        // 60dp in pixels, e.g. 90 at density 1.5. The value serves both as the grid's column width
        // and as the cell size handed to StickerAdapter.
        int stickerSize = ScreenUtils.dpToPx(this, 60.0F);
        ((Gallery) findViewById(R.id.backgroundGallery)).setAdapter(new BackgroundAdapter(this, screenWidthDp));
        ((Gallery) findViewById(R.id.frameGallery)).setAdapter(new FrameGalleryAdapter(this, screenWidthDp));
        ((Gallery) findViewById(R.id.filterGallery)).setAdapter(new FilterAdapter(this));
        ((ListView) findViewById(R.id.fontList)).setAdapter(new FontAdapter(this));
        GridView stickerGrid = findViewById(R.id.stickerGrid);
        stickerGrid.setColumnWidth(stickerSize);
        stickerGrid.setAdapter(new StickerAdapter(this, stickerSize, "st", 10));
    }
}
