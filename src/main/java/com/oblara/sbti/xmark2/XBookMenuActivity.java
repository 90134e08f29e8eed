/*
 * Lists three reference entries in a vertical RecyclerView, and each names a different target
 * activity by fully qualified class name. Unlike the numeric ids in the other menus, the first
 * values here are names. ReadPdfActivity appends ".pdf" to its 'id' extra to find an asset, and
 * XbookImageActivity reads no extra at all.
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

public class XBookMenuActivity extends AppCompatActivity {

    /**
     * Entries appear in the order they are added. A class-name string that no longer matches an
     * activity is not caught at compile time.
     */
    private void populateMenuModelList(List<MenuModel> xbookModelList){
        xbookModelList.add(new MenuModel("xbook_standar_penampilan","book_standar_penampilan","","com.oblara.sbti.xmark2.XbookImageActivity"));
        xbookModelList.add(new MenuModel("bertemupelanggan", "book_bertemu_pelanggan","","com.oblara.sbti.xmark2.ReadPdfActivity"));
        xbookModelList.add(new MenuModel("menu_qa", "book_pertanyaan_dan_jawaban","","com.oblara.sbti.xmark2.PertanyaanSeputarProbisActivity"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xbook_menu);

        List<MenuModel> xbookModelList = new ArrayList<>();
        populateMenuModelList(xbookModelList);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(XBookMenuActivity.this, LinearLayoutManager.VERTICAL, false);
        RecyclerView recyclerView = findViewById(R.id.recycleXBookMenu);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.Adapter adapter = new AdapterListMenu(xbookModelList, XBookMenuActivity.this);
        recyclerView.setAdapter(adapter);
    }
}
