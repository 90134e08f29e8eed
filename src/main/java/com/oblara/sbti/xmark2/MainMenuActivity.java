/*
 * Builds a fixed list of three MenuModel entries and hands it to AdapterListMenu in a vertical
 * RecyclerView. Each entry's last field is the fully qualified name of the activity that a click
 * on its tile opens, as MainMenuActivityTest checks. The logout button clears the stored user
 * through SharedPrefManager and finishes this screen.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import com.oblara.sbti.xmark2.adapter.AdapterListMenu;
import com.oblara.sbti.xmark2.model.MenuModel;
import com.oblara.sbti.xmark2.utility.SharedPrefManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Home menu after login: opens the three menus and logs out.
 */
public class MainMenuActivity extends AppCompatActivity {

    /**
     * Order matters: positions 0, 1 and 2 are product, simulation and xbook, the order
     * MainMenuActivityTest clicks them in. The class names are plain strings, so the compiler will
     * not catch an activity being renamed or moved.
     */
    private void populateMenuModelList(List<MenuModel> menuModelList){
        menuModelList.add(new MenuModel("produk", "menu_produk","","com.oblara.sbti.xmark2.ProductActivity"));
        menuModelList.add(new MenuModel("simulasi", "menu_simulasi","","com.oblara.sbti.xmark2.SimulationMenuActivity"));
        menuModelList.add(new MenuModel("xbook", "menu_xbook","","com.oblara.sbti.xmark2.XBookMenuActivity"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu);

        List<MenuModel> menuModelList = new ArrayList<>();
        populateMenuModelList(menuModelList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(MainMenuActivity.this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.recycleMainMenu);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new AdapterListMenu(menuModelList, MainMenuActivity.this);
        recyclerView.setAdapter(adapter);

        Button btnLogout = findViewById(R.id.button_logout);
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the stored user means LoginActivity.onCreate no longer skips its form
                // the next time it opens.
                SharedPrefManager.getInstance(MainMenuActivity.this).logout();
                finish();
            }
        });
    }
}
