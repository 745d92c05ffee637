/*
 * Lists 17 image filters as icons for an AdapterView, pairing each icon in filterIconIds with the
 * FilterItem built at the same index in the constructor. getView shows only the icon, while
 * getItem hands back the Effect object for a position. Each Effect is created once per adapter, so
 * every getItem call for a position returns the same instance.
 */
package com.solvinor.pipcamera.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solvinor.pipcamera.R;
import com.solvinor.pipcamera.effect.Effect;
import com.solvinor.pipcamera.filter.BeautyFilter;
import com.solvinor.pipcamera.filter.BokehFilter;
import com.solvinor.pipcamera.filter.CartoonFilter;
import com.solvinor.pipcamera.filter.ColorfulFilter;
import com.solvinor.pipcamera.filter.CoolFilter;
import com.solvinor.pipcamera.filter.CuteFilter;
import com.solvinor.pipcamera.filter.EffectUtils;
import com.solvinor.pipcamera.filter.ElegantFilter;
import com.solvinor.pipcamera.filter.FreshFilter;
import com.solvinor.pipcamera.filter.FrozenFilter;
import com.solvinor.pipcamera.filter.GlowFilter;
import com.solvinor.pipcamera.filter.GraceFilter;
import com.solvinor.pipcamera.filter.MirrorFilter;
import com.solvinor.pipcamera.filter.OldFilter;
import com.solvinor.pipcamera.filter.PaperFilter;
import com.solvinor.pipcamera.filter.RomanticFilter;
import com.solvinor.pipcamera.filter.RosyFilter;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends BaseAdapter {

    /**
     * Icons are matched to filters by index only; inserting an icon without a filter at the same
     * place in the constructor shifts every later pairing.
     */
    private final static int[] filterIconIds = new int[]{
            R.drawable.none,
            R.drawable.rosy,
            R.drawable.cute,
            R.drawable.grace,
            R.drawable.old,
            R.drawable.paper,
            R.drawable.elegant,
            R.drawable.cool,
            R.drawable.fresh,
            R.drawable.mirror,
            R.drawable.frozen,
            R.drawable.cartoon,
            R.drawable.beauty,
            R.drawable.colorful,
            R.drawable.glow,
            R.drawable.bokeh,
            R.drawable.romantic,
    };
    /**
     * Filled once in the constructor, and its order must match filterIconIds.
     */
    private List<FilterItem> filters = new ArrayList<>();
    private Context context;

    public FilterAdapter(Context context) {
        this.context = context;
        // Position 0 carries no effect and stands for the unfiltered image.
        filters.add(new FilterItem(null, "None"));
        filters.add(new FilterItem(new RosyFilter(), "Rosy"));
        filters.add(new FilterItem(new CuteFilter(), "cute"));
        filters.add(new FilterItem(new GraceFilter(), "Grace"));
        filters.add(new FilterItem(new OldFilter(), "old"));
        filters.add(new FilterItem(new PaperFilter(), "paper"));
        filters.add(new FilterItem(new ElegantFilter(16711680), "Elegant"));
        filters.add(new FilterItem(new CoolFilter(5.0F, EffectUtils.defaultParams()), "cool"));
        filters.add(new FilterItem(new FreshFilter(), "Fresh"));
        filters.add(new FilterItem(new MirrorFilter(3), "Mirror"));
        filters.add(new FilterItem(new FrozenFilter(20.0F), "Frozen"));
        filters.add(new FilterItem(new CartoonFilter(), "cartoon"));
        filters.add(new FilterItem(new BeautyFilter(), "Beauty"));
        filters.add(new FilterItem(new ColorfulFilter(), "Colorfull"));
        filters.add(new FilterItem(new GlowFilter(), "Glow"));
        filters.add(new FilterItem(new BokehFilter(), "Bokeh"));
        filters.add(new FilterItem(new RomanticFilter(), "Romantic"));
    }

    @Override
    public int getCount() {
        // Counts the 17 icons; filters holds the same 17, "None" (a null effect) first, so callers
        // must handle null at position 0.
        return filterIconIds.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the shared Effect object created in the constructor, so any state set on it
        // persists across selections. Positions at or past filters.size() yield null, the same as
        // position 0.
        if (i < filters.size()) return filters.get(i).effect;
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // Casting context to Activity means the adapter must be constructed with an Activity;
            // any other Context type throws ClassCastException on the first inflation.
            view = ((Activity) context).getLayoutInflater().inflate(R.layout.item_gallery_image_layout, viewGroup, false);
            viewHolder = new ViewHolder();
            viewHolder.imageView = view.findViewById(R.id.gallery_image_preview_item);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // i indexes filterIconIds directly and is valid for 0 to 16, matching what getCount
        // reports.
        viewHolder.imageView.setImageResource(filterIconIds[i]);
        return view;
    }

    private class ViewHolder {
        private ImageView imageView;
    }

    /**
     * Pairs an Effect with a display label; effect is null only for the "None" entry.
     */
    private class FilterItem {
        public String name;
        public Effect effect;

        public FilterItem(Effect effect, String name) {
            this.effect = effect;
            this.name = name;
        }
    }
}
