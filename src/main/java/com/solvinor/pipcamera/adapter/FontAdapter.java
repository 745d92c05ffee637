/*
 * Shows a list of font previews in which each row renders the word "Hello" in a typeface loaded
 * from an app asset named in fontFileNames. The row count is the number of file names, and getItem
 * returns just the position.
 */
package com.solvinor.pipcamera.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvinor.pipcamera.R;

public class FontAdapter extends BaseAdapter {
    private final String[] fontLabels = {
            "baby blocks",
            "batman",
            "brannbollfet",
            "calphi",
            "caviar dreams",
            "cheri",
            "chinrg",
            "floralie",
            "gisele",
            "good foot",
            "hand letter",
            "hand writing",
            "hand sean",
            "i hate cs",
            "jester",
            "joshe",
            "korean calligraphy",
            "lucky penny",
            "ott trial",
            "simple life",
            "tabitha",
            "wildflowers n wings"
    };
    /**
     * File names are paths relative to the assets root. getCount uses this array's length, so each
     * entry becomes one row and position i previews fontFileNames[i].
     */
    private final String[] fontFileNames = {
            "brannbollfet.ttf",
            "cheri.ttf",
            "chinrg.ttf",
            "floralie.ttf",
            "handsean.ttf",
            "josheoriginal.ttf",
            "korean_calligraphy.ttf",
            "simplelife.ttf",
            "Akronim-Regular.ttf",
            "Colored Crayons.ttf",
            "Drift___.ttf",
            "Hot Chocolate Latte.ttf",
            "LittleLordFontleroyNF.ttf",
            "MysteryQuest-Regular.ttf",
            "SnackerComic_PerosnalUseOnly.ttf",
            "waltograph42.otf"

    };
    private Context context;
    private LayoutInflater inflater;

    public FontAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return fontFileNames.length;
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.effect_photo_list_item_icon_text, null);
            holder = new ViewHolder();
            holder.fontText = view.findViewById(R.id.fontTextType);

            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // A new Typeface is created from assets on every bind, including for recycled rows. A
        // missing asset file makes createFromAsset throw at this point.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), fontFileNames[i]);
        holder.fontText.setTypeface(tf);
        // Every row shows the same sample text, so only the typeface differs between rows.
        holder.fontText.setText("Hello");
        return view;
    }

    public static final class ViewHolder {
        TextView fontText;
    }
}
