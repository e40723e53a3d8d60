package com.welbenex.td.ui.findcenter

import com.welbenex.td.ui.home.MySliderImageAdapter

/**
 * Slider pages of a centre's photos (image URLs): the same pages as the home slider's.
 */
class FacilityImageAdapter : MySliderImageAdapter()
