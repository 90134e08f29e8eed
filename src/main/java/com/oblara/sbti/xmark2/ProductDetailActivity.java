/*
 * Shows a product image chosen by the 'id' extra: the name detailproduct plus that id is resolved
 * to a drawable and set as the layout's background.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;

public class ProductDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        String id = getIntent().getStringExtra("id");
        String resourceLink = "detailproduct"+id;
        ConstraintLayout cons = findViewById(R.id.detailProduct);
        // getIdentifier returns 0 when no drawable has that name, and passing 0 to
        // setBackgroundResource removes the background, so an unknown id leaves the layout with no
        // background.
        int res = this.getResources().getIdentifier(resourceLink,
                "drawable", this.getPackageName());
        cons.setBackgroundResource(res);

    }
}
