/*
 * Adds one ImageView per drawable in imageId to the ll_xbook_image layout, in array order. The
 * array currently holds a single drawable, so extending the page means adding more ids to it.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class XbookImageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xbook_image);

        int[] imageId = new int[]{
            R.drawable.xbook_standar_penampilan,
        };
        LinearLayout llImage = findViewById(R.id.ll_xbook_image);
        for (int image : imageId) {
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(image);
            llImage.addView(imageView);
        }
    }
}
