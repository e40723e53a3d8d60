/*
 * Shows two image addresses, taken from the "ImageOne" and "ImageTwo" extras that the centre
 * details screen sends, in two image views loaded through Glide. Each image loads independently.
 * The toolbar home item leads back through onBackPressed.
 */
package com.welbenex.td.ui.findcenter

import android.os.Bundle
import android.view.MenuItem

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welbenex.td.common.BaseActivity
import com.welbenex.td.databinding.ActivityViewFacilityImagesBinding

class ViewFacilityImages : BaseActivity() {

    lateinit var imageone: String
    lateinit var imagetwo: String
    private lateinit var binding: ActivityViewFacilityImagesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityViewFacilityImagesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        customToolBar(this, title.toString(), "", true)

        // toString turns a missing extra into the text "null", which Glide is then asked to load.
        imageone = intent.getStringExtra("ImageOne").toString()
        imagetwo = intent.getStringExtra("ImageTwo").toString()

        val requestOptions = RequestOptions()
        requestOptions.centerCrop()

        Glide.with(this)
            .load(imageone)
            .into(binding.imageview1)

        Glide.with(this)
            .load(imagetwo)
            .into(binding.imageview2)


    }

    /**
     * Only the home item is handled here; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
