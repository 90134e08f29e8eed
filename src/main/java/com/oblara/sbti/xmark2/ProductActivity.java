/*
 * Shows a vertical list of product menu entries in a RecyclerView, and every entry names
 * ProductDetailActivity as its target. onCreate builds the entry list and then passes it, along
 * with this activity, to AdapterListMenu. A Volley request queue is created in onCreate and
 * stopped in onDestroy, so those two calls must stay paired.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.oblara.sbti.xmark2.adapter.AdapterListMenu;
import com.oblara.sbti.xmark2.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class ProductActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager layoutManager;
    RequestQueue requestQueue;
    private final String url = "http://203.0.113.10/xmark/admin/product/daftar";
    /**
     * Appends six entries in display order, with ids 1 to 3 and then 5 to 7. ProductDetailActivity
     * looks up a drawable named detailproduct followed by its 'id' extra.
     */
    private void populateMenu(List<MenuModel> menuModelList){
        menuModelList.add(new MenuModel("1","product_menu_1","","com.oblara.sbti.xmark2.ProductDetailActivity"));
        menuModelList.add(new MenuModel("2","product_menu_2","","com.oblara.sbti.xmark2.ProductDetailActivity"));
        menuModelList.add(new MenuModel("3","product_menu_3","","com.oblara.sbti.xmark2.ProductDetailActivity"));
        menuModelList.add(new MenuModel("5","product_menu_5","","com.oblara.sbti.xmark2.ProductDetailActivity"));
        menuModelList.add(new MenuModel("6","product_menu_6","","com.oblara.sbti.xmark2.ProductDetailActivity"));
        menuModelList.add(new MenuModel("7","product_menu_7","","com.oblara.sbti.xmark2.ProductDetailActivity"));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product);

        recyclerView = findViewById(R.id.recycleTemp);
        // The queue is built from the application context; onDestroy stops it with this activity
        // instance.
        requestQueue = Volley.newRequestQueue(getApplicationContext());
        List<MenuModel> menuModelList = new ArrayList<>();
        populateMenu(menuModelList);

        // Vertical and not reversed, so entries appear top to bottom in the order they were added.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AdapterListMenu(menuModelList, this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // Stops the queue's cache and network dispatchers. requestQueue is only assigned in
        // onCreate, so this line relies on onCreate having run.
        requestQueue.stop();
        super.onDestroy();
    }
}
