/*
 * Stand-in for SliderViewAdapter of the com.smarteist:autoimageslider library, which Maven Central
 * does not serve. Written from the app's calls: only the members the app uses.
 */
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

/** Makes and binds the pages a {@link SliderView} shows, one holder per page. */
public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    /** The slider showing this adapter, told when the data changes. */
    SliderView slider;

    public abstract int getCount();

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    /** Redraws the slider showing this adapter. */
    public void notifyDataSetChanged() {
        if (slider != null) {
            slider.showPage();
        }
    }

    /** Makes the view of the page at position, bound and ready to add to parent. */
    View createPage(ViewGroup parent, int position) {
        VH holder = onCreateViewHolder(parent);
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    /** Holds the view of one page. */
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
