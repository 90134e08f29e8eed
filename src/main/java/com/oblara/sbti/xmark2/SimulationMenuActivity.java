/*
 * Lists five simulation screens in a vertical RecyclerView. onCreate builds the entries in display
 * order and passes them, with this activity, to AdapterListMenu. Each entry names its target
 * activity by fully qualified class name, so renaming or moving one of those classes means
 * updating the string here.
 */
package com.oblara.sbti.xmark2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.oblara.sbti.xmark2.adapter.AdapterListMenu;
import com.oblara.sbti.xmark2.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SimulationMenuActivity extends AppCompatActivity {

    private void populateMenuModelList(List<MenuModel> menuModelList){
        // The first two entries share SimulationActivity and differ only in id. That activity
        // treats an 'id' extra of "1" as the PB case and any other value as PD.
        menuModelList.add(new MenuModel("1","simulasi_pb","","com.oblara.sbti.xmark2.SimulationActivity"));
        menuModelList.add(new MenuModel("2", "simulasi_pd","","com.oblara.sbti.xmark2.SimulationActivity"));
        menuModelList.add(new MenuModel("3", "simulasi_pesta","","com.oblara.sbti.xmark2.SimulationPestaActivity"));
        menuModelList.add(new MenuModel("4", "simulasi_e_min","","com.oblara.sbti.xmark2.SimulationEMinActivity"));
        menuModelList.add(new MenuModel("5", "simulasi_konversi_kwh","","com.oblara.sbti.xmark2.SimulationKonversiKWHActivity"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simulation_menu);

        List<MenuModel> menuModelList = new ArrayList<>();
        populateMenuModelList(menuModelList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SimulationMenuActivity.this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.recycleSimulationMenu);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new AdapterListMenu(menuModelList, SimulationMenuActivity.this);
        recyclerView.setAdapter(adapter);
    }
}
