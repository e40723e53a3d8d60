/*
 * Supplies slider pages, one per image path. Each page is a full-size ImageView built in code, and
 * onBindViewHolder has Glide load that page's path into it.
 */
package com.welbenex.td.ui.home

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.smarteist.autoimageslider.SliderViewAdapter

/**
 * Slider pages of images (asset or web paths), one full-size image each, loaded with Glide.
 */
open class MySliderImageAdapter : SliderViewAdapter<MySliderImageAdapter.SliderAdapterVH>() {
    private var mSliderItems = ArrayList<String>()

    fun renewItems(images: ArrayList<String>) {
        // Keeps the caller's list itself, not a copy, and redraws every page.
        mSliderItems = images
        notifyDataSetChanged()
    }

    override fun getCount(): Int = mSliderItems.size

    override fun onCreateViewHolder(parent: ViewGroup): SliderAdapterVH {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // CENTER_CROP fills the whole page and trims whatever part of the image overflows its
        // aspect ratio.
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return SliderAdapterVH(imageView)
    }

    override fun onBindViewHolder(viewHolder: SliderAdapterVH, position: Int) {
        Glide.with(viewHolder.itemView).load(mSliderItems[position]).into(viewHolder.imageView)
    }

    class SliderAdapterVH(val imageView: ImageView) : SliderViewAdapter.ViewHolder(imageView)
}
