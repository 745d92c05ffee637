/*
 * Drives MainActivity under Robolectric and checks each picker's adapter: item counts, pixel sizes
 * derived from dp, which drawable or typeface each row shows, and which filter each icon maps to.
 * Rows are built by calling getView directly, and images are compared by a masked centre-pixel
 * color. Images fetched through the loader arrive on the main looper later, so those tests poll
 * for them. The loader singleton is destroyed after each test so that the next activity's onCreate
 * can initialise it again.
 */
package com.solvinor.pipcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solvinor.pipcamera.adapter.StickerAdapter;
import com.solvinor.pipcamera.filter.RomanticFilter;
import com.solvinor.pipcamera.filter.RosyFilter;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate has already initialised the loader
        // and attached every adapter before a test starts.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopLoader() {
        // Without this, the singleton would stay initialised from the previous activity when the
        // next test's onCreate calls init.
        ImageLoader.getInstance().destroy();
    }

    private AdapterView<?> picker(int id) {
        return activity.findViewById(id);
    }

    private View row(int id, int position) {
        AdapterView<?> view = picker(id);
        // No view is offered for recycling, so every call inflates a new row straight from the
        // adapter.
        return view.getAdapter().getView(position, null, view);
    }

    private int px(int dp) {
        // Uses the same rounding as ScreenUtils.dpToPx, so expected sizes equal the adapters'
        // pixel values exactly; at density 2.0, px(42) is 84.
        return Math.round(dp * activity.getResources().getDisplayMetrics().density);
    }

    /** Top five bits of each channel, which survive the loader's RGB_565 decoding. */
    private static int colorOf(Bitmap bitmap) {
        // RGB_565 keeps at least five bits per channel, and the mask keeps the top five of each
        // and drops alpha; for example, 0xFF1234AB becomes 0x1030A8.
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xF8F8F8;
    }

    private int colorOf(int drawableId) {
        return colorOf(BitmapFactory.decodeResource(activity.getResources(), drawableId));
    }

    /** Idles the main looper, where the loader posts its result, until the image shows the color. */
    private static int shownColor(ImageView image, int expected) throws InterruptedException {
        // Allows up to 200 rounds of idling plus a 10ms sleep, about two seconds, for the loader's
        // worker thread to post. If the color never appears, the final read returns whatever is
        // shown and the caller's assert fails.
        for (int i = 0; i < 200 && colorOf(((BitmapDrawable) image.getDrawable()).getBitmap()) != expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return colorOf(((BitmapDrawable) image.getDrawable()).getBitmap());
    }

    @Test
    public void startSetsEachPickerGoing() {
        // The sticker count is the 10 passed from onCreate; the other counts are fixed by the
        // adapters themselves.
        assertEquals(15, picker(R.id.backgroundGallery).getAdapter().getCount());
        assertEquals(44, picker(R.id.frameGallery).getAdapter().getCount());
        assertEquals(16, picker(R.id.fontList).getAdapter().getCount());
        assertEquals(10, picker(R.id.stickerGrid).getAdapter().getCount());
        assertEquals(17, picker(R.id.filterGallery).getAdapter().getCount());
    }

    @Test
    public void backgroundRowShowsItsImageAt60dp() {
        ImageView image = row(R.id.backgroundGallery, 2).findViewById(R.id.itemGalleryImageView);
        // Position 2 shows icon_bg_3, so drawable numbers start at 1 while positions start at 0.
        assertEquals(R.drawable.icon_bg_3, shadowOf(image.getDrawable()).getCreatedFromResId());
        // At the default width, backgrounds are 60dp square; the narrow-screen test below shows
        // the other case.
        assertEquals(px(60), image.getLayoutParams().width);
        assertEquals(px(60), image.getLayoutParams().height);
    }

    @Test
    @Config(qualifiers = "w300dp")
    public void narrowScreenShrinksBackgroundsAndFrames() {
        ViewGroup.LayoutParams background = row(R.id.backgroundGallery, 0).findViewById(R.id.itemGalleryImageView).getLayoutParams();
        assertEquals(px(50), background.width);
        assertEquals(px(50), background.height);
        // A frame row is the ImageView itself, so its own layout params carry the size.
        ViewGroup.LayoutParams frame = row(R.id.frameGallery, 0).getLayoutParams();
        assertEquals(px(42), frame.width);
        assertEquals(px(42), frame.height);
    }

    @Test
    public void frameRowGetsItsBitmapFromTheLoader() throws InterruptedException {
        ImageView image = (ImageView) row(R.id.frameGallery, 4);
        // The params are the Gallery's own type, which its parent needs when laying the row out.
        assertTrue(image.getLayoutParams() instanceof Gallery.LayoutParams);
        assertEquals(px(70), image.getLayoutParams().width);
        int frame = colorOf(R.drawable.icon_f5);
        // The frame must differ from the icon drawable, or the poll below could pass without the
        // frame bitmap ever arriving.
        assertNotEquals(colorOf(R.drawable.icon), frame);
        assertEquals(frame, shownColor(image, frame));
    }

    @Test
    public void eachFontRowSaysHelloInItsOwnAsset() throws Exception {
        // Each row's typeface family must match a root asset name, so every font comes from a
        // bundled asset file.
        List<String> assets = Arrays.asList(activity.getAssets().list(""));
        Set<String> families = new HashSet<>();
        for (int i = 0; i < 16; i++) {
            TextView text = row(R.id.fontList, i).findViewById(R.id.fontTextType);
            assertEquals("Hello", text.getText().toString());
            String family = shadowOf(text.getTypeface()).getFontDescription().getFamilyName();
            assertTrue(family, assets.contains(family));
            families.add(family);
        }
        // Sixteen distinct families mean no two rows share a font.
        assertEquals(16, families.size());
    }

    @Test
    public void stickerCellIsSquareAndShowsItsNumberedSticker() throws InterruptedException {
        View cell = row(R.id.stickerGrid, 2);
        // A GridView child needs AbsListView params; width and height both equal the 60dp size
        // passed from onCreate.
        assertTrue(cell.getLayoutParams() instanceof AbsListView.LayoutParams);
        assertEquals(px(60), cell.getLayoutParams().width);
        assertEquals(px(60), cell.getLayoutParams().height);
        // Position 2 maps to st3: the prefix st followed by the one-based number.
        int sticker = colorOf(R.drawable.st3);
        assertEquals(sticker, shownColor(cell.findViewById(R.id.img), sticker));
    }

    @Test
    public void stickerWithoutDrawableKeepsThePlaceholder() throws InterruptedException {
        // With prefix nosuch no drawable exists, so the single cell must keep showing the icon.
        View cell = new StickerAdapter(activity, px(60), "nosuch", 1).getView(0, null, picker(R.id.stickerGrid));
        ImageView image = cell.findViewById(R.id.img);
        int icon = colorOf(R.drawable.icon);
        assertEquals(icon, shownColor(image, icon));
    }

    @Test
    public void eachFilterIconGivesItsOwnFilter() {
        ImageView none = row(R.id.filterGallery, 0).findViewById(R.id.gallery_image_preview_item);
        assertEquals(R.drawable.none, shadowOf(none.getDrawable()).getCreatedFromResId());
        ImageView romantic = row(R.id.filterGallery, 16).findViewById(R.id.gallery_image_preview_item);
        assertEquals(R.drawable.romantic, shadowOf(romantic.getDrawable()).getCreatedFromResId());
        AdapterView<?> filters = picker(R.id.filterGallery);
        // Position 0 is the no-filter entry, with the none icon and a null item, so callers must
        // treat null as no effect.
        assertNull(filters.getAdapter().getItem(0));
        // Positions 1 and 16 are the first and last real filters, which makes 17 entries counting
        // the empty one.
        assertTrue(filters.getAdapter().getItem(1) instanceof RosyFilter);
        assertTrue(filters.getAdapter().getItem(16) instanceof RomanticFilter);
    }
}
